/*
 * Builds composable UI pieces: a text-input field with optional label, supporting text and confirm
 * handling, a dimmed overlay message with an optional cancel button, an optional icon and action
 * row, several buttons, a toggle card, an error snackbar, header texts and a spacer. Every
 * function follows the same sequence: open a replace group with a fixed key, fold composer.changed
 * results into $dirty flag words, run the body only when shouldExecute allows (otherwise
 * skipToGroupEnd), then store a scope object holding its arguments in the block of the holder
 * returned by endRestartGroup. Defaults chosen by $default or $changed1 bits are applied only
 * inside the body. CancelableMessage calls ActionButton for its cancel control, and
 * TextInputDialog reads the ThemeProvider local declared here.
 */
package unnamed;

public abstract class Dialogs extends DialogsAliases {
    /**
     * Local that TextInputDialog reads with composer.consume and casts to Action; it is built
     * around DefaultValueProvider variant 17 and flag byte 1.
     */
    public static final ThemeProviderHolder ThemeProvider = new ThemeProviderHolder(
            new DefaultValueProvider((byte) 17), (byte) 1
    );
    /** The screens' name for ThemeProvider: they provide the view model's noteActivity through it. */
    public static final LocalThemeManager localThemeManager = ThemeProvider;

    /**
     * Each parameter owns a 3-bit slot in a flag word: bits 1-3 for the first, 4-6 for the second,
     * and so on. Ten slots fit in $changed and the rest go in $changed1, while $default has one
     * bit per parameter in declaration order. For example, bit 8 of $default marks modifier and
     * bit 16 marks label. $dirty and $dirty1 begin as copies of the caller's words, and each slot
     * then gets 4 (changed), 2 (unchanged) or both bits when the argument is defaulted.
     */
    public static final void TextInputDialog(
            String title,
            Lambda2 onDismiss,
            String message,
            Modifier modifier,
            String label,
            String hint,
            String supportingText,
            boolean enabled,
            boolean readOnly,
            boolean singleLine,
            boolean allowMultiline,
            int maxLines,
            int minLines,
            int maxLength,
            Action onConfirm,
            ComposableSlot trailingIcon,
            Composer composer,
            int $changed,
            int $changed1,
            int $default) {
        Modifier modifier2;
        String label2;
        String hint2;
        String supportingText2;
        boolean enabled2;
        boolean readOnly2;
        boolean singleLine2;
        boolean allowMultiline2;
        int maxLines2;
        int minLines2;
        int maxLength2;
        Action onConfirm2;
        ComposableSlot trailingIcon2;
        // getClass on title and onDismiss throws NullPointerException straight away when either is
        // null, before any group is opened on the composer.
        title.getClass();
        onDismiss.getClass();
        composer.startReplaceGroup(-3196155);
        // The title slot is always compared, even when the caller already filled in bits 1-3 of
        // $changed.
        int $dirty = $changed |
                (composer.changed(title) ? 4 : 2);
        // The composer is asked only when the caller left this slot as 0. A non-zero caller value
        // is trusted and passed through unchanged.
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(message) ? 256 : 128;
        }
        // When modifier is defaulted, both slot bits (0xc00) are set, so this argument never
        // forces the body to run on its own. The real default, EmptyModifier, is put in place
        // later inside the body. The same pattern repeats for every defaultable parameter below.
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
            modifier2 = modifier;
        } else if (($changed & 0xc00) == 0) {
            modifier2 = modifier;
            $dirty |= composer.changed(modifier2) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // label has no $changed shortcut: unless it is defaulted, it is always compared with
        // composer.changed.
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
            label2 = label;
        } else {
            label2 = label;
            $dirty |= composer.changed(label2) ? 16384 : 8192;
        }
        hint2 = hint;
        if (($default & 0x20) != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= composer.changed(hint2) ? 131072 : 65536;
        }
        if (($default & 0x40) != 0) {
            $dirty |= 0x180000;
            supportingText2 = supportingText;
        } else if (($changed & 0x180000) == 0) {
            supportingText2 = supportingText;
            $dirty |= composer.changed(supportingText2) ? 1048576 : 524288;
        } else {
            supportingText2 = supportingText;
        }
        if (($default & 0x80) != 0) {
            $dirty |= 0xc00000;
            enabled2 = enabled;
        } else if (($changed & 0xc00000) == 0) {
            enabled2 = enabled;
            $dirty |= composer.changed(enabled2) ? 8388608 : 4194304;
        } else {
            enabled2 = enabled;
        }
        // readOnly, like label, is always compared unless it is defaulted. 100663296 is 0x6000000,
        // both bits of its slot.
        if (($default & 0x100) != 0) {
            $dirty |= 100663296;
            readOnly2 = readOnly;
        } else {
            readOnly2 = readOnly;
            $dirty |= composer.changed(readOnly2) ? 67108864 : 33554432;
        }
        if (($default & 0x200) != 0) {
            $dirty |= 0x30000000;
            singleLine2 = singleLine;
        } else if (($changed & 0x30000000) == 0) {
            singleLine2 = singleLine;
            $dirty |= composer.changed(singleLine2) ? 536870912 : 268435456;
        } else {
            singleLine2 = singleLine;
        }
        // Parameters from allowMultiline onward use the second flag word, starting again at bits
        // 1-3.
        int $dirty1 = $changed1;
        if (($default & 0x400) != 0) {
            $dirty1 |= 6;
            allowMultiline2 = allowMultiline;
        } else if (($changed1 & 6) == 0) {
            allowMultiline2 = allowMultiline;
            $dirty1 |= composer.changed(allowMultiline2) ? 4 : 2;
        } else {
            allowMultiline2 = allowMultiline;
        }
        if (($default & 0x800) != 0) {
            $dirty1 |= 0x30;
            maxLines2 = maxLines;
        } else if (($changed1 & 0x30) == 0) {
            maxLines2 = maxLines;
            $dirty1 |= composer.changed(maxLines2) ? 32 : 16;
        } else {
            maxLines2 = maxLines;
        }
        if (($default & 0x1000) != 0) {
            $dirty1 |= 0x180;
            minLines2 = minLines;
        } else if (($changed1 & 0x180) == 0) {
            minLines2 = minLines;
            $dirty1 |= composer.changed(minLines2) ? 256 : 128;
        } else {
            minLines2 = minLines;
        }
        if (($default & 0x2000) != 0) {
            $dirty1 |= 0xc00;
            maxLength2 = maxLength;
        } else if (($changed1 & 0xc00) == 0) {
            maxLength2 = maxLength;
            $dirty1 |= composer.changed(maxLength2) ? 2048 : 1024;
        } else {
            maxLength2 = maxLength;
        }
        // onConfirm is compared by instance, and its slot (bits 13-15 of $dirty1) is read again
        // later to decide whether the remembered confirm wrappers must be rebuilt.
        if (($default & 0x4000) != 0) {
            $dirty1 |= 0x6000;
            onConfirm2 = onConfirm;
        } else {
            onConfirm2 = onConfirm;
            $dirty1 |= composer.changedInstance(onConfirm2) ? 16384 : 8192;
        }
        if (($default & 0x8000) != 0) {
            $dirty1 |= 0x30000;
            trailingIcon2 = trailingIcon;
        } else if (($changed1 & 0x30000) == 0) {
            trailingIcon2 = trailingIcon;
            $dirty1 |= composer.changedInstance(trailingIcon2) ? 131072 : 65536;
        } else {
            trailingIcon2 = trailingIcon;
        }
        // Runs the body unless every parameter is known to be unchanged
        if (composer.shouldExecute($dirty & 1, (($dirty & 306783379) != 306783378 || ($dirty1 & 74899) != 74898))) {
            // Defaults are applied only on this path. When the body is skipped, the restart scope
            // receives the arguments as passed, together with the original $default, so the
            // defaults are applied again on the next run. Defaults: no label, hint or supporting
            // text, enabled false, readOnly false, singleLine false, allowMultiline true, maxLines
            // 1, minLines 1, maxLength 6, and no confirm action or trailing icon.
            if (($default & 8) != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            if (($default & 16) != 0) {
                label2 = null;
            }
            if (($default & 32) != 0) {
                hint2 = null;
            }
            if (($default & 64) != 0) {
                supportingText2 = null;
            }
            if (($default & 128) != 0) {
                enabled2 = false;
            }
            if (($default & 256) != 0) {
                readOnly2 = false;
            }
            if (($default & 512) != 0) {
                singleLine2 = false;
            }
            if (($default & 1024) != 0) {
                allowMultiline2 = true;
            }
            if (($default & 2048) != 0) {
                maxLines2 = 1;
            }
            if (($default & 4096) != 0) {
                minLines2 = 1;
            }
            if (($default & 8192) != 0) {
                maxLength2 = 6;
            }
            if (($default & 16384) != 0) {
                onConfirm2 = null;
            }
            if (($default & 32768) != 0) {
                trailingIcon2 = null;
            }
            // Reads the current value of the ThemeProvider local declared above. It is later
            // compared with composer.changed, so the dismiss lambda is rebuilt whenever the
            // provided value changes.
            Action themeProvider = (Action) composer.consume(ThemeProvider);
            Modifier mod = modifier2.then(LayoutSizeModifiers.FILL_WIDTH);
            // label takes priority over hint for the label slot, but the label floats only when a
            // real label was given. Example: label null and hint "Name" gives str "Name" and
            // isFloatingLabel false. If both are null, no label slot is created.
            String str = label2 != null ? label2 : hint2;
            boolean isFloatingLabel = label2 != null;
            ComposableSlot labelSlot = null;
            // Both branches open a group with a distinct key and close it, so the group structure
            // stays balanced whichever branch runs between compositions.
            if (str == null) {
                composer.startReplaceGroup(-726422446);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-726422445);
                labelSlot = Quoting.composableLambda(-1051668567, new TextSlot(str, (byte) 0), composer);
                composer.end(false);
            }
            ComposableSlot supportingSlot = null;
            // Here the group is opened in each branch and closed once after the if, at the
            // end(false) below. Any change to either branch must keep exactly one start per path.
            if (supportingText2 == null) {
                composer.startReplaceGroup(-726344078);
            } else {
                composer.startReplaceGroup(-726344077);
                supportingSlot = Quoting.composableLambda(-239129109, new TextSlot(supportingText2, (byte) 1), composer);
            }
            composer.end(false);
            // The SimpleRenderer is used only when the field is both enabled and not read-only.
            // Every other combination falls back to the shared defaultRenderer.
            Renderer colors = enabled2 && !readOnly2 ?
                    new SimpleRenderer() : CredentialProviderSupport.defaultRenderer;
            // The first argument is 7 when enabled, otherwise minLines2. The second is maxLength2
            // only when allowMultiline2 is set, otherwise 1. With all defaults (enabled false,
            // minLines 1, allowMultiline true, maxLength 6) this gives ContentSize(1, 6, 113).
            ContentSize padding = new ContentSize(enabled2 ? 7 : minLines2,
                    allowMultiline2 ? maxLength2 : 1, 113);
            CredentialProviderSupport empty = Sentinels.EMPTY;
            ContentStyle interceptor;
            // Without onConfirm, the shared ContentStyle.DEFAULT is used and nothing is
            // remembered. That means the number of remembered slots differs between the two
            // branches, which is why each branch sits in its own keyed group.
            if (onConfirm2 != null) {
                composer.startReplaceGroup(-725884192);
                // A wrapper is rebuilt when the onConfirm slot equals exactly 16384, meaning the
                // composer reported a changed instance, or when the slot still holds the EMPTY
                // sentinel. Otherwise the wrapper stored in the previous run is reused.
                boolean invalid$iv$iv = ($dirty1 & 57344) == 16384;
                Object value$iv$iv = composer.rememberedValue();
                if (invalid$iv$iv || value$iv$iv == empty) {
                    value$iv$iv = new ActionWrapper(onConfirm2, (byte) 1);
                    composer.updateRememberedValue(value$iv$iv);
                }
                Lambda2 lambda2 = (Lambda2) value$iv$iv;
                // A second wrapper, variant 2, is created over the same onConfirm under the same
                // rule. Both wrappers go into one ContentStyle with flag 60, so they always stay
                // in step with each other.
                boolean invalid$iv$iv2 = ($dirty1 & 57344) == 16384;
                Object value$iv$iv2 = composer.rememberedValue();
                if (invalid$iv$iv2 || value$iv$iv2 == empty) {
                    value$iv$iv2 = new ActionWrapper(onConfirm2, (byte) 2);
                    composer.updateRememberedValue(value$iv$iv2);
                }
                interceptor = new ContentStyle(lambda2, (Lambda2) value$iv$iv2, 60);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-725787410);
                composer.end(false);
                interceptor = ContentStyle.DEFAULT;
            }
            // The dismiss handler is rebuilt when the consumed theme value changed or when the
            // onDismiss slot ($dirty bits 4-6) equals 32, meaning it changed. The bitwise OR
            // evaluates both sides, so composer.changed is called on every run.
            boolean z = composer.changed(themeProvider) | (($dirty & 112) == 32);
            Object it$iv = composer.rememberedValue();
            if (z || it$iv == empty) {
                it$iv = new BranchingContinuation(themeProvider, onDismiss, (byte) 9);
                composer.updateRememberedValue(it$iv);
            }
            Lambda2 lambda22 = (Lambda2) it$iv;
            // ($dirty & 14) passes the title slot on to textFieldCore's first parameter. ($dirty
            // >> 15) & 57344 moves the singleLine slot from bits 28-30 down to bits 13-15, the
            // slot of the fifth argument, where singleLine2 sits. For example, a changed
            // singleLine (0x20000000) arrives as 16384.
            Quoting.textFieldCore(title, lambda22, mod, false, singleLine2, null,
                    Quoting.composableLambda(
                            1666577835, new TextSlot(message, (byte) 2), composer),
                    supportingSlot, trailingIcon2, labelSlot, isFloatingLabel, colors, padding, interceptor,
                    allowMultiline2, 0, maxLines2, null, null,
                    composer,
                    ($dirty & 14) | 1572864 | (($dirty >> 15) & 57344) | (($dirty1 << 12) & 1879048192),
                    (($dirty1 << 21) & 29360128) | (($dirty1 << 24) & 1879048192)
            );
        } else {
            // On a skip, the composer jumps past this group's content, leaving the earlier output
            // in place.
            composer.skipToGroupEnd();
        }
        // The holder is null when there is nothing to attach a block to. Otherwise it receives
        // every final argument plus the raw flag words, so the call can be repeated with the same
        // inputs.
        CallbackHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextInputDialogScope(title, onDismiss, message, modifier2, label2, hint2, supportingText2, enabled2, readOnly2, singleLine2, allowMultiline2, maxLines2, minLines2, maxLength2, onConfirm2, trailingIcon2, $changed, $changed1, $default);
        }
    }

    /**
     * The message slot is bits 1-3 and the onCancel slot bits 4-6, and both are compared
     * unconditionally. With 19 and 18 the body is skipped only when bit 0 is clear and both slots
     * read "unchanged", for example $dirty = 2 | 16 = 18.
     */
    public static final void CancelableMessage(String message, Action onCancel, Composer composer, int $changed) {
        composer.startReplaceGroup(-136232162);
        int $dirty = $changed | (composer.changed(message) ? 4 : 2) | (composer.changedInstance(onCancel) ? 32 : 16);
        if (composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            // A full-size layer with the black color at alpha 0.85 is drawn behind everything. It
            // is made clickable with a remembered TintHolder and a remembered DefaultValueProvider
            // action.
            Modifier background = ColorUtils.background(LayoutSizeModifiers.FILL_SIZE, Defaults.withAlpha(0.85f, Defaults.BLACK), Shapes.RECTANGLE);
            // Both remembered values are created only once, when the slot still holds EMPTY,
            // because nothing they depend on can change. They must be read in this order on every
            // run.
            Object tintHolder$iv = composer.rememberedValue();
            CredentialProviderSupport empty = Sentinels.EMPTY;
            if (tintHolder$iv == empty) {
                tintHolder$iv = new TintHolder();
                composer.updateRememberedValue(tintHolder$iv);
            }
            TintHolder tintHolder = (TintHolder) tintHolder$iv;
            Object value$iv = composer.rememberedValue();
            if (value$iv == empty) {
                value$iv = new DefaultValueProvider((byte) 19);
                composer.updateRememberedValue(value$iv);
            }
            Modifier clickable = TextUtils.clickable(background, tintHolder, null, false, null, (Action) value$iv, 28);
            // A node is emitted here. Its key hash and the current locals are captured first, then
            // startNode, then createNode on first insertion or useNode on later runs. After that
            // come the measure policy, locals and key hash, then reconcile, and finally the
            // materialized modifier. The matching end(true) below closes it.
            MeasurePolicy measurePolicy$iv = BoxLayout.measurePolicy(ComposeTokens.CENTER, false);
            int compoundKeyHash$iv$iv = Long.hashCode(composer.compoundKeyHash);
            ComposeNode materialized$iv$iv = composer.currentLocals();
            Modifier modifier$iv$iv = ModifierTools.materialize(composer, clickable);
            UiNode.COMPANION.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory$iv$iv = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(factory$iv$iv);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeTokens.SET_MEASURE_POLICY;
            Composer.set(setMeasurePolicy, composer, measurePolicy$iv);
            NodeSetter setLocals = ComposeTokens.SET_LOCALS;
            Composer.set(setLocals, composer, materialized$iv$iv);
            Integer compoundKeyHash = compoundKeyHash$iv$iv;
            NodeSetter setKeyHash = ComposeTokens.SET_KEY_HASH;
            Composer.set(setKeyHash, composer, compoundKeyHash);
            Composer.reconcile(composer);
            NodeSetter setModifier = ComposeTokens.SET_MODIFIER;
            Composer.set(setModifier, composer, modifier$iv$iv);
            HorizontalAlignment center = ComposeTokens.CENTER_HORIZONTALLY;
            // The inner node uses a centered, remembered tinted layout value with spacing 16 as
            // its measure policy. It holds the divider, the message text and the optional cancel
            // button.
            ColorFilter tint = Images.rememberTinted(new TintSpec(16f, new ColorSpec((byte) 0)), center, composer, 54);
            int compoundKeyHash$iv$iv2 = Long.hashCode(composer.compoundKeyHash);
            ComposeNode materialized$iv$iv2 = composer.currentLocals();
            Modifier modifier$iv$iv2 = ModifierTools.materialize(composer, EmptyModifier.INSTANCE);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory$iv$iv);
            } else {
                composer.useNode();
            }
            Composer.set(setMeasurePolicy, composer, tint);
            Composer.set(setLocals, composer, materialized$iv$iv2);
            // setCompositeKeyHash takes the place of the separate set-then-reconcile steps used
            // for the outer node.
            ComposeHelpers.setCompositeKeyHash(compoundKeyHash$iv$iv2, composer, setKeyHash, composer);
            Composer.set(setModifier, composer, modifier$iv$iv2);
            Divider.render(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
            // The message uses the body style of the current theme, and its flags pass through the
            // message slot ($dirty & 14).
            Text.render(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Theme) composer.consume(ThemeLocal.CURRENT)).body, composer, $dirty & 14, 0, 131070);
            if (onCancel != null) {
                composer.startReplaceGroup(-1772772525);
                // Moves the onCancel slot from bits 4-6 to bits 7-9, ActionButton's onClick slot.
                // The 6 marks the constant "Cancel" text as static. The final 2 sets
                // ActionButton's default bit for enabled, so ActionButton replaces the passed
                // false with true.
                int $changed2 = ($dirty << 3) & 896;
                ActionButton("Cancel", false, onCancel, composer, $changed2 | 6, 2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1772698528);
                composer.end(false);
            }
            // Two end(true) calls close the inner node and then the outer one, in reverse order of
            // opening.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        CallbackHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Variant byte 2 of CancelableMessageScope is used here. It holds the original
            // $changed word, not $dirty.
            endRestartGroup.block = new CancelableMessageScope((byte) 2, $changed, message, onCancel);
        }
    }

    /**
     * Here $changed1 acts as the default mask: bit 1 filledIcon, bit 2 onClick, bit 4 onIconClick,
     * bit 8 buttons. Slots in $dirty follow the argument order, bits 1-3 through 10-12.
     */
    public static final void OptionalActionRow(
            Boolean filledIcon,
            Action onClick,
            Action onIconClick,
            ComposableSlot buttons,
            Composer composer,
            int $changed,
            int $changed1) {
        Boolean filledIcon2;
        Action onClick2;
        Action onIconClick2;
        ComposableSlot buttons2;
        composer.startReplaceGroup(1714917450);
        int $dirty;
        // When filledIcon is defaulted, the slot is forced to 6 (both bits), so the caller's own
        // value for that slot is overridden.
        if (($changed1 & 1) != 0) {
            $dirty = $changed | 6;
            filledIcon2 = filledIcon;
        } else {
            filledIcon2 = filledIcon;
            $dirty = (composer.changed(filledIcon2) ? 4 : 2) | $changed;
        }
        if (($changed1 & 2) != 0) {
            $dirty |= 48;
            onClick2 = onClick;
        } else if (($changed & 48) == 0) {
            onClick2 = onClick;
            $dirty |= composer.changedInstance(onClick2) ? 32 : 16;
        } else {
            onClick2 = onClick;
        }
        if (($changed1 & 4) != 0) {
            $dirty |= 384;
            onIconClick2 = onIconClick;
        } else {
            onIconClick2 = onIconClick;
            $dirty |= composer.changedInstance(onIconClick2) ? 256 : 128;
        }
        if (($changed1 & 8) != 0) {
            $dirty |= 3072;
            buttons2 = buttons;
        } else if (($changed & 3072) == 0) {
            buttons2 = buttons;
            $dirty |= composer.changedInstance(buttons2) ? 2048 : 1024;
        } else {
            buttons2 = buttons;
        }
        // 1171 and 1170 apply the same check as the other functions to four slots: the body is
        // skipped only when bit 0 is clear and every slot carries its "unchanged" bit.
        if (composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            if (($changed1 & 1) != 0) {
                filledIcon2 = null;
            }
            // The default onClick is a DefaultValueProvider (variant 18), remembered so that the
            // same instance is reused across runs instead of a new one each time.
            if (($changed1 & 2) != 0) {
                Object value$iv2 = composer.rememberedValue();
                if (value$iv2 == Sentinels.EMPTY) {
                    value$iv2 = new DefaultValueProvider((byte) 18);
                    composer.updateRememberedValue(value$iv2);
                }
                onClick2 = (Action) value$iv2;
            }
            if (($changed1 & 4) != 0) {
                onIconClick2 = null;
            }
            if (($changed1 & 8) != 0) {
                buttons2 = null;
            }
            VerticalAlignment verticalAlignment = ComposeTokens.CENTER_VERTICALLY;
            // A row-like node whose remembered layout value aligns children vertically centered.
            // It is emitted with the same node sequence as in CancelableMessage.
            Painter painter = Painters.rememberPainter(Icons.DEFAULT, verticalAlignment, composer, 48);
            int compoundKeyHash$iv = Long.hashCode(composer.compoundKeyHash);
            ComposeNode materialized$iv = composer.currentLocals();
            Modifier modifier = ModifierTools.materialize(composer, EmptyModifier.INSTANCE);
            UiNode.COMPANION.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Composer.set(ComposeTokens.SET_MEASURE_POLICY, composer, painter);
            Composer.set(ComposeTokens.SET_LOCALS, composer, materialized$iv);
            Integer compoundKeyHash = compoundKeyHash$iv;
            Composer.set(ComposeTokens.SET_KEY_HASH, composer, compoundKeyHash);
            Composer.reconcile(composer);
            Composer.set(ComposeTokens.SET_MODIFIER, composer, modifier);
            // Each optional part has its own keyed group in both branches, so adding or removing
            // one part does not shift the groups of the parts after it.
            if (filledIcon2 != null) {
                composer.startReplaceGroup(-1719659621);
                // ($dirty >> 3) & 14 passes onClick's slot (bits 4-6) to Card.render's first
                // parameter. For example, a changed onClick (32) arrives as 4.
                Card.render(onClick2, null, false, null, null, null,
                        Quoting.composableLambda(1315014158, new OptionalIconSlot(filledIcon2, (byte) 1), composer), composer,
                        (($dirty >> 3) & 14) | 805306368
                );
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1719566404);
                composer.end(false);
            }
            if (onIconClick2 != null) {
                composer.startReplaceGroup(-1719537543);
                // ($dirty >> 6) & 14 moves the onIconClick slot (bits 7-9) down to bits 1-3 for
                // Card.render's first parameter.
                int $changed6 = (($dirty >> 6) & 14) | 805306368;
                Card.render(onIconClick2, null, false, null, null, null, Padding.ICON_CONTENT, composer, $changed6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1719473156);
                composer.end(false);
            }
            // The null branch opens its group without content. The end(false) after the if closes
            // whichever group was opened, and end(true) then closes the row node.
            if (buttons2 == null) {
                composer.startReplaceGroup(-1719457037);
            } else {
                composer.startReplaceGroup(-2133676338);
                // ($dirty >> 9) & 14 passes the buttons slot (bits 10-12) to the slot's own call
                // as its first flag slot.
                buttons2.invoke(composer, (($dirty >> 9) & 14));
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        CallbackHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ConditionalComposable(filledIcon2, onClick2, onIconClick2, buttons2, $changed, $changed1);
        }
    }

    /**
     * size is never checked with composer.changed, so whether the body runs depends only on the
     * caller's flags: it is skipped when bit 0 is clear and bit 1 is set.
     */
    public static final void IconPlaceholder(int size, Composer composer, int $changed) {
        composer.startReplaceGroup(140445905);
        if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            Spacer.render(composer, LayoutSizeModifiers.sized(EmptyModifier.INSTANCE, size));
        } else {
            composer.skipToGroupEnd();
        }
        CallbackHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IconPlaceholderScope(size, $changed);
        }
    }

    /**
     * text and onClick are compared only when the caller left their slots empty (bits 1-3 and
     * 4-6).
     */
    public static final void TextButton(String text, Action onClick, Composer composer, int $changed) {
        onClick.getClass();
        composer.startReplaceGroup(663056191);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(text) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if (composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            // ($dirty >> 3) & 14 moves the onClick slot down to Card.render's first parameter,
            // which receives onClick.
            Card.render(onClick, null, false, null, null, null,
                    Quoting.composableLambda(-1614598596, new LabelContent(text, (byte) 1), composer), composer,
                    (($dirty >> 3) & 14) | 805306368
            );
        } else {
            composer.skipToGroupEnd();
        }
        CallbackHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextButtonScope(text, onClick, $changed, (byte) 0);
        }
    }

    /**
     * All three slots are compared without the caller's $changed shortcut. title and message may
     * be null, but onDismiss must not be null, because getClass throws before any group is opened.
     */
    public static final void ErrorSnackbar(String title, String message, Action onDismiss, Composer composer, int $changed) {
        onDismiss.getClass();
        composer.startReplaceGroup(151498199);
        int $dirty = $changed | (composer.changed(title) ? 4 : 2) | (composer.changed(message) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128);
        if (composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            String shownText;
            // The shown text is title when present, otherwise message. Example: title null and
            // message "Timeout" shows "Timeout" with the UNTITLED colors.
            if (title == null) {
                // Nothing to show without a title or a message
                if (message == null) {
                    // The early exit still closes the restart group and stores the same
                    // ErrorSnackbarScope variant (1), so the call can be repeated later even
                    // though nothing was shown.
                    CallbackHolder endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        endRestartGroup.block = new ErrorSnackbarScope(title, message, onDismiss, $changed, (byte) 1);
                        return;
                    }
                    return;
                }
                shownText = message;
            } else {
                shownText = title;
            }
            // The colors follow title, not shownText, so a message-only snackbar always gets
            // UNTITLED.
            Snackbars.show(null, null, title != null ? Colors2.TITLED : Colors2.UNTITLED, 0L, 0f, null,
                    Quoting.composableLambda(799864498, new ErrorSnackbarScope(title, shownText, onDismiss), composer), composer,
                    12582912, 123
            );
        } else {
            composer.skipToGroupEnd();
        }
        CallbackHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ErrorSnackbarScope(title, message, onDismiss, $changed, (byte) 2);
        }
    }

    /**
     * Bit 2 of $changed1 defaults color to Defaults.UNSPECIFIED, and bit 4 defaults bold to false.
     * Their slots are marked static (48 and 384) so that they never force the body to run.
     */
    public static final void HeaderText(String text, long color, boolean bold, Composer composer, int $changed, int $changed1) {
        text.getClass();
        composer.startReplaceGroup(822076174);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(text) ? 4 : 2;
        }
        if (($changed1 & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= composer.changed(color) ? 32 : 16;
        }
        if (($changed1 & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= composer.changed(bold) ? 256 : 128;
        }
        if (composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            if (($changed1 & 2) != 0) {
                color = Defaults.UNSPECIFIED;
            }
            if (($changed1 & 4) != 0) {
                bold = false;
            }
            // A ShapeConfig(3) is passed to Text.render only when bold is set. Otherwise null is
            // passed.
            ShapeConfig it$iv = bold ? new ShapeConfig(3) : null;
            TextStyle themeStyle$iv = ((Theme) composer.consume(ThemeLocal.CURRENT)).title;
            // The flags keep the text slot, mark the FILL_WIDTH modifier as static (48), and shift
            // the color slot from bits 4-6 to bits 7-9 so it lines up with color as the third
            // argument.
            Text.render(text, LayoutSizeModifiers.FILL_WIDTH, color, 0L, null, null, 0L, it$iv, 0L, 0, false, 0, 0, themeStyle$iv, composer, ($dirty & 14) | 48 | (($dirty << 3) & 896), 0, 130040);
        } else {
            composer.skipToGroupEnd();
        }
        CallbackHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new HeaderTextScope(text, color, bold, $changed, $changed1);
        }
    }

    /**
     * text is compared only when the caller left its slot empty. active is compared unless it is
     * defaulted, and onToggle is always compared by instance.
     */
    public static final void ToggleCard(String text, boolean active, Action onToggle, Composer composer, int $changed, int $changed1) {
        onToggle.getClass();
        composer.startReplaceGroup(523978909);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(text) ? 4 : 2;
        }
        int $dirty2 = $dirty;
        if (($changed1 & 2) != 0) {
            $dirty2 |= 48;
        } else {
            $dirty2 |= composer.changed(active) ? 32 : 16;
        }
        $dirty2 |= composer.changedInstance(onToggle) ? 256 : 128;
        if (composer.shouldExecute($dirty2 & 1, ($dirty2 & 147) != 146)) {
            // The default for active is true. When bit 2 of $changed1 is set, the caller's value
            // is discarded.
            if (($changed1 & 2) != 0) {
                active = true;
            }
            // The card is full width and 48 tall. onToggle's slot (bits 7-9) is moved down to the
            // first parameter, and active's slot (bits 4-6) is moved up to bits 7-9, the third
            // parameter.
            Card.button(onToggle, LayoutSizeModifiers.sized(LayoutSizeModifiers.FILL_WIDTH, 48.0f), active, null, null, null, null, null,
                    Quoting.composableLambda(1647506093, new LabelContent(text, (byte) 2), composer), composer,
                    (($dirty2 >> 6) & 14) | 805306416 | (($dirty2 << 3) & 896), 504
            );
        } else {
            composer.skipToGroupEnd();
        }
        CallbackHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToggleCardScope(text, active, onToggle, $changed, $changed1);
        }
    }

    /**
     * content is never compared, so the body runs unless the caller's flags mark it unchanged (bit
     * 1 set, bit 0 clear).
     */
    public static final void ProfileHeader(ComposableSlot content, Composer composer, int $changed) {
        composer.startReplaceGroup(-1477635306);
        if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            // The outer node fills the size, is painted with a remembered brush, and aligns its
            // child to the top start.
            Modifier gradient$iv = Backgrounds.brushBackground(LayoutSizeModifiers.FILL_SIZE, Backgrounds.rememberBrush(composer));
            MeasurePolicy measurePolicy$iv = BoxLayout.measurePolicy(ComposeTokens.TOP_START, false);
            int compoundKeyHash$iv$iv = Long.hashCode(composer.compoundKeyHash);
            ComposeNode materialized$iv$iv = composer.currentLocals();
            Modifier modifier$iv$iv = ModifierTools.materialize(composer, gradient$iv);
            UiNode.COMPANION.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory$iv$iv = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(factory$iv$iv);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeTokens.SET_MEASURE_POLICY;
            Composer.set(setMeasurePolicy, composer, measurePolicy$iv);
            NodeSetter setLocals = ComposeTokens.SET_LOCALS;
            Composer.set(setLocals, composer, materialized$iv$iv);
            Integer compoundKeyHash = compoundKeyHash$iv$iv;
            NodeSetter setKeyHash = ComposeTokens.SET_KEY_HASH;
            Composer.set(setKeyHash, composer, compoundKeyHash);
            Composer.reconcile(composer);
            NodeSetter setModifier = ComposeTokens.SET_MODIFIER;
            Composer.set(setModifier, composer, modifier$iv$iv);
            // The inner node wraps its content, fills the width, and has symmetric padding of 20
            // and 16. It stacks children from the start with spacing 8 and hosts the content slot.
            Modifier padded$iv = Padding.symmetric(LayoutSizeModifiers.wrapContent(EmptyModifier.INSTANCE).then(LayoutSizeModifiers.FILL_WIDTH), 20.0f, 16.0f);
            ColorFilter tint$iv = Images.rememberTinted(new TintSpec(8f, new ColorSpec((byte) 0)), ComposeTokens.START, composer, 6);
            int compoundKeyHash$iv$iv2 = Long.hashCode(composer.compoundKeyHash);
            ComposeNode materialized$iv$iv2 = composer.currentLocals();
            Modifier modifier$iv$iv2 = ModifierTools.materialize(composer, padded$iv);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory$iv$iv);
            } else {
                composer.useNode();
            }
            Composer.set(setMeasurePolicy, composer, tint$iv);
            Composer.set(setLocals, composer, materialized$iv$iv2);
            ComposeHelpers.setCompositeKeyHash(compoundKeyHash$iv$iv2, composer, setKeyHash, composer);
            Composer.set(setModifier, composer, modifier$iv$iv2);
            Integer contentChanged = 54;
            // content is invoked with ColumnScope.INSTANCE as its receiver and a fixed flag value
            // of 54, not with flags derived from $changed.
            content.invoke(ColumnScope.INSTANCE, composer, contentChanged);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        CallbackHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProfileHeaderScope(content, $changed, (byte) 0);
        }
    }

    /**
     * Bit 2 of $changed1 defaults enabled to true. CancelableMessage relies on this when it passes
     * false together with that bit.
     */
    public static final void ActionButton(String text, boolean enabled, Action onClick, Composer composer, int $changed, int $changed1) {
        onClick.getClass();
        composer.startReplaceGroup(-753091349);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(text) ? 4 : 2;
        }
        if (($changed1 & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if (composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            if (($changed1 & 2) != 0) {
                enabled = true;
            }
            // The flags move onClick's slot (bits 7-9) to Card.toggle's first parameter and
            // enabled's slot (bits 4-6) to bits 7-9, the third parameter, where enabled sits.
            Card.toggle(onClick, null, enabled, null, null, null, null,
                    Quoting.composableLambda(197354937, new LabelContent(text, (byte) 0), composer), composer,
                    (($dirty >> 6) & 14) | 805306368 | (($dirty << 3) & 896)
            );
        } else {
            composer.skipToGroupEnd();
        }
        CallbackHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionButtonScope(text, enabled, onClick, $changed, $changed1);
        }
    }

    public static final void TitleLabel(String text, Composer composer, int $changed) {
        composer.startReplaceGroup(418104272);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(text) ? 4 : 2;
        }
        // With a single slot, only bits 0-1 are tested: 2 means text is unchanged and no other
        // reason to run was flagged.
        if (composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            VerticalAlignment verticalAlignment = ComposeTokens.CENTER_VERTICALLY;
            // The row is vertically centered with spacing 12. It holds a 20-sized divider followed
            // by the text.
            Painter painter$iv = Painters.rememberPainter(new TintSpec(12f, new ColorSpec((byte) 0)), verticalAlignment, composer, 54);
            int compoundKeyHash$iv = Long.hashCode(composer.compoundKeyHash);
            ComposeNode materialized$iv = composer.currentLocals();
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier modifier$iv = ModifierTools.materialize(composer, base);
            UiNode.COMPANION.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Composer.set(ComposeTokens.SET_MEASURE_POLICY, composer, painter$iv);
            Composer.set(ComposeTokens.SET_LOCALS, composer, materialized$iv);
            Integer compoundKeyHash = compoundKeyHash$iv;
            Composer.set(ComposeTokens.SET_KEY_HASH, composer, compoundKeyHash);
            Composer.reconcile(composer);
            Composer.set(ComposeTokens.SET_MODIFIER, composer, modifier$iv);
            Divider.render(LayoutSizeModifiers.size(base, 20.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
            Text.render(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, $dirty & 14, 0, 262142);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        CallbackHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // TitleLabel and Subtitle share TitleLabelScope. Byte 1 selects this function and byte
            // 0 selects Subtitle, so the bytes must stay distinct.
            endRestartGroup.block = new TitleLabelScope(text, $changed, (byte) 1);
        }
    }

    public static final void Subtitle(String text, Composer composer, int $changed) {
        composer.startReplaceGroup(1299570545);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(text) ? 4 : 2;
        }
        // The text is drawn bold with the value from Sizes.sizeOf(22) and a padding of 8 in the
        // second padding position. Only the text slot comes from $dirty, and the other flags are
        // fixed.
        if (composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            long color = Sizes.sizeOf(22);
            FontWeight fontWeight = FontWeight.BOLD;
            Text.render(text, Padding.padding(EmptyModifier.INSTANCE, 0.0f, 8.0f, 0.0f, 5), 0L, color, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, ($dirty & 14) | 0x186030, 0, 262060);
        } else {
            composer.skipToGroupEnd();
        }
        CallbackHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TitleLabelScope(text, $changed, (byte) 0);
        }
    }

}
