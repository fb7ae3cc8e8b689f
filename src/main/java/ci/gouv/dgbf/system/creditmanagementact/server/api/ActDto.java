/*
 * JSON form of an act; JSON-B renames three properties to French keys, and Lombok generates the
 * accessors and both constructors.
 */
package ci.gouv.dgbf.system.creditmanagementact.server.api;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.json.bind.annotation.JsonbPropertyOrder;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Constructor arguments follow field order (identifier, code, name, status), which
 * ActServiceImpl.toDto passes positionally.
 */
@NoArgsConstructor @AllArgsConstructor
@JsonbPropertyOrder({"identifier", "code", "name", "status"})
public class ActDto {
    @Getter @Setter
    @JsonbProperty("identifiant")
    private String identifier;

    @Getter @Setter
    private String code;

    @Getter @Setter
    @JsonbProperty("libelle")
    private String name;

    @Getter @Setter
    @JsonbProperty("statut")
    private ActStatus status;
}
