package unnamed;

public interface jq extends NodeConstructor {
}
