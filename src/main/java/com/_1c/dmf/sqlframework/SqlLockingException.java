/*
 * Wraps the SQLException of a deadlock or lock timeout, with a fixed message from IMessagesList
 * and the statement texts that were run.
 */
package com._1c.dmf.sqlframework;

import java.sql.SQLException;
import java.util.List;

/**
 * Thrown on a lock conflict (deadlock or lock timeout).
 */
public class SqlLockingException extends SqlExecutionException {

    public SqlLockingException(SQLException cause, List<String> sqlList) {
        super(IMessagesList.Messages.locking_exception(), cause, sqlList);
    }
}
