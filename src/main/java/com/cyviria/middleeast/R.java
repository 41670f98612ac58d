package com.cyviria.middleeast;

public final class R {
    public static final class array {
        public static final int periods=0x7f060000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int fon=0x7f020000;
        public static final int icon=0x7f020001;
        public static final int thumb=0x7f020002;
    }
    public static final class id {
        public static final int TextView01=0x7f070001;
        public static final int chbRipple=0x7f070002;
        public static final int chbSnow=0x7f070003;
        public static final int layoutX=0x7f070000;
        public static final int spTimes=0x7f070005;
        public static final int textView1=0x7f070006;
        public static final int textView2=0x7f070007;
        public static final int textView3=0x7f070004;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int Thanks=0x7f050003;
        public static final int app_name=0x7f050000;
        public static final int like_button=0x7f05000a;
        public static final int period=0x7f050008;
        public static final int periodL=0x7f050009;
        public static final int rate_button=0x7f050004;
        public static final int ripple=0x7f050006;
        public static final int service_description=0x7f050002;
        public static final int service_name=0x7f050001;
        public static final int settings=0x7f050007;
        public static final int snow=0x7f050005;
        public static final int useful=0x7f05000b;
    }
    public static final class xml {
        public static final int wallpaper=0x7f040000;
    }
}
