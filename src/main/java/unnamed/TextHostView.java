package unnamed;

/** The text view whose auto-size PopupSizeHelper computes. */
public interface TextHostView {
    android.content.Context getContext();
}
