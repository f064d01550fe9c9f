/*
 * Wraps the SQLException raised for a time zone the database does not know, with a fixed message
 * from IMessagesList and the statement texts.
 */
package com._1c.dmf.sqlframework;

import java.sql.SQLException;
import java.util.List;

/**
 * Thrown when a time zone is not known to the database.
 */
public class SqlInvalidTimeZoneException extends SqlExecutionException {

    public SqlInvalidTimeZoneException(SQLException cause, List<String> sqlList) {
        super(IMessagesList.Messages.invalid_timezone_exception(), cause, sqlList);
    }
}
