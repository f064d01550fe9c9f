package com._1c.dmf.internal.migrator.migration.mssql;

import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.operators.CreateIndexOperator;
import com._1c.dmf.sql.operators.DropIndexOperator;
import com._1c.dmf.sql.operators.DropTableOperator;
import com._1c.dmf.sql.operators.DropViewOperator;
import com._1c.dmf.sql.operators.RenameOperator;
import com._1c.dmf.sqlframework.ISqlConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * Утилиты для генерации DDL в mssql-е
 */
class MsSqlDdlMigrationUtils {
    private static final int BATCH_SIZE = 100;

    private MsSqlDdlMigrationUtils(){}

    /**
     * Выполняет список DDL операторов батчами не более BATCH_SIZE операторов.
     * Оператор, не допускающий пакетного выполнения, завершает текущий батч.
     * @param sqlConnection подключение к БД, соответствующее текущей транзакции
     * @param ddlOperators список операторов для выполнения
     */
    static void executeDdlInBatches(ISqlConnection sqlConnection, List<SqlOperator> ddlOperators) {
        List<SqlOperator> ops = new ArrayList<>();
        for (SqlOperator op : ddlOperators) {
            ops.add(op);
            // A non-batchable operator is added first and then flushes, so it runs last in its
            // batch. For example, a create table followed by 150 create index operators gives
            // batches of 1, 100 and 50.
            if (ops.size() >= BATCH_SIZE || !isBatchable(op)) {
                sqlConnection.executeBatch(ops);
                ops.clear();
            }
        }
        // This flushes the remainder. An empty input list makes no executeBatch call.
        if (ops.size() > 0) {
            sqlConnection.executeBatch(ops);
        }
    }

    /**
     * Only these operator types may share a batch with the operators after them.
     */
    private static boolean isBatchable(SqlOperator op) {
        return op instanceof CreateIndexOperator || op instanceof DropIndexOperator ||
                op instanceof DropViewOperator || op instanceof DropTableOperator || op instanceof RenameOperator;
    }
}
