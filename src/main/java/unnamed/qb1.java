package unnamed;

public final class qb1 {

    public static RealPolicy a(Object arrangement, Object alignment, Composer2 composer, int changed) {
        return RowPolicies.of(arrangement, alignment, composer, changed);
    }
}
