/*
 * Lets the user request a cash withdrawal from a phone-identified account. The fragment loads the
 * receiving bank account and the current balance when its view is created and again each time it
 * is shown. The apply button then sends the entered amount. All three requests post the user's
 * phone number from MyApplication.getPhone and parse the JSON reply with Gson inside the callback.
 * The account text view also acts as state: getAccount clears it when no account is known, and the
 * click handler reads empty text as "no receiving account" and refuses to submit.
 */
package com.rendafen.parkmanager.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.entity.E_Account;
import com.galnodor.xPark.entity.E_Money;
import com.galnodor.xPark.entity.E_Success;
import com.rendafen.parkmanager.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 *
 * @Description: 申请提现
 *
 */
public class Fragment_GetCash_Apply extends Fragment
{
    /**
     * Root view from onCreateView; initView's lookups and every later callback reach the widgets
     * through the fields filled from it.
     */
    private View F_View;
    private TextView tv_money, tv_balance, tv_account;
    private EditText et_tixian;
    private View btn_apply;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        // With a null parent the layout root gets no layout params from container; the fragment
        // manager attaches the returned view itself.
        F_View = inflater.inflate(R.layout.fragment_getcash_apply,
                null);
        // initView must run first, because setView and the request callbacks dereference the
        // widget fields it assigns.
        initView();
        setView();
        getAccount();
        getMoney();
        return F_View;
    }
    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        if (!hidden)
        {
            // Drops pending requests tagged with this fragment (the account and balance lookups)
            // before re-issuing them, so a late reply from an earlier showing cannot overwrite the
            // fresh one.
            OkHttpUtils.getInstance().cancelTag(this);
            getMoney();
            getAccount();
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // 不保存状态
    }
    
    private void initView()
    {
        tv_money = (TextView) F_View.findViewById(R.id.gc_apply_money);
        tv_balance = (TextView) F_View
                .findViewById(R.id.gc_apply_balance);
        tv_account = (TextView) F_View
                .findViewById(R.id.gc_apply_account);
        et_tixian = (EditText) F_View.findViewById(R.id.gc_apply_tixian);
        btn_apply = F_View.findViewById(R.id.gc_apply_apply);
    }
    
    private void setView()
    {
        btn_apply.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only emptiness is checked here; text that is present but not a number passes
                // through to apply, which rejects it there.
                if (TextUtils.isEmpty(et_tixian.getText().toString()))
                {
                    Toast.makeText(MyApplication.getInstance(), "请输入提取额度！", Toast.LENGTH_SHORT).show();
                }
                else if (TextUtils.isEmpty(tv_account.getText().toString()))
                {
                    // getAccount sets this text to "" when the server returns no account or the
                    // call fails, so empty text here means no payout account is known.
                    Toast.makeText(MyApplication.getInstance(), "请去创建收款账户！", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    apply();
                }
            }
        });
    }
    private void apply()
    {
        double amount;
        try
        {
            // For example, "12.5" parses to 12.5, while "abc" throws and gets the same prompt as
            // empty input.
            amount = Double.parseDouble(et_tixian.getText().toString());
        }
        catch (NumberFormatException e)
        {
            Toast.makeText(MyApplication.getInstance(), "请输入提取额度！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The amount goes out as amount + "", so an input of "12" is sent as "12.0". This request
        // is tagged with the activity, not the fragment, so cancelTag(this) in onHiddenChanged
        // leaves it running.
        OkHttpUtils
                .post()
                .url("http://203.0.113.10:8080/enjoy_park/drawcashInfo/insertDrawcashInfo.action")
                .addParams("mobil",
                        MyApplication.getPhone(getActivity()))
                .addParams("balance",
                        amount
                                + "").tag(getActivity()).build()
                .execute(new StringCallback()
                {

                    @Override
                    public void onResponse(String response)
                    {
                        E_Success success = new Gson().fromJson(response,
                                E_Success.class);
                        // Any false success value shows the insufficient-balance message; no other
                        // failure reason is read from the reply.
                        if (success.getSuccess())
                        {
                            Toast.makeText(MyApplication.getInstance(),
                                    "申请成功！", Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            Toast.makeText(MyApplication.getInstance(),
                                    "申请失败,余额不足！", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e)
                    {
                        Toast.makeText(MyApplication.getInstance(),
                                "连接失败,请重试！", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    private void getAccount()
    {
        OkHttpUtils
                .post()
                .url("http://203.0.113.10:8080/enjoy_park/Bank/selectByUserid.action")
                .tag(this)
                .addParams("mobil",
                        MyApplication.getPhone(getActivity()))
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onResponse(String response)
                    {
                        E_Account account = new Gson().fromJson(response,
                                E_Account.class);
                        // A null result means the user has no bank account on record; clearing the
                        // text blocks the apply button's submit path.
                        if (account.getResult() != null)
                        {
                            // Only the first character of the account holder's name is shown. For
                            // example, bank "ABC", name "Li Wei" and number "6222" display as
                            // "ABC-L**  6222".
                            tv_account.setText(account.getResult()
                                    .getBankname()
                                    + "-"
                                    + account.getResult().getAccountname()
                                            .substring(0, 1)
                                    + "**  "
                                    + account.getResult().getAccountnumber());
                        }
                        else
                        {
                            tv_account.setText("");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e)
                    {
                        tv_account.setText("");
                    }
                });
    }
    private void getMoney()
    {
        OkHttpUtils
                .post()
                .url("http://203.0.113.10:8080/enjoy_park/account/selectByUserid.action")
                .tag(this)
                .addParams("mobil",
                        MyApplication.getPhone(getActivity()))
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onResponse(String response)
                    {
                        E_Money money = new Gson().fromJson(response,
                                E_Money.class);
                        if (money.getResult() != null)
                        {
                            // tv_balance shows the balance alone, while tv_money is built from the
                            // balance together with the frozen money.
                            tv_balance.setText(money.getResult().getBalance()
                                    + "");
                            tv_money.setText(money.getResult().getBalance()
                                    + money.getResult().getFreezeMoney() + "");
                        }
                    }

                    // On failure both money views keep whatever they last showed.
                    @Override
                    public void onError(Call call, Exception e)
                    {
                        
                    }
                });
    }
    
}
