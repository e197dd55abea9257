package com.normenia.cunnyplayground;

/**
 * Application resource index.
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_camera_cutout = 0x7f08007a;
        public static int bg_icon_circle = 0x7f08007b;
        public static int bg_pill_preview = 0x7f08007c;
        public static int ic_alert = 0x7f08008a;
        public static int ic_call = 0x7f08008c;
        public static int ic_copy = 0x7f080095;
        public static int ic_launcher_background = 0x7f080099;
        public static int ic_launcher_foreground = 0x7f08009a;
        public static int ic_more_vert = 0x7f08009e;
        public static int ic_settings = 0x7f0800a5;
        public static int ic_timer = 0x7f0800a6;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_app_config = 0x7f0c001c;
        public static int activity_app_picker = 0x7f0c001d;
        public static int activity_main = 0x7f0c001e;
        public static int dialog_experimental = 0x7f0c002f;
        public static int item_app = 0x7f0c0032;
        public static int item_enabled_app = 0x7f0c0033;
        public static int item_notification = 0x7f0c0034;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 0x7f0f0000;
        public static int ic_launcher_round = 0x7f0f0001;
    }

    public static final class array {
        private array() {
        }

        public static int hype_source_options = 0x7f030000;
    }

    public static final class menu {
        private menu() {
        }

        public static int bottom_nav_menu = 0x7f0e0000;
        public static int main_menu = 0x7f0e0001;
        public static int menu_app_config = 0x7f0e0002;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 0x7f140000;
        public static int data_extraction_rules = 0x7f140001;
    }

    public static final class id {
        private id() {
        }

        public static int action_save = 0x7f090043;
        public static int action_settings = 0x7f090044;
        public static int bottomNavigation = 0x7f09006a;
        public static int btnAppEnabledConfig = 0x7f090070;
        public static int btnAppFilter = 0x7f090071;
        public static int btnCancel = 0x7f090072;
        public static int btnCopyDump = 0x7f090073;
        public static int btnHCancel = 0x7f090074;
        public static int btnHPost = 0x7f090075;
        public static int btnItemMenu = 0x7f090076;
        public static int btnNotificationAccess = 0x7f090077;
        public static int btnPost = 0x7f090078;
        public static int btnUpdate = 0x7f090079;
        public static int cbAppSelected = 0x7f09007e;
        public static int cbChronometer = 0x7f09007f;
        public static int cbOngoing = 0x7f090080;
        public static int cbPromoted = 0x7f090081;
        public static int cbShowProgress = 0x7f090082;
        public static int cvNotificationPreview = 0x7f0900a7;
        public static int etHLeftText = 0x7f0900d5;
        public static int etHMainText = 0x7f0900d6;
        public static int etHSubText = 0x7f0900d7;
        public static int etHText = 0x7f0900d8;
        public static int etHTitle = 0x7f0900d9;
        public static int etHypLeftRegex = 0x7f0900da;
        public static int etHypMainRegex = 0x7f0900db;
        public static int etHyperRawJson = 0x7f0900dc;
        public static int etRegexFilter = 0x7f0900dd;
        public static int etStatusChipText = 0x7f0900de;
        public static int etSubText = 0x7f0900df;
        public static int etText = 0x7f0900e0;
        public static int etTitle = 0x7f0900e1;
        public static int flPreviewPill = 0x7f0900f0;
        public static int ivAppIcon = 0x7f090119;
        public static int ivConfigAppIcon = 0x7f09011a;
        public static int ivEnabledAppIcon = 0x7f09011b;
        public static int ivItemIcon = 0x7f09011c;
        public static int ivNotificationPreview = 0x7f09011d;
        public static int ivPreviewIcon = 0x7f09011e;
        public static int llEnabledApps = 0x7f09012c;
        public static int llHyperIslandConfig = 0x7f09012d;
        public static int llLiveUpdatesConfig = 0x7f09012e;
        public static int llNotificationDrawables = 0x7f09012f;
        public static int nav_hplayground = 0x7f09016d;
        public static int nav_playground = 0x7f09016e;
        public static int nav_recaster = 0x7f09016f;
        public static int rbCastAsHyperIsland = 0x7f0901af;
        public static int rbCastAsLiveUpdates = 0x7f0901b0;
        public static int rbHIconAlert = 0x7f0901b1;
        public static int rbHIconCall = 0x7f0901b2;
        public static int rbHIconDefault = 0x7f0901b3;
        public static int rbHIconTimer = 0x7f0901b4;
        public static int rbIconAlert = 0x7f0901b5;
        public static int rbIconApp = 0x7f0901b6;
        public static int rbIconCall = 0x7f0901b7;
        public static int rbIconDefault = 0x7f0901b8;
        public static int rbIconExtracted = 0x7f0901b9;
        public static int rbIconNotification = 0x7f0901ba;
        public static int rbIconTimer = 0x7f0901bb;
        public static int rbSourceSubText = 0x7f0901bc;
        public static int rbSourceText = 0x7f0901bd;
        public static int rbSourceTitle = 0x7f0901be;
        public static int rbSourceTitleText = 0x7f0901bf;
        public static int rgCastAs = 0x7f0901c4;
        public static int rgHIcon = 0x7f0901c5;
        public static int rgIcon = 0x7f0901c6;
        public static int rgIconSource = 0x7f0901c7;
        public static int rgTextSource = 0x7f0901c8;
        public static int rootAppPicker = 0x7f0901cd;
        public static int rootConfigContainer = 0x7f0901ce;
        public static int rootMainContainer = 0x7f0901cf;
        public static int rootScrollConfig = 0x7f0901d0;
        public static int rootScrollHPlayground = 0x7f0901d1;
        public static int rootScrollMain = 0x7f0901d2;
        public static int rootScrollRecaster = 0x7f0901d3;
        public static int rvApps = 0x7f0901d7;
        public static int rvNotifications = 0x7f0901d8;
        public static int searchApps = 0x7f0901e3;
        public static int spnHypLeftSource = 0x7f090204;
        public static int spnHypMainSource = 0x7f090205;
        public static int statusBarSpacer = 0x7f090215;
        public static int statusBarSpacerConfig = 0x7f090216;
        public static int statusBarSpacerMain = 0x7f090217;
        public static int swCastNotifications = 0x7f09021d;
        public static int swLimitChipText = 0x7f09021e;
        public static int swShowProgressPercent = 0x7f09021f;
        public static int swUseAppIcon = 0x7f090220;
        public static int tilRegexFilter = 0x7f090242;
        public static int toolbarAppPicker = 0x7f090248;
        public static int toolbarConfig = 0x7f090249;
        public static int toolbarMain = 0x7f09024a;
        public static int tvAppName = 0x7f09025b;
        public static int tvConfigAppName = 0x7f09025c;
        public static int tvEnabledAppName = 0x7f09025d;
        public static int tvEnabledAppsCount = 0x7f09025e;
        public static int tvItemInfo = 0x7f09025f;
        public static int tvItemTitle = 0x7f090260;
        public static int tvLabelPreview = 0x7f090261;
        public static int tvPackageName = 0x7f090262;
        public static int tvPreviewText = 0x7f090263;
        public static int tvRawDump = 0x7f090264;
        public static int tvRawSubText = 0x7f090265;
        public static int tvRawText = 0x7f090266;
        public static int tvRawTitle = 0x7f090267;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 0x7f11001e;
    }

    public static final class color {
        private color() {
        }

        public static int black = 0x7f060021;
        public static int purple_200 = 0x7f0603a3;
        public static int purple_500 = 0x7f0603a4;
        public static int purple_700 = 0x7f0603a5;
        public static int teal_200 = 0x7f0603b2;
        public static int teal_700 = 0x7f0603b3;
        public static int white = 0x7f0603b8;
    }

    public static final class style {
        private style() {
        }

        public static int Theme_CunnyPlayground = 0x7f120269;
        public static int Theme_CunnyPlayground_NoActionBar = 0x7f12026a;
    }
}
