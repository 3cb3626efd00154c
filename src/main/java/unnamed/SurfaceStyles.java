/*
 * Composable theme wrappers that publish a color palette, shapes, type scale, theme, an indication
 * effect and selection colors through locals, then render the content inside them.
 * drawSurfaceDefaults takes the type scale and theme from the current locals and the shapes from
 * styleProvider, then delegates to drawSurface. Both follow the composer's restart-group protocol,
 * so they can be skipped when inputs are unchanged and called again through a registered restart
 * listener.
 */
package unnamed;

public abstract class SurfaceStyles {
    public static final LocalValue styleProvider;

    static {
        // styleProvider is the local that carries the ShapePalette; its default comes from the
        // factory built here.
        DefaultValueFactory defaultFactory = new DefaultValueFactory((byte) 5);
        styleProvider = new LocalValue(defaultFactory, (byte) 1);
    }

    public static final void drawSurface(ColorPalette palette, ShapePalette shapes, TypeScale typeScale, Theme theme, ComposableFn content, Composer composer, int i) {
        int flags;
        composer.startRestartGroup(904511636);
        // Each parameter owns a small bit slot in i and flags. When the caller left a slot empty,
        // the composer is asked whether that argument changed, and either the changed bit (4, 32,
        // 256, 2048, 16384) or the unchanged bit (2, 16, 128, 1024, 8192) is set.
        if ((i & 6) == 0) {
            flags = (composer.changed(palette) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer.changed(shapes) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composer.changed(typeScale) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            flags |= composer.changed(theme) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            flags |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // 9362 is the sum of the five unchanged bits and 9363 adds bit 0, so the mask matches only
        // when every argument is unchanged and bit 0 is clear; that case lets the body be skipped.
        if (composer.shouldExecute(flags & 1, (flags & 9363) != 9362)) {
            composer.startDefaults();
            // When bit 0 of i is set and the defaults are still valid, the composer skips to the
            // group end inside the defaults block.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            IndicationEffect indication = IndicationEffects.create(0.0f, 7);
            long accent = palette.accent;
            // The SelectionColors are remembered and rebuilt only when the accent changes or
            // nothing is stored yet; their second color is the accent at 0.4 alpha.
            boolean changed = composer.changed(accent);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == SlotMarkers.EMPTY) {
                remembered = new SelectionColors(accent, Defaults.withAlpha(0.4f, accent));
                composer.updateRememberedValue(remembered);
            }
            // All six bindings are provided together, and the content runs inside them wrapped by
            // ThemedContent, which also receives the theme.
            LocalBinding[] bindings = new LocalBinding[6];
            SelectionColors selectionColors = (SelectionColors) remembered;
            bindings[0] = ColorPaletteLocal.key.provides(palette);
            bindings[1] = styleProvider.provides(shapes);
            bindings[2] = IndicationLocal.key.provides(indication);
            bindings[3] = TypeScaleLocal.key.provides(typeScale);
            bindings[4] = SelectionColorsLocal.key.provides(selectionColors);
            bindings[5] = ThemeLocal.key.provides(theme);
            CoroutineUtils.provideAll(bindings, CoroutineUtils.composableLambda(-1750539308, new ThemedContent(theme, content, (byte) 2), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null holder means the group may run again later; the restart listener captures
        // every argument so drawSurface can be re-invoked with the same values.
        CallbackHolder holder = composer.endRestartGroup();
        if (holder != null) {
            holder.listener = new DrawSurfaceRestart(palette, shapes, typeScale, theme, content, i);
        }
    }

    public static final void drawSurfaceDefaults(ColorPalette palette, TypeScale typeScale, Theme theme, ComposableFn content, Composer composer, int i) {
        TypeScale resolvedTypeScale;
        Theme resolvedTheme;
        composer.startRestartGroup(-449719819);
        // ORing in 144 marks the typeScale and theme slots as unchanged, so only palette, content
        // and bit 0 of i decide, through the 1171 and 1170 masks, whether the body runs.
        int flags = i | 144;
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Outside the skip case, typeScale and theme are replaced by the values currently
                // provided through their locals, and the passed arguments are ignored.
                typeScale = (TypeScale) composer.consume(TypeScaleLocal.key);
                theme = (Theme) composer.consume(ThemeLocal.key);
            }
            resolvedTypeScale = typeScale;
            resolvedTheme = theme;
            composer.endDefaults();
            // 24582 fills the palette slot (6) and the content slot (24576) of drawSurface's
            // flags, so those two are not re-checked there. The shapes, typeScale and theme slots
            // stay empty and are compared.
            drawSurface(palette, (ShapePalette) composer.consume(styleProvider), resolvedTypeScale, resolvedTheme, content, composer, 24582);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the passed type scale and theme are kept for the restart
            // listener.
            resolvedTheme = theme;
            resolvedTypeScale = typeScale;
        }
        CallbackHolder holder = composer.endRestartGroup();
        if (holder != null) {
            holder.listener = new DrawSurfaceDefaultsRestart(palette, resolvedTypeScale, resolvedTheme, content, i);
        }
    }
}
