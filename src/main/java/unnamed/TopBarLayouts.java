package unnamed;

import java.util.WeakHashMap;

/**
 * Top bar composables. Each takes the composer and packed changed flags as its trailing arguments
 * and registers a restart lambda at the end.
 */
public abstract class TopBarLayouts {
    public static final n00 topBarDefaults;
    public static final float navigationIconSize;
    public static final float actionIconSpacing;

    static {
        // TopBar looks this up through composer.j to get the tv that draws the bar, so replacing
        // it changes every TopBar.
        topBarDefaults = new n00(new g2((byte) 10), (byte) 0);
        new gl0(new g2((byte) 11));
        new fu(0.8f, 0.0f, 0.8f, 0.15f);
        // TopBarActions uses this as the spacing for the navigation icon, the title and the action
        // icons, so changing it moves all three.
        navigationIconSize = 4;
        actionIconSpacing = 12;
    }

    public static final void TopBar(
            yr0 modifier,
            ro navigationIcon,
            os1 titleStyle,
            os1 actionStyle,
            ro title,
            ro actions,
            float elevation,
            om0 colors,
            st1 shape,
            n80 composer,
            int changed,
            int changed1) {

        wg navBackgroundStart = t2.q;
        composer.X(-2033800111);
        // Each parameter owns a 3-bit slot in changed, starting at bit 1 (mask 6 << 3k). A zero
        // slot means the caller gave no answer, so the composer is asked and the slot gets 4 when
        // it reports true and 2 otherwise.
        int i2 = changed | (((changed & 6) == 0) ? ((composer.f(modifier)) ? 4 : 2) | changed : changed);
        if ((changed & 48) == 0) {
            i2 |= composer.h(navigationIcon) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= composer.f(titleStyle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // Slot 3 has no parameter behind it. It is filled by asking the composer about null.
            i2 |= composer.h(null) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i2 |= composer.f(actionStyle) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            // Slot 5 is filled from t2.q, not from a parameter.
            i2 |= composer.f(navBackgroundStart) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            i2 |= composer.h(title) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            i2 |= composer.h(actions) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            i2 |= composer.c(elevation) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            i2 |= composer.f(colors) ? 536870912 : 268435456;
        }
        // changed1 holds slot 0 for shape and slot 1, which is filled from null.
        int i3 = changed1 | ((changed1 & 6) == 0 ? ((composer.f(shape)) ? 4 : 2) | changed1 : changed1);
        if ((changed1 & 48) == 0) {
            i3 |= composer.f(null) ? 32 : 16;
        }
        // The second argument is true when bit 0 of i2 is set or any slot lacks its 2 bit.
        // 306783378 sets bit 3k+1 in all ten slots of i2, and 18 does the same for the two slots
        // of i3.
        if (composer.N(i2 & 1, (i2 & 306783379) != 306783378 || (i3 & 19) != 18)) {
            ti1 providerValues = new ti1(modifier, navigationIcon, titleStyle, actionStyle, title, actions, elevation, colors, shape);
            ((tv) composer.j(topBarDefaults)).a(providerValues, composer, 0);
        } else {
            composer.Q();
        }
        // The restart gets the caller's original changed and changed1, not i2 and i3, so a rerun
        // repeats the same slot checks.
        b81 scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new na(
                    modifier, navigationIcon, titleStyle, actionStyle, title, actions, elevation, colors, shape, changed, changed1);
        }
    }

    /**
     * Fills in defaults and forwards to TopBar, using sv1.a as the title style and os1.d as the
     * action style.
     */
    public static final void TopBarWithDefaults(
            ro navigationIcon,
            yr0 modifier,
            ro title,
            ro actions,
            float elevation,
            om0 colors,
            st1 shape,
            n80 composer,
            int changed) {

        om0 colors1;
        yr0 modifier1;

        composer.X(1784421840);
        // Only shape is compared here, and fixed constants fill the other slots. For example,
        // 90160 = 48 + 24576 + 65536 sets slots 1 and 4 to 6 and slot 5 to 2.
        int i2 = changed | 90160 | (composer.f(shape) ? 1048576 : 524288) | 12582912;
        if (composer.N(i2 & 1, (4793491 & i2) != 4793490)) {
            composer.S();
            float defaultElevation = qk1.a;
            int changedMask;
            // Caller values are kept only when bit 0 of changed is set and composer.x() is false.
            // Otherwise modifier, colors and elevation are all replaced by defaults, whatever was
            // passed.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                colors1 = colors;
                // -458753 is ~0x70000, which clears bits 16 to 18 (slot 5, colors).
                changedMask = i2 & -458753;
                modifier1 = modifier;
            } else {
                WeakHashMap weakMap = n02.w;
                d9 firstInsets = ok1.f(composer).g;
                d9 secondInsets = ok1.f(composer).b;
                bw1 union = new bw1(firstInsets, secondInsets);
                int sides = qk1.b | 16;
                colors1 = new om0(union, sides);
                vr0 base = vr0.a;
                changedMask = i2 & -458753;
                modifier1 = base;
                elevation = defaultElevation;
            }
            composer.q();

            // Non-finite elevations fall back to the default value.
            float resolvedElevation = !jy.b(elevation, Float.NaN) && !jy.b(elevation, Float.POSITIVE_INFINITY) ? elevation : defaultElevation;
            // Shifting by 18 moves this method's slot 6 (shape, bits 19 to 21) to slot 0 of
            // TopBar's changed1. The & 126 keeps just two slots.
            TopBar(modifier1, navigationIcon, sv1.a(cv1.a, composer), os1.d, title, actions, resolvedElevation, colors1, shape, composer, 14380086, (changedMask >> 18) & 126);
        } else {
            composer.Q();
            modifier1 = modifier;
            colors1 = colors;
        }
        b81 scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            // The restart gets the resolved modifier and colors, and the elevation as the default
            // branch overwrote it, not the raw arguments.
            scopeUpdateScope.d = new ma(navigationIcon, modifier1, title, actions, elevation, colors1, shape, changed);
        }
    }

    /**
     * Builds one outer node measured by ut1, holding three child nodes in a fixed order:
     * navigation icon, title, action icons.
     */
    public static final void TopBarActions(
            yr0 modifier,
            d40 actionIcons,
            long navigationColor,
            long titleColor,
            long subtitleColor,
            long actionsColor,
            ro title,
            os1 titleStyle,
            os1 actionStyle,
            g70 onAction,
            ro navigationIcon,
            ro actions,
            float elevation,
            n80 composer,
            int changed) {

        wg navBackgroundStart = t2.q;
        composer.X(126395868);
        // Unlike in TopBar, every slot here is compared whatever the caller passed.
        int flags = changed | (composer.f(modifier) ? 4 : 2) | (composer.f(actionIcons) ? 32 : 16)
                | (composer.e(navigationColor) ? 256 : 128) | (composer.e(titleColor) ? 2048 : 1024)
                | (composer.e(subtitleColor) ? 16384 : 8192) | (composer.e(actionsColor) ? 131072 : 65536)
                | (composer.h(title) ? 1048576 : 524288) | (composer.f(titleStyle) ? 8388608 : 4194304)
                | (composer.h(null) ? 67108864 : 33554432) | (composer.f(actionStyle) ? 536870912 : 268435456);
        // 1600566 presets the slots of flags1 that are not compared.
        int flags1 = 1600566 | (composer.f(navBackgroundStart) ? 256 : 128) | (composer.h(navigationIcon) ? 131072 : 65536)
                | (composer.c(elevation) ? 8388608 : 4194304);
        if (composer.N(flags & 1, (flags & 306783379) != 306783378 || (4793491 & flags1) != 4793490)) {
            // The ut1 is rebuilt when actionIcons (flags slot 1 = 4), t2.q (flags1 slot 2 = 4) or
            // elevation (flags1 slot 7 = 4, i.e. 8388608) changed, or when nothing is cached yet.
            int cmpResult = ((flags & 112) != 32 ? 0 : 1) | ((flags1 & 896) == 256 ? 1 : 0) | ((29360128 & flags1) == 8388608 ? 1 : 0);
            Object providerValues = composer.K();
            hd1 empty = wp.a;
            // wp.a marks an empty cache slot. Any other cached value is reused as the ut1.
            if (cmpResult != 0 || providerValues == empty) {
                providerValues = new ut1(actionIcons, elevation);
                composer.g0(providerValues);
            }
            ut1 result = (ut1) providerValues;
            // Every node below follows the same order: take the key hash from composer.T, open the
            // node, create it with vi0.T when inserting or reuse it otherwise, then set the
            // measure policy, local map, key hash and modifier.
            int startGroup = Long.hashCode(composer.T);
            g31 materialized = composer.l();
            yr0 materializedModifier = hn.H(composer, modifier);
            composer.Z();
            boolean inserting = composer.S;
            jq factory = vi0.T;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            ge setMeasurePolicy = t2.A;
            nk1.k(setMeasurePolicy, composer, result);
            ge setLocalMap = t2.z;
            nk1.k(setLocalMap, composer, materialized);
            ge setKeyHash = t2.B;
            // The key hash is written only when inserting or when the stored value differs from
            // startGroup.
            if (composer.S || !nf0.o(composer.K(), startGroup)) {
                i3.p(startGroup, composer, startGroup, setKeyHash);
            }
            ge setModifier = t2.y;
            nk1.k(setModifier, composer, materializedModifier);
            vr0 base = vr0.a;
            yr0 topBarDefaultsLocal = mf0.n(base, "navigationIcon");
            float navigationIconSize = TopBarLayouts.navigationIconSize;
            yr0 navigationIconPadded = su.N(topBarDefaultsLocal, navigationIconSize, 0.0f, 0.0f, 14);
            yg center = t2.f;
            yq0 columnPolicy = rh.c(center, false);
            int startGroup2 = Long.hashCode(composer.T);
            g31 materialized2 = composer.l();
            yr0 resolvedModifier = hn.H(composer, navigationIconPadded);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            nk1.k(setMeasurePolicy, composer, columnPolicy);
            nk1.k(setLocalMap, composer, materialized2);
            if (composer.S || !nf0.o(composer.K(), startGroup2)) {
                i3.p(startGroup2, composer, startGroup2, setKeyHash);
            }
            nk1.k(setModifier, composer, resolvedModifier);
            n00 defaultsProviderA = er.a;
            // (flags1 >> 12) & 112 moves navigationIcon's slot (bits 16 to 18) to slot 1, matching
            // its place as the second argument.
            mq0.a(defaultsProviderA.a(new gm(navigationColor)), navigationIcon, composer, 8 | ((flags1 >> 12) & 112));
            // Closes the navigation icon node. Each p(true) must pair with exactly one opened
            // node.
            composer.p(true);
            // Group -1359701523 stays open around the title node and is closed by the p(false)
            // after it, while 510340109 is closed at once. The keys and the balance must stay as
            // they are for the group structure to match across recompositions.
            composer.W(-1359701523);
            yr0 titleModifier = su.L(mf0.n(base, "title"), navigationIconSize, 0.0f, 2);
            composer.W(510340109);
            composer.p(false);
            yr0 maybePaddingModifier = titleModifier.c(base);
            boolean actionChanged = composer.f(onAction);
            Object doneUpdated = composer.K();
            if (actionChanged || doneUpdated == empty) {
                doneUpdated = new ka(onAction, (byte) 0);
                composer.g0(doneUpdated);
            }
            yr0 titlePaddingModifier = su.C(maybePaddingModifier, (r70) doneUpdated);
            yq0 titleColumnPolicy = rh.c(center, false);
            int startGroup3 = Long.hashCode(composer.T);
            g31 materialized3 = composer.l();
            yr0 resolvedTitleModifier = hn.H(composer, titlePaddingModifier);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            nk1.k(setMeasurePolicy, composer, titleColumnPolicy);
            nk1.k(setLocalMap, composer, materialized3);
            if (composer.S || !nf0.o(composer.K(), startGroup3)) {
                i3.p(startGroup3, composer, startGroup3, setKeyHash);
            }
            nk1.k(setModifier, composer, resolvedTitleModifier);
            // Remaps flags for mp.d: titleColor slot 3 (>> 9) to slot 0, titleStyle slot 7 (>> 18)
            // to slot 1, and title slot 6 (>> 12) to slot 2.
            mp.d(titleColor, titleStyle, title, composer, ((flags >> 9) & 14) | ((flags >> 18) & 112) | ((flags >> 12) & 896));
            composer.p(true);
            composer.p(false);
            // navigationIconSize goes in the third spacing position here, whereas the navigation
            // icon used the first.
            yr0 paddedActionIcons = su.N(mf0.n(base, "actionIcons"), 0.0f, 0.0f, navigationIconSize, 11);
            yq0 actionColumnPolicy = rh.c(center, false);
            int startGroup4 = Long.hashCode(composer.T);
            g31 materialized4 = composer.l();
            yr0 resolvedActionModifier = hn.H(composer, paddedActionIcons);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            nk1.k(setMeasurePolicy, composer, actionColumnPolicy);
            nk1.k(setLocalMap, composer, materialized4);
            if (composer.S || !nf0.o(composer.K(), startGroup4)) {
                i3.p(startGroup4, composer, startGroup4, setKeyHash);
            }
            nk1.k(setModifier, composer, resolvedActionModifier);
            mq0.a(defaultsProviderA.a(new gm(actionsColor)), actions, composer, 56);
            // The first p(true) closes the action icons node and the second closes the outer node
            // opened before the three children.
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        b81 scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            // As in TopBar, the restart is built from the raw changed.
            scopeUpdateScope.d = new la(
                    modifier, actionIcons, navigationColor, titleColor, subtitleColor, actionsColor,
                    title, titleStyle, actionStyle, onAction, navigationIcon, actions, elevation, changed);
        }
    }
}
