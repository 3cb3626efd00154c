/*
 * Lays out the app from the view model's current screen. screenBody maps a screen object to its
 * column-content lambda, and titleOf maps it to the top bar title. MainScreen draws the top bar,
 * then a body box holding the screen and the operation overlay, then the notice snackbar. It also
 * runs the effects keyed on the screen and on the unlock state. The list screen (DefaultState) and
 * a few other screens are drawn directly rather than through screenBody. A screen that neither
 * lookup lists gets no body from screenBody and the app name as its title.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

// The app below MainContent's stages: top bar, the current screen, the operation overlay and the
// notice snackbar.

/** The body of a screen (column content), or null for a screen without one yet. */
private fun screenBody(vm: VaultViewModel, screen: Any?, showPassphrase: ObservableState): Function3<Any?, Any?, Any?, Any?>? =
    when (screen) {
        // Screens that share a class differ only by the trailing number each is built with.
        StartScreen -> WelcomeContent(vm, 0)
        ScreenMain.INSTANCE -> WelcomeContent(vm, 1)
        SettingsDestination.INSTANCE -> WelcomeContent(vm, 2)
        UnlockScreen -> DatabaseScreenContent(vm, showPassphrase, 0)
        ScreenSync.INSTANCE -> DatabaseScreenContent(vm, showPassphrase, 1)
        SyncStatusDestination.INSTANCE -> ScreenLambda(vm.syncState(), vm, 6)
        HomeDestination.INSTANCE -> ScreenLambda(vm.lanClient.lanStatus, vm, 5)
        // The LAN status is read once and passed twice: whole, and as its onboarding part.
        AddDeviceScreen.INSTANCE -> vm.lanClient.lanStatus.let { SyncScreenLambda(it, it.onboarding, vm, 3) }
        VaultScreen.INSTANCE -> vm.lanClient.lanStatus.let { SyncScreenLambda(it, vm, it.join, 2) }
        EntryScreen.INSTANCE -> ScreenLambda(vm.currentEntry, vm, 0)
        PassphraseScreen.INSTANCE -> ScreenLambda(vm.getSyncProgress(), vm, 3)
        // entryList's value is cast to List, so it must hold a list while this screen shows.
        ReviewScreen.INSTANCE -> PendingChangesScreen(vm.entryList.value as List<*>, vm, 2)
        // When there are no rejected changes, an empty RejectedChanges is passed instead of null.
        WrongTimesScreen.INSTANCE -> ScreenLambda(vm.rejectedChanges.value ?: RejectedChanges(), vm, 11)
        else -> null
    }

/**
 * EntryHistory matches by type, whatever name it carries; any screen not listed here, the list
 * screen included, takes the app's name.
 */
private fun titleOf(screen: Any?, appName: String): String = when (screen) {
    SettingsDestination.INSTANCE -> "Menu"
    SyncStatusDestination.INSTANCE -> "Online Sync"
    HomeDestination.INSTANCE, AddDeviceScreen.INSTANCE, VaultScreen.INSTANCE -> "Local Network"
    SearchDestination.INSTANCE -> "Passkeys"
    DetailsDestination.INSTANCE -> "Edit Log"
    OpenScreen -> "Import Passwords"
    PassphraseScreen.INSTANCE -> "Change Passphrase"
    ReviewScreen.INSTANCE -> "Changes to Review"
    WrongTimesScreen.INSTANCE -> "Changes of Wrong Times"
    is EntryHistory -> "History"
    else -> appName
}

/**
 * TopAppBar is experimental in Material 3, hence the opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen(vm: VaultViewModel) {
    val screen = vm.screenState.value
    val unlocked = vm.isUnlocked()
    // screens changes only together with screenState, which this reads, so the flag stays current
    val canGoBack = vm.screens.size > 1
    // Remembered, so the passphrase visibility survives recompositions and is shared by both
    // screens that DatabaseScreenContent draws.
    val showPassphrase = remember { StateFactory.createState(false) }
    val context = LocalContext.current
    // The remember has no keys, so the label is loaded once and a later context change is not
    // picked up.
    val appName = remember { context.applicationInfo.loadLabel(context.packageManager).toString() }

    // Each unlock turns on the automatic sync and runs it when it is due (NTC 29).
    LaunchedEffect(unlocked) {
        // The effect restarts on every change of unlocked but acts only when the value turns true,
        // so locking starts nothing.
        if (unlocked) NativeCommandTask(vm, 29).invoke()
    }
    // The menu offers the changes to review and of wrong times that syncs have brought meanwhile.
    LaunchedEffect(screen) {
        if (screen === SettingsDestination.INSTANCE && unlocked) vm.refreshStatus()
    }
    // Back is intercepted only while more than one screen is stacked; it sends command 1, the same
    // command as the top bar's back arrow.
    BackHandler(canGoBack) { NativeCommandTask(vm, 1).invoke() }
    // The list is read again whenever it shows: a local network sync may have changed the entries meanwhile.
    LaunchedEffect(screen) {
        if (screen === DefaultState.INSTANCE && unlocked) vm.refreshEntries()
    }
    // The local network screens follow the native session: they are drawn again twice a second.
    val lanTick = remember { StateFactory.createState(0) }
    // The polling effect exists only on the three LAN screens; leaving them removes it from
    // composition, which cancels the loop.
    if (screen === HomeDestination.INSTANCE || screen === AddDeviceScreen.INSTANCE || screen === VaultScreen.INSTANCE) {
        LaunchedEffect(screen) {
            while (true) {
                // delay suspends, so cancelling the effect ends the endless loop at this point.
                kotlinx.coroutines.delay(500)
                vm.checkLocalNetwork()
                // Each increment changes a state that the screen's body reads, so that body
                // recomposes every 500 ms.
                lanTick.value = lanTick.value as Int + 1
            }
        }
    }

    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(titleOf(screen, appName)) },
            navigationIcon = {
                if (canGoBack) {
                    // At the root of the stack, a locked app shows no navigation icon and an
                    // unlocked one shows ClickActionHandler kind 4.
                    IconButton({ NativeCommandTask(vm, 1).invoke() }) { slot(BinaryActionDispatcher(3.toByte())) }
                } else if (unlocked) {
                    IconButton({ ClickActionHandler(vm, 4).invoke() }) { slot(BinaryActionDispatcher(4.toByte())) }
                }
            },
            actions = {
                if (screen === DefaultState.INSTANCE) {
                    // Makes the same call as the button shown when the list is empty.
                    IconButton({ vm.openEditor("") }) { slot(BinaryActionDispatcher(5.toByte())) }
                }
            }
        )
        // weight(1f) gives the body all the height that the top bar and the snackbar leave.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            if (screen === DefaultState.INSTANCE) {
                // A copy, so the filter below does not change the view model's list.
                val names = ArrayList(vm.resultList.value as List<*>)
                // With a null report, both the leak section and the leaked-only filter are
                // skipped; with the filter on, a name missing from leaks.entries yields null, null
                // == false is false, and the name is dropped.
                val leaks = vm.leakReport()
                // "Show leaked entries" keeps the entries still to roll over
                if (vm.leakedOnly.value == true && leaks != null) names.retainAll { (leaks.entries[it] as LeakDetail?)?.rolledOver == false }
                Column(Modifier.fillMaxSize()) {
                    if (leaks != null) LeakedEntryComposablesKt.rolloverSection(vm, leaks, Composer(currentComposer), 0)
                    // An empty list, whether filtered or not, shows a single button instead of the
                    // lazy list.
                    if (names.isEmpty()) {
                        button({ vm.openEditor("") }, null, true, null, 2, PasswordScreenLambda(9.toByte()))
                    } else LazyColumn(Modifier.fillMaxSize()) {
                        // ListContentScope wraps this LazyListScope so that the lambda's items
                        // calls reach the real list.
                        BranchingContinuation(names, vm, 11).invoke(ListContentScope(this))
                    }
                }
            } else {
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
                    // a group per screen, so the slots of one screen are never read by another
                    key(screen) {
                        // Every screen's body reads the tick, but the value only changes while a
                        // LAN screen's effect is running.
                        lanTick.value
                        when (screen) {
                            is EditEntryName -> EntryEditorBody(vm)
                            is EntryHistory -> LogBody(vm, screen.name)
                            DetailsDestination.INSTANCE -> LogBody(vm, null)
                            OpenScreen -> ImportBody(vm)
                            SearchDestination.INSTANCE -> PasskeysBody(vm)
                            // SyncScreenLambda takes the column scope under the name ColumnContentScope
                            else -> screenBody(vm, screen, showPassphrase)?.invoke(object : ColumnContentScope, ColumnScope by this {}, Composer(currentComposer), 0)
                        }
                    }
                }
            }
            // The overlay is drawn in the same Box after the body, so it lies on top of it
            // whenever an operation is running.
            val operation = vm.getOperation()
            if (operation != null) {
                // Any operation other than these two shows the generic text.
                val text = when (operation) {
                    OperationKind.DOWNLOADING -> "Downloading the online copy..."
                    OperationKind.LOGGING_IN -> "Logging in..."
                    else -> "Working..."
                }
                // Cancelling calls the view model's cancel method through a ScopedActionRunnable
                // built on each recomposition.
                Dialogs.CancelableMessage(text, ScopedActionRunnable(0, vm, SignInViewModel::class.java, "cancel", "cancel()V", 0, 2), Composer(currentComposer), 0)
            }
        }
        // The notice and the sync message are each nullable and go to the snackbar together;
        // dismissing it calls dismissNotices.
        Dialogs.ErrorSnackbar(vm.notice.value as String?, vm.syncMessage.value as String?,
            ScopedActionRunnable(0, vm, SignInViewModel::class.java, "dismissNotices", "dismissNotices()V", 0, 1), Composer(currentComposer), 0)
    }
}
