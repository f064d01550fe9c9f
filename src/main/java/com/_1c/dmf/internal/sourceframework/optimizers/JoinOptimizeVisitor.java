/*
 * Merges a join of two wrapped parts of the same SQL source into one SQL join, so that the
 * database runs the whole query. visitJoinedSources builds the plain joined source first and
 * returns it whenever merging is refused. Otherwise it simplifies both wrappers and moves the
 * right side's columns into the left one. It then marks the condition with a reused MarkVisitor
 * and splits it into conjunctions with ConditionAnalyzer. It folds both WHERE conditions into the
 * join condition and calls performJoin on the left wrapper. Conjunctions that could not be turned
 * into SQL are applied afterwards as filters over the merged source.
 */
package com._1c.dmf.internal.sourceframework.optimizers;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.sourceframework.AndExpressionSplitterBase;
import com._1c.dmf.internal.sourceframework.ISourceBaseContext;
import com._1c.dmf.internal.sourceframework.optimizers.mark.MarkVisitor;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com._1c.dmf.source.expression.BooleanSourceExpression;
import com._1c.dmf.source.source.JoinedSources;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.source.source.Sources;
import com._1c.dmf.source.source.SqlSource;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.operators.JoinedTable;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Объединяет соединения двух {@link SqlSourceWrapper} одного SQL-источника в один, разбирая условие соединения
 * на конъюнкции.
 */
final class JoinOptimizeVisitor extends NonCloningSqlSourceVisitor
{
    /**
     * Gives the database type for each SQL source id, and is passed on to the MarkVisitor together
     * with aliasToSource.
     */
    private final ISourceBaseContext context;
    private final Map<SourceIdentifier, SqlSourceWrapper> aliasToSource;

    /**
     * Created on the first merge and then pointed at each new left wrapper, so one visitor
     * instance carries this state across joins.
     */
    @Nullable
    private MarkVisitor markVisitor;

    JoinOptimizeVisitor(ISourceBaseContext context, Map<SourceIdentifier, SqlSourceWrapper> aliasToSource)
    {
        Preconditions.checkNotNull(context, "context must not be null");
        Preconditions.checkNotNull(aliasToSource, "aliasToSource must not be null");
        this.context = context;
        this.aliasToSource = aliasToSource;
        markVisitor = null;
    }

    @Override
    public SourceExpression visit(SourceExpression expression)
    {
        // Expressions already marked as SQL expressions are returned as they are, so their
        // contents are not visited again.
        if (expression instanceof ISqlExpressionMarker)
        {
            // Уже обработали
            return expression;
        }
        return super.visit(expression);
    }

    @Override
    public BooleanSourceExpression visit(BooleanSourceExpression expression)
    {
        if (expression instanceof ISqlExpressionMarker)
        {
            // Уже обработали
            return expression;
        }
        return super.visit(expression);
    }

    @Override
    protected Source visitJoinedSources(
        JoinedSources.JoinType type,
        Source visitedLeft,
        Source visitedRight,
        BooleanSourceExpression condition,
        boolean lateral)
    {
        // Built before any checks, because every branch that refuses to merge returns this
        // unchanged join.
        JoinedSources clonedSource = Sources.joinedSources(type, visitedLeft, visitedRight, condition, lateral);
        if (visitedLeft instanceof SqlSourceWrapper && visitedRight instanceof SqlSourceWrapper)
        {
            SqlSourceWrapper left = (SqlSourceWrapper)visitedLeft;
            SqlSourceWrapper right = (SqlSourceWrapper)visitedRight;
            if (!left.getSqlSourceId().equals(right.getSqlSourceId()))
            {
                // Разные SQL-источники, точно ничего не можем сделать
                return clonedSource;
            }
            DatabaseType dbType = context.getDbType(left.getSqlSourceId());
            // A null result means the two sides share a parameter name, and a single query could
            // not bind both.
            List<SqlSource.ParamInfo> params = getMergedParams(left.getParams(), right.getParams());
            if (params == null)
            {
                // Имена параметров пересекаются
                return clonedSource;
            }
            // A null database type is handled the same as any type other than MS SQL Server or
            // DBENG8: FULL joins are left alone and RIGHT joins are rewritten, so that A RIGHT
            // JOIN B becomes B LEFT JOIN A.
            if (dbType == null || (!dbType.equals(DatabaseType.MS_SQL_SERVER) && !dbType.equals(DatabaseType.DBENG8)))
            {
                if (type.equals(JoinedSources.JoinType.FULL))
                {
                    // FULL JOIN склеиваем только для MS SQL и 1С
                    return clonedSource;
                }
                else if (type.equals(JoinedSources.JoinType.RIGHT))
                {
                    // RIGHT JOIN заменяем на LEFT, меняя источники местами
                    left = (SqlSourceWrapper)visitedRight;
                    right = (SqlSourceWrapper)visitedLeft;
                    type = JoinedSources.JoinType.LEFT;
                }
            }
            // For a LEFT join the left wrapper gets (false, true) and the right gets (true,
            // false). For INNER both get (true, true), and for RIGHT the values are mirrored.
            boolean isLeftOrInner = type.equals(JoinedSources.JoinType.INNER) || type.equals(JoinedSources.JoinType.LEFT);
            boolean isRightOrInner = type.equals(JoinedSources.JoinType.INNER) || type.equals(JoinedSources.JoinType.RIGHT);
            left.simplifyQuery(isRightOrInner, isLeftOrInner, false);
            right.simplifyQuery(isLeftOrInner, isRightOrInner, false);
            // Переносим колонки правого источника в левый
            right.transferColumnsTo(left);
            MarkVisitor markVisitor = getMarkVisitor(left);
            BooleanSourceExpression newCondition = markVisitor.visit(condition);
            ConditionAnalyzer conditionAnalyzer = new ConditionAnalyzer();
            conditionAnalyzer.process(newCondition);
            // An unconverted conjunction blocks the merge unless the join is INNER and at least
            // one conjunction did convert. For example, INNER with a convertible a and a
            // non-convertible b joins on a and filters by b, while LEFT with the same a and b
            // stays unmerged.
            if (!conditionAnalyzer.getLeftExpressions().isEmpty()
                && (!type.equals(JoinedSources.JoinType.INNER) || conditionAnalyzer.getTransformedExpressions().isEmpty()))
            {
                // Условие нельзя полностью перенести в SQL, склеить источники не получится
                right.transferColumnsTo(right);
                return clonedSource;
            }
            // Only the converted conjunctions go into the SQL join condition, joined with AND.
            SqlExpression sqlCondition = ApplyAndHelper.applyAndSql(conditionAnalyzer.getTransformedExpressions());
            // Добавляем к условию соединения WHERE-условия обоих источников
            if (left.getWhereCondition() != null)
            {
                // The left WHERE goes first and the right WHERE last. Each is cleared after
                // moving, so it survives only inside the join condition.
                sqlCondition = SqlExpressions.and(left.getWhereCondition(), sqlCondition);
                left.setWhereCondition(null);
            }
            if (right.getWhereCondition() != null)
            {
                sqlCondition = SqlExpressions.and(sqlCondition, right.getWhereCondition());
                right.setWhereCondition(null);
            }
            // After this call the left wrapper stands for the combined query, so it is the one
            // returned.
            left.performJoin(right, convertJoinType(type), sqlCondition);
            // The leftover list can be non-empty only for INNER joins, because any other type with
            // leftovers returned earlier.
            return applyFilters(left, conditionAnalyzer.getLeftExpressions());
        }
        return clonedSource;
    }

    /**
     * Создает или возвращает переиспользуемый MarkVisitor
     */
    private MarkVisitor getMarkVisitor(Source currentSource)
    {
        if (markVisitor == null)
        {
            markVisitor = new MarkVisitor(currentSource, context, aliasToSource, null, false);
        }
        else
        {
            markVisitor.setCurrentSource(currentSource);
        }
        return markVisitor;
    }

    /**
     * Применяет фильтры друг за другом
     */
    private static Source applyFilters(Source source, List<BooleanSourceExpression> filters)
    {
        // Each filter wraps the previous result, so the first filter ends up innermost. An empty
        // list returns the source unchanged.
        for (BooleanSourceExpression filter : filters)
        {
            source = Sources.filteredSource(source, filter);
        }
        return source;
    }

    /**
     * Проверяет параметры на пересечение, если такие есть, то возвращает <code>null</code>.
     * Если всё ок, то возвращает список параметров.
     */
    private static @Nullable List<SqlSource.ParamInfo> getMergedParams(List<SqlSource.ParamInfo> left,
        List<SqlSource.ParamInfo> right)
    {
        // If either side is empty, the other list itself is returned without copying.
        if (left.isEmpty())
        {
            return right;
        }
        if (right.isEmpty())
        {
            return left;
        }
        // Only names from the left list are checked. For example, left {p1} with right {p2} gives
        // [p1, p2], while right {p1} gives null.
        List<SqlSource.ParamInfo> result = Lists.newArrayList(left);
        Set<SqlIdentifier> usedIdentifiers = StreamSupport.stream(left).map(SqlSource.ParamInfo::getSqlParamName).collect(Collectors.toSet());
        for (SqlSource.ParamInfo paramInfo : right)
        {
            if (usedIdentifiers.contains(paramInfo.getSqlParamName()))
            {
                return null;
            }
            result.add(paramInfo);
        }
        return result;
    }

    /**
     * Maps each join type to the SQL join type of the same name. Any other constant raises
     * SourceException.
     */
    private static JoinedTable.JoinType convertJoinType(JoinedSources.JoinType joinType)
    {
        switch(joinType)
        {
        case INNER:
            return JoinedTable.JoinType.INNER;
        case LEFT:
            return JoinedTable.JoinType.LEFT;
        case RIGHT:
            return JoinedTable.JoinType.RIGHT;
        case FULL:
            return JoinedTable.JoinType.FULL;
        default:
            throw new SourceException("Unknown join type " + joinType);
        }
    }

    /**
     * Утилитный класс, который разделяет условия на конъюнкции и отбирает конъюнкции,
     * которые можно преобразовать в интерпретируемые условия SQL
     */
    private static class ConditionAnalyzer extends AndExpressionSplitterBase<SqlExpression>
    {
        /**
         * A conjunction that the MarkVisitor turned into an SQL marker yields its SQL expression.
         * Any other conjunction yields null and cannot be carried into SQL.
         */
        @Override
        protected @Nullable SqlExpression tryTransform(BooleanSourceExpression expression)
        {
            if (expression instanceof ISqlExpressionMarker)
            {
                return ((ISqlExpressionMarker)expression).getSqlExpression();
            }
            return null;
        }
    }
}
