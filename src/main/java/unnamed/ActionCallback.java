package unnamed;

/**
 * The Function0 alias most of the app's classes implement. It extends every other Function0
 * name, so its objects pass the casts the callers make between those names.
 */
public interface ActionCallback extends Action, Lambda, ValueProvider, Callback0, UiAction, ActionReference {
}
