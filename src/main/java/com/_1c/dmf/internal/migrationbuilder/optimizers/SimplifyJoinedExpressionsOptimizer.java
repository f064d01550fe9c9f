/*
 * Removes redundant joined expressions from transfers. For each transfer with an SQL row source,
 * the join chain is walked down its left side to the leftmost table reference. Each join condition
 * is then searched for equalities in which one side depends only on that table and the other does
 * not. Each such pair maps the other side to the table-only side, and Replacer rewrites every
 * column's SQL expression and source function with that map. Example: for a JOIN b ON a.id = b.id,
 * a column computed as b.id becomes a.id.
 */
package com._1c.dmf.internal.migrationbuilder.optimizers;

import com._1c.dmf.internal.migrationbuilder.IDbSpaceOptimizer;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTransfer;
import com._1c.dmf.internal.migrationbuilder.specialsql.DbTableReference;
import com._1c.dmf.internal.migrationbuilder.specialsql.SpecialCloneSqlVisitor;
import com._1c.dmf.internal.migrationbuilder.specialsql.SpecialSqlAggregator;
import com._1c.dmf.sourceframework.visitor.CloneSqlSourceVisitor;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.TableSource;
import com._1c.dmf.sql.expressions.AndSqlExpression;
import com._1c.dmf.sql.expressions.EqSqlExpression;
import com._1c.dmf.sql.operators.JoinedTable;
import com.e1c.annotations.Nullable;
import com.google.common.collect.Maps;

import java.util.Map;

import java8.lang.Iterables;
import java8.util.stream.StreamSupport;

/**
 * {@link IDbSpaceOptimizer} который упрощает выражения работы с табличными источниками.
 *
 * <p>Цель заменить выражения связанные с несколькими таблицами, аналогичными по своему назначению, на работу только с
 * одной из. Т.е. убрать избыточность в запросе.
 *
 */
public class SimplifyJoinedExpressionsOptimizer implements IDbSpaceOptimizer {

    @Override
    public void optimize(IDbSpace dbSpace) {

        for (IDbTransfer dbTransfer : dbSpace.getTransfers()) {
            if (dbTransfer.hasSqlRowSource()) {
                // A fresh map is made for each transfer, since equivalences are collected from
                // that transfer's own row source.
                Map<SqlExpression, SqlExpression> equivalentExpressions = Maps.newHashMap();

                findEquivalentExpression(dbTransfer.getSqlRowSource(), equivalentExpressions);

                if (!equivalentExpressions.isEmpty()) {
                    Replacer replacer = new Replacer(equivalentExpressions);
                    // Only columns that have an SQL expression are rewritten here; the source
                    // functions below are rewritten for all columns.
                    StreamSupport.stream(dbTransfer.getColumns())
                            .filter(dbTransfer::hasSqlExpression)
                            .forEach(column -> dbTransfer.setColumnSqlExpression(column,
                                    replacer.visit(dbTransfer.getColumnExpression(column))));

                    // Wraps the same Replacer so the map also applies inside column source
                    // functions.
                    CloneSqlSourceVisitor sourceReplacer = new CloneSqlSourceVisitor(replacer);
                    Iterables.forEach(dbTransfer.getColumns(),
                            column -> dbTransfer.setColumnSourceExpression(column,
                                    sourceReplacer.visit(dbTransfer.getColumnFunction(column))));
                }
            }
        }
    }

    /**
     * Поиск выражений эквивалентных по результату работы с таблицей.
     * @param tableSource - табличный источник в котором осуществлятся поиск.
     * @param equivalentExpressions - найденные эквивалентные выражения.
     * @return одна из таблиц, с которой происходит работа.
     */
    private DbTableReference findEquivalentExpression(TableSource tableSource,
            Map<SqlExpression, SqlExpression> equivalentExpressions) {
        // Recursion follows only left sources: a nested join returns its own leftmost table
        // reference, and every join condition on the way is checked against that one table. Any
        // source that is not a join yields null.
        if (tableSource instanceof JoinedTable) {
            JoinedTable joinedTable = (JoinedTable) tableSource;

            DbTableReference dbTableReference = joinedTable.getLeftSource() instanceof DbTableReference
                    ? (DbTableReference) joinedTable.getLeftSource()
                    : findEquivalentExpression(joinedTable.getLeftSource(), equivalentExpressions);

            // When the leftmost source is neither a join nor a table reference, no join condition
            // is examined.
            if (dbTableReference != null) {
                findEquivalentExpression(
                        joinedTable.getJoinCondition(),
                        new OnlyTableChecker(dbTableReference),
                        equivalentExpressions);
            }

            return dbTableReference;
        }
        return null;
    }

    /**
     * Поиск выражений эквивалентных по результату работы с таблицей, проверяемой в onlyTableChecker.
     */
    private void findEquivalentExpression(
            SqlExpression sqlExpression,
            OnlyTableChecker onlyTableChecker,
            Map<SqlExpression, SqlExpression> equivalentExpressions) {

        // Only equalities are examined, either directly or nested in AND; any other condition,
        // such as OR, adds nothing.
        if (sqlExpression instanceof EqSqlExpression) {
            SqlExpression left = ((EqSqlExpression) sqlExpression).getLeft();
            SqlExpression right = ((EqSqlExpression) sqlExpression).getRight();

            boolean onlyLeft = onlyTableChecker.visit(left);
            boolean onlyRight = onlyTableChecker.visit(right);

            // When both sides, or neither side, are limited to the table, no pair is recorded. A
            // later equality with the same key overwrites an earlier one.
            if (onlyLeft && !onlyRight) {
                // правое надо заменить левым - результат не изменится
                equivalentExpressions.put(right, left);
            } else if (!onlyLeft && onlyRight) {
                // Mirror case: the left side is replaced by the right one.
                equivalentExpressions.put(left, right);
            }
        } else if (sqlExpression instanceof AndSqlExpression)
        {
            AndSqlExpression andSqlExpression = (AndSqlExpression) sqlExpression;

            findEquivalentExpression(andSqlExpression.getLeft(), onlyTableChecker, equivalentExpressions);
            findEquivalentExpression(andSqlExpression.getRight(), onlyTableChecker, equivalentExpressions);
        }
    }

    /**
     * Проверяет что для возврата TRUE выражение может содержать в своем составе только указанную таблицу.
     */
    private static class OnlyTableChecker extends SpecialSqlAggregator<Boolean> {
        private final DbTableReference checkedTable;

        OnlyTableChecker(DbTableReference checkedTable) {
            // Starts from true and combines results with AND, so a single foreign table reference
            // anywhere in the expression makes the whole result false.
            super(true, (a, b) -> a && b);
            this.checkedTable = checkedTable;
        }

        @Override
        public Boolean visit(@Nullable TableSource tableSource) {
            if (tableSource instanceof DbTableReference) {
                // A table reference ends the descent here and answers directly by equals against
                // checkedTable.
                return checkedTable.equals(tableSource);
            }

            return super.visit(tableSource);
        }
    }

    /**
     * Заменяет выражения в sql в соответствии с заданной мапой.
     */
    private static class Replacer extends SpecialCloneSqlVisitor {
        final Map<SqlExpression, SqlExpression> replacementMap;

        Replacer(Map<SqlExpression, SqlExpression> replacementMap) {
            this.replacementMap = replacementMap;
        }

        @Override
        public SqlExpression visit(@Nullable SqlExpression sqlExpression) {
            // Whole subexpressions are matched by map lookup first, and a match is returned as is,
            // without visiting inside it.
            if (replacementMap.containsKey(sqlExpression)) {
                return replacementMap.get(sqlExpression);
            }
            return super.visit(sqlExpression);
        }

        @Override
        public TableSource visit(@Nullable TableSource tableSource) {

            // Table references are returned as is rather than cloned, so rewritten expressions
            // keep the same reference objects.
            if (tableSource instanceof DbTableReference) {
                return tableSource;
            }

            return super.visit(tableSource);
        }
    }
}
