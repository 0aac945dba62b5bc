/*
 * A callback that an adapter calls with the changed item after a row edit.
 */
package unnamed;

/** Told when a list row changed its item. */
public interface DataChangeListener<T> {
    void onDataChanged(T data);
}
