package unnamed;

/** The empty-slot sentinel's type under one of its names. */
public interface Sentinel {
}
