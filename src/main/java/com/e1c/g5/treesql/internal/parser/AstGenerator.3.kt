package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.asFilledByErrorRecovery
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.AttributeExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.check.LikeExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.NameExpression
import com.e1c.g5.treesql.parser.utils.createSyntaxErrorException
import com.e1c.g5.treesql.parser.utils.withPosition
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.DateTimeG5Type
import com.e1c.g5rt.types.base.InstantG5Type
import com.e1c.g5rt.types.base.TimeG5Type
import com.e1c.g5rt.types.utils.DateTimeUtils
import com.e1c.g5rt.types.utils.NamespaceUtils
import org.antlr.v4.runtime.Token
import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor
import org.threeten.bp.DateTimeException
import org.threeten.bp.Duration

// Turns TreeSql parse-tree nodes into query expressions.
internal class AstGenerator : AbstractParseTreeVisitor<IQueryNode>(), TreeSqlRulesVisitor<IQueryNode> {

    private fun visitLocalTimeUniversalLiteral(position: Token, data: String): Pair<IExpression, PrimitiveTypeMirror> {
        // Min/max markers are checked first. After that, empty text yields the type's default
        // value instead of a syntax error.
        val value = tryGetMinMaxValue(TimeG5Type.INSTANCE, data) ?: if (data.isEmpty()) {
            TimeG5Type.INSTANCE.defaultValue
        } else {
            try {
                DateTimeUtils.parseTime(data)!!
            } catch (ex: IllegalArgumentException) {
                // Both exception kinds from parsing become the same syntax error, positioned at
                // the literal's token.
                throw createSyntaxErrorException(position, messages.invalid_localTime_presentation())
            } catch (ex: DateTimeException) {
                throw createSyntaxErrorException(position, messages.invalid_localTime_presentation())
            }
        }
        return Pair(ConstantExpression.Description.arbitrary(value), this.typeMap.localTime)
    }

    private fun visitLocalDateTimeUniversalLiteral(position: Token, data: String): Pair<IExpression, PrimitiveTypeMirror> {
        val value = tryGetMinMaxValue(DateTimeG5Type.INSTANCE, data) ?: if (data.isEmpty()) {
            DateTimeG5Type.INSTANCE.defaultValue
        } else {
            try {
                DateTimeUtils.parseISO8601HyphenDateTime(data)!!
            } catch (ex: IllegalArgumentException) {
                throw createSyntaxErrorException(position, messages.invalid_localDateTime_presentation(data))
            } catch (ex: DateTimeException) {
                throw createSyntaxErrorException(position, messages.invalid_localDateTime_presentation(data))
            }
        }
        return Pair(ConstantExpression.Description.arbitrary(value), this.typeMap.localDateTime)
    }

    private fun visitInstantUniversalLiteral(position: Token, data: String): Pair<IExpression, PrimitiveTypeMirror> {
        val value = tryGetMinMaxValue(InstantG5Type.INSTANCE, data) ?: if (data.isEmpty()) {
            InstantG5Type.INSTANCE.defaultValue
        } else {
            try {
                DateTimeUtils.parseISO8601HyphenInstant(data)!!
            } catch (ex: IllegalArgumentException) {
                throw createSyntaxErrorException(position, messages.invalid_instant_presentation(data))
            } catch (ex: DateTimeException) {
                throw createSyntaxErrorException(position, messages.invalid_instant_presentation(data))
            }
        }
        return Pair(ConstantExpression.Description.arbitrary(value), this.typeMap.instant)
    }

    private fun parseDurationLiteral(ctx: TreeSqlRules.DurationLiteralContext): PossibleInvalid<Duration> {
        return try {
            getSourceText(ctx).let {
                // Text filled in by error recovery is not parsed. The literal becomes
                // Duration.ZERO, marked invalid, so later stages still get a value.
                if (it.isInvalid) {
                    PossibleInvalid.Invalid(Duration.ZERO)
                } else {
                    PossibleInvalid.Valid(DateTimeUtils.parseDuration(it.value)!!)
                }
            }
        } catch (ex: IllegalArgumentException) {
            throw createSyntaxErrorException(ctx.DURATION().symbol, messages.invalid_duration_presentation())
        } catch (ex: DateTimeException) {
            // Unlike the other failures, this one reports the parser's own message.
            throw createSyntaxErrorException(ctx.DURATION().symbol, ex.message)
        }
    }

    /**
     * Returns the type's minimum or maximum when the literal text is one of the reserved min/max
     * markers. Otherwise it returns null, so callers fall through to their own parsing via the
     * elvis operator.
     */
    private fun tryGetMinMaxValue(type: IG5Type, value: String): Any? {
        if (DateTimeUtils.DATE_LITERAL_MIN.hasValue(value)) {
            return DateTimeUtils.getMinValue(type)
        } else if (DateTimeUtils.DATE_LITERAL_MAX.hasValue(value)) {
            return DateTimeUtils.getMaxValue(type)
        }
        return null
    }

    override fun visitMulExpr(ctx: TreeSqlRules.MulExprContext?): IExpression {
        val context = requireNotNull(ctx)
        // A single child means there is no operator, so the operand's expression is returned
        // without a wrapping node but with this rule's comments.
        if (context.childCount == 1) {
            return visitPowExpr(context.operands[0]).also { processComments(context, it) }
        }
        val operands = context.operands
        val ops = context.ops
        // Operands are combined left to right with the operators standing between them
        var current: IExpression = visitPowExpr(operands[0])
        for (index in 1 until operands.size) {
            val operator = ops[index - 1]
            val op2 = visitPowExpr(operands[index])
            current = withPosition(
                    ArithmeticExpression.Description.of(getArithmeticOperation(operator), current, op2),
                    context)
        }
        return current.also { processComments(context, it) }
    }

    override fun visitPowExpr(ctx: TreeSqlRules.PowExprContext?): IExpression {
        val context = requireNotNull(ctx)
        if (context.childCount == 1) {
            return visitUnarySignExpr(context.operands[0]).also { processComments(context, it) }
        }
        val operands = context.operands
        val ops = context.ops
        // Operands are combined left to right with the operators standing between them
        var current: IExpression = visitUnarySignExpr(operands[0])
        // Power operators nest to the left too: operands a, b, c give (a op b) op c. Every
        // intermediate node gets the position of the whole context.
        for (index in 1 until operands.size) {
            val operator = ops[index - 1]
            val op2 = visitUnarySignExpr(operands[index])
            current = withPosition(
                    ArithmeticExpression.Description.of(getArithmeticOperation(operator), current, op2),
                    context)
        }
        return current.also { processComments(context, it) }
    }

    override fun visitLikeExpr(ctx: TreeSqlRules.LikeExprContext?): IExpression {
        val context = requireNotNull(ctx)
        if (context.childCount == 1) {
            return visitInExpr(context.check)
        }
        return withPosition(
                LikeExpression(
                        visitInExpr(context.check),
                        visitInExpr(context.pattern),
                        context.escape?.let { visitInExpr(it) } ?: ConstantExpression.Description.stringConst("\\"),
                        context.not != null),
                context
        ).also { processComments(context, it) }
    }

    override fun visitExtensionCall(ctx: TreeSqlRules.ExtensionCallContext?): IExpression {
        val context = requireNotNull(ctx)
        if (context.childCount == 1) {
            return visitAttrExpr(context.base).also { processComments(context, it) }
        }
        // Each call receives the expression built so far as its first parameter. Base a with calls
        // f(x) then g(y) yields g(f(a, x), y).
        return context.calls.fold(visitAttrExpr(context.base)) { operator1, operator2 ->
            visitExtensionFunction(operator2).apply {
                // Throws IllegalStateException if the visited function is not an extension call,
                // since the receiver is inserted into its parameters below.
                check(this.isExtensionCall)
                this.parameters.add(0, operator1)
            }
        }
    }

    override fun visitAttrExpr(ctx: TreeSqlRules.AttrExprContext?): IExpression {
        val context = requireNotNull(ctx)
        if (context.childCount == 1) {
            return visitAtomExpression(context.base).also { processComments(context, it) }
        }
        val baseInParentheses = context.base is TreeSqlRules.ParenthesesContext
        // A dotted chain on a bare name stays one qualified NameExpression, so a.b.c gives name
        // parts [a, b, c]. After a parenthesized or non-name base, every step becomes an
        // AttributeExpression, so (a).b is attribute b of a.
        return context.names.fold(visitAtomExpression(context.base)) { operator1, operator2 ->
            getName(operator2).let { name ->
                if (operator1 is NameExpression && !baseInParentheses) {
                    // The extended name is built with a null namespace. An invalid part still
                    // yields a node, flagged as filled by error recovery.
                    withPosition(NameExpression(null, operator1.nameParts + name.value), operator2).asFilledByErrorRecovery( name.isInvalid)
                } else {
                    withPosition(AttributeExpression(operator1, name.value), operator2).asFilledByErrorRecovery( name.isInvalid)
                }
            }
        }.also { processComments(context, it) }
    }

    override fun visitAggregateExpr(ctx: TreeSqlRules.AggregateExprContext?): IExpression {
        return this.visitAggregate(requireNotNull(ctx).aggregate())
    }

    override fun visitTupleExpr(ctx: TreeSqlRules.TupleExprContext): IExpression {
        return this.visitTuple(requireNotNull(ctx).tuple())
    }

    override fun visitNameExpr(ctx: TreeSqlRules.NameExprContext?): IExpression {
        val context = requireNotNull(ctx)
        val sourceTextPossibleInvalid = getSourceText(context)
        val parts = when (sourceTextPossibleInvalid) {
            is PossibleInvalid.Invalid -> NamespaceUtils.NameParts(emptyList(), listOf("<>"))
            is PossibleInvalid.Valid -> NamespaceUtils.splitNameString((context.text))
        }
        return withPosition(
                NameExpression(parts.namespace, parts.nameChunks),
                context
        ).asFilledByErrorRecovery(sourceTextPossibleInvalid.isInvalid).also {
            processComments(context, it)
            // Comments found on the individual name parts are attached to the same node as those
            // on the whole name.
            context.qName().name().forEach {nameCtx ->
                processComments(nameCtx, it)
            }
        }
    }

    override fun visitCompareExpr(ctx: TreeSqlRules.CompareExprContext?): IExpression {
        val context = requireNotNull(ctx)
        if (context.childCount == 1) {
            return visitLikeExpr(context.operands[0])
        }
        val operands = context.operands
        val ops = context.ops
        // Operands are combined left to right with the operators standing between them
        var current: IExpression = visitLikeExpr(operands[0])
        // A chain such as a < b < c nests as (a < b) < c. Each comparison decides separately, by
        // its operator, whether types are validated.
        for (index in 1 until operands.size) {
            val operator = ops[index - 1]
            val op2 = visitLikeExpr(operands[index])
            current = withPosition(
                    CompareExpression(
                            getCompareOperator(context, operator),
                            current,
                            op2,
                            needValidateType(operator)
                    ), context)
        }
        return current.also { processComments(context, it) }
    }


    override fun visitAndExpr(ctx: TreeSqlRules.AndExprContext?): IExpression {
        val context = requireNotNull(ctx)
        if (context.childCount == 1) {
            return visitBetweenExpr(context.operands[0]).also { processComments(context, it) }
        }
        // All operands go into one multi-operand AND expression rather than a left-nested chain of
        // binary ones.
        val items = context.operands.asSequence().map { this.visitSafely(it, this::visitBetweenExpr) }.toNotNullMutableList()

        return createLogicalMultiExpression(context, items, LogicalOperator.AND).also { processComments(context, it) }
    }


}
