/*
 * Declares uniform text auto-size configuration, with a flag true from API level 27 upward.
 */
package app.widget;

import android.os.Build;

public interface AutoSizeText {
  boolean AUTO_SIZE_UNIFORM_SUPPORTED = Build.VERSION.SDK_INT >= 27;

  void setAutoSizeTextTypeUniformWithConfiguration(
    int autoSizeMinTextSize, int autoSizeMaxTextSize,
    int autoSizeStepGranularity, int unit);
}
