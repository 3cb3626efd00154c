package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.zaltalix.android.core.Native

// Menu "Passkeys" (SearchDestination), also opened by an entry's "Manage".

/** Every passkey's card ("Account: …", "Website: …") with its Delete, or "No passkeys yet." and how to make one. */
@Composable
fun ColumnScope.PasskeysBody(vm: VaultViewModel) {
    // read here, so a deletion draws the list again
    val deletions = remember { StateFactory.createState(0) }
    deletions.value
    val all = vm.lanClient.passkeys as List<*>
    if (all.isEmpty()) {
        slot(PasswordScreenLambda(29.toByte()), this)
        return
    }
    for (item in all) {
        val passkey = item as Passkey
        val delete = object : ComposableFn {
            override fun invoke(composer: Any?, changed: Any?): Any? {
                DialogsAliases.button("Delete", false, {
                    val status = Native.removePasskey(vm.lanClient.handle, passkey.id)
                    // the website keeps its copy of the public key: only there can the account forget it
                    vm.notice.value = if (status == "ok") "The passkey is deleted. Delete it at ${passkey.rp} too." else PasskeyErrors.errorMessage(status)
                    deletions.value = deletions.value as Int + 1
                }, composer as Composer, 6, 2)
                return Unit
            }
        }
        ScreenLambda(passkey, delete, 2.toByte()).invoke(this, Composer(currentComposer), 0)
    }
}
