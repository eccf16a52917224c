/*
 * Tests the calendar filter popup with Robolectric inside a FragmentHost activity. The popup
 * starts with every impact level on and one region, then the test clicks through it. A confirm
 * listener records each apply that is accepted. The test checks both that record and what SPUtils
 * stores under calendar_impact and calendar_region.
 */
package com.selveria.componentsocial.pop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup;
import com.solvator.basiclib.base.FragmentHost;
import com.selveria.componentsocial.R;
import com.selveria.componentsocial.model.datamodel.CalendarFilterDataModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarFilterPopTest {

    /** Apply goes through only with at least one region and one impact level chosen; what it applies is kept. */
    @Test
    public void applyNeedsARegionAndAnImpactAndKeepsTheChoice() {
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        CalendarFilterPop pop = new CalendarFilterPop(host);
        new XPopup.Builder(host).asCustom(pop).show();
        // The popup inflates its views after show(), so clicks wait until the apply button exists.
        assertTrue(FragmentHost.waitFor(() -> pop.findViewById(R.id.tv_apply) != null));
        List<Boolean[]> applied = new ArrayList<>();
        // Cloning records the array as it was at apply time, even if the same array is changed
        // later.
        pop.setConfirmListener((impacts, regions) -> applied.add(impacts.clone()));
        CalendarFilterDataModel us = new CalendarFilterDataModel();
        us.setName("United States");
        us.setCountryCode("US");
        pop.applyFilters(new Boolean[]{true, true, true}, Collections.singletonList(us));

        // The one region passed in has not been selected, so the click records nothing even though
        // all impacts are on.
        pop.findViewById(R.id.tv_apply).performClick();
        assertEquals(0, applied.size());

        pop.findViewById(R.id.tv_select_all).performClick();
        // Each impact row toggles its level. These three clicks turn low, medium and high from on
        // to off, so apply is still refused even with every region selected.
        pop.findViewById(R.id.cl_impact_low).performClick();
        pop.findViewById(R.id.cl_impact_medium).performClick();
        pop.findViewById(R.id.cl_impact_high).performClick();
        pop.findViewById(R.id.tv_apply).performClick();
        assertEquals(0, applied.size());

        // Turning high back on gives {false, false, true}, in the array order low, medium, high.
        pop.findViewById(R.id.cl_impact_high).performClick();
        pop.findViewById(R.id.tv_apply).performClick();
        assertEquals(1, applied.size());
        assertArrayEquals(new Boolean[]{false, false, true}, applied.get(0));
        // The stored impact string has no spaces and must match exactly.
        assertEquals("[false,false,true]", SPUtils.getInstance().getString("calendar_impact"));
        String regions = SPUtils.getInstance().getString("calendar_region");
        assertTrue(regions, regions.contains("\"isSelected\":true") && regions.contains("\"countryCode\":\"US\""));
    }
}
