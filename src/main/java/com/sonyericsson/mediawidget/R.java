package com.sonyericsson.mediawidget;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int mediawidget_appicon=0x7f020000;
        public static final int mediawidget_background=0x7f020001;
        public static final int mediawidget_music_normal=0x7f020002;
        public static final int mediawidget_music_pressed=0x7f020003;
        public static final int mediawidget_photos_normal=0x7f020004;
        public static final int mediawidget_photos_pressed=0x7f020005;
        public static final int mediawidget_videos_normal=0x7f020006;
        public static final int mediawidget_videos_pressed=0x7f020007;
        public static final int music_button=0x7f020008;
        public static final int photo_button=0x7f020009;
        public static final int video_button=0x7f02000a;
    }
    public static final class id {
        public static final int musicButton=0x7f060001;
        public static final int photoButton=0x7f060000;
        public static final int videoButton=0x7f060002;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int widget_name=0x7f050000;
    }
    public static final class xml {
        public static final int media_widget_info=0x7f040000;
    }
}
