package unnamed

import com.zaltalix.android.core.Native
import java.util.Locale

/** Opens the vault with a passphrase: unlocks it, or creates it when create is true. */
class CredentialSource(@JvmField val client: LanClient, @JvmField val create: Boolean) {
    fun open(passphrase: ByteArray): UnlockResult {
        val r = if (create) Native.createDatabase(client.handle, passphrase) else Native.unlock(client.handle, passphrase)
        return UnlockResult(UnlockKind.valueOf(r[0].uppercase(Locale.ROOT)), r[1])
    }
}

/** Kind 4, as AccountLoginJob builds it: the database call that opens the vault with the passphrase. */
fun openVaultAction(source: CredentialSource, payload: ByteArray, kind: Byte): Action =
    object : Action {
        override fun invoke(): Any? = source.open(payload)
    }
