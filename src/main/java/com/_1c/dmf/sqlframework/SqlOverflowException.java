/*
 * Signals a database field overflow, passing the localized overflow message, the causing
 * SQLException and the SQL list to the superclass.
 */
package com._1c.dmf.sqlframework;

import java.sql.SQLException;
import java.util.List;

/**
 * Thrown when a field overflow occurs.
 */
public class SqlOverflowException extends SqlExecutionException {

    public SqlOverflowException(SQLException cause, List<String> sqlList) {
        super(IMessagesList.Messages.overflow_exception(), cause, sqlList);
    }
}
