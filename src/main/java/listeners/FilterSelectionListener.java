// SKELETON: signatures only, to be written for real.
package listeners;
public interface FilterSelectionListener {
    void onFilterSelected(int position);
}
