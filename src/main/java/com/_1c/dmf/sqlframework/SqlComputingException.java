/*
 * Wraps the SQLException raised when the database cannot compute a value, using a fixed message
 * from IMessagesList and the texts of the statements that were run.
 */
package com._1c.dmf.sqlframework;

import java.sql.SQLException;
import java.util.List;

/**
 * Thrown when the database fails to compute a value (division by zero, invalid conversion).
 */
public class SqlComputingException extends SqlExecutionException {

    public SqlComputingException(SQLException cause, List<String> sqlList) {
        super(IMessagesList.Messages.computing_exception(), cause, sqlList);
    }
}
