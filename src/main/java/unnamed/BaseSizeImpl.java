package unnamed;

/** PopupSizeHelper's per-release part, before API 29. */
public class BaseSizeImpl {
}
