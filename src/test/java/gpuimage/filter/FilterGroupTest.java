package gpuimage.filter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FilterGroupTest {

    @Test
    public void nestedGroupsAreFlattenedInOrderAndEmptyOnesAddNothing() {
        ImageFilter a = new ImageFilter(), b = new ImageFilter(), c = new ImageFilter(), d = new ImageFilter();
        FilterGroup inner = new FilterGroup(Arrays.asList(b, new FilterGroup(Arrays.asList(c))));
        FilterGroup group = new FilterGroup(Arrays.asList(a, inner, new FilterGroup(), d));

        assertEquals(Arrays.asList(a, b, c, d), group.getMergedFilters());
    }
}
