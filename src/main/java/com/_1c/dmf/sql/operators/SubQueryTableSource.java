/*
 * Wraps a query so it can appear as an aliased source in a FROM clause. The alias is held by the
 * parent class and the query here, and both take part in equality.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * Подзапрос с псевдонимом в предложении FROM.
 */
public final class SubQueryTableSource extends AliasedTableSource {
    private static final long serialVersionUID = 1L;

    private final SqlQuery query;

    /**
     * The parent constructor runs first with the alias, and then the query is checked for null.
     */
    SubQueryTableSource(SqlIdentifier alias, SqlQuery query) {
        super(alias);
        Preconditions.checkNotNull(query, "query must not be null");
        this.query = query;
    }

    public SqlQuery getQuery() {
        return query;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SubQueryTableSource that = (SubQueryTableSource) o;
        return Objects.equals(query, that.query);
    }

    @Override
    public int hashCode() {
        // The parent hash brings in the alias, and the query adds its own part.
        return Objects.hash(getClass(), super.hashCode(), query);
    }

    @Override
    public String toString() {
        return "subQueryTableSource(" + query + ")";
    }
}
