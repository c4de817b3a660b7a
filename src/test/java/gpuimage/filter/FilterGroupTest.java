/*
 * Checks that getMergedFilters flattens nested groups depth first into one list that keeps
 * insertion order, and that an empty group adds nothing.
 */
package gpuimage.filter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

@RunWith(RobolectricTestRunner.class)
public class FilterGroupTest {

    @Test
    public void nestedGroupsAreFlattenedInOrderAndEmptyOnesAddNothing() {
        GPUImageFilter a = new GPUImageFilter(), b = new GPUImageFilter(), c = new GPUImageFilter(), d = new GPUImageFilter();
        FilterGroup inner = new FilterGroup(Arrays.asList(b, new FilterGroup(Arrays.asList(c))));
        // Expected order: a, then inner's b and its nested c, nothing from the empty group, then
        // d.
        FilterGroup group = new FilterGroup(Arrays.asList(a, inner, new FilterGroup(), d));

        assertEquals(Arrays.asList(a, b, c, d), group.getMergedFilters());
    }
}
