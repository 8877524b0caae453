/*
 * Robolectric tests of one poem collection and the actions on its rows. Setup goes through the
 * launcher, so MainActivity loads the interstitial, then builds Enng_poetry from the intent of
 * category row 1 and keeps its first row. Tests tap that row's copy, share, save, picture and size
 * controls and check the clipboard, toasts, started intents, saved files and the shared
 * MainActivity.counter.
 */
package com.brivilin.urdusms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.TypedValue;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PoemTest {

    Enng_poetry poetry;
    MyListViewAdapter.ListViewHolder row;

    /** The app opened on category row 1 (its collection p_eng1), with its first poem row. */
    @Before
    public void openSecondCategory() {
        // counter is static and outlives each test, so it is zeroed before every test for the
        // counts of 1 and 2 asserted below.
        MainActivity.counter = 0;
        // FileProvider caches its roots across tests, and each test has its own storage folders.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // openCategory(1) runs the launcher, taps row 1 and returns the intent that tap produced;
        // that intent builds this activity.
        poetry = Robolectric.buildActivity(Enng_poetry.class, MainActivityTest.openCategory(1)).setup().get();
        row = holder(poetry, 0);
    }

    /**
     * Returns null for a position not laid out on screen.
     */
    static MyListViewAdapter.ListViewHolder holder(Enng_poetry activity, int position) {
        RecyclerView list = activity.findViewById(R.id.myListView);
        return (MyListViewAdapter.ListViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    static Intent chosen(Intent chooser) {
        // Share actions start a chooser, so the real send intent is read from its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    void shareVia(int menuItem) {
        row.ShareIcon.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the listener the popup registered with the chosen item, as a tap on that menu item
        // would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(menuItem));
    }

    @Test
    public void collectionListsItsPoemsUnderItsTitle() {
        String[] poems = poetry.getResources().getStringArray(R.array.p_eng1);
        assertEquals(poems.length, poetry.RecMyListView.getAdapter().getItemCount());
        assertEquals(poems[0], row.MyTextView.getText().toString());
        assertEquals(poems[1], holder(poetry, 1).MyTextView.getText().toString());
        // The title is row 1's label, passed through the intent.
        assertEquals("خوبصورت", poetry.getSupportActionBar().getTitle());
        assertTrue(poetry.adContainerView.getChildAt(0) instanceof AdView);

        // The home (up) button finishes the activity.
        poetry.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(poetry.isFinishing());
    }

    @Test
    public void eachKeyListsItsOwnArrayAndAnUnknownKeyNone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Enng_poetry.class).putExtra("title", "t");
        // Key "16" selects array p_eng16, so the key maps to the array of the same number.
        Enng_poetry sixteen = Robolectric.buildActivity(Enng_poetry.class, new Intent(intent).putExtra("poetryeng", "16")).setup().get();
        assertEquals(sixteen.getResources().getStringArray(R.array.p_eng16)[0], holder(sixteen, 0).MyTextView.getText().toString());

        // No array matches "101", so no adapter is set on the list.
        Enng_poetry unknown = Robolectric.buildActivity(Enng_poetry.class, new Intent(intent).putExtra("poetryeng", "101")).setup().get();
        assertNull(unknown.RecMyListView.getAdapter());
    }

    @Test
    public void copyPutsThePoemOnTheClipboard() {
        row.CopyIcon.performClick();

        ClipboardManager clipboard = (ClipboardManager) poetry.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(row.MyTextView.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("شاعری کاپی ہوگئی ہے", ShadowToast.getTextOfLatestToast());
        assertEquals(1, MainActivity.counter);
    }

    @Test
    public void shareAsTextSendsThePoem() {
        shareVia(R.id.sub_text);

        Intent send = chosen(shadowOf(poetry).getNextStartedActivity());
        assertEquals("text/plain", send.getType());
        assertEquals(row.MyTextView.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(1, MainActivity.counter);
    }

    @Test
    public void shareAsImageSendsAPngThroughTheProvider() {
        shareVia(R.id.sub_image);

        Intent send = chosen(shadowOf(poetry).getNextStartedActivity());
        assertEquals("image/png", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The image is given as a content URI under the app's FileProvider authority, not as a
        // file path.
        assertEquals("com.brivilin.urdusms.provider", stream.getAuthority());
        assertTrue(stream.getLastPathSegment().endsWith(".png"));
    }

    @Test
    public void saveAsksForStoragePermissionThenWritesAJpeg() {
        row.buttonDownload.performClick();
        // With the permission not granted, the first tap only requests it: no folder, no file, no
        // toast.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(poetry).getLastRequestedPermission().requestedPermissions[0]);
        File folder = new File(Environment.getExternalStorageDirectory(), "UrduSMS");
        assertNull(folder.list());
        assertNull(ShadowToast.getLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row.buttonDownload.performClick();
        String[] saved = folder.list();
        assertEquals(1, saved.length);
        assertTrue(saved[0].endsWith(".jpg"));
        assertEquals("Downlaod Successfull in {UrduSMS} Folder", ShadowToast.getTextOfLatestToast());
        // Both taps raised the counter, including the one that only asked for permission.
        assertEquals(2, MainActivity.counter);
    }

    @Test
    public void seekBarSetsTheTextSize() {
        SeekBar seekBar = row.seekBar;
        seekBar.setProgress(30);

        // The progress value is taken as sp, so 30 becomes 30 scaled by the display's density and
        // font scale.
        float expected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, poetry.getResources().getDisplayMetrics());
        assertEquals(expected, row.MyTextView.getTextSize(), 0.01f);
    }

    @Test
    public void tapOnTheRowGivesItABackground() {
        // Clearing the background first means a non-null one afterwards was set by the click.
        row.relativeLayout.setBackground(null);
        row.relativeLayout.performClick();
        assertNotNull(row.relativeLayout.getBackground());
    }

    @Test
    public void pictureScreenShowsThePoemOnAPicture() {
        row.Changeback.performClick();
        Intent intent = shadowOf(poetry).getNextStartedActivity();
        onpicture picture = Robolectric.buildActivity(onpicture.class, intent).setup().get();

        assertEquals(row.MyTextView.getText().toString(), ((TextView) picture.findViewById(R.id.pictureText)).getText().toString());
        // onpicture steps 1 to 9 places ahead among its 10 backgrounds, so one tap always gives a
        // different resource id.
        int before = shadowOf(picture.picture.getBackground()).getCreatedFromResId();
        picture.picture.performClick();
        assertNotEquals(before, shadowOf(picture.picture.getBackground()).getCreatedFromResId());
    }

    @Test
    public void interstitialShowsOnEveryThirdAction() {
        final int[] shown = {0};
        // The wrapper delegates to the ad MainActivity loaded during setup and counts only the
        // calls to show.
        final InterstitialAd loaded = MainActivity.mInterstitialAd;
        // Not restored afterwards: each test's setup starts MainActivity again, whose onCreate
        // assigns a new ad.
        MainActivity.mInterstitialAd = new InterstitialAd(poetry) {
            @Override
            public boolean isLoaded() {
                return loaded.isLoaded();
            }

            @Override
            public void show() {
                shown[0]++;
                loaded.show();
            }

            @Override
            public void loadAd(AdRequest adRequest) {
                loaded.loadAd(adRequest);
            }
        };
        // Each tap calls showAds and then increments counter, which starts at 0: taps 3 and 6 find
        // counter at 2 and 5, where counter % 3 == 2, so the count rises only there. Each show is
        // followed by loadAd, so the ad is loaded again in time for tap 6.
        int[] expected = {0, 0, 1, 1, 1, 2};
        for (int i = 0; i < expected.length; i++) {
            row.CopyIcon.performClick();
            assertEquals("after action " + (i + 1), expected[i], shown[0]);
        }
    }
}
