package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Follows a started passphrase process: its status (NativeCommandTask 20) is read on io until the
 * process waits for the user or ends. A wrong current passphrase ends it at once: the message goes
 * under its field and the form comes back. A lock in between drops the job.
 */
fun followPassphraseProcess(vm: VaultViewModel, first: PassphraseStatus): Job = vm.scope.launch {
    val generation = vm.generation
    var status = first
    while (status.running && status.phase == "running") {
        delay(200)
        status = withContext(vm.io) { NativeCommandTask(vm, 20).invoke() as PassphraseStatus }
        if (generation != vm.generation) return@launch
        vm.showPassphraseStatus(status)
    }
    if (status.wrongCurrent) {
        NativeCommandTask(vm, 10).invoke()
        vm.setFieldErrors(mapOf("change_current" to status.error))
        vm.showPassphraseStatus(vm.lan.passphraseStatus)
    }
    vm.refreshStatus()
}
