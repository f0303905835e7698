/*
 * Robolectric tests that resolve the app's launcher intent, build MyActivity through its
 * lifecycle, then check the chart table and the options menu. Both tests start from launch(), and
 * cells() turns one table row into a single string so that a whole row can be compared at once.
 */
package com.lorrirex.asciichart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

    /**
     * Checks that the launcher intent names MyActivity before building, so a launcher pointing
     * elsewhere fails here instead of testing the wrong screen; setup() drives the activity to
     * resumed.
     */
    private MyActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.lorrirex.asciichart");
        assertEquals(MyActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MyActivity.class, intent).setup().get();
    }

    /**
     * Assumes the child at row is a TableRow whose children are all TextViews, otherwise a cast
     * fails.
     */
    private static String cells(TableLayout table, int row) {
        TableRow tr = (TableRow) table.getChildAt(row);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < tr.getChildCount(); i++) {
            // Puts the separator only between cells, so the header row yields "Char | Dec | Hex |
            // Octal | Binary" with no leading bar.
            s.append(i == 0 ? "" : " | ").append(((TextView) tr.getChildAt(i)).getText());
        }
        return s.toString();
    }

    // Row j+1 holds code j; the header is row 0.
    @Test
    public void launcherStartsChartOfAll128Codes() {
        MyActivity activity = launch();
        assertEquals("ASCII Chart", activity.getTitle().toString());
        assertNotNull(activity.getActionBar());
        TableLayout table = activity.findViewById(R.id.mainTable);
        assertTrue(table.getParent() instanceof ScrollView);
        // 129 is the header row plus 128 code rows.
        assertEquals(129, table.getChildCount());
        assertEquals("Char | Dec | Hex | Octal | Binary", cells(table, 0));
        assertEquals("NULL | 0 | 0x00 | 000 | 0000 0000", cells(table, 1));
        assertEquals("LF | 10 | 0x0A | 012 | 0000 1010", cells(table, 11));
        assertEquals("Space | 32 | 0x20 | 040 | 0010 0000", cells(table, 33));
        assertEquals("A | 65 | 0x41 | 101 | 0100 0001", cells(table, 66));
        assertEquals("DEL | 127 | 0x7F | 177 | 0111 1111", cells(table, 128));
        // Row 11 (LF) has no background, while row 66 (A) is light gray.
        assertNull(table.getChildAt(11).getBackground());
        assertEquals(Color.rgb(200, 200, 200),
                ((ColorDrawable) table.getChildAt(66).getBackground()).getColor());
    }

    @Test
    public void optionsMenuHoldsSettings() {
        MyActivity activity = launch();
        Menu menu = new RoboMenu(activity);
        // The menu is shown only when this returns true.
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(1, menu.size());
        assertEquals(R.id.action_settings, menu.getItem(0).getItemId());
        assertEquals("Settings", menu.getItem(0).getTitle().toString());
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
        // mainTable is not a menu item, so the activity reports it as unhandled.
        assertFalse(shadowOf(activity).clickMenuItem(R.id.mainTable));
    }
}
