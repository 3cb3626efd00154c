package unnamed;

/** Makes a layout node. */
public interface NodeConstructor extends kotlin.jvm.functions.Function0 {
}
