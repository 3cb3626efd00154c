/*
 * Holds one node of the autofill view structure as the field heuristics read it: visibility,
 * autofill id, owner, tag name and HTML attributes, autofill hints, input type, hint, label,
 * current value and length limit. Each field is set once in the constructor, and nodes nest
 * through children, so a root FieldInfo carries the whole tree.
 */
package unnamed;

import android.view.autofill.AutofillId;

import java.util.List;
import java.util.Map;

/** One view node of the autofill structure, as the heuristics read it (html attributes by name). */
public final class FieldInfo {
    public final boolean visible;
    public final AutofillId id;
    public final String ownerId;
    public final String ownerInfo;
    public final String tagName;
    /**
     * HTML attributes of the node, looked up by attribute name.
     */
    public final Map<String, String> attributes;
    public final List<String> autofillHints;
    public final boolean autofillable;
    public final boolean focused;
    public final int inputType;
    public final String hint;
    public final String label;
    public final String value;
    public final int maxLength;
    /**
     * Child nodes, each itself a FieldInfo, which makes the structure a tree.
     */
    public final List<FieldInfo> children;

    public FieldInfo(boolean visible, AutofillId id, String ownerId, String ownerInfo, String tagName,
            Map<String, String> attributes, List<String> autofillHints, boolean autofillable, boolean focused,
            int inputType, String hint, String label, String value, int maxLength, List<FieldInfo> children) {
        this.visible = visible;
        this.id = id;
        this.ownerId = ownerId;
        this.ownerInfo = ownerInfo;
        this.tagName = tagName;
        this.attributes = attributes;
        this.autofillHints = autofillHints;
        this.autofillable = autofillable;
        this.focused = focused;
        this.inputType = inputType;
        this.hint = hint;
        this.label = label;
        this.value = value;
        this.maxLength = maxLength;
        this.children = children;
    }
}
