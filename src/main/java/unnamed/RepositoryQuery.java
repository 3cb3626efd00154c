package unnamed;

import java.util.List;

/** A query of a credential repository: what to ask for and how. */
public final class RepositoryQuery {
    public final CredentialRepository repository;
    public final List types;
    public final QueryOptions options;

    public RepositoryQuery(CredentialRepository repository, List types, QueryOptions options) {
        this.repository = repository;
        this.types = types;
        this.options = options;
    }
}
