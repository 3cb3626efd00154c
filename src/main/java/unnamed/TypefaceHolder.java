package unnamed;

/** Takes a loaded typeface (a text view). */
public interface TypefaceHolder {
    void setTypeface(android.graphics.Typeface typeface);
}
