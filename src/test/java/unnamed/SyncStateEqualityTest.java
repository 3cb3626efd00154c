package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Arrays;
import org.junit.Test;

/**
 * The online-sync screen holds SyncState in a structurally compared compose state: a re-read that
 * changed nothing must count as the same value (with the same hash), and a new server error not.
 */
public class SyncStateEqualityTest {
    private static SyncState read(String serverError) {
        return new SyncState(true, "a@b.c", "Phone", "10:00", "10:01", "https://sync", serverError, false, "ok", false,
                Arrays.asList("Tablet"), "", "", Arrays.asList("pkg"), false, "");
    }

    @Test
    public void unchangedReadIsTheSameStateAndAChangedErrorIsNot() {
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        assertTrue(policy.equivalent(read(""), read("")));
        assertEquals(read("").hashCode(), read("").hashCode());
        assertFalse(policy.equivalent(read(""), read("timeout")));
        assertFalse(read("").hashCode() == read("timeout").hashCode());
    }
}
