/*
 * Hub screen with feature tiles, an auto-scrolling ad banner and an update check. onCreate wires
 * the views and click listeners, starts the ad and version requests, optionally opens
 * ForgetPWActivity, then greys out and detaches the tiles that the stored admin level does not
 * allow. Every network request is tagged with the activity and cancelled in onDestroy. Returning
 * from the settings screen with result code 1 closes this screen.
 */
package com.rendafen.parkmanager.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.lightsky.infiniteindicator.indicator.BaseSliderView;
import cn.lightsky.infiniteindicator.indicator.DefaultSliderView;
import cn.lightsky.infiniteindicator.indicator.InfiniteIndicatorLayout;

import com.google.gson.Gson;
import com.galnodor.xPark.entity.A_AD;
import com.galnodor.xPark.entity.A_Update;
import com.rendafen.parkmanager.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

public class ZYActivity extends Activity {
    /**
     * Clickable tiles; selAdmin clears the listeners of the ones the admin level forbids.
     */
    private View vSet, vInvite, vState, vRecord, vWallet, vTCSF, vSfygl;
    private InfiniteIndicatorLayout ADVP;
    /**
     * Ad id to picture URL, rebuilt on each ad response.
     */
    private HashMap<String, String> url_maps;
    /**
     * Tile icons; selAdmin tints the forbidden ones grey.
     */
    private ImageView ivState, ivInvite, ivRecord, ivWallet, ivTCSF, ivSfygl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_zy_activity);
        initView();
        setView();
        getAD();
        if (getIntent() != null) {
            String first = this.getIntent().getStringExtra("first");
            if (!TextUtils.isEmpty(first)) {
                // A "first" extra of "1" opens ForgetPWActivity on top of this screen right away.
                if (first.equals("1")) {
                    Intent intent = new Intent(this, ForgetPWActivity.class);
                    startActivity(intent);
                }
            }
            // The admin level is stored as a string and parsed; with no stored value the default
            // "-1" falls to the default branch of selAdmin and disables all four restricted tiles.
            SharedPreferences preferences = getSharedPreferences("login", MODE_PRIVATE);
            String admin = preferences.getString("admin", "-1");
            // Must run after setView, because it works by removing the listeners setView attached;
            // in the other order the tiles would stay clickable.
            selAdmin(Integer.valueOf(admin));
        }
        update();
    }

    private void initView() {
        ADVP = (InfiniteIndicatorLayout) findViewById(R.id.zy_advp);
        vSet = findViewById(R.id.zy_set);
        vInvite = findViewById(R.id.zy_invite);
        vState = findViewById(R.id.zy_state);
        vRecord = findViewById(R.id.zy_record);
        vWallet = findViewById(R.id.zy_wallet);
        vTCSF = findViewById(R.id.zy_tcsf);
        vSfygl = findViewById(R.id.zy_sfygl);

        ivInvite = (ImageView) findViewById(R.id.zy_iv_yqhy);
        ivRecord = (ImageView) findViewById(R.id.zy_iv_yydd);
        ivSfygl = (ImageView) findViewById(R.id.zy_iv_sfyql);
        ivState = (ImageView) findViewById(R.id.zy_iv_state);
        ivTCSF = (ImageView) findViewById(R.id.zy_iv_tcsf);
        ivWallet = (ImageView) findViewById(R.id.zy_iv_mdqb);
    }

    private void selAdmin(int admin) {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 turns the tinted icons grey so disabled tiles look inactive.
        matrix.setSaturation(0);
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(matrix);
        // Four tiles are restricted: record, state, TCSF and sfygl. Level 1 keeps only sfygl,
        // level 2 keeps record and state, level 4 keeps only TCSF, and any other value, such as 3
        // or -1, keeps none. Settings, invite and wallet are never touched.
        switch (admin) {
            case 1:
                ivRecord.setColorFilter(colorFilter);
                ivState.setColorFilter(colorFilter);
                ivTCSF.setColorFilter(colorFilter);
                vRecord.setOnClickListener(null);
                vState.setOnClickListener(null);
                vTCSF.setOnClickListener(null);
                break;
            case 2:
                ivSfygl.setColorFilter(colorFilter);
                ivTCSF.setColorFilter(colorFilter);
                vSfygl.setOnClickListener(null);
                vTCSF.setOnClickListener(null);
                break;
            case 4:
                ivRecord.setColorFilter(colorFilter);
                ivSfygl.setColorFilter(colorFilter);
                ivState.setColorFilter(colorFilter);
                vRecord.setOnClickListener(null);
                vSfygl.setOnClickListener(null);
                vState.setOnClickListener(null);
                break;
            default:
                ivRecord.setColorFilter(colorFilter);
                ivSfygl.setColorFilter(colorFilter);
                ivState.setColorFilter(colorFilter);
                ivTCSF.setColorFilter(colorFilter);
                vRecord.setOnClickListener(null);
                vSfygl.setOnClickListener(null);
                vState.setOnClickListener(null);
                vTCSF.setOnClickListener(null);
                break;
        }
    }

    private void setView() {
        vSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started for a result with request code 1; onActivityResult finishes this screen
                // when settings returns result code 1.
                startActivityForResult(new Intent(ZYActivity.this, //
                        Activity_Setting.class), 1);
            }
        });
        vInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ZYActivity.this, //
                        Activity_Invite.class));
            }
        });
        vState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ZYActivity.this, //
                        Activity_SXxian.class));
            }
        });
        vRecord.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(ZYActivity.this, Activity_BaoAnRecord.class));
            }
        });
        vWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ZYActivity.this, Activity_Wallet.class));
            }
        });
        vTCSF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ZYActivity.this, TCSFAvtivity.class));
            }
        });
        vSfygl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ZYActivity.this, SFYGLActivity.class));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1 with request code 1 closes the screen; backing out of settings
        // returns a cancelled result and keeps it open.
        if (requestCode == resultCode && resultCode == 1) {
            finish();
        }
    }

    private void getAD() {
        OkHttpUtils//
                .post()//
                .url("http://203.0.113.1:8080/enjoy_park/skating/skat.action")//
                .tag(this)//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        // The map is rebuilt from scratch; ad ids are the keys, so two ads with
                        // the same id keep only the later picture.
                        url_maps = new HashMap<>();
                        A_AD ad = new Gson().fromJson(response, A_AD.class);
                        // A null or empty result returns before the slider is touched, leaving the
                        // banner empty.
                        if (ad.getResult() != null && ad.getResult().size() > 0) {
                            for (A_AD.Result item : ad.getResult()) {
                                url_maps.put(item.getSkatingadid(), item.getSkatpicture());
                            }
                        } else {
                            return;
                        }
                        // Slides are added in HashMap key order, which need not match the order
                        // the server sent.
                        for (String adId : url_maps.keySet()) {
                            DefaultSliderView sliderView = new DefaultSliderView(ZYActivity.this);
                            sliderView.image(url_maps.get(adId))//
                                    .setScaleType(BaseSliderView.ScaleType.Fit)//
                                    .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                                        @Override
                                        public void onSliderClick(BaseSliderView slider) {
                                        }
                                    });
                            // The ad id rides in the slide's bundle under "extra"; the click
                            // listener above does nothing with it.
                            sliderView.getBundle().putString("extra", adId);
                            ADVP.addSlider(sliderView);
                        }
                        ADVP.setIndicatorPosition(InfiniteIndicatorLayout.IndicatorPosition.Center_Bottom);
                        ADVP.setStopScrollWhenTouch(true);
                        // Slides advance every 3000 ms and pause while touched.
                        ADVP.setInterval(3000);
                        ADVP.startAutoScroll();
                    }
                });
    }

    @Override
    public void onPause() {
        // stop auto scroll while paused
        super.onPause();
        ADVP.stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreate, before getAD has added any slide.
        ADVP.startAutoScroll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity, so ad and update callbacks don't run
        // against a destroyed screen.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    private void update() {
        OkHttpUtils//
                .post()//
                .tag(this)//
                .url("http://203.0.113.1:8080/enjoy_park/tollversion/toversion.action")//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        final A_Update update = new Gson().fromJson(response, A_Update.class);
                        // Only the first entry of the result is used for the version check.
                        if (update.getResult() != null && update.getResult().size() > 0) {
                            // Stays 0 if the package lookup fails, so any positive server version
                            // then counts as newer.
                            float appVersion = 0;
                            try {
                                appVersion = Float.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            // Both sides are compared as floats: versionCode 5 against a server
                            // value of "6" shows the dialog, while "5" or "4.5" does not.
                            float updateVersion = Float.valueOf(update.getResult().get(0).getToolversion());
                            // An empty download URL suppresses the dialog even when the server
                            // version is higher.
                            if (!TextUtils.isEmpty(update.getResult().get(0).getToolurl())) {
                                if (appVersion < updateVersion) {// 有更新
                                    AlertDialog.Builder builder = new AlertDialog.Builder(ZYActivity.this);
                                    builder.setTitle("更新通知");
                                    builder.setMessage(" 有新版本更新，是否下载！");
                                    // Declining only closes the dialog; the check runs again the
                                    // next time this screen is created.
                                    builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                                    builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent();
                                            intent.setAction("android.intent.action.VIEW");
                                            Uri content_url = Uri.parse(update.getResult().get(0).getToolurl());
                                            intent.setData(content_url);
                                            // Pins the VIEW intent to the stock browser component;
                                            // starting it throws ActivityNotFoundException where
                                            // that component is absent.
                                            intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                                            try {
                                                startActivity(intent);
                                            } catch (ActivityNotFoundException e) {// 无系统浏览器时交给其他浏览器
                                                startActivity(intent.setComponent(null));
                                            }
                                        }
                                    });
                                    builder.show();
                                }
                            }
                        }
                    }
                });
    }
}
