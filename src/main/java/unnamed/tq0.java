package unnamed;

public interface tq0 extends Measurable {
}
