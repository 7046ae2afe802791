package com.minezo.wdcwyy;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
