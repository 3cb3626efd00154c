/*
 * Kotlin composables that the Java-side holders call to reach material3. Each one takes a nullable
 * modifier, which becomes Modifier when null, and packed colours, where Color.Unspecified or a NaN
 * size takes the control's default. Project content objects go to slot, which invokes them with a
 * Composer wrapping currentComposer. button, card, topAppBar and scaffold pass slot the RowScope,
 * ColumnScope or PaddingValues they receive, so scoped lambdas get the real receiver.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// The material3 controls the renamed holders (Card, ColorUtils, Divider, Defaults, ...) forward to.
// Colours arrive packed (Color.value); Color.Unspecified (16) and NaN sizes take the control's default.

internal fun color(packed: Long) = Color(packed.toULong())

/** Calls a project content slot with a wrapped composer: scoped slots get the real scope. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun slot(content: Any?, scope: Any? = null) {
    // Java lambdas take the project's Composer, so the current one is wrapped, and each call
    // passes 0 last. Null or any other type matches no branch and draws nothing. A Function3 with
    // no scope is still called, with a null scope, unless it is also a Function2, which gets only
    // the composer.
    val c = Composer(currentComposer)
    // A ComposableBlock is both a Function2 and a Function3, which Kotlin's `is` counts as arity 2.
    if (scope != null && content is ComposableBlock) content.invoke(scope, c, 0)
    else if (content is Function3<*, *, *, *> && (scope != null || content !is Function2<*, *, *>))
        (content as Function3<Any?, Any?, Any?, Any?>).invoke(scope, c, 0)
    else if (content is Function2<*, *, *>) (content as Function2<Any?, Any?, Any?>).invoke(c, 0)
}

/** kind 0 filled, 1 outlined, 2 text button. */
@Composable
fun button(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: ButtonColors?, kind: Int, content: Any?) {
    // One body lambda is shared by all three button kinds, handing slot the RowScope as its scope.
    val body: @Composable RowScope.() -> Unit = { slot(content, this) }
    // Kind 1 gives an OutlinedButton and 2 a TextButton; 0 or any other value gives a filled
    // Button. Only the filled one uses colors, with null taking buttonColors().
    when (kind) {
        1 -> OutlinedButton(onClick, modifier ?: Modifier, enabled, content = body)
        2 -> TextButton(onClick, modifier ?: Modifier, enabled, content = body)
        else -> Button(onClick, modifier ?: Modifier, enabled, colors = colors ?: ButtonDefaults.buttonColors(), content = body)
    }
}

/**
 * Filled-tonal colours, suitable as the colors argument of button with kind 0.
 */
@Composable
fun tonalColors(): ButtonColors = ButtonDefaults.filledTonalButtonColors()

/**
 * The content gets no scope, so a ComposableBlock reaches its Function2 form with only the
 * composer.
 */
@Composable
fun iconButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, content: Any?) =
    IconButton(onClick, modifier ?: Modifier, enabled) { slot(content) }

@Composable
fun card(modifier: Modifier?, colors: LongArray?, borderWidth: Float, borderColor: Long, content: Any?) {
    // A non-null array is read as container, content, disabled container and disabled content
    // colours, in that order, so it must hold at least four entries.
    val c: CardColors = if (colors == null) CardDefaults.cardColors() else CardDefaults.cardColors(
        color(colors[0]), color(colors[1]), color(colors[2]), color(colors[3]))
    // A NaN width means no border; any other width is taken in dp and drawn in borderColor.
    val border = if (borderWidth.isNaN()) null else BorderStroke(borderWidth.dp, color(borderColor))
    // The Card's ColumnScope is passed to slot as the scope.
    Card(modifier ?: Modifier, colors = c, border = border) { slot(content, this) }
}

/**
 * Unlike the dividers and indicators below, background gets no takeOrElse fallback and reaches
 * Surface unchanged.
 */
@Composable
fun surface(modifier: Modifier?, background: Long, content: Any?) =
    Surface(modifier ?: Modifier, color = color(background)) { slot(content) }

@Composable
fun checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean) =
    Checkbox(checked, onCheckedChange, modifier ?: Modifier, enabled)

@Composable
fun radioButton(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier?, enabled: Boolean) =
    RadioButton(selected, onClick, modifier ?: Modifier, enabled)

/**
 * Both branches replace an unspecified colour with DividerDefaults.color. A NaN thickness keeps
 * HorizontalDivider's default thickness; any other value is taken in dp.
 */
@Composable
fun divider(modifier: Modifier?, thickness: Float, packed: Long) =
    if (thickness.isNaN()) HorizontalDivider(modifier ?: Modifier, color = color(packed).takeOrElse { androidx.compose.material3.DividerDefaults.color })
    else HorizontalDivider(modifier ?: Modifier, thickness.dp, color(packed).takeOrElse { androidx.compose.material3.DividerDefaults.color })

/**
 * Unspecified colours and a NaN stroke width fall back to ProgressIndicatorDefaults, and the
 * stroke cap is always round.
 */
@Composable
fun spinner(modifier: Modifier?, packed: Long, strokeWidth: Float, track: Long) = CircularProgressIndicator(
    modifier ?: Modifier, color(packed).takeOrElse { ProgressIndicatorDefaults.circularColor },
    if (strokeWidth.isNaN()) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
    color(track).takeOrElse { ProgressIndicatorDefaults.circularIndeterminateTrackColor }, StrokeCap.Round)

/**
 * progress stays a lambda and goes straight to LinearProgressIndicator; both colours fall back as
 * in spinner.
 */
@Composable
fun linearProgress(progress: () -> Float, modifier: Modifier?, packed: Long, track: Long) = LinearProgressIndicator(
    progress, modifier ?: Modifier, color(packed).takeOrElse { ProgressIndicatorDefaults.linearColor },
    color(track).takeOrElse { ProgressIndicatorDefaults.linearTrackColor })

/**
 * Only the headline is always set. Each null optional slot stays null, so ListItem leaves that
 * area out, and each non-null one is wrapped to call slot.
 */
@Composable
fun listItem(headline: Any?, modifier: Modifier?, overline: Any?, supporting: Any?, leading: Any?, trailing: Any?) =
    ListItem({ slot(headline) }, modifier ?: Modifier,
        overline?.let { { slot(it) } }, supporting?.let { { slot(it) } },
        leading?.let { { slot(it) } }, trailing?.let { { slot(it) } })

/**
 * An unspecified tint takes LocalContentColor.current.
 */
@Composable
fun icon(vector: ImageVector, description: String?, modifier: Modifier?, tint: Long) =
    Icon(vector, description, modifier ?: Modifier, color(tint).takeOrElse { LocalContentColor.current })

/** A placeholder icon: one solid circle, or a ring when not filled. */
@Composable
fun placeholder(filled: Boolean) {
    // Following LocalContentColor makes the placeholder match its surroundings. It is always 24 dp
    // square, with a 2 dp ring when not filled.
    val tint = LocalContentColor.current
    val m = Modifier.size(24.dp)
    Box(if (filled) m.background(tint, CircleShape) else m.border(2.dp, tint, CircleShape))
}

/** The real top bar; the actions get the row scope, the height is in dp. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun topAppBar(title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, height: Float) =
    androidx.compose.material3.TopAppBar({ slot(title) }, modifier ?: Modifier, { slot(navigationIcon) }, { slot(actions, this) },
        height.dp)

/** The real Scaffold; fabPosition 0 start, 1 centre, 3 end overlay, else end; null insets take Scaffold's. */
@Composable
fun scaffold(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, fab: Any?, fabPosition: Int, container: Long, content: Long,
    insets: SizeBounds?, body: Any?) {
    // An unspecified container colour falls back to the theme background. An unspecified content
    // colour is then derived from that resolved background, not from the raw packed value.
    val background = color(container).takeOrElse { MaterialTheme.colorScheme.background }
    // Every bar slot is wrapped even when null, and slot then draws nothing. The body receives
    // Scaffold's PaddingValues as its scope. fabPosition 2, or any unlisted value, gives
    // FabPosition.End.
    Scaffold(modifier ?: Modifier, { slot(topBar) }, { slot(bottomBar) }, { slot(snackbarHost) }, { slot(fab) },
        when (fabPosition) { 0 -> FabPosition.Start; 1 -> FabPosition.Center; 3 -> FabPosition.EndOverlay; else -> FabPosition.End },
        background, color(content).takeOrElse { contentColorFor(background) }, insets ?: ScaffoldDefaults.contentWindowInsets) { slot(body, it) }
}
