package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5.datalayer.types.misc.ns.hasSysAccess
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.ArithmeticOperation
import com.e1c.g5.treesql.ast.expressions.ConcatenationExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.Sign
import com.e1c.g5.treesql.ast.expressions.UnarySignExpression
import com.e1c.g5.treesql.ast.expressions.check.BetweenExpression
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.check.InSelectExpression
import com.e1c.g5.treesql.ast.expressions.check.IsNullExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.astprocessing.NamedElementNotFoundDiagnostics
import com.e1c.g5.treesql.parser.api.IParserSyntaxErrorCollector
import com.e1c.g5.treesql.parser.utils.createSyntaxErrorException
import com.e1c.g5.treesql.parser.utils.withPosition
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.INamespaceRegistry
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.LangAlias
import org.antlr.v4.runtime.ParserRuleContext
import org.antlr.v4.runtime.Token
import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor

/**
 * Walks the parse tree of a query and builds the corresponding AST nodes.
 */
class AstGenerator(
    private val typeMirrorRegistry: ITypeMirrorLookup,
    private val namespaceContext: INamespaceContext,
    private val namespaceRegistry: INamespaceRegistry,
    private val errorCollector: IParserSyntaxErrorCollector,
    private val ownerName: QNames?,
    internal val langAlias: LangAlias,
    private val parameterPositions: Map<ParameterPositionWithLength, String>?,
    private val isV8: Boolean,
    private val promiscuousMode: Boolean,
    private val literalMode: Boolean,
    private val isThrowable: Boolean,
    private val input: String,
    private val checkParameterUsage: Boolean,
) : AbstractParseTreeVisitor<IQueryNode>(), TreeSqlRulesVisitor<IQueryNode> {

    companion object {
        const val LITERAL_PARAMETER_VIEW_PREFIX = "@#"
        private const val SIMPLE_NAME_PLACEHOLDER = "?"
        private val NAME_PLACEHOLDER = Name(SIMPLE_NAME_PLACEHOLDER)
    }

    // Lateral is allowed only when the namespace context has system access
    private val allowLateral: Boolean = namespaceContext.hasSysAccess()

    private val invisibleStrategy = NamedElementNotFoundDiagnostics.InvisibleNamedElementStrategy { name, visibility ->
        messages.type_is_invisible_in_scope(name, visibility)
    }

    private val notImportedStrategy = NamedElementNotFoundDiagnostics.NotImportedNamedElementStrategy { name, ns ->
        messages.namespace_is_not_imported(name, ns)
    }

    private val notUsedStrategy = NamedElementNotFoundDiagnostics.NotUsedNamedElementStrategy { name, subsystemNs, currentSubsystemNs ->
        messages.subsystem_is_not_used(name, subsystemNs, currentSubsystemNs)
    }

    private val typeNotFound = NamedElementNotFoundDiagnostics.NamedElementNotFoundStrategy { name ->
        messages.unknown_type(name)
    }

    var hasParameters: Boolean = false
        private set

    private var literalParametersCount: Int = 0

    /**
     * This is a separate mutable copy of the keys, so removing entries never alters
     * parameterPositions. It is null whenever parameterPositions is null.
     */
    private val unusedParameters: MutableSet<ParameterPositionWithLength>? = parameterPositions?.keys?.toMutableSet()

    private fun getTypeMap(): PrimitiveTypeMap = this.typeMirrorRegistry.typeMap

    override fun visitCastExpr(ctx: TreeSqlRules.CastExprContext?): IExpression {
        return visitCast(requireNotNull(ctx).cast())
    }

    override fun visitParentheses(ctx: TreeSqlRules.ParenthesesContext?): IExpression {
        return visitExpr(requireNotNull(ctx).expr())
    }

    override fun visitParameterExpr(ctx: TreeSqlRules.ParameterExprContext?): IExpression {
        return visitParameter(requireNotNull(ctx).parameter())
    }

    override fun visitLiteralParameterExpr(ctx: TreeSqlRules.LiteralParameterExprContext?): IExpression {
        return visitLiteralParameter(requireNotNull(ctx).literalParameter())
    }

    override fun visitInExpr(ctx: TreeSqlRules.InExprContext?): IExpression {
        val context = requireNotNull(ctx)
        // A single child means there is no IN clause, so the operand is returned unwrapped.
        if (context.childCount == 1) {
            return visitRefsExpr(context.check)
        }

        return when {
            context.list != null -> {
                InListExpression(visitRefsExpr(context.check), visitExprListImpl(context.list), context.not != null, context.HIERARCHY() != null).withPosition(context)
            }

            context.selectStmt != null -> {
                InSelectExpression(visitRefsExpr(context.check), visitSelect(context.selectStmt), context.not != null).withPosition(context)
            }

            else -> {
                // When neither a list nor a subquery was parsed, an IN with an empty list is built
                // instead of failing. Only this branch attaches comments; the list and subquery
                // branches do not.
                InListExpression(visitRefsExpr(context.check), mutableListOf(), context.not != null, context.HIERARCHY() != null).withPosition(context).also {
                    processComments(context, it)
                }
            }
        }
    }

    override fun visitOrExpr(ctx: TreeSqlRules.OrExprContext?): IExpression {
        val context = requireNotNull(ctx)
        if (context.childCount == 1) {
            // A lone operand is returned as is, without a single-item OR node.
            return visitAndExpr(context.operands[0])
        }
        val items = context.operands.asSequence().map { visitSafely(it, ::visitAndExpr) }.toNotNullMutableList()
        return createLogicalMultiExpression(context, items, LogicalOperator.OR).also {
            processComments(context, it)
        }
    }

    override fun visitExistsExpr(ctx: TreeSqlRules.ExistsExprContext?): IExpression {
        return visitExists(requireNotNull(ctx).exists())
    }

    /**
     * An unrecognised operator token aborts AST generation rather than defaulting to some
     * operation.
     */
    private fun getArithmeticOperation(token: Token): ArithmeticOperation {
        return when (token.type) {
            109 -> ArithmeticOperation.ADDITION
            110 -> ArithmeticOperation.SUBTRACTION
            104 -> ArithmeticOperation.MULTIPLICATION
            105 -> ArithmeticOperation.DIVISION
            106 -> ArithmeticOperation.MODULO
            103 -> ArithmeticOperation.POWER
            else -> throw AstGenerationException()
        }
    }

    override fun visitPlusExpr(ctx: TreeSqlRules.PlusExprContext?): IExpression {
        val context = requireNotNull(ctx)
        if (context.childCount == 1) {
            return visitMulExpr(context.operands[0])
        }

        return combineInBinary(context.operands, context.ops,
            this::visitMulExpr
        ) { operator: Token, operand1: IExpression, operand2: IExpression ->
            ArithmeticExpression.of(getArithmeticOperation(operator), operand1, operand2).withPosition(context)
        }.also {
            processComments(context, it)
        }
    }

    override fun visitConcatExpr(ctx: TreeSqlRules.ConcatExprContext?): IExpression {
        val context = requireNotNull(ctx)
        if (context.childCount == 1) {
            return visitPlusExpr(context.operands[0])
        }

        // Concatenation is rejected outside V8 mode before any operand is visited. The error
        // message quotes the first concatenation token.
        if (!isV8) {
            throw createSyntaxErrorException(context, messages.forbidden_syntax_in_G5(context.CONCAT(0).toString()))
        }

        // There are no operator tokens to pass, so the operand indices fill the operators slot.
        // The combiner ignores them, and the extra last index is never read.
        return combineInBinary(context.operands, context.operands.indices.toList(),
            this::visitPlusExpr
        ) { _: Int, operand1: IExpression, operand2: IExpression ->
            ConcatenationExpression(operand1, operand2).withPosition(context)
        }.also { processComments(context, it) }
    }

    /**
     * Folds the operands from left to right into a chain of binary expressions,
     * taking the operator between each pair from [operators].
     */
    private inline fun <TOperand : ParserRuleContext, TOperator> combineInBinary(
        operands: List<TOperand>,
        operators: List<TOperator>,
        transformer: (TOperand) -> IExpression,
        combiner: (TOperator, IExpression, IExpression) -> IExpression,
    ): IExpression {
        // The first operand is visited on its own, and each later operand is visited just before
        // it is combined, so operands are visited in source order.
        var current = transformer(operands[0])
        for (index in 1 until operands.size) {
            // Left fold: operators[i - 1] joins the result so far with operands[i], so a - b - c
            // becomes (a - b) - c. operators needs at least operands.size - 1 entries, and an
            // empty operands list throws IndexOutOfBoundsException.
            current = combiner(operators[index - 1], current, transformer(operands[index]))
        }
        return current
    }

    override fun visitFunctionExpr(ctx: TreeSqlRules.FunctionExprContext?): IExpression {
        return visitFunction(requireNotNull(ctx).function())
    }

    override fun visitBetweenExpr(ctx: TreeSqlRules.BetweenExprContext?): IExpression {
        val context = requireNotNull(ctx)
        if (context.childCount == 1) {
            // Unlike the other single-child shortcuts apart from the unary-sign one, this path
            // still attaches comments to the returned operand.
            return visitNotExpr(context.check).also { processComments(context, it) }
        }
        // A missing checkType while more than one child is present is reported as
        // AstGenerationException rather than a null dereference.
        return (context.checkType ?: throw AstGenerationException()).let {
            BetweenExpression(visitNotExpr(context.check), visitNotExpr(context.first), visitNotExpr(context.second), it.type != 9).withPosition(context).also {
                processComments(context, it)
            }
        }
    }

    override fun visitCaseWhenExpr(ctx: TreeSqlRules.CaseWhenExprContext?): IExpression {
        return visitCaseWhen(requireNotNull(ctx).caseWhen())
    }

    override fun visitUnarySignExpr(ctx: TreeSqlRules.UnarySignExprContext?): IExpression {
        val context = requireNotNull(ctx)
        if (context.childCount == 1) {
            return visitExtensionCall(context.operand).also { processComments(context, it) }
        }

        return context.operand.let { negation ->
            val operand = visitExtensionCall(negation)
            (context.signs ?: throw AstGenerationException()).let {
                // Signs are applied from the innermost outward, so each wrapper encloses the ones
                // nearer the operand. For "-+x", the reversed list is [+, -]: the + leaves x as
                // is, then the - gives MINUS(x). Two minuses nest as MINUS(MINUS(x)) and are not
                // cancelled.
                it.reversed().fold(operand) { operand, term ->
                    when (term.type) {
                        // This is the token type that getArithmeticOperation maps to subtraction.
                        // Any token type other than these two aborts with AstGenerationException.
                        110 -> UnarySignExpression(Sign.MINUS, operand).withPosition(context)
                        109 -> operand
                        else -> throw AstGenerationException()
                    }
                }
            }
        }.also { processComments(context, it) }
    }

    override fun visitNotExpr(ctx: TreeSqlRules.NotExprContext?): IExpression {
        val context = requireNotNull(ctx)
        if (context.childCount == 1) {
            return visitIsNullExpr(context.operand)
        }

        return context.operand.let { negation ->
            val operand = visitIsNullExpr(negation)
            (context.nots ?: throw AstGenerationException()).let {
                // Each NOT adds one LogicalNotExpression, so NOT NOT x stays Not(Not(x)) rather
                // than collapsing. Every wrapper carries the position of the whole context.
                it.indices.fold(operand) { operand, _ ->
                    LogicalNotExpression(operand).withPosition(context)
                }
            }
        }.also {
            processComments(context, it)
        }
    }

    override fun visitIsNullExpr(ctx: TreeSqlRules.IsNullExprContext?): IExpression {
        val context = requireNotNull(ctx)
        if (context.childCount == 1) {
            return visitIsDistinctFromExpr(context.operand)
        }

        return IsNullExpression(visitIsDistinctFromExpr(context.operand), context.not != null).withPosition(context).also {
            processComments(context, it)
        }
    }
}
