/*
 * Mutable marker bound to one SQL source; its source, SQL text, the expression it stands for and
 * its select position can all be replaced after creation.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.sql.SqlExpression;

/**
 * A marker computed in an SQL source. When it is its own source expression it stands for the select column
 * {@link #getColumnNumber()} of that source.
 */
public interface ISqlColumnMarker extends ISqlExpressionMarker<SourceExpression>
{
    @Override
    SqlSourceWrapper getSqlSource();

    /**
     * The other setters let a marker be moved or completed after it was created.
     */
    void setSqlSource(SqlSourceWrapper sqlSource);

    void setSqlExpression(SqlExpression sqlExpression);

    void setSourceExpression(SourceExpression sourceExpression);

    /**
     * @return the position in the select list of the source, or -1 when it is not selected
     */
    int getColumnNumber();

    /**
     * Pass -1 to mark the marker as not selected.
     */
    void setColumnNumber(int columnNumber);
}
