package unnamed

import com.zaltalix.android.core.Native
import java.io.File

/**
 * The database step DeleteFileContinuation runs on io (Kotlin, as its caller names startState).
 * startState 1 deletes the file at path and answers whether it went; 2 deletes the kept package
 * whose id is path.
 */
class DeleteFileCall(private val viewModel: LeakedViewModel, private val path: String, private val startState: Int) : () -> Any? {
    override fun invoke(): Any? =
        if (startState == 1) File(path).delete() else Native.deleteKeptPackage(viewModel.store.handle, path)
}
