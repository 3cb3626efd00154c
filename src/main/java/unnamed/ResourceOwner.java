package unnamed;

/** Owns a resource that ResourceHolder closes on removal. */
public class ResourceOwner {
    public Resource resource;

    public interface Resource {
        void close();
    }
}
