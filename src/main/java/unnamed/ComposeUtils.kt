/*
 * Static helpers for Compose-based UI code: autofill classification of login and sign-up fields,
 * focus enter and exit traversal, packed-float geometry and scroll deltas, a multi-value map and
 * an int max-heap, host-name normalization, and small coroutine and composition wrappers. Autofill
 * flows from buildAutofillFields through the recursive collectAutofillNodes, which calls
 * getAutofillHints for each visible node. Focus helpers call each other recursively and rely on
 * per-node processing flags to stop re-entry. Geometry calls go getTransformedBounds →
 * getClampedBounds → findRootParent, with every coordinate pair packed by packFloats. Shared
 * mutable state is limited to FocusNode flags, the FontCache.last slot and the public companion
 * fields.
 */
package unnamed

import android.graphics.Rect
import android.graphics.RectF
import android.icu.text.IDNA
import android.os.Build
import android.os.Bundle
import android.widget.EdgeEffect
import android.window.BackEvent
import androidx.compose.ui.node.invalidateSubtree
import java.io.BufferedReader
import java.io.IOException
import java.lang.reflect.Method
import java.net.IDN
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Locale
import java.util.NoSuchElementException
// The two names below stand for other classes elsewhere in the package.
import unnamed.PasswordCreateRequest as PasswordEntry
import unnamed.ResolvedStyleCache as FontCache

abstract class ComposeUtils {
    companion object {

        @JvmField
        var addSuppressedMethod: Method? = null

        /**
         * Attaches e1 to e as a suppressed exception. When the platform reports a known Java
         * version below 19, the call goes reflectively through SuppressedMethodHolder.method
         * instead of Throwable.addSuppressed. If that holder has no method, nothing is attached.
         */
        @JvmStatic
        fun addSuppressedSafely(e: Throwable, e1: Throwable) {
            // Throwable.addSuppressed throws IllegalArgumentException when an exception is asked
            // to suppress itself, so the identical-instance case returns early.
            if (e === e1) return
            val version = PlatformVersion.javaVersion
            // A null version counts as new enough for the direct call. Only a known version below
            // 19 takes the reflective path.
            if (version == null || version >= 19) {
                e.addSuppressed(e1)
                return
            }
            SuppressedMethodHolder.method?.invoke(e, e1)
        }

        @JvmField
        var enabled: Boolean = false

        /**
         * Looks up the element stored under ComposeTokens.elementKey in the scope. It falls back
         * to the shared DefaultContextElement when that entry is missing or has a different type,
         * so callers such as delayMillis always get a non-null element.
         */
        @JvmStatic
        fun getDispatcherOrDefault(ss1: JobScope): ContextElement {
            val qs1 = ss1.get(ComposeTokens.elementKey)
            val bw1 = if (qs1 is ContextElement) qs1 else null
            return bw1 ?: DefaultContextElement.instance
        }

        /**
         * Returns the child's parentData only when it is a FloatSize. Any other type, or no data,
         * gives null.
         */
        @JvmStatic
        fun getSizeOrNull(tq: MeasurableChild): FloatSize? {
            val o = tq.parentData()
            return if (o is FloatSize) o else null
        }

        /**
         * Treats a missing FloatSize as 0.0f, so it pairs with getSizeOrNull without null checks
         * at the call site.
         */
        @JvmStatic
        fun getFloatOrZero(pb: FloatSize?): Float {
            return pb?.value ?: 0.0f
        }

        /**
         * Passes e to every registered ExceptionHandler in list order, and then always hands e to
         * the current thread's uncaught-exception handler. A failure inside a handler does not
         * stop the loop. That failure is reported to the thread handler at once and the next
         * handler still runs.
         */
        @JvmStatic
        fun handleCoroutineException(ss1: JobScope, e: Throwable) {
            for (vs1 in CallbackRegistry.handlers as List<ExceptionHandler>) {
                try {
                    vs1.handleException(ss1, e)
                } catch (throwable: Throwable) {
                    // If the handler rethrew e itself, e is reported as is. Wrapping e and then
                    // adding e as suppressed to its own wrapper would only repeat the same
                    // exception.
                    val failure = if (e === throwable) {
                        e
                    } else {
                        // Otherwise the handler's failure becomes the cause of a new
                        // RuntimeException, and the original e is attached as suppressed, so both
                        // stack traces reach the thread handler.
                        RuntimeException("Exception while trying to handle coroutine exception", throwable).also {
                            addSuppressedSafely(it, e)
                        }
                    }
                    val thread = Thread.currentThread()
                    val handler = thread.uncaughtExceptionHandler
                    try {
                        // Errors thrown by the thread handler itself are swallowed so that the
                        // remaining ExceptionHandlers still run.
                        handler?.uncaughtException(thread, failure)
                    } catch (ignored: Throwable) {
                    }
                }
            }

            try {
                // Adds an ExceptionContext built from the scope to e before the final report. Any
                // failure while adding it is ignored so that the report below still happens.
                addSuppressedSafely(e, ExceptionContext(ss1))
            } catch (ignored: Throwable) {
            }

            val thread = Thread.currentThread()
            val handler = thread.uncaughtExceptionHandler
            try {
                handler?.uncaughtException(thread, e)
            } catch (ignored: Throwable) {
            }
        }

        /**
         * Returns the field's autofill hints lowercased with Locale.ROOT, in their original order.
         * If the node has an autocomplete attribute, its lowercased value is appended last.
         * Example: hints ["Username"] with autocomplete "Email" give ["username", "email"]. With
         * neither, the result is empty.
         */
        @JvmStatic
        fun getAutofillHints(d: FieldInfo): ArrayList<String> {
            val list = d.autofillHints
            val mapped = ArrayList<String>(CollectionSizeUtils.capacityOf(list))
            for (item in list as Iterable<String>) {
                mapped.add(item.lowercase(Locale.ROOT))
            }

            val value = d.attributes["autocomplete"] as String?
            val lowercase = value?.lowercase(Locale.ROOT)
            return CollectionOps.concat(
                mapped,
                if (lowercase != null) CommonUtils.singletonListOf(lowercase) else EmptyListHolder.instance
            ) as ArrayList<String>
        }

        /**
         * Builds an AutofillUpdateTask with the given callback and PasswordHints.defaultValue as
         * its hints. Nothing else is set on the task.
         */
        @JvmStatic
        fun createAutofillTree(e: FunctionRef): AutofillUpdateTask {
            val q1 = PasswordHints.defaultValue
            val iw = AutofillUpdateTask()
            iw.callback = e
            iw.hints = q1
            return iw
        }

        /**
         * When every element of the modifier satisfies the EmptyMarker(25) predicate, the modifier
         * is returned untouched and no composer group is opened. Otherwise foldIn rebuilds the
         * chain through ModifierOp inside a group keyed 1219399079, which is closed again before
         * returning.
         */
        @JvmStatic
        fun resolveComposable(n: Composer, yr: Modifier): Modifier {
            if (yr.all(EmptyMarker(25))) {
                return yr
            }
            // The start and end calls must stay paired around the fold. Every ModifierOp call
            // during the fold records into this group.
            n.startGroupWithData(1219399079, 0, null, null)
            val yr1 = yr.foldIn(ComposeDefaults.emptyModifier, ModifierOp(n, 6)) as ModifierChain
            n.end(false)
            return yr1
        }

        /** updateChangedFlags, for the restart lambdas. */
        @JvmStatic
        fun changedFlags(flags: Int): Int = Composition_jvmKt.updateChangedFlags(flags)

        /** rememberComposableLambda. */
        @JvmStatic
        fun composableLambda(key: Int, block: Any, composer: Composer): ComposableBlock =
            ComposableBlock.remember(key, block, composer)

        /**
         * Wraps resolveComposable in its own replace group and makes sure the caller gets an
         * AnyModifier, wrapping the result only when it is not one already.
         */
        @JvmStatic
        fun resolveComposableWithGroup(n: Composer, yr: Modifier): AnyModifier {
            n.startReplaceGroup(439770924)
            val yr1 = resolveComposable(n, yr)
            n.end(false)
            return yr1 as? AnyModifier ?: AnyModifier(yr1)
        }

        /**
         * Walks each root FieldInfo, classifies the nodes under it, picks one owner, and keeps
         * only fields of that owner. It then tags each password field as NEW, CURRENT or UNKNOWN
         * and packs ids, values and limits into an AutofillHeuristicsResult. The three
         * CallbackHolders each record the first owner seen for their own test, in preorder across
         * all roots.
         */
        @JvmStatic
        fun buildAutofillFields(list: ArrayList<FieldInfo>, o: Any?): AutofillHeuristicsResult {
            val classifiedFields = ArrayList<ClassifiedField>()
            val anchorOwnerBySemantic = CallbackHolder()
            val selectedOwnerBySemantic = CallbackHolder()
            val passwordOwnerByImportant = CallbackHolder()
            var ownerState = AutofillOwner(null, null)

            // Every root starts with the same initial owner, whose ownerId and ownerInfo are both
            // null. Nodes without an ownerId of their own inherit it from their parent during the
            // recursion.
            for (fieldInfo in list) {
                collectAutofillNodes(
                    anchorOwnerBySemantic,
                    selectedOwnerBySemantic,
                    o,
                    passwordOwnerByImportant,
                    classifiedFields,
                    fieldInfo,
                    ownerState,
                    null
                )
            }

            // Owner priority is: the owner of the node whose id equals o, then the owner of the
            // first focused node, then the first owner that has an id. If none is found, the
            // initial owner with a null id stays in place.
            var fallbackOwner = (selectedOwnerBySemantic.value ?: passwordOwnerByImportant.value) as AutofillOwner?
            if (fallbackOwner == null) {
                fallbackOwner = anchorOwnerBySemantic.value as AutofillOwner?
            }
            if (fallbackOwner != null) {
                ownerState = fallbackOwner
            }

            // Only classified fields whose owner id equals the chosen one are kept. With a null
            // chosen id, that means fields whose owner id is also null.
            val ownerMatchedFields = classifiedFields.filter { StringChecks.areEqual(it.owner.ownerId, ownerState.ownerId) }
            val usernameFields = ownerMatchedFields.filter { it.kind == FieldKind.USERNAME }.map { it.field }.toMutableList()
            val passwordFieldInfos = ownerMatchedFields.filter { it.kind == FieldKind.PASSWORD }.map { it.field }

            // When there is a password but no username, the nearest OTHER-kind field before the
            // first password is used as the username. Example: kinds [OTHER, OTHER, PASSWORD] pick
            // the second OTHER. If a PASSWORD comes first, no username is added.
            if (usernameFields.isEmpty() && passwordFieldInfos.isNotEmpty()) {
                val passwordIndex = ownerMatchedFields.indexOfFirst { it.kind == FieldKind.PASSWORD }
                val usernamePrefix = if (passwordIndex < 0) emptyList() else ownerMatchedFields.subList(0, passwordIndex)
                val looseUsername = usernamePrefix.lastOrNull { it.kind == FieldKind.OTHER }
                looseUsername?.let { usernameFields.add(it.field) }
            }

            // True when any kept field's form label, reduced to lowercase letters and digits,
            // contains one of the sign-up keywords, or when its lowercased label splits into a
            // token equal to "join". Fields without a label count as false.
            val hasLoginText = ownerMatchedFields.any { field ->
                val text = field.formLabel?.lowercase(Locale.ROOT) ?: return@any false
                val normalized = text.filter { it.isLetterOrDigit() }
                AutofillHeuristics.signUpKeywords.any { StringOps.contains(normalized, it as String, false) }
                    || Regex("").split(text).contains("join")
            }

            // One entry per password field, in the same order as passwordFieldInfos. Explicit
            // autofill-hint tokens with hyphens removed ("newpassword", "currentpassword") win
            // over the uppercased attribute tokens matched against the marker sets. Anything
            // unmatched stays UNKNOWN.
            val stateHints = ArrayList(passwordFieldInfos.map { fieldInfo ->
                val tokens = getAutofillHints(fieldInfo).flatMap { StringOps.split(it, charArrayOf()) as List<String> }
                val normalizedTokens = tokens.map { StringChecks.replace(it, "-", "") }
                val inputTypeTokens = (AutofillHeuristics.attributeKeys as Iterable<String>).flatMap {
                    Regex("").split(fieldInfo.attributes[it] as String? ?: "")
                }
                val uppercaseTokens = inputTypeTokens.map { it.uppercase(Locale.ROOT) }

                when {
                    normalizedTokens.contains("newpassword") -> DbState.NEW
                    normalizedTokens.contains("currentpassword") -> DbState.CURRENT
                    uppercaseTokens.any { it in AutofillHeuristics.newPasswordMarkers } -> DbState.NEW
                    uppercaseTokens.any { it in AutofillHeuristics.currentPasswordMarkers } -> DbState.CURRENT
                    else -> DbState.UNKNOWN
                }
            })

            val hasCurrent = stateHints.contains(DbState.CURRENT)
            // Resolution of UNKNOWN entries. With sign-up text and no CURRENT, or with exactly two
            // passwords, every UNKNOWN becomes NEW. With three or more and no CURRENT, the first
            // UNKNOWN becomes CURRENT and the rest NEW. Example: [UNKNOWN, UNKNOWN, UNKNOWN] gives
            // [CURRENT, NEW, NEW]. A single password without sign-up text stays UNKNOWN.
            if (hasLoginText && !hasCurrent) {
                replaceUnknownWithNew(stateHints)
            } else if (passwordFieldInfos.size == 2) {
                replaceUnknownWithNew(stateHints)
            } else if (passwordFieldInfos.size >= 3) {
                if (!hasCurrent) {
                    val unknownIndex = stateHints.indexOf(DbState.UNKNOWN)
                    if (unknownIndex >= 0) stateHints[unknownIndex] = DbState.CURRENT
                }
                replaceUnknownWithNew(stateHints)
            }

            // Index-based filtering works because stateHints and passwordFieldInfos were built in
            // the same order and have the same size.
            val newPasswordFields = passwordFieldInfos.indices.filter { stateHints[it] == DbState.NEW }.map { passwordFieldInfos[it] }
            val currentPasswordFields = passwordFieldInfos.indices.filter { stateHints[it] == DbState.CURRENT }.map { passwordFieldInfos[it] }

            // The username value is the first non-empty value among the username fields. The
            // password value looks at the NEW fields first and then at all password fields.
            // Current-password ids are reported only when at least one NEW field exists; otherwise
            // the shared empty list is used.
            return AutofillHeuristicsResult(
                usernameFields.mapNotNull { it.id },
                passwordFieldInfos.mapNotNull { it.id },
                ownerState.ownerId,
                usernameFields.firstNotNullOfOrNull { it.value?.takeIf { v -> v.isNotEmpty() } } ?: "",
                (newPasswordFields + passwordFieldInfos).firstNotNullOfOrNull { it.value?.takeIf { v -> v.isNotEmpty() } } ?: "",
                ownerState.ownerInfo,
                newPasswordFields.mapNotNull { it.id },
                CollectionOps.maximum(newPasswordFields
                    .mapNotNull {
                        // The maxlength attribute is trimmed and parsed. If it is missing or
                        // unparsable, the field's maxLength is used. Only positive values count
                        // toward the maximum. Example: " 20 " gives 20, while "abc" falls back to
                        // maxLength.
                        val rawValue = it.attributes["maxlength"] as String?
                        val parsed = rawValue?.let { raw -> StringChecks.toIntOrNull(StringOps.trim(raw).toString()) } ?: it.maxLength
                        parsed.takeIf { value -> value > 0 }
                    }) as Int?,
                if (newPasswordFields.isEmpty()) EmptyListHolder.instance else currentPasswordFields.mapNotNull { it.id }
            )
        }

        /**
         * Feeds every line of the reader into a LineCollector, which sorts entries into three
         * insertion-ordered sets. useLines closes the reader even when a line throws. Duplicates
         * collapse because the sets are LinkedHashSets.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseFileSets(reader: BufferedReader): SuffixRules {
            val exceptions = LinkedHashSet<String>()
            val wildcards = LinkedHashSet<String>()
            val normal = LinkedHashSet<String>()
            // The collector takes the sets in the order normal, wildcards, exceptions, while
            // SuffixRules below takes exceptions, wildcards, normal. Each set has to be passed in
            // the position its constructor expects.
            val entries = LineCollector(normal, wildcards, exceptions, 13)
            reader.useLines {
                it.forEach { line -> entries.accept(line) }
            }
            return SuffixRules(exceptions, wildcards, normal)
        }

        /**
         * Recursive preorder walk over one FieldInfo subtree. It appends every node with a kind
         * other than NONE to list, and fills the three owner holders (any owner with an id, the
         * owner of the node with id o, the owner of the first focused node) only while each is
         * still empty. s carries the nearest enclosing form label down the tree.
         */
        @JvmStatic
        fun collectAutofillNodes(
            u: CallbackHolder,
            u1: CallbackHolder,
            o: Any?,
            u2: CallbackHolder,
            list: ArrayList<ClassifiedField>,
            d: FieldInfo,
            uo: AutofillOwner,
            s: String?
        ) {
            val c = d.visible
            val a = d.id
            val j = d.ownerId
            val f = d.tagName
            val g = d.attributes

            // An invisible node ends the walk for its whole subtree, so its descendants are
            // neither classified nor used for owners.
            if (!c) {
                return
            }

            // A node whose tag is "form" starts a new label for its subtree, built by joining its
            // non-null name and other attribute with spaces. Every other node passes its inherited
            // label down unchanged.
            val formLabel = if (StringChecks.areEqual(f, "form")) {
                CollectionOps.join(ArrayUtils.nonNullList(
                    arrayOf(g["name"] as String?, g[""] as String?)
                ), " ", null, null, null, 62)
            } else {
                s
            }

            // A non-empty ownerId starts a new owner for this node and its descendants. A null or
            // empty one inherits uo.
            val currentOwner = if (j.isNullOrEmpty()) uo else AutofillOwner(j, d.ownerInfo)

            // The first-owner holder ignores owners with a null id, so a tree with no ids leaves
            // it empty.
            if (u.value == null && currentOwner.ownerId != null) {
                u.value = currentOwner
            }
            if (u1.value == null && o != null && CommonUtils.objectsEqualNullSafe(a, o)) {
                u1.value = currentOwner
            }
            if (u2.value == null && d.focused) {
                u2.value = currentOwner
            }

            // Only nodes with an id that are marked autofillable are classified; input elements
            // whose lowercased type is in ignoredInputTypes get NONE. The order of checks is:
            // hints, type attribute, inputType bits, then keyword matching on the joined hint,
            // label and name text.
            val kind = if (a != null && d.autofillable) {
                val inputType = g["type"] as String?
                val inputTypeToken = inputType?.lowercase(Locale.ROOT)

                if (!(StringChecks.areEqual(f, "input") && CollectionOps.contains(
                        AutofillHeuristics.ignoredInputTypes,
                        inputTypeToken
                    ))
                ) {
                    val hints = getAutofillHints(d)
                    when {
                        // Any hint that contains "password" wins over username hints. Example:
                        // hints ["new-password", "username"] give PASSWORD.
                        hints.any { StringOps.contains(it, "password", false) } -> FieldKind.PASSWORD
                        // Username hints are split into tokens and have their hyphens removed
                        // before the set lookup, so "user-name" is compared as "username".
                        hints.any { semantic -> StringOps.split(semantic, charArrayOf()).any { (StringChecks.replace(it as String, "-", "") in AutofillHeuristics.usernameHints) } } -> FieldKind.USERNAME
                        CommonUtils.objectsEqualNullSafe(inputTypeToken, "password") -> FieldKind.PASSWORD
                        CommonUtils.objectsEqualNullSafe(inputTypeToken, "email") -> FieldKind.USERNAME
                        else -> {
                            var fieldClass = FieldKind.NONE
                            // The low four bits of inputType and the bits masked by 4080 are
                            // tested separately. Only the listed value combinations set a class
                            // here; all others fall through to the keyword checks.
                            val inputTypeFlags = d.inputType and 15
                            val variation = d.inputType and 4080

                            if (inputTypeFlags == 1) {
                                when (variation) {
                                    32, 208 -> fieldClass = FieldKind.USERNAME
                                    128, 144, 224 -> fieldClass = FieldKind.PASSWORD
                                }
                            }
                            if (inputTypeFlags == 2 && variation == 16) {
                                fieldClass = FieldKind.PASSWORD
                            }

                            val alias = CollectionOps.join(
                                ArrayUtils.nonNullList(arrayOf(
                                    d.hint, d.label, g["name"] as String?, g[""] as String?
                                )),
                                " ",
                                null,
                                null,
                                null,
                                62
                            ).lowercase(Locale.ROOT)

                            // A class set by the bits wins over keywords. A "search" match yields
                            // NONE before the password and username keyword lists are tried. An
                            // autofillable node with an id that matches nothing becomes OTHER,
                            // which the username fallback in buildAutofillFields can later pick.
                            when {
                                fieldClass != FieldKind.NONE -> fieldClass
                                StringOps.contains(alias, "search", false) -> FieldKind.NONE
                                AutofillHeuristics.passwordKeywords.any { StringOps.contains(alias, it as String, false) } -> FieldKind.PASSWORD
                                AutofillHeuristics.usernameKeywords.any { StringOps.contains(alias, it as String, false) } -> FieldKind.USERNAME
                                else -> FieldKind.OTHER
                            }
                        }
                    }
                } else {
                    FieldKind.NONE
                }
            } else {
                FieldKind.NONE
            }

            // NONE nodes are left out of the list, but their children below are still visited.
            if (kind != FieldKind.NONE) {
                list.add(ClassifiedField(d, kind, currentOwner, formLabel))
            }

            // Children get this node's resolved owner and label, not the values passed in, so a
            // form or owner boundary applies to everything beneath it.
            d.children.forEach { child ->
                collectAutofillNodes(u, u1, o, u2, list, child as FieldInfo, currentOwner, formLabel)
            }
        }

        /**
         * Returns the outcome of moving focus into s, chosen by the ordinal of its focus state.
         * For ordinal 1 it first asks the active child; only when the child yields None (or null)
         * does s run its own enter step. Ordinal 2 gives Cancelled, ordinals 0 and 3 give None.
         */
        @JvmStatic
        fun computeFocusEnter(s: FocusNode): FocusOutcome? {
            return when (s.focusState().ordinal) {
                0 -> FocusOutcome.None
                1 -> {
                    // Ordinal 1 requires an active child. A missing child is reported through
                    // Failures.illegalState, and null is returned.
                    val q2 = NodeUtils.activeChild(s)
                    if (q2 != null) {
                        val state = computeFocusEnter(q2)
                        // An outcome other than None from deeper in the tree wins and stops the
                        // walk, so the innermost node that reacts decides the result.
                        if (state != null && state != FocusOutcome.None) {
                            state
                        } else {
                            // isProcessingEnter blocks re-entry. If fetching focus properties
                            // leads back into this node, the nested call returns None instead of
                            // recursing.
                            if (s.isProcessingEnter) {
                                FocusOutcome.None
                            } else {
                                s.isProcessingEnter = true
                                try {
                                    val r1 = NodeUtils.requireOwner(s) as FocusOwnerHolder
                                    val focusOwner = r1.focusOwner as FocusController
                                    // Focus is compared before and after fetchFocusProperties. The
                                    // identity check tells whether the property callbacks moved
                                    // focus elsewhere.
                                    val oldFocus = focusOwner.activeTarget()
                                    s.fetchFocusProperties()
                                    val focusedNode = focusOwner.activeTarget()
                                    when {
                                        // An unchanged or missing target means None. Otherwise a
                                        // request equal to the shared cancelled marker gives
                                        // Cancelled, and any other change gives Redirected.
                                        oldFocus === focusedNode || focusedNode == null -> FocusOutcome.None
                                        FocusRequests.requested === FocusRequests.cancelled -> FocusOutcome.Cancelled
                                        else -> FocusOutcome.Redirected
                                    }
                                } finally {
                                    // The flag is reset in finally so that an exception from the
                                    // owner or the properties does not leave the node blocked for
                                    // later enter passes.
                                    s.isProcessingEnter = false
                                }
                            }
                        }
                    } else {
                        Failures.illegalState("ActiveParent with no focused child")
                        null
                    }
                }

                2 -> FocusOutcome.Cancelled
                3 -> FocusOutcome.None
                else -> {
                    BranchErrors.noMatch()
                    null
                }
            }
        }

        /**
         * Runs the exit step of s once, guarded by isProcessingExit, and reports None, Cancelled
         * or Redirected with the same comparison as the enter step. A nested call while the flag
         * is set returns None at once.
         */
        @JvmStatic
        fun computeFocusExit(s: FocusNode): FocusOutcome {
            return if (!s.isProcessingExit) {
                s.isProcessingExit = true
                try {
                    val r1 = NodeUtils.requireOwner(s) as FocusOwnerHolder
                    val focusOwner = r1.focusOwner as FocusController
                    val oldFocus = focusOwner.activeTarget()
                    s.fetchFocusProperties()
                    val focusedNode = focusOwner.activeTarget()
                    when {
                        oldFocus === focusedNode || focusedNode == null -> FocusOutcome.None
                        FocusRequests.requested === FocusRequests.cancelled -> FocusOutcome.Cancelled
                        else -> FocusOutcome.Redirected
                    }
                } finally {
                    // Reset in finally for the same reason as isProcessingEnter.
                    s.isProcessingExit = false
                }
            } else {
                FocusOutcome.None
            }
        }

        /**
         * Works out the result of leaving focus from s by its state ordinal. Ordinal 1 enters the
         * active child through computeFocusEnter. Ordinal 3 finds the nearest focus-node ancestor
         * and acts on that ancestor's state, which may recurse further up. Ordinals 0 and 2 give
         * None.
         */
        @JvmStatic
        fun visitAncestorsFocus(s: FocusNode): FocusOutcome? {
            return when (s.focusState().ordinal) {
                0 -> FocusOutcome.None
                1 -> {
                    val q2 = NodeUtils.activeChild(s)
                    if (q2 != null) {
                        computeFocusEnter(q2)
                    } else {
                        Failures.illegalState("ActiveParent with no focused child")
                        null
                    }
                }

                2 -> FocusOutcome.None
                3 -> {
                    // Being detached is reported through NodeErrors.report, but the search below
                    // still runs.
                    if (!s.node.isAttached) {
                        NodeErrors.report("visitAncestors called on an unattached node")
                    }
                    // Nearest focus node among the ancestors, including delegates
                    var node: NodeLink? = s.node.parent
                    var layoutNode: LayoutTreeNode? = NodeUtils.requireLayoutNode(s)
                    var found: NodeLink? = null
                    // The search starts at the parent of s.node inside the same layout node. It
                    // then moves to each ancestor layout node, starting from that node's tail. A
                    // layout node is only scanned when the aggregate kind set of its head has bit
                    // 1024, so nodes without that bit are skipped without walking their chain.
                    search@ while (layoutNode != null) {
                        if ((layoutNode.nodes.head.aggregateChildKindSet and 1024) != 0) {
                            while (node != null) {
                                if ((node.kindSet and 1024) != 0) {
                                    var current: NodeLink? = node
                                    var stack: ItemVector? = null
                                    while (current != null) {
                                        // The first FocusNode reached, either directly or through
                                        // delegation, ends the whole search through the labeled
                                        // break.
                                        if (current is FocusNode) {
                                            found = current
                                            break@search
                                        }
                                        // Delegates are searched depth first. With exactly one
                                        // matching delegate the loop steps into it without using
                                        // the stack. With two or more, the first delegate (already
                                        // in current) and every later match are pushed, and popped
                                        // one by one afterwards.
                                        if ((current.kindSet and 1024) != 0 && current is DelegatingLink) {
                                            var delegate = current.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 1024) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        current = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = ItemVector(arrayOfNulls<NodeLink>(16))
                                                        }
                                                        if (current != null) {
                                                            // current is cleared after being pushed so that it
                                                            // is pushed only once, even when three or more
                                                            // delegates match.
                                                            stack.add(current)
                                                            current = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            // continue re-examines the single delegate just
                                            // stepped into, instead of popping the stack.
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // When the stack is empty or was never created, the pop
                                        // yields null, and the walk moves on to the next ancestor
                                        // in the chain.
                                        current = NodeUtils.pop(stack)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        // After a layout node is finished, the search moves to its parent layout
                        // node and restarts at that parent's tail. The loop ends when no parent is
                        // left.
                        layoutNode = layoutNode.parentNode()
                        node = layoutNode?.nodes?.tail
                    }

                    val q2 = found as FocusNode?
                    if (q2 == null) {
                        FocusOutcome.None
                    } else {
                        // The ancestor's own ordinal decides the next step: 0 exits it, 1 keeps
                        // searching upward from it, 2 is Cancelled, and 3 searches further up
                        // first and exits the ancestor only when that search returns None or null.
                        when (q2.focusState().ordinal) {
                            0 -> computeFocusExit(q2)
                            1 -> visitAncestorsFocus(q2)
                            2 -> FocusOutcome.Cancelled
                            3 -> {
                                val state = visitAncestorsFocus(q2)
                                if (state != null && state != FocusOutcome.None) state else computeFocusExit(q2)
                            }
                            else -> {
                                BranchErrors.noMatch()
                                null
                            }
                        }
                    }
                }

                else -> {
                    BranchErrors.noMatch()
                    null
                }
            }
        }

        /**
         * Returns the change between the current and the previous packed position. When an
         * orientation is given, both positions are first reduced to one axis: the float in the
         * high half for axis 1, or the low half for axis 2. That float is put in the orientation's
         * half, with zero bits in the other. A consumed change gives 0 unless z is true.
         */
        @JvmStatic
        fun getOffsetClamped(vc: LayoutCoords, bz: ScrollOrientation?, uc: ScrollAxis, z: Boolean): Long {
            var offsetForScroll = vc.previousPosition
            if (bz != null) {
                // The packed long stores x in the high 32 bits and y in the low 32 bits as raw
                // float bits, the layout that packFloats produces.
                val scrollValue: Float? = when (uc.axis) {
                    1 -> java.lang.Float.intBitsToFloat((offsetForScroll shr 32).toInt())
                    2 -> java.lang.Float.intBitsToFloat((offsetForScroll and 0xFFFFFFFFL).toInt())
                    else -> null
                }

                if (scrollValue != null) {
                    // Horizontal puts the value in the high half; any other orientation puts it in
                    // the low half. Example: axis 2 with y = 40f and Horizontal makes the result
                    // carry 40f in the x slot.
                    offsetForScroll = if (bz == ScrollOrientation.Horizontal) {
                        java.lang.Float.floatToRawIntBits(scrollValue).toLong() shl 32
                    } else {
                        java.lang.Float.floatToRawIntBits(scrollValue).toLong() and 0xFFFFFFFFL
                    }
                }
            }

            // The current position goes through getScrollValue with the same projection, so both
            // operands of ScrollMath.subtract use the same layout.
            val d = ScrollMath.subtract(getScrollValue(vc, bz, uc), offsetForScroll)
            return if (!z && vc.isConsumed) 0L else d
        }

        /**
         * Clears focus from s downward and reports whether that worked. For ordinal 1 the active
         * child must deactivate first, and only then does s switch from ActiveParent to Inactive.
         * A missing active child counts as success. Ordinal 2 gives z as the answer, and ordinals
         * 0 and 3 give true without a change.
         */
        @JvmStatic
        fun deactivateParents(s: FocusNode, z: Boolean): Boolean {
            return when (s.focusState().ordinal) {
                0 -> true
                1 -> {
                    val q2 = NodeUtils.activeChild(s)
                    // A false result from a deeper node leaves s unchanged as ActiveParent and
                    // propagates false up every level of the recursion.
                    if (q2 == null || deactivateParents(q2, z)) {
                        s.replaceState(FocusStateKind.ActiveParent, FocusStateKind.Inactive)
                        true
                    } else {
                        false
                    }
                }

                2 -> z
                3 -> true
                else -> {
                    BranchErrors.noMatch()
                    false
                }
            }
        }

        /**
         * Projects vc.position onto one axis as described for getOffsetClamped. A null
         * orientation, or an axis value other than 1 or 2, returns the position unchanged.
         */
        @JvmStatic
        fun getScrollValue(vc: LayoutCoords, bz: ScrollOrientation?, uc: ScrollAxis): Long {
            if (bz == null) {
                return vc.position
            }

            val scrollValue: Float? = when (uc.axis) {
                1 -> java.lang.Float.intBitsToFloat((vc.position shr 32).toInt())
                2 -> java.lang.Float.intBitsToFloat((vc.position and 0xFFFFFFFFL).toInt())
                else -> null
            }

            return if (scrollValue == null) {
                vc.position
            } else if (bz == ScrollOrientation.Horizontal) {
                java.lang.Float.floatToRawIntBits(scrollValue).toLong() shl 32
            } else {
                java.lang.Float.floatToRawIntBits(scrollValue).toLong() and 0xFFFFFFFFL
            }
        }

        /**
         * Removes o1 from the values stored under key o and returns whether something was removed.
         * A MultiValue drops one entry and removes the key once it is empty. A single stored value
         * is removed only when it equals o1 by ==. A missing key gives false.
         */
        @JvmStatic
        fun removeValueFromAll(au: ValueMap, o: Any?, o1: Any?): Boolean {
            val value = au.get(o) ?: return false

            if (value is MultiValue) {
                val a1 = value.remove(o1)
                if (a1 && value.isEmpty()) {
                    au.remove(o)
                }
                return a1
            }

            if (value == o1) {
                au.remove(o)
                return true
            }

            return false
        }

        /**
         * Removes value o from every key of the map. Keys whose single value is o by identity, or
         * whose MultiValue becomes empty, are removed entirely. The metadata array is scanned
         * eight slots per long.
         */
        @JvmStatic
        fun putValueFromAllSkip(au: ValueMap, o: Any?) {
            val a = au.metadata
            // n is the index of the last metadata group that gets scanned. Fewer than two metadata
            // longs means there is nothing to scan.
            val n = a.size - 2
            if (n < 0) {
                return
            }

            var i = 0
            while (true) {
                var b15 = a[i]
                // The group is skipped when every byte has its top bit set and its lowest bit
                // clear. Otherwise each byte is checked one at a time below.
                if (((b15.inv() shl 7) and b15 and -9187201950435737472L) != -9187201950435737472L) {
                    // Evaluates to 8 for every group before n and to 7 for group n, so the final
                    // group checks seven slots and then returns.
                    val n2 = 8 - ((i - n).inv() ushr 31)
                    for (j in 0 until n2) {
                        // A byte below 128 marks an occupied slot. Its slot index is the group
                        // index times 8 plus the byte position.
                        if ((b15 and 255L) < 128L) {
                            val n4 = (i shl 3) + j
                            val value = au.values[n4]
                            val a2 = if (value is MultiValue) {
                                value.remove(o)
                                value.isEmpty()
                            } else {
                                // A single value must be the same instance as o, unlike
                                // removeValueFromAll, which uses ==.
                                value === o
                            }
                            if (a2) {
                                au.removeValueAt(n4)
                            }
                        }
                        b15 = b15 shr 8
                    }
                    if (n2 != 8) {
                        return
                    }
                }
                if (i == n) {
                    return
                }
                ++i
            }
        }

        /**
         * Rewrites every UNKNOWN entry to NEW in place and leaves other entries as they are. Used
         * by buildAutofillFields once the password count or the sign-up text decides the outcome.
         */
        @JvmStatic
        fun replaceUnknownWithNew(list: ArrayList<DbState>) {
            val size = list.size
            var i = 0
            while (i < size) {
                if (list[i] == DbState.UNKNOWN) {
                    list[i] = DbState.NEW
                }
                ++i
            }
        }

        /**
         * No arguments return the shared empty set. One argument returns Collections.singleton,
         * which cannot be modified. More arguments give a LinkedHashSet in argument order with
         * duplicates dropped, sized by RuntimeHelpers.mapCapacity.
         */
        @JvmStatic
        fun <T> setOf(vararg os: T): Set<T> {
            return when (os.size) {
                0 -> EmptySetHolder.instance as Set<T>
                1 -> Collections.singleton(os[0])
                else -> LinkedHashSet<T>(RuntimeHelpers.mapCapacity(os.size)).also { result ->
                    for (value in os) {
                        result.add(value)
                    }
                }
            }
        }

        /**
         * Treats ht as an array max-heap and removes every copy of the current top, returning that
         * value. Each removal moves the last element to the root and sifts it down. Example: [9,
         * 9, 5] loses both 9s and ends as [5]. [9, 5, 7] returns 9 and leaves [7, 5].
         */
        @JvmStatic
        fun removeTopInt(ht: IntHeap): Int {
            val value = ht.get(0)
            // The loop repeats while the root still equals the popped value, which is why
            // duplicates pushed past pushIntHeap's check are cleared together.
            while (ht.size != 0 && ht.get(0) == value) {
                val size = ht.size
                if (size == 0) {
                    throw NoSuchElementException("IntList is empty.")
                }
                ht.set(0, ht.content[size - 1])
                ht.removeAt(ht.size - 1)
                val newSize = ht.size
                var parentIndex = 0
                val halfSize = newSize ushr 1
                while (parentIndex < halfSize) {
                    val parentValue = ht.get(parentIndex)
                    // Because shl binds more loosely than +, this is (parentIndex + 1) * 2, the
                    // right-child index. leftChildIndex is one less.
                    val leftChild = parentIndex + 1 shl 1
                    val leftChildIndex = leftChild - 1
                    val leftChildValue = ht.get(leftChildIndex)

                    // The right child exists only when its index is below newSize. When it is
                    // larger than the left child, it is the one compared with the parent and
                    // swapped.
                    if (leftChild < newSize) {
                        val rightChildValue = ht.get(leftChild)
                        if (rightChildValue > leftChildValue) {
                            if (rightChildValue <= parentValue) {
                                break
                            }
                            ht.set(parentIndex, rightChildValue)
                            ht.set(leftChild, parentValue)
                            parentIndex = leftChild
                            continue
                        }
                    }

                    // Sifting stops once the chosen child is not greater than the parent, so equal
                    // values stay where they are.
                    if (leftChildValue <= parentValue) {
                        break
                    }
                    ht.set(parentIndex, leftChildValue)
                    ht.set(leftChildIndex, parentValue)
                    parentIndex = leftChildIndex
                }
            }

            return value
        }

        /**
         * Converts IntBounds to an android.graphics.Rect edge by edge. toRectF and fromRectF below
         * do the same between FloatRect and RectF.
         */
        @JvmStatic
        fun toRect(ve: IntBounds): Rect {
            return Rect(ve.left, ve.top, ve.right, ve.bottom)
        }

        @JvmStatic
        fun toRectF(o: FloatRect): RectF {
            return RectF(o.left, o.top, o.right, o.bottom)
        }

        @JvmStatic
        fun fromRectF(f: RectF): FloatRect {
            return FloatRect(f.left, f.top, f.right, f.bottom)
        }

        /**
         * Formats a float with one decimal. Infinities give "Infinity" or "-Infinity", and NaN
         * maps to an empty string.
         */
        @JvmStatic
        fun formatFloat(f: Float): String {
            return when {
                f.isNaN() -> ""
                f.isInfinite() -> if (f < 0.0f) "-Infinity" else "Infinity"
                else -> {
                    // Rounding looks at the fraction left after truncation: a remainder of at
                    // least 0.5 goes up one tenth. Example: 1.25f gives 12.5, then 12, then 13,
                    // and returns "1.3".
                    val scaled = f * 10.0f
                    val integerValue = scaled.toInt()
                    val rounded = if (scaled - integerValue >= 0.5f) integerValue + 1 else integerValue
                    (rounded / 10.0f).toString()
                }
            }
        }

        /**
         * Restartable composable. When yq is active it builds a gesture modifier from yq's lambdas
         * and state, otherwise it uses the empty modifier, and then renders ro1 through
         * renderSwitchable. On a skip, the body is left out and the previous output stays.
         */
        @JvmStatic
        fun renderSelectable(yq: ActiveRequest, ro1: ContentLambda, n: Composer, i: Int) {
            n.startRestartGroup(1533506138)
            // Bit 4 marks the request as changed and bit 2 as unchanged. This is OR-ed with the
            // caller's flags, and shouldExecute uses the result to decide whether the body can be
            // skipped.
            val bitmask = if (n.changedInstance(yq)) 4 else 2
            val composedMask = bitmask or i
            if (n.shouldExecute(composedMask and 1, (composedMask and 19) != 18)) {
                n.startReplaceGroup(-885604480)
                val modifier = if (yq.isActive()) {
                    GestureModifiers.create(
                        LongUtils.wrap(StartLambda(yq, null, 0)),
                        yq.state,
                        RequestLambda(yq, null),
                        SelectLambda(yq, null, 0),
                        ConsumeLambda(yq, 2)
                    )
                } else {
                    ComposeDefaults.emptyModifier
                }
                // 48 is passed as the changed flags for the content lambda in the nested call.
                renderSwitchable(modifier, ro1, n, 48)
                n.end(false)
            } else {
                n.skipToGroupEnd()
            }

            // The restart block captures the same arguments, so a later recomposition of this
            // group calls renderSelectable again with yq, ro1 and i.
            val b = n.endRestartGroup()
            if (b != null) {
                b.block = SelectableBlock(yq, ro1, i, 0)
            }
        }

        /**
         * Both line counts must be positive and minLines must not exceed maxLines. Example: (2, 1)
         * passes the first check and fails the second. Failures go through
         * ErrorThrowers.illegalArgument.
         */
        @JvmStatic
        fun requireValidLines(i: Int, i1: Int) {
            if (i <= 0 || i1 <= 0) {
                ErrorThrowers.illegalArgument("both minLines $i and maxLines $i1 must be greater than zero")
            }
            if (i > i1) {
                ErrorThrowers.illegalArgument("minLines $i must be less than or equal to maxLines $i1")
            }
        }

        /**
         * Puts the raw bits of f in the high 32 bits and f1 in the low 32 bits. The mask keeps a
         * negative f1 from sign-extending over f. The unpacking elsewhere reads x from shr 32 and
         * y from the low mask.
         */
        @JvmStatic
        fun packFloats(f: Float, f1: Float): Long {
            return (java.lang.Float.floatToRawIntBits(f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(f1).toLong() and 0xFFFFFFFFL)
        }

        /**
         * Takes the clamped bounds in root space and maps only the top-left and bottom-right
         * corners to window coordinates, returning them as a FloatRect.
         */
        @JvmStatic
        fun getTransformedBounds(ei: LayoutCoordinateNode): FloatRect {
            val clamped = getClampedBounds(ei, true)
            val topLeft = ei.toWindow(clamped.topLeft())
            val bottomRight = ei.toWindow(packFloats(clamped.right, clamped.bottom))

            val left = java.lang.Float.intBitsToFloat((topLeft shr 32).toInt())
            val top = java.lang.Float.intBitsToFloat((topLeft and 0xFFFFFFFFL).toInt())
            val right = java.lang.Float.intBitsToFloat((bottomRight shr 32).toInt())
            val bottom = java.lang.Float.intBitsToFloat((bottomRight and 0xFFFFFFFFL).toInt())

            return FloatRect(left, top, right, bottom)
        }

        /**
         * Copies swipe edge, progress and touch position from the platform event. The frame time
         * is read reflectively through getFrameTimeMillis only on SDK 36 and above; older versions
         * report 0.
         */
        @JvmStatic
        fun toBackEventCompat(event: BackEvent): BackGestureEvent {
            return BackGestureEvent(
                event.swipeEdge,
                event.progress,
                event.touchX,
                event.touchY,
                if (Build.VERSION.SDK_INT >= 36) event.javaClass.getMethod("getFrameTimeMillis").invoke(event) as Long else 0L
            )
        }

        /**
         * Restartable composable that supplies its own clock and typography locals before
         * rendering ro1. Per-argument change bits are computed only when the caller left them
         * unset, which is why bits 6 and 48 are tested first.
         */
        @JvmStatic
        fun renderInputField(yr: ModifierChain, ro1: ContentLambda, n: Composer, i: Int) {
            n.startRestartGroup(790527681)
            var bitmask = if ((i and 6) == 0) {
                (if (n.changed(yr)) 4 else 2) or i
            } else {
                i
            }
            if ((i and 48) == 0) {
                bitmask = bitmask or (if (n.changedInstance(ro1)) 32 else 16)
            }

            if (n.shouldExecute(bitmask and 1, (bitmask and 19) != 18)) {
                val empty = ComposeConstants.empty
                // Two rememberedValue slots are read in a fixed order, first the state and then
                // the action. Reordering or skipping either read would make the composer return
                // the wrong remembered object.
                var rememberedState = n.rememberedValue()
                if (rememberedState === empty) {
                    val created = ObservableState(null, ComposeTokens.statePolicy)
                    n.updateRememberedValue(created)
                    rememberedState = created
                }
                val timeState = rememberedState as StateHolder

                // The action is created once, bound to the remembered state, and reused as the
                // clock source for every later composition.
                var rememberedClock = n.rememberedValue()
                if (rememberedClock === empty) {
                    rememberedClock = ObservedAction(timeState, 14)
                    n.updateRememberedValue(rememberedClock)
                }
                val clockValue = rememberedClock as FunctionRef

                val colorScheme = ComposeBox.defaultEntry
                val typography = Composables.rememberTypography(CommonUtils.defaultValue, n, 6)
                val clockSupplier = Composables.rememberClock(clockValue, n, 2)

                // Both locals are provided together around InputFieldContent, so the content sees
                // a clock and a typography even when the caller supplied neither.
                RuntimeHelpers.provideValues(
                    arrayOf(
                        Providers.clockLocal.provides(clockSupplier),
                        Providers.typographyLocal.provides(typography)
                    ),
                    RuntimeHelpers.composableLambda(
                        1070596993,
                        InputFieldContent(yr, timeState, ro1, typography, clockValue),
                        n
                    ),
                    n,
                    56
                )
            } else {
                n.skipToGroupEnd()
            }

            val b = n.endRestartGroup()
            if (b != null) {
                b.block = InputFieldBlock(yr, ro1, i, 3)
            }
        }

        /**
         * Chooses a rendering path by which locals are already provided. With typography and clock
         * both present, it emits a layout node directly. With only typography it uses
         * Composables.content, with only the clock ComposeBox.content, and with neither
         * renderInputField, which provides both.
         */
        @JvmStatic
        fun renderSwitchable(yr: ModifierChain, ro1: ContentLambda, n: Composer, i: Int) {
            n.startRestartGroup(155925518)
            val bitmask = if (n.changed(yr)) 4 else 2
            val composedMask = bitmask or i
            if (n.shouldExecute(composedMask and 1, (composedMask and 19) != 18)) {
                // The variable hasColorScheme actually reports whether typographyLocal has a
                // value.
                val hasColorScheme = n.consume(Providers.typographyLocal) != null
                val hasClock = n.consume(Providers.clockLocal) != null

                if (hasColorScheme) {
                    if (hasClock) {
                        n.startReplaceGroup(-1977187922)
                        val modifiers = ComposeTokens.defaultAlignment
                        val measures = Layouts.measurePolicy(modifiers, true)
                        val compositionId = java.lang.Long.hashCode(n.compoundKeyHash)
                        val currentCompositionLocalMap = n.currentLocals()
                        val materializedModifier = resolveComposableWithGroup(n, yr)

                        // Node emission order matters. The node is created when inserting or
                        // reused otherwise, then measure policy, locals and key hash are set, then
                        // finish, then the modifier, and only after that the content.
                        n.startReusableNode()
                        if (n.inserting) {
                            n.createNode(LayoutTreeNode.factory)
                        } else {
                            n.useNode()
                        }
                        NodeUpdater.update(ComposeTokens.setMeasurePolicy, n, measures)
                        NodeUpdater.update(ComposeTokens.setLocalMap, n, currentCompositionLocalMap)
                        NodeUpdater.update(ComposeTokens.setKeyHash, n, compositionId)
                        NodeUpdater.finish(n)
                        NodeUpdater.update(ComposeTokens.setModifier, n, materializedModifier)
                        ro1.render(n, 6)
                        // end(true) closes the emitted node and end(false) closes the replace
                        // group opened above. Dropping either call would unbalance the composer's
                        // groups.
                        n.end(true)
                        n.end(false)
                    } else {
                        n.startReplaceGroup(-1976997706)
                        Composables.content(yr, ro1, n, composedMask and 126)
                        n.end(false)
                    }
                } else if (hasClock) {
                    n.startReplaceGroup(-1976846922)
                    ComposeBox.content(yr, ro1, n, composedMask and 126)
                    n.end(false)
                } else {
                    // Each branch uses its own replace-group key so that switching between
                    // branches replaces the old content instead of reusing its slots.
                    n.startReplaceGroup(-1976716505)
                    renderInputField(yr, ro1, n, composedMask and 126)
                    n.end(false)
                }
            } else {
                n.skipToGroupEnd()
            }

            val b = n.endRestartGroup()
            if (b != null) {
                b.block = SwitchableBlock(yr, ro1, i, 0)
            }
        }

        /**
         * Decides whether the edge effect takes the whole fling velocity f. A travel distance is
         * estimated from |f| and the density, and compared with the effect's current distance
         * scaled by f1. When absorbed, f is returned and the effect is told about it; otherwise
         * 0.0f is returned.
         */
        @JvmStatic
        fun absorbEdgeEffect(effect: EdgeEffect, f: Float, f1: Float, pw1: DensityScope): Float {
            // A density-scaled deceleration base. Together with EdgeConstants it turns speed into
            // distance.
            val d = (pw1.density() * 386.0878f * 160.0f * 0.84f).toDouble()
            val d1 = (Math.abs(f) * 0.35f).toDouble()
            val d2 = EdgeConstants.frictionFactor * d
            val log = Math.log(d1 / d2)

            // The estimated distance is d2 * (d1 / d2) ^ (decelerationRate / decelerationDivisor),
            // computed as exp of a scaled log.
            val consumedFraction = (Math.exp(EdgeConstants.decelerationRate / EdgeConstants.decelerationDivisor * log) * d2).toFloat()
            val sdk = Build.VERSION.SDK_INT
            // On SDK 31 and above the threshold is EdgeCompat.getDistance(effect) times f1. Below
            // 31 the distance term is 0, so the threshold is 0.
            val shouldAbsorb = consumedFraction <= (if (sdk >= 31) EdgeCompat.getDistance(effect) else 0.0f) * f1

            return if (shouldAbsorb) {
                val i = RoundingUtils.round(f)
                // Before SDK 31, onAbsorb is only called when the effect has finished, yet the
                // whole velocity is still reported as absorbed.
                if (sdk >= 31) {
                    effect.onAbsorb(i)
                } else if (effect.isFinished) {
                    effect.onAbsorb(i)
                }
                f
            } else {
                0.0f
            }
        }

        /**
         * Pushes i onto the array max-heap ht and sifts it up. If i equals the root or the last
         * element, it is skipped, so repeated pushes of the same value often do not duplicate it.
         * A duplicate elsewhere in the heap is still added.
         */
        @JvmStatic
        fun pushIntHeap(ht: IntHeap, i: Int) {
            if (ht.size != 0 && (ht.get(0) == i || ht.get(ht.size - 1) == i)) {
                return
            }

            var q = ht.size
            ht.add(i)
            while (q > 0) {
                // The parent of index q is (q + 1) / 2 - 1. Example: pushing 8 onto [9, 5, 7]
                // starts at q = 3, moves 5 down to index 3, stops below 9, and ends as [9, 8, 7,
                // 5].
                val parentIndex = (q + 1 ushr 1) - 1
                if (i <= ht.get(parentIndex)) {
                    break
                }
                ht.set(q, ht.get(parentIndex))
                q = parentIndex
            }
            ht.set(q, i)
        }

        /**
         * Adds value o1 under key o in a map that stores one value bare and several values in a
         * MultiValue. Adding the same instance again to a bare value changes nothing; a different
         * instance turns the entry into a MultiValue holding both.
         */
        @JvmStatic
        fun putValue(au: ValueMap, o: Any?, o1: Any?) {
            // A negative index means the key is missing. Its bitwise complement is the slot to
            // fill; for example, -4 means slot 3.
            val slotIndex = au.findInsertIndex(o)
            val insertMissing = slotIndex < 0
            val current = if (insertMissing) null else au.values[slotIndex]

            val stored = when {
                current == null -> o1
                current is MultiValue -> {
                    current.add(o1)
                    current
                }

                // An existing MultiValue is updated in place and stored back. For a bare value,
                // the first new object upgrades it to a MultiValue holding the old and the new
                // values in that order.
                current !== o1 -> {
                    MultiValue().apply {
                        add(current)
                        add(o1)
                    }
                }

                else -> current
            }

            if (insertMissing) {
                val target = slotIndex.inv()
                au.keys[target] = o
                au.values[target] = stored
            } else {
                au.values[slotIndex] = stored
            }
        }

        /**
         * Returns a scroll amount for the range i1..i2 relative to extent i. Example with z false
         * and i = 100: range 20..50 gives 80, range 120..130 gives 0, range 120..300 gives 100.
         * When i1 is not below i2, the result is 0 if z is true and i2 - i1 otherwise.
         */
        @JvmStatic
        fun computeScrollDelta(i: Int, i1: Int, i2: Int, z: Boolean): Int {
            return when {
                i1 < i2 -> {
                    when {
                        z -> if (i2 - i1 > i) i else if (i1 <= i) i - i1 else i2 - i1
                        i1 <= i -> i - i1
                        i2 - i1 > i -> i
                        else -> 0
                    }
                }
                z -> 0
                else -> i2 - i1
            }
        }

        /**
         * Normalizes a host name. It trims the input, strips trailing dots, converts to ASCII
         * through the ICU IDNA processor when one is available (or java.net.IDN otherwise), and
         * lowercases. It returns null for empty input, failed conversion, more than 253
         * characters, or any label that is not 1–63 characters of a–z, 0–9, '-' or '_'. Example: "
         * Example.COM. " gives "example.com".
         */
        @JvmStatic
        fun toAsciiDomain(s: String): String? {
            val trimmedDomain = StringOps.trim(s).toString()
            // Only trailing dots are removed. A leading dot or ".." in the middle leaves an empty
            // label, which the length check below rejects.
            val normalizedDomain = trimmedDomain.trimEnd { it == '.' }
            if (normalizedDomain.isEmpty()) {
                return null
            }

            val processor = IdnaSupport.processor.value as IdnaProcessor?
            val asciiDomain = if (processor != null) {
                val info = IDNA.Info()
                val builder = processor.idna.nameToASCII(normalizedDomain, StringBuilder(), info)
                // The ICU result is kept only when every reported error is in
                // processor.allowedErrors. Any other error makes the whole name null.
                if (info.errors.all { processor.allowedErrors.contains(it) }) builder.toString() else null
            } else {
                // Without ICU, names with a disallowed character are rejected before IDN.toASCII
                // is called, and an IllegalArgumentException from IDN also becomes null.
                if (normalizedDomain.any { IdnaSupport.disallowedChars.contains(it) }) {
                    null
                } else {
                    try {
                        IDN.toASCII(normalizedDomain, IDN.ALLOW_UNASSIGNED)
                    } catch (ignored: IllegalArgumentException) {
                        null
                    }
                }
            } ?: return null

            val lowercaseDomain = asciiDomain.lowercase(Locale.ROOT)
            // The length limit is checked after ASCII conversion, so it applies to the converted
            // form, not to the Unicode input.
            if (lowercaseDomain.length > 253) {
                return null
            }

            val labels = StringOps.split(lowercaseDomain, charArrayOf('.')) as List<String>
            if (labels.isNotEmpty()) {
                for (label in labels) {
                    val length = label.length
                    if (length !in 1..63) {
                        return null
                    }
                    for (ch in label) {
                        val valid = ch in 'a'..'z' ||
                            ch in '0'..'9' ||
                            ch == '-' ||
                            ch == '_'
                        if (!valid) {
                            return null
                        }
                    }
                }
            }

            return lowercaseDomain
        }

        /**
         * Suspend-style state machine. A continuation with the sign bit set in its label is reused
         * after the bit is cleared; otherwise a new SuspendContinuation wraps vr. Label 0 sets
         * label 1, creates a cancellable waiter and returns while suspended. Label 1 rethrows a
         * failed result.
         */
        @JvmStatic
        fun runSuspending(vr: ContinuationBase) {
            val cw2 = if (vr is SuspendContinuation && (vr.label and Int.MIN_VALUE) != 0) {
                vr.apply { this.label -= Int.MIN_VALUE }
            } else {
                SuspendContinuation(vr)
            }

            val value = cw2.result
            when (cw2.label) {
                // label must be set to 1 before the waiter is created so that a resume goes into
                // the second branch.
                0 -> {
                    ResultChecks.throwOnFailure(value)
                    cw2.label = 1
                    val cancellableContinuation = CancellableWaiter(1, NodeUtils.intercepted(cw2))
                    cancellableContinuation.initCancellability()
                    if (cancellableContinuation.getResult() === CoroutineState.COROUTINE_SUSPENDED) {
                        return
                    }
                }

                1 -> ResultChecks.throwOnFailure(value)
                else -> {
                    // Any other label is reported through Failures.resumeError, and the function
                    // returns.
                    Failures.resumeError("call to 'resume' before 'invoke' with coroutine")
                    return
                }
            }
            // Reached when the waiter completes without suspending, or after a successful resume
            // at label 1.
            Failures.unreachable()
        }

        /**
         * Searches hu, whose items are ParentRefs assumed sorted by index. It returns the position
         * with index equal to i, or the last position whose index is below i when the next one is
         * above. Example: indices [0, 5, 10] with i = 7 return 1. An empty vector returns 0.
         */
        @JvmStatic
        fun binarySearchIndex(i: Int, hu: ItemVector): Int {
            var mid = 0
            var hi = hu.size - 1
            while (mid < hi) {
                val probe = mid + (hi - mid) / 2
                val parentRef = hu.content[probe] as ParentRef
                if (parentRef.index == i) {
                    return probe
                }
                if (parentRef.index < i) {
                    mid = probe + 1
                    // mid is at most hi here, so reading content[mid] stays inside the vector.
                    if (i < (hu.content[mid] as ParentRef).index) {
                        return probe
                    }
                } else {
                    hi = probe - 1
                }
            }
            return mid
        }

        /**
         * Returns the node's bounds as seen by its parent layout. A node without a parent gets a
         * rectangle from the origin to its size. sizeBits packs width and height as plain ints in
         * the high and low 32 bits, not as float bits.
         */
        @JvmStatic
        fun getLocalBounds(ei: LayoutCoordinateNode): FloatRect {
            val parent = ei.parentLayout()
            if (parent != null) {
                return parent.boundsOf(ei, true)
            } else {
                return FloatRect(
                    0.0f,
                    0.0f,
                    (ei.sizeBits() shr 32).toInt().toFloat(),
                    (ei.sizeBits() and 4294967295L).toInt().toFloat()
                )
            }
        }

        /**
         * Computes the node's bounds in the coordinate space of the outermost root. When z is
         * true, each edge is first clamped to the root's size. A rectangle with zero width or
         * height returns FloatRect.zero. Otherwise all four corners are mapped through toRoot, and
         * their minimum and maximum give the result, so a rotated or mirrored mapping still yields
         * an axis-aligned box.
         */
        @JvmStatic
        fun getClampedBounds(ei: LayoutCoordinateNode, z: Boolean): FloatRect {
            val rootParent = findRootParent(ei)
            val f = (rootParent.sizeBits() shr 32).toInt().toFloat()
            val f2 = (rootParent.sizeBits() and 4294967295L).toInt().toFloat()
            // z is also passed to boundsOf; when z is false, the edges are used unclamped.
            val o = rootParent.boundsOf(ei, z)

            // Clamp each edge to the root's size
            var a0 = o.left
            if (z) {
                if (a0 < 0f) a0 = 0f
                if (a0 > f) a0 = f
            }

            var b = o.top
            if (z) {
                if (b < 0f) b = 0f
                if (b > f2) b = f2
            }

            var a1 = o.right
            if (z) {
                if (a1 < 0f) a1 = 0f
                if (a1 > f) a1 = f
            }

            var b1 = o.bottom
            if (z) {
                if (b1 < 0f) b1 = 0f
                if (b1 > f2) b1 = f2
            }

            if (a0 == a1 || b == b1) {
                return FloatRect.zero
            } else {
                // All four corners are needed because under a transform any corner can become the
                // leftmost or topmost one.
                val clamped0 = rootParent.toRoot(packFloats(a0, b))
                val clamped1 = rootParent.toRoot(packFloats(a1, b))
                val clamped2 = rootParent.toRoot(packFloats(a1, b1))
                val clamped3 = rootParent.toRoot(packFloats(a0, b1))

                val minX = Math.min(
                    java.lang.Float.intBitsToFloat((clamped0 shr 32).toInt()),
                    Math.min(
                        java.lang.Float.intBitsToFloat((clamped1 shr 32).toInt()),
                        Math.min(
                            java.lang.Float.intBitsToFloat((clamped3 shr 32).toInt()),
                            java.lang.Float.intBitsToFloat((clamped2 shr 32).toInt())
                        )
                    )
                )

                val maxX = Math.max(
                    java.lang.Float.intBitsToFloat((clamped0 shr 32).toInt()),
                    Math.max(
                        java.lang.Float.intBitsToFloat((clamped1 shr 32).toInt()),
                        Math.max(
                            java.lang.Float.intBitsToFloat((clamped3 shr 32).toInt()),
                            java.lang.Float.intBitsToFloat((clamped2 shr 32).toInt())
                        )
                    )
                )

                val minY = Math.min(
                    java.lang.Float.intBitsToFloat((clamped0 and 4294967295L).toInt()),
                    Math.min(
                        java.lang.Float.intBitsToFloat((clamped1 and 4294967295L).toInt()),
                        Math.min(
                            java.lang.Float.intBitsToFloat((clamped3 and 4294967295L).toInt()),
                            java.lang.Float.intBitsToFloat((clamped2 and 4294967295L).toInt())
                        )
                    )
                )

                val maxY = Math.max(
                    java.lang.Float.intBitsToFloat((clamped0 and 4294967295L).toInt()),
                    Math.max(
                        java.lang.Float.intBitsToFloat((clamped1 and 4294967295L).toInt()),
                        Math.max(
                            java.lang.Float.intBitsToFloat((clamped3 and 4294967295L).toInt()),
                            java.lang.Float.intBitsToFloat((clamped2 and 4294967295L).toInt())
                        )
                    )
                )

                return FloatRect(minX, minY, maxX, maxY)
            }
        }

        /**
         * True only on the change from not pressed to pressed between the previous and the current
         * state.
         */
        @JvmStatic
        fun isOutgoing(vc: LayoutCoords): Boolean {
            return !vc.previousPressed && vc.pressed
        }

        /**
         * True only on the change from pressed to not pressed.
         */
        @JvmStatic
        fun isIncoming(vc: LayoutCoords): Boolean {
            return vc.previousPressed && !vc.pressed
        }

        /**
         * Appends a CallbackModifier wrapping w to the end of the chain, so it comes after every
         * modifier already in yr.
         */
        @JvmStatic
        fun withCallback(yr: ModifierChain, w: ModifierCallback): ModifierChain {
            return yr.then(CallbackModifier(w))
        }

        /**
         * Returns -1 when i equals i1. Otherwise it returns round(f + f1 * max(i - 2, 0) + f2 *
         * min(i - 1, 1)). Example with f = 10, f1 = 20, f2 = 5: i = 1 gives 10 and i = 3 gives 35.
         */
        @JvmStatic
        fun computeSteppedValue(f: Float, f1: Float, f2: Float, i: Int, i1: Int): Int {
            if (i == i1) {
                return -1
            }

            val thumbIndex = i - 2
            val trackIndex = i - 1

            return RoundingUtils.round(
                f2 * trackIndex.coerceAtMost(1) +
                    (f1 * thumbIndex.coerceAtLeast(0) + f)
            )
        }

        @JvmStatic
        fun createScatterMap(): ValueMap {
            return ValueMap()
        }

        /**
         * Edges count as inside. A point exactly on right or bottom returns true.
         */
        @JvmStatic
        fun containsPoint(o: FloatRect, f: Float, f1: Float): Boolean {
            return f >= o.left && f <= o.right && f1 >= o.top && f1 <= o.bottom
        }

        /**
         * Builds a password entry from the credential bundle. Id and password are required. Both
         * boolean flags default to false, and both bundles are kept on the result. Any exception,
         * including a missing required key, is turned into a CredentialParseException, and the
         * original cause is not attached.
         */
        @JvmStatic
        @Throws(CredentialParseException::class)
        fun createCredentialFromBundle(bundle: Bundle, bundle1: Bundle?): PasswordEntry {
            try {
                val userId = bundle.getString("androidx.credentials.BUNDLE_KEY_ID")!!
                val password = bundle.getString("androidx.credentials.BUNDLE_KEY_PASSWORD")!!
                // Hints that cannot be read from the bundle fall back to PasswordHints built from
                // the user id. Only IllegalArgumentException leads to this fallback; other errors
                // abort the whole parse.
                val passwordOption = try {
                    HintsReader.fromBundle(bundle)
                } catch (ignored: IllegalArgumentException) {
                    PasswordHints(userId)
                }
                return PasswordEntry(
                    userId,
                    password,
                    bundle.getBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false),
                    passwordOption,
                    bundle.getBoolean("androidx.credentials.BUNDLE_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS", false),
                    bundle,
                    bundle1
                )
            } catch (e: Exception) {
                throw CredentialParseException()
            }
        }

        /**
         * Suspends for l milliseconds. A value of zero or less returns the unit value at once. The
         * result is the suspended marker while waiting, otherwise the unit value.
         */
        @JvmStatic
        fun delayMillis(l: Long, ur1: Continuable): Any {
            if (l <= 0) {
                return UnitValue.instance
            }

            val cancellableContinuation = CancellableWaiter(1, NodeUtils.intercepted(ur1))
            cancellableContinuation.initCancellability()
            // Long.MAX_VALUE is never handed to the dispatcher, so such a wait only ends through
            // cancellation.
            if (l < Long.MAX_VALUE) {
                getDispatcherOrDefault(cancellableContinuation.context).resumeAfter(l, cancellableContinuation)
            }
            return cancellableContinuation.getResult().takeIf { it === CoroutineState.COROUTINE_SUSPENDED }
                ?: UnitValue.instance
        }

        /**
         * Climbs parentLayout to the top node. If that node is a CoordinatorNode, it continues
         * along outerCoordinator to the outermost one. A non-coordinator top node is returned as
         * is.
         */
        @JvmStatic
        fun findRootParent(ei: LayoutCoordinateNode): LayoutCoordinateNode {
            var child: LayoutCoordinateNode = ei
            var parent: LayoutCoordinateNode? = ei.parentLayout()
            while (parent != null) {
                child = parent
                parent = parent.parentLayout()
            }

            var wrapper = child as? CoordinatorNode ?: return child

            while (true) {
                wrapper = wrapper.outerCoordinator ?: return wrapper
            }
        }

        /**
         * Returns a cached font entry if it still fits, checking the passed entry rr first and
         * then the shared FontCache.last. An entry fits when direction and resolver are the same
         * instances, the resolved style is equal, and density is equal; font scale is not
         * compared. On a miss, a new entry is built and becomes the new FontCache.last.
         */
        @JvmStatic
        fun getOrUpdateCache(
            rr: FontCache?,
            fi: LayoutDir,
            os: TextStyleSpec,
            pw1: DensityScope,
            y: FontResolver
        ): FontCache {
            // resolveDefaults runs on every check, so the resolved style is compared with the
            // stored style, not the raw TextStyleSpec.
            if (rr != null && fi === rr.layoutDirection && TextStyles.resolveDefaults(os, fi) == rr.style &&
                pw1.density() == rr.densityPair.density && y === rr.fontResolver
            ) {
                return rr
            }

            var s1 = FontCache.last
            if (s1 != null && fi === s1.layoutDirection && TextStyles.resolveDefaults(os, fi) == s1.style &&
                pw1.density() == s1.densityPair.density && y === s1.fontResolver
            ) {
                return s1
            }

            val fontFamilyResolver = y
            s1 = FontCache(
                fi,
                TextStyles.resolveDefaults(os, fi),
                DensityPair(pw1.density(), pw1.fontScale()),
                fontFamilyResolver
            )
            // The shared slot holds only the most recent entry, so alternating between two
            // configurations rebuilds on each switch unless callers keep their own rr.
            FontCache.last = s1
            return s1
        }

        // Statics the Java callers use under these names.
        @JvmStatic
        fun materialize(n: Composer, yr: androidx.compose.ui.Modifier): AnyModifier = ModifierTools.materialize(n, yr)

        /**
         * Same result as toAsciiDomain, including null for names that fail its checks.
         */
        @JvmStatic
        fun normalizeHost(s: String): String? = toAsciiDomain(s)

        /**
         * Edge-inclusive point test on BoundsRect, the same test containsPoint uses for FloatRect.
         */
        @JvmStatic
        fun rectContains(o: BoundsRect, f: Float, f1: Float): Boolean = f >= o.left && f <= o.right && f1 >= o.top && f1 <= o.bottom

        /**
         * Invalidates the subtree only for an attached node; a detached node is left as is.
         */
        @JvmStatic
        fun invalidateNode(node: androidx.compose.ui.Modifier.Node) {
            if (node.isAttached) node.invalidateSubtree()
        }
    }
    /**
     * Bounds that each concrete subclass must supply. No helper in the companion reads it.
     */
    abstract val bounds: FloatRect
}

/**
 * LayoutDir is used in getOrUpdateCache, which compares directions with ===, a check that relies
 * on LayoutDirection values being enum entries.
 */
typealias LayoutDir = androidx.compose.ui.unit.LayoutDirection
