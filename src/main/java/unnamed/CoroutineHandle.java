package unnamed;

/** The scope a suspend frame (ResumeState) saves across its suspension. */
public interface CoroutineHandle {
}
