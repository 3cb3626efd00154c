package unnamed;

/** The clipboard cleaner as ServiceFactory hands it to the lock service. */
public interface DialogController {
    void close();
}
