/*
 * A callback that takes the list position of the filter just picked.
 */
package listeners;
public interface FilterSelectionListener {
    void onFilterSelected(int position);
}
