package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

import androidx.core.util.Pair;

/**
 * Backwards compatible glyph check for {@link android.graphics.Paint}.
 */
public final class PaintCompat {

    public static final ThreadLocal<Pair<Rect, Rect>> sRectThreadLocal =
            new ThreadLocal<Pair<Rect, Rect>>();

    /**
     * Checks whether the paint can render the glyphs corresponding to a string.
     */
    public static boolean hasGlyph(Paint paint, String string) {
        // On API 23 and later the platform check is used; the width heuristics below only run on
        // older versions.
        if (Build.VERSION.SDK_INT >= 23) {
            return paint.hasGlyph(string);
        }
        int length = string.length();
        // A single whitespace character counts as renderable even if it has no visible width.
        if (length == 1 && Character.isWhitespace(string.charAt(0))) {
            return true;
        }
        float missingGlyphWidth = paint.measureText("\udb3f\udffd");
        float emptyGlyphWidth = paint.measureText("m");
        float stringWidth = paint.measureText(string);
        // Zero width means nothing renders. This also covers the empty string.
        if (stringWidth == 0) {
            return false;
        }
        if (string.codePointCount(0, string.length()) > 1) {
            // More than one code point: if stringWidth is at least the sum of the
            // individual code point widths, no single glyph exists for string.
            if (stringWidth > 2 * emptyGlyphWidth) {
                return false;
            }
            float sumOfGlyphWidths = 0;
            // Steps by code point, so a surrogate pair is measured as one unit.
            for (int i = 0; i < length; i += Character.charCount(Character.codePointAt(string, i))) {
                sumOfGlyphWidths += paint.measureText(string, i, i + Character.charCount(Character
                        .codePointAt(string, i)));
            }
            if (stringWidth >= sumOfGlyphWidths) {
                return false;
            }
        }
        // A width that differs from the reference string's width counts as a real glyph.
        if (stringWidth != missingGlyphWidth) {
            return true;
        }
        // Check whether bounding rect is different.
        Pair<Rect, Rect> rects = obtainRectPair();
        paint.getTextBounds("\udb3f\udffd", 0, 2, rects.first);
        paint.getTextBounds(string, 0, length, rects.second);
        return !rects.first.equals(rects.second);
    }

    /**
     * Reuses two Rects per thread instead of allocating on each call. The next call on the same
     * thread empties and overwrites them.
     */
    public static Pair<Rect, Rect> obtainRectPair() {
        Pair<Rect, Rect> pair = sRectThreadLocal.get();
        if (pair == null) {
            pair = new Pair<Rect, Rect>(new Rect(), new Rect());
            sRectThreadLocal.set(pair);
        } else {
            // Reset the rects.
            pair.first.setEmpty();
            pair.second.setEmpty();
        }
        return pair;
    }
}
