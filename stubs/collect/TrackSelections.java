// Stand-in for a renamed Guava internal (ImmutableList as Media3 returns it): a fixed list with its count.
package collect;

import java.util.ArrayList;
import java.util.List;

public final class TrackSelections {
    public final int count;
    private final List<Object> items;

    public TrackSelections(List<?> items) {
        this.items = new ArrayList<>(items);
        this.count = this.items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }
}
