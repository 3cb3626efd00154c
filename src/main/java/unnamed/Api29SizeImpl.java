package unnamed;

/** PopupSizeHelper's per-release part from API 29. */
public class Api29SizeImpl extends BaseSizeImpl {
}
