/*
 * Pairs a row view with a cache of its child views. get inflates a new row when the list has none
 * to reuse; otherwise it takes the holder stored in the row's tag. The set helpers look children
 * up through getView.
 */
package com.galnodor.xPark.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** 列表行的ViewHolder：按id缓存控件，行被复用时更新位置 */
public class ListView_ViewHolder {

	private final SparseArray<View> mViews = new SparseArray<View>();
	private final View mConvertView;
	private int mPosition;

	private ListView_ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
		// Inflated against parent without attaching, so the row gets the parent's layout params;
		// the tag lets get find this holder when the row comes back.
		mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		mConvertView.setTag(this);
		mPosition = position;
	}

	public static ListView_ViewHolder get(Context context, View convertView, ViewGroup parent,
			int layoutId, int position) {
		if (convertView == null) {
			return new ListView_ViewHolder(context, parent, layoutId, position);
		}
		// A reused row must have been made by this class, or its tag is not a holder.
		ListView_ViewHolder holder = (ListView_ViewHolder) convertView.getTag();
		holder.mPosition = position;
		return holder;
	}

	public View getConvertView() {
		return mConvertView;
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		View view = mViews.get(viewId);
		if (view == null) {
			view = mConvertView.findViewById(viewId);
			mViews.put(viewId, view);
		}
		// The cast is unchecked: the type the caller asks for must match the view, or a
		// ClassCastException is thrown at the caller's assignment.
		return (T) view;
	}

	public int getPosition() {
		return mPosition;
	}

	public void setText(int viewId, String text) {
		TextView tv = getView(viewId);
		tv.setText(text);
	}

	public void setTextColor(int viewId, int color) {
		TextView tv = getView(viewId);
		tv.setTextColor(color);
	}

	public void setVisible(int viewId, boolean visible) {
		getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setImageResource(int viewId, int resId) {
		ImageView iv = getView(viewId);
		iv.setImageResource(resId);
	}

	public void setOnClickListener(int viewId, View.OnClickListener listener) {
		getView(viewId).setOnClickListener(listener);
	}
}
