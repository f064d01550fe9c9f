/*
 * Checks that one expression tree using every operator kind renders as the expected SQL text for
 * each dialect. Constants become ? placeholders and are collected in order as parameters. A
 * separate IN expression checks single-element list rendering.
 */
package com._1c.dmf.internal.sqlframework;

import static com._1c.dmf.sql.expressions.SqlExpressions.and;
import static com._1c.dmf.sql.expressions.SqlExpressions.column;
import static com._1c.dmf.sql.expressions.SqlExpressions.concat;
import static com._1c.dmf.sql.expressions.SqlExpressions.constant;
import static com._1c.dmf.sql.expressions.SqlExpressions.eq;
import static com._1c.dmf.sql.expressions.SqlExpressions.in;
import static com._1c.dmf.sql.expressions.SqlExpressions.isNull;
import static com._1c.dmf.sql.expressions.SqlExpressions.lt;
import static com._1c.dmf.sql.expressions.SqlExpressions.modulo;
import static com._1c.dmf.sql.expressions.SqlExpressions.not;
import static com._1c.dmf.sql.expressions.SqlExpressions.or;
import static com._1c.dmf.sql.expressions.SqlExpressions.plus;
import static com._1c.dmf.sql.expressions.SqlExpressions.unarySign;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.sqlframework.SqlTextGenerator.SqlText;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.expressions.UnarySignSqlExpression;
import com._1c.dmf.sql.operators.SqlOperators;
import com._1c.dmf.sql.operators.TableReference;
import com.google.common.collect.ImmutableList;

import org.junit.jupiter.api.Test;

class SqlTextGeneratorTest {
    /**
     * The first argument, t, is what qualifies columns in the generated text. The second, Table,
     * never appears in the expected SQL.
     */
    private static final TableReference T = SqlOperators.table("t", "Table");

    @Test
    void expressionWithEachOperatorKindIsTranslatedForEachDialect() {
        // The nesting combines and, or, not, eq, lt, plus, modulo, unary minus, IS NULL and
        // concatenation, so a single expected string checks the parenthesisation of every operator
        // at once.
        SqlExpression expression = and(
                eq(column(T, "a"), constant(1)),
                or(lt(plus(column(T, "b"), unarySign(UnarySignSqlExpression.Sign.MINUS, column(T, "c"))),
                                modulo(column(T, "b"), constant(2))),
                        not(isNull(concat(column(T, "s"), constant("x"))))));
        SqlExpression inList = in(column(T, "a"), constant(3));

        SqlText postgresql = SqlTextGenerator.generate(DatabaseType.POSTGRESQL, expression);
        // Columns render as the double-quoted alias and column name, and every binary and unary
        // operator is wrapped in its own parentheses, including the unary minus.
        assertEquals("((\"t\".\"a\" = ?) AND (((\"t\".\"b\" + (-\"t\".\"c\")) < (\"t\".\"b\" % ?)) OR "
                + "(NOT ((\"t\".\"s\" || ?) IS NULL))))", postgresql.getSql());
        // Parameters follow the order of the placeholders in the text: 1 from eq, 2 from modulo,
        // then "x" from the concatenation.
        assertEquals(ImmutableList.of(1, 2, "x"), postgresql.getParameters());
        // The second dialect must produce exactly the same text as the first, so it is checked
        // against that result instead of a literal.
        assertEquals(postgresql.getSql(), SqlTextGenerator.generate(DatabaseType.H2, expression).getSql());
        // This dialect quotes with square brackets and concatenates with + instead of ||. The
        // structure and the placeholders stay the same.
        assertEquals("(([t].[a] = ?) AND ((([t].[b] + (-[t].[c])) < ([t].[b] % ?)) OR "
                + "(NOT (([t].[s] + ?) IS NULL))))", SqlTextGenerator.generate(DatabaseType.MS_SQL_SERVER, expression).getSql());
        // IN with a single constant renders as a parenthesised list holding one placeholder, with
        // the same bracket quoting for the DBENG8 dialect.
        assertEquals("([t].[a] IN (?))", SqlTextGenerator.generate(DatabaseType.DBENG8, inList).getSql());
    }
}
