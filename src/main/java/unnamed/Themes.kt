package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Typography
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle

// The theme's values for the Java holders (ColorPalette, Theme, Defaults): packed colours in and out.

fun withAlpha(alpha: Float, packed: Long): Long = color(packed).copy(alpha = alpha).value.toLong()

fun alphaOf(packed: Long): Float = color(packed).alpha

fun argbOf(packed: Long): Int = color(packed).toArgb()

fun describe(packed: Long): String = color(packed).toString()

fun primaryOf(s: ColorScheme): Long = s.primary.value.toLong()

fun surfaceOf(s: ColorScheme): Long = s.surface.value.toLong()

fun contentColorIn(s: ColorScheme, packed: Long): Long = s.contentColorFor(color(packed)).value.toLong()

@Composable
fun contentColorOf(packed: Long): Long = contentColorFor(color(packed)).value.toLong()

/**
 * lightColorScheme from the palette factory's 14 colours. They fill primary, onPrimary,
 * primaryContainer, onPrimaryContainer, secondary, onSecondary, background, onBackground, surface,
 * onSurface, surfaceVariant, onSurfaceVariant, error and outline; a set mask bit keeps the default.
 */
fun scheme(c: LongArray, mask: Int): ColorScheme {
    var s = lightColorScheme()
    intArrayOf(0, 1, 2, 3, 5, 6, 13, 14, 15, 16, 17, 18, 22, 26).forEachIndexed { k, slot ->
        if ((mask shr slot) and 1 == 0) {
            val v = color(c[k])
            s = when (slot) {
                0 -> s.copy(primary = v); 1 -> s.copy(onPrimary = v)
                2 -> s.copy(primaryContainer = v); 3 -> s.copy(onPrimaryContainer = v)
                5 -> s.copy(secondary = v); 6 -> s.copy(onSecondary = v)
                13 -> s.copy(background = v); 14 -> s.copy(onBackground = v)
                15 -> s.copy(surface = v); 16 -> s.copy(onSurface = v)
                17 -> s.copy(surfaceVariant = v); 18 -> s.copy(onSurfaceVariant = v)
                22 -> s.copy(error = v); else -> s.copy(outline = v)
            }
        }
    }
    return s
}

/** Typography's styles: 0 bodyLarge, 1 bodyMedium, 2 bodySmall, 3 titleLarge, 4 titleMedium, 5 titleSmall, 6 labelMedium. */
fun typeStyle(n: Int): TextStyle = Typography().run {
    when (n) { 0 -> bodyLarge; 1 -> bodyMedium; 2 -> bodySmall; 3 -> titleLarge; 4 -> titleMedium; 5 -> titleSmall; else -> labelMedium }
}

/** The real MaterialTheme around the project's themed content, so the material3 controls take its colours. */
@Composable
fun materialTheme(scheme: ColorScheme, body: TextStyle, content: Any?) =
    MaterialTheme(colorScheme = scheme) { ProvideTextStyle(body) { slot(content) } }

/** ProvideContentColorTextStyle: the content colour, and the style merged into the current one, for the content. */
@Composable
fun provideContentStyle(packed: Long, style: TextStyle, content: Any?) = CompositionLocalProvider(
    LocalContentColor provides color(packed), LocalTextStyle provides LocalTextStyle.current.merge(style)) { slot(content) }
