// Stand-in for the maker's framework library ci.gouv.dgbf.extension, not to be had here.
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

public class GetOneRequestDto {
    /**
     * Les critères, que le service lit dans sa classe de filtre.
     */
    @Getter @Setter
    @JsonbProperty("criteres")
    private Map<String, Object> criteria;
}
