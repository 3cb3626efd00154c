package unnamed

/** Import Passwords. */
object OpenScreen : LoadState
