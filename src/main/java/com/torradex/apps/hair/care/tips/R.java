package com.torradex.apps.hair.care.tips;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int colorAccent = 2131034161;
        public static int colorPrimary = 2131034162;
        public static int colorPrimaryDark = 2131034163;
    }

    public static final class drawable {
        private drawable() {}

        public static int actionbar_background = 2131165277;
        public static int actionbar_shadow = 2131165278;
        public static int background = 2131165281;
        public static int blackrightarrow = 2131165282;
        public static int chapter_bg = 2131165293;
        public static int ic_brush = 2131165323;
        public static int ic_launcher_background = 2131165326;
        public static int ic_launcher_foreground = 2131165327;
        public static int ic_next_image = 2131165331;
        public static int ic_previous_image = 2131165332;
        public static int ic_share_image = 2131165333;
        public static int iconbg = 2131165334;
        public static int search_text_bg = 2131165355;
        public static int squarerectangle = 2131165356;
    }

    public static final class id {
        private id() {}

        public static int RelativeLayout1 = 2131230725;
        public static int adpanel = 2131230800;
        public static int adpanel_wrapper = 2131230801;
        public static int awesomepager = 2131230816;
        public static int brush = 2131230831;
        public static int fab = 2131230889;
        public static int label = 2131230921;
        public static int list_holder = 2131230932;
        public static int mainparent = 2131230934;
        public static int nexticon = 2131230949;
        public static int page = 2131230960;
        public static int pagecontainer = 2131230961;
        public static int previcon = 2131230973;
        public static int quotetext = 2131230981;
        public static int scrollView1 = 2131231000;
        public static int search = 2131231002;
        public static int shareicon = 2131231016;
        public static int skip = 2131231022;
        public static int textView1 = 2131231066;
        public static int title = 2131231072;
        public static int topicslist = 2131231078;
        public static int white_box = 2131231095;
    }

    public static final class layout {
        private layout() {}

        public static int articledisplaypagelayout = 2131427357;
        public static int articlepageitem = 2131427358;
        public static int confirmcheck = 2131427361;
        public static int toclistpage = 2131427398;
        public static int topicitem = 2131427399;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131492864;
        public static int ic_launcher_background = 2131492865;
        public static int ic_launcher_foreground = 2131492866;
        public static int ic_launcher_round = 2131492867;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131558429;
    }

    public static final class style {
        private style() {}

        public static int AppBaseTheme = 2131623942;
        public static int AppTheme = 2131623943;
    }
}
