package com.teltabex.statuslayout.library;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int click = 0x7f050030;
        public static final int text = 0x7f05019f;
        public static final int title = 0x7f0501a0;
        public static final int white = 0x7f050207;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_empty = 0x7f070175;
        public static final int ic_error = 0x7f070176;

        private drawable() {
        }
    }

    public static final class id {
        public static final int iv_status_empty = 0x7f0801bd;
        public static final int iv_status_error = 0x7f0801be;
        public static final int tv_click_empty = 0x7f0805fb;
        public static final int tv_click_error = 0x7f0805fc;
        public static final int tv_status_empty = 0x7f080668;
        public static final int tv_status_error = 0x7f080669;
        public static final int tv_status_loading = 0x7f08066a;

        private id() {
        }
    }

    public static final class layout {
        public static final int layout_empty = 0x7f0b0102;
        public static final int layout_error = 0x7f0b0103;
        public static final int layout_loading = 0x7f0b0104;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f10005d;
        public static final int empty_click = 0x7f100077;
        public static final int empty_text = 0x7f100078;
        public static final int error_click = 0x7f100079;
        public static final int error_text = 0x7f10007b;

        private string() {
        }
    }
}
