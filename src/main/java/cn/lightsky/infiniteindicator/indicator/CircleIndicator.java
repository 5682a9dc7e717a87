/*
 * Draws a row of dots for the slides of a ViewPager whose adapter is the looping SliderAdapter.
 * setViewPager makes this view the pager's page change listener, so onPageSelected records the
 * looped position and redraws. Every callback is passed on to the listener given through
 * setOnPageChangeListener. onMeasure and onDraw both size and place the dots from getRealCount,
 * and onDraw folds the looped position back to a dot with modulo.
 */
package cn.lightsky.infiniteindicator.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.xyz.indirector.PageIndicator;

/**
 * One dot per slide of an {@link InfiniteIndicatorLayout}; the dot of the slide shown is filled white.
 */
public class CircleIndicator extends View implements PageIndicator {
    private static final int COLOR_SELECTED = 0xFFFFFFFF;
    private static final int COLOR_NORMAL = 0x80000000;

    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The radius is 4dp and the gap 8dp; the constructor turns both into pixels with the screen
     * density.
     */
    private final float mRadius;
    private final float mGap;

    public CircleIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 4 * density;
        mGap = 8 * density;
        int padding = (int) (8 * density);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Counts real slides, not looped pages, and casts the adapter, so the pager must hold a
     * SliderAdapter. With no pager or no adapter it gives zero.
     */
    private int getCount() {
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return 0;
        }
        return ((InfiniteIndicatorLayout.SliderAdapter) mViewPager.getAdapter()).getRealCount();
    }

    @Override
    public void setViewPager(ViewPager view) {
        mViewPager = view;
        // This takes the pager's single listener slot, so code that needs page callbacks must
        // register through this indicator's setOnPageChangeListener.
        mViewPager.setOnPageChangeListener(this);
        mCurrentPage = view.getCurrentItem();
        notifyDataSetChanged();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
        mCurrentPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPage = position;
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        int width = getPaddingLeft() + getPaddingRight();
        if (count > 0) {
            // Example at density 2 with 3 slides: the radius is 8 and the gap 16, so the dots take
            // 3*16 + 2*16 = 80, plus 16 of padding on each side, giving 112 pixels.
            width += (int) Math.ceil(count * 2 * mRadius + (count - 1) * mGap);
        }
        int height = getPaddingTop() + getPaddingBottom() + (int) Math.ceil(2 * mRadius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        // The pager position runs over the looped pages; with 3 slides, page 301 gives 301 % 3 =
        // 1, the second dot.
        int current = mCurrentPage % count;
        float cy = getPaddingTop() + mRadius;
        for (int i = 0; i < count; i++) {
            float cx = getPaddingLeft() + mRadius + i * (2 * mRadius + mGap);
            mPaint.setColor(i == current ? COLOR_SELECTED : COLOR_NORMAL);
            canvas.drawCircle(cx, cy, mRadius, mPaint);
        }
    }
}
