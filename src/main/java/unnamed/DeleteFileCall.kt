package unnamed

import android.net.Uri
import android.provider.DocumentsContract
import com.zaltalix.android.core.Native
import java.io.File

/**
 * The database step DeleteFileContinuation runs on io (Kotlin, as its caller names startState).
 * startState 1 deletes the file at path (the picked document's Uri, or a plain path) and answers
 * whether it went; 2 deletes the kept package whose id is path.
 */
class DeleteFileCall(private val viewModel: LeakedViewModel, private val path: String, private val startState: Int) : () -> Any? {
    override fun invoke(): Any? =
        if (startState == 1) deleteFile() else Native.deleteKeptPackage(viewModel.store.handle, path)

    private fun deleteFile(): Boolean {
        val uri = Uri.parse(path)
        return when (uri.scheme) {
            null, "file" -> File(uri.path ?: path).delete()
            // a document the picker gave: its provider deletes it, if it lets this app
            else -> try {
                DocumentsContract.deleteDocument((viewModel as VaultViewModel).clipboardHelper.context.contentResolver, uri)
            } catch (e: Exception) {
                false
            }
        }
    }
}
