/*
 * Collects feedback text and an optional photo and posts them to the server, with a counter of
 * remaining characters out of 450. The picture button opens a bottom popup whose three buttons
 * share this activity's onClick: take a photo into a timestamped file in the sharebo folder on
 * external storage, pick one from the gallery, or cancel. onActivityResult loads a reduced bitmap
 * through MUtils.getSmallBitmap into upBit and the preview. submit adds that bitmap Base64-encoded
 * when upBit is set. popuClick blocks a second popup while one is showing and is reset whenever
 * the popup is dismissed.
 */
package com.rendafen.parkmanager.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.galnodor.xPark.application.MyApplication;
import com.galnodor.xPark.utils.MUtils;
import com.rendafen.parkmanager.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

public class Activity_Suggest extends Activity implements View.OnClickListener,
		TextWatcher, TextView.OnEditorActionListener {
	private ImageView B_Back, B_UpPic, P_Pic1;
	private EditText ET_Suggest;
	private TextView TV_Limit, B_Submit;
	/**
	 * Folder under external storage and the file name of the latest camera shot. The name is set
	 * just before the camera starts, and onActivityResult uses both to find the file again.
	 */
	private String localTempImgDir = "sharebo", localTempImgFileName;
	private Button PW_LocalPhoto, PW_TakePhoto, PW_Cancel;
	private Boolean popuClick = true;
	private PopupWindow PW_head;
	private View PW_View;
	private Bitmap upBit;
	/**
	 * Request codes that let onActivityResult tell camera results from gallery results.
	 */
	private static final int TAKEPHOTO = 0x1234, PICKPHOTO = 0x12345;
	/**
	 * Timestamps and tap counter for the preview's double-tap check.
	 */
	long last = 0, now = 0;
	int click = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_suggestion);
		initView();
	}

	private void initView() {
		B_Back = (ImageView) findViewById(R.id.suggest_back);
		B_UpPic = (ImageView) findViewById(R.id.suggest_uppic);
		P_Pic1 = (ImageView) findViewById(R.id.suggest_pic1);
		ET_Suggest = (EditText) findViewById(R.id.suggest_edittext);
		TV_Limit = (TextView) findViewById(R.id.suggest_etlimit);
		B_Submit = (TextView) findViewById(R.id.suggest_submit);
		B_UpPic.setOnClickListener(this);
		B_Back.setOnClickListener(this);
		P_Pic1.setOnClickListener(this);
		ET_Suggest.addTextChangedListener(this);
		ET_Suggest.setOnEditorActionListener(this);
		B_Submit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.suggest_back:
			this.finish();
			break;
		case R.id.suggest_submit:
			// Only a truly empty field is rejected; text made only of spaces counts as content.
			if (ET_Suggest.getText().toString().isEmpty()) {
				MUtils.toast(this, "请提交有内容的信息");
			} else {
				MUtils.getMyDialog(this);
				MUtils.showDialog();
				submit();
			}
			break;
		case R.id.suggest_pic1:
			// 双击图片时移除已选图片
			click++;
			// Taps are counted in pairs: the first stores its time, and the second resets the
			// count and hides the preview only if it came under 500 ms later. Taps at 1000 and
			// 1300 ms hide it; taps at 1000 and 1800 ms do not, and the next tap starts a new
			// pair.
			if (click == 1) {
				last = System.currentTimeMillis();
			}
			if (click == 2) {
				click = 0;
				now = System.currentTimeMillis();
				if (now - last < 500) {
					P_Pic1.setImageResource(0);
					P_Pic1.setVisibility(View.GONE);
				}
			}
			break;
		case R.id.suggest_uppic:
			showPopuWin();
			break;
		case R.id.my_head_pw_takephoto:
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				try {
					File dir = new File(
							Environment.getExternalStorageDirectory() + "/"
									+ localTempImgDir);
					if (!dir.exists()) {
						dir.mkdirs();
					}
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					Date date = new Date(System.currentTimeMillis());
					SimpleDateFormat dateFormat = new SimpleDateFormat(
							"'IMG'_yyyyMMdd_HHmmss");
					// The name is IMG_ followed by the date and the time to the second, with no
					// file extension. Two shots in the same second would get the same name.
					localTempImgFileName = dateFormat.format(date);
					File f = new File(dir, localTempImgFileName);
					Uri u = Uri.fromFile(f);
					intent.putExtra(MediaStore.Images.Media.ORIENTATION, 0);
					intent.putExtra(MediaStore.EXTRA_OUTPUT, u);
					startActivityForResult(intent, TAKEPHOTO);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(this, "没有找到储存目录", Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(this, "没有储存卡", Toast.LENGTH_LONG).show();
			}
			// Runs whichever branch above was taken. popuClick is set back to true so the picture
			// button can open the popup again.
			if (PW_head.isShowing()) {
				PW_head.dismiss();
				popuClick = true;
			}
			break;
		case R.id.my_head_pw_localphoto:
			// 选择系统图库
			Intent i = new Intent(
					Intent.ACTION_PICK,
					android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			// 将结果回调到当前的Activity
			startActivityForResult(i, PICKPHOTO);
			if (PW_head.isShowing()) {
				PW_head.dismiss();
				popuClick = true;
			}
			break;
		case R.id.my_head_pw_cancel:
			if (PW_head.isShowing()) {
				PW_head.dismiss();
				popuClick = true;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Sends the phone number and text as form fields. The picture field is added only when upBit
	 * holds a chosen photo.
	 */
	private void submit() {
		PostFormBuilder builder = OkHttpUtils.post().tag(this)
				.url("http://203.0.113.10:8080/enjoy_park/advise/addadvise.action");
		builder.addParams("mobile", MyApplication.getPhone(MyApplication.getInstance()));
		builder.addParams("content", ET_Suggest.getText().toString());
		if (upBit != null) {
			builder.addParams("picture", MUtils.Bitmap2StrByBase64(upBit));
		}
		builder.build().execute(new StringCallback() {
			@Override
			public void onResponse(String response) {
				MUtils.closeDialog();
				// The reply is judged by substring. A body containing "true" counts as success,
				// one containing "false" but not "true" as failure, and one containing neither
				// shows no toast.
				if (response.contains("true")) {
					MUtils.toast(MyApplication.getInstance(), "提交成功！");
				} else if (response.contains("false")) {
					MUtils.toast(MyApplication.getInstance(), "提交失败，请重试！");
				}
			}

			@Override
			public void onError(Call call, Exception e) {
				MUtils.closeDialog();
				MUtils.toast(MyApplication.getInstance(), "连接失败，请重试！");
			}
		});
	}

	private void showPopuWin() {
		// popuClick stays false while the popup is up, so repeated taps on the picture button do
		// nothing. The popup view and its buttons are inflated once and reused, but a new
		// PopupWindow is built each time it opens.
		if (popuClick) {
			popuClick = false;
			if (PW_View == null || PW_LocalPhoto == null || PW_TakePhoto == null
					|| PW_Cancel == null) {
				PW_View = this.getLayoutInflater().inflate(
						R.layout.ios_popuwindow_getmhead, null);
				PW_TakePhoto = (Button) PW_View
						.findViewById(R.id.my_head_pw_takephoto);
				PW_LocalPhoto = (Button) PW_View
						.findViewById(R.id.my_head_pw_localphoto);
				PW_Cancel = (Button) PW_View
						.findViewById(R.id.my_head_pw_cancel);
				PW_LocalPhoto.setOnClickListener(this);
				PW_TakePhoto.setOnClickListener(this);
				PW_Cancel.setOnClickListener(this);
			}
			PW_head = new PopupWindow(PW_View, MUtils.getWidth(this),
					MUtils.getHeight(this));
			PW_head.setAnimationStyle(R.style.MY_PopupWIndow_Animation);
			PW_head.setFocusable(true);
			PW_head.setOutsideTouchable(false);
			// ARGB colour: black with alpha 0x30, a light dim drawn behind the buttons.
			ColorDrawable dw = new ColorDrawable(0x30000000);
			PW_head.setBackgroundDrawable(dw);
			PW_head.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					popuClick = true;
				}
			});
			// 设置popupWindow的显示位置，此处是在手机屏幕底部且水平居中的位置
			View rootView = getWindow().getDecorView();
			PW_head.showAtLocation(
					rootView,
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
	}

	/**
	 * 回调拍照
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The picture is read back from the same path that was given to the camera, rebuilt from
		// localTempImgDir and localTempImgFileName.
		if (requestCode == TAKEPHOTO && resultCode == RESULT_OK) {
			File f = new File(Environment.getExternalStorageDirectory() + "/"
					+ localTempImgDir + "/" + localTempImgFileName);
			Bitmap bitmap = MUtils.getSmallBitmap(f.getAbsolutePath());
			upBit = bitmap;
			P_Pic1.setImageBitmap(bitmap);
			P_Pic1.setVisibility(View.VISIBLE);
		}
		// For gallery results only a non-null data is required, and resultCode is not checked. The
		// file path comes from the MediaStore DATA column of the returned URI; the other column
		// reads discard their values.
		if (requestCode == PICKPHOTO && data != null) {
			Uri uri = data.getData();
			ContentResolver cr = this.getContentResolver();
			Cursor cursor = cr.query(uri, null, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				cursor.getString(0);
				String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
				cursor.getString(2);
				cursor.getString(3);
				cursor.close();
				Bitmap bitmap = MUtils.getSmallBitmap(path);
				upBit = bitmap;
				P_Pic1.setImageBitmap(bitmap);
				P_Pic1.setVisibility(View.VISIBLE);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Shows how many characters remain out of 450, so 30 typed characters show "420/450".
		TV_Limit.setText(450 - ET_Suggest.getText().length() + "/450");
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Hides the keyboard on the Go action. Returning false lets the editor's default handling
		// still run.
		if (actionId == EditorInfo.IME_ACTION_GO) {
			MUtils.backKeyBoard(this);
		}
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
}
