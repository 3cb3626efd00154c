/*
 * A non-final subclass of SessionRoot that adds no members.
 */
package unnamed;

public class SessionBase extends SessionRoot {}
