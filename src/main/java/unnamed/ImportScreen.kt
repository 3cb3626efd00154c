package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import com.zaltalix.android.core.Native
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Import Passwords: ScreenContent kind 0 over the view model's import states; the system's
// document picker chooses the export file.

/** ScreenContent's cast names the column scope zm. */
private class ImportColumn(scope: ColumnScope) : ColumnContentScope, ColumnScope by scope

@Composable
fun ColumnScope.ImportBody(vm: VaultViewModel) {
    val resolver = LocalContext.current.contentResolver
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) vm.readImport(uri.toString()) { resolver.openInputStream(uri)!!.use { it.readBytes() } }
    }
    val file = ExportFile { picker.launch(arrayOf("*/*")) }
    ScreenContent(vm.importDone.value, vm, vm.errorState.value, file, 0.toByte()).invoke(ImportColumn(this), Composer(currentComposer), 0)
}

/** Reads the file and plans its import on io; "Reading the file…" shows while busy. */
fun readImport(vm: VaultViewModel, read: () -> ByteArray) {
    if (vm.isBusy()) return
    vm.setBusy(true)
    vm.importSkipTaken.value = false
    vm.setRunningTask(vm.scope.launch {
        val preview = withContext(vm.io) {
            try {
                ImportInfo.fromJson(Native.importPreview(vm.lanClient.handle, read(), false))
            } catch (e: Exception) {
                ImportInfo("Could not read the file.", emptyList<String>(), emptyList<String>(), emptyList<String>(), 0, 0, "")
            }
        }
        vm.setBusy(false)
        vm.errorState.value = preview
    })
}

/** Writes the plan (NTC 12); the screen then shows what was imported and offers to delete the file. */
fun commitImport(vm: VaultViewModel) {
    if (vm.isBusy()) return
    vm.setBusy(true)
    vm.setRunningTask(vm.scope.launch {
        val done = withContext(vm.io) { NativeCommandTask(vm, 12.toByte()).invoke() as ImportResult }
        vm.setBusy(false)
        when (done.result) {
            UpdateResult.OK -> {
                vm.errorState.value = null
                vm.importDone.value = FileInfo(done.summary, done.detail)
                vm.refreshEntries()
            }
            // no plan is pending any more (another preview replaced it): the intro asks for the file again
            null -> vm.errorState.value = ImportInfo("Choose the export file again.", emptyList<String>(), emptyList<String>(), emptyList<String>(), 0, 0, "")
            UpdateResult.CLOCK -> vm.notice.value = "The clock of this device is before 2021. Set the date and try again."
            else -> vm.notice.value = "Could not save the database. Nothing is imported."
        }
    })
}
