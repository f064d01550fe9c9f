/*
 * Abstract base for row sources that carry an alias. The alias is required and fixed at
 * construction, and it alone, together with the runtime class, decides equality and hashing.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.TableSource;
import com.google.common.base.Preconditions;

/**
 * Источник строк с псевдонимом.
 */
public abstract class AliasedTableSource extends TableSource {
    private static final long serialVersionUID = 1L;

    private final SqlIdentifier alias;

    /**
     * Protected, so only subclasses can supply the alias. Null is rejected before any subclass
     * state is set.
     */
    protected AliasedTableSource(SqlIdentifier alias) {
        Preconditions.checkNotNull(alias, "alias must not be null");
        this.alias = alias;
    }

    public SqlIdentifier getAlias() {
        return alias;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Any state a subclass adds is ignored here unless that subclass overrides equals and
        // hashCode itself.
        return alias.equals(((AliasedTableSource) o).alias);
    }

    @Override
    public int hashCode() {
        // Uses the alias only, which stays consistent with equals because equal sources always
        // share an alias.
        return alias.hashCode();
    }
}
