/*
 * Shows one English poetry collection as a scrolling list, with an adaptive banner ad on the same
 * screen. The launching intent picks the collection through a string key in the "poetryeng" extra.
 * onCreate maps that key to one of the string arrays p_eng through p_eng100 and hands the array to
 * a MyListViewAdapter, while the "title" extra becomes the action bar title. onCreate also creates
 * the AdView and places it in its container before loadBanner sizes it and starts the request, so
 * adView stays set for the rest of the lifecycle. The action bar's up arrow and the system back
 * key both end in onBackPressed, and onDestroy releases the banner.
 */
package com.brivilin.urdusms;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Activity whose list content is chosen once in onCreate and never changed afterwards. The banner
 * fields are filled in onCreate and used again by loadBanner and onDestroy.
 */
public class Enng_poetry extends AppCompatActivity {

    /**
     * List view that shows the strings of the chosen array; it gets a vertical LinearLayoutManager
     * before any adapter is attached.
     */
    RecyclerView RecMyListView;
    /**
     * Layout container into which onCreate places the AdView it builds in code.
     */
    public FrameLayout adContainerView;
    /**
     * Banner view created in onCreate; loadBanner and onDestroy both call methods on it, so
     * neither may run before onCreate has assigned it.
     */
    public AdView adView;


    /**
     * Builds the screen in a fixed order: content view, list, action bar, banner, then the adapter
     * chosen by the intent's key.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, since those lookups
        // search the view tree it inflates.
        setContentView(R.layout.activity_poetry);
        RecMyListView = findViewById(R.id.myListView);
        // A RecyclerView without a layout manager lays out no items, so the manager is set here
        // before any adapter.
        RecMyListView.setLayoutManager(new LinearLayoutManager(Enng_poetry.this));
        // Key that selects the collection. It is read through getExtras(), so the launching intent
        // must carry an extras bundle, because the chained getString call needs a non-null bundle.
        String pName= getIntent().getExtras().getString("poetryeng");
        // getStringExtra yields null when the "title" extra is absent, and that null is passed to
        // setTitle as it is.
        String myTitle=getIntent().getStringExtra("title");
        //display back button in tool bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The action bar is fetched three times and each call assumes it is non-null, so the
        // activity's theme must supply a support action bar.
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setTitle(myTitle);
        adContainerView = findViewById(R.id.ad_view_container);

        // The AdView is built in code with this activity as its context, so it needs an ad unit id
        // and a size set in code before it loads.
        adView = new AdView(this);
        // The ad unit id comes from a string resource, so changing the unit needs no code change.
        adView.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        // The view is attached to the container first; loadBanner then gives it a size and starts
        // the request.
        adContainerView.addView(adView);
        // loadBanner reads adView, so this call has to follow the assignment and setup above.
        loadBanner();
        // Switches the banner to a software layer; this changes only how the view is drawn, not
        // the ad request already started.
        adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Each branch compares the key as an exact string, so "5" matches but "05" or " 5" does
        // not. Keys run from "0" to "100", so the key "12", for example, loads R.array.p_eng12. A
        // null key matches no branch because equals is called on the literal. Any key that matches
        // no branch leaves the list without an adapter, so the screen shows no items.
        if ("0".equals(pName)) {
            // Key "0" maps to the unsuffixed array p_eng, while every other key maps to p_eng
            // followed by its own number.
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng)));
        }else if("1".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng1)));
        }else if("2".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng2)));
        }else if("3".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng3)));
        }else if("4".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng4)));
        }else if("5".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng5)));
        }else if("6".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng6)));
        }else if("7".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng7)));
        }else if("8".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng8)));
        }else if("9".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng9)));
        }else if("10".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng10)));
        }else if("11".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng11)));
        }else if("12".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng12)));
        }else if("13".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng13)));
        }else if("14".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng14)));
        }else if("15".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng15)));
        }else if("16".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng16)));
        }else if("17".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng17)));
        }else if("18".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng18)));
        }else if("19".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng19)));
        }else if("20".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng20)));
        }else if("21".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng21)));
        }else if("22".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng22)));
        }else if("23".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng23)));
        }else if("24".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng24)));
        }else if("25".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng25)));
        }else if("26".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng26)));
        }else if("27".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng27)));
        }else if("28".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng28)));
        }else if("29".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng29)));
        }else if("30".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng30)));
        }else if("31".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng31)));
        }else if("32".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng32)));
        }else if("33".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng33)));
        }else if("34".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng34)));
        }else if("35".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng35)));
        }else if("36".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng36)));
        }else if("37".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng37)));
        }else if("38".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng38)));
        }else if("39".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng39)));
        }else if("40".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng40)));
        }else if("41".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng41)));
        }else if("42".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng42)));
        }else if("43".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng43)));
        }else if("44".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng44)));
        }else if("45".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng45)));
        }else if("46".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng46)));
        }else if("47".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng47)));
        }else if("48".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng48)));
        }else if("49".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng49)));
        }else if("50".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng50)));
        }else if("51".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng51)));
        }else if("52".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng52)));
        }else if("53".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng53)));
        }else if("54".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng54)));
        }else if("55".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng55)));
        }else if("56".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng56)));
        }else if("57".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng57)));
        }else if("58".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng58)));
        }else if("59".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng59)));
        }else if("60".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng60)));
        }else if("61".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng61)));
        }else if("62".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng62)));
        }else if("63".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng63)));
        }else if("64".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng64)));
        }else if("65".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng65)));
        }else if("66".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng66)));
        }else if("67".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng67)));
        }else if("68".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng68)));
        }else if("69".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng69)));
        }else if("70".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng70)));
        }else if("71".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng71)));
        }else if("72".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng72)));
        }else if("73".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng73)));
        }else if("74".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng74)));
        }else if("75".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng75)));
        }else if("76".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng76)));
        }else if("77".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng77)));
        }else if("78".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng78)));
        }else if("79".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng79)));
        }else if("80".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng80)));
        }else if("81".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng81)));
        }else if("82".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng82)));
        }else if("83".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng83)));
        }else if("84".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng84)));
        }else if("85".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng85)));
        }else if("86".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng86)));
        }else if("87".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng87)));
        }else if("88".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng88)));
        }else if("89".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng89)));
        }else if("90".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng90)));
        }else if("91".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng91)));
        }else if("92".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng92)));
        }else if("93".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng93)));
        }else if("94".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng94)));
        }else if("95".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng95)));
        }else if("96".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng96)));
        }else if("97".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng97)));
        }else if("98".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng98)));
        }else if("99".equals(pName)){
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng99)));
        }else if("100".equals(pName)){
            // This is the last branch and there is no final else. A new collection therefore needs
            // both a new string array and a new branch in this chain.
            RecMyListView.setAdapter(new MyListViewAdapter(getResources().getStringArray(R.array.p_eng100)));
        }

    }

    /**
     * Builds the ad request, sizes the banner for the current screen width and starts loading. The
     * ads library loads in the background, and nothing here waits for or checks the result.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();

        // The size is placed on the view before loadAd below, because an AdView needs its size set
        // before it loads.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Gets a Google ad size based on the full width of the device.
     */
    private AdSize getAdSize() {
        // Determine the screen width in dp to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // An empty DisplayMetrics that getMetrics fills in; only the width and density fields are
        // read from it.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Width in physical pixels for the display's current orientation, so the computed ad width
        // differs between portrait and landscape.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent pixels, the unit the adaptive size call expects.
        // The cast truncates the result: for example, 1080 px at density 2.75 gives 392.7, which
        // becomes 392 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Sends the action bar's up arrow down the same path as the system back key; every other item
     * goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the id the framework gives the up arrow that onCreate turns on.
        if (id == android.R.id.home) {
            onBackPressed();
            // Returning true marks the item as handled, so the superclass does not see it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Calls finish() after the default back handling, so the screen closes the same way whether
     * the up arrow or the back key led here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner with the screen, so it keeps no hold on this activity.
        adView.destroy();
        // The superclass teardown runs last, after the banner has been released.
        super.onDestroy();
    }
}
