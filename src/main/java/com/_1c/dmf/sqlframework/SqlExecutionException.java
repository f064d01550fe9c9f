/*
 * Unchecked exception for a failed SQL execution that keeps the SQLException cause and the texts
 * of the statements run. Its subclasses differ only in the fixed message they pass up.
 */
package com._1c.dmf.sqlframework;

import com.google.common.collect.ImmutableList;

import java.sql.SQLException;
import java.util.List;

/**
 * Ошибка выполнения SQL; хранит тексты выполнявшихся операторов.
 */
public class SqlExecutionException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    private final ImmutableList<String> sqlList;

    public SqlExecutionException(String message, SQLException cause, List<String> sqlList) {
        super(message, cause);
        // Copying into an immutable list keeps later changes to the caller's list out, and lets
        // getSqlList hand out the field directly. A null list or a null element makes copyOf
        // throw.
        this.sqlList = ImmutableList.copyOf(sqlList);
    }

    public List<String> getSqlList() {
        return sqlList;
    }
}
