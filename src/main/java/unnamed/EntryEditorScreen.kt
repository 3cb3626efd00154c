/*
 * Composes the main app's entry editor and edit log from the view model's states. The editor
 * reuses PasswordEntryScreen with remembered state. EditorFields writes each edit straight back
 * into the view model, whose states then recompose it. LogBody shows the LAN client's log,
 * filtered to one entry's name when a history name is given.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// The entry editor (EditEntryName), an entry's history (EntryHistory) and the edit log's rows.

/** The editor: PasswordEntryScreen's form for the main app; Cancel goes back. */
@Composable
fun ColumnScope.EntryEditorBody(vm: VaultViewModel) {
    val passwordVisible = remember { StateFactory.createState(false) }
    // The main app saves through the view model, and EntryEditor.save ignores this callback there,
    // so it does nothing; remembering it keeps one instance across recompositions.
    val onSaved = remember { object : Lambda2 { override fun invoke(p1: Any?): Any? = Unit } }
    PasswordEntryScreen(false, vm.editor, onSaved, null, passwordVisible, NativeCommandTask(vm, 1))
        .invoke(this, Composer(currentComposer), 0)
}

/** The main app's part of the form: domain, notes, the generator and, for a saved entry, delete. */
@Composable
fun EditorFields(editor: EntryEditor) {
    // An autofill-form editor has no vault, so none of these fields appear for it.
    val vm = editor.vault ?: return
    DialogsAliases.textField(vm.entryUrl.value as String? ?: "", { v: Any? -> vm.entryUrl.value = v }, "Domain", null, null, null,
        null, false, false, false, false, 0, 6, 0, null, null, Composer(currentComposer), 384, 384, 61432)
    DialogsAliases.textField(vm.notesField.value as String, { v: Any? -> vm.notesField.value = v }, "Notes", null, null, null,
        null, false, false, false, false, 0, 6, 0, null, null, Composer(currentComposer), 384, 384, 61432)
    val generatorOpen = vm.generatorOpen.value as Boolean
    button({ vm.generatorOpen.value = !generatorOpen }, null, true, null, 2, PasswordScreenLambda(11.toByte()))
    if (generatorOpen) {
        ScreenLambda(vm, vm.generatorOptions.value as GeneratorState).invoke(null, Composer(currentComposer), 0)
    }
    // Delete is offered only while editing an already saved entry; a new entry stops here.
    val entry = vm.pendingEditEntry.value as EntryData? ?: return
    // Deleting takes two steps: the first press records the entry as pending, which swaps this
    // button for the confirm row.
    if (vm.pendingDeleteEntry.value == null) {
        button({ vm.pendingDeleteEntry.value = entry }, null, !editor.isSaving(), null, 1, PasswordScreenLambda(27.toByte()))
    } else {
        Text("Delete \"${entry.name}\"? Its changes stay in the edit log.")
        Row {
            button({ vm.deleteEntry() }, null, true, null, 0, PasswordScreenLambda(27.toByte()))
            DialogsAliases.button("Cancel", false, ClickActionHandler(vm, 20.toByte()), Composer(currentComposer), 6, 2)
        }
    }
}

/** The edit log, or one entry's states in it: the header with the show-passwords toggle, then a row per change. */
@Composable
fun ColumnScope.LogBody(vm: VaultViewModel, history: String?) {
    val all = vm.lanClient.log as List<*>
    // With a history name only that entry's rows remain; for example, the name "mail" keeps just
    // the rows whose entryName is "mail".
    val items = if (history == null) all else all.filter { (it as LogItem).entryName == history }
    if (items.isEmpty()) {
        // An empty list shows a message instead, picked by whether this is the whole log or one
        // entry's history.
        slot(PasswordScreenLambda((if (history == null) 28 else 19).toByte()), this)
        return
    }
    PendingChangesScreen(items, vm, (if (history == null) 1 else 0).toByte()).invoke(this, Composer(currentComposer), 0)
    val shown = vm.isPasswordsShown()
    for (item in items) {
        item as LogItem
        Column(Modifier.padding(vertical = 8.dp)) {
            Text("${item.action} ${item.entryName}", fontWeight = FontWeight.Bold)
            Text(item.created)
            if (item.username.isNotEmpty()) Text("Username: ${item.username}")
            // Hidden passwords show eight bullets whatever their real length.
            if (item.password.isNotEmpty()) Text("Password: " + if (shown) item.password else "••••••••")
            if (item.notes.isNotEmpty()) Text("Notes: ${item.notes}")
        }
    }
}
