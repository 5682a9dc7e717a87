package com.rendafen.parkmanager;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
