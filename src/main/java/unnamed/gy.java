package unnamed;

/** A function of one double (a colour space's transfer function). */
public interface gy {
    double c(double x);
}
