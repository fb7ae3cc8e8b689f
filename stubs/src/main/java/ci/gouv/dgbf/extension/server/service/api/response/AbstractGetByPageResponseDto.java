// Stand-in for the maker's framework library ci.gouv.dgbf.extension, not to be had here.
package ci.gouv.dgbf.extension.server.service.api.response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public abstract class AbstractGetByPageResponseDto<T> {
    @Getter @Setter
    private long total;

    public abstract void setDatas(List<T> datas);
}
