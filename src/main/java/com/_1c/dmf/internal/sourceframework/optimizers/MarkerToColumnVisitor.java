/*
 * Undoes marking: SQL column markers become the column expressions of their SQL source, and
 * detached markers become their stored source expressions. Each SqlSourceWrapper visits its own
 * contents with this visitor and is then turned back into an SqlSource.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.expression.SourceExpressions;
import com._1c.dmf.source.source.Source;

import java8.util.function.Function;

/**
 * Заменяет маркеры на колонки
 */
final class MarkerToColumnVisitor extends NonCloningSqlSourceVisitor
{
    @Override
    public Source visit(Source source)
    {
        // The wrapper's contents must be rewritten before toSqlSource, so that no markers remain
        // in the result.
        if (source instanceof SqlSourceWrapper)
        {
            SqlSourceWrapper sqlSourceWrapper = (SqlSourceWrapper)source;
            sqlSourceWrapper.applyVisitor(this);
            return sqlSourceWrapper.toSqlSource();
        }
        return super.visit(source);
    }

    @Override
    public SourceExpression visit(SourceExpression expression)
    {
        // A detached marker is replaced by its stored source expression, which this visitor does
        // not visit again.
        if (expression instanceof ISqlColumnMarker)
        {
            return getColumnExpression((ISqlColumnMarker)expression);
        }
        else if (expression instanceof ISqlDetachedExpressionMarker)
        {
            return ((ISqlDetachedExpressionMarker)expression).getSourceExpression();
        }
        return super.visit(expression);
    }

    @Override
    public BooleanSourceExpression visit(BooleanSourceExpression expression)
    {
        if (expression instanceof ISqlColumnMarker)
        {
            // In a boolean context the column expression is cast to bool, and a detached
            // expression goes through the cast-to-bool path.
            return SourceExpressions.castToBool(getColumnExpression((ISqlColumnMarker)expression));
        }
        else if (expression instanceof ISqlDetachedExpressionMarker)
        {
            return visitCastToBoolSourceExpression(((ISqlDetachedExpressionMarker)expression).getSourceExpression());
        }
        return super.visit(expression);
    }

    @Override
    protected SourceExpression visitComposeSourceExpression(
        SourceExpression visitedOperand, Function<Object, Object> function, Class<?> resultClass)
    {
        // A compose whose function is CantConvertMarker is dropped, and its operand stands in its
        // place.
        if (function instanceof ColumnToMarkerVisitor.CantConvertMarker)
        {
            return visitedOperand;
        }
        return super.visitComposeSourceExpression(visitedOperand, function, resultClass);
    }

    private SourceExpression getColumnExpression(ISqlColumnMarker columnMarker)
    {
        // Identity comparison: a marker that is its own source expression is a column of its SQL
        // source. Otherwise it points at another expression, which is visited recursively.
        if (columnMarker.getSourceExpression() == columnMarker)
        {
            return columnMarker.getSqlSource().getColumnExpression(columnMarker);
        }
        // Маркер ссылается на другое выражение, обрабатываем его
        return this.visit(columnMarker.getSourceExpression());
    }
}
