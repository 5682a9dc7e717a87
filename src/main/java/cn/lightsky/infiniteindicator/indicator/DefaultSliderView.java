/*
 * Inflates the render_type_default layout anew on each getView call, with no parent, and hands it
 * with its slider_image view to bindEventAndShow, so that layout must also hold loading_bar.
 */
package cn.lightsky.infiniteindicator.indicator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.example.xyz_indirector.R;

/**
 * A slide showing just its image.
 */
public class DefaultSliderView extends BaseSliderView {

    public DefaultSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.render_type_default, null);
        ImageView target = (ImageView) v.findViewById(R.id.slider_image);
        bindEventAndShow(v, target);
        return v;
    }
}
