/*
 * Runs an endless loop around a Coordinator. It waits until the coordinator has pending work, lets
 * it process changes, waits for a frame from the Clock passed to invoke, and then drains the
 * changed keys and their values under the coordinator's lock. The nine collections are created
 * once on the first run and written to fields before every suspension, so a resumption with state
 * 1 or 2 continues with the same instances. invokeSuspend leaves only by suspending or throwing.
 * The companion functions clear or move the coordinator's task and key collections while holding
 * the same lock.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted

class SyncJob(val cache: Coordinator, completion: Continuation<Any?>?) :
    SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * These fields only carry the loop's collections across suspension; they stay null until the
     * first suspension point stores them.
     */
    var pendingJobs: ArrayList<Any?>? = null
    var retainedItems: ArrayList<Any?>? = null
    var keyList: ArrayList<Any?>? = null
    var primaryMap: HashedSet? = null
    var secondaryMap: HashedSet? = null
    var tertiaryMap: HashedSet? = null
    var mapWrapper: SetView? = null
    var overflowMap: HashedSet? = null
    /**
     * The value is 0 before the first run, 1 while waiting for pending work and 2 while waiting
     * for a frame; any other value makes invokeSuspend throw.
     */
    var state: Byte = 0
    var scope: Clock? = null

    /**
     * p1 is ignored and p2 must be a Clock. The value invokeSuspend returns is not passed on: the
     * caller gets COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val job = SyncJob(cache, p3 as Continuation<Any?>)
        job.scope = p2 as Clock
        job.invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = state.toInt()
        var pendingJobs: ArrayList<Any?>
        var retainedItems: ArrayList<Any?>
        var keyList: ArrayList<Any?>
        var primaryMap: HashedSet
        var secondaryMap: HashedSet
        var tertiaryMap: HashedSet
        var mapWrapper: SetView
        var overflowMap: HashedSet
        var scope: Clock?
        var step: Int
        // On resumption all collections are restored with !!, which relies on them having been
        // stored before the suspension that led here; result is only checked for failure.
        if (label != 0) {
            if (label != 1 && label != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            overflowMap = this.overflowMap!!
            mapWrapper = this.mapWrapper!!
            tertiaryMap = this.tertiaryMap!!
            secondaryMap = this.secondaryMap!!
            primaryMap = this.primaryMap!!
            keyList = this.keyList!!
            retainedItems = this.retainedItems!!
            pendingJobs = this.pendingJobs!!
            scope = this.scope
            ResultChecks.throwOnFailure(result)
            step = label
        } else {
            ResultChecks.throwOnFailure(result)
            scope = this.scope
            pendingJobs = ArrayList()
            retainedItems = ArrayList()
            keyList = ArrayList()
            Sets.EMPTY
            primaryMap = HashedSet()
            secondaryMap = HashedSet()
            tertiaryMap = HashedSet()
            mapWrapper = SetView(tertiaryMap)
            overflowMap = HashedSet()
            step = 0
        }
        while (true) {
            when (step) {
                0 -> {
                    val coordinator = cache
                    Coordinator.sharedState
                    synchronized(coordinator.lock) {}
                    val target = cache
                    // The fields are stored and state is set to 1 before waiting, so a resumption
                    // enters again at step 1.
                    this.scope = scope
                    this.pendingJobs = pendingJobs
                    this.retainedItems = retainedItems
                    this.keyList = keyList
                    this.primaryMap = primaryMap
                    this.secondaryMap = secondaryMap
                    this.tertiaryMap = tertiaryMap
                    this.mapWrapper = mapWrapper
                    this.overflowMap = overflowMap
                    this.state = 1
                    var waitResult: Any?
                    if (!target.hasPendingWork()) {
                        // park until the coordinator has work, unless it got some in the meantime
                        val waiter = CancellableWaiter(1, this.intercepted())
                        waiter.initCancellability()
                        // The re-check runs under target.lock, the lock that also guards
                        // target.waiter. Choosing between resuming the waiter now and parking it
                        // is therefore atomic with respect to other holders of that lock.
                        val toResume = synchronized(target.lock) {
                            if (target.hasPendingWork()) {
                                waiter
                            } else {
                                target.waiter = waiter
                                null
                            }
                        }
                        toResume?.resume(Unit)
                        // getResult gives COROUTINE_SUSPENDED while the waiter has not been
                        // resumed; any other result is treated as Unit.
                        waitResult = waiter.getResult()
                        if (waitResult !== COROUTINE_SUSPENDED) {
                            waitResult = Unit
                        }
                    } else {
                        waitResult = Unit
                    }
                    if (waitResult === suspended) {
                        return suspended
                    }
                    step = 1
                }
                1 -> {
                    val coordinator = cache
                    Coordinator.sharedState
                    // When processChanges returns false, the loop goes back to waiting at step 0
                    // without awaiting a frame.
                    if (coordinator.processChanges()) {
                        // The FrameTask receives the loop's own collections, which is why they
                        // must survive each suspension.
                        val task = FrameTask(cache, tertiaryMap, overflowMap, pendingJobs, retainedItems, primaryMap,
                            keyList, secondaryMap, mapWrapper)
                        this.scope = scope
                        this.pendingJobs = pendingJobs
                        this.retainedItems = retainedItems
                        this.keyList = keyList
                        this.primaryMap = primaryMap
                        this.secondaryMap = secondaryMap
                        this.tertiaryMap = tertiaryMap
                        this.mapWrapper = mapWrapper
                        this.overflowMap = overflowMap
                        // state is set to 2 before awaitFrame so that the resumption continues at
                        // the drain step.
                        this.state = 2
                        if (scope!!.awaitFrame(task, this) === suspended) {
                            return suspended
                        }
                        step = 2
                    } else {
                        step = 0
                    }
                }
                else -> {
                    val coordinator = cache
                    Coordinator.sharedState
                    // Under the lock the changed keys are copied and every change structure is
                    // reset, so later changes accumulate from empty. Each key's value is removed
                    // from keyValues and paired with it: changed keys [a, b] give (a, va) and (b,
                    // vb), and any other keyValues entry is dropped by the final clear.
                    val pairs = synchronized(coordinator.lock) {
                        val changed = coordinator.changedKeys
                        if (changed.size != 0) {
                            val snapshot = ListUtils.toList(changed)
                            coordinator.changedKeys.clear()
                            val index = coordinator.keyIndex
                            (index.forward as ChangeSet).clear()
                            (index.backward as ChangeSet).clear()
                            coordinator.retainedKeys.clear()
                            val collected = ObjectList(snapshot.count)
                            val items = snapshot.items
                            val count = snapshot.count
                            for (n in 0 until count) {
                                val key = items[n] as Entry?
                                val value = coordinator.keyValues.remove(key)
                                collected.add(KeyValuePair(key, value))
                            }
                            coordinator.keyValues.clear()
                            collected
                        } else {
                            // With no changed keys nothing is cleared, and the shared empty list
                            // is returned.
                            EmptyLists.EMPTY
                        }
                    }
                    val items = pairs.items
                    val count = pairs.count
                    // disposeUnused runs after the lock is released, so the lock is held only
                    // while the shared collections are read and reset; pairs with a null key or
                    // value are skipped.
                    for (n in 0 until count) {
                        val pair = items[n] as KeyValuePair
                        val key = pair.key as Entry?
                        val value = pair.value as EntryState?
                        if (value != null) key?.disposeUnused(value)
                    }
                    // After the drain the signal counter is reset to 0 and an event is sent on its
                    // channel, then the loop returns to waiting.
                    val signal = cache.signal
                    (signal.counter as Counter).set(0)
                    (signal.channel as EventSink).send(Event(28.toByte()))
                    step = 0
                }
            }
        }
    }

    companion object {
        /**
         * Empties the given collections while holding coordinator.lock. Tasks in list2, primary
         * and wrapper are disposed and released, tasks in secondary are only completed, and list,
         * list1 and tertiary are cleared without visiting their elements. Each collection is
         * cleared only after its elements have been handled.
         */
        @JvmStatic
        fun clearAll(coordinator: Coordinator, list: ArrayList<*>, list1: ArrayList<*>, list2: ArrayList<*>,
                     primary: HashedSet, secondary: HashedSet, tertiary: HashedSet, wrapper: HashedSet) {
            synchronized(coordinator.lock) {
                list.clear()
                list1.clear()
                val size = list2.size
                for (n in 0 until size) {
                    val task = list2[n] as Task
                    task.dispose()
                    coordinator.release(task)
                }
                list2.clear()

                // each of the loops below visits the occupied slots of a set's grouped table
                val elements = primary.elements
                val metadata = primary.metadata
                // lastGroup is metadata.size - 2, so a metadata array with fewer than two words
                // skips the scan entirely.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // A group is walked slot by slot only when this mask test on its whole
                        // metadata word passes; otherwise the group is skipped in one step.
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // slotCount is 8 for every group before lastGroup and 7 for lastGroup
                            // itself. With lastGroup 2, group 0 gives (-2).inv() = 1 and 1 ushr 31
                            // = 0, so 8; group 2 gives (0).inv() = -1 and -1 ushr 31 = 1, so 7.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // The low byte of slots belongs to the current slot. An element is
                                // handled only when that byte is below 128, at index group * 8 +
                                // slot, and the shift by 8 brings the next slot's byte down.
                                if ((slots and 0xffL) < 128L) {
                                    val task = elements[(group shl 3) + slot] as Task
                                    task.dispose()
                                    coordinator.release(task)
                                }
                                slots = slots shr 8
                            }
                            // A short count means lastGroup has just been scanned, so the loop
                            // ends here; a skipped lastGroup ends through the group == lastGroup
                            // check instead.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                primary.clear()

                // Uses the same scan as for primary, but secondary's tasks are completed rather
                // than disposed and released.
                val elements1 = secondary.elements
                val metadata1 = secondary.metadata
                val lastGroup1 = metadata1.size - 2
                if (lastGroup1 >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata1[group]
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            val slotCount = 8 - ((group - lastGroup1).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    (elements1[(group shl 3) + slot] as Task).complete()
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup1) {
                            break
                        }
                        group++
                    }
                }
                secondary.clear()
                tertiary.clear()

                // wrapper gets the same dispose-and-release scan as primary, then is cleared.
                val elements2 = wrapper.elements
                val metadata2 = wrapper.metadata
                val lastGroup2 = metadata2.size - 2
                if (lastGroup2 >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata2[group]
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            val slotCount = 8 - ((group - lastGroup2).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    val task = elements2[(group shl 3) + slot] as Task
                                    task.dispose()
                                    coordinator.release(task)
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup2) {
                            break
                        }
                        group++
                    }
                }
                wrapper.clear()
            }
        }

        /**
         * Moves the coordinator's pendingKeys into list. list is emptied first; then, under
         * coordinator.lock, it is filled and pendingKeys is cleared, so no key added under that
         * lock can fall between the copy and the clear.
         */
        @JvmStatic
        fun copyKeys(list: ArrayList<Any?>, coordinator: Coordinator) {
            list.clear()
            synchronized(coordinator.lock) {
                val keys = coordinator.pendingKeys
                val size = keys.size
                for (n in 0 until size) {
                    list.add(keys[n] as Entry?)
                }
                coordinator.pendingKeys.clear()
            }
        }
    }

}
