/*
 * Enumerates act states, pairing each with a stored code from ActStatusCode and a French label,
 * and records for some states a set of previous states.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.api;

import ci.gouv.dgbf.extension.core.Core;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import lombok.Getter;

public enum ActStatus {
    CREATED(ActStatusCode.CREATED, "Créé"),
    UPDATED(ActStatusCode.UPDATED, "Modifié"),
    CANCELLED(ActStatusCode.CANCELLED, "Annulé"),
    TRANSMITTED(ActStatusCode.TRANSMITTED, "Transmis"),
    CORRECTED(ActStatusCode.CORRECTED, "Corrigé"),
    REJECTED(ActStatusCode.REJECTED, "Rejeté"),
    SIGNED(ActStatusCode.SIGNED, "Signé"),
    APPLIED(ActStatusCode.APPLIED, "Appliqué"),
    REFUSED(ActStatusCode.REFUSED, "Refusé"),
    ;

    @Getter private String code;
    @Getter private String name;
    @Getter private Set<ActStatus> previous;

    ActStatus(String code,String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Scans the constants and returns the first whose code equals the argument; for example,
     * "DEMARRE" gives UPDATED, and an unknown or null code throws IllegalArgumentException.
     */
    public static ActStatus getByCode(String code) {
        return Stream.of(values()).filter(status -> status.getCode().equals(code)).findFirst().orElseThrow(IllegalArgumentException::new);
    }

    static {
        // The sets are assigned here because this block runs after every constant exists;
        // constructor arguments cannot refer to constants not yet built.
        CREATED.previous = Collections.emptySet();
        UPDATED.previous = Core.getSet(List.of(CREATED,UPDATED));
        CANCELLED.previous = Core.getSet(List.of(CREATED,UPDATED));
        TRANSMITTED.previous = Core.getSet(List.of(CREATED,UPDATED));
    }
}
