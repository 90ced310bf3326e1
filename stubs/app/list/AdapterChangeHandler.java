// Stand-in for a renamed library internal: told when an adapter's data changed.
package app.list;

public interface AdapterChangeHandler {
    void onAdapterChanged(boolean changed);
}
