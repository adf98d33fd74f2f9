package com.zendavel.rtc.room;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zendavel.rtc.room";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "p2p";
  public static final int VERSION_CODE = 73;
  public static final String VERSION_NAME = "2.1.3";
}
