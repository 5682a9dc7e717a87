/*
 * Lists the user's past withdrawals and opens a detail screen for the tapped one. setLV creates
 * the backing list and the adapter once. getData fetches records by phone number when the view is
 * created and whenever the fragment is shown again, then refills that same list in place. A tap
 * stores the record's id in a static field of MyApplication and asks the hosting Activity_GetCash
 * to switch to its record-detail fragment, which relies on that id already being set.
 */
package com.rendafen.parkmanager.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galnodor.xPark.adapter.CommonAdapter;
import com.galnodor.xPark.adapter.ListView_ViewHolder;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.E_MoneyDetails;
import com.rendafen.parkmanager.R;
import com.rendafen.parkmanager.activity.Activity_GetCash;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

/**
 *
 * @Description: 提现记录
 * 
 */
public class Fragment_GetCash_Record extends Fragment
{
    private View F_View;
    private ListView mlv;
    /**
     * The same list instance is handed to the adapter and indexed by the click handler, so it is
     * refilled with clear/addAll rather than replaced.
     */
    private List<E_MoneyDetails.Result> data;
    private CommonAdapter<E_MoneyDetails.Result> mAdapter;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        F_View = inflater.inflate(R.layout.fragment_getcash_record,
                null);
        initView();
        // Must run before getData, since the response callback writes into data and mAdapter.
        initData();
        getData();
        return F_View;
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // 不保存状态
    }

    private void initView()
    {
        mlv = (ListView) F_View.findViewById(R.id.listView);
    }
    
    private void initData()
    {
        setLV();
    }
    
    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        if (!hidden)
        {
            // Cancels a still-pending fetch from an earlier showing before starting a new one, so
            // only the latest reply refills the list.
            OkHttpUtils.getInstance().cancelTag(this);
            getData();
        }
    }
    private void setLV()
    {
        data = new ArrayList<E_MoneyDetails.Result>();
        mAdapter = new CommonAdapter<E_MoneyDetails.Result>(getActivity(),
                data, R.layout.item_record_listview)
        {
            
            @Override
            public void convert(ListView_ViewHolder helper,
                    E_MoneyDetails.Result item)
            {
                // The cast truncates the amount toward zero, so 99.9 is displayed as "99".
                helper.setText(R.id.yuan, (int) item.getMoney() + "");
                helper.setText(R.id.bank, item.getBank().getBankname()
                        + "  *  "
                        + item.getBank().getAccountnumber());
                // Endtime is treated as epoch milliseconds and formatted in the device's default
                // time zone.
                helper.setText(R.id.time,
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                .format(new Date(item.getEndtime())));
            }
        };
        mlv.setAdapter(mAdapter);
        mlv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id)
            {
                // The cast requires the host to be Activity_GetCash; any other host throws
                // ClassCastException on tap.
                Activity_GetCash activity = (Activity_GetCash) getActivity();
                // The id is written to the shared static field before showFragment, so the detail
                // fragment can read it when it loads.
                MyApplication.record_drawID = data.get(position).getDrawid();
                // 显示提现记录详情
                activity.showFragment(Activity_GetCash.FLAG_RECORD_DETAIL);
            }
        });
    }
    
    private void getData()
    {
        OkHttpUtils
                .post()
                .url("http://203.0.113.10:8080/enjoy_park/drawcashInfo/selectByuserid.action")
                .tag(this)
                .addParams("mobil",
                        MyApplication.getPhone(getActivity()))
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onResponse(String response)
                    {
                        E_MoneyDetails moneyDetails = new Gson().fromJson(
                                response, E_MoneyDetails.class);
                        // Only a non-empty result replaces the rows; a null body, a null result or
                        // an empty list leaves the previous records on screen.
                        if (moneyDetails != null && moneyDetails.getResult() != null
                                && moneyDetails.getResult().size() > 0)
                        {
                            data.clear();
                            data.addAll(moneyDetails.getResult());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e)
                    {
                        // On failure the list keeps its current rows and only a toast is shown.
                        Toast.makeText(MyApplication.getInstance(),
                                "连接失败,请重试！", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
