/*
 * Robolectric tests of the launcher screen: startApp runs MainActivity through create, start and
 * resume and returns its category list, and openCategory taps one row and takes back the intent
 * that tap queued; PoemTest reuses openCategory to open a collection.
 */
package com.brivilin.urdusms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app from its launcher; returns the category list. */
    static RecyclerView startApp() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.recyclerview);
    }

    /** Starts the app and taps category row N; returns the intent that opens its collection. */
    static Intent openCategory(int row) {
        RecyclerView list = startApp();
        // Only rows laid out by setup have a holder; a row off screen gives null here.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Robolectric records the started intent on the activity's shadow and does not launch
        // Enng_poetry; this call removes it from that queue.
        return shadowOf((MainActivity) list.getContext()).getNextStartedActivity();
    }

    @Test
    public void startShowsCategoryList() {
        RecyclerView list = startApp();

        assertEquals(62, list.getAdapter().getItemCount());
        assertEquals("بہترین", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
    }

    @Test
    public void tapOnCategoryOpensItsCollection() {
        Intent intent = openCategory(2);

        assertEquals(Enng_poetry.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("poetryeng"));
        assertEquals("محبت", intent.getStringExtra("title"));
    }
}
