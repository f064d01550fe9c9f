/*
 * Describes a source whose rows come from an SQL query run on the database identified by an
 * SqlSourceId; the alias is held by AliasedSource. Each ParamInfo binds one query parameter name
 * to an expression whose value is computed over an external row. All fields are required and never
 * reassigned. Equality and hashing cover the runtime class, the alias and every field, so two
 * sources match only when the alias, query, column classes, parameters and source id all agree.
 */
package com._1c.dmf.source.source;

import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import java.io.Serializable;
import java.util.Objects;

/**
 * Rows of an SQL query of a database; parameters of the query take values of expressions over an external row.
 */
public final class SqlSource extends AliasedSource {
    private final SqlQuery sqlQuery;
    private final ImmutableList<Class<?>> columnClasses;
    /**
     * The list keeps its order, and order counts for equality, so the same bindings listed in
     * another order make a different source.
     */
    private final ImmutableList<ParamInfo> params;
    private final SqlSourceId sqlSourceId;

    /**
     * Package-private, so instances are built only inside this package. Each argument is rejected
     * with a NullPointerException that names it, while any check of the alias is left to
     * AliasedSource.
     */
    SqlSource(SourceIdentifier alias, SqlQuery sqlQuery, ImmutableList<Class<?>> columnClasses, ImmutableList<ParamInfo> params, SqlSourceId sqlSourceId) {
        super(alias);
        Preconditions.checkNotNull(sqlQuery, "sqlQuery must not be null");
        this.sqlQuery = sqlQuery;
        Preconditions.checkNotNull(columnClasses, "columnClasses must not be null");
        this.columnClasses = columnClasses;
        Preconditions.checkNotNull(params, "params must not be null");
        this.params = params;
        Preconditions.checkNotNull(sqlSourceId, "sqlSourceId must not be null");
        this.sqlSourceId = sqlSourceId;
    }

    public SqlQuery getSqlQuery() {
        return sqlQuery;
    }

    public ImmutableList<Class<?>> getColumnClasses() {
        return columnClasses;
    }

    public ImmutableList<ParamInfo> getParams() {
        return params;
    }

    public SqlSourceId getSqlSourceId() {
        return sqlSourceId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The alias is compared first, through AliasedSource; the cast is sound because the class
        // check above has already passed.
        if (!getAlias().equals(((AliasedSource) o).getAlias())) {
            return false;
        }
        SqlSource that = (SqlSource) o;
        return Objects.equals(sqlQuery, that.sqlQuery) && Objects.equals(columnClasses, that.columnClasses) && Objects.equals(params, that.params) && Objects.equals(sqlSourceId, that.sqlSourceId);
    }

    @Override
    public int hashCode() {
        // Mixes in the same runtime class and alias that equals checks, so equal sources always
        // get equal hash codes.
        return Objects.hash(getClass(), getAlias(), sqlQuery, columnClasses, params, sqlSourceId);
    }

    @Override
    public String toString() {
        return "sqlSource(" + getAlias() + ", " + sqlQuery + ", " + columnClasses + ", " + params + ", " + sqlSourceId + ")";
    }

    /**
     * An SQL query parameter and the expression that gives its value.
     */
    public static final class ParamInfo implements Serializable {
        private final SqlIdentifier sqlParamName;
        private final SourceExpression fromExternal;

        /**
         * Both parts are required; a null name or expression throws a NullPointerException before
         * any field is set.
         */
        ParamInfo(SqlIdentifier sqlParamName, SourceExpression fromExternal) {
            Preconditions.checkNotNull(sqlParamName, "sqlParamName must not be null");
            Preconditions.checkNotNull(fromExternal, "fromExternal must not be null");
            this.sqlParamName = sqlParamName;
            this.fromExternal = fromExternal;
        }

        public SqlIdentifier getSqlParamName() {
            return sqlParamName;
        }

        public SourceExpression getFromExternal() {
            return fromExternal;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof also rejects null, and because ParamInfo is final it matches only another
            // ParamInfo.
            if (!(o instanceof ParamInfo)) {
                return false;
            }
            ParamInfo that = (ParamInfo) o;
            return sqlParamName.equals(that.sqlParamName) && fromExternal.equals(that.fromExternal);
        }

        @Override
        public int hashCode() {
            return Objects.hash(sqlParamName, fromExternal);
        }

        @Override
        public String toString() {
            return "paramInfo(" + sqlParamName + ", " + fromExternal + ")";
        }
    }
}
