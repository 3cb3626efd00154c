package unnamed;

public interface ar0 {
}
