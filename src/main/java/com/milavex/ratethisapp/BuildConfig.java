package com.milavex.ratethisapp;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
