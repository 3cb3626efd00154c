/*
 * A CallbackHolder under another name, with no members of its own.
 */
package unnamed;

public class RestartScope extends CallbackHolder {
}
