/*
 * Builds real Compose modifiers and composables from the loosely typed arguments the app's holders
 * pass. Each modifier helper first resolves its incoming modifier through orEmpty, which unwraps
 * an AnyModifier to its real modifier and turns null into the empty Modifier, then appends one
 * Compose modifier, so chained calls keep their order. The composables map integer codes to
 * Compose values (text alignment, keyboard type, IME action) and fall back to theme or style
 * defaults when a code is zero or an object is absent. Any-typed slot content is wrapped in
 * composable lambdas through slotOf.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// The foundation calls the renamed holders (Dp, Sizes, Padding, Backgrounds, Text, Quoting ...) forward to. Dp
// arrive as plain floats, colours and text units packed in a long; each is converted here, once.

private fun Modifier?.orEmpty() = (this as? AnyModifier)?.real ?: this ?: Modifier

/**
 * The order is start, top, end, bottom, so start and end follow the layout direction; padding(m,
 * 16f, 8f, 16f, 8f) gives 16.dp at the sides and 8.dp above and below.
 */
fun padding(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    m.orEmpty().padding(start.dp, top.dp, end.dp, bottom.dp)

/**
 * Fixes both width and height to the given dp.
 */
fun size(m: Modifier?, width: Float, height: Float): Modifier = m.orEmpty().size(width.dp, height.dp)

fun height(m: Modifier?, height: Float): Modifier = m.orEmpty().height(height.dp)

fun width(m: Modifier?, width: Float): Modifier = m.orEmpty().width(width.dp)

fun fillWidth(m: Modifier?): Modifier = m.orEmpty().fillMaxWidth()

fun fillSize(m: Modifier?): Modifier = m.orEmpty().fillMaxSize()

fun wrapHeight(m: Modifier?): Modifier = m.orEmpty().wrapContentHeight()

/**
 * The colour is unpacked by color(packed), and any shape that is not a Compose Shape, null
 * included, is drawn as a rectangle.
 */
fun background(m: Modifier?, packed: Long, shape: Any?): Modifier =
    m.orEmpty().background(color(packed), shape as? Shape ?: RectangleShape)

fun brushBackground(m: Modifier?, brush: Brush): Modifier = m.orEmpty().background(brush)

/** The overlay's clickable passes its own interaction source and no indication. */
fun clickable(m: Modifier?, source: Any?, enabled: Boolean, onClick: () -> Any?): Modifier =
    if (source is MutableInteractionSource) m.orEmpty().clickable(source, null, enabled) { onClick() }
    else m.orEmpty().clickable(enabled) { onClick() }

fun layoutId(m: Modifier?, id: Any): Modifier = m.orEmpty().layoutId(id)

/**
 * The handler is cast without a check, so the caller must pass a suspend lambda on
 * PointerInputScope; Compose cancels and restarts it whenever key changes.
 */
@Suppress("UNCHECKED_CAST")
fun pointerInput(m: Modifier?, key: Any?, handler: Any): Modifier =
    m.orEmpty().pointerInput(key, handler as suspend PointerInputScope.() -> Unit)

fun insetsPadding(m: Modifier?, insets: WindowInsets): Modifier = m.orEmpty().windowInsetsPadding(insets)

/**
 * Insets covering the system bars, display cutout and keyboard together.
 */
@Composable
fun safeContentInsets(): WindowInsets = WindowInsets.safeContent

/**
 * Runs top to bottom from the theme's primaryContainer to its surface colour, which is why it must
 * be read inside composition.
 */
@Composable
fun headerBrush(): Brush = Brush.verticalGradient(
    listOf(MaterialTheme.colorScheme.primaryContainer, MaterialTheme.colorScheme.surface))

/** Arrangement.spacedBy under its class names; align is always the start alignment spacedBy applies itself. */
@Suppress("UNUSED_PARAMETER")
open class SpacedBy(space: Float, align: Any?) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** A real alignment under the short alignment name (Java cannot implement Alignment's mangled align). */
class AlignOf(a: androidx.compose.ui.Alignment) : BoxAlignment, androidx.compose.ui.Alignment by a

@Composable
fun spacer(m: Modifier?) = Spacer(m.orEmpty())

@Composable
fun box(m: Modifier?) = Box(m.orEmpty())

/**
 * The DrawScope is handed to block as its argument rather than as a receiver, so a plain
 * one-argument function can draw.
 */
fun drawBehind(m: Modifier?, block: (DrawScope) -> Any?): Modifier = m.orEmpty().drawBehind { block(this) }

/** A packed text unit: the unit type in the high word (1 sp, 2 em), the float bits in the low one. */
private fun textUnit(packed: Long): TextUnit {
    // The low 32 bits are reinterpreted as float bits; for 14.sp the packed value is (1 shl 32) or
    // 0x41600000.
    val v = Float.fromBits(packed.toInt())
    // ushr keeps the high word unsigned; any unit code other than 1 or 2, including the 0 of a
    // zero value, gives Unspecified, so Text keeps the style's size.
    return when (packed ushr 32) { 1L -> v.sp; 2L -> v.em; else -> TextUnit.Unspecified }
}

/** Text and annotated text; 0 leaves colour, size and alignment (1 Left ... 6 End) at the style's. */
@Composable
fun text(text: Any, modifier: Modifier?, packedColor: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?,
         align: Int, style: Any?) {
    val c = if (packedColor == 0L) Color.Unspecified else color(packedColor)
    // The app's FontWeight is rebuilt from its numeric weight, a Compose FontWeight passes
    // through, and anything else leaves the weight unset.
    val weight = if (fontWeight is unnamed.FontWeight) FontWeight(fontWeight.weight) else fontWeight as? FontWeight
    // The code is shifted down by one into TextAlign.values(): 3 gives index 2, Center; 0 gives -1
    // and 7 is past the end, so both yield null.
    val textAlign = TextAlign.values().getOrNull(align - 1)
    // Without a TextStyle the theme's bodyLarge style is used.
    val s = style as? TextStyle ?: MaterialTheme.typography.bodyLarge
    // Text has separate String and AnnotatedString overloads; any other object is shown through
    // toString.
    if (text is AnnotatedString) Text(text, modifier.orEmpty(), c, textUnit(fontSize), null, weight,
        fontFamily as? FontFamily, textAlign = textAlign, style = s)
    else Text(text.toString(), modifier.orEmpty(), c, textUnit(fontSize), null, weight, fontFamily as? FontFamily,
        textAlign = textAlign, style = s)
}

/** The real annotated string from a builder's text and style ranges (an open range ends at the text's end). */
fun annotated(text: String, ranges: List<StyleRange>): AnnotatedString = AnnotatedString.Builder(text).apply {
    // Each range adds one SpanStyle with its unpacked colour and, when present, its weight; an end
    // of Int.MIN_VALUE marks the open end.
    for (r in ranges) addStyle(SpanStyle(color(r.item.color), fontWeight = r.item.fontWeight?.let { FontWeight(it.weight) }),
        r.start, if (r.end == Int.MIN_VALUE) text.length else r.end)
}.toAnnotatedString()

/**
 * Null content gives a null slot, so the field leaves out that label, placeholder, icon or
 * supporting text; other content is shown through slot.
 */
private fun slotOf(content: Any?): (@Composable () -> Unit)? = content?.let { { slot(it) } }

/**
 * The app's outlined text field (Quoting.textFieldCore). Keyboard type 3 Number, 6 Email, 7 Password, else Text;
 * IME action 6 Next, 7 Done, else Default.
 */
@Composable
fun textField(value: String, onValueChange: (String) -> Any?, modifier: Modifier?, readOnly: Boolean, label: Any?,
              placeholder: Any?, trailing: Any?, supporting: Any?, isError: Boolean,
              transformation: VisualTransformation, options: ContentSize, actions: ContentStyle,
              singleLine: Boolean, minLines: Int) {
    val type = when (options.keyboardType) {
        3 -> KeyboardType.Number; 6 -> KeyboardType.Email; 7 -> KeyboardType.Password; else -> KeyboardType.Text
    }
    val ime = when (options.imeAction) { 6 -> ImeAction.Next; 7 -> ImeAction.Done; else -> ImeAction.Default }
    // A null callback leaves that KeyboardActions entry null, so the IME key keeps its default
    // behaviour.
    val done = actions.onDone
    val go = actions.onGo
    // Each IME callback is invoked with the KeyboardActionScope as its argument; minLines is
    // raised to at least 1, because OutlinedTextField rejects fewer, so a 0 from a caller becomes
    // 1.
    OutlinedTextField(value, { onValueChange(it) }, modifier.orEmpty(), readOnly = readOnly, label = slotOf(label),
        placeholder = slotOf(placeholder), trailingIcon = slotOf(trailing), supportingText = slotOf(supporting),
        isError = isError, visualTransformation = transformation,
        keyboardOptions = KeyboardOptions(keyboardType = type, imeAction = ime),
        keyboardActions = KeyboardActions(onDone = done?.let { f -> { f.invoke(this) } },
            onGo = go?.let { f -> { f.invoke(this) } }),
        singleLine = singleLine, minLines = maxOf(minLines, 1))
}
