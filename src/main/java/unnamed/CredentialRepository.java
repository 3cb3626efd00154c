/*
 * Declares a store that answers key membership, looks values up by name, exposes itself as a map
 * and opens a startup session for a named component.
 */
package unnamed;

import java.util.Map;

public interface CredentialRepository {

    boolean contains(Object key);

    Object lookup(String name);

    Map asMap();

    StartupRegistry createSession(String componentName, Action ref);
}
