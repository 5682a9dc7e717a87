/*
 * Lists parking charge records page by page in a pull-to-refresh list and lets staff change each
 * record's charge status on the server. getData posts a page index and appends the parsed results
 * to mData, which the adapter renders. Pulling down resets to page 0 and replaces the list, while
 * reaching the last row asks for the next page. A row's confirm button posts status "1" through
 * dopay; its label instead opens TCSF_C_Activity, whose answer comes back through onActivityResult
 * into the same dopay call. On reported success dopay edits the cached row rather than reloading
 * the page.
 */
package com.rendafen.parkmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galnodor.xPark.adapter.CommonAdapter;
import com.galnodor.xPark.adapter.ListView_ViewHolder;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.E_TCSF;
import com.galnodor.xPark.utils.MUtils;
import com.rendafen.parkmanager.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TCSFAvtivity extends Activity {
    /**
     * Index of the next page to request; it only advances when a response brings at least one
     * record, so an empty page is asked for again on the next scroll to the end.
     */
    private int page = 0;
    /**
     * True from the moment getData sends a request until its response or error arrives; the
     * last-row listener checks it so scrolling cannot stack duplicate page requests.
     */
    private boolean loading;
    private PullToRefreshListView mlv;
    private View vBack;
    private CommonAdapter<E_TCSF.Result> mAdapter;
    /**
     * Backing list shared with mAdapter; dopay looks records up in it by the row position it is
     * given.
     */
    private List<E_TCSF.Result> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tcsf);
        // initView must run before setView, since setView and initLV use the vBack and mlv found
        // there; the first page is then loaded without clearing.
        initView();
        setView();
        getData(0, false);
    }

    private void initView() {
        vBack = findViewById(R.id.back);
        mlv = (PullToRefreshListView) findViewById(R.id.tcsf_refresh_list);
    }

    private void setView() {
        initLV();
        vBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initLV() {
        mData = new ArrayList<>();
        // Binds one charge record to a row; rows are recycled, so every status branch below sets
        // the visibility of both the unpaid group and the result label rather than relying on what
        // a previous row left.
        mAdapter = new CommonAdapter<E_TCSF.Result>(this, mData, R.layout.item_lv_tcsf) {
            @Override
            public void convert(final ListView_ViewHolder helper, final E_TCSF.Result item) {
                helper.setText(R.id.tcsf_item_carnumber, item.getLicenseplate());
                helper.setText(R.id.tcsf_item_cost, getString(R.string.tcsf_cost, item.getExpense()));
                helper.setText(R.id.tcsf_item_realcost, getString(R.string.tcsf_realcost, item.getReceivable()));
                helper.setText(R.id.tcfs_begin, getString(R.string.tcsf_begin_time, item.getFirsttime()));
                String end = item.getFactorytime();
                // A missing or empty leave time fills the end-time format with an empty string
                // instead of a null.
                if (TextUtils.isEmpty(end)) {
                    helper.setText(R.id.tcfs_end, getString(R.string.tcsf_end_time, ""));
                } else {
                    helper.setText(R.id.tcfs_end, getString(R.string.tcsf_end_time, end));
                }
                // Only status "0" shows the unpaid group with its label and confirm button; every
                // other value hides that group and shows a single result label instead.
                if (item.getChargestatus().equals("0")) {// 未收费
                    helper.setVisible(R.id.tcsf_item_noresult, true);
                    helper.setVisible(R.id.tcsf_item_result, false);
                    helper.setText(R.id.tcsf_item_type, "未收费");
                    helper.setTextColor(R.id.tcsf_item_type, Color.parseColor("#ff0000"));
                    helper.setText(R.id.tcsf_item_ok, "确认收费");
                    helper.setTextColor(R.id.tcsf_item_ok, Color.parseColor("#000000"));
                } else if (item.getChargestatus().equals("1")) {// 已收费
                    helper.setVisible(R.id.tcsf_item_noresult, false);
                    helper.setVisible(R.id.tcsf_item_result, true);
                    helper.setText(R.id.tcsf_item_result, "已收费");
                    helper.setTextColor(R.id.tcsf_item_result, Color.parseColor("#f6ac19"));
                } else if (item.getChargestatus().equals("2")) {// 物业车辆
                    helper.setVisible(R.id.tcsf_item_noresult, false);
                    helper.setVisible(R.id.tcsf_item_result, true);
                    helper.setText(R.id.tcsf_item_result, "物业车辆");
                    helper.setTextColor(R.id.tcsf_item_result, Color.parseColor("#000000"));
                } else if (item.getChargestatus().equals("3")) {// 军警车辆
                    helper.setVisible(R.id.tcsf_item_noresult, false);
                    helper.setVisible(R.id.tcsf_item_result, true);
                    helper.setText(R.id.tcsf_item_result, "军警车辆");
                    helper.setTextColor(R.id.tcsf_item_result, Color.parseColor("#000000"));
                } else {// 其他
                    helper.setVisible(R.id.tcsf_item_noresult, false);
                    helper.setVisible(R.id.tcsf_item_result, true);
                    helper.setText(R.id.tcsf_item_result, "其他车辆");
                    helper.setTextColor(R.id.tcsf_item_result, Color.parseColor("#000000"));
                }
                // The status label opens the category chooser; the row position travels with it
                // and comes back in the result so the answer is applied to the same record, and
                // request code 1 pairs with the result code 1 the chooser sets.
                helper.setOnClickListener(R.id.tcsf_item_type, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(TCSFAvtivity.this, TCSF_C_Activity.class);
                        intent.putExtra("position", helper.getPosition());
                        startActivityForResult(intent, 1);
                    }
                });
                helper.setOnClickListener(R.id.tcsf_item_ok, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Marks the record charged by posting status "1"; the position is read
                        // when clicked, not when the row was bound.
                        dopay("1", helper.getPosition());
                    }
                });
            }
        };
        mlv.setAdapter(mAdapter);

        mlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 0 and passing refresh=true makes the response replace mData instead
                // of appending; the old rows stay visible until that response arrives.
                page = 0;
                getData(page, true);
            }
        });

        mlv.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                if (!loading) {
                    getData(page, false);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1: the request code used to start the chooser and the result code it
        // sets on submit; backing out of the chooser returns no data, so nothing is posted.
        if (data != null && requestCode == resultCode && resultCode == 1) {
            int position = data.getIntExtra("position", -1);
            // -1 is the default that means no position came back.
            if (position != -1) {
                dopay(data.getStringExtra("pay"), position);
            }
        }
    }

    private void dopay(final String chargeStatus,
                       final int position) {
        // The progress dialog opened here is closed in both callbacks, success or error.
        MUtils.getMyDialog(this);
        MUtils.showDialog();
        OkHttpUtils//
                .post()//
                .url("http://203.0.113.1:8080/enjoy_park/property/updateexpense.action")//
                .tag(this)//
                .addParams("chargestatus", chargeStatus)//
                .addParams("mobile", MyApplication.getPhone(MyApplication.getInstance()))//
                .addParams("parkdeid", mData.get(position).getParkdeid())//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        MUtils.closeDialog();
                        MUtils.toast(MyApplication.getInstance(), "与服务器连接失败!");

                    }

                    @Override
                    public void onResponse(String response) {
                        MUtils.closeDialog();
                        // Success is judged by the word appearing anywhere in the raw response
                        // body, not by parsing it.
                        if (response.contains("true")) {
                            // Updates only the cached row and redraws, so a change from "0" to "1"
                            // swaps the row's confirm button for the charged label without
                            // reloading the page.
                            mData.get(position).setChargestatus(chargeStatus);
                            mAdapter.notifyDataSetChanged();
                            MUtils.toast(MyApplication.getInstance(), "设置成功!");
                        } else {
                            MUtils.toast(MyApplication.getInstance(), "设置失败!");
                        }

                    }
                });
    }

    private void getData(int pageIndex, final Boolean refresh) {
        loading = true;
        OkHttpUtils//
                .post()//
                .url("http://203.0.113.1:8080/enjoy_park/property/expense.action")//
                .tag(this)//
                .addParams("mobile", MyApplication.getPhone(this))//
                .addParams("pageIndex", pageIndex + "")//
                .addParams("pageSize", "10")//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        loading = false;
                        MUtils.toast(MyApplication.getInstance(), "与服务器连接失败!");
                        // Stops the pull-to-refresh spinner even on failure; page is left as it
                        // was so the same page can be retried.
                        mlv.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response) {
                        loading = false;
                        E_TCSF tcsf = new Gson().fromJson(response, E_TCSF.class);
                        // mData is cleared only here, after new data has arrived, so a failed
                        // refresh keeps the old list.
                        if (refresh) {
                            mData.clear();
                        }
                        // Worked example: page 0 returns 10 records, so page becomes 1 and the
                        // list holds 10; the next scroll to the end requests page 1 and appends to
                        // them.
                        if (tcsf.getResult() != null && tcsf.getResult().size() > 0) {
                            page++;
                        }
                        if (tcsf.getResult() != null) {
                            mData.addAll(tcsf.getResult());
                        }
                        mAdapter.notifyDataSetChanged();
                        mlv.onRefreshComplete();
                    }
                });
    }
}
