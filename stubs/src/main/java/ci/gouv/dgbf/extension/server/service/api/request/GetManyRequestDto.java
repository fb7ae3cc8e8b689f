// Stand-in for the maker's framework library ci.gouv.dgbf.extension, not to be had here.
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

public class GetManyRequestDto extends GetOneRequestDto {
    @Getter @Setter
    @JsonbProperty("indexPremierElement")
    private int firstIndex;

    /**
     * Le nombre d'éléments de la page ; tous quand il n'est pas donné.
     */
    @Getter @Setter
    @JsonbProperty("nombreElements")
    private Integer numberOfElements;
}
