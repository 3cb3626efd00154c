/*
 * Runs one of two database-backed account operations as a coroutine body that can be re-entered,
 * chosen by flag: 0 unlocks the vault with a CredentialSource, and any other value signs a device
 * out of the account, with the device id held in callback. invoke builds a fresh job through
 * create and starts it. invokeSuspend builds the action and hands it to item.runOnDatabase; if
 * that suspends, the body is entered again later with the result. Both variants apply their
 * outcome only while threshold still equals item.generation, turning each result ordinal into
 * notices, navigation or dialog changes on the VaultViewModel.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * threshold is compared to item.generation once the database call returns. callback must be a
 * CredentialSource when flag is 0 and a String device id otherwise, or the casts in create and
 * invokeSuspend fail.
 */
class AccountLoginJob(val item: VaultViewModel, val threshold: Int, val callback: Any?,
                      val payload: ByteArray, completion: Continuation<Any?>?, val flag: Byte) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Stays false until the database call has been issued; on a later resumption, true means
     * result already holds that call's outcome, so no new call is made.
     */
    var started: Boolean = false

    /**
     * Each call gets a new job bound to the completion in p2, so the started flag of this instance
     * is left as it is.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val flag = this.flag
        val completion = p2 as Continuation<Any?>
        return when (flag.toInt()) {
            0 -> (create(completion, p1) as AccountLoginJob).invokeSuspend(Unit)
            else -> (create(completion, p1) as AccountLoginJob).invokeSuspend(Unit)
        }
    }

    /**
     * Copies item, threshold, callback, payload and flag into a new job whose started flag is
     * false, and ignores value; the cast checks that callback matches the flag before any work
     * starts.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val flag = this.flag
        val callback = this.callback
        return when (flag.toInt()) {
            0 -> {
                val source = callback as CredentialSource
                val payload = this.payload
                AccountLoginJob(item, threshold, source, payload, completion, 0.toByte())
            }
            else -> {
                val deviceId = callback as String
                val payload = this.payload
                AccountLoginJob(item, threshold, deviceId, payload, completion, 1.toByte())
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val flag = this.flag
        val threshold = this.threshold
        val payload = this.payload
        val suspended = COROUTINE_SUSPENDED
        val item = this.item
        val callback = this.callback
        when (flag.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    // On first entry, any failure passed in is raised first. started is set before
                    // runOnDatabase so that a resumption lands in the branch above instead of
                    // issuing the unlock twice.
                    ResultChecks.throwOnFailure(outcome)
                    val action = openVaultAction(callback as CredentialSource, payload, 4.toByte())
                    this.started = true
                    outcome = item.runOnDatabase(action, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Reached either directly, when runOnDatabase returned without suspending, or on
                // resumption with the value it produced.
                val unlock = outcome as UnlockResult
                // only apply the result if no newer request was started meanwhile
                if (threshold == item.generation) {
                    // The running task is cleared only inside the generation check, so a stale job
                    // leaves the running task of a newer request untouched.
                    item.setRunningTask(null)
                    // Ordinals 0 to 9 each have a branch and any other ordinal throws
                    // NoWhenBranchMatchedException; ordinal 6 changes nothing beyond the running
                    // task cleared above.
                    when (unlock.status.ordinal) {
                        0 -> {
                            // Success restarts the lock timer. The timeout is reloaded from
                            // Settings.lockTimeout, and any previous timer job is cancelled before
                            // timerJob is replaced by a newly launched TimerBlock.
                            val timer = item.lockTimer
                            timer.timeout = (Settings.lockTimeout.get() as Number).toLong()
                            val previous = timer.timerJob
                            if (previous != null) {
                                previous.cancel(null)
                            }
                            timer.timerJob = Launcher.launch(timer.scope, null, TimerBlock(timer, null, 3.toByte()), 3)
                            val message = unlock.message
                            // An empty message becomes null: unlock.message "" leads to
                            // finishUnlock(null), while "x" leads to finishUnlock("x").
                            var notice: String? = null
                            if (message.length != 0) {
                                notice = message
                            }
                            item.finishUnlock(notice)
                        }
                        1 -> {
                            // Status 1 marks the file as missing and returns to StartScreen.
                            // Status 2 marks it as existing, drops cachedEntries and moves to
                            // UnlockScreen.
                            item.setExists(false)
                            item.setNotice("The database file does not exist anymore.")
                            item.navigate(StartScreen)
                        }
                        2 -> {
                            item.setExists(true)
                            item.cachedEntries.clear()
                            item.navigate(UnlockScreen)
                            item.setNotice("A database already exists, unlock it instead.")
                        }
                        3 -> item.setNotice("Could not unlock database")
                        4 -> item.setNotice("Could not read the database file.")
                        5 -> item.setNotice("Could not create the database file.")
                        6 -> {
                        }
                        7 -> item.setNotice("This database was made by a newer version of Keyholm. Update Keyholm to open it.")
                        8 -> item.setNotice("Could not derive the key of the database, the phone may lack the memory. Close other apps and try again.")
                        9 -> item.setNotice("The clock of this device is before 2021: set its date and time first.")
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }
            else -> {
                // This is the sign-out variant; callback is the id of the device to sign out, and
                // payload goes to the DeviceAction.
                val deviceId = callback as String
                val started = this.started
                if (started) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    // First entry follows the same order as the unlock variant: started is set
                    // before the call, so a resumption goes straight to reading the result.
                    ResultChecks.throwOnFailure(outcome)
                    val action = DeviceAction(item, deviceId, payload, 1.toByte())
                    this.started = true
                    outcome = item.runOnDatabase(action, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val status = outcome as SignOutResult
                // generation, account and passwordError are read after the database call, but only
                // the generation read decides whether anything below runs.
                val generation = item.generation
                val accounts = item.account
                val passwordError = item.passwordError
                if (threshold == generation) {
                    // isBusy is reset only for the current generation. Statuses 2, 3 and 6 set
                    // passwordError and leave the dialog open; the other statuses close it.
                    item.isBusy.value = false
                    when (status.ordinal) {
                        0 -> {
                            item.closeDialog()
                            item.refreshDevices()
                        }
                        1 -> {
                            // Looks up the device by id in the current deviceList to name it. With
                            // no match or an empty label, the text falls back to the raw id, so id
                            // "a1" gives "The device a1 is not a device of the account, ...".
                            var found: Any? = null
                            val iterator = (item.deviceList.value as DeviceList).devices.iterator()
                            while (iterator.hasNext()) {
                                val candidate = iterator.next()
                                if ((candidate as Device).id == deviceId) {
                                    found = candidate
                                    break
                                }
                            }
                            val device = found as Device?
                            val name = if (device != null && device.label.length != 0) device.displayName() else "The device $deviceId"
                            item.closeDialog()
                            val text = name + " is not a device of the account, it may have been signed out already. The list below shows the devices that are."
                            item.deviceNotice.value = text
                            item.refreshDevices()
                        }
                        2 -> passwordError.value = "This is not the account's password."
                        3 -> passwordError.value = "Too many attempts, try again in a few minutes."
                        4 -> {
                            item.closeDialog()
                            // Statuses 4 and 5 close the dialog and show the current account
                            // before setting their notice.
                            item.showAccount(accounts.current())
                            item.setNotice("This device was logged out of online sync, e.g. from the website. Log in again in Menu > Online Sync.")
                        }
                        5 -> {
                            item.closeDialog()
                            item.showAccount(accounts.current())
                            item.setNotice("This device was signed out after too many wrong account passwords. Log in again in Menu > Online Sync.")
                        }
                        6 -> passwordError.value = "Could not reach the online sync, try again later."
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Runs after every handled status, so the account view is shown again even
                    // when only passwordError was set; an unknown ordinal throws before reaching
                    // it.
                    item.showAccount(accounts.current())
                }
                return Unit
            }
        }
    }
}
