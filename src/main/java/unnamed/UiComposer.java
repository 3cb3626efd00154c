package unnamed;

public class UiComposer extends Composer2 {

    public UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
