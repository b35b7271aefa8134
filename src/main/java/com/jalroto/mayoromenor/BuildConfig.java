package com.jalroto.mayoromenor;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
