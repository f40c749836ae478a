package com.tormero.xformulasolverfree;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
