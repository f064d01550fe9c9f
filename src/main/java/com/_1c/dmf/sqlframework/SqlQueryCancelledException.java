/*
 * Wraps the SQLException of a query cancelled while running, with a fixed message from
 * IMessagesList and the executed statement texts.
 */
package com._1c.dmf.sqlframework;

import java.sql.SQLException;
import java.util.List;

/**
 * Thrown when a query is cancelled while it runs.
 */
public class SqlQueryCancelledException extends SqlExecutionException {

    public SqlQueryCancelledException(SQLException cause, List<String> sqlList) {
        super(IMessagesList.Messages.query_cancelled_exception(), cause, sqlList);
    }
}
