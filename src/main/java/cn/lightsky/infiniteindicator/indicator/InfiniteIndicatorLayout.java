/*
 * Builds a ViewPager and a CircleIndicator in code and lays the dots over the pager. Slides go
 * into the SliderAdapter through addSlider, which always returns the pager to the middle start
 * page. Auto scroll is a chain of MSG_SCROLL messages on the main thread: each message moves one
 * page and queues the next after mInterval. dispatchTouchEvent can pause the chain while a finger
 * is down and start it again on release.
 */
package cn.lightsky.infiniteindicator.indicator;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A slide show: a ViewPager of {@link BaseSliderView}s that goes round without end, turns to the
 * next slide every interval while auto scroll is on, and shows one dot per slide.
 */
public class InfiniteIndicatorLayout extends RelativeLayout {

    public enum IndicatorPosition {
        Center_Bottom
    }

    private static final int MSG_SCROLL = 0;

    private final ViewPager mViewPager;
    private final SliderAdapter mAdapter = new SliderAdapter();
    private final CircleIndicator mIndicator;
    private long mInterval = 2500;
    private boolean mAutoScroll;
    private boolean mStopScrollWhenTouch;
    /**
     * True only while auto scroll was paused by a touch, so a release restarts scrolling only when
     * a touch paused it.
     */
    private boolean mStoppedByTouch;

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            scrollOnce();
            // The handler requeues itself, so the chain runs until stopAutoScroll removes the
            // pending message; a new interval takes effect from the next message on.
            sendEmptyMessageDelayed(MSG_SCROLL, mInterval);
        }
    };

    public InfiniteIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setAdapter(mAdapter);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new CircleIndicator(context);
        mIndicator.setViewPager(mViewPager);
        addView(mIndicator);
        setIndicatorPosition(IndicatorPosition.Center_Bottom);
    }

    public void addSlider(BaseSliderView slider) {
        mAdapter.mSliders.add(slider);
        mAdapter.notifyDataSetChanged();
        // The jump has no animation, so adding a slide snaps the pager back to the first slide in
        // the middle of the loop.
        mViewPager.setCurrentItem(mAdapter.getStartPosition(), false);
        mIndicator.notifyDataSetChanged();
    }

    /** Puts the dots centred at the bottom. */
    public void setIndicatorPosition(IndicatorPosition position) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_HORIZONTAL);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        mIndicator.setLayoutParams(lp);
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        mStopScrollWhenTouch = stopScrollWhenTouch;
    }

    public void setInterval(long interval) {
        mInterval = interval;
    }

    public void startAutoScroll() {
        mAutoScroll = true;
        mStoppedByTouch = false;
        // Clearing the queue first keeps only one pending message, so calling start twice does not
        // double the speed.
        mHandler.removeMessages(MSG_SCROLL);
        mHandler.sendEmptyMessageDelayed(MSG_SCROLL, mInterval);
    }

    public void stopAutoScroll() {
        mAutoScroll = false;
        mStoppedByTouch = false;
        mHandler.removeMessages(MSG_SCROLL);
    }

    private void scrollOnce() {
        int count = mAdapter.getCount();
        if (count < 2) {
            return;
        }
        int next = mViewPager.getCurrentItem() + 1;
        // With 3 slides there are 600 pages. From page 599 (the third slide) next is 600, so the
        // pager jumps to 300, which is the first slide, and the order of slides holds.
        if (next >= count) {
            // at the far end of the loop: back to the first slide in the middle
            mViewPager.setCurrentItem(mAdapter.getStartPosition(), false);
        } else {
            mViewPager.setCurrentItem(next, true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mStopScrollWhenTouch) {
            int action = ev.getAction() & MotionEvent.ACTION_MASK;
            // A down while auto scroll is off does nothing, so a later up does not start
            // scrolling.
            if (action == MotionEvent.ACTION_DOWN && mAutoScroll) {
                mStoppedByTouch = true;
                mHandler.removeMessages(MSG_SCROLL);
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mStoppedByTouch) {
                startAutoScroll();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Pages of the slides repeated LOOPS times, so the pager can go on both ways from the middle.
     */
    static class SliderAdapter extends PagerAdapter {
        private static final int LOOPS = 200;

        final List<BaseSliderView> mSliders = new ArrayList<>();

        int getRealCount() {
            return mSliders.size();
        }

        int getStartPosition() {
            // Half of size * 200 is size * 100, a multiple of size, so the start page always shows
            // the first slide; with fewer than 2 slides it is page 0.
            return getCount() < 2 ? 0 : getCount() / 2;
        }

        @Override
        public int getCount() {
            int size = mSliders.size();
            // One slide or none is not looped, so the pager cannot be swiped past its only page.
            return size < 2 ? size : size * LOOPS;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = mSliders.get(position % mSliders.size()).getView();
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes the pager drop and rebuild every page after notifyDataSetChanged, so slides
            // added later show up at once.
            return POSITION_NONE;
        }
    }
}
