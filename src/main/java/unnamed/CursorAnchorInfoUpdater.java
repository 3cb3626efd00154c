/*
 * Builds a CursorAnchorInfo for a text field and sends it to the input method.
 * updateCursorAnchorInfo does nothing unless the input method manager reports the view active and
 * selection, textLayout, textLayoutResult, visibleRect and boundsRect are all set before the call.
 * It resets the reused builder and adds the transform matrix and selection. It can add an
 * insertion marker and the character bounds of the composing text, and on newer API levels editor
 * bounds and visible line bounds. updateScheduled is cleared only after a send.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class CursorAnchorInfoUpdater {

    public final TextFieldStore textFieldStore;
    public final ViewAdapter viewAdapter;
    public final Object lock;
    /**
     * Reused across calls and reset at the start of each build, so no data carries over.
     */
    public final CursorAnchorInfo.Builder builder;
    /**
     * Scratch 4x4 transform that is reset and refilled on every update.
     */
    public final float[] transformValues;
    /**
     * Android Matrix copied from transformValues for builder.setMatrix.
     */
    public final Matrix matrix;
    public boolean hasPendingUpdate;
    /**
     * Cleared after each send and left unchanged when the method returns early.
     */
    public boolean updateScheduled;
    public SelectionState selection;
    public FieldOffsetMapping textLayout;
    public TextLayoutResult textLayoutResult;
    public BoundsRect visibleRect;
    public BoundsRect boundsRect;
    public boolean includeLineBounds;
    public boolean includeEditorBounds;
    public boolean showInsertionMarker;
    public boolean showComposingText;

    public CursorAnchorInfoUpdater(TextFieldStore textFieldStore, ViewAdapter viewAdapter) {
        this.textFieldStore = textFieldStore;
        this.viewAdapter = viewAdapter;
        this.lock = new Object();
        this.builder = new CursorAnchorInfo.Builder();
        this.transformValues = Matrices.create();
        this.matrix = new Matrix();
    }

    public final void updateCursorAnchorInfo() {
        ViewAdapter viewAdapter = this.viewAdapter;
        InputMethodManager imm = viewAdapter.getInputMethodManager();
        View view = (View) viewAdapter.view;
        if (imm.isActive(view)) {
            if (this.selection != null && this.textLayoutResult != null && this.textLayout != null && this.visibleRect != null && this.boundsRect != null) {
                float[] transformMatrix = this.transformValues;
                // Cleared first because the array still holds the previous call's transform.
                Matrices.reset(transformMatrix);
                NodeCoordinates coordinates = (NodeCoordinates) this.textFieldStore.layoutState.coordinates.getValue();
                if (coordinates != null) {
                    // When coordinates are absent or A() is false, C is never called and the
                    // matrix stays in its reset state.
                    boolean attached = coordinates.A();
                    if (!attached) {
                        coordinates = null;
                    }
                    if (coordinates != null) {
                        coordinates.C(transformMatrix);
                    }
                }
                BoundsRect boundsRect = this.boundsRect;
                boundsRect.getClass();
                float tx = -boundsRect.left;
                BoundsRect boundsRect2 = this.boundsRect;
                boundsRect2.getClass();
                float ty = -boundsRect2.top;
                // Shifts by the negated bounds origin: bounds with left 40 and top 100 give
                // translate(-40, -100).
                Matrices.translate(transformMatrix, tx, ty);
                Matrix matrix = this.matrix;
                LayoutStatics.setMatrixFrom4x4(matrix, transformMatrix);
                SelectionState selection = this.selection;
                selection.getClass();
                long selectionRange = selection.range;
                FieldOffsetMapping textLayout = this.textLayout;
                textLayout.getClass();
                TextLayoutResult layoutResult = this.textLayoutResult;
                layoutResult.getClass();
                TextLayoutData textLayoutData = layoutResult.multiParagraph;
                BoundsRect visibleRect = this.visibleRect;
                visibleRect.getClass();
                float top = visibleRect.top;
                float bottom = visibleRect.bottom;
                BoundsRect boundsRect3 = this.boundsRect;
                boundsRect3.getClass();
                boolean showComposingText = this.showComposingText;
                boolean showInsertionMarker = this.showInsertionMarker;
                boolean includeEditorBounds = this.includeEditorBounds;
                boolean includeLineBounds = this.includeLineBounds;
                CursorAnchorInfo.Builder builder = this.builder;
                builder.reset();
                builder.setMatrix(matrix);
                CancelReason composingText = selection.composition;
                // Start and end come from the packed long in selection.range.
                int selectionStart = CancelReason.start(selectionRange);
                int selectionEnd = CancelReason.end(selectionRange);
                builder.setSelectionRange(selectionStart, selectionEnd);

                ResolvedTextDirection rtl = ResolvedTextDirection.Rtl;
                // A negative start skips the insertion marker.
                if (showInsertionMarker && selectionStart >= 0) {
                    int finalCharPosition = textLayout.originalToTransformed(selectionStart);
                    BoundsRect cursorRect = layoutResult.getCursorRect(finalCharPosition);
                    // Uses the upper 32 bits of the packed layout size as the right limit.
                    int textLayoutRight = (int) (layoutResult.size >> 32);
                    // Keeps x between 0 and that limit: a left of -3 becomes 0, and 510 with a
                    // limit of 500 becomes 500.
                    float cursorX = CoroutineUtils.clamp(cursorRect.left, 0.0f, textLayoutRight);
                    float cursorY = cursorRect.top;
                    boolean cursorVisible = ComposeUtils.rectContains(visibleRect, cursorX, cursorY);
                    float cursorY2 = cursorRect.bottom;
                    boolean cursorVisible2 = ComposeUtils.rectContains(visibleRect, cursorX, cursorY2);
                    ResolvedTextDirection lineDirection = layoutResult.getBidiRunDirection(finalCharPosition);
                    boolean isRtl = lineDirection == rtl;
                    // These are the CursorAnchorInfo visible-region, invisible-region and RTL
                    // bits. Flag 1 is set if either end of the cursor is visible, 2 if either end
                    // is hidden and 4 for right-to-left. A cursor clipped at the bottom in RTL
                    // text gives 7.
                    int insertionMarkerFlags = (cursorVisible || cursorVisible2) ? 1 : 0;
                    if (!cursorVisible || !cursorVisible2) {
                        insertionMarkerFlags |= 2;
                    }
                    if (isRtl) {
                        insertionMarkerFlags |= 4;
                    }
                    float ylower = cursorY;
                    float yupper = cursorY2;
                    // The cursor bottom is passed as both the baseline and the bottom.
                    builder.setInsertionMarkerLocation(cursorX, ylower, yupper, yupper, insertionMarkerFlags);
                }
                if (showComposingText) {
                    if (composingText != null) {
                        long composingTextRange = composingText.packed;
                        selectionStart = CancelReason.start(composingTextRange);
                        selectionEnd = CancelReason.end(composingTextRange);
                    } else {
                        // Setting both ends to -1 fails the range test below, so no composing text
                        // is added.
                        selectionStart = -1;
                        selectionEnd = -1;
                    }
                    if (selectionStart >= 0 && selectionStart < selectionEnd) {
                        // The composing text is a substring of the original text, while the bounds
                        // below use transformed offsets.
                        builder.setComposingText(selectionStart, selection.text.value.subSequence(selectionStart, selectionEnd));
                        int lineStart = textLayout.originalToTransformed(selectionStart);
                        int lineEnd = textLayout.originalToTransformed(selectionEnd);
                        // Each transformed character takes four floats (left, top, right, bottom),
                        // so the transformed range 10 to 13 gives 12 floats.
                        int bufferSize = (lineEnd - lineStart) << 2;
                        float[] betweenLeft = new float[bufferSize];
                        // fillBounds fills the array for the whole transformed range in one call
                        // instead of querying each character.
                        textLayoutData.fillBounds(TextRanges.create(lineStart, lineEnd), betweenLeft);
                        for (int i = selectionStart; i < selectionEnd; i++) {
                            int charPosition = textLayout.originalToTransformed(i);
                            // Index of this character's four floats: position 12 with lineStart 10
                            // gives 8.
                            int charIndex = (charPosition - lineStart) << 2;
                            float charLeft = betweenLeft[charIndex];
                            float charTop = betweenLeft[charIndex + 1];
                            float charRight = betweenLeft[charIndex + 2];
                            float charBottom = betweenLeft[charIndex + 3];
                            // Bit 1 is set only if the character box overlaps the visible rect,
                            // with strict inequalities on all four sides; each test yields 0 or 1
                            // and the results are ANDed.
                            int characterFlags = (visibleRect.left < charRight ? 1 : 0)
                                    & (charLeft < visibleRect.right ? 1 : 0)
                                    & (top < charBottom ? 1 : 0)
                                    & (charTop < bottom ? 1 : 0);
                            boolean hasVisibleTop = ComposeUtils.rectContains(visibleRect, charLeft, charTop);
                            boolean hasVisibleBottom = ComposeUtils.rectContains(visibleRect, charRight, charBottom);
                            // Bit 2 marks a box whose top-left or bottom-right corner falls
                            // outside the visible rect.
                            if (!hasVisibleTop || !hasVisibleBottom) {
                                characterFlags |= 2;
                            }
                            if (layoutResult.getBidiRunDirection(charPosition) == rtl) {
                                characterFlags |= 4;
                            }
                            // Bounds are recorded against the untransformed index i.
                            builder.addCharacterBounds(i, charLeft, charTop, charRight, charBottom, characterFlags);
                        }
                    }
                }
                int buildFlags = Build.VERSION.SDK_INT;
                // Editor bounds need API 33 or later.
                if (buildFlags >= 33 && includeEditorBounds) {
                    CompatHelper.applyEditorBounds(builder, boundsRect3);
                }
                // Visible line bounds need API 34 and a non-empty visible rect.
                if (buildFlags >= 34 && includeLineBounds && !visibleRect.isEmpty()) {
                    // Floors at 0, so a layout with no lines still gives a valid clamp range.
                    int maxLine = textLayoutData.lineCount - 1;
                    if (maxLine < 0) {
                        maxLine = 0;
                    }
                    float topY = top;
                    float bottomY = bottom;
                    // Takes the lines at the visible top and bottom, clamped into 0 to maxLine.
                    int startLine = CoroutineUtils.clampInt(textLayoutData.lineForY(topY), 0, maxLine);
                    int endLine = CoroutineUtils.clampInt(textLayoutData.lineForY(bottomY), 0, maxLine);

                    if (startLine <= endLine) {
                        while (true) {
                            float lineLeft = layoutResult.getLineLeft(startLine);
                            float lineTop = textLayoutData.lineTop(startLine);
                            float lineRight = layoutResult.getLineRight(startLine);
                            float lineBottom = textLayoutData.lineBottom(startLine);
                            CursorAnchorInfoHelper.addLineBounds(builder, lineLeft, lineTop, lineRight, lineBottom);

                            if (startLine != endLine) {
                                startLine++;
                            } else {
                                break;
                            }
                        }
                    }
                }
                CursorAnchorInfo info = builder.build();
                ViewAdapter viewAdapter2 = this.viewAdapter;
                InputMethodManager imm2 = viewAdapter2.getInputMethodManager();
                // Sent to the same view that was checked for activity at the start.
                imm2.updateCursorAnchorInfo(view, info);
                this.updateScheduled = false;
            }
        }
    }
}
