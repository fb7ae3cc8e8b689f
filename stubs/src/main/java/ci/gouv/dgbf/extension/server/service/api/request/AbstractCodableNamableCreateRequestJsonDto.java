// Stand-in for the maker's framework library ci.gouv.dgbf.extension, not to be had here.
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

public abstract class AbstractCodableNamableCreateRequestJsonDto {
    @Getter @Setter
    private String code;

    @Getter @Setter
    @JsonbProperty("libelle")
    private String name;

    @Getter @Setter
    @JsonbProperty("auditActeur")
    private String auditWho;

    @Getter @Setter
    private String auditSession;
}
