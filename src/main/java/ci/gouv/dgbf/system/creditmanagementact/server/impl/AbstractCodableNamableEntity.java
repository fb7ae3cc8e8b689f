/*
 * Shared persistent fields of acts and act types, mapped into each subclass's table; Panache
 * supplies persist, delete and the static queries.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.impl;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class AbstractCodableNamableEntity extends PanacheEntityBase {
    /**
     * Hibernate assigns the UUID at persist, before create reads it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.UUID)
    public String identifier;

    public String code;

    public String name;
}
