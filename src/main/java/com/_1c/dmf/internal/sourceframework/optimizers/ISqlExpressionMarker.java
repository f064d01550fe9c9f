/*
 * Read side of every marker: the SQL text, its result type, the owning SQL source and the source
 * expression the marker replaces.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.sql.SqlExpression;
import com.e1c.annotations.Nullable;

/**
 * A source expression that the optimizer has translated into SQL of one SQL source.
 *
 * @param <E> the kind of the source expression it stands for
 */
public interface ISqlExpressionMarker<E extends SourceExpression>
{
    /**
     * The SQL that computes the value inside the owning source.
     */
    SqlExpression getSqlExpression();

    /**
     * The type of the value that the SQL yields.
     */
    ResultType getResultType();

    /**
     * @return the SQL source the expression is computed in; null for an expression that needs no source, such as a
     *     constant
     */
    @Nullable
    SqlSourceWrapper getSqlSource();

    /**
     * @return the source expression this marker stands for
     */
    E getSourceExpression();
}
