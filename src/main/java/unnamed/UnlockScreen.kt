package unnamed

/** Unlock Database. */
object UnlockScreen : LoadState
