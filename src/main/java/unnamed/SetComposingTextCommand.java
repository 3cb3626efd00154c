/*
 * An edit that replaces the current composition, or the selection when there is none, with new
 * text. It marks non-empty text as the new composition, then moves the cursor according to
 * newCursorPosition, clamped into the buffer.
 */
package unnamed;

public final class SetComposingTextCommand implements EditOperation {
   public final TextHolder annotatedString;
   public final int newCursorPosition;

   public SetComposingTextCommand(String text, int newCursorPosition) {
      this.annotatedString = new TextHolder(text);
      this.newCursorPosition = newCursorPosition;
   }

   @Override
   public final void applyTo(EditSession session) {
      String text = this.annotatedString.text;
      // -1 means no composition is active.
      int compositionStart = session.compositionStart;
      int noCursor = -1;
      if (compositionStart != -1) {
         session.replace(compositionStart, session.compositionEnd, text);
         // Empty text sets no new composition range.
         if (text.length() > 0) {
            session.setComposition(compositionStart, compositionStart + text.length());
         }
      } else {
         int replaceStart = session.selectionStart;
         session.replace(replaceStart, session.selectionEnd, text);
         if (text.length() > 0) {
            session.setComposition(replaceStart, replaceStart + text.length());
         }
      }

      int start = session.selectionStart;
      int end = session.selectionEnd;
      // The cursor only exists when the selection is collapsed.
      int cursor = start == end ? end : noCursor;

      // With the cursor at 10 and text length 3: a position of 1 gives 10, 2 gives 11, 0 gives 7
      // and -1 gives 6.
      int newCursor = cursor + this.newCursorPosition;
      if (this.newCursorPosition > 0) {
         newCursor = newCursor - 1;
      } else {
         newCursor = newCursor - text.length();
      }

      // Clamped to the range 0 to buffer length. A non-collapsed selection gives cursor -1, so a
      // position of 0 with length 3 gives -4, which becomes 0.
      int position = CoroutineUtils.coerceIn(newCursor, 0, session.buffer.length());
      session.setSelection(position, position);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SetComposingTextCommand) {
            String text = this.annotatedString.text;
            SetComposingTextCommand command = (SetComposingTextCommand) other;
            // Equal when the texts match, with nulls treated as equal, and the cursor positions
            // are the same.
            return PasswordFormUtilsKt.objectsEqualNullSafe(text, command.annotatedString.text) && this.newCursorPosition == command.newCursorPosition;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Uses the same two fields as equals, so equal commands hash alike.
      return this.annotatedString.text.hashCode() * 31 + this.newCursorPosition;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SetComposingTextCommand(text='");
      builder.append(this.annotatedString.text);
      builder.append("', newCursorPosition=");
      builder.append(this.newCursorPosition);
      builder.append(')');
      return builder.toString();
   }
}
