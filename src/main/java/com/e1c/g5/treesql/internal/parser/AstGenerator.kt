package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.datalayer.misc.OrderDirection
import com.e1c.g5.datalayer.misc.ParameterName
import com.e1c.g5.datalayer.misc.ParameterSection
import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.typemirrors.BinaryTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.IEnumTypeMirror
import com.e1c.g5.datalayer.typemirrors.IReferenceTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.V8ReferenceId
import com.e1c.g5.datalayer.typemirrors.basevalues.StructuralValue
import com.e1c.g5.datalayer.typemirrors.basevalues.getTypeMirror
import com.e1c.g5.datalayer.typemirrors.g5.PATTERN_G5_TYPE_MIRROR
import com.e1c.g5.datalayer.typemirrors.intToLength
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5.datalayer.types.misc.ns.filterByNs
import com.e1c.g5.datalayer.types.misc.ns.hasSysAccess
import com.e1c.g5.treesql.ast.Batch
import com.e1c.g5.treesql.ast.CommentInfo
import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.asFilledByErrorRecovery
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.ArithmeticOperation
import com.e1c.g5.treesql.ast.expressions.AttributeExpression
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.ConcatenationExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IsDistinctFromExpression
import com.e1c.g5.treesql.ast.expressions.Sign
import com.e1c.g5.treesql.ast.expressions.StructureExpression
import com.e1c.g5.treesql.ast.expressions.TupleExpression
import com.e1c.g5.treesql.ast.expressions.UnarySignExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.CountAllExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateFunction
import com.e1c.g5.treesql.ast.expressions.check.BetweenExpression
import com.e1c.g5.treesql.ast.expressions.check.ExistsExpression
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.check.InSelectExpression
import com.e1c.g5.treesql.ast.expressions.check.IsNullExpression
import com.e1c.g5.treesql.ast.expressions.check.LikeExpression
import com.e1c.g5.treesql.ast.expressions.check.RefsExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.expressions.related.ExpressionWithDirection
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.NameExpression
import com.e1c.g5.treesql.ast.expressions.value.NamedValueExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.statements.AsteriskSelectListItem
import com.e1c.g5.treesql.ast.statements.CreateIndexStatement
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement
import com.e1c.g5.treesql.ast.statements.DefaultInsertValue
import com.e1c.g5.treesql.ast.statements.DeleteStatement
import com.e1c.g5.treesql.ast.statements.DropStatement
import com.e1c.g5.treesql.ast.statements.ExpressionInsertValue
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.IInsertStatement
import com.e1c.g5.treesql.ast.statements.IInsertValue
import com.e1c.g5.treesql.ast.statements.ILeafFromListItem
import com.e1c.g5.treesql.ast.statements.ISelectListItem
import com.e1c.g5.treesql.ast.statements.ISetFieldValue
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.ast.statements.InsertSelectStatement
import com.e1c.g5.treesql.ast.statements.InsertValuesStatement
import com.e1c.g5.treesql.ast.statements.JoinFromListItem
import com.e1c.g5.treesql.ast.statements.JoinType
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.QueryExternalName
import com.e1c.g5.treesql.ast.statements.RestrictionMode
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.SetDefaultFieldValue
import com.e1c.g5.treesql.ast.statements.SetExpressionsFieldValue
import com.e1c.g5.treesql.ast.statements.SubQueryFromListItem
import com.e1c.g5.treesql.ast.statements.TruncateStatement
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.ast.statements.UpdateStatement
import com.e1c.g5.treesql.ast.statements.supplementary.ExpressionFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.FieldTypeDescription
import com.e1c.g5.treesql.ast.statements.supplementary.IFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.IdentityFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.RegularFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue
import com.e1c.g5.treesql.ast.withPosition as nodeWithPosition
import com.e1c.g5.treesql.astprocessing.NamedElementNotFoundDiagnostics
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.dsl.Expressions
import com.e1c.g5.treesql.dsl.QueryConstruct
import com.e1c.g5.treesql.dsl.SelectList
import com.e1c.g5.treesql.internal.parser.TreeSqlRules.CompareExprContext
import com.e1c.g5.treesql.internal.parser.TreeSqlRules.NameContext
import com.e1c.g5.treesql.internal.parser.TreeSqlRules.QNameContext
import com.e1c.g5.treesql.parser.api.IParserSyntaxErrorCollector
import com.e1c.g5.treesql.parser.api.TreeSqlSyntaxG5Exception
import com.e1c.g5.treesql.parser.utils.createSyntaxErrorException
import com.e1c.g5.treesql.parser.utils.createTextPosition
import com.e1c.g5.treesql.parser.utils.withPosition
import com.e1c.g5rt.bytes.ByteString
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.BytesG5Type
import com.e1c.g5rt.types.base.DateG5Type
import com.e1c.g5rt.types.base.DateTimeG5Type
import com.e1c.g5rt.types.base.InstantG5Type
import com.e1c.g5rt.types.base.TimeG5Type
import com.e1c.g5rt.types.base.TimeZoneG5Type
import com.e1c.g5rt.types.base.UuidG5Type
import com.e1c.g5rt.types.pattern.G5Pattern
import com.e1c.g5rt.types.pattern.exceptions.IllegalRegularExpressionG5Exception
import com.e1c.g5rt.types.utils.DateTimeUtils
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.INamespaceRegistry
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.NameFormatException
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.types.utils.NamespaceUtils.NameParts
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception
import com.e1c.g5rt.utils.common.LangAlias
import com.google.common.io.BaseEncoding
import java.util.Locale
import java.util.UUID
import kotlin.reflect.KClass
import org.antlr.v4.runtime.ParserRuleContext
import org.antlr.v4.runtime.Token
import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor
import org.threeten.bp.DateTimeException
import org.threeten.bp.Duration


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
        /**
         * visitNamedFromListItem names literal parameter views with this same prefix followed by
         * the running literal parameter count, e.g. @#0 when no literal parameter has been counted
         * yet.
         */
        const val LITERAL_PARAMETER_VIEW_PREFIX = "@#"
        private const val SIMPLE_NAME_PLACEHOLDER = "?"
        /**
         * Name given to the table node of create table and create index statements when the
         * grammar yielded no table name; that missing name has already been added to the error
         * collector.
         */
        private val NAME_PLACEHOLDER = Name(SIMPLE_NAME_PLACEHOLDER)


        /**
         * Builds a batch holding one SELECT of the constant 1. visitBatch returns it when no
         * statement survives, so callers always receive at least one statement. The cast expects
         * the copied DSL query to be a SelectStatement.
         */
        fun getEmptyBatch(): Batch {
            return Batch(
                mutableListOf<IStatement>(
                    QueryConstruct.selectQuery(SelectList.select(Expressions.constant(1))).deepCopyRaw(false) as SelectStatement
                )
            )
        }
    }

    // Lateral is allowed only when the namespace context has system access
    private val allowLateral: Boolean = namespaceContext.hasSysAccess()

    /**
     * The four strategies below only supply message texts. typeNotFoundStrategyGetter hands them
     * to NamedElementNotFoundDiagnostics, which picks one according to why getType found no usable
     * type.
     */
    private val invisibleStrategy = NamedElementNotFoundDiagnostics.InvisibleNamedElementStrategy { name, visibility ->
        messages.type_is_invisible_in_scope(name, visibility)
    }

    /**
     * Message for a type whose namespace is not imported into the current namespace context.
     */
    private val notImportedStrategy = NamedElementNotFoundDiagnostics.NotImportedNamedElementStrategy { name, ns ->
        messages.namespace_is_not_imported(name, ns)
    }

    /**
     * Message for a type that lives in a subsystem the current subsystem does not use; it receives
     * both subsystem namespaces.
     */
    private val notUsedStrategy = NamedElementNotFoundDiagnostics.NotUsedNamedElementStrategy { name, subsystemNs, currentSubsystemNs ->
        messages.subsystem_is_not_used(name, subsystemNs, currentSubsystemNs)
    }

    /**
     * Message used when no candidate type with that name exists at all.
     */
    private val typeNotFound = NamedElementNotFoundDiagnostics.NamedElementNotFoundStrategy { name ->
        messages.unknown_type(name)
    }

    /**
     * Set by visitParameter as soon as any named parameter is seen. It is never cleared, so it
     * covers every statement visited by this instance, and only the getter is public.
     */
    var hasParameters: Boolean = false
        private set

    /**
     * Incremented by each literal parameter expression and each literal parameter view. A view
     * takes the value before the increment as its name, so views and expressions share one
     * numbering.
     */
    private var literalParametersCount: Int = 0

    /**
     * Mutable copy of the supplied literal parameter positions. Visited literal parameters remove
     * their key, and visitBatch fails when checkParameterUsage is set and any key remains. It is
     * null when no positions were supplied, which disables both the removal and the check.
     */
    private val unusedParameters: MutableSet<ParameterPositionWithLength>? = parameterPositions?.keys?.toMutableSet()

    /**
     * Read from the registry on every access rather than cached in a field.
     */
    private val typeMap: PrimitiveTypeMap
        get() = this.typeMirrorRegistry.typeMap

    // Receiver forms of the helpers below and of the parser utilities, as the visitors call them.
    @JvmName("getNameOf")
    private fun NameContext.getName(): PossibleInvalid<String> = getName(this)

    /**
     * JvmName avoids a JVM signature clash: the receiver form compiles to getIName(QNameContext),
     * the same signature as the member below. The other receiver helpers need it for the same
     * reason.
     */
    @JvmName("getINameOf")
    private fun QNameContext.getIName(): PossibleInvalid<IName> = getIName(this)

    @JvmName("getPartsOf")
    private fun QNameContext.getParts(): PossibleInvalid<NameParts> = getParts(this)

    @JvmName("getSourceTextOf")
    private fun ParserRuleContext.getSourceText(): PossibleInvalid<String> = getSourceText(this)

    /**
     * Receiver forms of the parser utilities, so visitors can write ctx.createTextPosition() or
     * token.createSyntaxErrorException(message).
     */
    private fun ParserRuleContext.createTextPosition(): TextPosition = createTextPosition(this)

    private fun ParserRuleContext.createSyntaxErrorException(message: String?): TreeSqlSyntaxG5Exception =
        createSyntaxErrorException(this, message)

    private fun Token.createSyntaxErrorException(message: String?): TreeSqlSyntaxG5Exception =
        createSyntaxErrorException(this, message)

    /**
     * Prefix forms of the extension helpers, for call sites that wrap an expression, such as
     * withPosition(node, ctx); both return the node typed as T.
     */
    private fun <T : IQueryNode> withPosition(node: T, ctx: ParserRuleContext?): T = node.withPosition(ctx)

    private fun <T : IQueryNode> asFilledByErrorRecovery(node: T, value: Boolean?): T = node.asFilledByErrorRecovery(value)

    /**
     * The ...Expr wrapper visitors below unwrap their labelled atom alternative and delegate to
     * the visitor of the inner rule.
     */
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

    /**
     * With one child the rule is only its REFS operand. Otherwise the check takes a value list, a
     * subquery or neither, the not token sets negation, and HIERARCHY sets the hierarchy flag of
     * list checks.
     */
    override fun visitInExpr(ctx: TreeSqlRules.InExprContext?): IExpression {
        val context = requireNotNull(ctx)
        // A single child means no IN part was written, so the operand is returned without
        // wrapping.
        if (context.childCount == 1) {
            return visitRefsExpr(context.check)
        }

        return when {
            context.list != null -> {
                // List items are visited safely, so in non-throwing mode a failing item is dropped
                // and the list gets shorter.
                InListExpression(visitRefsExpr(context.check), visitExprListImpl(context.list), context.not != null, context.HIERARCHY() != null).withPosition(context)
            }

            context.selectStmt != null -> {
                InSelectExpression(visitRefsExpr(context.check), visitSelect(context.selectStmt), context.not != null).withPosition(context)
            }

            else -> {
                // Neither a list nor a subquery was parsed, so an empty value list is built.
                // Unlike the other two branches, this one also copies the context's comments.
                InListExpression(visitRefsExpr(context.check), mutableListOf(), context.not != null, context.HIERARCHY() != null).withPosition(context).also {
                    processComments(context, it)
                }
            }
        }
    }

    /**
     * OR operands are visited through visitSafely, so in non-throwing mode a failed operand is
     * dropped and the remaining ones are still combined.
     */
    override fun visitOrExpr(ctx: TreeSqlRules.OrExprContext?): IExpression {
        val context = requireNotNull(ctx)
        if (context.childCount == 1) {
            // A single operand is returned as it is, without building a one-element logical node.
            return visitAndExpr(context.operands[0])
        }
        val items = context.operands.asSequence().map { visitSafely(it, ::visitAndExpr) }.toNotNullMutableList()
        // Nested OR nodes among the operands are spliced into this node by
        // createLogicalMultiExpression.
        return createLogicalMultiExpression(context, items, LogicalOperator.OR).also {
            processComments(context, it)
        }
    }

    override fun visitExistsExpr(ctx: TreeSqlRules.ExistsExprContext?): IExpression {
        return visitExists(requireNotNull(ctx).exists())
    }

    /**
     * Maps the lexer token type of an arithmetic operator to its operation, and any other type is
     * an internal error. The additive, multiplicative and power levels all share this mapping, so
     * each level converts whatever operator token the grammar hands it.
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

    /**
     * The additive level has operands from the multiplicative level and the operators between them
     * in ops.
     */
    override fun visitPlusExpr(ctx: TreeSqlRules.PlusExprContext?): IExpression {
        val context = requireNotNull(ctx)
        if (context.childCount == 1) {
            return visitMulExpr(context.operands[0])
        }

        // Left fold: operands a, b, c with operators minus and plus give (a - b) + c, and every
        // node gets the position of the whole context.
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

        // Concatenation is accepted only in V8 mode. In G5 mode the first concatenation token is
        // reported as forbidden syntax.
        if (!isV8) {
            throw createSyntaxErrorException(context, messages.forbidden_syntax_in_G5(context.CONCAT(0).toString()))
        }

        // The operand indices act as the operator list because every operator here means
        // concatenation, and the combiner ignores them. With three operands, indices 0 to 2 are
        // passed and only 0 and 1 are read.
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
        // Needs at least one operand and at least operands.size - 1 operators. The operator at
        // index - 1 joins the result so far with operand index, so operands [a, b, c] and
        // operators [+, *] give (a + b) * c, grouped strictly left to right.
        var current = transformer(operands[0])
        for (index in 1 until operands.size) {
            current = combiner(operators[index - 1], current, transformer(operands[index]))
        }
        return current
    }

    override fun visitFunctionExpr(ctx: TreeSqlRules.FunctionExprContext?): IExpression {
        return visitFunction(requireNotNull(ctx).function())
    }

    /**
     * The BETWEEN level sits above NOT, so both bounds and the checked value come from the NOT
     * level.
     */
    override fun visitBetweenExpr(ctx: TreeSqlRules.BetweenExprContext?): IExpression {
        val context = requireNotNull(ctx)
        if (context.childCount == 1) {
            // Without BETWEEN the NOT-level result is returned, but the comments of this context
            // are still copied onto it.
            return visitNotExpr(context.check).also { processComments(context, it) }
        }
        return (context.checkType ?: throw AstGenerationException()).let {
            // checkType must exist once more than one child is present. The last constructor flag
            // is false only when that token's type is 9.
            BetweenExpression(visitNotExpr(context.check), visitNotExpr(context.first), visitNotExpr(context.second), it.type != 9).withPosition(context).also {
                processComments(context, it)
            }
        }
    }

    override fun visitCaseWhenExpr(ctx: TreeSqlRules.CaseWhenExprContext?): IExpression {
        return visitCaseWhen(requireNotNull(ctx).caseWhen())
    }

    /**
     * Unary signs are applied to an extension-call-level operand.
     */
    override fun visitUnarySignExpr(ctx: TreeSqlRules.UnarySignExprContext?): IExpression {
        val context = requireNotNull(ctx)
        if (context.childCount == 1) {
            return visitExtensionCall(context.operand).also { processComments(context, it) }
        }

        return context.operand.let { negation ->
            val operand = visitExtensionCall(negation)
            (context.signs ?: throw AstGenerationException()).let {
                // Signs are applied from the last (innermost) outward: for -+-x the reversed list
                // is minus, plus, minus, giving MINUS(MINUS(x)). A plus leaves the operand
                // unchanged and any other token type is an internal error.
                it.reversed().fold(operand) { operand, term ->
                    when (term.type) {
                        110 -> UnarySignExpression(Sign.MINUS, operand).withPosition(context)
                        109 -> operand
                        else -> throw AstGenerationException()
                    }
                }
            }
        }.also { processComments(context, it) }
    }

    /**
     * The NOT level wraps an IS NULL-level operand.
     */
    override fun visitNotExpr(ctx: TreeSqlRules.NotExprContext?): IExpression {
        val context = requireNotNull(ctx)
        if (context.childCount == 1) {
            return visitIsNullExpr(context.operand)
        }

        return context.operand.let { negation ->
            val operand = visitIsNullExpr(negation)
            (context.nots ?: throw AstGenerationException()).let {
                // One LogicalNotExpression per NOT token: NOT NOT x yields two nested nodes and is
                // not reduced back to x.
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
        // Without IS NULL the distinct-from level result is passed through unchanged, and no
        // comments are copied here.
        if (context.childCount == 1) {
            return visitIsDistinctFromExpr(context.operand)
        }

        // The not token inside this rule sets the negation flag of the single IsNullExpression.
        return IsNullExpression(visitIsDistinctFromExpr(context.operand), context.not != null).withPosition(context).also {
            processComments(context, it)
        }
    }

    override fun visitIsDistinctFromExpr(ctx: TreeSqlRules.IsDistinctFromExprContext?): IExpression {
        val ctx = requireNotNull(ctx)
        return if (ctx.childCount == 1) {
            // With one child exactly one operand exists, and single() enforces it.
            visitCompareExpr(ctx.operands.single())
        } else {
            val operands = ctx.operands
            val operators = ctx.parts
            operands[0]
                .let { visitCompareExpr(it) }
                .let { operand1 ->
                    (1 until operands.size).fold(operand1) { op1, it ->
                        val op2 = visitCompareExpr(operands[it])
                        // Each operator part carries its own optional NOT. The fold nests left, so
                        // operands a, b, c with parts without and with NOT give ((a, b, false), c,
                        // true).
                        val lastNegotiation =
                            (operators[it - 1] as TreeSqlRules.IsDistinctFromExprPartContext).NOT() != null
                        IsDistinctFromExpression(op1, op2, lastNegotiation).withPosition(ctx)
                    }
                }.also { processComments(ctx, it) }
        }
    }

    /**
     * Parts are read directly by visitIsDistinctFromExpr, so visiting one on its own is not
     * supported.
     */
    override fun visitIsDistinctFromExprPart(ctx: TreeSqlRules.IsDistinctFromExprPartContext?): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitLiteralExpr(ctx: TreeSqlRules.LiteralExprContext?): IExpression {
        // Keeps only the node; visitValueLiteralExpr is the caller that also needs the literal's
        // type.
        return visitLiteral(requireNotNull(ctx).literal()).first
    }

    /**
     * Returns the constant node paired with the type mirror of its value, then copies comments and
     * sets the context's position on the node. Number, string, type and duration literals that
     * were recovered from a syntax error still produce a constant, marked as filled by error
     * recovery, instead of failing.
     */
    private fun visitLiteral(ctx: TreeSqlRules.LiteralContext): Pair<IExpression, TypeMirror> = when (ctx) {
        is TreeSqlRules.NullLiteralContext -> ConstantExpression.Description.nullConst() to typeMap.null_

        is TreeSqlRules.UndefinedLiteralContext -> ConstantExpression.Description.undefined() to typeMap.undefined

        is TreeSqlRules.NumberLiteralContext -> ctx.getValue(input, errorCollector.hasErrors).let {
            // getValue receives the input and the current error state and reports whether the
            // value was recovered.
            ConstantExpression.Description.number(it.value).asFilledByErrorRecovery(it.isInvalid) to typeMap.decimal
        }

        is TreeSqlRules.StringLiteralContext -> ctx.getValue(input, errorCollector.hasErrors).let {
            ConstantExpression.Description.stringConst(it.value).asFilledByErrorRecovery(it.isInvalid) to typeMap.string
        }

        is TreeSqlRules.BooleanLiteralContext -> ConstantExpression.Description.bool(ctx.getValue()) to typeMap.boolean

        is TreeSqlRules.NewTypeLiteralContext -> {
            // An unreadable type name yields the undefined type without a lookup. Otherwise
            // getType resolves the name and throws for an unknown or ambiguous one.
            ctx.qName().let {
                it.getIName().let { invalidOrValue ->
                    val type = when (invalidOrValue) {
                        is PossibleInvalid.Invalid -> typeMap.undefined
                        is PossibleInvalid.Valid -> getType(invalidOrValue.value, ctx)
                    }
                    // The constant holds the resolved type mirror itself, while the paired type is
                    // the type-of-types mirror.
                    ConstantExpression.Description.type(type).asFilledByErrorRecovery(invalidOrValue.isInvalid) to typeMap.type
                }
            }
        }

        is TreeSqlRules.UniversalLiteralContext -> visitUniversalLiteralInt(ctx)

        is TreeSqlRules.DurationLiteralContext -> parseDurationLiteral(ctx).let { value ->
            ConstantExpression.Description.arbitrary(value.value).asFilledByErrorRecovery(value.isInvalid) to typeMap.duration
        }

        is TreeSqlRules.PatternLiteralContext -> visitPatternLiteralInt(ctx)

        else -> throw AstGenerationException()
    }.also { (node, _) ->
        processComments(ctx, node)
    }.let { (node, type) -> node.withPosition(ctx) to type }

    /**
     * The qualifier name picks the value type through getTypeFromUniversalLiteral, and the quoted
     * body is then parsed for that type. An unreadable qualifier yields an undefined constant
     * marked as recovered.
     */
    private fun visitUniversalLiteralInt(ctx: TreeSqlRules.UniversalLiteralContext?): Pair<IExpression, TypeMirror> {
        val ctx = requireNotNull(ctx)
        return ctx.qName().let {
            it.getSourceText().let { typeName ->
                if (typeName.isInvalid)
                    // Recovery path: no lookup is attempted, so no further errors are raised for
                    // this literal.
                    ConstantExpression.Description.undefined().asFilledByErrorRecovery(true) to typeMap.undefined
                else
                    getTypeFromUniversalLiteral(typeName.value, ctx).let { type ->
                        val wholeLiteral = ctx.UNIVERSAL_LITERAL_BODY().text
                        // the body without its enclosing quotes
                        val literal = wholeLiteral.substring(1 until wholeLiteral.lastIndex)
                        // Map types are compared by equality. A structural mirror, reachable only
                        // through the time zone names, wraps the raw body as its single value, and
                        // any other mirror is an unsupported literal at the qualifier.
                        when (type) {
                            typeMap.binary -> visitBinaryUniversalLiteral(
                                ctx.UNIVERSAL_LITERAL_BODY().symbol,
                                literal
                            )

                            typeMap.uuid -> visitUUIDUniversalLiteral(
                                ctx.UNIVERSAL_LITERAL_BODY().symbol,
                                literal
                            )

                            typeMap.localDate -> visitLocalDateUniversalLiteral(
                                ctx.UNIVERSAL_LITERAL_BODY().symbol,
                                literal
                            )

                            typeMap.localTime -> visitLocalTimeUniversalLiteral(
                                ctx.UNIVERSAL_LITERAL_BODY().symbol,
                                literal
                            )

                            typeMap.localDateTime -> visitLocalDateTimeUniversalLiteral(
                                ctx.UNIVERSAL_LITERAL_BODY().symbol,
                                literal
                            )

                            typeMap.instant -> visitInstantUniversalLiteral(
                                ctx.UNIVERSAL_LITERAL_BODY().symbol,
                                literal
                            )

                            is StructuralTypeMirror ->
                                StructuralValue(typeMap, type, listOf(literal)).let { structure ->
                                    ConstantExpression.Description.arbitrary(structure) to type
                                }

                            else -> throw createSyntaxErrorException(
                                ctx.qName(),
                                messages.unsupported_literal(typeName.value)
                            )
                        }
                    }
            }
        }
    }

    /**
     * Pattern literals always use the fixed pattern type mirror. The stored structure keeps the
     * pattern's input text rather than the compiled G5Pattern.
     */
    private fun visitPatternLiteralInt(ctx: TreeSqlRules.PatternLiteralContext?): Pair<IExpression, TypeMirror> {
        val ctx = requireNotNull(ctx)
        // Quotes are stripped and each backslash-quote pair becomes a quote, so the body 'a\'b'
        // yields a'b.
        val wholeLiteral = ctx.PATTERN_LITERAL_BODY().text
        // strip the enclosing quotes and unescape inner ones
        val literal = wholeLiteral
            .substring(1 until wholeLiteral.lastIndex)
            .replace("\\'", "'")
        try {
            val pattern = G5Pattern(literal)

            val structure =
                StructuralValue(typeMap, PATTERN_G5_TYPE_MIRROR, listOf(pattern.inputPattern))
            return ConstantExpression.Description.arbitrary(structure) to PATTERN_G5_TYPE_MIRROR
        } catch (exc: IllegalRegularExpressionG5Exception) {
            throw createSyntaxErrorException(
                ctx.PATTERN_LITERAL_BODY().symbol,
                messages.invalid_pattern(literal, exc.localizedMessage), exc
            )
        }
    }

    /**
     * Names are compared as raw source text against both language names of each G5 type, plus two
     * extra aliases each for uuid and bytes. Any other spelling, including a qualified one, is an
     * unsupported literal.
     */
    private fun getTypeFromUniversalLiteral(
        typeName: String,
        ctx: TreeSqlRules.UniversalLiteralContext
    ): TypeMirror {
        return when (typeName) {
            "Uuid", "Ууид", UuidG5Type.INSTANCE.qNames.enName(), UuidG5Type.INSTANCE.qNames.ruName() -> typeMap.uuid
            "Bytes", "Байты", BytesG5Type.INSTANCE.qNames.enName(), BytesG5Type.INSTANCE.qNames.ruName() -> typeMap.binary
            DateG5Type.INSTANCE.qNames.enName(), DateG5Type.INSTANCE.qNames.ruName() -> typeMap.localDate
            TimeG5Type.INSTANCE.qNames.enName(), TimeG5Type.INSTANCE.qNames.ruName() -> typeMap.localTime
            DateTimeG5Type.INSTANCE.qNames.enName(), DateTimeG5Type.INSTANCE.qNames.ruName() -> typeMap.localDateTime
            InstantG5Type.INSTANCE.qNames.enName(), InstantG5Type.INSTANCE.qNames.ruName() -> typeMap.instant
            // Only the time zone names go through the registry; the qualifier is read again as an
            // IName for the lookup.
            TimeZoneG5Type.INSTANCE.qNames.enName(), TimeZoneG5Type.INSTANCE.qNames.ruName() -> getType(ctx.qName().getIName().value, ctx)
            else -> throw createSyntaxErrorException(ctx.qName(), messages.unsupported_literal(typeName))
        }
    }

    /**
     * An empty body gives the empty byte string. Otherwise WS_PATTERN matches are removed and the
     * rest is upper-cased, so the body 0a1B decodes to bytes 0x0A and 0x1B. An odd number of
     * digits or a non-hex character makes base16 decoding fail, which becomes a syntax error at
     * the body token.
     */
    private fun visitBinaryUniversalLiteral(
        position: Token,
        data: String
    ): Pair<IExpression, PrimitiveTypeMirror> {
        return if (data.isEmpty()) {
            ByteString.EMPTY
        } else {
            val normalized = WS_PATTERN.matcher(data).replaceAll("")
            try {
                ByteString.wrap(BaseEncoding.base16().decode(normalized.uppercase(Locale.ROOT)))
            } catch (ex: IllegalArgumentException) {
                throw createSyntaxErrorException(position, messages.invalid_hex_presentation())
            }
        }.let { ConstantExpression.Description.bytes(it) to typeMap.binary }
    }


    /**
     * An empty body gives the empty UUID constant. Otherwise UUID.fromString parses the text, and
     * its IllegalArgumentException becomes a syntax error at the body token.
     */
    private fun visitUUIDUniversalLiteral(
        position: Token,
        data: String
    ): Pair<IExpression, PrimitiveTypeMirror> {
        return if (data.isEmpty()) {
            UuidG5Type.EMPTY_UUID
        } else {
            try {
                UUID.fromString(data)
            } catch (ex: IllegalArgumentException) {
                throw createSyntaxErrorException(position, messages.invalid_uuid_presentation())
            }
        }.let { ConstantExpression.Description.uuid(it) to typeMap.uuid }
    }


    /**
     * The min and max terms win over parsing. After them, an empty body gives the type's default
     * and any other text is parsed as a hyphenated ISO 8601 date. Both exception types thrown by
     * the parser produce the same message, which includes the text.
     */
    private fun visitLocalDateUniversalLiteral(
        position: Token,
        data: String
    ): Pair<IExpression, PrimitiveTypeMirror> {
        return (tryGetMinMaxValue(DateG5Type.INSTANCE, data) ?: if (data.isEmpty()) {
            DateG5Type.INSTANCE.defaultValue
        } else {
            try {
                DateTimeUtils.parseISO8601HyphenDate(data)!!
            } catch (ex: IllegalArgumentException) {
                throw createSyntaxErrorException(position, messages.invalid_localDate_presentation(data))
            } catch (ex: DateTimeException) {
                throw createSyntaxErrorException(position, messages.invalid_localDate_presentation(data))
            }
        }).let {
            ConstantExpression.Description.arbitrary(it) to typeMap.localDate
        }
    }

    /**
     * Same order as the date literal: min or max term, then empty body, then parseTime. Its error
     * message does not include the text.
     */
    private fun visitLocalTimeUniversalLiteral(position: Token, data: String): Pair<IExpression, PrimitiveTypeMirror> {
        val value = tryGetMinMaxValue(TimeG5Type.INSTANCE, data) ?: if (data.isEmpty()) {
            TimeG5Type.INSTANCE.defaultValue
        } else {
            try {
                DateTimeUtils.parseTime(data)!!
            } catch (ex: IllegalArgumentException) {
                throw createSyntaxErrorException(position, messages.invalid_localTime_presentation())
            } catch (ex: DateTimeException) {
                throw createSyntaxErrorException(position, messages.invalid_localTime_presentation())
            }
        }
        return Pair(ConstantExpression.Description.arbitrary(value), this.typeMap.localTime)
    }

    /**
     * Same order as the date literal, parsed as a hyphenated ISO 8601 date-time.
     */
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

    /**
     * Same order as the date literal, parsed as a hyphenated ISO 8601 instant.
     */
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

    /**
     * Parses the source text of the whole literal context, not just the DURATION token, and text
     * recovered after an error gives a zero duration marked invalid. A DateTimeException keeps its
     * own message, while an IllegalArgumentException gets the generic duration message.
     */
    private fun parseDurationLiteral(ctx: TreeSqlRules.DurationLiteralContext): PossibleInvalid<Duration> {
        return try {
            getSourceText(ctx).let {
                if (it.isInvalid) {
                    PossibleInvalid.Invalid(Duration.ZERO)
                } else {
                    PossibleInvalid.Valid(DateTimeUtils.parseDuration(it.value)!!)
                }
            }
        } catch (ex: IllegalArgumentException) {
            throw createSyntaxErrorException(ctx.DURATION().symbol, messages.invalid_duration_presentation())
        } catch (ex: DateTimeException) {
            throw createSyntaxErrorException(ctx.DURATION().symbol, ex.message)
        }
    }

    /**
     * Returns the type's minimum or maximum when the body matches the min or max literal term;
     * otherwise it returns null and the caller parses the body.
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
            // Every intermediate node gets the position of the whole context, so for a * b / c
            // both nodes report the span of the full expression.
            current = withPosition(
                    ArithmeticExpression.Description.of(getArithmeticOperation(operator), current, op2),
                    context)
        }
        return current.also { processComments(context, it) }
    }

    /**
     * The power level also folds left: operands x, y, z give op(op(x, y), z), not a
     * right-associative grouping.
     */
    override fun visitPowExpr(ctx: TreeSqlRules.PowExprContext?): IExpression {
        val context = requireNotNull(ctx)
        if (context.childCount == 1) {
            return visitUnarySignExpr(context.operands[0]).also { processComments(context, it) }
        }
        val operands = context.operands
        val ops = context.ops
        // Operands are combined left to right with the operators standing between them
        var current: IExpression = visitUnarySignExpr(operands[0])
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
        // Without LIKE the IN-level result is returned, and this context's comments are not
        // copied.
        if (context.childCount == 1) {
            return visitInExpr(context.check)
        }
        // Check, pattern and escape all come from the IN level. Without an escape clause the
        // escape operand is a string constant of one backslash.
        return withPosition(
                LikeExpression(
                        visitInExpr(context.check),
                        visitInExpr(context.pattern),
                        context.escape?.let { visitInExpr(it) } ?: ConstantExpression.Description.stringConst("\\"),
                        context.not != null),
                context
        ).also { processComments(context, it) }
    }

    /**
     * Each call in the chain receives the expression so far as its first parameter, so
     * base.f(a).g(b) becomes g(f(base, a), b). The check asserts that visitExtensionFunction
     * marked the node, and the cast requires the parameter list to be mutable.
     */
    override fun visitExtensionCall(ctx: TreeSqlRules.ExtensionCallContext?): IExpression {
        val context = requireNotNull(ctx)
        if (context.childCount == 1) {
            return visitAttrExpr(context.base).also { processComments(context, it) }
        }
        return context.calls.fold(visitAttrExpr(context.base)) { operator1, operator2 ->
            visitExtensionFunction(operator2).apply {
                check(this.isExtensionCall)
                (this.parameters as MutableList<IExpression>).add(0, operator1)
            }
        }
    }

    override fun visitAttrExpr(ctx: TreeSqlRules.AttrExprContext?): IExpression {
        val context = requireNotNull(ctx)
        if (context.childCount == 1) {
            return visitAtomExpression(context.base).also { processComments(context, it) }
        }
        // A parenthesised base stops name merging: (a).b becomes an attribute access on a, while
        // a.b extends the name a into a two-part name.
        val baseInParentheses = context.base is TreeSqlRules.ParenthesesContext
        return context.names.fold(visitAtomExpression(context.base)) { operator1, operator2 ->
            getName(operator2).let { name ->
                if (operator1 is NameExpression && !baseInParentheses) {
                    // The recovery flag follows only the appended part, not the earlier parts of
                    // the name.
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

    /**
     * An unreadable name becomes one chunk "<>" with no namespace; otherwise the raw text is split
     * into namespace and chunks. Comments of each name part are gathered onto the same node.
     */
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
        for (index in 1 until operands.size) {
            val operator = ops[index - 1]
            val op2 = visitLikeExpr(operands[index])
            // The last argument is needValidateType(operator), which is true only for token types
            // 114, 115, 117 and 118; types 120 to 123 map to the same operators but pass false. In
            // a chained comparison each step uses the previous node as its left side.
            current = withPosition(
                    CompareExpression(
                            getOperator(context, operator),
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
        // Same safe visiting as OR. Because createLogicalMultiExpression splices nested AND nodes,
        // a AND (b AND c) becomes one AND node with three operands, even through the parentheses.
        val items = context.operands.asSequence().map { this.visitSafely(it, this::visitBetweenExpr) }.toNotNullMutableList()

        return createLogicalMultiExpression(context, items, LogicalOperator.AND).also { processComments(context, it) }
    }

    /**
     * An operand that is a multi-expression with the same operator has its operands spliced in
     * place, each passed to resetParent first. An operand with the other operator is kept whole.
     * One level of splicing is enough because every nested node was already built this way.
     */
    private fun createLogicalMultiExpression(
        ctx: ParserRuleContext,
        items: List<IExpression>,
        operator: LogicalOperator
    ): IExpression {
        val resultItems = items
            .fold(ArrayList<IExpression>(items.size)) { acc, expression ->
                if (expression is LogicalMultiExpression && expression.operator == operator) {
                    expression.operands.forEach { operand -> operand.resetParent() }
                    acc.addAll(expression.operands)
                } else {
                    acc.add(expression)
                }
                acc
            }
        return withPosition(LogicalMultiExpression.create(operator, resultItems), ctx)
    }

    /**
     * REFS is V8-only, like concatenation. A REFS form without a table name is an internal error.
     */
    override fun visitRefsExpr(ctx: TreeSqlRules.RefsExprContext?): IExpression {
        val ctx2 = requireNotNull(ctx)
        if (ctx2.childCount == 1) {
            return visitConcatExpr(ctx2.check)
        } else {
            if (!isV8) {
                throw createSyntaxErrorException(ctx2, messages.forbidden_syntax_in_G5(ctx2.REFS().toString()))
            }
            if (ctx2.tableName == null) {
                throw AstGenerationException()
            }
            // The table name is kept unresolved, and an unreadable one only marks the node as
            // recovered.
            val qName = getIName(ctx2.tableName)
            return asFilledByErrorRecovery(
                withPosition(RefsExpression(visitConcatExpr(ctx2.check), qName.value), ctx2),
                qName.isInvalid
            ).also { processComments(ctx2, it) }
        }
    }

    /**
     * Tuple items come from the expression list, so failed items may drop out in non-throwing
     * mode.
     */
    override fun visitTuple(ctx: TreeSqlRules.TupleContext?): IExpression =
        withPosition(TupleExpression(visitExprListImpl(requireNotNull(ctx).exprList())), ctx)
            .also { if (ctx != null) processComments(ctx, it) }

    /**
     * Lists with directions are read by visitExprListWithDirectionsInt, and the generic visitor
     * entry is unused.
     */
    override fun visitExprListWithDirections(ctx: TreeSqlRules.ExprListWithDirectionsContext?): Nothing =
        throw UnsupportedOperationException()

    /**
     * An absent ORDER BY gives an empty list. getDirections holds one entry per component, null
     * where no direction was written: token type 25 or null maps to ASC, 26 to DESC, and anything
     * else is an internal error.
     */
    private fun visitExprListWithDirectionsInt(ctx: TreeSqlRules.ExprListWithDirectionsContext?): MutableList<ExpressionWithDirection> {
        if (ctx == null) return mutableListOf()

        val result = ArrayList<ExpressionWithDirection>(ctx.components.size)
        val dirs = ctx.getDirections()
        for (i in 0 until ctx.components.size) {
            // A missing direction token means ascending order
            val orderDirection = when (dirs[i]?.type) {
                25, null -> OrderDirection.ASC
                26 -> OrderDirection.DESC
                else -> throw AstGenerationException()
            }
            // Each item is positioned at its own component rather than at the whole list, and
            // items are visited directly, so errors propagate.
            result.add(
                withPosition(
                    ExpressionWithDirection(visitExpr(ctx.components[i]), orderDirection),
                    ctx.components[i]
                )
            )
        }

        return result
    }





    override fun visitExprList(ctx: TreeSqlRules.ExprListContext?): Nothing = throw UnsupportedOperationException()

    /**
     * A null list gives an empty mutable list. Components that fail in non-throwing mode are
     * dropped, so the result can be shorter than the source list, and the list context's comments
     * go onto the first surviving item only.
     */
    fun visitExprListImpl(ctx: TreeSqlRules.ExprListContext?): MutableList<IExpression> = when {
        ctx == null -> mutableListOf()
        else -> ctx.components.asSequence()
            .map { visitSafely(it) { expr -> visitExpr(expr) } }
            .toNotNullMutableList()
            .also { list -> list.firstOrNull()?.let { processComments(ctx, it) } }
    }

    /**
     * The optional check operand is visited safely and becomes null on failure. Each alternative
     * and the ELSE branch are visited directly, so their errors propagate.
     */
    override fun visitCaseWhen(ctx: TreeSqlRules.CaseWhenContext?): IExpression {
        val ctx2 = requireNotNull(ctx)
        return withPosition(
            CaseExpression(
                ctx2.check?.let { visitSafely(it) { expr -> visitExpr(expr) } },
                ctx2.alternative().asSequence().map(::visitAlternative).toMutableList(),
                ctx2.elseAlternative()?.let(::visitElseAlternative)
            ),
            ctx2
        ).also { processComments(ctx2, it) }
    }

    /**
     * Condition and value are both full expressions.
     */
    override fun visitAlternative(ctx: TreeSqlRules.AlternativeContext?): CaseExpression.Alternative {
        val ctx2 = requireNotNull(ctx)
        return withPosition(
            CaseExpression.Alternative(visitExpr(ctx2.condition), visitExpr(ctx2.value)),
            ctx2
        ).also { processComments(ctx2, it) }
    }

    /**
     * The ELSE branch is the bare expression, not a wrapper node, and gets the ELSE context's
     * comments.
     */
    override fun visitElseAlternative(ctx: TreeSqlRules.ElseAlternativeContext?): IExpression =
        visitExpr(requireNotNull(ctx).expr()).also { processComments(ctx!!, it) }

    private fun visitAggregate(ctx: TreeSqlRules.AggregateContext): IExpression = when (ctx) {
        is TreeSqlRules.UnaryAggregateContext -> visitUnaryAggregate(ctx)
        is TreeSqlRules.CountAllContext -> visitCountAll(ctx)
        else -> throw AstGenerationException()
    }.also { processComments(ctx, it) }

    /**
     * Token types 20 to 24 select AVG, COUNT, MAX, MIN and SUM in that order, and the distinct
     * token sets the DISTINCT flag. Any other token type is an internal error.
     */
    override fun visitUnaryAggregate(ctx: TreeSqlRules.UnaryAggregateContext?): IExpression {
        val ctx2 = requireNotNull(ctx)
        val func = when (ctx2.func.type) {
            20 -> UnaryAggregateFunction.AVG
            21 -> UnaryAggregateFunction.COUNT
            22 -> UnaryAggregateFunction.MAX
            23 -> UnaryAggregateFunction.MIN
            24 -> UnaryAggregateFunction.SUM
            else -> throw AstGenerationException()
        }
        return withPosition(UnaryAggregateExpression(func, visitExpr(ctx2.expr()), ctx2.distinct != null), ctx2)
            .also { processComments(ctx2, it) }
    }


    override fun visitCountAll(ctx: TreeSqlRules.CountAllContext?): IExpression =
        withPosition(CountAllExpression(), ctx).also { if (ctx != null) processComments(ctx, it) }


    /**
     * Parameters are visited first, then the qualified name decides the node kind. Outside
     * promiscuous mode a dotted or namespaced name is looked up as a structural type and becomes a
     * StructureExpression. Otherwise the name becomes a plain function call, or an extension call
     * on the name's prefix.
     */
    override fun visitFunction(ctx: TreeSqlRules.FunctionContext?): IExpression {
        val ctx2 = requireNotNull(ctx)
        val params = visitExprListImpl(ctx2.exprList())
        val qualifiedNameCtx = ctx2.qName()
        val name = getParts(qualifiedNameCtx)

        // An unreadable name cannot be resolved; single() expects the recovered parts to hold
        // exactly one chunk.
        if (name.isInvalid) {
            return asFilledByErrorRecovery(
                withPosition(FunctionExpression(name.value.nameChunks.single(), params), ctx2),
                true
            ).also { processComments(ctx2, it) }
        }

        val nameParts = name.value
        // A simple name never triggers a type lookup, so f(x) is always a function call.
        if ((!promiscuousMode) && !nameParts.isSimpleName) {
            val structuredName = getIName(ctx2.qName()).value

            // Candidates are narrowed to structural mirrors that are visible from the namespace
            // context under the name's namespace availability.
            val exactMatches =
                typeMirrorRegistry
                    .findTypeMirror(ownerName, structuredName)
                    .asSequence()
                    .filterIsInstance<StructuralTypeMirror>()
                    .filterByNs(namespaceContext, structuredName.nsAvailability).toList()

            when  {
                // Several visible matches make an ambiguity error that lists every candidate.
                exactMatches.size > 1 ->
                    throw createSyntaxErrorException(
                        ctx2,
                        messages.ambiguous_unqualified_type_name(
                            structuredName,
                            exactMatches.asSequence().map { structureType -> structureType.toString() }.joinToString(", ")
                        )
                    )
                // Exactly one match builds the structure from the arguments, after fixRefIdType
                // may convert a single UUID constant.
                exactMatches.size == 1  -> {
                    val structureResult = withPosition(
                        StructureExpression(
                            exactMatches.single(),
                            fixRefIdType(exactMatches.single(), params)
                        ), ctx2
                    )
                    processComments(ctx2, structureResult)
                    ctx2.qName()?.let { processComments(it, structureResult) }
                    ctx2.qName()?.name()?.forEach { processComments(it, structureResult) }
                    return structureResult
                }
                exactMatches.isNotEmpty() ->
                    error("Check failed.")
                // No match with an explicit namespace is an unknown type. No match without a
                // namespace falls through, so a.f(x) is then read as an extension call.
                nameParts.namespace != null ->
                    // A namespace is explicitly specified but the type is not found
                    throw createSyntaxErrorException(ctx2, messages.unknown_type(structuredName))
            }
        }

        val result = when {
            nameParts.isSimpleName -> {
                withPosition(FunctionExpression(nameParts.nameChunks.single(), params), ctx2)
            }
            // A namespaced name with one chunk keeps only the chunk as the function name.
            nameParts.nameChunks.size == 1 ->
                withPosition(FunctionExpression(nameParts.nameChunks.single(), params), ctx2)
            else -> {

                // A name with several chunks calls its last chunk with the prefix as receiver:
                // a.b.f(x) becomes f(a.b, x) and is flagged as an extension call.
                withPosition(
                    FunctionExpression(nameParts.nameChunks.last(), params),
                    ctx2
                ).apply {
                    val receiver: IExpression = withPosition(
                            NameExpression(
                                nameParts.namespace,
                                nameParts.nameChunks.subList(0, nameParts.nameChunks.lastIndex)
                            ), ctx2
                        )
                    (this.parameters as MutableList<IExpression>).add(
                        0,
                        receiver
                    )
                    this.isExtensionCall = true
                }

            }
        }

        processComments(ctx2, result)
        ctx2.qName()?.let { processComments(it, result) }
        ctx2.qName()?.name()?.forEach { processComments(it, result) }
        return result
    }

    /**
     * Builds the call without its receiver; visitExtensionCall inserts the receiver as parameter 0
     * afterwards.
     */
    override fun visitExtensionFunction(ctx: TreeSqlRules.ExtensionFunctionContext?): FunctionExpression {
        val context = requireNotNull(ctx)
        val expressions = visitExprListImpl(context.exprList())
        val functionName = context.name().getName()
        return FunctionExpression(functionName.value, expressions).withPosition(context).asFilledByErrorRecovery(functionName.isInvalid)
            .apply {
                isExtensionCall = true
                processComments(context, this)
            }
    }

    // A single UUID constant argument becomes a V8ReferenceId when the structure's only field holds a reference id
    private fun fixRefIdType(structureType: StructuralTypeMirror, expressions: List<IExpression>): List<IExpression> {
        // Applies only when the structure has exactly one field, that field admits exactly one
        // primitive type of V8ReferenceId nature, and there is exactly one constant argument whose
        // value has the uuid type. Any other shape returns the arguments unchanged.
        val singleField = (structureType.fields.singleOrNull() ?: return expressions)
        val singleFieldSingleType = (singleField.typeDomain.types.singleOrNull() as? PrimitiveTypeMirror ?: return expressions)
        if (singleFieldSingleType.nature != PrimitiveTypeNature.V8ReferenceId) return expressions
        val singleConstantArgument = (expressions.singleOrNull() as? ConstantExpression ?: return expressions)
        if (singleConstantArgument.value.let { typeMap.getTypeMirror(it) } != typeMap.uuid) return expressions

        // The replacement constant wraps the UUID and keeps the original constant's position.
        val fixedArgument = ConstantExpression.arbitrary(
            V8ReferenceId(singleConstantArgument.value as UUID)
        ).nodeWithPosition(singleConstantArgument.position)

        return mutableListOf<IExpression>(fixedArgument)
    }

    /**
     * Looks up every mirror with this name for the owner, then filters them by namespace
     * visibility. Promiscuous mode returns the single match or the undefined type and reports
     * nothing.
     */
    private fun getType(name: IName, position: ParserRuleContext): TypeMirror {
        val allTypes = typeMirrorRegistry.findTypeMirror(ownerName, name)
        val types = allTypes.filterByNs(namespaceContext, name.nsAvailability).let {
            // Promiscuous mode reports nothing and falls back to the undefined type
            if (promiscuousMode) return if (it.size == 1) it.single() else typeMap.undefined
            else it
        }

        // Adapter that lets the diagnostics request a strategy by class; it forwards to
        // typeNotFoundStrategyGetter.
        val typeNotFoundStrategyGetter = object : NamedElementNotFoundDiagnostics.NamedElementVisibilityStrategyGetter {
            override fun <T : NamedElementNotFoundDiagnostics.NamedElementVisibilityStrategy> getStrategy(type: KClass<T>): T =
                typeNotFoundStrategyGetter(type)
        }

        when {
            types.isEmpty() -> {
                // Receives the unfiltered candidates, so the report can say why each one is
                // unusable; its factory builds a TreeSqlSyntaxG5Exception at the given position.
                NamedElementNotFoundDiagnostics.reportNoSuitableNamedElements(
                    allTypes,
                    namespaceContext,
                    langAlias,
                    name,
                    position.createTextPosition(),
                    typeNotFoundStrategyGetter
                ) { errorPosition, errorMessage -> TreeSqlSyntaxG5Exception(errorPosition!!, errorMessage) }
                assert(false)
            }

            // Several visible types make an ambiguity error that lists their namespaces in the
            // current language.
            types.size > 1 -> throw position.createSyntaxErrorException(
                messages.ambiguous_unqualified_type_name(name, types.asSequence().map { it.qNames.inLang(langAlias).namespace }.joinToString(", "))
            )
        }

        return types.single()
    }

    /**
     * Maps each strategy class to the matching field; the cast holds because each branch returns
     * an instance of the requested class. Any other class is an internal error.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : NamedElementNotFoundDiagnostics.NamedElementVisibilityStrategy> typeNotFoundStrategyGetter(type: KClass<T>): T =
        when (type) {
            NamedElementNotFoundDiagnostics.InvisibleNamedElementStrategy::class -> invisibleStrategy
            NamedElementNotFoundDiagnostics.NamedElementNotFoundStrategy::class -> typeNotFound
            NamedElementNotFoundDiagnostics.NotImportedNamedElementStrategy::class -> notImportedStrategy
            NamedElementNotFoundDiagnostics.NotUsedNamedElementStrategy::class -> notUsedStrategy
            else -> throw AstGenerationException()
        } as T

    /**
     * An unreadable target type falls back to decimal and marks the node as recovered. The
     * optional qualifier is checked against the resolved type.
     */
    override fun visitCast(ctx: TreeSqlRules.CastContext?): IExpression {
        val context = requireNotNull(ctx)
        val typeIName = context.qName().getIName()
        val type: TypeMirror = when (typeIName) {
            is PossibleInvalid.Invalid -> typeMap.decimal
            is PossibleInvalid.Valid -> getType(typeIName.value, context)
        }
        return CastExpression(visitExpr(context.expr()), type, visitTypeQualifier(type, context.typeQualifier()))
            .withPosition(context)
            .asFilledByErrorRecovery(typeIName.isInvalid)
            .apply { processComments(context, this) }
    }

    /**
     * Qualifier rules are read by the private visitTypeQualifier overloads, so these visitor
     * entries are unused.
     */
    override fun visitTwoDigitsQualifier(ctx: TreeSqlRules.TwoDigitsQualifierContext): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitOneDigitQualifier(ctx: TreeSqlRules.OneDigitQualifierContext): IQueryNode {
        throw UnsupportedOperationException()
    }

    /**
     * Both EXISTS and the subquery node get the positions and comments of their own contexts.
     */
    override fun visitExists(ctx: TreeSqlRules.ExistsContext?): IExpression {
        return ExistsExpression(visitSelect(requireNotNull(ctx).select())).withPosition(ctx).apply { processComments(ctx!!, this) }
    }

    override fun visitSelect(ctx: TreeSqlRules.SelectContext?): SelectStatement {
        return visitSelectStatement(requireNotNull(ctx).selectStatement()).withPosition(ctx).apply { processComments(ctx!!, this) }
    }

    /**
     * Literal alternatives are handled by the private visitLiteral, which also returns each
     * literal's type, so the visitor entries below are unused.
     */
    override fun visitNumberLiteral(ctx: TreeSqlRules.NumberLiteralContext): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitStringLiteral(ctx: TreeSqlRules.StringLiteralContext): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitNullLiteral(ctx: TreeSqlRules.NullLiteralContext): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitBooleanLiteral(ctx: TreeSqlRules.BooleanLiteralContext): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitUndefinedLiteral(ctx: TreeSqlRules.UndefinedLiteralContext): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitUniversalLiteral(ctx: TreeSqlRules.UniversalLiteralContext?): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitNewTypeLiteral(ctx: TreeSqlRules.NewTypeLiteralContext?): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitDurationLiteral(ctx: TreeSqlRules.DurationLiteralContext?): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitPatternLiteral(ctx: TreeSqlRules.PatternLiteralContext?): IQueryNode {
        throw UnsupportedOperationException()
    }

    /**
     * Named parameters are rejected in literal mode. Each accepted one sets hasParameters and is
     * placed in the main parameter section.
     */
    override fun visitParameter(ctx: TreeSqlRules.ParameterContext?): IExpression {
        val context = requireNotNull(ctx)
        if (literalMode) {
            throw context.createSyntaxErrorException(
                messages.query_literal_doesnt_support_named_parameters(context.name().getSourceText().value)
            )
        } else {
            hasParameters = true
            val parameterName = context.name().getName()
            return ParameterExpression(
                ParameterName(
                    section = ParameterSection.Main,
                    name = parameterName.value
                )
            ).withPosition(context).asFilledByErrorRecovery(parameterName.isInvalid).apply {
                processComments(context, this)
                // Comments of the name part go onto the same parameter node.
                context.name()?.let { processComments(it, this) }
            }
        }
    }

    /**
     * Allowed only in literal mode. The key is the context's start offset and length: when
     * positions were supplied the key must exist and its mapped name is used, otherwise the
     * literal's own source text names the parameter.
     */
    override fun visitLiteralParameter(ctx: TreeSqlRules.LiteralParameterContext?): ParameterExpression {
        val context = requireNotNull(ctx)
        val literalValue = context.getSourceText()
        if (!literalMode) throw context.createSyntaxErrorException(messages.unknown_syntax_item(literalValue.value))

        // A literal starting at offset 10 with length 3 gives the key (10, 3).
        val currentParameterPositionWithLength = context.createTextPosition().let { ParameterPositionWithLength(it.startIndex, it.length) }

        val originalName =
            parameterPositions?.let { it[currentParameterPositionWithLength] ?: throw IllegalArgumentG5Exception("Parameter positions are incompatible") }
        // Removing the key marks it used for the leftover check in visitBatch.
        unusedParameters?.remove(currentParameterPositionWithLength)

        literalParametersCount++

        return ParameterExpression(ParameterName(ParameterSection.Main, originalName ?: literalValue.value))
            .withPosition(context)
            .asFilledByErrorRecovery(literalValue.isInvalid)
            .apply { processComments(context, this) }
    }

    /**
     * Each select option may appear once; a second restriction, DISTINCT or TOP is a syntax error
     * at the repeated option. Missing options default to RestrictionMode.default, no DISTINCT and
     * no TOP.
     */
    override fun visitUnionPart(ctx: TreeSqlRules.UnionPartContext?): UnionPart {
        val context = requireNotNull(ctx)
        var restrictionMode: RestrictionMode? = null
        var distinct: Boolean? = null
        var top: IExpression? = null
        context.selectOptions.forEach {
            when (val option = getSelectOption(it)) {
                is SelectOption.Restriction -> {
                    if (restrictionMode !== null) throw createSyntaxErrorException(it, messages.duplicate_select_option())
                    restrictionMode = option.mode
                }
                SelectOption.Distinct -> {
                    if (distinct !== null) throw createSyntaxErrorException(it, messages.duplicate_select_option())
                    distinct = true
                }
                is SelectOption.Top -> {
                    if (top !== null) throw createSyntaxErrorException(it, messages.duplicate_select_option())
                    top = option.expression
                }
            }
        }
        // Select list items are visited directly, so an error in one propagates.
        val selectList = context.selectListItem().asSequence().map(this::visitSelectListItem).toNotNullMutableList()
        var visibilityScope: VisibilityScope? = null
        // At most one result target is taken, checked in this order: temp table, produced type,
        // then an existing type to fill.
        val tableName: DataNode<QueryExternalName?>? = when {
            context.tempTableName != null -> {
                val name = context.tempTableName!!.getIName()
                // Temp table and produced type names must be simple and unquoted; an unreadable
                // one becomes a Name built from its recovered text.
                val simpleName = name.let {
                    when (it) {
                        is PossibleInvalid.Invalid<IName> -> Name(it.value.toString())
                        is PossibleInvalid.Valid<IName> -> checkNameIsSimpleNotQuoted(context.tempTableName, it.value)
                    }
                }
                val externalResult = DataNode<QueryExternalName?>(QueryExternalName.Temp(simpleName)).withPosition(context.tempTableName).asFilledByErrorRecovery(name.isInvalid)
                processComments(context.tempTableName, externalResult)
                externalResult
            }
            context.producedTypeName != null -> {
                val name = context.producedTypeName!!.getIName()
                val simpleName = name.let {
                    when (it) {
                        is PossibleInvalid.Invalid<IName> -> Name(it.value.toString())
                        is PossibleInvalid.Valid<IName> -> checkNameIsSimpleNotQuoted(context.producedTypeName, it.value)
                    }
                }
                // Only a produced type can carry a visibility annotation; an unknown one is
                // collected as an error and leaves the scope null.
                if (context.annotation != null) {
                    val annotation = context.annotation.text
                    visibilityScope = determineVisibilityAnnotation(annotation, context)
                }
                val externalResult = DataNode<QueryExternalName?>(QueryExternalName.ProducedType(simpleName)).withPosition(context.producedTypeName).asFilledByErrorRecovery(name.isInvalid)
                processComments(context.producedTypeName, externalResult)
                externalResult
            }
            // An existing type is kept as raw source text and is not resolved here.
            context.toFillTypeName != null -> {
                val name = context.toFillTypeName.getSourceText()
                val externalResult = DataNode<QueryExternalName?>(QueryExternalName.ExistingType(name.value)).withPosition(context.toFillTypeName).asFilledByErrorRecovery(name.isInvalid)
                processComments(context.toFillTypeName, externalResult)
                externalResult
            }
            else -> null
        }
        val fromList = visitFromListInt(context.fromList())
        // WHERE and HAVING become null when they fail in non-throwing mode. GROUP BY items are
        // dropped one by one.
        val where = context.whereExpr?.let { visitSafely(it) { expr -> visitExpr(expr) } }
        val group = visitExprListImpl(context.groupByList)
        val having = context.havingCondition?.let { visitSafely(it) { expr -> visitExpr(expr) } }
        val forUpdate = context.forUpdate.asSequence().map(ForUpdateNameMapper(this)).toMutableList()
        val result = UnionPart(restrictionMode ?: RestrictionMode.default, distinct ?: false, top, selectList, fromList, tableName, where, group, having, forUpdate, visibilityScope).withPosition(context)
        processComments(context, result)
        return result
    }

    /**
     * Compares the annotation against the Russian and English names of every scope, and the last
     * match wins. An unknown annotation is collected as an error rather than thrown, so visiting
     * continues.
     */
    private fun determineVisibilityAnnotation(annotation: String, context: TreeSqlRules.UnionPartContext): VisibilityScope? {
        var visibilityScope: VisibilityScope? = null
        for (resultField in VisibilityScope.values()) {
            if (resultField.inLang(LangAlias.Russian) == annotation) visibilityScope = resultField
            if (resultField.inLang(LangAlias.English) == annotation) visibilityScope = resultField
        }
        if (visibilityScope == null) {
            errorCollector.addError(createSyntaxErrorException(context, messages.unknown_visibility_annotation(annotation)))
        }
        return visibilityScope
    }

    /**
     * Options are converted by getSelectOption and merged in visitUnionPart, so this visitor entry
     * is unused.
     */
    override fun visitSelectOption(ctx: TreeSqlRules.SelectOptionContext?): IQueryNode {
        throw UnsupportedOperationException()
    }

    private fun getSelectOption(ctx: TreeSqlRules.SelectOptionContext?): SelectOption {
        val context = requireNotNull(ctx)
        return when {
            // Token type 30 selects ALLOWED; any other restriction token selects COMPLETE.
            context.restrictionMode != null -> SelectOption.Restriction(if (context.restrictionMode.type == 30) RestrictionMode.ALLOWED else RestrictionMode.COMPLETE)
            context.distinct != null -> SelectOption.Distinct
            // TOP takes an additive-level expression.
            context.topExpr != null -> SelectOption.Top(visitPlusExpr(context.topExpr))
            else -> throw AstGenerationException()
        }
    }

    /**
     * Union parts are visited directly, so an error in one propagates instead of dropping the
     * part.
     */
    override fun visitSelectStatement(ctx: TreeSqlRules.SelectStatementContext?): SelectStatement {
        val context = requireNotNull(ctx)
        val unions = context.unionPart().asSequence().map(this::visitUnionPart).toMutableList()
        val unionTypes = context.getUnionTypes().asSequence().filterIndexed(UnionTypeIndexPredicate).map(UnionTypeFromToken).toMutableList()
        val orderBy = visitExprListWithDirectionsInt(context.orderBy)
        val fetch = context.fetchExpr?.let { visitSafely(it) { expr -> visitExpr(expr) } }
        val offset = context.offsetExpr?.let { visitSafely(it) { expr -> visitExpr(expr) } }
        // FETCH and OFFSET become null on failure in non-throwing mode. Index-by and additional
        // field lists are empty when absent.
        val result = SelectStatement(unions, unionTypes, orderBy, fetch, offset, visitExprListImpl(context.indexBy), visitExprListImpl(context.additionalFields)).withPosition(context)
        processComments(context, result)
        return result
    }

    internal fun visitSelectListItem(ctx: TreeSqlRules.SelectListItemContext): ISelectListItem = when (ctx) {
        is TreeSqlRules.AsteriskSelectListItemContext -> this.visitAsteriskSelectListItem(ctx)
        is TreeSqlRules.ExpressionSelectListItemContext -> this.visitExpressionSelectListItem(ctx)
        else -> throw AstGenerationException()
    }

    /**
     * The name is null when none is written, and only an unreadable name sets the recovery flag.
     */
    override fun visitAsteriskSelectListItem(ctx: TreeSqlRules.AsteriskSelectListItemContext?): AsteriskSelectListItem {
        val name = requireNotNull(ctx).name()?.getName()
        val result = AsteriskSelectListItem(name?.value).withPosition(ctx).asFilledByErrorRecovery(name?.isInvalid ?: false)
        processComments(ctx!!, result)
        return result
    }

    /**
     * The alias is null when none is written.
     */
    override fun visitExpressionSelectListItem(ctx: TreeSqlRules.ExpressionSelectListItemContext?): ExpressionSelectListItem {
        val alias = requireNotNull(ctx).name()?.getName()
        val result = ExpressionSelectListItem(visitExpr(requireNotNull(ctx).expr()), alias?.value).withPosition(ctx).asFilledByErrorRecovery(alias?.isInvalid ?: false)
        processComments(ctx!!, result)
        return result
    }

    /**
     * A missing alias is collected as an error and replaced by "?", so the subquery node is still
     * built.
     */
    override fun visitSubQueryFromListItem(ctx: TreeSqlRules.SubQueryFromListItemContext?): SubQueryFromListItem {
        val context = requireNotNull(ctx)
        if (context.alias == null) {
            errorCollector.addError(TreeSqlSyntaxG5Exception(context.createTextPosition(), messages.empty_subquery_alias()))
        }
        val alias = context.alias?.getName()
        val statement = visitSelectStatement(context.selectStatement())
        val result = SubQueryFromListItem(statement, alias?.value ?: "?").withPosition(ctx).asFilledByErrorRecovery(alias?.isInvalid ?: false)
        processComments(context, result)
        context.name()?.let { processComments(it, result) }
        return result
    }

    /**
     * Builds one of three kinds of source. A literal parameter view is named @# plus the running
     * count. An ampersand source is named & plus its simple name and is rejected in literal mode.
     * A plain view keeps its IName. The first two are VALUE_BASED_SOURCE and the last is
     * NAMED_VIEW.
     */
    override fun visitNamedFromListItem(ctx: TreeSqlRules.NamedFromListItemContext?): NamedFromListItem =
        requireNotNull(ctx).let { ctx ->
            val aliasCtx = ctx.alias
            val nameIctx = ctx.view
            val isValueBased = ctx.viewAmpersand != null
            val isLiteralParameter = ctx.literalParameterView != null

            val nameInfo: PossibleInvalid<IName>? =
                if (isLiteralParameter)
                {
                    // The key is rebuilt from the token's inclusive indices: a token from 10 to 12
                    // gives (10, 3), the same key visitLiteralParameter would use.
                    unusedParameters?.remove(ctx.literalParameterView.run { ParameterPositionWithLength(startIndex, stopIndex - startIndex + 1) })
                    null
                }
                else
                    requireNotNull(nameIctx).getIName()

            val name = when
            {
                // Post-increment: with the count at 2 this view becomes @#2 and the next literal
                // parameter sees 3.
                isLiteralParameter                -> QName.inStd("@#${literalParametersCount++}")
                isValueBased && literalMode       -> throw nameIctx.createSyntaxErrorException(messages.query_literal_doesnt_support_named_parameters(nameIctx.getSourceText().value))
                // The ampersand name must be simple and unquoted and is placed in the std
                // namespace.
                isValueBased && !literalMode      -> QName.inStd("&${checkNameIsSimpleNotQuoted(nameIctx!!, nameInfo!!.value).name}")
                else                              -> nameInfo!!.value
            }

            val alias = if (aliasCtx != null) aliasCtx.getName() else null

            val kind = when
            {
                isValueBased || isLiteralParameter -> NamedFromListItem.NamedItemKind.VALUE_BASED_SOURCE
                else                               -> NamedFromListItem.NamedItemKind.NAMED_VIEW
            }

            // The recovery flag is set if either the view name or the alias was unreadable.
            val node = NamedFromListItem(name, alias?.value, kind, visitTableParametersInt(ctx.tableParameters()))
                .withPosition(ctx)
                .asFilledByErrorRecovery(nameInfo?.isInvalid == true || alias?.isInvalid == true)

            processComments(ctx, node)
            ctx.name()?.let { processComments(it, node) }
            ctx.qName()?.let { processComments(it, node) }
            ctx.qName()?.name()?.forEach { processComments(it, node) }

            node
        }

    override fun visitTableParameters(ctx: TreeSqlRules.TableParametersContext?): IQueryNode
    {
        throw UnsupportedOperationException("Use visitTableParametersInt")
    }

    /**
     * Null entries in getParameters become a ViewParameterValue with a null expression, so the
     * argument count is kept. Parameter expressions are visited directly.
     */
    private fun visitTableParametersInt(ctx: TreeSqlRules.TableParametersContext?): MutableList<ViewParameterValue> = when(ctx)
        {
            null -> mutableListOf()
            else -> ctx.getParameters()
                .asSequence()
                .map { (it?.let { visitExpr(it) }).let { expression -> ViewParameterValue(expression).withPosition(it) } }
                .toMutableList()
        }

    private fun visitLeafFromListItem(ctx: TreeSqlRules.LeafFromListItemContext?): ILeafFromListItem
    {
        return when(val context = requireNotNull(ctx))
        {
            is TreeSqlRules.SubQueryFromListItemContext -> visitSubQueryFromListItem(context)
            is TreeSqlRules.NamedFromListItemContext    -> visitNamedFromListItem(context)
            else                                        -> throw AstGenerationException()
        }
    }

    /**
     * Joins fold left: a JOIN b JOIN c becomes Join(Join(a, b), c). Each join is positioned at its
     * specification, and the item context's comments are copied again onto every new join node.
     */
    override fun visitFromListItem(ctx: TreeSqlRules.FromListItemContext?): IFromListItem = requireNotNull(ctx)
        .let { ctx ->
            var leaf: IFromListItem = visitLeafFromListItem(ctx.leafFromListItem())
            processComments(ctx, leaf)

            ctx.joins.forEach { joinCtx ->
                val spec = visitJoinSpecificationInt(joinCtx)

                @Suppress("DuplicatedCode")
                leaf = JoinFromListItem(leaf, spec.right, spec.type, spec.condition, spec.lateral).withPosition(spec.position)
                processComments(ctx, leaf)
            }

            leaf
        }

    /**
     * LATERAL is rejected unless the namespace context has system access.
     */
    private fun visitJoinSpecificationInt(ctx: TreeSqlRules.JoinSpecificationContext?) = requireNotNull(ctx).let { ctx ->
        if (ctx.LATERAL() != null && !allowLateral)
            throw ctx.LATERAL().symbol.createSyntaxErrorException(messages.join_lateral_not_supported(QueryTerms.LATERAL.inLang(langAlias)))

        // token types of the outer join keywords
        val type: JoinType = when(ctx.outerJoinType?.type)
            {
                // No outer join token means INNER, and token types 35, 36 and 37 select LEFT,
                // RIGHT and FULL.
                null                          -> JoinType.INNER
                35                            -> JoinType.LEFT
                36                            -> JoinType.RIGHT
                37                            -> JoinType.FULL
                else                          -> throw AstGenerationException()
            }

        // An explicit INNER keyword together with an outer join type is an error.
        if (ctx.INNER() != null && type != JoinType.INNER)
            throw ctx.INNER().symbol.createSyntaxErrorException(messages.inner_join_doesnt_support_type())

        // The right side is a full from-list item, so it may contain joins of its own; the
        // condition is visited directly and its errors propagate.
        JoinSpecification(type, visitFromListItem(ctx.right), visitExpr(ctx.joinCondition), ctx.LATERAL() != null, ctx)}

    override fun visitJoinSpecification(ctx: TreeSqlRules.JoinSpecificationContext?): IQueryNode
    {
        throw UnsupportedOperationException() //ignore from query items rules
    }

    /**
     * An absent FROM gives an empty list, and the list's comments go onto the first surviving
     * item.
     */
    private fun visitFromListInt(ctx: TreeSqlRules.FromListContext?): MutableList<IFromListItem>
    {
        return when(ctx)
        {
            null -> mutableListOf()
            else ->
            {
                return visitFromListItems(ctx.fromListItem()).apply { firstOrNull()?.let { processComments(ctx, it) } }
            }
        }
    }

    /**
     * Items that fail in non-throwing mode are dropped.
     */
    private fun visitFromListItems(items: List<TreeSqlRules.FromListItemContext>): MutableList<IFromListItem> =
        items.asSequence()
            .map { visitSafely(it, ::visitFromListItem) }
            .toNotNullMutableList()

    /**
     * From lists are read by visitFromListInt, and name rules by the PossibleInvalid helpers, so
     * these visitor entries are unused.
     */
    override fun visitFromList(ctx: TreeSqlRules.FromListContext): IQueryNode
    {
        throw UnsupportedOperationException() //ignore from query items rules
    }

    override fun visitQName(ctx: TreeSqlRules.QNameContext?): IQueryNode
    {
        throw UnsupportedOperationException() //ignore name rule for IQuery tree
    }

    override fun visitName(ctx: TreeSqlRules.NameContext?): IQueryNode
    {
        throw UnsupportedOperationException() //ignore name rule for IQuery tree
    }

    override fun visitKeyword(ctx: TreeSqlRules.KeywordContext): IQueryNode
    {
        throw UnsupportedOperationException() //ignore keyword rule for IQuery tree
    }

    /**
     * The dropped view's name is not resolved here; an unreadable one is kept with the recovery
     * flag. Comments of the name parts go onto the view node, not onto the statement.
     */
    override fun visitDropStatement(ctx: TreeSqlRules.DropStatementContext?): DropStatement = requireNotNull(ctx).let { ctx ->
        val qName = ctx.qName()
        val name = qName.getIName()
        val view = DataNode(name.value).withPosition(qName).asFilledByErrorRecovery(name.isInvalid)
        val node = DropStatement(view)
            .withPosition(ctx)

        processComments(ctx, node)
        ctx.qName()?.let { processComments(it, view) }
        ctx.qName().name().forEach { processComments(it, view) }
        node}

    /**
     * A SELECT source gives InsertSelectStatement. Otherwise InsertValuesStatement is built, with
     * value fragments visited safely so failed ones drop out. The recovery flag covers the view
     * name and every field name.
     */
    override fun visitInsertStatement(ctx: TreeSqlRules.InsertStatementContext?): IInsertStatement = requireNotNull(ctx).let { ctx ->
        val viewNameInfo = requireNotNull(ctx.view).getIName()
        val isUnique = ctx.unique != null

        // fields is a lazy sequence, so both the mapping to InsertFieldNameValue and the any check
        // read each name again.
        val fields = ctx.fields.asSequence().map { it.getName() }
        val fieldNames = fields.map(InsertFieldNameValue).toMutableList()
        val isInvalidFields = fields.any { it.isInvalid }

        val node = if (ctx.selectStatement() != null)
            InsertSelectStatement(viewNameInfo.value, fieldNames, visitSelectStatement(ctx.selectStatement()), isUnique)
                .withPosition(ctx)
                .asFilledByErrorRecovery(viewNameInfo.isInvalid || isInvalidFields)
        else
            InsertValuesStatement(viewNameInfo.value,
                                  fieldNames,
                                  ctx.insertValueFragment().asSequence().map { visitSafely(it, ::visitInsertValueFragment) }.toNotNullMutableList(),
                                  isUnique)
                .withPosition(ctx)
                .asFilledByErrorRecovery(viewNameInfo.isInvalid || isInvalidFields)

        processComments(ctx, node)
        ctx.fields.forEach { processComments(it, node) }
        ctx.qName()?.let { processComments(it, node) }
        ctx.qName().name().forEach { processComments(it, node) }

        node
    }

    /**
     * A fragment without an expression is a DEFAULT value.
     */
    override fun visitInsertValueFragment(ctx: TreeSqlRules.InsertValueFragmentContext?): IInsertValue = requireNotNull(ctx).let { context ->
        val result = when {
            context.expr() != null -> ExpressionInsertValue(visitExpr(context.expr())).withPosition(context)
            else -> DefaultInsertValue().withPosition(context)
        }
        result.also { processComments(context, it) }
    }

    /**
     * Set values and FROM items are visited safely and may drop out.
     */
    override fun visitUpdateStatement(ctx: TreeSqlRules.UpdateStatementContext?): UpdateStatement = requireNotNull(ctx).let { context ->
        val fieldValues = context.setFieldValueFragment().asSequence()
            .map { visitSafely(it) { c -> visitSetFieldValueFragment(c) } }
            .toNotNullMutableList()
        val fromList = visitFromListInt(context.fromList())
        val rawTarget = requireNotNull(context.target).getIName()
        // Without a FROM list the target keeps its full name and the alias node holds null. With
        // one, the target name is null and the alias holds the target's simple name, or "<>" when
        // it is unreadable.
        val (targetName, targetAlias) = if (fromList.isEmpty()) {
            rawTarget.value to null
        } else {
            // with a from list the target is referenced by its simple name, "<>" stands in for an unparsed one
            null to when (rawTarget) {
                is PossibleInvalid.Valid -> checkNameIsSimpleNotQuoted(context.target, rawTarget.value)
                is PossibleInvalid.Invalid -> Name("<>")
            }.name
        }

        val target = DataNode(targetName).withPosition(context.target).asFilledByErrorRecovery(rawTarget.isInvalid)
        val alias = DataNode(targetAlias).withPosition(context.target).asFilledByErrorRecovery(rawTarget.isInvalid)
        // Target comments go onto whichever node holds the name.
        when {
            targetName != null -> {
                processComments(context.target, target)
                processComments(context.target?.parts, target)
            }

            else -> {
                processComments(context.target, alias)
                processComments(context.target?.parts, alias)
            }
        }
        val where = context.whereExpr?.let { visitSafely(it) { c -> visitExpr(c) } }
        val node = UpdateStatement(target, alias, fieldValues, fromList, where).withPosition(context).asFilledByErrorRecovery(rawTarget.isInvalid)
        node.also { processComments(context, it) }
    }

    /**
     * No expression means the field is set to its default.
     */
    override fun visitSetFieldValueFragment(ctx: TreeSqlRules.SetFieldValueFragmentContext?): ISetFieldValue = requireNotNull(ctx).let { context ->
        val name = context.name().getName()
        val result = when {
            context.expr() != null -> SetExpressionsFieldValue(name.value, visitExpr(context.expr())).withPosition(context).asFilledByErrorRecovery(name.isInvalid)
            else -> SetDefaultFieldValue(name.value).withPosition(context).asFilledByErrorRecovery(name.isInvalid)
        }
        result.also { processComments(context, it) }
    }

    /**
     * Same target and alias split as UPDATE, driven by the USING list.
     */
    override fun visitDeleteStatement(ctx: TreeSqlRules.DeleteStatementContext?): DeleteStatement = requireNotNull(ctx).let { context ->
        val fromList = visitUsingListInt(context.usingList())
        val rawTarget = requireNotNull(context.target).getIName()
        val aliasName = context.alias?.getName()
        val (targetName, targetAlias) = if (fromList.isEmpty()) {
            rawTarget.value to aliasName?.value
        } else {
            // An explicit alias together with USING is collected as an error and ignored, because
            // the alias node then takes the target's simple name.
            if (aliasName != null) {
                errorCollector.addError(
                    messages.target_alias_not_supported_with_filled_using(QueryTerms.USING.inLang(langAlias), rawTarget.value.toString(), aliasName.value).let {
                        context.alias.createSyntaxErrorException(it)
                    }
                )
            }
            // with a using list the target is referenced by its simple name, "<>" stands in for an unparsed one
            null to when (rawTarget) {
                is PossibleInvalid.Valid -> checkNameIsSimpleNotQuoted(context.target, rawTarget.value)
                is PossibleInvalid.Invalid -> Name("<>")
            }.name
        }

        val target = DataNode(targetName)
            .withPosition(context.target)
            .asFilledByErrorRecovery(rawTarget.isInvalid)
        val alias = DataNode(targetAlias).let {
            if (fromList.isNotEmpty()) {
                it.withPosition(context.target).asFilledByErrorRecovery(rawTarget.isInvalid)
            } else {
                // Without USING the alias node takes the written alias's position and its own
                // recovery flag, which is null when no alias was written.
                it.withPosition(context.alias).asFilledByErrorRecovery(aliasName?.isInvalid)
            }
        }

        when {
            targetName != null -> {
                processComments(context.target, target)
                processComments(context.target?.parts, target)
            }

            else -> {
                processComments(context.target, alias)
                processComments(context.target?.parts, alias)
            }
        }
        val where = context.whereExpr?.let { visitSafely(it) { c -> visitExpr(c) } }
        val node = DeleteStatement(target, alias, fromList, where).withPosition(context)
        node.also { processComments(context, it) }
    }

    override fun visitUsingList(ctx: TreeSqlRules.UsingListContext?): IQueryNode {
        throw UnsupportedOperationException()
    }

    /**
     * Reuses from-list item visiting, so failed items are dropped, and an absent USING gives an
     * empty list.
     */
    private fun visitUsingListInt(ctx: TreeSqlRules.UsingListContext?): List<IFromListItem> =
        ctx?.let { visitFromListItems(it.fromListItem()) } ?: mutableListOf()

    /**
     * Exactly one statement alternative is expected; anything else is an internal error.
     */
    override fun visitStatement(ctx: TreeSqlRules.StatementContext?): IStatement = requireNotNull(ctx).let { context ->
        val result = when {
            context.selectStatement() != null -> visitSelectStatement(context.selectStatement())
            context.dropStatement() != null -> visitDropStatement(context.dropStatement())
            context.insertStatement() != null -> visitInsertStatement(context.insertStatement())
            context.updateStatement() != null -> visitUpdateStatement(context.updateStatement())
            context.deleteStatement() != null -> visitDeleteStatement(context.deleteStatement())
            context.truncateStatement() != null -> visitTruncateStatement(context.truncateStatement())
            context.createTableStatement() != null -> visitCreateTableStatement(context.createTableStatement())
            context.createIndexStatement() != null -> visitCreateIndexStatement(context.createIndexStatement())
            else -> throw AstGenerationException()
        }
        result.also { processComments(context, it) }
    }

    /**
     * Statements are visited through the generic visit and cast to IStatement, and failed ones
     * drop out in non-throwing mode.
     */
    override fun visitBatch(ctx: TreeSqlRules.BatchContext?): Batch = requireNotNull(ctx).let { context ->
        val statements = context.statements.asSequence().map {
            visitSafely(it) { c -> visit(c) as IStatement }
        }.toNotNullMutableList()

        // The leftover check runs only after every statement, because literal parameters are
        // consumed while visiting.
        if (checkParameterUsage && unusedParameters != null && unusedParameters.isNotEmpty()) {
            // check(false) always throws IllegalStateException with the leftover keys and the
            // input text.
            check(false) { "Unused parameters ${unusedParameters.joinToString(", ")}.\n$input" }
        }

        // If no statement survives, the batch holds a SELECT 1 instead of being empty.
        if (statements.isNotEmpty()) {
            Batch(statements)
                .withPosition(context)
                .also { processComments(context, it) }
        } else {
            getEmptyBatch()
                .withPosition(context)
                .also { processComments(context, it) }
        }
    }

    override fun visitTerminalExprList(ctx: TreeSqlRules.TerminalExprListContext?): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitExprListsWithSemicolons(ctx: TreeSqlRules.ExprListsWithSemicolonsContext?): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitTerminalExpr(ctx: TreeSqlRules.TerminalExprContext?): IExpression = visitExpr(requireNotNull(ctx).expr())

    /**
     * Entry for every full expression: it forwards to the OR level, which has the lowest
     * precedence, and copies this context's comments.
     */
    override fun visitExpr(ctx: TreeSqlRules.ExprContext?): IExpression = requireNotNull(ctx)
        .forward
        .let { visitOrExpr(it) }
        .also { processComments(ctx!!, it) }

    /**
     * Все возможные значения в TreeSql задаются одним из следующих способов:
     * 1. Через литерал константы
     * 2. Через литерал константы и референс на тип, без разыменования
     * 3. Предзаданное выражение ID(arg), заданное также без разыменования
     * 4. Через указание нормализованного имени метаданного представления, заканчивающегося именем значения
     */
    override fun visitValueLiteralExpr(ctx: TreeSqlRules.ValueLiteralExprContext?): IExpression {
        // Value literals are V8-only.
        val context = requireNotNull(ctx)
        if (!isV8) throw createSyntaxErrorException(context, messages.forbidden_syntax_in_G5(context.VALUE().toString()))
        // Promiscuous mode resolves nothing: with a reference id the name becomes a call over the
        // literal, an extension call on the prefix for dotted names, and without one a plain name
        // expression.
        if (promiscuousMode) {
            val refId = context.refId
            val name = context.valueName.getParts()
            val result = when {
                refId != null -> {
                    val args = mutableListOf(visitLiteral(refId).first)
                    if (name.value.nameChunks.size == 1) {
                        FunctionExpression(name.value.nameChunks.single(), args).withPosition(context).asFilledByErrorRecovery(name.isInvalid)
                    } else {
                        val result = FunctionExpression(name.value.nameChunks.last(), args).withPosition(context)
                        (result.parameters as MutableList<IExpression>).add(0, NameExpression(name.value.namespace, name.value.nameChunks.subList(0, name.value.nameChunks.size - 1)).withPosition(context).asFilledByErrorRecovery(name.isInvalid))
                        result.isExtensionCall = true
                        result
                    }
                }
                else -> {
                    NameExpression(name.value.namespace, name.value.nameChunks).withPosition(context).asFilledByErrorRecovery(name.isInvalid)
                }
            }
            processComments(context, result)
            return result
        }
        // With a reference id the named type must be a reference type whose single field admits a
        // single primitive type. The literal must be a constant of exactly that type or, for a
        // V8ReferenceId field, a constant whose primitive type has uuid nature, which is then
        // wrapped in V8ReferenceId.
        context.refId?.let {
            val valueNameContext = requireNotNull(context.valueName)
            val type = getType(valueNameContext.getIName().value, valueNameContext) as? IReferenceTypeMirror
                ?: throw createSyntaxErrorException(context, messages.ref_type_expected(valueNameContext.getSourceText().value))
            val idValueType = (type as StructuralTypeMirror).fields.single().typeDomain.types.single()
            check(idValueType is PrimitiveTypeMirror)
            val (value, valueType) = visitLiteral(it)
            val isV8Reference = idValueType.nature == PrimitiveTypeNature.V8ReferenceId
            if (value !is ConstantExpression
                || (!isV8Reference && valueType != idValueType)
                || (isV8Reference && valueType is PrimitiveTypeMirror && valueType.nature != PrimitiveTypeNature.Uuid)
            ) {
                throw createSyntaxErrorException(context, messages.const_with_ref_id_expected(idValueType.qNames.inLang(langAlias)))
            }
            val result = StructureExpression(type, mutableListOf<IExpression>(ConstantExpression.arbitrary(if (isV8Reference) {
                V8ReferenceId(value.value as UUID)
            } else value.value))).withPosition(context)
            processComments(context, result)
            return result
        }
        // Otherwise the last chunk is the value and the earlier chunks form the type name: for
        // A.B.C the type is A.B and the value is C, so at least two chunks are required.
        val name = requireNotNull(context.valueName).getParts().value
        if (name.nameChunks.size < 2) throw createSyntaxErrorException(context.valueName, messages.value_name_expected())
        val namespace = name.namespace
        val typeName = name.nameChunks.subList(0, name.nameChunks.size - 1).joinToString(".") { it }
        val qualifiedTypeName: IName = if (namespace == null) Name(typeName) else QName.create(namespace, typeName)
        val type: TypeMirror = getType(qualifiedTypeName, context.valueName)
        val valueName = name.nameChunks.last()
        // Enum types keep a name expression over all chunks; other types get a
        // NamedValueExpression.
        val result = when {
            type is IEnumTypeMirror<*> ->
                NameExpression(name.namespace, name.nameChunks).withPosition(context)
            else ->
                @Suppress("DEPRECATION")
                NamedValueExpression(type, valueName).withPosition(context)
        }
        processComments(context, result)
        return result
    }

    override fun visitTypeQualifier(ctx: TreeSqlRules.TypeQualifierContext?): IQueryNode { throw UnsupportedOperationException() }

    /**
     * An absent qualifier means no descriptor, so the cast keeps the type's own limits.
     */
    private fun visitTypeQualifier(type: TypeMirror, typeQualifierContext: TreeSqlRules.TypeQualifierContext?): TypeDescriptor? {
        if (typeQualifierContext == null) return null
        return visitTypeQualifier(type, typeQualifierContext, typeQualifierContext.oneDigitQualifier(), null, typeQualifierContext.twoDigitsQualifier())
    }

    /**
     * Exactly one qualifier shape must be present: one number, one number with a flag, or two
     * numbers. Strings accept only one number. Decimals accept one or two numbers but no flag, so
     * (10) gives create(10, 0). Binaries accept one number with an optional flag, and flag token
     * type 4 sets fixed length.
     */
    private fun visitTypeQualifier(
        type: TypeMirror,
        position: ParserRuleContext,
        oneDigitQualifier: TreeSqlRules.OneDigitQualifierContext?,
        oneDigitQualifierWithFlag: TreeSqlRules.OneDigitQualifierWithFlagContext?,
        twoDigitsQualifier: TreeSqlRules.TwoDigitsQualifierContext?
    ): TypeDescriptor {
        val value1: Int
        val value2: Int?
        val fixed: Boolean?

        if (oneDigitQualifier != null) {
            value1 = oneDigitQualifier.value.text.toInt()
            value2 = null
            fixed = null
        } else if (oneDigitQualifierWithFlag != null) {
            value1 = oneDigitQualifierWithFlag.value.text.toInt()
            value2 = null
            fixed = oneDigitQualifierWithFlag.flag.type == 4
        } else if (twoDigitsQualifier != null) {
            value1 = twoDigitsQualifier.value1.text.toInt()
            value2 = twoDigitsQualifier.value2.text.toInt()
            fixed = null
        } else throw AstGenerationException()

        return when (type) {
            is PrimitiveTypeMirror.String -> {
                if (value2 != null || fixed != null) throw createSyntaxErrorException(position, messages.malformed_string_qualifier())
                StringTypeDescriptor.create(intToLength(value1, false))
            }
            is PrimitiveTypeMirror.Decimal -> {
                if (fixed != null) throw createSyntaxErrorException(position, messages.malformed_number_qualifier())
                DecimalTypeDescriptor.create(value1, value2 ?: 0)
            }
            is PrimitiveTypeMirror.Binary -> {
                if (value2 != null) throw createSyntaxErrorException(position, messages.malformed_bytes_qualifier())
                BinaryTypeDescriptor.create(intToLength(value1, fixed == true))
            }
            else -> throw createSyntaxErrorException(position, messages.qualifier_not_supported_for_type(type.qNames.inLang(langAlias)))
        }
    }

    /**
     * Comments of the name context are copied onto the data node inside the statement.
     */
    override fun visitTruncateStatement(ctx: TreeSqlRules.TruncateStatementContext?): TruncateStatement {
        val iName = requireNotNull(ctx).qName().getIName()
        val valueNode = DataNode(iName.value)
        val result = TruncateStatement(
            valueNode.withPosition(requireNotNull(ctx).qName()).asFilledByErrorRecovery(iName.isInvalid)
        ).withPosition(ctx)
        processComments(ctx!!, result)
        processComments(ctx.qName(), valueNode)
        return result
    }

    override fun visitOneDigitQualifierWithFlag(ctx: TreeSqlRules.OneDigitQualifierWithFlagContext?): IQueryNode { throw UnsupportedOperationException() }

    override fun visitFieldTypeQualifier(ctx: TreeSqlRules.FieldTypeQualifierContext?): IQueryNode { throw UnsupportedOperationException() }

    /**
     * Shadows the standard requireNotNull for parser contexts. A missing context becomes
     * AstGenerationException instead of IllegalArgumentException, so visitSafely can drop it in
     * non-throwing mode.
     */
    private fun <T : ParserRuleContext> requireNotNull(ctx: T?): T = ctx ?: throw AstGenerationException()

    /**
     * Field qualifiers also allow the shape with a flag, unlike cast qualifiers.
     */
    private fun visitFieldTypeQualifier(type: TypeMirror, typeQualifierContext: TreeSqlRules.FieldTypeQualifierContext?): TypeDescriptor? {
        if (typeQualifierContext == null) return null
        return visitTypeQualifier(type, typeQualifierContext, typeQualifierContext.oneDigitQualifier(), typeQualifierContext.oneDigitQualifierWithFlag(), typeQualifierContext.twoDigitsQualifier())
    }

    /**
     * With the question mark the set holds the written type, if any, plus the undefined type;
     * without it the set holds only the written type. Being a set, equal entries collapse.
     */
    private fun visitFieldTypeInt(ctx: TreeSqlRules.FieldTypeContext?): Set<FieldTypeOrIdentity> {
        val context = requireNotNull(ctx)
        val result = mutableSetOf<FieldTypeOrIdentity>()
        if (context.QUESTION_MARK() != null) {
            if (context.typename != null) result.add(createFieldOrIdentity(context))
            result.add(FieldTypeOrIdentity.FieldType(FieldTypeDescription(typeMap.undefined, null).withPosition(context)))
        } else result.add(createFieldOrIdentity(context))
        return result
    }

    /**
     * The record auto number term written as a simple name selects an identity column, which may
     * not carry a qualifier. Any other name is resolved as a type and its qualifier is checked for
     * that type.
     */
    private fun createFieldOrIdentity(ctx: TreeSqlRules.FieldTypeContext?): FieldTypeOrIdentity {
        val context = requireNotNull(ctx)
        val qNameContext = context.qName() ?: throw createSyntaxErrorException(context, messages.missing_type_name())
        val name = qNameContext.getIName()
        val nameValue = name.value
        val isTerm = nameValue is Name && QueryTerms.RECORD_AUTO_NUMBER.hasValue(nameValue.name)
        return if (isTerm) {
            context.fieldTypeQualifier()?.let { throw createSyntaxErrorException(it, messages.malformed_record_auto_number()) }
            FieldTypeOrIdentity.Identity
        } else {
            val type: TypeMirror
            val typeDescriptor: TypeDescriptor?
            if (name.isInvalid) {
                type = typeMap.undefined
                typeDescriptor = null
            } else {
                type = getType(name.value, context)
                typeDescriptor = visitFieldTypeQualifier(type, context.fieldTypeQualifier())
            }
            FieldTypeOrIdentity.FieldType(FieldTypeDescription(type, typeDescriptor)
                .withPosition(context).asFilledByErrorRecovery(name.isInvalid))
        }
    }

    override fun visitFieldType(ctx: TreeSqlRules.FieldTypeContext): FieldTypeDescription {
        throw UnsupportedOperationException()
    }

    /**
     * A field is either a regular typed definition or an expression definition; the name is read
     * once and passed to whichever builder applies.
     */
    override fun visitTableField(ctx: TreeSqlRules.TableFieldContext?): IFieldDescription {
        val ctxNotNull = requireNotNull(ctx)
        val name = ctxNotNull.name().getName()
        val result = when {
            ctxNotNull.regularFieldDefinition() != null -> visitRegularFieldDefinition(
                ctxNotNull.regularFieldDefinition(),
                name
            )

            ctxNotNull.expressionFieldDefinition() != null -> visitExpressionFieldDefinition(
                ctxNotNull.expressionFieldDefinition(),
                name
            )

            else -> throw AstGenerationException()
        }
        processComments(ctxNotNull, result)
        processComments(ctxNotNull.name(), result)
        return result
    }

    override fun visitFieldDefaultExpression(ctx: TreeSqlRules.FieldDefaultExpressionContext?): IExpression =
        visitExpr(requireNotNull(ctx).expr())

    override fun visitRegularFieldDefinition(ctx: TreeSqlRules.RegularFieldDefinitionContext?): IQueryNode =
        throw UnsupportedOperationException()

    /**
     * typesOrIdentity is lazy, so any, count and map each run visitFieldTypeInt over the types
     * again.
     */
    private fun visitRegularFieldDefinition(ctx: TreeSqlRules.RegularFieldDefinitionContext?, name: PossibleInvalid<String>): IFieldDescription {
        val ctxNotNull = requireNotNull(ctx)
        val typesOrIdentity = ctxNotNull.types
            .asSequence()
            .flatMap { visitFieldTypeInt(it) }

        val hasIdentity = typesOrIdentity.any { it is FieldTypeOrIdentity.Identity }

        if (hasIdentity) {
            // An identity field must be the only type and cannot have a default value
            if (typesOrIdentity.count() != 1) {
                throw createSyntaxErrorException(
                    ctxNotNull,
                    messages.malformed_record_auto_number(),
                )
            }
            if (ctxNotNull.fieldDefaultExpression() != null) {
                throw createSyntaxErrorException(
                    ctxNotNull,
                    messages.malformed_record_auto_number(),
                )
            }
            val result = IdentityFieldDescription(name.value)
                .withPosition(ctxNotNull)
                .asFilledByErrorRecovery(name.isInvalid)
            processComments(ctxNotNull, result)
            return result
        } else {
            val defaultExpression = ctxNotNull.fieldDefaultExpression()?.let { visitFieldDefaultExpression(it) }

            // The cast holds because this branch has no Identity element.
            val types = typesOrIdentity
                .map { (it as FieldTypeOrIdentity.FieldType).typeDescription }
                .toMutableList()
            val result = RegularFieldDescription(name.value, types, defaultExpression)
                .withPosition(ctxNotNull)
                .asFilledByErrorRecovery(name.isInvalid)
            processComments(ctxNotNull, result)
            return result
        }
    }

    override fun visitExpressionFieldDefinition(ctx: TreeSqlRules.ExpressionFieldDefinitionContext): ExpressionFieldDescription {
        throw UnsupportedOperationException()
    }

    private fun visitExpressionFieldDefinition(ctx: TreeSqlRules.ExpressionFieldDefinitionContext?, name: PossibleInvalid<String>): ExpressionFieldDescription {
        val expression = visitExpr(requireNotNull(ctx).expr())
        val result = ExpressionFieldDescription(name.value, expression)
            .withPosition(ctx)
            .asFilledByErrorRecovery(name.isInvalid)
        processComments(ctx!!, result)
        return result
    }

    /**
     * The table name must be simple and unquoted, and a missing one is collected as an error so
     * NAME_PLACEHOLDER is used. Fields are visited safely and failed ones are dropped.
     */
    override fun visitCreateTableStatement(ctx: TreeSqlRules.CreateTableStatementContext?): CreateTempTableStatement {
        val ctxNotNull = requireNotNull(ctx)
        val name = ctxNotNull.qName()?.getIName()

        when (name) {
            is PossibleInvalid.Invalid -> Name("<>")
            is PossibleInvalid.Valid -> checkNameIsSimpleNotQuoted(
                ctxNotNull.qName(),
                name.value
            )

            null -> errorCollector.addError(
                TreeSqlSyntaxG5Exception(
                    ctxNotNull.createTextPosition(),
                    messages.empty_temp_table_name(),
                )
            )
        }

        val fieldsList = ctxNotNull.fields
            .asSequence()
            .map { field -> visitSafely(field) { visitTableField(it) } }
            .let { it.toNotNullMutableList() }

        val result = CreateTempTableStatement(
            ownName = DataNode(
                name?.value ?: NAME_PLACEHOLDER
            )
                .withPosition(ctxNotNull.qName())
                .asFilledByErrorRecovery(name?.isInvalid ?: false),
            fields = fieldsList
        )
        processComments(ctxNotNull, result)
        ctxNotNull.qName()?.let {
            processComments(it, result)
        }
        ctxNotNull.qName()?.name()?.forEach {
            processComments(it, result)
        }
        return result
    }

    /**
     * A missing table name is collected with the same empty table name message as CREATE TABLE.
     */
    override fun visitCreateIndexStatement(ctx: TreeSqlRules.CreateIndexStatementContext?): CreateIndexStatement {
        val ctxNotNull = requireNotNull(ctx)
        val bestEffortIndexName = ctxNotNull.indexName.getName()
        val name = ctxNotNull.tableName?.getIName()

        if (name == null) {
            errorCollector.addError(
                TreeSqlSyntaxG5Exception(
                    ctxNotNull.createTextPosition(),
                    messages.empty_temp_table_name(),
                )
            )
        }

        val fieldsListSequence = ctxNotNull.fields
            .asSequence()
            .map { it.getName() }
        val fieldsList = fieldsListSequence
            .map { it.value }
            .let { it.toMutableList() }
        val fieldsIsInvalidAny = fieldsListSequence
            .any { it.isInvalid }

        val additonalFieldsSequence = ctxNotNull.additionalFields
            ?.asSequence()?.map { it.getName() }

        val additFieldsList = additonalFieldsSequence
            ?.map { it.value }
            ?.toMutableList()
            ?: mutableListOf()

        val additFieldsIsInvalidAny = additonalFieldsSequence
            ?.any { it.isInvalid }
            ?: false

        // The statement is marked recovered if the index name or any field or additional field
        // name was unreadable; the table node carries its own flag.
        val isAnyFieldFailed = bestEffortIndexName.isInvalid
            || fieldsIsInvalidAny
            || additFieldsIsInvalidAny

        val result = CreateIndexStatement(
            indexName = bestEffortIndexName.value,
            tempTableName = DataNode(
                name?.value ?: NAME_PLACEHOLDER
            ).withPosition(ctxNotNull.tableName)
                .asFilledByErrorRecovery(name?.isInvalid ?: false),
            fields = fieldsList,
            additionalFields = additFieldsList,
        ).withPosition(ctxNotNull)
            .asFilledByErrorRecovery(isAnyFieldFailed)
        processComments(ctxNotNull, result)
        return  result
    }


    override fun visitFullTypeName(ctx: TreeSqlRules.FullTypeNameContext): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitGenTypeParam(ctx: TreeSqlRules.GenTypeParamContext): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitTypeName(ctx: TreeSqlRules.TypeNameContext?): IQueryNode {
        throw UnsupportedOperationException()
    }


    /**
     * Dispatches on the labelled atom alternative. An unknown alternative is reported with its
     * class, and the atom's comments are copied onto the result.
     */
    private fun visitAtomExpression(ctx: TreeSqlRules.AtomExpressionContext?): IExpression {
        val ctxNotNull = requireNotNull(ctx)
        val result = when (ctxNotNull) {
            is TreeSqlRules.ParameterExprContext -> visitParameterExpr(ctxNotNull)
            is TreeSqlRules.LiteralParameterExprContext -> visitLiteralParameterExpr(ctxNotNull)
            is TreeSqlRules.LiteralExprContext -> visitLiteralExpr(ctxNotNull)
            is TreeSqlRules.ValueLiteralExprContext -> visitValueLiteralExpr(ctxNotNull)
            is TreeSqlRules.FunctionExprContext -> visitFunctionExpr(ctxNotNull)
            is TreeSqlRules.ParenthesesContext -> visitParentheses(ctxNotNull)
            is TreeSqlRules.TupleExprContext -> visitTupleExpr(ctxNotNull)
            is TreeSqlRules.CaseWhenExprContext -> visitCaseWhenExpr(ctxNotNull)
            is TreeSqlRules.AggregateExprContext -> visitAggregateExpr(ctxNotNull)
            is TreeSqlRules.CastExprContext -> visitCastExpr(ctxNotNull)
            is TreeSqlRules.ExistsExprContext -> visitExistsExpr(ctxNotNull)
            is TreeSqlRules.NameExprContext -> visitNameExpr(ctxNotNull)
            else -> {
                throw AstGenerationException("Unexpected ctx $ctxNotNull (${ctxNotNull.javaClass})")
            }
        }
        processComments(ctx!!, result)
        return result
    }

    /**
     * Visits [ctx] with [visitFunction]. In non-throwing mode, parse errors are swallowed and null is returned.
     */
    fun <C : TreeSqlParserRuleContext, N : IQueryNode> visitSafely(ctx: C, visitFunction: (C) -> N): N? {
        // In throwing mode every exception is rethrown, and a NameFormatException is first
        // converted into a syntax error at the context's position. Otherwise only
        // AstGenerationException, TreeSqlSyntaxG5Exception and NameFormatException are absorbed
        // and give null, while any other exception propagates.
        try {
            return visitFunction(ctx)
        } catch (e: Exception) {
            if (isThrowable
                || e !is AstGenerationException
                && e !is TreeSqlSyntaxG5Exception
                && e !is NameFormatException
            ) {
                if (e is NameFormatException) {
                    throw TreeSqlSyntaxG5Exception(ctx.createTextPosition(), e.message, e)
                }
                throw e
            }
            return null
        }
    }

    /**
     * Only TreeSqlParserRuleContext carries comments, and other contexts are ignored. Inline
     * comments are added before top comments.
     */
    private fun processComments(ctx: ParserRuleContext, node: IQueryNode) {
        (ctx as? TreeSqlParserRuleContext)
            ?.also {
                processInlineComments(it, node)
                processTopComments(it, node)
            }
    }

    /**
     * A null list does nothing.
     */
    private fun processComments(contexts: List<ParserRuleContext>?, node: IQueryNode) {
        contexts?.forEach { processComments(it, node) }
    }

    /**
     * Creates CommentInfo on first use and appends, so comments from several contexts accumulate
     * on one node.
     */
    private fun processTopComments(ctx: TreeSqlParserRuleContext, node: IQueryNode) {
        if (ctx.topComments != null && ctx.topComments!!.isNotEmpty()) {
            if (node.commentInfo == null) {
                node.commentInfo = CommentInfo()
            }

            node.commentInfo!!.topComments.addAll(ctx.topComments!!)
        }
    }

    /**
     * Key matching a literal parameter's start offset and length in the input; equality compares
     * both values.
     */
    data class ParameterPositionWithLength(
        val start: Int,
        val length: Int
    )

    /**
     * A parsed select option waiting to be merged into a UnionPart, where duplicates are rejected.
     */
    private sealed class SelectOption {
        class Restriction(
            val mode: RestrictionMode
        ) : SelectOption()

        object Distinct : SelectOption()

        class Top(
            val expression: IExpression
        ) : SelectOption()
    }

    /**
     * The position is the join specification context and becomes the JoinFromListItem's position.
     */
    private data class JoinSpecification(
        val type: JoinType,
        val right: IFromListItem,
        val condition: IExpression,
        val lateral: Boolean,
        val position: ParserRuleContext
    )

    private fun processInlineComments(ctx: TreeSqlParserRuleContext, node: IQueryNode) {
        if (ctx.inlineComments?.isNotEmpty() == true) {
            if (node.commentInfo == null) {
                node.commentInfo = CommentInfo()
            }
            node.commentInfo!!.inlineComments.addAll(ctx.inlineComments!!)
        }
    }

    /**
     * Rejects qualified names and names that would need quoting as identifiers, and returns the
     * simple name unchanged. Any other IName implementation is an illegal state.
     */
    private fun checkNameIsSimpleNotQuoted(ctx: ParserRuleContext, name: IName): Name {
        when (name) {
            is QName -> throw createSyntaxErrorException(ctx, messages.namesapce_not_allowed_in_name(name))
            is Name -> {
                if (NamespaceUtils.nameNeedQuoting(name.getName(), false)) {
                    throw createSyntaxErrorException(ctx, messages.name_should_be_valid_identifier(name.getName()))
                }
                return name
            }
            else -> throw IllegalStateException("Unknown IName implementation ${name.javaClass}")
        }
    }

    /**
     * The name helpers pass the input text and the collector's current error state to the parser
     * utilities, which decide whether a value was recovered.
     */
    fun getIName(ctx: QNameContext): PossibleInvalid<IName> {
        return getIName(input, errorCollector.hasErrors, ctx, namespaceRegistry, namespaceContext)
    }

    fun getName(ctx: NameContext): PossibleInvalid<String> {
        return ctx.getName(input, errorCollector.hasErrors)
    }

    private fun getParts(ctx: QNameContext): PossibleInvalid<NameParts> {
        return ctx.getParts(input, errorCollector.hasErrors)
    }

    private fun getSourceText(ctx: ParserRuleContext): PossibleInvalid<String> {
        return ctx.getSourceText(input, errorCollector.hasErrors)
    }

    // Maps the lexer token type of a comparison operator; 116 and 119 are accepted only in V8 syntax.
    private fun getOperator(context: CompareExprContext, token: Token): CompareOperator {
        // Pairs such as 114 and 120 map to the same operator, so the AST does not keep which token
        // was written.
        return when (token.type) {
            112 -> CompareOperator.EQ
            113 -> CompareOperator.NOT_EQ
            114, 120 -> CompareOperator.LESS
            115, 121 -> CompareOperator.LESS_OR_EQ
            116 -> {
                if (isV8) {
                    CompareOperator.EQ
                } else {
                    throw createSyntaxErrorException(context, messages.forbidden_syntax_in_G5(token.text))
                }
            }
            118, 123 -> CompareOperator.GREATER
            117, 122 -> CompareOperator.GREATER_OR_EQ
            119 -> {
                if (isV8) {
                    CompareOperator.NOT_EQ
                } else {
                    throw createSyntaxErrorException(context, messages.forbidden_syntax_in_G5(token.text))
                }
            }
            else -> throw AstGenerationException()
        }
    }

    /**
     * True only for token types 114, 115, 117 and 118. The other ordering tokens, 120 to 123, and
     * the equality tokens give false.
     */
    private fun needValidateType(token: Token): Boolean {
        return when (token.type) {
            114, 115,
            117, 118 -> true
            else -> false
        }
    }

    /**
     * Result of reading one field type: either a type description or the identity marker, which
     * visitRegularFieldDefinition turns into an IdentityFieldDescription.
     */
    sealed class FieldTypeOrIdentity {
        data class FieldType(
            val typeDescription: FieldTypeDescription
        ) : FieldTypeOrIdentity()

        object Identity : FieldTypeOrIdentity()
    }
}
