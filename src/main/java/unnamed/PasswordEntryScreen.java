/*
 * Composable body of the login-entry form, run with a Composer and an int of changed flags. It
 * reads the editor's observable state (name, username, password, errors, message, existing name,
 * saving flag, saved entries) and emits text fields, optional sections and buttons. Each optional
 * part sits in its own replace group, so the group structure stays the same whichever branch runs.
 * Edit callbacks and button actions are remembered in the composer and rebuilt only when the
 * editor or onSaved instance changes. fillMode switches the intro text, the options section, the
 * save label and the change-existing button.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

import java.util.List;

/**
 * Content of the form for saving a login entry: name, username, password and the save actions.
 */
public final class PasswordEntryScreen implements ComposableLambda2 {
    public final boolean fillMode;
    public final EntryEditor editor;
    public final Lambda2 onSaved;
    public final Action onChangeExisting;
    public final MutableState passwordVisible;
    public final Action onCancel;

    public PasswordEntryScreen(boolean fillMode, EntryEditor editor, Lambda2 onSaved, Action onChangeExisting,
            MutableState passwordVisible, Action onCancel) {
        this.fillMode = fillMode;
        this.editor = editor;
        this.onSaved = onSaved;
        this.onChangeExisting = onChangeExisting;
        this.passwordVisible = passwordVisible;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear, for example
        // changed 16 or 48. shouldExecute decides from that value and bit 0, and a refusal skips
        // to the group end.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            boolean fillMode = this.fillMode;
            // Both branches open a replace group with distinct keys, and the else group is empty.
            // The composer therefore sees one group here whether or not the intro text is shown.
            if (fillMode) {
                composer.startReplaceGroup(873607213);
                FormWidgets.bodyText("Lockbox saves this login and fills it into the form. Set the options below to the website's rules for passwords.",
                        0L, false, composer, 6, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(873753285);
                composer.end(false);
            }
            EntryEditor editor = this.editor;
            String name = (String) editor.name.getValue();
            // K() returns the callback stored on an earlier pass. A new one is built and stored
            // with g0 only when editor changed or nothing is stored yet, marked by EmptyMarker.EMPTY. The same
            // rule applies to every callback below.
            boolean nameChanged = composer.changedInstance(editor);
            Object nameCallback = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            if (nameChanged || nameCallback == empty) {
                MethodReference reference = new MethodReference(1, editor, EntryEditor.class, "editName",
                        "editName(Ljava/lang/String;)V", 0, (byte) 5);
                composer.updateRememberedValue(reference);
                nameCallback = reference;
            }
            // The remembered method reference is cast to Lambda2 and sends typed text to
            // editor.editName. nameError supplies the error line shown under the field.
            FormWidgets.textField(name, (Lambda2) (MethodReferenceBase) nameCallback, "Entry Name", null, (String) editor.nameError.getValue(),
                    "The name of the entry. This is what you will see in the list of entries.", null, false, false,
                    false, false, 0, 0, 0, null, null, composer, 196992, 0, 65480);
            String username = (String) editor.username.getValue();
            boolean usernameChanged = composer.changedInstance(editor);
            Object usernameCallback = composer.rememberedValue();
            if (usernameChanged || usernameCallback == empty) {
                // Kind byte 1 tells this callback apart from the password callback, which is built
                // with kind 2.
                usernameCallback = new EditorCallback(editor, (byte) 1);
                composer.updateRememberedValue(usernameCallback);
            }
            FormWidgets.textField(username, (Lambda2) usernameCallback, "Username", null, null, null, null, false, false, false,
                    false, 0, 6, 0, null, null, composer, 384, 384, 61432);
            String password = editor.getPassword();
            boolean passwordChanged = composer.changedInstance(editor);
            Object passwordCallback = composer.rememberedValue();
            if (passwordChanged || passwordCallback == empty) {
                passwordCallback = new EditorCallback(editor, (byte) 2);
                composer.updateRememberedValue(passwordCallback);
            }
            Lambda2 onPasswordChange = (Lambda2) passwordCallback;
            MutableState passwordVisible = this.passwordVisible;
            // The password field is masked or shown according to passwordVisible. Its trailing
            // content is a remembered composable lambda that wraps ToggleIconContent over the same
            // state.
            FormWidgets.textField(password, onPasswordChange, "Password", null, null, null, null, true,
                    (Boolean) passwordVisible.getValue(), false, false, 0, 0, 0, null,
                    ComposableLambdas.remember(-1581609278, new ToggleIconContent(passwordVisible, (byte) 3), composer), composer, 12583296,
                    196608, 32376);
            // Fill mode shows the password-rule options. Otherwise the regular editor fields are
            // emitted, with composer.real passed instead of this wrapper.
            if (fillMode) {
                composer.startReplaceGroup(874413399);
                ScreenHelpers.passwordOptionsSection(editor, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(874457605);
                EntryEditorScreenKt.EditorFields(editor, composer.real, 0);
                composer.end(false);
            }
            String message = (String) editor.message.getValue();
            // The null and non-null cases use group keys that differ by one, so showing or hiding
            // the message swaps the whole group. One end call after the branch closes either
            // group.
            if (message == null) {
                composer.startReplaceGroup(874481071);
            } else {
                composer.startReplaceGroup(874481072);
                FormWidgets.bodyText(message, Colors2.ERROR, false, composer, 0, 4);
            }
            composer.end(false);
            String existingName = (String) editor.existingName.getValue();
            Lambda2 onSaved = this.onSaved;
            // The replace prompt shows only when existingName equals the current name after NameNormalizer.G.
            if (existingName != null && existingName.equals(NameNormalizer.normalize((String) editor.name.getValue()).toString())) {
                composer.startReplaceGroup(874641280);
                FormWidgets.bodyText("An entry named \"" + existingName
                        + "\" already exists. Rename this one, or replace its username and password.", 0L, false,
                        composer, 0, 6);
                // The action is offered only while the editor reports that no save is in progress.
                boolean enabled = !editor.isSaving();
                // The non-short-circuit | makes both changed checks run on every pass. The
                // composer depends on that fixed sequence of calls, and || could skip the second
                // check.
                boolean actionChanged = composer.changedInstance(editor) | composer.changed(onSaved);
                Object action = composer.rememberedValue();
                if (actionChanged || action == empty) {
                    // EditorAction kind 0 is the replace action. The plain save below uses kind 1,
                    // and both receive onSaved.
                    action = new EditorAction(editor, onSaved, (byte) 0);
                    composer.updateRememberedValue(action);
                }
                FormWidgets.primaryButton("Replace its username and password", enabled, (Action) action, composer, 6, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(874902486);
                // Example: fillMode true labels the button "Save and fill"; fillMode false labels
                // it "Save".
                String label = fillMode ? "Save and fill" : "Save";
                boolean enabled = !editor.isSaving();
                boolean actionChanged = composer.changedInstance(editor) | composer.changed(onSaved);
                Object action = composer.rememberedValue();
                if (actionChanged || action == empty) {
                    action = new EditorAction(editor, onSaved, (byte) 1);
                    composer.updateRememberedValue(action);
                }
                FormWidgets.primaryButton(label, enabled, (Action) action, composer, 0, 0);
                composer.end(false);
            }
            if (editor.isSaving()) {
                composer.startReplaceGroup(875066073);
                FormWidgets.progressText("Saving...", composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(875108357);
                composer.end(false);
            }
            Action onChangeExisting;
            // The button needs fill mode, a non-null onChangeExisting and at least one saved
            // entry. The assignment in the condition runs only once fillMode is true.
            if (fillMode && (onChangeExisting = this.onChangeExisting) != null
                    && !((List) editor.savedEntries.getValue()).isEmpty()) {
                composer.startReplaceGroup(875277338);
                FormWidgets.textButton("Change the password of a saved entry instead", false, onChangeExisting, composer, 6, 2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(875380165);
                composer.end(false);
            }
            // The Cancel button sits in a row whose measure policy uses 8.0F spacing and top
            // alignment.
            MeasurePolicy measurePolicy = RowPolicies.of(new SpacedArrangement(8.0F, new SpacingAlign((byte) 0)), Alignments.TOP, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier modifier = ModifierTools.materialize(composer, EmptyModifier.INSTANCE);
            // Inline layout-node emission: a node is created while inserting, otherwise the
            // existing one is reused. Then the measure policy, locals, compound key hash and
            // modifier are written in that order, before the child is emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(CompositionLocal.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiSetter.MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(UiSetter.LOCALS, composer, locals);
            Integer compositeKey = hashCode;
            NodeUpdater.set(UiSetter.KEY_HASH, composer, compositeKey);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(UiSetter.MODIFIER, composer, modifier);
            FormWidgets.textButton("Cancel", false, onCancel, composer, 6, 2);
            // end(true) closes the reusable node group opened for the row.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit whether the body ran or was skipped.
        return UnitObject.INSTANCE;
    }
}
