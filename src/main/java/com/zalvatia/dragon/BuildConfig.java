package com.zalvatia.dragon;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
