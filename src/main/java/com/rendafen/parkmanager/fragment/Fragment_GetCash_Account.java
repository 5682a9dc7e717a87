/*
 * Shows the user's bound payout bank account in five text fields and lets the user replace or
 * remove it. On creation, and whenever the fragment becomes visible again, getAll posts the phone
 * number from MyApplication to P_SEARCHBANK and copies the parsed E_Account result into the
 * fields. The set button opens Activity_GetCash_SetAccount with request code 1, and returning from
 * it triggers another fetch. The delete button shows a confirmation dialog built on first use; its
 * positive button calls remove, which posts to P_DELETEBANK and clears the fields only when the
 * response reports success.
 */
package com.rendafen.parkmanager.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.E_Account;
import com.galnodor.xPark.entity.E_Success;
import com.rendafen.parkmanager.R;
import com.rendafen.parkmanager.activity.Activity_GetCash_SetAccount;
import com.rendafen.parkmanager.api.Api;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 提现  -收款方式-展示
 */
public class Fragment_GetCash_Account extends Fragment {

    /**
     * Root view inflated in onCreateView. initView finds every child view through it, so it must
     * be assigned before initView runs.
     */
    private View F_View;
    private View B_SetAccount;
    private View B_DeleteAccount;

    private EditText et_name;
    private EditText et_number;
    private EditText et_bank;
    private EditText et_area;
    private EditText et_bankarea;

    /**
     * Built on the first delete click and reused afterwards, so its button listener is created
     * only once.
     */
    private Dialog deleteDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters from container are not applied to the
        // root view.
        F_View = inflater.inflate(R.layout.fragment_getcash_account, null);
        // Order matters here: initView assigns the views that initData attaches listeners to and
        // that getAll writes into.
        initView();
        initData();
        getAll();

        return F_View;
    }

    /**
     * Left empty, so nothing is written to outState here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    private void initView() {

        B_SetAccount = F_View.findViewById(R.id.account_setaccount);
        B_DeleteAccount = F_View.findViewById(R.id.account_accountdelete);

        et_name = (EditText) F_View.findViewById(R.id.gc_account_name);
        et_bank = (EditText) F_View.findViewById(R.id.gc_account_bank);
        et_number = (EditText) F_View.findViewById(R.id.gc_account_number);
        et_area = (EditText) F_View.findViewById(R.id.gc_account_area);
        et_bankarea = (EditText) F_View.findViewById(R.id.gc_account_bank_areaname);
    }

    private void initData() {

        B_SetAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onActivityResult checks request code 1 to reload the account.
                startActivityForResult(new Intent(getActivity(), Activity_GetCash_SetAccount.class), 1);
            }
        });

        //-------解除绑定---------------
        B_DeleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteDialog == null) {
                    deleteDialog = getDialog();
                }
                deleteDialog.show();   //---------------弹出提示框---------------
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            // Cancels any pending request tagged with this fragment before fetching again, so an
            // older getAll response cannot overwrite the newer one.
            OkHttpUtils.getInstance().cancelTag(this);
            getAll();
        }

    }

    /**
     * 显示删除提示 Dialog
     */
    private AlertDialog getDialog() {
        DialogInterface.OnClickListener dialogOnClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button acts. The negative button falls to default, and the
                // dialog simply closes.
                switch (which) {
                    case Dialog.BUTTON_POSITIVE: //确认
                        remove();
                        break;
                    default:
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("是否确认删除?");
        builder.setPositiveButton("确认", dialogOnClickListener);
        builder.setNegativeButton("取消", dialogOnClickListener);
        return builder.create();
    }

    /**
     * 获取所有
     */
    private void getAll() {
        // Tagged with the fragment itself, which is the tag onHiddenChanged cancels.
        OkHttpUtils.post()
                .url(Api.P_SEARCHBANK)
                .tag(this)
                .addParams("mobil", MyApplication.getPhone(getActivity()))
                .build()
                .execute(new StringCallback() {
                    // Network errors are ignored, so the fields keep whatever they showed before.
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        E_Account account = new Gson().fromJson(response, E_Account.class);
                        // When getResult is null, no field is touched and any existing text stays
                        // on screen.
                        if (account.getResult() != null) {
                            /*-------设置账户信息---------*/
                            // 姓名
                            et_name.setText(account.getResult().getAccountname());
                            // 卡号
                            et_number.setText(account.getResult().getAccountnumber());
                            // 银行
                            et_bank.setText(account.getResult().getBankname());
                            // 区域
                            et_area.setText(account.getResult().getBankplace());
                            // 支行
                            et_bankarea.setText(account.getResult().getSubbank());
                        }
                    }
                });
    }

    /**
     * 解绑方式
     */
    private void remove() {
        // Tagged with the activity rather than the fragment, so the cancelTag(this) in
        // onHiddenChanged does not cancel a pending delete.
        OkHttpUtils.post().
                url(Api.P_DELETEBANK)
                .addParams("mobil", MyApplication.getPhone(getActivity()))
                .tag(getActivity())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Toasts use the application instance rather than getActivity(), so they
                        // do not depend on the fragment still being attached when the callback
                        // runs.
                        Toast.makeText(MyApplication.getInstance(), "连接失败,请重试！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        E_Success success = new Gson().fromJson(response, E_Success.class);
                        // Fields are cleared only when the success flag is true. On false, the old
                        // values remain visible and only a failure toast appears.
                        if (success.getSuccess()) {
                            removeAll();           //移除所有输入框数据
                            Toast.makeText(MyApplication.getInstance(), "删除成功！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MyApplication.getInstance(), "删除失败,请重试！", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 移除所有数据
     */
    private void removeAll() {
        // Clears each Editable in place. The five calls are independent, so their order does not
        // matter.
        et_area.getText().clear();
        et_bank.getText().clear();
        et_bankarea.getText().clear();
        et_name.getText().clear();
        et_number.getText().clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on request code 1 whatever the resultCode is, so even a cancelled edit triggers
        // a fresh fetch.
        if (requestCode == 1) {
            getAll();
        }
    }
}
