package unnamed;

/** A coroutine stack frame: the frame that called this one. */
public interface StackFrame {
   StackFrame getCallerFrame();
}
