package unnamed;

/** Type of the Dispatchers object that an inlined Dispatchers.IO read leaves in AppViewModel (unused). */
public final class nv {
}
