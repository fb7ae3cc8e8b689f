/*
 * Filter for acts; it adds nothing to the inherited identifiable filter.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.api;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;

public class ActFilter extends AbstractIdentifiableFilter {

}
