package unnamed;

/** The composer wrapper that is made: below every name the files declare it by. */
public final class n80 extends Composer {

    public n80(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
