/*
 * Lazily computes and caches three values for one text and paint: the single-line metrics, a copy
 * of the text without the spans that do not affect metrics, and the text's width. getWidth uses
 * the metrics first and falls back to measuring the stripped text, then may pad the result. Each
 * value is computed at most once per instance.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextLayoutCache {

   public final CharSequence text;
   public final TextPaint paint;
   public final byte textDirection;
   /**
    * Null until getTransformedText first runs.
    */
   public CharSequence transformedText;
   public float cachedLayoutWidth;
   /**
    * A separate flag is needed because null is a valid cached metrics result.
    */
   public boolean metricsComputed;
   public BoringLayout.Metrics metrics;
   public float cachedWidth;

   public TextLayoutCache(CharSequence text, TextPaint textPaint, int textDirection) {
      this.text = text;
      this.paint = textPaint;
      this.textDirection = (byte) textDirection;
      this.cachedLayoutWidth = Float.NaN;
      this.cachedWidth = Float.NaN;
   }

   public final float getWidth() {
      float f = this.cachedWidth;
      if (!Float.isNaN(f)) {
         return f;
      }
      BoringLayout.Metrics metrics = this.getMetrics();
      // Metrics.width is an int, and -1 marks missing metrics so that the text is measured
      // instead.
      float f2 = metrics != null ? metrics.width : -1;
      TextPaint tp = this.paint;
      if (f2 < 0.0f) {
         CharSequence text = this.getTransformedText();
         // The measured width is rounded up, so 41.2 becomes 42.
         f2 = (float) Math.ceil(Layout.getDesiredWidth(text, 0, text
               .length(), tp));
      }
      // A non-zero width gets 0.5 added when the paint has letter spacing or a Spanned text
      // carries either spacing span type, so 42 becomes 42.5. A width of zero stays zero.
      if (f2 != 0.0f) {
         CharSequence cs = this.text;
         if (cs instanceof Spanned) {
            Spanned spanned = (Spanned) cs;
            if (!ConfigUtils.hasSpan(spanned, SpacingSpanA.class) && !ConfigUtils.hasSpan(spanned, SpacingSpanB.class)) {
               if (tp.getLetterSpacing() != 0.0f) {
                  f2 += 0.5f;
               }
            } else {
               f2 += 0.5f;
            }
         } else if (tp.getLetterSpacing() != 0.0f) {
            f2 += 0.5f;
         }
      }
      this.cachedWidth = f2;
      return f2;
   }

   public final CharSequence getTransformedText() {
      CharSequence h = this.transformedText;
      if (h == null) {
         CharSequence charSequence = this.text;
         if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            if (ConfigUtils.hasSpan(spanned, CharacterStyle.class)) {
               int len = charSequence.length();
               CharacterStyle[] spans = (spanned).getSpans(0, len, CharacterStyle.class);
               if (spans != null && spans.length != 0) {
                  int len2 = spans.length;
                  int i = 0;
                  SpannableString spanned2 = null;
                  // Keep only the spans that affect metrics.
                  while (i < len2) {
                     android.text.style.CharacterStyle span = spans[i];
                     if (!(span instanceof MetricAffectingSpan)) {
                        // A SpannableString copy is made only when the first span needs removing.
                        // If every span affects metrics, the original text is kept and nothing is
                        // copied.
                        if (spanned2 == null) {
                           spanned2 = new SpannableString(charSequence);
                        }
                        spanned2.removeSpan(span);
                     }
                     i++;
                  }
                  if (spanned2 != null) {
                     charSequence = spanned2;
                  }
               }
            }
         }
         this.transformedText = charSequence;
         return charSequence;
      } else {
         h.getClass();
         return h;
      }
   }

   public final BoringLayout.Metrics getMetrics() {
      int sdk;
      if (!this.metricsComputed) {
         android.text.TextDirectionHeuristic textDir = TextDirections.heuristic(this.textDirection);
         sdk = Build.VERSION.SDK_INT;
         CharSequence charSeq = this.text;
         TextPaint tp = this.paint;
         // From API 33 the metrics come from BoringMetrics, using the direction heuristic.
         if (sdk >= 33) {
            metrics = BoringMetrics.compute(charSeq, tp, textDir);
         } else if (!textDir.isRtl(charSeq, 0, charSeq.length())) {
            BoringLayout.Metrics sealed = BoringLayout.isBoring(charSeq, tp, null);
            metrics = sealed;
         } else {
            metrics = null;
         }
         metricsComputed = true;
      }
      return metrics;
   }
}
