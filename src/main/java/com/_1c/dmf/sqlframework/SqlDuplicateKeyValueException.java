/*
 * Wraps the SQLException for a violated unique constraint or index, with a fixed message from
 * IMessagesList and the statement texts that were run.
 */
package com._1c.dmf.sqlframework;

import java.sql.SQLException;
import java.util.List;

/**
 * Thrown when a unique constraint or index is violated.
 */
public class SqlDuplicateKeyValueException extends SqlExecutionException {

    public SqlDuplicateKeyValueException(SQLException cause, List<String> sqlList) {
        super(IMessagesList.Messages.duplicate_key_value_exception(), cause, sqlList);
    }
}
