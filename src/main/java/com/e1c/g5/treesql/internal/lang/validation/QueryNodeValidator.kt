/*
 * Checks a parsed query tree node by node and throws validation exceptions that carry the node's
 * position and a message in the configured language. A caller invokes validate on each node.
 * validate first runs metadata-driven checks for the node's properties, looked up in the
 * NODE_PROPERTIES_WITH_DECLARATIVE_VALIDATION map built once at file level, and then dispatches to
 * the visit override for the node's type. Most checks ask the type calculator for expression type
 * domains, so init must run once before validate. Some visits also rewrite the tree: LIKE nodes
 * receive pattern fragments, and function calls receive constant or derivative arguments and are
 * marked as validated.
 */
package com.e1c.g5.treesql.internal.lang.validation

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.misc.appendOwnerName
import com.e1c.g5.datalayer.misc.zipAll
import com.e1c.g5.datalayer.typemirrors.BinaryTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.IReferenceTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.StructuralTypeField
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.isParentOf
import com.e1c.g5.datalayer.typemirrors.lengthToInt
import com.e1c.g5.datalayer.typemirrors.basevalues.getTypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.types.misc.ns.hasSysAccess
import com.e1c.g5.datalayer.types.misc.ns.isElementVisible
import com.e1c.g5.datalayer.views.IIdentityField
import com.e1c.g5.datalayer.views.IReferenceView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ComputationResult
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.IConstComputer
import com.e1c.g5.treesql.IValueValidatorBindingContainer
import com.e1c.g5.treesql.ValuePairTransformingDerivativeParameter
import com.e1c.g5.treesql.ast.Batch
import com.e1c.g5.treesql.ast.FakeNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.withPosition
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.ArithmeticOperation
import com.e1c.g5.treesql.ast.expressions.AttributeExpression
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.ConcatenationExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IBinaryExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.RestrictedTypesExpression
import com.e1c.g5.treesql.ast.expressions.StructureExpression
import com.e1c.g5.treesql.ast.expressions.StructureFieldExpression
import com.e1c.g5.treesql.ast.expressions.TupleExpression
import com.e1c.g5.treesql.ast.expressions.UnarySignExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.CountAllExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateFunction
import com.e1c.g5.treesql.ast.expressions.aggregate.hasGroup
import com.e1c.g5.treesql.ast.expressions.aggregate.isAggregateFunction
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.check.InSelectExpression
import com.e1c.g5.treesql.ast.expressions.check.LikeExpression
import com.e1c.g5.treesql.ast.expressions.check.LikePatternFragment
import com.e1c.g5.treesql.ast.expressions.check.LikePatternSource
import com.e1c.g5.treesql.ast.expressions.check.RefsExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnAliasExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnNumberExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.QueryExternalName
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.ast.statements.supplementary.ExpressionFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.FieldTypeDescription
import com.e1c.g5.treesql.ast.statements.supplementary.IFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.RegularFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue
import com.e1c.g5.treesql.ast.statements.supplementary.getTypeDomain
import com.e1c.g5.treesql.ast.validation.SingleValueValidator
import com.e1c.g5.treesql.astprocessing.QueryNodeVisitorShallowBase
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.internal.lang.computation.isConst
import com.e1c.g5.treesql.internal.lang.functions.IFunctionRegistry
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.transformation.context.IOuterJoinedDeterminer
import com.e1c.g5.treesql.internal.lang.transformation.context.IScopeManager
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.FieldLinker
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.getNamedView
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.BinaryExpressionTypeInfo
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ValueTypeDomainDeterminer
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.getTypeInfo
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.isStructureOuterJoined
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.createDerivativeParameter
import com.e1c.g5.treesql.lang.createValidationException
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5.treesql.lang.transformation.context.getFunction
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.DateG5Type
import com.e1c.g5rt.types.base.DateTimeG5Type
import com.e1c.g5rt.types.base.DurationG5Type
import com.e1c.g5rt.types.base.InstantG5Type
import com.e1c.g5rt.types.base.TimeG5Type
import com.e1c.g5rt.types.utils.DateTimeUtils
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.INamedElement
import com.e1c.g5rt.utils.common.LangAlias
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import com.e1c.g5.treesql.getFunctionParameterTypeMirror
import com.e1c.g5.treesql.ast.IQueryNodeDescription
import com.e1c.g5.treesql.ast.statements.IFromListOwner
import com.e1c.g5.treesql.ast.statements.leafFromListSequence
import com.e1c.g5.treesql.astprocessing.ALL_NODE_DESCRIPTIONS
import com.e1c.g5.treesql.internal.lang.functions.FunctionParameterDeclaredType

/**
 * Performs basic validation of query AST elements
 */
internal class QueryNodeValidator(
    internal val langAlias: LangAlias,
    private val namespaceContext: INamespaceContext,
    private val ownerName: QNames?,
    private val viewProvider: IViewProvider,
    private val functionRegistry: IFunctionRegistry,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val scopeManager: IScopeManager,
    private val outerJoinedDeterminer: IOuterJoinedDeterminer,
    private val parameterContainer: ParameterMetaContainer,
    private val derivativeParameterContainer: DerivativeParameterContainer,
    private val valueValidatorBindingContainer: IValueValidatorBindingContainer,
    private val parameterTypeDeduceMode: Boolean,
    private val disableTypeValidationOnCompare: Boolean,
    private val disableTempTableNameUniqueCheck: Boolean,
) : QueryNodeVisitorShallowBase<Unit, Unit>(), IQueryNodeValidator {

    /**
     * Read from the registry on every access, so this value always matches the registry's current
     * map.
     */
    private val typeMap: PrimitiveTypeMap get() = typeMirrorRegistry.typeMap

    /**
     * These three fields are set only by init; typeCalculator and constComputer are lateinit, so
     * any check that reads them before init throws UninitializedPropertyAccessException.
     */
    private lateinit var typeCalculator: ITypeCalculator
    /**
     * Nullable because only validateFieldExpression needs it, and that method asserts it is
     * present before linking a field reference.
     */
    private var fieldLinker: FieldLinker? = null
    private lateinit var constComputer: IConstComputer

    /**
     * Must be called exactly once before validation; the check makes a second call fail instead of
     * silently swapping the calculator that earlier results depended on.
     */
    fun init(typeCalculator: ITypeCalculator, fieldLinker: FieldLinker?, constComputer: IConstComputer) {
        check(!this::typeCalculator.isInitialized)
        this.typeCalculator = typeCalculator
        this.fieldLinker = fieldLinker
        this.constComputer = constComputer
    }

    /**
     * The declarative property checks run before the type-specific visit, so a property-level type
     * or value error is reported ahead of any structural error on the same node.
     */
    override fun validate(node: IQueryNode) {
        performDeclarativeValidation(node)
        visit(node, Unit)
    }

    /**
     * Node types without declaratively validated properties leave at once through the map lookup.
     * For every other node, each listed property whose value is present is checked for allowed
     * type natures first and then against its specific value validator, in that order.
     */
    private fun performDeclarativeValidation(node: IQueryNode) {
        val properties = NODE_PROPERTIES_WITH_DECLARATIVE_VALIDATION[node.description] ?: return
        properties.forEach { property ->
            val expressionMetadata = property.expressionMetadata
            // Both checks restate the filter that built the map, so they can only fail if that
            // filter and the property metadata disagree.
            check(expressionMetadata is ValuePropertyMetadata)
            check(expressionMetadata.typeNatures != null || expressionMetadata.validatorFactory != null)
            // return@forEach skips only this property when its value is absent; the remaining
            // properties are still checked.
            val valueNode = node.getValueNode<IExpression>(property) ?: return@forEach
            val value = valueNode as IExpression
            expressionMetadata.typeNatures?.let { typeNatures ->
                validateTypes(property, value, typeNatures, expressionMetadata.allowNull)
            }
            expressionMetadata.validatorFactory?.let { validatorFactory ->
                checkValueWithSpecificValidator(property, value, validatorFactory)
            }
        }
    }

    /**
     * Allows at most one non-null, non-unknown type, and that type must be a primitive whose
     * nature is in typeNatures; null counts only when allowNull is false. The isCompound flag
     * records that the one permitted type has already been seen. Example: with natures {Decimal},
     * domain {Decimal, String} sets the flag on Decimal and then throws on String; domain
     * {Decimal, Unknown} passes; a second matching primitive also throws because the flag is
     * already set.
     */
    private fun validateTypes(
        property: IQueryNodeProperty,
        value: IExpression,
        typeNatures: Set<PrimitiveTypeNature>,
        allowNull: Boolean,
    ) {
        val actualTypeDomain = typeCalculator.getExpressionType(value)
        var isCompound = false
        actualTypeDomain.types.forEach { type ->
            if (type != typeMap.unknown && (!allowNull || type != typeMap.null_)) {
                if (!isCompound && type is PrimitiveTypeMirror && type.nature in typeNatures) {
                    isCompound = true
                } else {
                    // The message names the first offending type, the property's term when it has
                    // one, and the expected type names joined with a quote-comma-quote separator
                    // so they fit the quoted list in the message template.
                    val invalidTypeName = type.qNames.inLang(langAlias)
                    val valueHint = property.term?.inLang(langAlias)
                    val expectedTypesMessage = typeNaturesToMessage(
                        typeMirrorRegistry,
                        langAlias,
                        typeNatures,
                        "\", \""
                    )
                    val message = if (valueHint != null) {
                        messages.invalid_not_compound_type_with_hint(invalidTypeName, valueHint, expectedTypesMessage)
                    } else {
                        messages.invalid_not_compound_type(invalidTypeName, expectedTypesMessage)
                    }
                    throw createValidationException(value as IQueryNode, message)
                }
            }
        }
    }

    /**
     * Constant values are checked right away. A parameter gets its validator bound so the check
     * can run later once the value is known, except in parameter type deduction mode, where no
     * binding is made. Any other expression is an internal error outside that mode and is silently
     * ignored inside it.
     */
    private fun checkValueWithSpecificValidator(
        property: IQueryNodeProperty,
        value: IExpression,
        validatorFactory: (TextPosition, String) -> SingleValueValidator,
    ) {
        // An empty hint is passed when the property has no term, so validators always receive a
        // non-null string.
        val valueHint = property.term?.inLang(langAlias).orEmpty()
        // Falls back to TextPosition.EMPTY when the value node has no position.
        val validator = validatorFactory(value.position ?: TextPosition.EMPTY, valueHint)
        if (value is ConstantExpression) {
            validator.validate(value.value)
        } else if (value is ParameterExpression) {
            if (!parameterTypeDeduceMode) {
                valueValidatorBindingContainer.bind(validator, value)
            }
        } else if (!parameterTypeDeduceMode) {
            error("Unexpected expression $value for value validator")
        }
    }

    /**
     * Checks only select-item aliases per union part; table aliases are checked in visitUnionPart.
     */
    override fun validateSelectList(node: SelectStatement) {
        node.unionParts.forEach { checkUniqueSelectItemAliases(it) }
    }

    override fun defaultResult(param: Unit) = Unit

    /**
     * The union operators sit between parts, so N parts need exactly N-1 union types; for example
     * 3 parts joined by 2 UNIONs. Anything else means the tree was built inconsistently, so it
     * fails as an internal error rather than a user message.
     */
    override fun visitSelectStatement(node: SelectStatement, param: Unit) {
        check(node.unionParts.size - 1 == node.unionTypes.size) {
            "Invalid unionTypes size. Expected: ${node.unionParts.size - 1}. Actual: ${node.unionTypes.size}"
        }
        // Used below to reject ORDER BY expressions when the statement combines several parts.
        val hasUnions = node.unionParts.size > 1

        // Only the first union part's TOP is consulted, because that is where a TOP applies to the
        // whole statement together with FETCH.
        if (node.fetch != null) {
            node.unionParts.first().top?.let { top ->
                throw createValidationException(
                    start = top,
                    messages = messages.top_not_allowed_in_queries_with_fetch(),
                )
            }
        }

        // A query that creates a temporary table may be ordered only when the ordering limits the
        // rows through FETCH or TOP. It must also sit directly under the root FakeNode or a Batch,
        // never inside a subquery.
        if (node.isTempTableCreation()) {
            if (node.orderBy.isNotEmpty() && node.fetch == null && node.unionParts.first().top == null) {
                throw createValidationException(
                    start = node.orderBy.first().expression,
                    messages = messages.order_by_while_temp_table_creation_allowed_only_for_limited_queries(),
                )
            }
            if (node.parent != FakeNode && node.parent !is Batch) {
                throw createValidationException(
                    start = node,
                    messages = messages.temp_tables_creation_in_subqueries_not_allowed(),
                )
            }

            // A temp-table-creating statement is expected to carry a Temp external name on its
            // first part; the !! and the check turn any other shape into an internal error.
            val externalName = node.unionParts[0].externalName!!.value
            check(externalName is QueryExternalName.Temp) {
                "Expected QueryExternalName.Temp but got ${externalName?.javaClass} ($externalName)"
            }
            val tempTableOwnName = externalName.name

            // When an owner name is set, the lookup uses the temp table name prefixed with the
            // owner name; otherwise it uses the bare name. Any existing view with that name makes
            // the new table a duplicate.
            if (!disableTempTableNameUniqueCheck) {
                val views = viewProvider.findView(
                    ownerName,
                    if (ownerName == null) tempTableOwnName
                    else ownerName.inLang(langAlias).appendOwnerName(tempTableOwnName.name),
                )
                if (views.isNotEmpty()) {
                    throw createValidationException(
                        start = node,
                        messages = messages.table_already_exists(tempTableOwnName),
                    )
                }
            }

            // Each expression item's computed type descriptors are checked against the temp-table
            // field size limits. The alias!! assumes aliases have already been assigned to every
            // item by this point.
            val selectList = node.unionParts[0].selectList
            @Suppress("USELESS_CAST")
            selectList.asSequence()
                .mapNotNull { it as? ExpressionSelectListItem }
                .forEach { item ->
                    val expressionType = typeCalculator.getExpressionType(item.expression)
                    // An expression can have several types, so every descriptor in its domain is
                    // checked, not just the first.
                    expressionType.descriptors.forEach { descriptor ->
                        validateTempTableFieldDescriptor(tempTableOwnName, item.alias!!, item, descriptor)
                    }
                }
        } else {
            // INDEX BY and additional fields are meaningful only for temp table creation. The
            // error points at the first INDEX BY entry if there is one, otherwise at the first
            // additional field.
            if (node.indexBy.isNotEmpty() || node.additionalFields.isNotEmpty()) {
                throw createValidationException(
                    start = (node.indexBy + node.additionalFields).first(),
                    messages = messages.index_by_allowed_only_while_temp_table_creation(),
                )
            }
        }
        // Only the first union part may name the result. The first later part that carries any
        // external name gets the message matching that name's kind.
        node.unionParts.asSequence().drop(1).firstOrNull { it.externalName != null }?.let {
            when (it.externalName!!.value) {
                is QueryExternalName.ProducedType -> throw createValidationException(
                    start = it,
                    messages = messages.result_structure_name_allowed_only_in_first_union_part(),
                )
                is QueryExternalName.Temp -> throw createValidationException(
                    start = it,
                    messages = messages.created_temp_table_name_allowed_only_in_first_union_part(),
                )
                is QueryExternalName.ExistingType -> throw createValidationException(
                    start = it,
                    messages = messages.result_object_name_allowed_only_in_first_union_part(),
                )
                null -> Unit
            }
        }

        // Items that refer to a column by alias or number are always allowed. Other ORDER BY
        // expressions are rejected with unions, with DISTINCT on the first part, or when constant,
        // checked in that order; the order decides which message wins when several apply.
        val hasDistinct = node.unionParts.first().distinct
        node.orderBy.forEach { item ->
            if (item.expression !is ColumnAliasExpression && item.expression !is ColumnNumberExpression) {
                if (hasUnions) {
                    throw createValidationException(
                        start = item.expression,
                        messages = messages.order_by_expressions_not_allowed_with_unions(),
                    )
                }
                if (hasDistinct) {
                    throw createValidationException(
                        start = item.expression,
                        messages = messages.order_by_expressions_not_allowed_with_distinct(),
                    )
                }
                if (item.expression.isConst()) {
                    throw createValidationException(
                        start = item.expression,
                        messages = messages.no_consts_allowed_in_order_by(),
                    )
                }
            }
        }

        (node.indexBy + node.additionalFields).forEach { expression ->
            if (expression !is ColumnAliasExpression && expression !is ColumnNumberExpression) {
                // Index and additional fields must name select-list columns by alias or number;
                // any other expression is rejected at its own position.
                throw createValidationException(
                    start = expression,
                    messages = messages.no_expressions_allowed_in_index_by(),
                )
            }
        }
    }

    /**
     * Table aliases and select-item aliases are checked separately; each check reports only the
     * first duplicate it finds.
     */
    override fun visitUnionPart(node: UnionPart, param: Unit) {
        checkUniqueTableAliases(node)
        checkUniqueSelectItemAliases(node)
    }

    /**
     * Items are grouped by alias in encounter order, and the error points at the second item of
     * the first alias that repeats. Example: aliases a, b, a report the third item as a duplicate
     * of a. Items without an alias are ignored.
     */
    private fun checkUniqueSelectItemAliases(node: UnionPart) {
        @Suppress("USELESS_CAST")
        (node.selectList.asSequence()
            .mapNotNull { it as? ExpressionSelectListItem }
            .filter { it.alias != null }
            .groupBy { it.alias!! })
            .asSequence()
            .firstOrNull { it.value.size > 1 }
            ?.also { (key, value) ->
                throw TreeSqlValidationG5Exception(value[1].position, messages.duplicated_select_item_alias(key))
            }
    }

    /**
     * A structural operand type is rejected when it has no single terminal primitive field or is
     * marked forbidUseInAggregates; non-structural types pass this filter. The offending types are
     * sorted so the message is stable across runs.
     */
    override fun visitUnaryAggregateExpression(node: UnaryAggregateExpression, param: Unit) {
        val invalidTypes = typeCalculator.getExpressionType(node.operand).types
            .filter { (it as? StructuralTypeMirror)?.let { type -> type.getTerminalSinglePrimitiveTypeField(typeMirrorRegistry) == null || type.forbidUseInAggregates } ?: false }
            .toList()
        if (invalidTypes.isNotEmpty()) {
            val typesString = invalidTypes.sorted().joinToString { it.qNames.inLang(langAlias).fullName }
            throw createValidationException(node, messages.aggregate_functions_not_supported_for_types(typesString))
        }
        // The first element of the sequence is the aggregate node itself and is skipped. Any
        // subquery or aggregate found below it makes the aggregate invalid.
        nodeSequence(node).drop(1).forEach { childNode ->
            if (childNode is SelectStatement) {
                throw createValidationException(node, messages.subqueries_not_allowed_in_aggregate_functions())
            } else if (childNode is UnaryAggregateExpression || childNode is CountAllExpression) {
                throw createValidationException(node, messages.nested_aggregate_functions_not_allowed())
            }
        }

        // SUM and AVG accept decimal and, when the registry defines a Duration nature, duration. A
        // null type in the operand domain is tolerated.
        if (node.function in listOf(UnaryAggregateFunction.SUM, UnaryAggregateFunction.AVG)) {
            val validTypes =
                if (typeMap.types.containsKey(PrimitiveTypeNature.Duration))
                    listOf(typeMap.decimal, typeMap.duration)
                else
                    listOf(typeMap.decimal)
            validateSingleType(node.operand, validTypes, allowNull = true)
        }

        // DISTINCT is accepted only on COUNT; COUNT(*) is a separate expression type and is not
        // checked here.
        if (node.function != UnaryAggregateFunction.COUNT && node.distinct) {
            throw createValidationException(node, messages.distinct_supported_only_for_count())
        }
    }

    /**
     * An attribute taken from an expression that reports hasGroup is reported as a missing field,
     * using the attribute name.
     */
    override fun visitAttributeExpression(node: AttributeExpression, param: Unit) {
        if (node.baseExpression.hasGroup()) {
            throw createValidationException(node, messages.field_not_found(node.attribute))
        }
    }

    /**
     * Every arithmetic operation accepts decimals, and addition also accepts strings and binaries.
     * For example "a" + "b" passes while "a" - "b" is rejected by checkArithmeticLikeExpression.
     */
    override fun visitArithmeticExpression(node: ArithmeticExpression, param: Unit) {
        val allowedTypes = mutableSetOf<TypeMirror>(typeMap.decimal)
        if (node.operation == ArithmeticOperation.ADDITION) {
            allowedTypes.add(typeMap.string)
            allowedTypes.add(typeMap.binary)
        }
        node.checkArithmeticLikeExpression(allowedTypes)
    }

    /**
     * Concatenation accepts only string or binary operands, and both operands must have the same
     * type.
     */
    override fun visitConcatenationExpression(node: ConcatenationExpression, param: Unit) {
        node.checkArithmeticLikeExpression(setOf(typeMap.string, typeMap.binary))
    }

    /**
     * Null types are skipped. The first remaining type must be unknown, Decimal or Duration; any
     * further non-null type counts as compound and is rejected. Example: {Decimal, Null} passes;
     * {Decimal, Duration} fails on Duration with the compound-type message; {String} fails with
     * the unsupported-type message.
     */
    override fun visitUnarySignExpression(node: UnarySignExpression, param: Unit) {
        val operandType = typeCalculator.getExpressionType(node.operand)
        var isCompound = false
        for (type in operandType.types) {
            when {
                type == typeMap.null_ -> continue
                isCompound -> throw createValidationException(
                    start = node.operand,
                    messages = messages.operation_doesnt_support_compound_type(),
                )
                type == typeMap.unknown
                        || type is PrimitiveTypeMirror.Decimal
                        || type is PrimitiveTypeMirror.Duration -> isCompound = true
                else -> throw createValidationException(
                    start = node.operand,
                    messages = messages.operation_doesnt_support_type(type.qNames.inLang(langAlias)),
                )
            }
        }
    }

    /**
     * Decimal literals are limited by descriptor length, and date, time, date-time, instant and
     * duration literals by the platform's minimum and maximum values. Literals of any other type
     * are not checked here.
     */
    override fun visitConstantExpression(node: ConstantExpression, param: Unit) {
        val typeMirror = typeMap.getTypeMirror(node.value)
        if (typeMirror == typeMap.decimal) {
            val typeDomain = ValueTypeDomainDeterminer.inferTypeDomain(typeMap, node.value)
            // The !! relies on the inferred domain of a decimal value always having a decimal
            // descriptor; its length is compared with the limit of 37.
            val descriptor = typeDomain.decimalDescriptor()!!
            if (descriptor.length > 37) {
                throw createValidationException(
                    start = node,
                    messages = messages.too_long_number(37),
                )
            }
        } else if (typeMirror == typeMap.types[PrimitiveTypeNature.Instant]) {
            validateValueOverflow(
                node,
                node.value as Instant,
                DateTimeUtils.MIN_G5_INSTANT,
                DateTimeUtils.MAX_G5_INSTANT,
                InstantG5Type.INSTANCE,
            )
        } else if (typeMirror == typeMap.types[PrimitiveTypeNature.LocalDate]) {
            validateValueOverflow(
                node,
                node.value as LocalDate,
                DateTimeUtils.MIN_G5_DATE,
                DateTimeUtils.MAX_G5_DATE,
                DateG5Type.INSTANCE,
            )
        } else if (typeMirror == typeMap.types[PrimitiveTypeNature.LocalTime]) {
            validateValueOverflow(
                node,
                node.value as LocalTime,
                DateTimeUtils.MIN_G5_TIME,
                DateTimeUtils.MAX_G5_TIME,
                TimeG5Type.INSTANCE,
            )
        } else if (typeMirror == typeMap.types[PrimitiveTypeNature.LocalDateTime]) {
            validateValueOverflow(
                node,
                node.value as LocalDateTime,
                DateTimeUtils.MIN_G5_DATETIME,
                DateTimeUtils.MAX_G5_DATETIME,
                DateTimeG5Type.INSTANCE,
            )
        } else if (typeMirror == typeMap.types[PrimitiveTypeNature.Duration]) {
            // Durations are shown in messages through the platform's duration literal format
            // instead of toString.
            validateValueOverflow(
                node,
                node.value as Duration,
                DateTimeUtils.MIN_G5_DURATION,
                DateTimeUtils.MAX_G5_DURATION,
                DurationG5Type.INSTANCE,
            ) { value, alias -> DateTimeUtils.getDurationLiteral(value, alias) }
        }
    }

    /**
     * Works for any Comparable value. Messages show the value and the crossed bound through
     * convertToString, which defaults to toString, together with the type name in the configured
     * language.
     */
    private fun <T : Comparable<T>> validateValueOverflow(
        node: ConstantExpression,
        value: T,
        minValue: T,
        maxValue: T,
        type: IG5Type,
        convertToString: (T, LangAlias) -> String = { value, _ -> value.toString() },
    ) {
        if (value < minValue) {
            throw createValidationException(
                node,
                messages.too_small_value_of_type(
                    convertToString(value, langAlias),
                    type.spec.qNames.inLang(langAlias),
                    convertToString(minValue, langAlias),
                ),
            )
        }
        if (value > maxValue) {
            throw createValidationException(
                node,
                messages.too_big_value_of_type(
                    convertToString(value, langAlias),
                    type.spec.qNames.inLang(langAlias),
                    convertToString(maxValue, langAlias),
                ),
            )
        }
    }

    /**
     * Fragments that were already computed are kept, so visiting the same node again does no work.
     */
    override fun visitLikeExpression(node: LikeExpression, param: Unit) {
        if (node.patternFragments != null) {
            return
        }
        // When both pattern and escape are constants, the pattern is transformed now and stored
        // inline. When each is either a parameter or a constant, a derivative parameter is
        // registered that transforms the pair later, and the node refers to it by name. Other
        // shapes leave fragments unset in parameter type deduction mode and are an internal error
        // otherwise.
        val transformer = LikePatternTransformer(langAlias, node.position)
        val pattern = node.pattern
        val escape = node.escape
        node.patternFragments = if (pattern is ConstantExpression && escape is ConstantExpression) {
            LikePatternSource.Inline(transformer.transform(pattern.value, escape.value) as List<LikePatternFragment>)
        } else if ((pattern is ParameterExpression || pattern is ConstantExpression) &&
            (escape is ParameterExpression || escape is ConstantExpression)) {
            val parameter = ValuePairTransformingDerivativeParameter(pattern, escape, transformer)
            val parameterName = derivativeParameterContainer.registerParameter(parameter)
            LikePatternSource.DerivativeParameter(parameterName)
        } else {
            if (parameterTypeDeduceMode) return
            throw IllegalStateException()
        }
    }

    /**
     * A cast to the null type is always rejected. A cast is otherwise accepted when the operand is
     * optimized, is only null, may be unknown, already includes the target type, or includes a
     * reference type whose parent is the target. Abstract operand types are first expanded to
     * their compound form so the membership checks see concrete types.
     */
    override fun visitCastExpression(node: CastExpression, param: Unit) {
        if (node.type == typeMap.null_) {
            throw createValidationException(node, messages.cast_to_null_not_supported())
        }
        val operandType = typeCalculator.getExpressionType(node.operand)
            .expandAbstractTypesToCompound(typeMirrorRegistry)
        if (!node.operand.isOptimized &&
            operandType.types.singleOrNull() != typeMap.null_ &&
            operandType.contains(typeMap.unknown).not() &&
            operandType.contains(node.type).not() &&
            operandType.types.none { (it as? IReferenceTypeMirror)?.let { node.type isParentOf it } == true }) {
            throw createValidationException(
                node,
                messages.cast_to_other_type_not_supported(
                    targetType = node.type.qNames.inLang(langAlias),
                    operandTypes = operandType.types.sorted().joinToString {
                        "\"${it.qNames.inLang(langAlias).fullName}\""
                    },
                ),
            )
        }
        // Unlimited descriptors are rejected as cast targets even when the type itself is allowed.
        val descriptor = node.descriptor
        if (descriptor?.isUnlimited == true) {
            throw createValidationException(node, messages.cast_to_unlimited_not_supported())
        }
    }

    /**
     * The named view is resolved with the current namespace and owner; REFS accepts only reference
     * views.
     */
    override fun visitRefsExpression(node: RefsExpression, param: Unit) {
        val view = viewProvider.getNamedView(
            langAlias, namespaceContext, ownerName, node.tableName, node.position
        )
        if (view !is IReferenceView) {
            throw TreeSqlValidationG5Exception(
                node.position,
                messages.only_object_views_can_be_used_in_refs_expression(view.qNames.inLang(langAlias)),
            )
        }
    }

    /**
     * Each operand may have at most one non-null type. If the type info reports null, no more
     * checks run. Otherwise both types must be allowed or unknown, and they must match unless one
     * is unknown. Example: for addition, decimal + string passes the allowed-type checks but fails
     * as different operand types.
     */
    private fun IBinaryExpression.checkArithmeticLikeExpression(allowedTypes: Set<TypeMirror>) {
        val typeInfo: BinaryExpressionTypeInfo = getTypeInfo(typeCalculator)
        if ((typeInfo.first.types - typeMap.null_).count() > 1) {
            throw createValidationException(first, messages.operation_doesnt_support_compound_type())
        }
        if ((typeInfo.second.types - typeMap.null_).count() > 1) {
            throw createValidationException(second, messages.operation_doesnt_support_compound_type())
        }
        // isNull is defined by BinaryExpressionTypeInfo; when it holds, the operation is accepted
        // whatever the allowed types are.
        if (typeInfo.isNull(typeMap)) {
            return
        }
        val firstType = (typeInfo.first.types - typeMap.null_).single()
        val secondType = (typeInfo.second.types - typeMap.null_).single()
        if (firstType !in allowedTypes && firstType != typeMap.unknown) {
            throw createValidationException(first, messages.operation_doesnt_support_type(firstType.qNames.inLang(langAlias)))
        }
        if (secondType !in allowedTypes && secondType != typeMap.unknown) {
            throw createValidationException(second, messages.operation_doesnt_support_type(secondType.qNames.inLang(langAlias)))
        }
        if (firstType != secondType && firstType != typeMap.unknown && secondType != typeMap.unknown) {
            throw createValidationException(this, messages.operation_doesnt_support_different_type_operands())
        }
    }

    /**
     * singleOrNull yields null for a domain with several remaining types, and null is neither
     * unknown nor valid, so compound domains are rejected too. Example: with allowNull, {Decimal,
     * Null} reduces to Decimal and passes, while {Decimal, String} reduces to null and throws.
     */
    private fun validateSingleType(node: IExpression, validTypes: List<TypeMirror>, allowNull: Boolean) {
        val type = typeCalculator.getExpressionType(node)
            .types
            .filter { !(allowNull && it == typeMap.null_) }
            .singleOrNull()
        if (type != typeMap.unknown && type !in validTypes) {
            throw createValidationException(
                node,
                messages.expression_with_not_compound_type_expected(
                    validTypes.joinToString("\", \"") {
                        it.qNames.inLang(langAlias).toString()
                    }
                )
            )
        }
    }

    /**
     * Walks up the parent chain to the nearest enclosing SelectStatement, stopping at the root
     * FakeNode. The number is 1-based and checked against the first union part's select list.
     * Example: with three select items, 0 and 4 are rejected while 1 to 3 pass.
     */
    override fun visitColumnNumberExpression(node: ColumnNumberExpression, param: Unit) {
        var current: IQueryNode = node
        var enclosingSelectStatement: SelectStatement? = null
        while (true) {
            if (current is SelectStatement) {
                enclosingSelectStatement = current
                break
            }
            if (current.parent == FakeNode) {
                break
            }
            current = current.parent
        }
        // Reaching the root without finding a SELECT is an internal error, not a user-facing
        // message.
        requireNotNull(enclosingSelectStatement) { "Enclosing scope not found for $node (${node.javaClass})" }
        val count = enclosingSelectStatement.unionParts[0].selectList.size
        if (node.number !in 1..count) {
            throw createValidationException(node, messages.invalid_column_number(node.number))
        }
    }

    /**
     * Abstract reference types cannot be constructed. A non-synthetic constructor also requires
     * that every field be visible in the current namespace.
     */
    override fun visitStructureExpression(node: StructureExpression, param: Unit) {
        if (node.structureType is StructuralTypeMirror.Named.AbstractReference) {
            throw TreeSqlValidationG5Exception(
                node.position,
                messages.unable_to_construct_abstract_reference_type(node.structureType.qNames.inLang(langAlias)),
            )
        }
        if (!node.synthetic &&
            node.structureType.fields.any { !namespaceContext.isElementVisible(it as INamedElement) }
        ) {
            throw TreeSqlValidationG5Exception(
                node.position,
                messages.unavailable_structure_constructor(node.structureType.qNames.inLang(langAlias)),
            )
        }
        // The argument count must equal the field count, so zipAll below always pairs each field
        // with exactly one value.
        if (node.fieldValues.size != node.structureType.fields.size) {
            throw TreeSqlValidationG5Exception(
                node.position,
                messages.invalid_constructor_arguments_count(node.structureType.fields.size),
            )
        }

        // Outer-joined structures may receive null for any field, so null is then dropped from the
        // extra types.
        val isOuterJoined = isStructureOuterJoined(scopeManager, outerJoinedDeterminer, node)
        node.structureType.fields.asSequence()
            .zipAll(node.fieldValues.asSequence())
            .forEach { (field, value): Pair<StructuralTypeField, IExpression> ->
                val extraTypes = typeCalculator.getExpressionType(value).typeSet.toMutableSet()
                extraTypes.removeAll(field.typeDomain.typeSet)
                extraTypes.remove(typeMap.unknown)
                if (isOuterJoined) {
                    extraTypes.remove(typeMap.null_)
                }
                extraTypes.removeAll { type ->
                    type is IReferenceTypeMirror && field.typeDomain.types.any { it isParentOf type }
                }
                if (extraTypes.isNotEmpty()) {
                    throw TreeSqlValidationG5Exception(
                        value.position,
                        messages.incompatible_types_for_field_value(
                            field = field.nameTerm.inLang(langAlias),
                            types = extraTypes.joinToString { "\"${it.qNames.inLang(langAlias).fullName}\"" },
                            fieldTypes = field.typeDomain.typeSet.joinToString { "\"${it.qNames.inLang(langAlias).fullName}\"" },
                        ),
                    )
                }
            }
    }

    /**
     * The field must belong to a structural type present in the base expression's domain; an
     * unknown base type is accepted.
     */
    override fun visitStructureFieldExpression(node: StructureFieldExpression, param: Unit) {
        val baseType = typeCalculator.getExpressionType(node.baseExpression)
        if (!baseType.contains(node.field.structuralType) && !baseType.contains(typeMap.unknown)) {
            throw TreeSqlValidationG5Exception(node.position, messages.attribute_not_found(node.field.nameTerm.inLang(langAlias)))
        }
    }

    /**
     * A tuple on the left expects as many columns as the tuple has components; any other
     * expression expects one. Only the first union part's select list is counted.
     */
    override fun visitInSelectExpression(node: InSelectExpression, param: Unit) {
        val expectedColumns = (node.check as? TupleExpression)?.components?.size ?: 1
        if (node.select.unionParts[0].selectList.size != expectedColumns) {
            throw TreeSqlValidationG5Exception(node.select.position, messages.unexpected_columns_count(expectedColumns))
        }
    }

    /**
     * Primitive types that declare a descriptor class require a qualifier such as a length; every
     * other type must not have one.
     */
    override fun visitFieldTypeDescription(node: FieldTypeDescription, param: Unit) {
        if ((node.type as? PrimitiveTypeMirror)?.typeDescriptorClass == null) {
            if (node.descriptor != null) {
                throw TreeSqlValidationG5Exception(node.position, messages.type_doesnt_support_qualifier(node.type.qNames.inLang(langAlias)))
            }
        } else if (node.descriptor == null) {
            throw TreeSqlValidationG5Exception(node.position, messages.type_requires_qualifier(node.type.qNames.inLang(langAlias)))
        }
    }

    /**
     * Only fields with a default value are checked. Every type of the default must be in the
     * field's type domain, with no allowance for null or unknown here. Then the default's
     * expression content is checked.
     */
    override fun visitRegularFieldDescription(node: RegularFieldDescription, param: Unit) {
        node.defaultValue?.let { defaultValue ->
            val fieldTypeDomain = node.getTypeDomain(typeMap)
            val valueTypeDomain = typeCalculator.getExpressionType(defaultValue)
            val extraTypes = valueTypeDomain.typeSet - fieldTypeDomain.typeSet
            if (extraTypes.isNotEmpty()) {
                throw TreeSqlValidationG5Exception(
                    defaultValue.position,
                    messages.incompatible_types_for_field_value(
                        field = node.name,
                        types = extraTypes.joinToString { "\"${it.qNames.inLang(langAlias).fullName}\"" },
                        fieldTypes = fieldTypeDomain.typeSet.joinToString { "\"${it.qNames.inLang(langAlias).fullName}\"" },
                    ),
                )
            }
            validateFieldExpression(defaultValue, node)
        }
    }

    /**
     * Expression fields are not type-checked against a declared domain; only the aggregate rule in
     * validateFieldExpression applies to them.
     */
    override fun visitExpressionFieldDescription(node: ExpressionFieldDescription, param: Unit) {
        validateFieldExpression(node.expression, node)
    }

    /**
     * Every expression node in the tree is checked. Aggregates are rejected in any field
     * expression. In regular field defaults, each field reference is resolved through the field
     * linker, and identity fields are rejected.
     */
    private fun validateFieldExpression(expression: IExpression, field: IFieldDescription) {
        nodeSequence(expression).forEach {
            if (it !is IExpression) return@forEach
            if (it.isAggregateFunction()) {
                throw TreeSqlValidationG5Exception(field.position, messages.aggregate_functions_not_supported_in_field_expression(field.name))
            }

            // The identity-field check applies only to field references inside regular field
            // defaults; other nodes continue to the next element.
            if (field !is RegularFieldDescription || it !is FieldExpression) {
                return@forEach
            }

            check(fieldLinker != null)
            val linkedField = fieldLinker!!.getLinkedField(it)
            if (linkedField.field is IIdentityField) {
                throw TreeSqlValidationG5Exception(
                    field.position,
                    messages.identity_fields_not_supported_in_field_default_expression(
                        identityTerm = QueryTerms.RECORD_AUTO_NUMBER.inLang(langAlias),
                        name = field.name,
                    ),
                )
            }
        }
    }

    /**
     * isValidated makes this idempotent, which matters because the loop below rewrites arguments
     * and later visits must not repeat it.
     */
    override fun visitFunctionExpression(node: FunctionExpression, param: Unit) {
        if (node.isValidated) {
            return
        }

        val function = functionRegistry.getFunction(namespaceContext, node)
        val signatureValidator = FunctionSignatureValidator(
            langAlias, typeCalculator, constComputer, typeMirrorRegistry, function, node,
        )
        // constArguments holds one entry per argument; null entries need no const handling and are
        // skipped.
        val validationResult = signatureValidator.validate()
        validationResult.constArguments.forEachIndexed { i, argument ->
            argument ?: return@forEachIndexed
            when (argument) {
                // The signature validator is expected never to produce CanNotBeComputed here, so
                // it is treated as an internal error.
                ComputationResult.CanNotBeComputed -> throw IllegalStateException()
                // Arguments that depend on parameters are replaced by derivative parameters
                // outside deduction mode; in deduction mode they stay as they are.
                ComputationResult.NeedParameters -> {
                    if (!parameterTypeDeduceMode) {
                        node.parameters[i] = createDerivativeParameter(
                            typeCalculator, derivativeParameterContainer, parameterTypeDeduceMode,
                            node.parameters[i] as IExpression,
                        )
                    }
                }
                is ComputationResult.Computed -> {
                    // A literal argument must already equal its computed value. Any other computed
                    // argument is replaced by a constant that keeps the original position, so
                    // errors still point to the source text.
                    if (node.parameters[i] is ConstantExpression) {
                        check((node.parameters[i] as ConstantExpression).value == argument.result)
                    } else {
                        node.parameters[i] = ConstantExpression.Description
                            .arbitrary(argument.result)
                            .withPosition((node.parameters[i] as IExpression).position)
                    }
                }
            }
        }

        // Runs after the arguments are rewritten, so declaration checks see constants and
        // derivative parameters.
        function.checkParameterDeclarations(createFunctionDependencies(), node)

        // Set last, so a failure above leaves the node unvalidated and a later visit repeats the
        // whole check.
        node.isValidated = true
    }

    /**
     * The getters read the validator's properties on each access, so the function sees the
     * calculator set by init.
     */
    private fun createFunctionDependencies(): IFunctionTypeComputationDependencies =
        object : IFunctionTypeComputationDependencies {
            override val langAlias: LangAlias get() = this@QueryNodeValidator.langAlias
            override val typeCalculator: ITypeCalculator get() = this@QueryNodeValidator.typeCalculator
            override val valueValidatorBindingContainer: IValueValidatorBindingContainer get() = this@QueryNodeValidator.valueValidatorBindingContainer
            override val derivativeParameterContainer: DerivativeParameterContainer get() = this@QueryNodeValidator.derivativeParameterContainer
            override val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type> get() = this@QueryNodeValidator.typeMirrorRegistry
        }

    /**
     * Skipped in parameter type deduction mode and for derivative parameters. List parameters may
     * appear only as direct children of an IN list or a view parameter value.
     */
    override fun visitParameterExpression(node: ParameterExpression, param: Unit) {
        if (parameterTypeDeduceMode) {
            return
        }
        if (node.derivative) {
            return
        }
        val listParameter = parameterContainer.getParameter(node.name, node.position).isList
        if (listParameter) {
            if (node.parent !is InListExpression && node.parent !is ViewParameterValue) {
                throw createValidationException(
                    node,
                    messages.list_parameter_can_not_be_used_in_expression(node.name.mainName),
                )
            }
        }
    }

    /**
     * Skipped when type validation is disabled, the node opts out, or the operator is an equality
     * check.
     */
    override fun visitCompareExpression(node: CompareExpression, param: Unit) {
        if (disableTypeValidationOnCompare || !node.validateType || node.operator.isEqualityCheck) {
            return
        }
        val firstType = typeCalculator.getExpressionType(node.first)
        val secondType = typeCalculator.getExpressionType(node.second)
        // When either side's type set has exactly one entry and that side is nullable, the
        // comparison passes without further checks.
        if (firstType.typeSet.size == 1 && firstType.isNullable ||
            secondType.typeSet.size == 1 && secondType.isNullable) {
            return
        }
        // A side is compound when its type set has more than one entry, unless it has exactly two
        // and is nullable. Example: {Decimal, Null} passes; {Decimal, String} and {Decimal,
        // String, Null} fail.
        if (firstType.typeSet.let { it.size > 1 && (it.size > 2 || !firstType.isNullable) } ||
            secondType.typeSet.let { it.size > 1 && (it.size > 2 || !secondType.isNullable) }) {
            throw TreeSqlValidationG5Exception(node.position, messages.compare_compound_types_not_supported())
        }
        // When neither side may be unknown, the non-null types of each side must all appear on the
        // other; otherwise the values are of different types.
        if (!firstType.contains(typeMap.unknown) && !secondType.contains(typeMap.unknown)) {
            if ((firstType.types - typeMap.null_).all { secondType.contains(it) } &&
                (secondType.types - typeMap.null_).all { firstType.contains(it) }) {
                return
            }
            throw TreeSqlValidationG5Exception(node.position, messages.compare_different_value_types_not_supported())
        }
    }

    /**
     * The operand's expanded types must overlap the restricted set; an empty overlap is an
     * internal error, not a user message.
     */
    override fun visitRestrictedTypesExpression(node: RestrictedTypesExpression, param: Unit) {
        val type = typeCalculator.getExpressionType(node.operand).expandAbstractTypesToCompound(typeMirrorRegistry)
        check((node.types intersect type.typeSet).isNotEmpty()) { "Expected types ${node.types} to intersect with ${type.typeSet}" }
    }

    /**
     * Each field name is checked first. Regular fields check every declared type descriptor;
     * expression fields check every descriptor of the computed expression type.
     */
    override fun visitCreateTempTableStatement(node: CreateTempTableStatement, param: Unit) {
        node.fields.forEach {
            validateTempTableFieldName(it)
            when (it) {
                is RegularFieldDescription -> {
                    it.typeDescriptions.forEach { type ->
                        validateTempTableFieldDescriptor(node.tempTableName.value, it.name, it, type.descriptor)
                    }
                }
                is ExpressionFieldDescription -> {
                    val expressionType = typeCalculator.getExpressionType(it.expression)
                    expressionType.descriptors.forEach { descriptor ->
                        validateTempTableFieldDescriptor(node.tempTableName.value, it.name, it, descriptor)
                    }
                }
            }
        }
    }

    /**
     * String lengths above 1000 and binary sizes above 2000 are rejected unless unlimited. A null
     * or any other descriptor passes.
     */
    private fun validateTempTableFieldDescriptor(
        tableName: IName,
        fieldName: String,
        context: IQueryNode,
        descriptor: TypeDescriptor?,
    ) {
        if (descriptor is StringTypeDescriptor &&
            !descriptor.isUnlimited &&
            lengthToInt(descriptor.length) > 1000) {
            throw TreeSqlValidationG5Exception(
                context.position,
                messages.field_string_length_is_too_big(
                    "1000",
                    tableName,
                    fieldName,
                ),
            )
        }
        if (descriptor is BinaryTypeDescriptor &&
            !descriptor.isUnlimited &&
            lengthToInt(descriptor.length) > 2000) {
            throw TreeSqlValidationG5Exception(
                context.position,
                messages.field_byte_size_is_too_big(
                    "2000",
                    tableName,
                    fieldName,
                ),
            )
        }
    }

    /**
     * With system access any name is allowed; otherwise names starting with the "$&@" prefix are
     * rejected.
     */
    private fun validateTempTableFieldName(fieldDescription: IFieldDescription) {
        if (namespaceContext.hasSysAccess()) {
            return
        }
        if (fieldDescription.name.startsWith("\$&@")) {
            throw TreeSqlValidationG5Exception(
                fieldDescription.position,
                messages.forbidden_field_name(fieldDescription.name),
            )
        }
    }

    /**
     * isTupleSupported always returns false, so every tuple that reaches this visit is rejected.
     */
    override fun visitTupleExpression(node: TupleExpression, param: Unit) {
        if (!isTupleSupported(node)) {
            throw createValidationException(node, messages.tuples_not_supported())
        }
    }

    /**
     * Tuples are not supported in any context.
     */
    private fun isTupleSupported(node: TupleExpression): Boolean = false

    /**
     * Applies the same "$&@" prefix rule as temp-table field names to select-item aliases;
     * unaliased items and system access skip it.
     */
    override fun visitExpressionSelectListItem(node: ExpressionSelectListItem, param: Unit) {
        if (namespaceContext.hasSysAccess()) {
            return
        }
        val alias = node.alias ?: return
        if (alias.startsWith("\$&@")) {
            throw TreeSqlValidationG5Exception(node.position, messages.forbidden_alias(alias))
        }
    }
}

// Node descriptions mapped to their properties that declare type natures or a validator factory
private val NODE_PROPERTIES_WITH_DECLARATIVE_VALIDATION: Map<IQueryNodeDescription, List<IQueryNodeProperty>> =
    ALL_NODE_DESCRIPTIONS.asSequence()
        .map { description -> description to description.properties.asSequence().filter {
            // Built once when the file is initialized. Only descriptions with at least one
            // property that declares type natures or a validator factory are kept, so
            // performDeclarativeValidation can leave early for all other nodes.
            val expressionMetadata = it.expressionMetadata
            expressionMetadata is ValuePropertyMetadata && (expressionMetadata.typeNatures != null || expressionMetadata.validatorFactory != null)
        } }
        .filter { (_, properties) -> properties.any() }
        .associate { (description, properties) -> description to properties.toList() }

/**
 * Only leaf from-list items with an alias are compared. The error points at the second item of the
 * first alias that repeats.
 */
internal fun checkUniqueTableAliases(node: IFromListOwner) {
    val tablesByAliases = leafFromListSequence(node.fromList)
        .filter { it.alias != null }
        .groupBy { it.alias!! }

    val first = tablesByAliases.asSequence()
        .filter { it.value.size > 1 }
        .firstOrNull()

    if(first != null) {
        throw TreeSqlValidationG5Exception(first.value[1].position,
            messages.duplicated_table_alias(first.key))
    }
}

/**
 * Wraps each nature as a primitive declared type so both message helpers share one formatter. A
 * null set yields the "any type" term.
 */
internal fun typeNaturesToMessage(typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>, langAlias: LangAlias, parameterTypes: Set<PrimitiveTypeNature>?, separator: String = " | "): String =
    parameterTypesToMessage(typeMirrorRegistry, langAlias, parameterTypes?.map { FunctionParameterDeclaredType.Primitive(it) }, separator)

/**
 * Primitive natures missing from the registry are left out of the message, while structural and
 * enum types are always listed. Names use the short form, not fullName.
 */
internal fun parameterTypesToMessage(typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>, langAlias: LangAlias, parameterTypes: Collection<FunctionParameterDeclaredType>?, separator: String = " | "): String {
    if(parameterTypes == null) {
        return QueryTerms.ANY_TYPE.inLang(langAlias)
    }

    return parameterTypes
        .filter { applicableParameterType(typeMirrorRegistry, it) }
        .joinToString(separator) { getFunctionParameterTypeMirror(typeMirrorRegistry, it).qNames.inLang(langAlias).name }
}

/**
 * Unlike the helpers above, this one neither filters nor takes a separator; it always uses " | "
 * and full names.
 */
internal fun typeMirrorsToMessage(langAlias: LangAlias, types: Collection<TypeMirror>): String {
    return types.joinToString(" | ") { it.qNames.inLang(langAlias).fullName }
}

/**
 * Decides which declared types are shown in messages: a primitive only when the registry maps its
 * nature.
 */
private fun applicableParameterType(typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>, parameterType: FunctionParameterDeclaredType): Boolean =
    when (parameterType) {
        is FunctionParameterDeclaredType.Primitive -> typeMirrorRegistry.typeMap.types.containsKey(parameterType.nature)
        is FunctionParameterDeclaredType.Structural -> true
        is FunctionParameterDeclaredType.Enum -> true
    }
