/*
 * Checks under Robolectric that each layout in the data binding mapper's internal lookup table
 * inflates to a non-null binding, using an inflater themed with the app's theme.
 */
package com.vellavex.cloudreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void everyMappedLayoutInflatesToItsBinding() {
        // the screens inflate in their activity, under the app's theme
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        SparseIntArray layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP;
        // The table must hold exactly 135 layouts, so adding or removing a bound layout means
        // changing this number.
        assertEquals(135, layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            int layout = layouts.keyAt(i);
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layout);
            // The layout's resource name is the assertion message, so a failure names the layout
            // that did not inflate.
            assertNotNull(name, DataBindingUtil.inflate(inflater, layout, null, false));
        }
    }
}
