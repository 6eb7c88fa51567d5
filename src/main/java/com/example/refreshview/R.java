package com.example.refreshview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final  int layoutManager = 2130969147;
        public static final  int reverseLayout = 2130969416;
        public static final  int spanCount = 2130969489;
        public static final  int stackFromEnd = 2130969554;

        private attr() {
        }
    }

    public static final class dimen {
        public static final  int item_touch_helper_max_drag_scroll_per_frame = 2131165364;
        public static final  int item_touch_helper_swipe_escape_max_velocity = 2131165365;
        public static final  int item_touch_helper_swipe_escape_velocity = 2131165366;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final  int module_base_retry_bg = 2131231726;

        private drawable() {
        }
    }

    public static final class id {
        public static final  int RecyclerView;
        public static final  int SwipeRefreshLayout;
        public static final  int blank_view;
        public static final  int footer_view = 2131297831;
        public static final  int footer_view_progressbar;
        public static final  int footer_view_tv;
        public static final  int frame_layout = 2131297910;
        public static final  int item_touch_helper_previous_elevation = 2131298284;
        public static final  int module_base_empty_text;
        public static final  int module_base_fial_text = 2131298869;
        public static final  int module_base_id_empty_img = 2131298870;
        public static final  int module_base_id_fail_retry;
        public static final  int module_base_id_fial_img = 2131298872;

        static {
            RecyclerView = 2131296280;
            SwipeRefreshLayout = 2131296288;
            blank_view = 2131296693;
            footer_view_progressbar = 2131297832;
            footer_view_tv = 2131297833;
            module_base_empty_text = 2131298868;
            module_base_id_fail_retry = 2131298871;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final  int custom_refresh_layout;
        public static final  int empty_view;
        public static final  int error_view;
        public static final  int footer_view;

        static {
            custom_refresh_layout = 2131493146;
            empty_view = 2131493201;
            error_view = 2131493202;
            footer_view = 2131493205;
        }

        private layout() {
        }
    }

    public static final class mipmap {
        public static final  int module_base_empty_img = 2131624041;
        public static final  int module_base_fail_img = 2131624042;

        private mipmap() {
        }
    }

    public static final class string {
        public static final  int app_name = 2131886121;

        private string() {
        }
    }

    public static final class styleable {
        public static final  int RecyclerView_android_clipToPadding = 1;
        public static final  int RecyclerView_android_descendantFocusability = 2;
        public static final  int RecyclerView_android_orientation = 0;
        public static final  int RecyclerView_fastScrollEnabled = 3;
        public static final  int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final  int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final  int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final  int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final  int RecyclerView_layoutManager = 8;
        public static final  int RecyclerView_reverseLayout = 9;
        public static final  int RecyclerView_spanCount = 10;
        public static final  int RecyclerView_stackFromEnd = 11;
        public static final  int[] RecyclerView = {16842948, 16842987, 16842993, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130969147, 2130969416, 2130969489, 2130969554};

        private styleable() {
        }
    }
}
