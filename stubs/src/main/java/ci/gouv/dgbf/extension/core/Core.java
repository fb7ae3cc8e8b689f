// Stand-in for the maker's framework library ci.gouv.dgbf.extension, not to be had here.
package ci.gouv.dgbf.extension.core;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class Core {
    public static <T> Set<T> getSet(Collection<T> collection) {
        return new LinkedHashSet<>(collection);
    }
}
