/*
 * Persistent act type, with only the shared identifier, code and name.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.impl;

import jakarta.persistence.Entity;

@Entity
public class ActType extends AbstractCodableNamableEntity {

}
