package com.dradaria.checkappversion;

public final class R {

    public static final class id {
        public static final int iv_update_app_icon = 2131296736;
        public static final int tv_skip_update = 2131297388;
    }

    public static final class layout {
        public static final int activity_update_app_module = 2131492947;
    }

    public static final class drawable {
        public static final int circuler_corner_orange_bg = 2131165351;
        public static final int ic_launcher_background = 2131165436;
        public static final int ic_launcher_foreground = 2131165437;
        public static final int logo_new = 2131165523;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623938;
    }

    public static final class color {
        public static final int blue = 2131034151;
        public static final int colorAccent = 2131034174;
        public static final int colorPrimary = 2131034175;
        public static final int colorPrimaryDark = 2131034176;
        public static final int cornflower_blue = 2131034188;
        public static final int heliotrope = 2131034243;
        public static final int whisper = 2131034394;
    }

    public static final class string {
        public static final int app_name = 2131886125;
        public static final int app_update_msg = 2131886126;
        public static final int no_internet = 2131886402;
        public static final int no_internet_msg = 2131886404;
        public static final int ok = 2131886418;
        public static final int okay = 2131886419;
        public static final int skip_this_update = 2131886550;
        public static final int update = 2131886599;
    }

    public static final class style {
        public static final int AppTheme = 2131951625;
    }
}
