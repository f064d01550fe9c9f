/*
 * Replaces each SQL source in a tree with a SqlSourceWrapper that carries the database type the
 * context reports for that source's id. Each wrapper is also recorded under its alias in a map
 * supplied from outside.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.internal.sourceframework.ISourceBaseContext;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.SqlSourceId;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.SqlSource;
import com._1c.dmf.sourceframework.visitor.AbstractSourceVisitor;
import com._1c.dmf.sql.SqlOperator;
import com.google.common.base.Preconditions;

import java.util.List;
import java.util.Map;

public class WrapSqlSourcesVisitor extends NonCloningSqlSourceVisitor implements IAliasToSourceDependent {
    private final ISourceBaseContext context;
    private Map<SourceIdentifier, SqlSourceWrapper> aliasToSource;

    WrapSqlSourcesVisitor(ISourceBaseContext context) {
        Preconditions.checkNotNull(context, "context must not be null");
        this.context = context;
    }

    @Override
    protected Source visitSqlSource(
            SourceIdentifier alias,
            SqlOperator visitedSelectQuery,
            List<Class<?>> columnClasses,
            List<AbstractSourceVisitor.VisitedParamInfo<SourceExpression>> params,
            SqlSourceId sqlSourceId) {
        // The base visitor rebuilds the SQL source first, and the cast relies on it returning a
        // SqlSource. The wrapper is returned, so the parent is rebuilt around it.
        SqlSourceWrapper wrappedSource = SqlSourceWrapper.wrap((SqlSource) super.visitSqlSource(
                alias,
                visitedSelectQuery,
                columnClasses,
                params,
                sqlSourceId),
                context.getDbType(sqlSourceId));
        // setAliasToSource must be called before visiting, or this put throws
        // NullPointerException. A repeated alias overwrites the earlier wrapper.
        aliasToSource.put(alias, wrappedSource);
        return wrappedSource;
    }

    @Override
    public void setAliasToSource(Map<SourceIdentifier, SqlSourceWrapper> aliasToSource) {
        // Keeps the caller's map itself, so the caller sees every wrapper added.
        this.aliasToSource = aliasToSource;
    }
}
