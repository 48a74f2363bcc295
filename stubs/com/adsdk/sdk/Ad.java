// Stand-in for the MobFox SDK, an ad service that can't be had here.
package com.adsdk.sdk;

public class Ad {
}
