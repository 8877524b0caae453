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

    /** Starts the app and taps category row N; returns the intent that opens its collection. */
    static Intent openCategory(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerview);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void startShowsCategoryList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerview);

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
