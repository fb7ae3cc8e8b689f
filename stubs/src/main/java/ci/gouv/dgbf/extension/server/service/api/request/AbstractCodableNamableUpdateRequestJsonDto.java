// Stand-in for the maker's framework library ci.gouv.dgbf.extension, not to be had here.
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

public abstract class AbstractCodableNamableUpdateRequestJsonDto extends AbstractCodableNamableCreateRequestJsonDto {
    @Getter @Setter
    @JsonbProperty("identifiant")
    private String identifier;
}
