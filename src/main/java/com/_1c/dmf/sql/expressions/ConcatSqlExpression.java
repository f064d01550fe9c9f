/*
 * Joins two expressions as a string concatenation node; operand storage and comparison are
 * inherited from BinarySqlOperatorExpression, and this class only adds the concat(left, right)
 * text form.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Склеивает два выражения для получения итоговой строки результата.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class ConcatSqlExpression extends BinarySqlOperatorExpression {

    ConcatSqlExpression(SqlExpression left, SqlExpression right) {
        super(left, right);
    }

    @Override
    public String toString() {
        return "concat(" + getLeft() + ", " + getRight() + ")";
    }
}
