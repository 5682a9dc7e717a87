/*
 * Shows a list of strings as rows in a ScrollView, padded by offset blank rows above and below so
 * the first and last items can reach the middle. Every scroll change recolours the rows and
 * restarts a 50 ms stop check. Once no scroll or touch has happened for that long, onScrollStopped
 * snaps to a whole row. The snap's own scroll change then leads to a second check, which reports
 * the selected item.
 */
package com.galnodor.xPark.WheelView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚轮选择器：显示 offset*2+1 行，中间一行为选中项；滚动停下时对齐到最近的一行并通知监听者
 */
public class WheelView extends ScrollView {

	public static class OnWheelViewListener {
		public void onSelected(int selectedIndex, String item) {
		}
	}

	private LinearLayout views;
	private List<String> items = new ArrayList<String>();
	/**
	 * Number of blank rows on each side; it also sets the view height and the row that counts as
	 * the middle.
	 */
	private int offset = 1;
	private int itemHeight;
	private boolean touching;
	private OnWheelViewListener onWheelViewListener;

	private final Runnable stopCheck = new Runnable() {
		@Override
		public void run() {
			if (!touching) {
				onScrollStopped();
			}
		}
	};

	public WheelView(Context context) {
		super(context);
		init(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		setVerticalScrollBarEnabled(false);
		itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
				context.getResources().getDisplayMetrics());
		views = new LinearLayout(context);
		views.setOrientation(LinearLayout.VERTICAL);
		addView(views);
	}

	public void setItems(List<String> list) {
		// The list is copied, so later changes to the caller's list are not seen until setItems is
		// called again.
		items = new ArrayList<String>(list);
		views.removeAllViews();
		for (int i = 0; i < offset; i++) {
			views.addView(createView(""));
		}
		for (String item : items) {
			views.addView(createView(item));
		}
		for (int i = 0; i < offset; i++) {
			views.addView(createView(""));
		}
		scrollTo(0, 0);
		refreshItemView();
		requestLayout();
	}

	public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
		this.onWheelViewListener = onWheelViewListener;
	}

	private TextView createView(String item) {
		TextView tv = new TextView(getContext());
		tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				itemHeight));
		tv.setSingleLine(true);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		tv.setGravity(Gravity.CENTER);
		tv.setText(item);
		return tv;
	}

	/** 中间一行蓝色，其余灰色 */
	private void refreshItemView() {
		// The child index is shifted by offset because of the blank rows; at scroll 0 with offset
		// 1 the middle is child 1, the first item.
		int middle = Math.round(getScrollY() / (float) itemHeight) + offset;
		for (int i = 0; i < views.getChildCount(); i++) {
			((TextView) views.getChildAt(i)).setTextColor(i == middle ? Color.parseColor("#0288ce")
					: Color.parseColor("#bbbbbb"));
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height ignores the parent's size: with offset 1 and 40dp rows it is always 120dp.
		super.onMeasure(widthMeasureSpec,
				MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		refreshItemView();
		removeCallbacks(stopCheck);
		postDelayed(stopCheck, 50);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			touching = true;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			touching = false;
			// The stop check is posted again on release, since it skipped any run that came while
			// touching.
			removeCallbacks(stopCheck);
			postDelayed(stopCheck, 50);
			break;
		}
		return super.onTouchEvent(ev);
	}

	/** 滚动停下：不在整行上就对齐到最近一行（对齐后会再停一次），在整行上就通知 */
	private void onScrollStopped() {
		if (items.isEmpty()) {
			return;
		}
		int y = getScrollY();
		int index = Math.round(y / (float) itemHeight);
		// Example with 120 px rows: a stop at y = 130 rounds to index 1 and scrolls to 120, and
		// the next check finds y on that row and reports index 1.
		index = Math.max(0, Math.min(items.size() - 1, index));
		int target = index * itemHeight;
		if (y != target) {
			scrollTo(0, target);
			return;
		}
		if (onWheelViewListener != null) {
			onWheelViewListener.onSelected(index, items.get(index));
		}
	}
}
