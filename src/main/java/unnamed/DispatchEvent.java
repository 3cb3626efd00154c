package unnamed;

/** An event a DispatchTarget receives. */
public class DispatchEvent {
}
