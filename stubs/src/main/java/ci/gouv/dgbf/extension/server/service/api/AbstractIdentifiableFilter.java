// Stand-in for the maker's framework library ci.gouv.dgbf.extension, not to be had here.
package ci.gouv.dgbf.extension.server.service.api;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public abstract class AbstractIdentifiableFilter {
    @Getter @Setter
    @JsonbProperty("identifiants")
    private List<String> identifiers;
}
