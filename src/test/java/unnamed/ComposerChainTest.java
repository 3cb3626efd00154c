/*
 * Runs composables written against the package's own Composer inside a real Compose runtime under
 * Robolectric, then checks the result through the semantics tree. Each test puts its content in
 * the static Host.content before building Host, and Host's onCreate passes it to
 * Compose.setContent. idle() then runs the looper so composition and frames finish. The helpers
 * find the first RootForTest in the view tree, flatten its unmerged semantics in pre-order, and
 * read the text of a node's whole subtree, so assertions see what a user would see.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The composer chain hosting first-commit composables in the real runtime through Compose.setContent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComposerChainTest {

    public static final class Host extends androidx.activity.ComponentActivity {
        /**
         * onCreate reads this once, so it must be set before buildActivity. It stays set across
         * tests, and each test overwrites it first.
         */
        static Object content;

        @Override
        protected void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            Compose.setContent(this, new ComposableBlock(829653056, true, content));
        }
    }

    /**
     * Moves the main looper's clock forward five times by 20 ms so timed frame callbacks fire,
     * then runs whatever is still queued without moving the clock.
     */
    static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first view that is a RootForTest, or null if there is none.
     * nodes() does not check for null, so a host without Compose content fails there with a
     * NullPointerException.
     */
    static RootForTest root(View v) {
        if (v instanceof RootForTest) return (RootForTest) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RootForTest r = root(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    static void walk(SemanticsNode n, List<SemanticsNode> out) {
        out.add(n);
        for (SemanticsNode c : n.getChildren()) walk(c, out);
    }

    static List<SemanticsNode> nodes(Activity a) {
        List<SemanticsNode> out = new ArrayList<>();
        walk(root(a.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    /**
     * Joins the Text values of the node and every descendant in pre-order with no separator, so on
     * the root node it is the whole screen's text run together. Editable text and content
     * descriptions are not read.
     */
    static String text(SemanticsNode n) {
        StringBuilder sb = new StringBuilder();
        List<SemanticsNode> all = new ArrayList<>();
        walk(n, all);
        for (SemanticsNode x : all) {
            if (x.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString s : x.getConfig().get(SemanticsProperties.INSTANCE.getText())) sb.append(s.getText());
            }
        }
        return sb.toString();
    }

    static SemanticsNode clickable(Activity a) {
        for (SemanticsNode n : nodes(a)) if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return n;
        throw new AssertionError("no clickable node");
    }

    @Test
    public void firstCommitTextShows() {
        Host.content = new TextContent("Vault locked", (byte) 0);
        Activity a = Robolectric.buildActivity(Host.class).setup().get();
        idle();
        // nodes(a).get(0) is the root, so this passes if the text appears anywhere on screen. The
        // message argument prints everything that was found.
        assertTrue(text(nodes(a).get(0)), text(nodes(a).get(0)).contains("Vault locked"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void rememberedStateSurvivesRecomposition() {
        // The first commit's pattern: a slot read back against the empty sentinel, then a button
        // whose label is the first commit's TextContent.
        Host.content = (Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            composer.startReplaceGroup(1);
            Object value = composer.rememberedValue();
            // Only the first composition finds the empty sentinel and creates the state. Later
            // passes read the same MutableState back, and that is what lets the count reach 2
            // below.
            if (value == Sentinels.EMPTY) {
                value = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(value);
            }
            MutableState<Integer> clicks = (MutableState<Integer>) value;
            composer.end(false);
            Function0 onClick = () -> {
                clicks.setValue(clicks.getValue() + 1);
                return Unit.INSTANCE;
            };
            Card.render(onClick, null, false, null, null, null,
                    ComposeUtil.composableLambda(2, new TextContent("Clicks " + clicks.getValue(), (byte) 0), composer), composer, 0);
            return Unit.INSTANCE;
        };
        Activity a = Robolectric.buildActivity(Host.class).setup().get();
        idle();
        // After click i the clickable subtree must read exactly Clicks i. If the state were
        // recreated on each pass it would read Clicks 0 and fail at i = 1.
        for (int i = 1; i <= 2; i++) {
            clickable(a).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            idle();
            assertTrue(text(clickable(a)), text(clickable(a)).equals("Clicks " + i));
        }
    }

    // A restart body in the app's composer form; its state read recomposes it alone.
    static int parentRuns, childRuns;
    static MutableState<Integer> shared;

    static void child(Composer composer, int changed) {
        composer.startRestartGroup(77);
        childRuns++;
        new TextContent("Child " + shared.getValue(), (byte) 0).invoke(composer, 0);
        // The runtime re-runs the scope that endRestartGroup returns when the scope is
        // invalidated. The listener re-enters child with changed | 1 rather than running the
        // parent's body. A null scope leaves nothing to attach to.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = (Function2) (c, ch) -> { child((Composer) c, changed | 1); return Unit.INSTANCE; };
        }
    }

    @Test
    public void restartScopeRecomposesAlone() {
        shared = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
        Host.content = (Function2) (c, changed) -> {
            parentRuns++;
            child((Composer) c, 0);
            return Unit.INSTANCE;
        };
        Activity a = Robolectric.buildActivity(Host.class).setup().get();
        idle();
        // The counters are static and never reset, so the test compares against snapshots taken
        // after the first composition rather than against absolute values.
        int p = parentRuns, ch = childRuns;
        shared.setValue(5);
        idle();
        assertTrue(text(nodes(a).get(0)).contains("Child 5"));
        // The parent count is unchanged and the child ran exactly once more, so the state change
        // re-ran only child's restart scope.
        assertTrue(parentRuns == p && childRuns == ch + 1);
    }
}
