package com.tallarex.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tallarex.namazejanaza.R;
import com.tallarex.namazejanaza.TouchImageView;

public class Page1 extends Fragment {

    /**
     * Carries the drawable id to display, also in the arguments, which outlive recreation. The
     * lint suppression is needed because fragments normally have only a no-argument constructor.
     */
    @SuppressLint("ValidFragment")
    public Page1(int resID) {
        Bundle arguments = new Bundle();
        arguments.putInt("resID", resID);
        setArguments(arguments);
    }

    /**
     * The framework recreates fragments through this constructor, with the saved arguments.
     */
    public Page1() {
    }

    RelativeLayout layout;
    RelativeLayout.LayoutParams params;
    int resID;
    TouchImageView image;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_page1, container, false);

        image = view.findViewById(R.id.imageView_page);
        resID = getArguments().getInt("resID");
        image.setImageResource(resID);



        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

}
