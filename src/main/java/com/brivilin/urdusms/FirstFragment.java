/*
 * Inflates a layout holding a RecyclerView and fills it as a vertical list through a
 * RandomNumListAdapter built from the fixed category labels below and the checkcat value.
 */
package com.brivilin.urdusms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FirstFragment extends Fragment {


    RecyclerView recyclerView;

    /**
     * Passed whole to the adapter, in this order, together with checkcat; adding or removing a
     * label here changes what the adapter receives with no other code to update.
     */
    String[] cat = {
            "بہترین", "خوبصورت", "محبت", "دوستی", "اداس", "جدائی", "مزاحیہ",
            "خودی", "اسلامی", "والدین", "وطن", "جنرل", "عاشقی", "درد", "احمد فراز",
            "علامہ اقبال", "لطیفے", "پنجابی", "جون ایلیا", "میر تقی میر", "مرزا غالب", "سالگرہ", "بارش",
            "عید", " بے وفا","دل" ,"دکھی","روٹھنا","ہمسفر","خوبصورتی","سنجیدہ","وقت","آنسو","بدنام","غم","نفرت","پیسہ","رات","صبح",
            "تنہائی","وعدہ","\u0648 \u0635\u06cc\u0614 \u0634\u0627\u06c1","یاد","زخم","زندگی","زمانہ","پہلیاں","ارسطو","افلاطون","اقبال","بانو قدسیہ","بقراط","بل گیٹس","حضرت علی","حکیم سلمان","حکیم لقمان","خلیل جبران ","سقراط","شیخ سعدی","شیکسپیئر","منٹو","واصف علی  واصف"};

    String  checkcat = "Urdu";

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment

        View view  = inflater.inflate(R.layout.fragment_first, container, false);
        recyclerView = view.findViewById(R.id.recyclerview);
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);
        // A LinearLayoutManager built with only a context lays rows out vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(new RandomNumListAdapter(checkcat,cat));

        return view;
    }


}
