package unnamed

import com.zaltalix.android.core.Native
import java.util.Locale

/**
 * Writes the autofill form's login. Updating replaces the username and password of the entry of
 * that name (keeping its other fields); otherwise a new entry is added, remembered for where it came from.
 */
fun saveBlock(updating: Boolean, store: PasswordFormViewModel, name: String, login: VaultItem): UpdateResult {
    val vault = store.vault
    if (updating) {
        val old = vault.getEntry(name) ?: return UpdateResult.MISSING
        val url = if (login.url.isEmpty()) old.url else login.url
        return vault.updateEntry(old, EntryData(name, login.username, login.password, url, old.notes, old.favorite, old.hidden), false)
    }
    val form = LanClient.toFields(EntryData(name, login.username, login.password, login.url, login.notes, login.favorite, login.hidden))
    val result = UpdateResult.valueOf(Native.addEntry(vault.handle, form).uppercase(Locale.ROOT))
    if (result == UpdateResult.OK) {
        // the app (or trusted browser's site) it was saved from is offered it again, as after a fill's confirmation
        val site = store.site
        val web = if (site.url != null && site.privileged) site.url else ""
        vault.rememberUse(UseEntry(name, web, if (web.isEmpty()) site.packageName else "", site.certificates, 0))
    }
    return result
}
