// Stand-in for the MdotM SDK, an ad service that can't be had here.
package com.mdotm.android.utils;

public enum MdotMAdSize { BANNER_468_60, BANNER_480_320 }
