package unnamed;

// What JsonReader offers its users: a kind, a colour (or duration) and the two spec evaluations.
public interface ColorSource {
    int kind();

    VectorValue apply(long playTimeNanos, VectorValue initial, VectorValue target, VectorValue initialVelocity);

    int getInt();

    VectorValue applyAlt(long playTimeNanos, VectorValue initial, VectorValue target, VectorValue initialVelocity);
}
