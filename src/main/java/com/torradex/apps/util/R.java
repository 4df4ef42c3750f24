package com.torradex.apps.util;

public final class R {
    private R() {}
    public static final class drawable {
        private drawable() {}

        public static int ic_launcher = 0x7f07008d;
        public static int proceed_button_bg_disabled = 0x7f0700a8;
        public static int proceed_button_bg_enabled = 0x7f0700a9;
        public static int proceed_button_bg_pressed = 0x7f0700aa;
        public static int button_proceed_bkgnd = 0x7f07006b;
        public static int info = 0x7f070097;
        public static int buttonbga = 0x7f07006c;
        public static int ic_help = 0x7f07008c;
        public static int native_bg_mp3 = 0x7f07009a;
    }

    public static final class id {
        private id() {}

        public static int last_panel = 0x7f0800cc;
        public static int more_apps_link = 0x7f0800dc;

        public static int app_icon = 0x7f080058;
        public static int app_name = 0x7f080059;

        public static int ad_headline = 0x7f080045;

        public static int ad_advertiser = 0x7f080040;

        public static int ad_body = 0x7f080043;

        public static int ad_call_to_action = 0x7f080044;

        public static int ad_media = 0x7f080046;

        public static int ad_price = 0x7f080049;

        public static int ad_stars = 0x7f08004a;

        public static int ad_store = 0x7f08004b;

        public static int ad_titles = 0x7f08004c;
        public static int ad_app_icon = 0x7f080041;

        public static int ad_attribution = 0x7f080042;

        public static int ad_preference_link = 0x7f080048;
        public static int my_template = 0x7f0800e1;

        public static int skip = 0x7f08012e;
        public static int close_button = 0x7f08007c;
        public static int copyright = 0x7f080082;

        public static int privacy_label = 0x7f080100;
        public static int privacy_link = 0x7f080101;
        public static int privacy_close = 0x7f0800ff;
        public static int privacy_text = 0x7f080102;
    }

    public static final class string {
        private string() {}
        public static int app_name = 0x7f0d001d;
        public static int ad_attribution = 0x7f0d001b;

         public static int more_apps = 0x7f0d0038;
         public static int neverask = 0x7f0d003a;
         public static int customize_personaliszed_ads = 0x7f0d0034;
         public static int read_privacy_policy = 0x7f0d0047;
    }

    public static final class style {
        private style() {}

        public static int AppBaseTheme = 0x7f0e0006;

        public static int AppTheme_AdAttribution = 0x7f0e0008;

         public static int AppTheme = 0x7f0e0007;


    }
    public static final class dimen {
        private dimen() {}

        public static int fab_margin = 0x7f060088;
        public static int design_fab_image_size = 0x7f06006a;
    }

    public static final class layout {
        private layout() {}

        public static int native_original = 0x7f0b003a;
        public static int native_ad_view = 0x7f0b0039;
        public static int native_ad_layout_small = 0x7f0b0038;
        public static int confirmcheck = 0x7f0b0021;
        public static int privacy_policy_dialog = 0x7f0b0041;
        public static int about_dialog = 0x7f0b001c;
    }

}
