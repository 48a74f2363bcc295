package com.dravero.android.sc_MXSU3;

public final class R {

    public static final class array {
        public static final int Mese = 2130968576;
    }

    public static final class attr {
        public static final int bottomLimit = 2130771975;
        public static final int max = 2130771973;
        public static final int min = 2130771972;
        public static final int nBoxes = 2130771969;
        public static final int selectedIndex = 2130771974;
        public static final int text = 2130771968;
        public static final int textSize = 2130771970;
        public static final int topLimit = 2130771976;
        public static final int values = 2130771971;
        public static final int valuesSource = 2130771977;
    }

    public static final class drawable {
        public static final int admobincube = 2130837504;
        public static final int ic_launcher = 2130837505;
        public static final int img_dialogo = 2130837506;
        public static final int img_dialogo_gris = 2130837507;
        public static final int interstitialclose = 2130837508;
        public static final int loading_picture = 2130837509;
        public static final int target_area = 2130837510;
        public static final int target_location = 2130837511;
    }

    public static final class id {
        public static final int array = 2131034113;
        public static final int bCancel = 2131034133;
        public static final int bOK = 2131034132;
        public static final int button1 = 2131034142;
        public static final int button2 = 2131034143;
        public static final int button3 = 2131034144;
        public static final int code = 2131034112;
        public static final int custom_notification = 2131034118;
        public static final int disabledText = 2131034125;
        public static final int editEntrada = 2131034134;
        public static final int imgIcon = 2131034126;
        public static final int layout = 2131034124;
        public static final int layoutLoadingList = 2131034136;
        public static final int listViewApps = 2131034139;
        public static final int loadingPicture = 2131034128;
        public static final int months = 2131034114;
        public static final int notification_hour = 2131034122;
        public static final int notification_image = 2131034119;
        public static final int notification_text = 2131034123;
        public static final int notification_title = 2131034121;
        public static final int notification_title_rl = 2131034120;
        public static final int pBar = 2131034129;
        public static final int principal = 2131034141;
        public static final int progressBar = 2131034140;
        public static final int progressBar1 = 2131034137;
        public static final int range = 2131034116;
        public static final int spinnerAnyo = 2131034131;
        public static final int spinnerMes = 2131034130;
        public static final int textDownloading = 2131034135;
        public static final int textView1 = 2131034117;
        public static final int textView2 = 2131034138;
        public static final int txtTitle = 2131034127;
        public static final int weeckDays = 2131034115;
    }

    public static final class layout {
        public static final int contenedora = 2130903040;
        public static final int custom_notification = 2130903041;
        public static final int disabled_activity = 2130903042;
        public static final int linear = 2130903043;
        public static final int listview_item_row = 2130903044;
        public static final int main = 2130903045;
        public static final int month_year_chooser_layout = 2130903046;
        public static final int online_app_loader = 2130903047;
        public static final int prueba = 2130903048;
    }

    public static final class string {
        public static final int AR_NOT_SUPPORTED = 2131099666;
        public static final int CALLS_NOT_SUPPORTED = 2131099663;
        public static final int CONFIRM_CALL = 2131099652;
        public static final int CONFIRM_CALL_TITLE = 2131099651;
        public static final int DONE = 2131099665;
        public static final int ERROR_TITLE = 2131099648;
        public static final int MAIL_NOT_SUPPORTED = 2131099653;
        public static final int NO = 2131099660;
        public static final int NOTIFICATION_TITLE = 2131099654;
        public static final int NO_GPS = 2131099658;
        public static final int NO_PRODUCTS = 2131099656;
        public static final int NO_PRODUCTS_TITLE = 2131099655;
        public static final int NO_RESULTS = 2131099657;
        public static final int OK = 2131099661;
        public static final int SET_DATE = 2131099662;
        public static final int SMS_NOT_SUPPORTED = 2131099664;
        public static final int WRONG_NUMBER = 2131099650;
        public static final int WRONG_NUMBER_TITLE = 2131099649;
        public static final int YES = 2131099659;
        public static final int allowGoogle = 2131099669;
        public static final int app_name = 2131099667;
        public static final int googleMapsKey = 2131099671;
        public static final int publicKey = 2131099670;
        public static final int vocalesAcentos = 2131099668;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131165184;
        public static final int AppTheme = 2131165185;
    }

    public static final class styleable {
        public static final int[] Spinner = {R.attr.text, R.attr.nBoxes, R.attr.textSize, R.attr.values, R.attr.min, R.attr.max, R.attr.selectedIndex, R.attr.bottomLimit, R.attr.topLimit, R.attr.valuesSource};
        public static final int Spinner_bottomLimit = 7;
        public static final int Spinner_max = 5;
        public static final int Spinner_min = 4;
        public static final int Spinner_nBoxes = 1;
        public static final int Spinner_selectedIndex = 6;
        public static final int Spinner_text = 0;
        public static final int Spinner_textSize = 2;
        public static final int Spinner_topLimit = 8;
        public static final int Spinner_values = 3;
        public static final int Spinner_valuesSource = 9;
    }
}
