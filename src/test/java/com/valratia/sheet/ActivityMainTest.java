/*
 * Runs ActivityMain under Robolectric and checks its toolbar, the focus-down chain through its ten
 * input fields, and the row products and grand total written on recalculation. The @Before method
 * builds a fresh activity for each test, so no state carries between tests.
 */
package com.valratia.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.support.v7.widget.Toolbar;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

    private ActivityMain activity;

    @Before
    public void open() {
        // setup() takes the activity through create, start, resume and visible, so views and
        // listeners exist before any test.
        activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
    }

    @Test
    public void openingSetsTheToolbarAsActionBarAndChainsTheFields() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.getSupportActionBar().setSubtitle("row");
        assertEquals("row", toolbar.getSubtitle());
        assertNotNull(toolbar.getLogo());
        StringBuilder chain = new StringBuilder();
        View field = activity.edit11;
        // Ten hops from edit11 visit each field once and land back on edit11, so the chain is one
        // closed cycle.
        for (int i = 0; i < 10; i++) {
            field = activity.findViewById(field.getNextFocusDownId());
            chain.append(activity.getResources().getResourceEntryName(field.getId())).append(' ');
        }
        assertEquals("editText12 editText21 editText22 editText31 editText32 editText41 editText42"
                + " editText51 editText52 editText11 ", chain.toString());
    }

    @Test
    public void leavingAFieldRecalculatesEveryRowAndTheTotal() {
        activity.edit11.setText("12");
        activity.edit12.setText("3");
        activity.edit51.setText("1234");
        activity.edit52.setText("1000");
        activity.edit11.requestFocus();
        // No field has lost focus yet, so nothing has been recalculated and the row result is
        // still empty.
        assertEquals("", activity.text10.getText().toString());
        activity.edit12.requestFocus();
        // Moving focus to edit12 makes edit11 lose it: 12 × 3 = 36, the empty row 2 gives 0, 1234
        // × 1000 = 1,234,000, and the total is 36 + 1,234,000 = 1,234,036.
        assertEquals("36", activity.text10.getText().toString());
        assertEquals("0", activity.text20.getText().toString());
        assertEquals("1,234,000", activity.text50.getText().toString());
        assertEquals("1,234,036", activity.textS.getText().toString());
    }

    @Test
    public void recalculationRewritesFieldsAndCountsAnEmptyOneAsZero() {
        activity.edit11.setText("1234");
        activity.nextClick(activity.edit11);
        // The value is rewritten with grouping, while the empty edit12 stays empty but counts as
        // 0, so 1234 × 0 = 0.
        assertEquals("1,234", activity.edit11.getText().toString());
        assertEquals("", activity.edit12.getText().toString());
        assertEquals("0", activity.text10.getText().toString());
    }

    @Test
    public void outputViewsAreFoundByName() {
        assertSame(activity.text10, activity.getTextViewFromNo(10));
        assertSame(activity.textS, activity.getTextViewFromString("S"));
        assertNull(activity.getTextViewFromNo(60));
    }

    @Test
    public void nonDigitsAreStrippedAndOverlongNumbersCountZero() {
        activity.edit11.setText("-5");
        activity.edit12.setText("1.5");
        activity.edit21.setText("12345678901234567890");
        activity.edit22.setText("2");
        activity.nextClick(activity.edit11);
        // "-5" becomes 5 and "1.5" becomes 15, giving 75.
        assertEquals("75", activity.text10.getText().toString());
        // The 20-digit value counts as zero, so row 2 is 0 × 2 = 0.
        assertEquals("0", activity.text20.getText().toString());
        assertEquals("12345678901234567890", activity.edit21.getText().toString());
    }
}
