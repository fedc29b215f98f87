/*
 * A Consumer that turns one key of the scope's LookupTable into search results. The table value at
 * the key's index is either a single llliI_2 or an array of BinaryType. Each candidate is passed
 * with pathFilters to scope.lIi丨I, and the ones it accepts are converted with the entry's
 * categories and handed to requestor.acceptResult.
 */
package app.core.support;

import java.util.function.Consumer;

import app.model.BinaryType;
import org.greenrobot.eclipse.jdt.internal.core.llliI_2;
import org.greenrobot.eclipse.jdt.internal.core.u4e28lL_2;
import util.LookupTable;

public final class ResultCollector implements Consumer {
    @Override
    public final void accept(Object p) {
        Object[] map = (Object[])p;
        LookupTable wordSet = scope.丨lL;
        int i = wordSet.indexOf(map);
        Object info = wordSet.values[i];
        // Categories sit in a parallel array and are read at the same index as the value.
        String[] categories = (String[])wordSet.categories[i];
        if (info instanceof llliI_2) {
            llliI_2 cu = (llliI_2)info;
            if (scope.lIi丨I(cu, pathFilters)) {
                requestor.acceptResult(cu.II丨丨1LL(categories));
            }
        } else {
            BinaryType[] types = (BinaryType[])info;
            // A null array yields no results.
            if (types != null) {
                // Stops early once the requestor reports cancellation; the single-value branch has
                // no such check.
                for (int j = 0, length = types.length; j < length && !requestor.isCanceled(); j++) {
                    llliI_2 cu = (llliI_2)types[j];
                    if (scope.lIi丨I(cu, pathFilters)) {
                        requestor.acceptResult(cu.II丨丨1LL(categories));
                    }
                }
            }
        }
    }
    public final u4e28lL_2 scope;

    public final SearchRequestor requestor;
    public final BinaryType[] pathFilters;
    public ResultCollector(u4e28lL_2 scope, SearchRequestor requestor, BinaryType[] pathFilters) {
        this.scope = scope;
        this.requestor = requestor;
        this.pathFilters = pathFilters;
    }
}
