package com.dravero.android.sc_MXSU3;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
