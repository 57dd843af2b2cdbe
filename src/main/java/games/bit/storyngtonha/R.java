package games.bit.storyngtonha;

public final class R {

    public static final class color {
        public static int black = 2131034145;
        public static int brown = 2131034152;
        public static int transparent = 2131034917;

        private color() {
        }
    }

    public static final class drawable {
        public static int b1_cleo = 2131165305;
        public static int bg_cleo = 2131165306;
        public static int bt_play_cleo = 2131165307;
        public static int bt_privacy_cleo = 2131165308;
        public static int bt_retry_cleo = 2131165309;
        public static int icon_no_internet_cleo = 2131165386;
        public static int logo_cleo = 2131165387;
        public static int text_cleo = 2131165470;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_cleoGameFragment_to_cleoInfoFragment = 2131230779;
        public static int action_cleoLoadFragment_to_cleoGameFragment = 2131230780;
        public static int action_cleoLoadFragment_to_cleoInfoFragment = 2131230781;
        public static int action_cleoStartFragment_to_cleoGameFragment = 2131230782;
        public static int action_cleoStartFragment_to_cleoLoadFragment = 2131230783;
        public static int bt_play_cleo = 2131230834;
        public static int bt_privacy_cleo = 2131230835;
        public static int bt_retry_cleo = 2131230836;
        public static int cleoGameFragment = 2131230857;
        public static int cleoInfoFragment = 2131230858;
        public static int cleoLine2 = 2131230859;
        public static int cleoLine3 = 2131230860;
        public static int cleoLoadFragment = 2131230861;
        public static int cleoStartFragment = 2131230862;
        public static int cleo_game = 2131230863;
        public static int cleo_graph = 2131230864;
        public static int guideline1 = 2131230970;
        public static int guideline2 = 2131230971;
        public static int logo_cleo = 2131231010;
        public static int navHost = 2131231074;
        public static int noInternet = 2131231088;
        public static int text_cleo = 2131231240;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int fragment_cleo_game = 2131427380;
        public static int fragment_cleo_info = 2131427381;
        public static int fragment_cleo_load = 2131427382;
        public static int fragment_cleo_start = 2131427383;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_background = 2131558401;
        public static int ic_launcher_foreground = 2131558402;
        public static int ic_launcher_round = 2131558403;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int cleo_graph = 2131623936;

        private navigation() {
        }
    }

    public static final class string {
        public static int app_name = 2131820572;
        public static int bg_cleo = 2131820574;
        public static int bt_play_cleo = 2131820581;
        public static int bt_privacy_cleo = 2131820582;
        public static int bt_retry_cleo = 2131820583;
        public static int fbtok = 2131820643;
        public static int idfb = 2131820647;
        public static int logo_cleo = 2131820663;
        public static int no_internet = 2131820767;
        public static int text_cleo = 2131820785;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_CleopatrasWealth = 2131886169;
        public static int Theme_CleopatrasWealth = 2131886645;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017153;
        public static int data_extraction_rules = 2132017154;

        private xml() {
        }
    }

    private R() {
    }
}
