package doodle.windyday;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int button_text_color=0x7f070000;
    }
    public static final class dimen {
        public static final int learnmore_text=0x7f030000;
    }
    public static final class drawable {
        public static final int hat=0x7f020000;
        public static final int hat_notification=0x7f020001;
        public static final int hat_shortcut=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int spotlight=0x7f020004;
    }
    public static final class integer {
        public static final int frametime=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int byebyeMessage=0x7f050012;
        public static final int dialog_cancel=0x7f05000a;
        public static final int dialog_ok=0x7f050009;
        public static final int dialog_wifi_menu=0x7f05000b;
        public static final int dontshowagain=0x7f050007;
        public static final int doodleBrowser_app_name=0x7f050003;
        public static final int histBrowser=0x7f050008;
        public static final int learnmore=0x7f050018;
        public static final int learnmorebullet1=0x7f05001b;
        public static final int learnmorebullet2=0x7f05001c;
        public static final int learnmorebullet3=0x7f05001d;
        public static final int learnmoredisable=0x7f050020;
        public static final int learnmoreenable=0x7f050021;
        public static final int learnmoretext1=0x7f05001a;
        public static final int learnmoretext2=0x7f05001e;
        public static final int learnmoretext3=0x7f05001f;
        public static final int learnmoretitle=0x7f050019;
        public static final int neverShow=0x7f050006;
        public static final int optout_blurb=0x7f050016;
        public static final int optout_notify_subtitle=0x7f050023;
        public static final int optout_notify_title=0x7f050022;
        public static final int optout_signed=0x7f050017;
        public static final int optout_title=0x7f050015;
        public static final int restart=0x7f050004;
        public static final int short_app_name=0x7f050001;
        public static final int shortcut=0x7f050005;
        public static final int splash_footer=0x7f050013;
        public static final int splash_subtitle=0x7f050014;
        public static final int trackandblock=0x7f050024;
        public static final int uninstallDlgMessage=0x7f05000f;
        public static final int uninstallDlgNo=0x7f050011;
        public static final int uninstallDlgTitle=0x7f05000e;
        public static final int uninstallDlgYes=0x7f050010;
        public static final int widget_app_name=0x7f050002;
        public static final int wifiDlgMessage=0x7f05000d;
        public static final int wifiDlgTitle=0x7f05000c;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int Theme_Holo_Translucent_NoTitleBar=0x7f060002;
        public static final int Theme_Transparent=0x7f060003;
        public static final int learn_more_text=0x7f060004;
    }
}
