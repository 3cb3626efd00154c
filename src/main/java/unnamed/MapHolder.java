package unnamed;

import java.util.Map;

/** A holder whose saved state is one map. */
public interface MapHolder {
    Map getMap();
}
