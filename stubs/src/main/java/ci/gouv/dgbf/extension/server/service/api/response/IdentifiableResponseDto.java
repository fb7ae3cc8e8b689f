// Stand-in for the maker's framework library ci.gouv.dgbf.extension, not to be had here.
package ci.gouv.dgbf.extension.server.service.api.response;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

public class IdentifiableResponseDto {
    @Getter @Setter
    @JsonbProperty("identifiant")
    private String identifier;
}
