package com.belnolix.oneblekit;

public final class R {

    private R() {
    }

    public static final class mipmap {
        public static int ic_launcher = 2131492864;
        public static int ic_launcher_round = 2131492866;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131623970;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131689477;

        private style() {
        }
    }

    public static final class color {
        public static int colorAccent = 2131034156;
        public static int colorPrimary = 2131034157;
        public static int colorPrimaryDark = 2131034158;

        private color() {
        }
    }
}
