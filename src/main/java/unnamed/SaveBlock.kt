package unnamed

import com.zaltalix.android.core.Native
import java.util.Locale

/**
 * Writes the autofill form's login. Updating replaces the username and password of the entry of
 * that name (keeping its other fields); otherwise a new entry is added.
 */
fun saveBlock(updating: Boolean, store: PasswordFormViewModel, name: String, login: VaultItem): UpdateResult {
    val vault = store.vault
    if (updating) {
        val old = vault.getEntry(name) ?: return UpdateResult.MISSING
        val url = if (login.url.isEmpty()) old.url else login.url
        return vault.updateEntry(old, EntryData(name, login.username, login.password, url, old.notes, old.favorite, old.hidden), false)
    }
    val form = LanClient.toFields(EntryData(name, login.username, login.password, login.url, login.notes, login.favorite, login.hidden))
    return UpdateResult.valueOf(Native.addEntry(vault.handle, form).uppercase(Locale.ROOT))
}
