/*
 * Copies rows produced by a source into a target table, committing after every INSERT_PORTION rows
 * so that no single transaction holds more than that many inserts. The constructor fixes three
 * parallel lists: at position i they name a target column, give its SQL type, and say which source
 * alias and column supply its value. run gets both the SQL connection and the source processor
 * from the context. It walks the row set once, turns each row into one INSERT operator and flushes
 * the accumulated operators as a batch.
 */
package com._1c.dmf.internal.migrator.migration;

import com._1c.chassis.gears.time.StopWatch;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.Source;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.expressions.SqlExpressions;
import com._1c.dmf.sql.operators.SqlOperators;
import com._1c.dmf.sqlframework.ISqlConnection;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Шаг миграции, который читает строки из источника и вставляет их в целевую таблицу порциями,
 * фиксируя транзакцию после каждой порции.
 */
public class ServerProcessingMigrationStep implements IMigrationStep {

    private static final Logger LOGGER = LoggerFactory.getLogger(ServerProcessingMigrationStep.class);

    /**
     * The number of rows per batch and per transaction, and also the initial capacity of the
     * insert list.
     */
    private static final int INSERT_PORTION = 1000;

    private final SqlIdentifier targetTable;
    private final Source rowSource;
    private final ImmutableList<SqlIdentifier> targetColumnNames;
    private final ImmutableList<SqlType> targetColumnTypes;
    private final ImmutableList<ColumnSourceExpression> columns;

    /**
     * Создает шаг миграции, который будет на сервере базы вставлять данные в целевую таблицу
     *
     * @param targetTable имя таблицы, в котору будут вставлены данные
     * @param rowSource источник данных, для данных из него будут вставлены записи в целевой таблице
     * @param targetColumnNames имена колонок в таблице, для которых будут вставлены значения
     * @param targetColumnTypes типы колонок в таблице, для которых будут вставлены значения
     * @param columns имена и источники данных для колонок, для которых будут вставлены значения
     */
    public ServerProcessingMigrationStep(
            SqlIdentifier targetTable,
            Source rowSource,
            ImmutableList<SqlIdentifier> targetColumnNames,
            ImmutableList<SqlType> targetColumnTypes,
            ImmutableList<ColumnSourceExpression> columns) {

        // The lists must be non-empty and of equal size because run reads all three with the same
        // index i, bounded by columns.size().
        Preconditions.checkNotNull(targetTable, "targetTable must not be null");
        Preconditions.checkNotNull(rowSource, "rowSource must not be null");
        Preconditions.checkNotNull(targetColumnNames, "targetColumnNames must not be null");
        Preconditions.checkNotNull(targetColumnTypes, "targetColumnTypes must not be null");
        Preconditions.checkNotNull(columns, "columns must not be null");
        Preconditions.checkArgument(!targetColumnNames.isEmpty(), "targetColumnNames must not be empty");
        Preconditions.checkArgument(targetColumnNames.size() == targetColumnTypes.size(),
                "targetColumnNames and targetColumnTypes must have same size");
        Preconditions.checkArgument(targetColumnNames.size() == columns.size(),
                "targetColumnNames and columns must have same size");

        this.targetTable = targetTable;
        this.rowSource = rowSource;
        this.targetColumnNames = targetColumnNames;
        this.targetColumnTypes = targetColumnTypes;
        this.columns = columns;
    }

    @Override
    public MigrationStepResult run(MigrationContext context) {
        // The timing is used only in the completion debug message.
        final StopWatch sw = StopWatch.newMillisInstance();
        sw.start();
        LOGGER.debug("Migration with server processing for table {} started.", targetTable.getName());
        ISqlConnection sqlConnection = context.getSqlConnection();
        // Try-with-resources closes the row set on normal exit and on exceptions. Portions
        // committed before a failure are not undone by this method.
        try (IRowSet rowSet = context.getSourceProcessor().execute(rowSource)) {
            List<SqlOperator> inserts = Lists.newArrayListWithCapacity(INSERT_PORTION);
            sqlConnection.beginTransaction();
            while (rowSet.next()) {
                IRow row = rowSet.getRow();
                ImmutableList.Builder<SqlExpression> sqlExpressions = ImmutableList.builder();
                for (int i = 0; i < columns.size(); i++) {
                    ColumnSourceExpression columnExpression = columns.get(i);
                    Object obj = row.getObject(columnExpression.getSourceAlias(), columnExpression.getColumnName());
                    // A null value becomes an untyped NULL constant. Any other value is typed with
                    // the target column type at the same position.
                    sqlExpressions.add(obj == null
                            ? SqlExpressions.nullConstant()
                            : SqlExpressions.constant(targetColumnTypes.get(i), obj));
                }
                inserts.add(SqlOperators.insert(targetTable, targetColumnNames, sqlExpressions.build()));
                // Example with 2500 rows: after rows 1000 and 2000 a batch of 1000 is executed and
                // committed, and a new transaction is opened each time. The remaining 500 rows are
                // flushed after the loop.
                if (inserts.size() >= INSERT_PORTION) {
                    sqlConnection.executeBatch(inserts);
                    inserts.clear();
                    sqlConnection.commit();
                    sqlConnection.beginTransaction();
                }
            }
            // If the source is empty, or the row count is an exact multiple of the portion, the
            // list is empty here. Only the commit of the already opened, possibly empty,
            // transaction remains.
            if (!inserts.isEmpty()) {
                sqlConnection.executeBatch(inserts);
            }
            sqlConnection.commit();
        }
        LOGGER.debug("Migration with server processing for table {} was completed in {} millis.",
                targetTable.getName(),
                sw.stop());
        // The inserted row count is not reported in the result.
        return MigrationStepResult.successfulEmpty();
    }
}
