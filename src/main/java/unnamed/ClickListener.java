package unnamed;

/** What a clickable element runs on click. */
public interface ClickListener {
}
