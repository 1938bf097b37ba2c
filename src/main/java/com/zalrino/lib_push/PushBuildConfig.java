/*
 * Compile-time constants describing this build of the push library.
 */
package com.zalrino.lib_push;

public final class PushBuildConfig {
  /**
   * Being a constant false, branches guarded by this flag are skipped.
   */
  public static final boolean debug = false;
  public static final String packageName = "com.zalrino.lib_push";
  public static final String buildType = "release";
  public static final String flavor = "xiaoxiong";
}
