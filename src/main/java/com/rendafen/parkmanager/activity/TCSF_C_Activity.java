/*
 * Lets the user pick a special charge category for one record from a two-item wheel and hands it
 * back to the caller. The chosen label is kept in pay, turned into a status code on submit, and
 * returned with result code 1 together with the position the caller sent in.
 */
package com.rendafen.parkmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galnodor.xPark.WheelView.WheelView;
import com.rendafen.parkmanager.R;

import java.util.ArrayList;

public class TCSF_C_Activity extends Activity {

    private View vBack;
    private WheelView mWheelView;
    private TextView tvSubmit;
    /**
     * Starts as the wheel's first item, so submitting without scrolling returns code "2".
     */
    private String pay = "物业车辆";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_tcfs_c_activity);
        initView();
        setView();
    }

    private void initView() {
        vBack = findViewById(R.id.back);
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mWheelView = (WheelView) findViewById(R.id.tcfs_wheelview);
        tvSubmit = (TextView) findViewById(R.id.submit);
    }

    private void setView() {
        ArrayList<String> items = new ArrayList<String>();
        items.add("物业车辆");
        items.add("军警车辆");
        mWheelView.setItems(items);
        mWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                pay = item;
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The caller's position is passed back unchanged, or -1 when none was given.
                intent.putExtra("position", getIntent().getIntExtra("position", -1));
                // Maps the label to the status code sent to the server: military and police to
                // "3", property to "2", anything else to "4".
                if (pay.equals("军警车辆")) {
                    pay = "3";
                } else if (pay.equals("物业车辆")) {
                    pay = "2";
                } else {
                    pay = "4";
                }
                intent.putExtra("pay", pay);

                // Result code 1 is what the caller checks, along with its request code, before
                // posting the change.
                setResult(1, intent);
                finish();
            }
        });
    }
}
