package ci.gouv.dgbf.system.creditmanagementact.server.impl;

import jakarta.persistence.Entity;

/**
 * The status is stored as its code string and read back through ActStatus.getByCode.
 */
@Entity
public class Act extends AbstractCodableNamableEntity {
    /**
     * Le code du statut (ActStatusCode).
     */
    public String status;
}
