package unnamed;

public interface gu0 extends MutableState {
}
