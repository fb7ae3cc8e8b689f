/*
 * Holds the string code stored for each act status. ActStatus takes its codes from here and
 * getByCode matches against them, and the private constructor blocks instantiation.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.api;

public class ActStatusCode {
    public static final String CREATED = "CREE";
    public static final String UPDATED = "DEMARRE";
    public static final String CANCELLED = "ANNULE";
    public static final String TRANSMITTED = "TRANSMIS";
    public static final String CORRECTED = "CORRIGE";
    public static final String REJECTED = "REJETE";
    public static final String SIGNED = "SIGNE";
    public static final String APPLIED = "APPLIQUE";
    public static final String REFUSED = "REFUSE";

    private ActStatusCode() {}
}
