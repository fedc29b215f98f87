/*
 * Holds the rate limiter for report delivery together with shared static helpers: a logger, a
 * report-to-bytes serializer and two constant strings assembled by interleave when the class
 * loads.
 */
package report.transport;

import transport.event.Transformer;

import androidx.constraintlayout.core.state.Iu4e28L_2;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import model.HttpLogger2;

public class ReportTransport {
   public static final HttpLogger2 logger = new HttpLogger2();
   public final RateLimiter rateLimiter;
   /**
    * Both argument pairs must meet interleave's length rule, or class initialization fails with
    * IllegalArgumentException.
    */
   public static final String interleavedFirst = interleave(
      "hts/cahyiseot-agolai.o/1frlglgc/aclg", "tp:/rsltcrprsp.ogepscmv/ieo/eaybtho"
   );
   public static final String interleavedSecond = interleave("AzSBpY4F0rHiHFdinTvM", "IaerEQAE7qF26ThNMZ0");
   public static final Transformer<CrashlyticsReport, byte[]> serializer = Iu4e28L_2.lI丨II;

   public ReportTransport(RateLimiter rateLimiter, Transformer<CrashlyticsReport, byte[]> transformer) {
      this.rateLimiter = rateLimiter;
   }

   // Merges two strings by alternating their characters; the first may be one character longer.
   public static String interleave(String first, String endWith) {
      // Accepts only a first string of equal length or one character longer, e.g. "ace" and "bd"
      // give "abcde"; any other difference throws.
      int diff = first.length() - endWith.length();
      if (diff >= 0 && diff <= 1) {
         int length = first.length();
         int otherLength = endWith.length();
         StringBuilder sb = new StringBuilder(length + otherLength);

         for (int i = 0; i < first.length(); ++i) {
            sb.append(first.charAt(i));
            if (endWith.length() > i) {
               sb.append(endWith.charAt(i));
            }
         }

         return sb.toString();
      } else {
         throw new IllegalArgumentException("Invalid input received");
      }
   }
}
