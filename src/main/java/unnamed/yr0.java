package unnamed;

public interface yr0 extends Modifier {
}
