package unnamed

/** Welcome: the choices for a first start. */
object StartScreen : LoadState
