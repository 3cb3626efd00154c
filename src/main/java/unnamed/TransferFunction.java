package unnamed;

/** A function of one double (a colour space's transfer function). */
public interface TransferFunction {
    double invoke(double x);
}
