package com.example.xyz_indirector;

public final class R {
	public static final class attr {
		public static final int ci_animator = 0x7f010020;
		public static final int ci_drawable = 0x7f010021;
		public static final int ci_height = 0x7f01001e;
		public static final int ci_margin = 0x7f01001f;
		public static final int ci_width = 0x7f01001d;
		public static final int fadeDelay = 0x7f010024;
		public static final int fadeLength = 0x7f010025;
		public static final int fades = 0x7f010023;
		public static final int fillColor = 0x7f010019;
		public static final int pageColor = 0x7f01001a;
		public static final int radius = 0x7f01001b;
		public static final int selectedColor = 0x7f010016;
		public static final int strokeColor = 0x7f01001c;
		public static final int strokeWidth = 0x7f010017;
		public static final int unselectedColor = 0x7f010018;
		public static final int vpiCirclePageIndicatorStyle = 0x7f010013;
		public static final int vpiUnderlinePageIndicatorStyle = 0x7f010014;
		public static final int centered = 0x7f010015;
		public static final int indicator_type = 0x7f010022;

    }
	public static final class integer {
		public static final int default_circle_indicator_orientation = 0x7f0c0000;
		public static final int default_underline_indicator_fade_delay = 0x7f0c0001;
		public static final int default_underline_indicator_fade_length = 0x7f0c0002;

    }
	public static final class bool {
		public static final int default_circle_indicator_centered = 0x7f0b0000;
		public static final int default_circle_indicator_snap = 0x7f0b0001;
		public static final int default_underline_indicator_fades = 0x7f0b0002;

    }
	public static final class drawable {
		public static final int a = 0x7f020000;
		public static final int b = 0x7f02004b;
		public static final int balck_radius_square = 0x7f020053;
		public static final int c = 0x7f02005a;
		public static final int d = 0x7f02005d;
		
		
		public static final int white_radius = 0x7f0200b2;
		
		public static final int ic_launcher = 0x7f020067;

    }
	public static final class color {
		public static final int red = 0x7f090000;
		public static final int blue = 0x7f090001;
		public static final int vpi__background_holo_dark = 0x7f090002;
		public static final int vpi__background_holo_light = 0x7f090003;
		public static final int vpi__bright_foreground_holo_dark = 0x7f090004;
		public static final int vpi__bright_foreground_holo_light = 0x7f090005;
		public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f090006;
		public static final int vpi__bright_foreground_disabled_holo_light = 0x7f090007;
		public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f090008;
		public static final int vpi__bright_foreground_inverse_holo_light = 0x7f090009;
		public static final int default_circle_indicator_fill_color = 0x7f09000a;
		public static final int default_circle_indicator_page_color = 0x7f09000b;
		public static final int default_circle_indicator_stroke_color = 0x7f09000c;
		public static final int default_underline_indicator_selected_color = 0x7f09000d;
		public static final int vpi__dark_theme = 0x7f09005c;
		public static final int vpi__light_theme = 0x7f09005d;

    }
	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f060005;
		public static final int activity_vertical_margin = 0x7f060006;
		public static final int anim_circle_indicator_height = 0x7f060008;
		public static final int default_circle_indicator_radius = 0x7f060009;
		public static final int default_circle_indicator_stroke_width = 0x7f06000a;
		public static final int page_margin = 0x7f060007;

    }
	public static final class string {
        public static final int app_name = 0x7f080006;
        public static final int action_settings = 0x7f080008;
        public static final int hello_world = 0x7f080007;

    }
	public static final class style {
        public static final int AppBaseTheme = 0x7f0a0000;
        public static final int AppTheme = 0x7f0a0001;
        public static final int Center = 0x7f0a0002;
        public static final int CenterBottom = 0x7f0a0003;
        public static final int BottomRight = 0x7f0a0004;
        public static final int BottomLeft = 0x7f0a0005;
        public static final int CenterTop = 0x7f0a0006;
        public static final int CenterTopRight = 0x7f0a0007;
        public static final int CenterTopLeft = 0x7f0a0008;
        public static final int AnimLineIndicator = 0x7f0a0009;

    }
	public static final class id {

		public static final int indicator_anim_circle = 0x7f070015;
		public static final int indicator_anim_line = 0x7f070016;
		public static final int indicator_default = 0x7f070017;

		
		public static final int default_center_indicator = 0x7f070130;
		public static final int default_center_bottom_indicator = 0x7f070131;
		public static final int default_bottom_right_indicator = 0x7f070132;
		public static final int default_bottom_left_indicator = 0x7f070133;
		public static final int default_center_top_indicator = 0x7f070134;
		public static final int default_center_top_right_indicator = 0x7f070135;
		public static final int default_center_top_left_indicator = 0x7f070136;
		
		
		public static final int image = 0x7f070054;

		public static final int loading_bar = 0x7f07013d;
		public static final int slider_image = 0x7f07013c;
		public static final int view_pager = 0x7f07012f;
    }
	public static final class styleable {
        public static final int[] CirclePageIndicator = {};
        public static final int CirclePageIndicator_android_background = 1;
        public static final int CirclePageIndicator_android_orientation = 0;
        public static final int CirclePageIndicator_centered = 2;
        public static final int CirclePageIndicator_fillColor = 4;
        public static final int CirclePageIndicator_pageColor = 5;
        public static final int CirclePageIndicator_radius = 6;
        public static final int CirclePageIndicator_strokeColor = 7;
        public static final int CirclePageIndicator_strokeWidth = 3;
        public static final int[] ViewPagerIndicator = { R.attr.vpiCirclePageIndicatorStyle,
                R.attr.vpiUnderlinePageIndicatorStyle };
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 1;
        public static final int[] AnimIndicator = { R.attr.ci_width, R.attr.ci_height, R.attr.ci_margin,
                R.attr.ci_animator, R.attr.ci_drawable, };

        public static final int AnimIndicator_ci_width = 0;
        public static final int AnimIndicator_ci_height = 1;
        public static final int AnimIndicator_ci_margin = 2;
        public static final int AnimIndicator_ci_drawable = 4;
        public static final int AnimIndicator_ci_animator = 3;
        public static final int[] UnderlinePageIndicator = { android.R.attr.background, R.attr.selectedColor,
                R.attr.fades, R.attr.fadeDelay, R.attr.fadeLength };
        public static final int UnderlinePageIndicator_android_background = 0;
        public static final int InfiniteIndicatorLayout_indicator_type = 0;
        public static final int[] InfiniteIndicatorLayout = { R.attr.indicator_type };
        public static final int UnderlinePageIndicator_selectedColor = 1;
        public static final int UnderlinePageIndicator_fades = 2;
        public static final int UnderlinePageIndicator_fadeDelay = 3;
        public static final int UnderlinePageIndicator_fadeLength = 4;
    };
	public static final class layout {
        public static final int item_page = 0x7f030050;

        public static final int layout_anim_circle_indicator = 0x7f030052;
        public static final int layout_anim_line_indicator = 0x7f030053;
        public static final int layout_default_indicator = 0x7f030054;
        public static final int render_type_default = 0x7f030058;
    }
	public static final class animator {
        public static final int scale_with_alpha = 0x7f050001;
        public static final int translation_and_rotate = 0x7f050002;
    }
}
