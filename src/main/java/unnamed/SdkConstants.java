/*
 * Holds fixed strings: a relative directory path built once at class load, a temporary directory
 * name and three key names.
 */
package unnamed;

import java.io.File;

public final class SdkConstants {
   public static final String sdkDir;
   public static final String tmpDir;
   public static final String keyRestoreLandscape;
   public static final String keyPassReportViaParam;
   public static final String keyPassReportViaTimely;

   static {
      StringBuilder builder = new StringBuilder("tencent");
      String separator = File.separator;
      // File.separator is passed between the segments, so the path uses the host platform's
      // separator character.
      sdkDir = MultiFactory3.appendAll(builder, separator, "mobileqq", separator, "opensdk");
      tmpDir = "tmp";
      keyRestoreLandscape = "key_restore_landscape";
      keyPassReportViaParam = "key_pass_report_via_param";
      keyPassReportViaTimely = "key_pass_report_via_timely";
   }
}
