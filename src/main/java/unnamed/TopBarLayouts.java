/*
 * Lays out a top app bar in three layers. TopBarWithDefaults fills in default insets, modifier,
 * elevation and title style. TopBar records which arguments changed, bundles them in TopBarArgs
 * and hands them to the TopBarRenderer found under the topBarDefaults local. TopBarActions builds
 * one node measured by TopBarMeasurePolicy, with navigation icon, title and action icon children.
 * Each function keeps one change slot per argument, skips its body when nothing changed, and
 * registers a restart block that calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.WeakHashMap;

public abstract class TopBarLayouts {
    public static final ProvidableLocalKey topBarDefaults;
    /**
     * TopBarActions reads this only as padding: before the navigation icon, on both horizontal
     * sides of the title and after the action icons.
     */
    public static final float navigationIconSize;
    public static final float actionIconSpacing;

    static {
        // TopBar looks this up through composer.j to get the TopBarRenderer that draws the bar, so replacing
        // it changes every TopBar.
        topBarDefaults = new ProvidableLocalKey(new TopBarDefaultFactory((byte) 10), (byte) 0);
        new StaticLocal(new TopBarDefaultFactory((byte) 11));
        new CubicBezierEasing(0.8f, 0.0f, 0.8f, 0.15f);
        navigationIconSize = 4;
        actionIconSpacing = 12;
    }

    /**
     * Draws nothing itself: after checking the change slots, drawing is left to whatever
     * TopBarRenderer the topBarDefaults local provides.
     */
    public static final void TopBar(
            Modifier modifier,
            ScopedSlot navigationIcon,
            TopBarTextStyle titleStyle,
            TopBarTextStyle actionStyle,
            ScopedSlot title,
            ScopedSlot actions,
            float elevation,
            SideLimitedInsets colors,
            TopBarColors shape,
            Composer composer,
            int changed,
            int changed1) {

        HorizontalSpacing navBackgroundStart = LayoutNodeTokens.START_ARRANGEMENT;
        // Each parameter owns a three-bit slot in changed, slot k at bits 3k+1 to 3k+3, and bit 0
        // forces a run. Where the caller left a slot's low two bits clear, the composer is asked
        // and 4 << 3k is stored if the value changed, or 2 << 3k if not; navigationIcon in slot 1,
        // for example, gets 32 or 16.
        composer.startRestartGroup(-2033800111);
        // Slot 0, modifier: the caller's bits are kept, and 4 or 2 is ORed in only when bits 1 and
        // 2 are clear.
        int i2 = changed | (((changed & 6) == 0) ? ((composer.changed(modifier)) ? 4 : 2) | changed : changed);
        if ((changed & 48) == 0) {
            i2 |= composer.changedInstance(navigationIcon) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i2 |= composer.changed(titleStyle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // Slot 3 is filled by a changedInstance check on null, not on a parameter.
            i2 |= composer.changedInstance(null) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i2 |= composer.changed(actionStyle) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            // Slot 5 is filled from LayoutNodeTokens.START_ARRANGEMENT, not from a parameter.
            i2 |= composer.changed(navBackgroundStart) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            i2 |= composer.changedInstance(title) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            i2 |= composer.changedInstance(actions) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            i2 |= composer.changed(elevation) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            i2 |= composer.changed(colors) ? 536870912 : 268435456;
        }
        // changed1 carries two more slots under the same rule: slot 0 for shape, and slot 1 from a
        // check on null.
        int i3 = changed1 | ((changed1 & 6) == 0 ? ((composer.changed(shape)) ? 4 : 2) | changed1 : changed1);
        if ((changed1 & 48) == 0) {
            i3 |= composer.changed(null) ? 32 : 16;
        }
        // The second argument is true when bit 0 of i2 is set or any slot lacks its 2 bit.
        // 306783378 sets bit 3k+1 in all ten slots of i2, and 18 does the same for the two slots
        // of OutlinedHelpers.
        if (composer.shouldExecute(i2 & 1, (i2 & 306783379) != 306783378 || (i3 & 19) != 18)) {
            // The body runs only on a forced run or a changed slot; all nine arguments are then
            // bundled into TopBarArgs and drawn by the renderer looked up through topBarDefaults.
            TopBarArgs providerValues = new TopBarArgs(modifier, navigationIcon, titleStyle, actionStyle, title, actions, elevation, colors, shape);
            ((TopBarRenderer) composer.consume(topBarDefaults)).topAppBar(providerValues, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart gets the caller's original changed and changed1, not i2 and OutlinedHelpers, so a rerun
        // repeats the same slot checks.
        RestartScopeHolder scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The block captures every argument, so a restart repeats this call with the same
            // values.
            scopeUpdateScope.block = new TopBarRestart(
                    modifier, navigationIcon, titleStyle, actionStyle, title, actions, elevation, colors, shape, changed, changed1);
        }
    }

    /**
     * Fills in defaults and forwards to TopBar, using TypographyStyles.a as the title style and TopBarTextStyle.DEFAULT as the
     * action style.
     */
    public static final void TopBarWithDefaults(
            ScopedSlot navigationIcon,
            Modifier modifier,
            ScopedSlot title,
            ScopedSlot actions,
            float elevation,
            SideLimitedInsets colors,
            TopBarColors shape,
            Composer composer,
            int changed) {

        SideLimitedInsets colors1;
        Modifier modifier1;

        composer.startRestartGroup(1784421840);
        // Apart from the caller's bits, the mask is built from constants plus one real check, on
        // shape, whose slot 6 gets 1048576 if it changed or 524288 if not.
        int i2 = changed | 90160 | (composer.changed(shape) ? 1048576 : 524288) | 12582912;
        // The body runs when bit 0 is set, or when the bits covered by 4793491 differ from the
        // pattern 4793490.
        if (composer.shouldExecute(i2 & 1, (4793491 & i2) != 4793490)) {
            composer.startDefaults();
            float defaultElevation = TopBarDefaults.HEIGHT;
            int changedMask;
            // With bit 0 of changed set and the defaults still valid, the default group is skipped
            // and the passed modifier, colors and elevation are used as given.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                colors1 = colors;
                // -458753 is ~458752, so both branches clear bits 16 to 18, slot 5, from the mask.
                changedMask = i2 & -458753;
                modifier1 = modifier;
            } else {
                WeakHashMap weakMap = InsetsHoldersByView.VIEW_MAP;
                RealWindowInsets firstInsets = WindowInsetsByKind.current(composer).systemBars;
                RealWindowInsets secondInsets = WindowInsetsByKind.current(composer).displayCutout;
                WindowInsetsUnion union = new WindowInsetsUnion(firstInsets, secondInsets);
                int sides = TopBarDefaults.HORIZONTAL_SIDES | 16;
                // The default colors are the union of system bar and display cutout insets,
                // limited to TopBarDefaults.HORIZONTAL_SIDES with 16 added to the sides mask.
                colors1 = new SideLimitedInsets(union, sides);
                BlankModifier base = EmptyModifier.INSTANCE;
                changedMask = i2 & -458753;
                modifier1 = base;
                // elevation is reassigned on this path, so the restart block at the end captures
                // the default rather than the caller's value.
                elevation = defaultElevation;
            }
            composer.endDefaults();

            // Non-finite elevations fall back to the default value.
            float resolvedElevation = !Dimens.eq(elevation, Float.NaN) && !Dimens.eq(elevation, Float.POSITIVE_INFINITY) ? elevation : defaultElevation;
            // TopBar's changed1 is (changedMask >> 18) & 126, which moves slots 6 and 7 to slots 0
            // and 1. A changed shape sets 1048576, and 1048576 >> 18 = 4, which marks shape as
            // changed in the slot where TopBar checks it.
            TopBar(modifier1, navigationIcon, TypographyStyles.textStyle(TypographyToken.TITLE_LARGE, composer), TopBarTextStyle.DEFAULT, title, actions, resolvedElevation, colors1, shape, composer, 14380086, (changedMask >> 18) & 126);
        } else {
            composer.skipToGroupEnd();
            // On a skip, the caller's modifier and colors are kept, so the restart block records
            // them unchanged.
            modifier1 = modifier;
            colors1 = colors;
        }
        RestartScopeHolder scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new TopBarWithDefaultsRestart(navigationIcon, modifier1, title, actions, elevation, colors1, shape, changed);
        }
    }

    /**
     * Builds one outer node measured by TopBarMeasurePolicy, holding three child nodes in a fixed order:
     * navigation icon, title, action icons.
     */
    public static final void TopBarActions(
            Modifier modifier,
            TitleArrangement actionIcons,
            long navigationColor,
            long titleColor,
            long subtitleColor,
            long actionsColor,
            ScopedSlot title,
            TopBarTextStyle titleStyle,
            TopBarTextStyle actionStyle,
            Action onAction,
            ScopedSlot navigationIcon,
            ScopedSlot actions,
            float elevation,
            Composer composer,
            int changed) {

        HorizontalSpacing navBackgroundStart = LayoutNodeTokens.START_ARRANGEMENT;
        composer.startRestartGroup(126395868);
        // Unlike TopBar, every slot of flags asks the composer whatever the caller passed, and
        // slot 8 is checked against null rather than a parameter.
        int flags = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(actionIcons) ? 32 : 16)
                | (composer.changed(navigationColor) ? 256 : 128) | (composer.changed(titleColor) ? 2048 : 1024)
                | (composer.changed(subtitleColor) ? 16384 : 8192) | (composer.changed(actionsColor) ? 131072 : 65536)
                | (composer.changedInstance(title) ? 1048576 : 524288) | (composer.changed(titleStyle) ? 8388608 : 4194304)
                | (composer.changedInstance(null) ? 67108864 : 33554432) | (composer.changed(actionStyle) ? 536870912 : 268435456);
        // flags1 starts from constants and checks only three values:
        // LayoutNodeTokens.START_ARRANGEMENT in slot 2, navigationIcon in slot 5 and elevation in
        // slot 7.
        int flags1 = 1600566 | (composer.changed(navBackgroundStart) ? 256 : 128) | (composer.changedInstance(navigationIcon) ? 131072 : 65536)
                | (composer.changed(elevation) ? 8388608 : 4194304);
        // Both masks are compared with their all-unchanged patterns; a changed slot in either
        // mask, or bit 0 of flags, makes the body run.
        if (composer.shouldExecute(flags & 1, (flags & 306783379) != 306783378 || (4793491 & flags1) != 4793490)) {
            // The TopBarMeasurePolicy is rebuilt when actionIcons (flags slot 1 = 4), LayoutNodeTokens.START_ARRANGEMENT (flags1 slot 2 = 4) or
            // elevation (flags1 slot 7 = 4, i.e. 8388608) changed, or when nothing is cached yet.
            int cmpResult = ((flags & 112) != 32 ? 0 : 1) | ((flags1 & 896) == 256 ? 1 : 0) | ((29360128 & flags1) == 8388608 ? 1 : 0);
            Object providerValues = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker.EMPTY;
            // EmptyMarker.EMPTY marks an empty cache slot. Any other cached value is reused as the TopBarMeasurePolicy.
            if (cmpResult != 0 || providerValues == empty) {
                // The policy is built from actionIcons and elevation, which is why a change in
                // either forces a rebuild.
                providerValues = new TopBarMeasurePolicy(actionIcons, elevation);
                composer.updateRememberedValue(providerValues);
            }
            TopBarMeasurePolicy result = (TopBarMeasurePolicy) providerValues;
            // Every node below follows the same order: take the key hash from composer.T, open the
            // node, create it with RelayoutNode.T when inserting or reuse it otherwise, then set the
            // measure policy, local map, key hash and modifier.
            int startGroup = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap materialized = composer.currentLocals();
            Modifier materializedModifier = ModifierTools.materialize(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = CompositionLocal.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BinaryAction setMeasurePolicy = UiSetter.MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, result);
            BinaryAction setLocalMap = UiSetter.LOCALS;
            NodeUpdater.set(setLocalMap, composer, materialized);
            BinaryAction setKeyHash = UiSetter.KEY_HASH;
            // The key hash is written only on insert or when the remembered value differs from it,
            // so an unchanged node is not updated again.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), startGroup)) {
                NodeUpdater.applyKeyHash(startGroup, composer, startGroup, setKeyHash);
            }
            BinaryAction setModifier = UiSetter.MODIFIER;
            NodeUpdater.set(setModifier, composer, materializedModifier);
            BlankModifier base = EmptyModifier.INSTANCE;
            Modifier topBarDefaultsLocal = LayoutStatics.layoutId(base, "navigationIcon");
            float navigationIconSize = TopBarLayouts.navigationIconSize;
            Modifier navigationIconPadded = Padding.padding(topBarDefaultsLocal, navigationIconSize, 0.0f, 0.0f, 14);
            BoxAlignment center = LayoutNodeTokens.TOP_START_ALIGNMENT;
            // Each child is a box aligned to LayoutNodeTokens.TOP_START_ALIGNMENT with its own
            // policy from BoxLayout.measurePolicy, and layoutId tags the children
            // "navigationIcon", "title" and "actionIcons".
            MeasurePolicy columnPolicy = BoxLayout.measurePolicy(center, false);
            int startGroup2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap materialized2 = composer.currentLocals();
            Modifier resolvedModifier = ModifierTools.materialize(composer, navigationIconPadded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, materialized2);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), startGroup2)) {
                NodeUpdater.applyKeyHash(startGroup2, composer, startGroup2, setKeyHash);
            }
            NodeUpdater.set(setModifier, composer, resolvedModifier);
            ProvidableLocalKey defaultsProviderA = ContentColorLocal.key;
            // The navigation icon runs with ContentColorLocal set to navigationColor. (flags1 >>
            // 12) & 112 moves navigationIcon's slot 5 into slot 1, so a change bit of 131072
            // arrives as 32.
            ComposeRuntimeShortcuts.provideLocal(defaultsProviderA.provides(new PackedColor(navigationColor)), navigationIcon, composer, 8 | ((flags1 >> 12) & 112));
            composer.end(true);
            // The title node sits inside a replace group, which the end(false) after the title
            // node closes.
            composer.startReplaceGroup(-1359701523);
            Modifier titleModifier = Padding.symmetric(LayoutStatics.layoutId(base, "title"), navigationIconSize, 0.0f, 2);
            composer.startReplaceGroup(510340109);
            composer.end(false);
            Modifier maybePaddingModifier = titleModifier.then(base);
            boolean actionChanged = composer.changed(onAction);
            Object doneUpdated = composer.rememberedValue();
            // The graphics layer block that wraps onAction is remembered and rebuilt only when
            // onAction changes or the slot is empty, so the same block is reused otherwise.
            if (actionChanged || doneUpdated == empty) {
                doneUpdated = new TitleAlphaLayerBlock(onAction, (byte) 0);
                composer.updateRememberedValue(doneUpdated);
            }
            Modifier titlePaddingModifier = ComposeShortcuts.graphicsLayer(maybePaddingModifier, (Lambda2) doneUpdated);
            MeasurePolicy titleColumnPolicy = BoxLayout.measurePolicy(center, false);
            int startGroup3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap materialized3 = composer.currentLocals();
            Modifier resolvedTitleModifier = ModifierTools.materialize(composer, titlePaddingModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, titleColumnPolicy);
            NodeUpdater.set(setLocalMap, composer, materialized3);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), startGroup3)) {
                NodeUpdater.applyKeyHash(startGroup3, composer, startGroup3, setKeyHash);
            }
            NodeUpdater.set(setModifier, composer, resolvedTitleModifier);
            // Remaps flags for ViewSupport.provideContentStyle: titleColor slot 3 (>> 9) to slot 0, titleStyle slot 7 (>> 18)
            // to slot 1, and title slot 6 (>> 12) to slot 2.
            ViewSupport.provideContentStyle(titleColor, titleStyle, title, composer, ((flags >> 9) & 14) | ((flags >> 18) & 112) | ((flags >> 12) & 896));
            // end(true) closes the title node, and end(false) closes the replace group opened for
            // it.
            composer.end(true);
            composer.end(false);
            Modifier paddedActionIcons = Padding.padding(LayoutStatics.layoutId(base, "actionIcons"), 0.0f, 0.0f, navigationIconSize, 11);
            MeasurePolicy actionColumnPolicy = BoxLayout.measurePolicy(center, false);
            int startGroup4 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap materialized4 = composer.currentLocals();
            Modifier resolvedActionModifier = ModifierTools.materialize(composer, paddedActionIcons);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, actionColumnPolicy);
            NodeUpdater.set(setLocalMap, composer, materialized4);
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), startGroup4)) {
                NodeUpdater.applyKeyHash(startGroup4, composer, startGroup4, setKeyHash);
            }
            NodeUpdater.set(setModifier, composer, resolvedActionModifier);
            // Action icons run with ContentColorLocal set to actionsColor; here the changed value
            // is the constant 56 rather than bits taken from flags.
            ComposeRuntimeShortcuts.provideLocal(defaultsProviderA.provides(new PackedColor(actionsColor)), actions, composer, 56);
            composer.end(true);
            // This last end(true) closes the outer TopBarMeasurePolicy node, so all three children
            // sit inside it.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeHolder scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart block receives the caller's changed, not flags, so a rerun starts from
            // the same caller bits.
            scopeUpdateScope.block = new TopBarActionsRestart(
                    modifier, actionIcons, navigationColor, titleColor, subtitleColor, actionsColor,
                    title, titleStyle, actionStyle, onAction, navigationIcon, actions, elevation, changed);
        }
    }
}
