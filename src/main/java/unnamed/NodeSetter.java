package unnamed;

/** A node property setter: (node, value). */
public interface NodeSetter extends kotlin.jvm.functions.Function2 {
}
