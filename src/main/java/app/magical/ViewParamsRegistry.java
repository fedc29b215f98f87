package app.magical;

import com.luck.picture.lib.magical.ViewParams;

import java.util.ArrayList;
import java.util.List;

public class ViewParamsRegistry {
    public static final List<ViewParams> params = new ArrayList<>();

    public static ViewParams getParam(int currPosition) {
        // Returns null for any position at or past the list size, e.g. position 3 with 3 entries;
        // a negative position still reaches get and throws.
        return params.size() > currPosition ? params.get(currPosition) : null;
    }
}
