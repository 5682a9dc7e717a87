/*
 * Describes one slide and turns it into a view. Callers set a url, an optional scale type and a
 * click listener through chained setters. A subclass's getView inflates a layout and passes it to
 * bindEventAndShow, which wires the click and starts the Picasso load. Each getView call makes a
 * fresh view, so the listener and the load are set up again every time the pager shows the slide.
 */
package cn.lightsky.infiniteindicator.indicator;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.xyz_indirector.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * One slide of {@link InfiniteIndicatorLayout}: an image loaded from a url with Picasso.
 */
public abstract class BaseSliderView {

    public enum ScaleType {
        Fit
    }

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    protected Context mContext;
    /**
     * Per-slide holder for whatever data the caller attaches; this class only hands it out through
     * getBundle.
     */
    private Bundle mBundle = new Bundle();
    private String mUrl;
    /**
     * Stays null unless set; when it is null the image is loaded without fit().
     */
    private ScaleType mScaleType;
    private OnSliderClickListener mOnSliderClickListener;

    protected BaseSliderView(Context context) {
        mContext = context;
    }

    public BaseSliderView image(String url) {
        mUrl = url;
        return this;
    }

    public BaseSliderView setScaleType(ScaleType type) {
        mScaleType = type;
        return this;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener l) {
        mOnSliderClickListener = l;
        return this;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    /**
     * A new view of this slide; the pager asks for one each time the slide comes in.
     */
    public abstract View getView();

    /**
     * The layout v must contain a view with id loading_bar. That view is hidden whether the load
     * succeeds or fails, so a url that fails to load leaves the empty image instead of the bar.
     */
    protected void bindEventAndShow(final View v, ImageView target) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSliderClickListener != null) {
                    mOnSliderClickListener.onSliderClick(BaseSliderView.this);
                }
            }
        });
        RequestCreator request = Picasso.with(mContext).load(mUrl);
        if (mScaleType == ScaleType.Fit) {
            request.fit();
        }
        request.into(target, new Callback() {
            @Override
            public void onSuccess() {
                v.findViewById(R.id.loading_bar).setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                v.findViewById(R.id.loading_bar).setVisibility(View.GONE);
            }
        });
    }
}
