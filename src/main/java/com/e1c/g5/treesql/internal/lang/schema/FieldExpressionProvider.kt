/*
 * Turns the stored expression text of a computed field, or the default-value expression of a table
 * field, into a checked, sealed TreeSQL expression tree that callers can splice into a query. The
 * text is parsed and wrapped in a one-column SELECT over the field's own view. It then runs
 * through a TreeSqlDomainFacility context, and the result is type-checked, expanded and wrapped
 * before being cached per field and purpose. Nested requests re-enter the same instance: the
 * outermost call fixes topPurpose and every nested call shares it, while topFields acts as a stack
 * of fields in preparation so that a reference back to one of them is reported as a cycle. Each
 * result is sealed once, and every caller gets its own deepCopyRaw of it.
 */
package com.e1c.g5.treesql.internal.lang.schema

import com.e1c.g5.datalayer.mapping.NameBasedDbTypeRegistry
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.misc.DetachedAttributeStore
import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.datalayer.misc.ParameterSection
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.types.misc.ns.SystemNamespaceContext
import com.e1c.g5.datalayer.views.DefaultFieldValue
import com.e1c.g5.datalayer.views.IExpressionField
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.datalayer.views.getFullPresentation
import com.e1c.g5.datalayer.views.impl.TempTableView
import com.e1c.g5.datalayer.views.getTempTableParameterName
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.FakeValueValidatorBindingContainer
import com.e1c.g5.treesql.IParameterCachingBoundContainer
import com.e1c.g5.treesql.TypeInfoContext
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.lightNodeIterator
import com.e1c.g5.treesql.ast.sealDeep
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.StructureExpression
import com.e1c.g5.treesql.ast.expressions.check.IsNullExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.misc.IResolvableNode
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.ISelectListItem
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.RestrictionMode
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.astprocessing.nodeIterator
import com.e1c.g5.treesql.customsource.FakeExternalConnectionsManagerBase
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.internal.lang.functions.IFunctionRegistry
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.FieldLinker
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.lang.TreeSqlDomainFacility
import com.e1c.g5.treesql.lang.execution.IAccessControl
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5.treesql.parser.api.ITreeSqlParser
import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5.treesql.text.TextGenerator
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessingProvider
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.LangAlias
import java.text.Collator
import java.util.IdentityHashMap
import java.util.TreeMap
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId
import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.lang.functions.GetTypeFunctionExpression

/**
 * Most constructor arguments are passed unchanged into the TreeSqlDomainFacility built in
 * createFacility; parser is used only to read the expression text.
 */
internal class FieldExpressionProvider(
    private val collator: Collator,
    private val langAlias: LangAlias,
    private val supportEngineerMode: Boolean,
    private val typesMapping: ITypesMapping?,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val virtualViewProcessingProvider: IVirtualViewProcessingProvider,
    private val baseValueConverter: BaseValueConverter<IG5Type>,
    private val accessControl: IAccessControl,
    private val functionRegistry: IFunctionRegistry,
    private val parser: ITreeSqlParser,
    textGeneratorFactory: (QueryStringBuilder) -> TextGenerator,
    private val beginOfWeek: DayOfWeek,
    private val timeZone: ZoneId,
    private val disableVirtualTableInlining: Boolean,
    private val isV8: Boolean
) : IFieldExpressionProvider {

    private val textGeneratorFactory: (QueryStringBuilder) -> TextGenerator = textGeneratorFactory

    private val namespaceContext = SystemNamespaceContext

    private var ownerContext: OwnerContext? = null

    /**
     * Stack of fields whose expressions are being prepared, outermost first; prepareExpression
     * pushes and pops it and searches it by identity to detect cycles.
     */
    private val topFields: ArrayList<IField> = arrayListOf()

    /**
     * Purpose of the outermost request in progress, or null when none is running; only
     * executeWithTopPurpose sets and clears it.
     */
    private var topPurpose: TopExpressionPurpose? = null

    /**
     * The same field can yield different trees depending on whether the outermost request was for
     * an expression field or for a default expression, because only the latter inlines sibling
     * fields.
     */
    private data class ExpressionKey(val field: IField, val purpose: TopExpressionPurpose)

    /**
     * Holds sealed trees keyed by field and purpose; no entry is removed here, so repeated
     * requests reuse the first preparation.
     */
    private val expressions: DetachedAttributeStore<ExpressionKey, IExpression> = DetachedAttributeStore()

    override fun getExpression(
        viewProvider: IViewProvider,
        parameterBoundContainer: IParameterCachingBoundContainer,
        field: IExpressionField
    ): IExpression {
        /**
         * A nested call inherits the outer purpose, so an expression field reached while a default
         * value is being expanded is cached under the DefaultExpression key rather than
         * ExpressionField.
         */
        return executeWithTopPurpose(TopExpressionPurpose.ExpressionField) { purpose, isNested ->
                val key = ExpressionKey(field, purpose)
                val expression = expressions.get(key)
                    ?: prepareExpression(
                        viewProvider, parameterBoundContainer, field, field.expressionText, isNested
                    ).also { expressions.set(key, it) }
                // The cached tree is sealed, so the caller gets a deepCopyRaw of it rather than
                // the cached instance and may attach or edit that copy.
                expression.deepCopyRaw(false) as IExpression
      }
    }

    override fun getDefaultExpression(
        viewProvider: IViewProvider,
        parameterBoundContainer: IParameterCachingBoundContainer,
        field: ITableField,
        fieldsWithTerminalValues: Set<String>
    ): IExpression {
        // A field whose value is already supplied must stay a reference and not be expanded;
        // replaceFieldWithoutTerminalValue filters such names out before it calls here.
        require(!fieldsWithTerminalValues.contains(field.nameTerm.en())) {
            "field ${field.nameTerm.en()} already has value"
        }
        val defaultExpression = field.defaultValue
        require(defaultExpression is DefaultFieldValue.Expression)
        val current = topPurpose
        // A nested default request must share, by identity, the very same fieldsWithTerminalValues
        // set as the outermost one; a default request nested under an ExpressionField purpose
        // fails this check.
        check(current == null
                || current is TopExpressionPurpose.DefaultExpression && current.fieldsWithTerminalValues === fieldsWithTerminalValues
        )
        return executeWithTopPurpose(TopExpressionPurpose.DefaultExpression(fieldsWithTerminalValues)) { purpose, isNested ->
            val key = ExpressionKey(field, purpose)
            val expression = expressions.get(key)
                ?: prepareExpression(
                    viewProvider, parameterBoundContainer, field, defaultExpression.text, isNested
                ).also { expressions.set(key, it) }
            expression.deepCopyRaw(false) as IExpression
        }
    }

    private inline fun <T> executeWithTopPurpose(
        purpose: TopExpressionPurpose,
        block: (TopExpressionPurpose, Boolean) -> T
    ): T {
        // Only the outermost call sets and clears topPurpose; nested calls find it non-null and
        // leave it alone, and the finally block clears it even when preparation throws.
        val isNested = (topPurpose != null)
        if (!isNested) topPurpose = purpose
        try {
            // The block always receives the outermost purpose, not the one passed in by a nested
            // caller.
            return block(topPurpose!!, isNested)
        } finally {
            if (!isNested) topPurpose = null
        }
    }

    private fun prepareExpression(
        viewProvider: IViewProvider,
        parameterBoundContainer: IParameterCachingBoundContainer,
        field: IField,
        expressionText: String,
        isNested: Boolean
    ): IExpression {
        // Finding the field already on the stack means its expression leads back to itself; for
        // example, if A uses B and B uses A, the message shows the chain "A" -> "B" -> "A".
        if (topFields.any { it === field }) {
            throw TreeSqlValidationG5Exception(
                null,
                messages.cycle_in_expression_field(
                    (topFields + field).joinToString(" -> ") {
                        "\"" + it.getFullPresentation(langAlias) + "\""
                    }
                )
            )
        }
        // The field is pushed before any work so that nested preparations triggered below can see
        // it; the finally block pops it whether or not preparation succeeds.
        topFields.add(field)
        try {
            val expression = parser.parseExpression(expressionText)

            val parameterContainer = ParameterMetaContainer()
            (field.view as? TempTableView)?.let { view ->
                if (view.parameterValues.isNotEmpty()) {
                    // Parameters of a temp table with stored values are renamed to names derived
                    // from the table name, and the values are attached under a TempTable section
                    // for that same name, so the renamed parameters and their values line up.
                    expression.nodeSequence().filterIsInstance<ParameterExpression>().forEach {
                        it.name = getTempTableParameterName(view.qNames.en(), it.name.mainName)
                    }
                    parameterContainer.attach(
                        ParameterSection.TempTable(view.qNames.en()), view.parameterValues)
                }
            }
            // The expression is evaluated as SELECT expression FROM the field's view AS
            // FieldExpressionTableAlias, so bare field names resolve against that view; the cast
            // requires the field's view to be an INamedView.
            val preparedExpressionContainer = prepareExpressionContainer(
                view = (field.view as INamedView).qNames.en(),
                tableAlias = "FieldExpressionTableAlias",
                expression = expression
            )

            val facility = createFacility(viewProvider)

            val context = facility.Context(
                preparedExpressionContainer,
                parameterContainer,
                DerivativeParameterContainer(),
                FakeValueValidatorBindingContainer,
                parameterBoundContainer,
                TreeMap(),
                facility.namespaceContext,
                null,
                false
            )

            // Transformation runs before validation, and the rest of the method reads the
            // transformed tree back out of the container.
            context.initialTransformer.transform(preparedExpressionContainer, true, false, true)

            context.astValidator.validate(preparedExpressionContainer)

            // The container was built with exactly one union part and one select item, which
            // single() relies on after transformation.
            var resultExpression =
                (preparedExpressionContainer.unionParts.single().selectList.single() as ExpressionSelectListItem).expression

            // Only computed fields are checked against their declared types here; a default
            // expression is instead cropped further down, and only when it is nested.
            if (field is IExpressionField) {
                checkExpressionTypeConformsFieldType(
                    context.typeCalculator, field, resultExpression
                )
            }

            // Sibling field references are expanded only when the outermost request is a default
            // expression; under any other purpose the expression comes back unchanged.
            resultExpression = replaceFieldsWithoutTerminalValuesWithExpressions(
                viewProvider, parameterBoundContainer, context.fieldLinker,
                fromListItem = preparedExpressionContainer.unionParts.single().fromList.single(),
                expression = resultExpression
            )

            // A nested default expression stands in for a table field with a declared type domain,
            // so any descriptor wider than that domain is narrowed by casts.
            if (isNested && field !is IExpressionField) {
                val fieldTypeDomain = TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, field.typeDomain)
                resultExpression = cropExpressionDescriptorsToTypeDomain(
                    typeMirrorRegistry,
                    resultExpression,
                    context.typeCalculator.getExpressionType(resultExpression),
                    fieldTypeDomain,
                    langAlias
                )
            }

            resultExpression = if (field is IExpressionField) {
                if (resultExpression !is StructureExpression) {
                    // Only a result with no field reference at all gets the NULL guard; a
                    // StructureExpression is handled by binding instead.
                    if (resultExpression.nodeSequence().none { it is FieldExpression }) {
                        // Зануляем явно результат в случае, когда поле соседней таблицы == NULL
                        // т.к. это выражение не зависит от соседней таблицы
                        CaseExpression.Description.createSimple(
                            IsNullExpression(getNullableMarkerField(field), true),
                            resultExpression.withoutParent(),
                            null
                        )
                    } else {
                        resultExpression
                    }
                } else {
                    // Для StructureExpression привязываем источник строки к не-nullable полю соседней таблицы
                    resultExpression.boundRowSourceField = getNullableMarkerField(field)
                    resultExpression
                }
            } else resultExpression

            resultExpression.lightNodeIterator().asSequence().filterIsInstance<IResolvableNode>()
                .forEach { it.synthetic = true }

            // The tree is detached from the container and sealed before caching; callers only ever
            // receive copies of it.
            return resultExpression.withoutParent().sealDeep()
        } finally {
            // Pops this field; because calls nest strictly, the last entry is always the one
            // pushed above.
            topFields.removeAt(topFields.lastIndex)
        }
    }

    /**
     * A new facility is built for each preparation, with this provider itself among its arguments
     * and a fresh IdentityHashMap each time.
     */
    private fun createFacility(viewProvider: IViewProvider) = TreeSqlDomainFacility(
        collator,
        langAlias,
        namespaceContext,
        ownerContext,
        supportEngineerMode,
        textGeneratorFactory,
        typesMapping,
        NameBasedDbTypeRegistry(typeMirrorRegistry),
        typeMirrorRegistry,
        FakeExternalConnectionsManagerBase,
        baseValueConverter,
        false,
        viewProvider,
        virtualViewProcessingProvider,
        accessControl,
        this,
        false,
        functionRegistry,
        null,
        IdentityHashMap(),
        null,
        false,
        false,
        disableVirtualTableInlining,
        beginOfWeek,
        timeZone,
        isV8,
        false,
        TypeInfoContext.Verification
    )

    /**
     * Used only for default expressions. Example: with fields A defaulting to B + 1 and B
     * defaulting to 5, an empty terminal set turns A into 5 + 1, while a set containing B leaves B
     * + 1 as it is.
     */
    private fun replaceFieldsWithoutTerminalValuesWithExpressions(
        viewProvider: IViewProvider,
        parameterBoundContainer: IParameterCachingBoundContainer,
        fieldLinker: FieldLinker,
        fromListItem: IFromListItem,
        expression: IExpression
    ): IExpression {
        (topPurpose as? TopExpressionPurpose.DefaultExpression)?.let { purpose ->
            val fieldsWithTerminalValues = purpose.fieldsWithTerminalValues
            (expression as? FieldExpression)?.replaceFieldWithoutTerminalValue(
                fieldLinker, fromListItem, fieldsWithTerminalValues, viewProvider, parameterBoundContainer
            )?.let {
                // A root FieldExpression cannot be replaced through the iterator, so its
                // replacement is returned directly.
                return it
            }

            val iterator = expression.nodeIterator(false, false, true)
            while (iterator.hasNext()) {
                val node = iterator.next()
                if (node is FieldExpression) {
                    node.replaceFieldWithoutTerminalValue(
                        fieldLinker, fromListItem, fieldsWithTerminalValues, viewProvider, parameterBoundContainer
                    )?.let {
                        // Swaps the field reference in place for a copy of that field's prepared
                        // expression.
                        iterator.replace(it)
                    }
                }
            }
        }
        return expression
    }

    private fun FieldExpression.replaceFieldWithoutTerminalValue(
        fieldLinker: FieldLinker,
        fromListItem: IFromListItem,
        fieldsWithTerminalValues: Set<String>,
        viewProvider: IViewProvider,
        parameterBoundContainer: IParameterCachingBoundContainer
    ): IExpression? {
        val linkedField = fieldLinker.getLinkedField(this)
        // Only references into this expression's own view row are candidates; fields of other
        // tables stay as they are.
        if (linkedField.table !== fromListItem) return null
        // A field whose value is already known keeps its reference.
        if (fieldsWithTerminalValues.contains(linkedField.field.nameTerm.en())) return null
        // Computed fields expand to their expression, and table fields expand only when their
        // default is itself an expression. The same terminal set is passed on so that the identity
        // check in getDefaultExpression holds. Any other field returns null and is left untouched.
        return when (val field = linkedField.field) {
            is IExpressionField -> {
                getExpression(viewProvider, parameterBoundContainer, field)
            }
            is ITableField -> {
                when (field.defaultValue) {
                    is DefaultFieldValue.Expression -> {
                        getDefaultExpression(
                            viewProvider, parameterBoundContainer, field,
                            fieldsWithTerminalValues
                        )
                    }
                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * Rejects a computed field whose expression can yield a type the field does not declare, or a
     * declared type with a descriptor wider than the declared one.
     */
    private fun checkExpressionTypeConformsFieldType(
        typeCalculator: ITypeCalculator,
        field: IField,
        expression: IExpression
    ) {
        val expressionType = typeCalculator.getExpressionType(expression)
        val fieldTypeDomain = TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, field.typeDomain)

        // Set difference: the types the expression can produce that the declared domain lacks; all
        // of them are listed in the message.
        val notDeclaredTypes = (expressionType.typeSet - fieldTypeDomain.typeSet)
        if (notDeclaredTypes.isNotEmpty()) {
            throw TreeSqlValidationG5Exception(null, messages.expression_field_contains_not_declared_types(
                "\"" + field.getFullPresentation(langAlias) + "\"",
                notDeclaredTypes.joinToString { "\"" + it.qNames.inLang(langAlias).fullName + "\"" }
            ))
        }

        // Each descriptor must be included by the declared descriptor of the same nature; the !!
        // relies on the type check above having found that nature declared.
        expressionType.descriptors.forEach { descriptor ->
            val declaredDescriptor = fieldTypeDomain.typeDescriptor<TypeDescriptor>(descriptor.nature)!!
            if (!declaredDescriptor.includes(descriptor)) {
                val type = typeMirrorRegistry.typeMap[descriptor.nature]
                throw TreeSqlValidationG5Exception(null, messages.expression_field_type_qualifier_not_included_in_declared(
                    field.getFullPresentation(langAlias),
                    type.qNames.inLang(langAlias).fullName,
                    descriptor.toShortDebugString(),
                    declaredDescriptor.toShortDebugString()
                ))
            }
        }
    }

    /**
     * Builds a minimal SELECT ALLOWED statement with one select item and one named-view source;
     * every other clause is empty or null.
     */
    private fun prepareExpressionContainer(
        view: QName,
        tableAlias: String,
        expression: IExpression
    ) = SelectStatement(
        mutableListOf(
            UnionPart(
                RestrictionMode.ALLOWED,
                false,
                null,
                mutableListOf<ISelectListItem>(ExpressionSelectListItem(expression, null)),
                null,
                mutableListOf<IFromListItem>(
                    NamedFromListItem(view, tableAlias, NamedFromListItem.NamedItemKind.NAMED_VIEW)
                ),
                null,
                mutableListOf(),
                null,
                mutableListOf(),
                null
            )
        ),
        mutableListOf(),
        mutableListOf(),
        null,
        null,
        mutableListOf(),
        mutableListOf()
    )

    /**
     * Picks the first non-computed field of the view whose type domain excludes NULL, so a NULL
     * there can only mean the row is missing; throws when the view has no such field.
     */
    private fun getNullableMarkerField(field: IField): FieldExpression {
        val nullableField = field.view.fields.firstOrNull { it !is IExpressionField && !it.typeDomain.isNullable() }
            ?: throw IllegalStateException("Not nullable not expression field not found in ${(field.view as? INamedView)?.qNames?.fullNameEn ?: field.view.toString()}")
        // Uses the same alias that the container gives the view, so the reference resolves against
        // that row.
        return FieldExpression("FieldExpressionTableAlias", nullableField.nameTerm.en())

    }
}

/**
 * Same value as the alias literal used by prepareExpression and getNullableMarkerField.
 */
const val FIELD_EXPRESSION_TABLE_ALIAS = "FieldExpressionTableAlias"

/**
 * Wraps the expression so that, for each type whose present descriptor is not included in the
 * required one, the value is cast to the required descriptor. The expression comes back unchanged
 * when no type needs a cast.
 */
fun cropExpressionDescriptorsToTypeDomain(
    typeMirrorRegistry: ITypeMirrorLookup,
    expression: IExpression,
    presentTypeDomain: TypeMirrorDomain,
    requiredTypeDomain: TypeMirrorDomain,
    langAlias: LangAlias
): IExpression {
    // Abstract types are expanded into their compound members on both sides so that descriptors
    // are compared per concrete nature.
    val expandedPresentTypeDomain = presentTypeDomain.expandAbstractTypesToCompound(typeMirrorRegistry)
    val expandedRequiredTypeDomain = requiredTypeDomain.expandAbstractTypesToCompound(typeMirrorRegistry)
    // Under slow checks, the present types must be a subset of the required ones; this function
    // only narrows descriptors and never removes types.
    if (DO_SLOW_CHECK) {
        check(expandedRequiredTypeDomain.typeSet.containsAll(expandedPresentTypeDomain.typeSet)) { "" }
    }

    // Present descriptors that the required ones do not include need an explicit cast
    val typesWithDescriptors: List<Pair<PrimitiveTypeMirror, TypeDescriptor>> =
        expandedRequiredTypeDomain
            .descriptors
            .asSequence()
            .filter { requiredTypeDescriptor: TypeDescriptor ->
                val presentTypeDescriptor = expandedPresentTypeDomain.typeDescriptor<TypeDescriptor>(requiredTypeDescriptor.nature)
                if (presentTypeDescriptor != null) {
                    return@filter requiredTypeDescriptor.includes(presentTypeDescriptor).not()
                }
                // A required nature that the expression never produces needs no cast.
                false
            }
            .map { typeDescriptor: TypeDescriptor ->
                val typeMirror = typeMirrorRegistry.typeMap[typeDescriptor.nature]
                Pair(typeMirror, typeDescriptor)
            }
            .toList()

    if (typesWithDescriptors.none()) {
        return expression
    }

    val alternatives = typesWithDescriptors.map {
        // Each alternative matches one type by a type constant and casts a separate copy of the
        // expression to the required descriptor.
        val typeArgument = ConstantExpression.Description.type(it.first)
        CaseExpression.Alternative(
            typeArgument,
            CastExpression(
                operand = expression.deepCopyRaw(true) as IExpression,
                type = it.first,
                descriptor = it.second
            )
        )
    }

    val elseExpression = when {
        // Example: present types S and N where only the descriptor of S is too wide give one
        // alternative for S, and since 1 < 2 the else branch keeps the uncast expression for N.
        typesWithDescriptors.size < expandedPresentTypeDomain.typeSet.size -> expression.withoutParent()

        else -> {
            // A single cast alternative covering all present types needs no CASE at all
            alternatives.singleOrNull()?.let { return it.value.withoutParent() }
            null
        }
    }

    // The type check gets its own copy of the expression, while the else branch takes the detached
    // original.
    val result = CaseExpression(
        check = GetTypeFunctionExpression(
            operand = expression.deepCopyRaw(true) as IExpression,
            nullTypeIsNull = true,
            langAlias = langAlias
        ),
        alternatives = alternatives.toMutableList(),
        elseValue = elseExpression
    )
    // When every present type is covered by an alternative, the else branch can never be taken,
    // and it is marked as such.
    if (elseExpression == null) {
        result.unreachableElse = true
    }
    return result
}
