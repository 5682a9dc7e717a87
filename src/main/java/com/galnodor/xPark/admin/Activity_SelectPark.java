/*
 * Lets the user search car parks by a single text that is sent both as the name and as the
 * address. A search runs from the button or from the keyboard's search action, and only when the
 * text is not empty. Matches fill the list, and tapping one saves its id in the "login"
 * preferences and opens Activity_Admin with the park name. With no match, a message with an inline
 * add image appears, and the entry button opens Activity_EntryPark after clearing the search text.
 */
package com.galnodor.xPark.admin;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.galnodor.xPark.adapter.CommonAdapter;
import com.galnodor.xPark.adapter.ListView_ViewHolder;
import com.galnodor.xPark.entity.E_SearchALLPark;
import com.galnodor.xPark.utils.MUtils;
import com.rendafen.parkmanager.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class Activity_SelectPark extends Activity {

	private View B_Back;
	private TextView tvNoMatch;
	private View B_EntryPark;
	private SpannableString msp;
	private View btn_search;
	private EditText et_search;
	private ListView mlv;
	private View btnSearch;
	private View nofind_view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selectpark);
		initView();
		initData();
	}

	private void initView() {
		B_Back = findViewById(R.id.back);
		tvNoMatch = (TextView) findViewById(R.id.selectpark_tv);
		B_EntryPark = findViewById(R.id.selectpark_entrypark);
		btn_search = findViewById(R.id.selectpark_search);
		et_search = (EditText) findViewById(R.id.selectpark_et);
		mlv = (ListView) findViewById(R.id.selectpark_lv);
		btnSearch = findViewById(R.id.selectpark_search);
		nofind_view = findViewById(R.id.selectpark_nofindview);
	}

	private void initData() {
		B_Back.setOnClickListener(new View.OnClickListener() {
			

			public void onClick(View v) {
				Activity_SelectPark.this.finish();
			}
		});
		// Builds the no-match message and attaches the watcher that resets the result views when
		// the text is emptied.
		setTV();
		B_EntryPark.setOnClickListener(new View.OnClickListener() {
			

			@Override
			public void onClick(View v) {
				// Clearing the text fires the watcher, so the list and message are reset before
				// the new screen opens.
				et_search.getText().clear();
				startActivity(new Intent(Activity_SelectPark.this,
						Activity_EntryPark.class));
			}
		});
		btn_search.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MUtils.backKeyBoard(Activity_SelectPark.this);
				// The keyboard is dismissed first in both branches; an empty query is never sent.
				if (!et_search.getText().toString().isEmpty()) {
					search();
				} else {
					MUtils.toast(getApplicationContext(), "请输入要搜索的停车场名称或地址");
				}
			}
		});
		et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					MUtils.backKeyBoard(Activity_SelectPark.this);
					if (!et_search.getText().toString().isEmpty()) {
						search();
					} else {
						MUtils.toast(getApplicationContext(), "请输入要搜索的停车场名称或地址");
					}
				}
				// Returning false leaves the editor's default handling of the action in place.
				return false;
			}
		});
	}

	private void setTV() {
		// The img source token here must match the exact string compared in getDrawable, or no
		// image is produced.
		String noMatchHtml = "<font>没有匹配到停车场,请点击</font><img src=‘add'>录入新的停车场信息";
		CharSequence charSequence = Html.fromHtml(noMatchHtml, new Html.ImageGetter() {

			@SuppressWarnings("deprecation")
			@Override
			public Drawable getDrawable(String source) {
				Drawable drawable = null;
				// Only the matching source gets a drawable, as a square with a side of one 24th of
				// MUtils.getHeight; a height of 1920 gives 80 by 80. Any other source returns
				// null.
				if (source.equals("‘add'")) {
					drawable = getResources().getDrawable(
							R.drawable.selectpark_add_btn);
					drawable.setBounds(0, 0,
							MUtils.getHeight(Activity_SelectPark.this) / 24,
							MUtils.getHeight(Activity_SelectPark.this) / 24);
				}
				return drawable;
			}
		}, null);
		tvNoMatch.setText(charSequence);
		et_search.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Only an empty field resets the view: the list is hidden and the no-find area is
				// shown with its message invisible. Editing to other text leaves the earlier
				// results on screen.
				if (et_search.getText().toString().isEmpty()) {
					mlv.setVisibility(View.GONE);
					nofind_view.setVisibility(View.VISIBLE);
					tvNoMatch.setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	private void search() {
		OkHttpUtils
				.post()
				.url("http://203.0.113.10:8080/enjoy_park/Park/selectNameOrAddress.action")
				.addParams("name", et_search.getText().toString())
				.addParams("address", et_search.getText().toString()).tag(this)
				.build().execute(new StringCallback() {
					

					@Override
					public void onResponse(String response) {
						// Declared final because the item click listener reads the same list
						// later, so a list position indexes the list given to the adapter.
						final E_SearchALLPark searchPark = new Gson()
								.fromJson(response, E_SearchALLPark.class);
						// A null list and an empty list are both treated as no match.
						if (searchPark.getSuccess() != null
								&& searchPark.getSuccess().size() > 0) {
							nofind_view.setVisibility(View.GONE);
							mlv.setVisibility(View.VISIBLE);
							// A new adapter replaces the previous one on every successful search.
							mlv.setAdapter(new CommonAdapter<E_SearchALLPark.Success>(
									Activity_SelectPark.this, searchPark
											.getSuccess(),
									R.layout.item_lv_searchpark) {

								@Override
								public void convert(ListView_ViewHolder helper,
										E_SearchALLPark.Success item) {
									helper.setText(R.id.selectpark_name, item.getName());
									helper.setText(R.id.selectpark_address, item.getAddress());
								}
							});
							mlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

								@Override
								public void onItemClick(AdapterView<?> parent,
										View view, int position, long id) {
									SharedPreferences sp=getSharedPreferences("login", MODE_PRIVATE);
									SharedPreferences.Editor editor=sp.edit();
									editor.putString("parkid", searchPark.getSuccess().get(position).getId());
									// commit writes the id synchronously before Activity_Admin is
									// started.
									editor.commit();
									Intent intent=new Intent(Activity_SelectPark.this,Activity_Admin.class);
									intent.putExtra("name", searchPark.getSuccess().get(position).getName());
									startActivity(intent);
								}
							});
						} else {
							// Shows the message with its add image, so the user can go to the
							// entry screen from here.
							mlv.setVisibility(View.GONE);
							nofind_view.setVisibility(View.VISIBLE);
							tvNoMatch.setVisibility(View.VISIBLE);
							Toast.makeText(getApplicationContext(), "查询无果,请重试",
									Toast.LENGTH_SHORT).show();
						}

					}

					@Override
					public void onError(Call call, Exception e) {
						// Called when the request cannot complete; the current list and views are
						// left as they are.
						Toast.makeText(getApplicationContext(),
								"连接失败,请重试！", Toast.LENGTH_SHORT).show();
					}
				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels any search still running, so its callback does not touch views of a destroyed
		// screen.
		OkHttpUtils.getInstance().cancelTag(this);
	}

}
