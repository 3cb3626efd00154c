/*
 * Multi-purpose holder with three untyped slots, first, second and context, whose contents depend
 * on which constructor built the instance. Each method casts the slots to the types it needs, so
 * calling a method meant for another role fails with a cast or null error. Roles include an
 * app-startup singleton that discovers and initializes components from a bundle, sets of nodes
 * awaiting relayout, per-thread stored values and a cached locale list. Others are a
 * styled-attribute reader for drawables and fonts, a regex match wrapper, draw-parameter
 * accessors, emoji sequence matching and a list remover.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;
import android.util.TypedValue;

import androidx.compose.ui.unit.Density;

import com.zaltalix.android.R;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;

import org.xmlpull.v1.XmlPullParserException;

public final class StartupRegistry {
    /**
     * Created lazily by getInstance under double-checked locking. volatile makes the fully built
     * registry visible to other threads once published.
     */
    public static volatile StartupRegistry sInstance;
    public static final Object sLock = new Object();

    public Object first;
    public Object second;
    public Object context;

    /**
     * flag selects the slot layout. Any unlisted value, such as 0, fills only context with a LockObject
     * and leaves first and second null.
     */
    public StartupRegistry(byte flag) {
        switch (flag) {
            // Kind 3 creates the three RelayoutNodeSet sets that dispatch, isTracked and
            // hasAnyEntries read.
            case 3:
                first = new RelayoutNodeSet((byte) 6);
                second = new RelayoutNodeSet((byte) 6);
                context = new RelayoutNodeSet((byte) 6);
                break;
            // Kinds 5 and 10 both store only a TrackedListMap in first.
            case 5:
                first = new TrackedListMap();
                break;
            case 10:
                long[] table = ScatterTableDefaults.EMPTY_GROUP;
                first = new TrackedListMap();
                break;
            // Kind 12: first holds an AtomicReference to the per-thread value map, and second is
            // the object setStoredValue locks on.
            case 12:
                first = new AtomicReference(LayoutStatics.EMPTY_THREAD_MAP);
                second = new Object();
                break;
            // Kind 15 fills all three slots with separate WeakHashMap instances.
            case 15:
                first = new WeakHashMap();
                second = new WeakHashMap();
                context = new WeakHashMap();
                break;
            default:
                context = new LockObject((byte) 4);
                break;
        }
    }

    /**
     * Leaves every slot null; getInstance fills them for the singleton.
     */
    public StartupRegistry() {
    }

    public StartupRegistry(Object firstValue, Object secondValue, RegistryEntryContext third) {
        first = firstValue;
        second = secondValue;
        context = third;
    }

    /**
     * Styled-attribute reader: context holds the Context and first the TypedArray. getFont later
     * caches a TypedValue in second.
     */
    public StartupRegistry(Context context, TypedArray typedArray) {
        this.context = context;
        first = typedArray;
    }

    /**
     * Chain link used by hasParentChain: first is the scope, second the parent link, and context
     * stores the scope's currentValue as read at construction.
     */
    public StartupRegistry(TrackedValueScope owner, StartupRegistry parent) {
        first = owner;
        second = parent;
        context = owner.currentValue;
    }

    /**
     * Regex match wrapper: first holds the Matcher and second the input. asList fills context
     * lazily.
     */
    public StartupRegistry(Matcher matcher, String input) {
        first = matcher;
        second = input;
    }

    /**
     * The unsynchronized read skips locking once the instance exists, and the second read under
     * sLock keeps two threads from both building one. context holds the application context,
     * second the discovered initializer classes, and first maps each class to its created value.
     */
    public static StartupRegistry getInstance(Context context) {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    StartupRegistry registry = new StartupRegistry();
                    registry.context = context.getApplicationContext();
                    registry.second = new HashSet();
                    registry.first = new HashMap();
                    sInstance = registry;
                }
            }
        }
        return sInstance;
    }

    /**
     * Adds node to the RelayoutNodeSet sets by event ordinal. Ordinals 0 and 1 add to first or second and
     * always to context. Ordinals 2 and 3 add to context when node.l is set, otherwise to first or
     * second. Any other ordinal calls BranchErrors.b().
     */
    public final void dispatch(RelayoutNode node, LayoutNodeState event) {
        RelayoutNodeSet firstSet = (RelayoutNodeSet) this.first;
        RelayoutNodeSet secondSet = (RelayoutNodeSet) second;
        RelayoutNodeSet thirdSet = (RelayoutNodeSet) context;
        // Example: ordinal 3 for a node with a null lookaheadRoot lands in second only, while
        // ordinal 1 always lands in second and context.
        switch (event.ordinal()) {
            case 0:
                firstSet.add(node);
                thirdSet.add(node);
                break;
            case 1:
                secondSet.add(node);
                thirdSet.add(node);
                break;
            case 2:
                if (node.lookaheadRoot != null) {
                    thirdSet.add(node);
                } else {
                    firstSet.add(node);
                }
                break;
            case 3:
                if (node.lookaheadRoot != null) {
                    thirdSet.add(node);
                } else {
                    secondSet.add(node);
                }
                break;
            default:
                BranchErrors.noMatch();
                break;
        }
    }

    public final boolean isTracked(RelayoutNode node) {
        // True only when the node has a lookaheadRoot and is in first or second. The context set
        // is never consulted.
        boolean attached = node.lookaheadRoot != null;
        boolean contained = ((LinkedHashSet) ((RelayoutNodeSet) this.first).nodes).contains(node);
        if (!contained) {
            contained = ((LinkedHashSet) ((RelayoutNodeSet) second).nodes).contains(node);
        }
        return attached && contained;
    }

    /**
     * A null bundle does nothing. Keys whose value equals the androidx_startup string are loaded
     * as classes, and only StartupInitializer subclasses are kept; an unknown class name becomes nn. Every class
     * discovered so far, including ones from earlier calls, is then initialized, and ones already
     * done return their cached value.
     */
    public final void discoverInitializers(Bundle bundle) {
        HashSet discovered = (HashSet) second;
        String string = ((Context) context).getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                Set<String> keySet = bundle.keySet();
                // One in-progress set is shared by every initializeComponent call in this pass, so
                // a cycle that runs through several components is still detected.
                HashSet initializing = new HashSet();
                for (String key : keySet) {
                    if (string.equals(bundle.getString(key, null))) {
                        // A class that cannot be loaded ends the pass wrapped in
                        // StartupFailedException. Classes added to second before it stay recorded.
                        Class<?> cls = Class.forName(key);
                        if (StartupInitializer.class.isAssignableFrom(cls)) {
                            discovered.add(cls);
                        }
                    }
                }
                for (Class<?> component : (HashSet<Class<?>>) discovered) {
                    initializeComponent(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupFailedException(e);
            }
        }
    }

    /**
     * Depth-first initialization. The class is marked in progress, and every class in the list
     * returned by initializer.a() that is not yet in first is initialized recursively. Then the
     * value from b(context) is cached in first and returned. Example: if A lists B and B lists A,
     * A is marked, B is marked, and the recursion into A finds it in progress.
     */
    public final Object initializeComponent(Class cls, HashSet initializing) {
        Object result;
        HashMap initialized = (HashMap) first;
        boolean tracing = android.os.Trace.isEnabled();
        try {
            if (tracing) {
                android.os.Trace.beginSection(cls.getSimpleName());
            }
            // At the top level the cycle error escapes as IllegalStateException, but thrown from a
            // recursive call it is caught below and wrapped in StartupFailedException.
            if (initializing.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            if (!initialized.containsKey(cls)) {
                initializing.add(cls);
                try {
                    // Needs an accessible no-argument constructor; any failure here, in a
                    // dependency or in b() is wrapped in StartupFailedException.
                    Object instance = cls.getDeclaredConstructor(null).newInstance(null);
                    StartupInitializer initializer = (StartupInitializer) instance;
                    List dependencies = initializer.a();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            if (!initialized.containsKey(dependency)) {
                                initializeComponent(dependency, initializing);
                            }
                        }
                    }
                    Object created = initializer.b((Context) context);
                    // The class leaves the in-progress set only on success. On failure it stays
                    // marked, but the wrapped exception already aborts the caller.
                    initializing.remove(cls);
                    initialized.put(cls, created);
                    result = created;
                } catch (Throwable th) {
                    throw new StartupFailedException(th);
                }
            } else {
                // The cached value is returned as is, including null if b returned null, because
                // containsKey rather than a null check decides.
                result = initialized.get(cls);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }

    /**
     * When the current id equals MainThreadInfo.ID the value lives directly in context. Other threads look up
     * their id in the ThreadValueMap snapshot held in first, without locking, and get null when they have no
     * entry.
     */
    public final Object getStoredValue() {
        long threadId = NodeUpdateHelpers.currentThreadId();
        if (threadId == MainThreadInfo.ID) {
            return context;
        }
        // Readers take a snapshot of the map, and a writer adding a new thread publishes a whole
        // new map. A negative index means this thread has no entry.
        ThreadValueMap values = (ThreadValueMap) ((AtomicReference) this.first).get();
        int index = values.indexOf(threadId);
        if (index >= 0) {
            return values.values[index];
        }
        return null;
    }

    /**
     * These accessors read and write the draw params of the CanvasDrawScope held in context, so they only work on
     * instances whose context is a CanvasDrawScope.
     */
    public final DrawingCanvas getCurrentTarget() {
        return ((CanvasDrawScope) context).drawParams.canvas;
    }

    /**
     * Returns one TextLocaleList per default LocaleList instance. Work is done under the lock on context so
     * first and second are always replaced together; an equal but new LocaleList object still
     * causes a rebuild.
     */
    public final TextLocaleList getLocales() {
        LocaleList locales = LocaleList.getDefault();
        TextLocaleList cached;
        synchronized ((LockObject) context) {
            cached = (TextLocaleList) second;
            // Rebuild only when the default locale list instance has changed
            if (cached == null || locales != (LocaleList) first) {
                int size = locales.size();
                ArrayList list = new ArrayList<>(size);
                for (int index = 0; index < size; index++) {
                    // Each platform Locale is wrapped in a TextLocale, in list order. Example: a
                    // default list of two locales gives a two-item TextLocaleList.
                    list.add(new TextLocale(locales.get(index)));
                }
                cached = new TextLocaleList(list);
                first = locales;
                second = cached;
            }
        }
        return cached;
    }

    public final Density getDensity() {
        return ((CanvasDrawScope) context).drawParams.density;
    }

    /**
     * Non-zero resource ids are loaded through DrawableLoader.getInstance().d(ctx, id); an absent attribute or a value
     * with no resource id falls back to TypedArray.getDrawable.
     */
    public final Drawable getDrawable(int index) {
        TypedArray array = (TypedArray) first;
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                Context ctx = (Context) context;
                int unused = DrawableLoaderInit.UNUSED;
                return DrawableLoader.getInstance().getDrawable(ctx, resourceId);
            }
        }
        return array.getDrawable(index);
    }

    /**
     * Looks up the font resource at index and reports the result to callback. A missing resource
     * id or a restricted context returns null without calling callback. A value with no string
     * path throws NotFoundException, and a path outside res/ fails callback with -3. Otherwise the
     * shared typeface cache is checked first, keyed by resources, id, path, asset cookie and
     * style.
     */
    public final Typeface getFont(int index, int style, FontLoadCallback callback) {
        int resourceId = ((TypedArray) first).getResourceId(index, 0);
        Typeface typeface = null;
        if (resourceId != 0) {
            // A single TypedValue is created once and kept in second. getValue overwrites it on
            // every call on this instance.
            TypedValue value = (TypedValue) second;
            if (value == null) {
                value = new TypedValue();
                second = value;
            }
            Context ctx = (Context) context;
            int unused = FontLoadMarker.UNUSED;
            if (!ctx.isRestricted()) {
                Resources resources = ctx.getResources();
                // resolveRefs true follows resource references, so value.string holds the final
                // file path.
                resources.getValue(resourceId, value, true);
                CharSequence string = value.string;
                if (string == null) {
                    throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resourceId) + "\" ("
                            + Integer.toHexString(resourceId) + ") is not a Font: " + value);
                }
                String path = string.toString();
                if (!path.startsWith("res/")) {
                    callback.callbackFailAsync(-3);
                } else {
                    int assetCookie = value.assetCookie;
                    ResourceTypefaceCache cache = ResourceTypefaces.TYPEFACE_CACHE;
                    Typeface cachedTypeface = (Typeface) cache.get(ResourceTypefaces.createResourceUid(resources, resourceId, path, assetCookie, style));
                    if (cachedTypeface != null) {
                        // A cache hit reaches callback asynchronously through a Handler on the
                        // main looper, and the typeface is also returned directly.
                        new Handler(Looper.getMainLooper()).post(new FontRetrievedTask(callback, cachedTypeface, (byte) 3));
                        typeface = cachedTypeface;
                    } else {
                        try {
                            // XML font families go to ResourceTypefaces.a. A single font file is cached under
                            // the same key shape used for lookup (resources, id, path, cookie,
                            // style) before callback receives it.
                            if (path.toLowerCase().endsWith(".xml")) {
                                FontFamilyResource family = LookupHelpers.parseFontFamily(resources.getXml(resourceId), resources);
                                if (family == null) {
                                    Log.e("ResourcesCompat", "Failed to find font-family tag");
                                    callback.callbackFailAsync(-3);
                                    // Returns null here, because typeface is still unset on this
                                    // path.
                                    return typeface;
                                }
                                return ResourceTypefaces.createFromResourcesFamilyXml(ctx, family, resources, resourceId, path, value.assetCookie, style, callback, true);
                            }
                            int fileCookie = value.assetCookie;
                            Typeface loaded = ResourceTypefaces.FONT_FILES.createFromResourcesFontFile(ctx, resources, resourceId, path, style);
                            if (loaded != null) {
                                cache.put(ResourceTypefaces.createResourceUid(resources, resourceId, path, fileCookie, style), loaded);
                                new Handler(Looper.getMainLooper()).post(new FontRetrievedTask(callback, loaded, (byte) 3));
                            } else {
                                callback.callbackFailAsync(-3);
                            }
                            return loaded;
                        } catch (XmlPullParserException e) {
                            Log.e("ResourcesCompat", "Failed to parse xml resource ".concat(path), e);
                        } catch (IOException e) {
                            Log.e("ResourcesCompat", "Failed to read xml resource ".concat(path), e);
                        }
                        // Parse and read errors are logged, then fall through to one -3 failure
                        // and a null return.
                        callback.callbackFailAsync(-3);
                    }
                }
                return typeface;
            }
        }
        return null;
    }

    /**
     * Creates the MatchGroupValues on first call and returns the same instance afterwards.
     */
    public final List asList() {
        MatchGroupValues list = (MatchGroupValues) context;
        if (list == null) {
            list = new MatchGroupValues(this);
            context = list;
        }
        return list;
    }

    public final LayoutDirectionKind getLayoutDirection() {
        return ((CanvasDrawScope) context).drawParams.layoutDirection;
    }

    /**
     * Builds a new MatchGroups over the Matcher on every call, whereas asList caches its list in
     * context.
     */
    public final MatchGroups groupValues() {
        return new MatchGroups((Matcher) first);
    }

    public final IntRange getMatchRange() {
        Matcher matcher = (Matcher) first;
        // The range comes from the current match's start and end offsets. Matcher.start throws
        // IllegalStateException if no successful match has been made.
        return ComposeRuntimeShortcuts.until(matcher.start(), matcher.end());
    }

    public final long getSize() {
        return ((CanvasDrawScope) context).drawParams.size;
    }

    public final boolean checkGlyph(CharSequence sequence, int start, int end, EmojiGlyph metadata) {
        // The answer is computed once and kept in glyphState; later calls only read the low two
        // bits. Example: glyphState 4 with a glyph found becomes 6, and 6 & 3 == 2, so the call
        // returns true.
        if ((metadata.glyphState & 3) == 0) {
            GlyphChecker glyphChecker = (GlyphChecker) context;
            EmojiMetadataTable table = metadata.getMetadataItem();
            int fieldOffset = table.offset(8);
            if (fieldOffset != 0) {
                ((ByteBuffer) table.buffer).getShort(fieldOffset + table.position);
            }
            // The StringBuilder is per thread and reused. setLength(0) clears it before the range
            // is copied char by char.
            ThreadLocal builders = GlyphChecker.STRING_BUILDER;
            if (builders.get() == null) {
                builders.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) builders.get();
            sb.setLength(0);
            for (int index = start; index < end; index++) {
                sb.append(sequence.charAt(index));
            }
            boolean hasGlyph = glyphChecker.textPaint.hasGlyph(sb.toString());
            int flags = metadata.glyphState & 4;
            // Caches the result in the low bits: 2 = has glyph, 1 = no glyph
            metadata.glyphState = hasGlyph ? flags | 2 : flags | 1;
        }
        return (metadata.glyphState & 3) == 2;
    }

    public final boolean hasAnyEntries() {
        // False only when all three node sets are empty.
        return !(((LinkedHashSet) ((RelayoutNodeSet) first).nodes).isEmpty() && ((LinkedHashSet) ((RelayoutNodeSet) context).nodes).isEmpty()
                && ((LinkedHashSet) ((RelayoutNodeSet) second).nodes).isEmpty());
    }

    public final boolean hasParentChain() {
        // A link whose scope still holds the value captured at construction defers to its parent.
        // Any link that sees a changed value makes the whole chain true, and reaching a null
        // parent with no change gives false.
        if (((TrackedValueScope) first).currentValue == context) {
            StartupRegistry startupRegistry = (StartupRegistry) second;
            if (startupRegistry == null || !startupRegistry.hasParentChain()) {
                return false;
            }
        }
        return true;
    }

    // Walks the text code point by code point and reports each complete emoji sequence to the callback
    public final Object processEmojiSequence(CharSequence sequence, int offset, int end, int maxCount, boolean replaceAll, EmojiSequenceCallback callback) {
        // Walk state starts at the trie root, and walkState 2 means a candidate sequence is open.
        // Action 1 drops the candidate and restarts one code point after where it began. Action 2
        // consumes the code point, and action 3 reports emojiStart to offset, then re-examines the
        // current code point from a reset state.
        EmojiMatchState state = new EmojiMatchState((EmojiTrieNode) ((EmojiTrieHolder) second).rootNode);
        // offset must be below sequence.length(), because this code point is read before offset is
        // compared with end.
        int codePoint = Character.codePointAt(sequence, offset);
        int added = 0;
        boolean keepGoing = true;
        outer:
        while (true) {
            int emojiStart = offset;
            while (offset < end && added < maxCount && keepGoing) {
                EmojiTrieNode next = (EmojiTrieNode) state.currentNode.children.get(codePoint);
                int action;
                if (state.walkState != 2) {
                    if (next != null) {
                        state.walkState = 2;
                        state.currentNode = next;
                        state.currentDepth = 1;
                        action = 2;
                    } else {
                        state.reset();
                        action = 1;
                    }
                } else if (next != null) {
                    state.currentNode = next;
                    state.currentDepth++;
                    action = 2;
                } else if (codePoint == 65038) {
                    state.reset();
                    action = 1;
                } else if (codePoint == 65039) {
                    action = 2;
                } else {
                    EmojiTrieNode current = state.currentNode;
                    if (current.glyph != null) {
                        // A single-code-point match is reported only when state.isEmojiStyle() holds.
                        if (state.currentDepth == 1) {
                            if (!state.isEmojiStyle()) {
                                state.reset();
                                action = 1;
                            } else {
                                state.flushNode = state.currentNode;
                                state.reset();
                                action = 3;
                            }
                        } else {
                            state.flushNode = current;
                            state.reset();
                            action = 3;
                        }
                    } else {
                        state.reset();
                        action = 1;
                    }
                }
                state.lastCodepoint = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action == 3) {
                            // Unless replaceAll is set, a sequence the paint can already draw as
                            // one glyph is skipped. The callback is not called and maxCount is not
                            // used up.
                            if (!replaceAll && checkGlyph(sequence, emojiStart, offset, state.flushNode.glyph)) {
                                continue outer;
                            }
                            // The callback's return value decides whether scanning continues, and
                            // added counts reported sequences against maxCount.
                            keepGoing = callback.handleEmoji(sequence, emojiStart, offset, state.flushNode.glyph);
                            added++;
                            continue outer;
                        }
                        continue;
                    }
                    offset = Character.charCount(codePoint) + offset;
                    if (offset < end) {
                        codePoint = Character.codePointAt(sequence, offset);
                    }
                    continue;
                }
                offset = Character.charCount(Character.codePointAt(sequence, emojiStart)) + emojiStart;
                if (offset < end) {
                    codePoint = Character.codePointAt(sequence, offset);
                }
                continue outer;
            }
            // A candidate still open when the loop stops is reported under the same rules: a glyph
            // at the node, depth above one or emoji style, room under maxCount, and not skipped by
            // checkGlyph.
            if (state.walkState == 2 && state.currentNode.glyph != null && (state.currentDepth > 1 || state.isEmojiStyle()) && added < maxCount && keepGoing
                    && (replaceAll || !checkGlyph(sequence, emojiStart, offset, state.currentNode.glyph))) {
                callback.handleEmoji(sequence, emojiStart, offset, state.currentNode.glyph);
            }
            // The result is whatever the callback has gathered, even when no sequence was
            // reported.
            return callback.getResult();
        }
    }

    /**
     * TypedArray.recycle returns the array to the platform, so first must not be read after this
     * call.
     */
    public final void recycleArray() {
        ((TypedArray) first).recycle();
    }

    /**
     * The MainThreadInfo.ID id writes context directly. Other threads write under the lock on second: a new id
     * is published as a fresh ThreadValueMap via set, while an existing entry is updated in place.
     */
    public final void setStoredValue(Object value) {
        long threadId = NodeUpdateHelpers.currentThreadId();
        if (threadId == MainThreadInfo.ID) {
            context = value;
            return;
        }
        // Locking on second serializes writers, so two threads adding entries at once cannot both
        // copy the same old map and lose one entry.
        synchronized (second) {
            ThreadValueMap values = (ThreadValueMap) ((AtomicReference) first).get();
            int index = values.indexOf(threadId);
            if (index < 0) {
                ((AtomicReference) first).set(values.newWith(threadId, value));
            } else {
                values.values[index] = value;
            }
        }
    }

    public final void setTarget(DrawingCanvas target) {
        ((CanvasDrawScope) context).drawParams.canvas = target;
    }

    public final void setDensity(Density density) {
        ((CanvasDrawScope) context).drawParams.density = density;
    }

    public final void setLayoutDirection(LayoutDirectionKind layoutDirection) {
        ((CanvasDrawScope) context).drawParams.layoutDirection = layoutDirection;
    }

    public final void setSize(long size) {
        ((CanvasDrawScope) context).drawParams.size = size;
    }

    /**
     * Removes the Action held in context from the list stored under the key in second. A missing
     * list does nothing. A list that becomes empty is not written back, while a non-empty one is
     * put back under the same key.
     */
    public final void removeFromList() {
        TrackedListMap map = (TrackedListMap) first;
        String key = (String) second;
        List list = (List) map.get(key);
        if (list != null) {
            list.remove((Action) context);
            if (list.isEmpty()) {
                return;
            }
            map.put(key, list);
        }
    }
}
