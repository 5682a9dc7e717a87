/*
 * Shows the timeline of one cash withdrawal: when it was requested and, if different, when it was
 * paid. Which record is read from MyApplication.record_drawID on each load. It loads when its view
 * is made and again every time it is shown, and on hide it hides both time rows so old times do
 * not show while the next load runs.
 */
package com.rendafen.parkmanager.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.E_RecordTimeDetail;
import com.rendafen.parkmanager.R;
import com.rendafen.parkmanager.api.Api;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class Fragment_GetCash_Record_Detail extends Fragment {
    private View F_View;
    private TextView tvSQTime;
    private TextView tvTXTime;
    private View SQView;
    private View TXView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null parent means the layout's own root layout parameters are not applied.
        F_View = inflater.inflate(R.layout.fragment_record_detail, null);

        initView();
        setView();
        return F_View;
    }

    private void initView() {
        tvSQTime = (TextView) F_View.findViewById(R.id.sqtime);
        tvTXTime = (TextView) F_View.findViewById(R.id.txtime);
        SQView = F_View.findViewById(R.id.shenqing);
        TXView = F_View.findViewById(R.id.tixian);
    }

    private void setView() {
        // Nothing is requested until a withdrawal id has been set.
        if (!MyApplication.record_drawID.isEmpty()) {
            getData();
        }
    }

    private void getData() {
        // The request is tagged with the host activity, so cancelling that activity's tag cancels
        // it too.
        OkHttpUtils.post().
                tag(getActivity()).
                url(Api.P_GETRECORDDETAIL).
                addParams("drawid", MyApplication.record_drawID).
                build().
                execute(new StringCallback() {
                    // A failed request leaves both time rows as they are.
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        E_RecordTimeDetail recordTimeDetail = new Gson().
                                fromJson(response, E_RecordTimeDetail.class);
                        if (recordTimeDetail.getSuccess() != null) {
                            // The end time is shown as the request time; when both times hold the
                            // same text only this row appears.
                            SQView.setVisibility(View.VISIBLE);//-----显示申请的时间------------------
                            tvSQTime.setText(recordTimeDetail.getSuccess().getEndtime());
                            if (!recordTimeDetail.getSuccess().getEndtime().
                                    equals(recordTimeDetail.getSuccess().getFinaltime())) {
                                //------------判断申提现的账时间和申请时间是否一样，显示与否-----------
                                TXView.setVisibility(View.VISIBLE);
                                tvTXTime.setText(recordTimeDetail.getSuccess().getFinaltime());
                            }
                        }


                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden rows start each later load from a blank state, so a row the new record doesn't
        // need is not left showing.
        if (hidden) {
            if (SQView.getVisibility() == View.VISIBLE)
                SQView.setVisibility(View.GONE);
            if (TXView.getVisibility() == View.VISIBLE)
                TXView.setVisibility(View.GONE);
        } else
            getData();
    }
}
