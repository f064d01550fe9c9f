/*
 * Redirects references to temporary columns onto permanent columns of the same table that receive
 * the identical value. For each temporary column, permanentColumnToReplace checks the table's
 * transfers and, through candidateToReplace, picks a permanent column whose expression equals the
 * temporary one's in every transfer. Matches are gathered into one map, and ColumnReplacer
 * rewrites all SQL in the space with it. The temporary columns themselves stay in their tables.
 */
package com._1c.dmf.internal.migrationbuilder.optimizers;

import com._1c.dmf.common.Pair;
import com._1c.dmf.internal.migrationbuilder.IDbSpaceOptimizer;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbObject;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTransfer;
import com._1c.dmf.internal.migrationbuilder.specialsql.DbColumnExpression;
import com._1c.dmf.internal.migrationbuilder.specialsql.DbTableReference;
import com._1c.dmf.internal.migrationbuilder.specialsql.SpecialCloneSqlVisitor;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.TableSource;
import com.e1c.annotations.Nullable;

import java.util.Collection;
import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * {@link IDbSpaceOptimizer} для устранения избыточных временных колонок.
 *
 * <p>Колонка считается избыточной если она используется исключительно для перетаска данных другой таблицы, причем уже
 * существующей колонкой.
 *
 */
public class ReduceTemporaryColumnsOptimizer implements IDbSpaceOptimizer {

    @Override
    public void optimize(IDbSpace dbSpace) {
        // Columns with no permanent twin are removed by the null filter, so the map holds only
        // real replacements.
        Map<IDbColumn, IDbColumn> replacementMap = StreamSupport.stream(dbSpace.getTables())
                .flatMap(dbTable ->
                        StreamSupport.stream(dbTable.getColumns())
                                .filter(IDbObject::isTemporary)
                                .map(tempColumn -> Pair.pair(tempColumn,
                                        permanentColumnToReplace(tempColumn, dbSpace.getTransfers(dbTable))))
                                .filter(pair -> pair.getSecond() != null))
                .collect(Collectors.toMap(Pair::getFirst, Pair::getSecond));

        if (!replacementMap.isEmpty()) {
            dbSpace.processSql(new ColumnReplacer(replacementMap));
        }
    }

    @Nullable
    private IDbColumn permanentColumnToReplace(IDbColumn tempColumn,
            Collection<IDbTransfer> transfers) {
        // Each transfer with a row source offers a candidate, and the first candidate that also
        // holds in every transfer wins. Example: if t1 gives T=a.x and P=a.x, and t2 gives T=b.y
        // and P=b.y, then P is returned. If t2 had P=b.z instead, P fails and the next transfer's
        // candidate is tried. With no transfers the result is null.
        for (IDbTransfer transfer : transfers) {
            if (transfer.hasSqlRowSource() && transfer.hasSqlExpression(tempColumn)) {

                IDbColumn toReplace = candidateToReplace(tempColumn, transfer);
                // A single transfer that lacks either expression rejects the candidate.
                if (toReplace != null && StreamSupport.stream(transfers).allMatch(
                        tr -> tr.hasSqlExpression(tempColumn)
                                && tr.hasSqlExpression(toReplace)
                                && tr.getColumnExpression(tempColumn).equals(tr.getColumnExpression(toReplace)))) {
                    return toReplace;
                }
            }
        }
        return null;
    }

    @Nullable
    private IDbColumn candidateToReplace(IDbColumn tempColumn, IDbTransfer transfer) {
        SqlExpression tempColumnExpression = transfer.getColumnExpression(tempColumn);

        // Returns the first match in the transfer's column order. The temporary column itself is
        // excluded by identity, and other temporary columns are never candidates.
        for (IDbColumn column : transfer.getColumns()) {
            if (column != tempColumn
                    && !column.isTemporary()
                    && transfer.hasSqlExpression(column)
                    && transfer.getColumnExpression(column).equals(tempColumnExpression)) {

                return column;
            }
        }

        return null;
    }

    private static class ColumnReplacer extends SpecialCloneSqlVisitor {
        private final Map<IDbColumn, IDbColumn> replacementMap;

        private ColumnReplacer(Map<IDbColumn, IDbColumn> replacementMap) {
            this.replacementMap = replacementMap;
        }

        @Override
        protected SqlExpression visitDbColumnExpression(TableSource visitedTableReference, IDbColumn dbColumn) {
            // The replacement keeps the visited table reference; only the column changes.
            if (replacementMap.containsKey(dbColumn)) {
                return new DbColumnExpression((DbTableReference) visitedTableReference, replacementMap.get(dbColumn));
            }
            return super.visitDbColumnExpression(visitedTableReference, dbColumn);
        }
    }
}
