package unnamed;

/** Options of a credential query; only carried. */
public class QueryOptions {
}
