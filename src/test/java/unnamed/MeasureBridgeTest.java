/*
 * Measures layout nodes emitted by hand with the package's measure policies inside a real Compose
 * layout, then reads their sizes back from semantics bounds. node() emits one layout node and its
 * children, and tagged() marks the node to look up. show() builds an activity, sets the content,
 * runs frames and stores the content view's size in the static width and height. The tests call
 * show() first and only then compare the tagged bounds with fractions of that size.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import java.time.Duration;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** First-commit measure policies and the weight element, measured by the real layout through the bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MeasureBridgeTest {

    /**
     * Adds a test tag without merging descendants, so bounds() finds this exact node.
     */
    static androidx.compose.ui.Modifier tagged(androidx.compose.ui.Modifier m, String tag) {
        return SemanticsModifierKt.semantics(m, false, r -> {
            SemanticsPropertiesKt.setTestTag(r, tag);
            return Unit.INSTANCE;
        });
    }

    /** Emits a layout node the way the first commit's composables do. */
    static void node(Composer c, MeasurePolicy policy, androidx.compose.ui.Modifier modifier, Runnable children) {
        // Wraps the runtime Composer in the package's Composer, which the NodeUpdater calls take.
        unnamed.Composer composer = new unnamed.Composer(c);
        c.startReusableNode();
        // The first composition creates a fresh node. Later passes reuse the existing one, and
        // only the setters below update it.
        if (c.getInserting()) c.createNode(NodeConstructors.LAYOUT_NODE); else c.useNode();
        // Policy, composition locals and modifier are set while this node is current, before its
        // children are emitted under it.
        NodeUpdater.set(ComposeTokens.SET_MEASURE_POLICY, composer, policy);
        NodeUpdater.set(ComposeTokens.SET_LOCALS, composer, new PersistentBuilder(c.getCurrentCompositionLocalMap()));
        NodeUpdater.set(ComposeTokens.SET_MODIFIER, composer, ModifierTools.materialize(composer, modifier));
        children.run();
        c.endNode();
    }

    /**
     * Pre-order search for the first node with this tag, returning its bounds in root pixels. It
     * returns null when no node carries the tag, and the tests then fail on the null Rect.
     */
    static Rect bounds(SemanticsNode n, String tag) {
        if (tag.equals(n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null))) return n.getBoundsInRoot();
        for (SemanticsNode c : n.getChildren()) {
            Rect r = bounds(c, tag);
            if (r != null) return r;
        }
        return null;
    }

    static RootForTest root(View v) {
        if (v instanceof RootForTest) return (RootForTest) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RootForTest r = root(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    static Rect show(Function2<Composer, Integer, Unit> content, String tag) {
        ComponentActivity a = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(a, null, content);
        // These five 20 ms clock steps let composition and layout run before any size is read.
        // width and height are read only after them.
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        width = a.findViewById(android.R.id.content).getWidth();
        height = a.findViewById(android.R.id.content).getHeight();
        return bounds(root(a.findViewById(android.R.id.content)).getSemanticsOwner().getUnmergedRootSemanticsNode(), tag);
    }

    static int width, height;

    @Test
    public void boxPolicyTakesTheLargestChild() {
        Function2<Composer, Integer, Unit> content = (c, changed) -> {
            // wrapContentSize lets the box take its children's size instead of the whole content
            // area, so its bounds show what the Box policy chose.
            androidx.compose.ui.Modifier loose = SizeKt.wrapContentSize(androidx.compose.ui.Modifier.Companion, Alignment.Companion.getTopStart(), false);
            node(c, LayoutMeasurePolicy.BoxLayout, tagged(loose, "box"), () -> {
                // kind 3 fills its (half-width, half-height) constraints; kind 2 takes the minimum
                node(c, LayoutMeasurePolicy.StackLayout, SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 0.5f), () -> { });
                node(c, LayoutMeasurePolicy.ConstrainedLayout, SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 0.75f), () -> { });
            });
            return Unit.INSTANCE;
        };
        // Example: on a 320 × 480 content view the half-size child is 160 × 240 and the
        // 0.75-height child is 360 tall, so the box must come out 160 wide and 360 tall.
        Rect box = show(content, "box");
        // as wide as the half-size child, as tall as the 0.75-height one
        assertEquals(width / 2, Math.round(box.getWidth()));
        assertEquals(Math.round(height * 0.75f), Math.round(box.getHeight()));
    }

    @Test
    public void weightElementTakesTheRestOfARealRow() {
        Function2<Composer, Integer, Unit> content = (c, changed) -> {
            // Start arrangement and Top alignment place the children left to right from the left
            // edge.
            MeasurePolicy row = RowPolicies.of(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), new unnamed.Composer(c), 0);
            node(c, row, androidx.compose.ui.Modifier.Companion, () -> {
                node(c, LayoutMeasurePolicy.StackLayout, SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 0.25f), () -> { });
                node(c, LayoutMeasurePolicy.StackLayout, tagged(new FloatModifierElement(1f), "rest"), () -> { });
            });
            return Unit.INSTANCE;
        };
        // Example: on a content view 320 px wide the first child takes 80 px and the weighted one
        // the remaining 240, which is width - width / 4.
        Rect rest = show(content, "rest");
        assertEquals(width - width / 4, Math.round(rest.getWidth()));
    }
}
