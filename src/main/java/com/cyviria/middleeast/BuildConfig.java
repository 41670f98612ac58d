package com.cyviria.middleeast;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
