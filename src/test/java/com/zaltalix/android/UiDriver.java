package com.zaltalix.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Drives a Compose screen the way a person would, through the semantics tree of the real root: reads its
 * texts, clicks a labelled control, types into a labelled field, presses back. Shared by the tests and the
 * start command.
 */
public final class UiDriver {
    public final Activity activity;

    public UiDriver(Activity activity) {
        this.activity = activity;
    }

    /** Lets frames, recompositions and posted work run. */
    public static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work (the key derivation runs off the main thread) finish: until it ends and the screen stays the same for a second. */
    public void settle() {
        String before = show();
        for (int i = 0, same = 0; i < 200 && same < 20; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
            String now = show();
            same = now.equals(before) && !working() ? same + 1 : 0;
            before = now;
        }
    }

    /** Whether the view model's unlock or create, an operation (login, download), a sync or a sign-out still runs. */
    boolean working() {
        if (activity instanceof com.zaltalix.android.autofill.AutofillActivity) return ((com.zaltalix.android.autofill.AutofillActivity) activity).getViewModel().isBusy();
        if (!(activity instanceof MainActivity)) return false;
        unnamed.VaultViewModel vm = ((unnamed.AppViewModel) ((MainActivity) activity).viewModel$delegate.getValue()).viewModel;
        kotlinx.coroutines.Job task = vm.runningTask;
        return task != null && task.isActive() || vm.getOperation() != null || vm.isSyncing() || vm.isBusy();
    }

    static RootForTest findRoot(View v) {
        if (v instanceof RootForTest) return (RootForTest) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RootForTest r = findRoot(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    static void walk(SemanticsNode n, List<SemanticsNode> out) {
        out.add(n);
        for (SemanticsNode c : n.getChildren()) walk(c, out);
    }

    public List<SemanticsNode> nodes() {
        List<SemanticsNode> out = new ArrayList<>();
        RootForTest root = findRoot(activity.getWindow().getDecorView());
        // Robolectric never draws, and Compose lays out changed nodes on draw: lay out first, as ui-test does
        if (root != null) root.measureAndLayoutForTest();
        if (root != null) walk(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    /** The node's own text: its Text, then its editable text (shown as [field: …]). */
    static String text(SemanticsNode n) {
        SemanticsConfiguration c = n.getConfig();
        StringBuilder sb = new StringBuilder();
        if (c.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : c.get(SemanticsProperties.INSTANCE.getText())) sb.append(s.getText());
        }
        if (c.contains(SemanticsProperties.INSTANCE.getEditableText())) {
            sb.append("[field: ").append(c.get(SemanticsProperties.INSTANCE.getEditableText()).getText()).append("]");
        }
        if (sb.length() == 0 && c.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
            sb.append(String.join(" ", c.get(SemanticsProperties.INSTANCE.getContentDescription())));
        }
        return sb.toString();
    }

    static String subtreeText(SemanticsNode n) {
        List<SemanticsNode> all = new ArrayList<>();
        walk(n, all);
        StringBuilder sb = new StringBuilder();
        for (SemanticsNode x : all) {
            String t = text(x);
            if (!t.isEmpty()) sb.append(sb.length() == 0 ? "" : " ").append(t);
        }
        return sb.toString();
    }

    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : nodes()) {
            String t = text(n);
            if (!t.isEmpty()) out.add(t);
        }
        return out;
    }

    public List<String> clickables() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : nodes()) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) out.add(subtreeText(n));
        }
        return out;
    }

    public boolean shows(String text) {
        for (String t : texts()) if (t.contains(text)) return true;
        return false;
    }

    /** What the screen shows: its texts, then its clickable labels. */
    public String show() {
        return "texts: " + texts() + "\nclickable: " + clickables();
    }

    SemanticsNode find(SemanticsPropertyKey<?> key, String label) {
        // the innermost node that carries the action and whose subtree shows the label
        SemanticsNode found = null;
        for (SemanticsNode n : nodes()) {
            if (n.getConfig().contains(key) && subtreeText(n).contains(label)) found = n;
        }
        if (found != null) return found;
        // a checkbox whose label follows it
        List<SemanticsNode> all = nodes();
        for (int i = 0; i + 1 < all.size(); i++) {
            SemanticsConfiguration c = all.get(i).getConfig();
            if (c.contains(key) && c.contains(SemanticsProperties.INSTANCE.getToggleableState()) && text(all.get(i + 1)).contains(label)) {
                return all.get(i);
            }
        }
        // a field whose label stands just before it
        boolean seen = false;
        for (SemanticsNode n : nodes()) {
            if (text(n).contains(label)) seen = true;
            else if (seen && n.getConfig().contains(key)) return n;
        }
        throw new AssertionError("nothing to act on labelled '" + label + "' in " + show());
    }

    @SuppressWarnings("unchecked")
    public void click(String label) {
        SemanticsNode n = find(SemanticsActions.INSTANCE.getOnClick(), label);
        AccessibilityAction<Function0<Boolean>> a = n.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        a.getAction().invoke();
        idle();
        settle();
    }

    @SuppressWarnings("unchecked")
    public void type(String label, String value) {
        SemanticsNode n = find(SemanticsActions.INSTANCE.getSetText(), label);
        AccessibilityAction<Function1<AnnotatedString, Boolean>> a = n.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        a.getAction().invoke(new AnnotatedString(value, Collections.emptyList(), Collections.emptyList()));
        idle();
    }

    /** Answers the document picker the activity opened, as the system would: with file as the chosen document. */
    public void pick(java.io.File file) {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        if (asked == null) throw new AssertionError("no picker is open in " + show());
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(file)));
        idle();
        settle();
    }

    public void back() {
        ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        idle();
    }
}
