/*
 * Ranks how tightly each expression kind binds in query text, from ATOM (tightest) to OR
 * (loosest). The `precedence` extension maps an expression node to one of these levels. Each
 * level's numeric `value` comes from its position in the enum, so the constants' order is the
 * precedence table itself.
 */
package com.e1c.g5.treesql.internal.text

import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.ArithmeticOperation
import com.e1c.g5.treesql.ast.expressions.AttributeExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.ConcatenationExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IsDistinctFromExpression
import com.e1c.g5.treesql.ast.expressions.UnarySignExpression
import com.e1c.g5.treesql.ast.expressions.check.BetweenExpression
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.check.InSelectExpression
import com.e1c.g5.treesql.ast.expressions.check.IsNullExpression
import com.e1c.g5.treesql.ast.expressions.check.LikeExpression
import com.e1c.g5.treesql.ast.expressions.check.MatchesExpression
import com.e1c.g5.treesql.ast.expressions.check.RefsExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator

/**
 * Declaration order carries the meaning: a constant listed earlier binds more tightly than every
 * constant after it. Inserting or moving a constant shifts the value of every constant that
 * follows.
 */
enum class Precedence {
    ATOM,
    ATTRIBUTE,
    EXTENSION_CALL,
    UNARY_SIGN,
    POWER,
    MULTIPLY,
    ADD,
    CONCAT,
    REFS,
    IN,
    LIKE,
    COMPARE,
    ISDISCTINCTFROM,
    ISNULL,
    NOT,
    BETWEEN,
    AND,
    OR,
    ;

    /**
     * Higher value means tighter binding: ATOM has ordinal 0 and value 100, MULTIPLY has ordinal 5
     * and value 95, ADD has ordinal 6 and value 94, and OR has ordinal 17 and value 83. Values
     * stay positive only while the enum has at most 100 constants.
     */
    val value = 100 - ordinal
}

/**
 * How tightly the expression binds in query text, as the grammar parses it: the text generator
 * puts parentheses around an operand that binds more loosely than its parent.
 */
val IExpression.precedence: Precedence
    get() = when (this) {
        is LogicalMultiExpression -> if (operator == LogicalOperator.AND) Precedence.AND else Precedence.OR
        is BetweenExpression -> Precedence.BETWEEN
        is LogicalNotExpression -> Precedence.NOT
        is IsNullExpression -> Precedence.ISNULL
        is IsDistinctFromExpression -> Precedence.ISDISCTINCTFROM
        is CompareExpression -> Precedence.COMPARE
        is LikeExpression, is MatchesExpression -> Precedence.LIKE
        is InListExpression, is InSelectExpression -> Precedence.IN
        is RefsExpression -> Precedence.REFS
        is ConcatenationExpression -> Precedence.CONCAT
        is ArithmeticExpression -> when (operation) {
            // Addition and subtraction share one level, and the three multiplicative operations
            // share the level above it. So `a - (b - c)` and `a * (b / c)` meet operands of equal
            // rank, and rank alone does not separate them.
            ArithmeticOperation.ADDITION, ArithmeticOperation.SUBTRACTION -> Precedence.ADD
            ArithmeticOperation.MULTIPLICATION, ArithmeticOperation.DIVISION, ArithmeticOperation.MODULO -> Precedence.MULTIPLY
            ArithmeticOperation.POWER -> Precedence.POWER
        }
        is UnarySignExpression -> Precedence.UNARY_SIGN
        is FunctionExpression -> if (isExtensionCall) Precedence.EXTENSION_CALL else Precedence.ATOM
        is AttributeExpression -> Precedence.ATTRIBUTE
        else -> Precedence.ATOM
    }
