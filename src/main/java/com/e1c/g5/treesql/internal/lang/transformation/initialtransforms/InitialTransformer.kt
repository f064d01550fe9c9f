package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms

import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.IParameterCachingBoundContainer
import com.e1c.g5.treesql.IValueValidatorBindingContainer
import com.e1c.g5.treesql.TypeInfoContext
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.datalayer.views.DefaultFieldValue
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.misc.deepCopy
import com.e1c.g5.treesql.ast.statements.DefaultInsertValue
import com.e1c.g5.treesql.ast.statements.ExpressionInsertValue
import com.e1c.g5.treesql.ast.statements.SetDefaultFieldValue
import com.e1c.g5.treesql.ast.statements.SetExpressionsFieldValue
import com.e1c.g5.treesql.ast.statements.UpdateStatement
import com.e1c.g5.treesql.ast.statements.DeleteStatement
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.IInsertStatement
import com.e1c.g5.treesql.ast.statements.IInsertValue
import com.e1c.g5.treesql.ast.statements.InsertSelectStatement
import com.e1c.g5.treesql.ast.statements.InsertValuesStatement
import com.e1c.g5.treesql.internal.lang.validation.validateInsertFields
import com.e1c.g5.treesql.internal.lang.validation.getTargetTable
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.internal.lang.computation.ConstComputer
import com.e1c.g5.treesql.internal.lang.functions.IFunctionRegistry
import com.e1c.g5.treesql.internal.lang.schema.IFieldExpressionProvider
import com.e1c.g5.treesql.internal.lang.transformation.context.ScopeManager
import com.e1c.g5.treesql.internal.lang.transformation.context.TableAliasGenerator
import com.e1c.g5.treesql.internal.lang.transformation.context.ViewJoinsProcessor
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.FieldLinker
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.TableLinker
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.getNamedView
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5.treesql.internal.lang.validation.QueryNodeValidator
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5.datalayer.misc.ParameterName
import com.e1c.g5.datalayer.misc.ParameterSection
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.ExpressionDerivativeParameter
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.sealDeep
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue
import com.e1c.g5.treesql.ast.withPosition
import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.astprocessing.nodeIterator
import com.e1c.g5.treesql.internal.lang.functions.withFunctionDescription
import com.e1c.g5.treesql.internal.lang.transformation.ExpressionSubstitutor
import com.e1c.g5.treesql.lang.transformation.context.findFunction

/**
 * Falls back to the parent's position when the value carries none.
 */
internal fun getViewParameterPosition(node: ViewParameterValue) = node.position ?: node.parent.position

fun createDerivativeParameter(
    typeCalculator: ITypeCalculator,
    derivativeParameterContainer: DerivativeParameterContainer,
    parameterTypeDeduceMode: Boolean,
    node: IExpression,
): IExpression {
    // Must not be called while parameter types are being deduced.
    check(!parameterTypeDeduceMode)
    // An existing parameter is returned as is, so it is never wrapped in a second parameter.
    if (node is ParameterExpression){
        return node
    }
    // The type is taken from the original node and later becomes the new parameter's type domain.
    val parameterType = typeCalculator.getExpressionType(node)
    val deepCopy = node.deepCopyRaw(true) as IExpression
    // The registered parameter holds a sealed deep copy, not the node itself.
    val sealedDeepCopy = deepCopy.sealDeep() as IExpression
    val parameter = ExpressionDerivativeParameter(sealedDeepCopy)
    val paramName = derivativeParameterContainer.registerParameter(parameter)
    val result = ParameterExpression(
        ParameterName(ParameterSection.Main, paramName),
        true).withPosition(node.position)
    result.typeDomain = parameterType
    return result
}

/**
 * The first stage of every statement: aligns it (joins, table and field aliases, asterisks, names
 * resolved to fields, functions and enum items, view parameters), names the views it uses by their
 * full names and then checks each of its nodes.
 * The collaborators are built per statement by the facility's context.
 */
class InitialTransformer internal constructor(
    private val langAlias: LangAlias,
    private val namespaceContext: INamespaceContext,
    private val ownerContext: OwnerContext?,
    private val viewProvider: IViewProvider,
    private val functionRegistry: IFunctionRegistry,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val baseValueConverter: BaseValueConverter<IG5Type>,
    private val fieldExpressionProvider: IFieldExpressionProvider,
    private val tableAliasGenerator: TableAliasGenerator,
    private val typeCalculator: ITypeCalculator,
    private val tableLinker: TableLinker,
    private val fieldLinker: FieldLinker,
    private val constComputer: ConstComputer,
    private val derivativeParameterContainer: DerivativeParameterContainer,
    private val valueValidatorBindingContainer: IValueValidatorBindingContainer,
    private val parameterValues: ParameterMetaContainer,
    private val parameterBoundContainer: IParameterCachingBoundContainer,
    private val dbTypeRegistry: IDbTypeRegistry,
    private val statementAligner: StatementAligner,
    private val validator: QueryNodeValidator,
    private val restrictedElementTransformer: RestrictedElementTransformer,
    private val parameterTypeDeduceMode: Boolean,
    private val isV8: Boolean,
    private val excludeFieldDefaultValueProcessing: Boolean,
    private val viewJoinsProcessor: ViewJoinsProcessor,
    private val typeInfoContext: TypeInfoContext,
    private val scopeManager: ScopeManager,
) {
    /**
     * Aligns the statement in place and validates every node, select lists once their items have
     * aliases. With [skipParameterValidation] the parameters themselves are not checked, so a
     * statement can be examined before its parameter values are known.
     */
    fun transform(
        selectStatement: IStatement,
        skipParameterValidation: Boolean = false,
        linkNestedParameterQueriesWithSource: Boolean = false,
        validateCopy: Boolean = false,
        restoreReferences: Boolean = false,
    ) {
        if (selectStatement !is UpdateStatement) replaceDefaultValues(selectStatement)
        if (selectStatement is IInsertStatement) {
            completeInsertFields(selectStatement)
        }
        statementAligner.align(selectStatement)
        // With a FROM (USING) list the target is the item its alias names once aligned; an alias that names none is reported.
        when (selectStatement) {
            is UpdateStatement -> if (selectStatement.name.value == null) selectStatement.fromList.getTargetTable(selectStatement.alias.value!!, selectStatement.alias.position)
            is DeleteStatement -> if (selectStatement.name.value == null) selectStatement.usingList.getTargetTable(selectStatement.alias.value!!, selectStatement.alias.position)
        }
        // An UPDATE's DEFAULT is replaced once its target is a FROM item with an alias, generated or given.
        if (selectStatement is UpdateStatement) replaceDefaultValues(selectStatement)
        qualifyViewNames(selectStatement)
        specializeFunctionCalls(selectStatement)
        for (node in (selectStatement as IQueryNode).nodeSequence()) {
            if (skipParameterValidation && node is ParameterExpression) continue
            validator.validate(node)
            if (node is SelectStatement) {
                validator.validateSelectList(node)
            }
            // The slicer reads each view parameter's declaration from its value.
            if (node is ViewParameterValue) {
                tableLinker.getViewParameterDeclaration(node)
            }
        }
        substituteExpressions(selectStatement)
    }

    /**
     * Checks the field list of an INSERT and appends the stored fields it leaves out, each with its default value or
     * NULL, to the fields and to the values or to every select list.
     */
    private fun completeInsertFields(statement: IInsertStatement) {
        val view = viewProvider.getNamedView(langAlias, namespaceContext, ownerContext?.ownerName, statement.name, statement.position)
        val leftOut = validateInsertFields(statement, view, langAlias)
        if (excludeFieldDefaultValueProcessing || leftOut.isEmpty()) return
        val listed = statement.fields.mapTo(HashSet()) { view.getField(it).nameTerm.en() }
        val values = leftOut.map { field -> defaultValue(field, listed, statement.position) }
        statement.fields = statement.fields + leftOut.map { it.nameTerm.en() }
        when (statement) {
            is InsertValuesStatement -> (statement.values as MutableList<IInsertValue>).addAll(values.map { ExpressionInsertValue(it) })
            is InsertSelectStatement -> statement.select.unionParts.forEach { part ->
                part.selectList.addAll(values.map { ExpressionSelectListItem(it.deepCopy(), null) })
            }
        }
    }

    /** A field's default value, or NULL when it has none. */
    private fun defaultValue(field: ITableField, listed: Set<String>, position: TextPosition?): IExpression =
        when (val default = field.defaultValue) {
            is DefaultFieldValue.Value -> ConstantExpression.host(default.compute())
            is DefaultFieldValue.Expression -> fieldExpressionProvider.getDefaultExpression(viewProvider, parameterBoundContainer, field, listed)
            else -> ConstantExpression.nullConst()
        }.withPosition(position)

    /**
     * DEFAULT written as a value of INSERT ... VALUES or of UPDATE ... SET becomes the field's default value.
     */
    private fun replaceDefaultValues(statement: IStatement) {
        if (statement is InsertValuesStatement && statement.values.any { it is DefaultInsertValue }) {
            val view = viewProvider.getNamedView(langAlias, namespaceContext, ownerContext?.ownerName, statement.name, statement.position)
            val listed = statement.fields.mapTo(HashSet()) { view.getField(it).nameTerm.en() }
            statement.values = statement.values.mapIndexed { i, value ->
                if (value !is DefaultInsertValue) value
                else ExpressionInsertValue(defaultValue(view.getField(statement.fields[i % statement.fields.size]) as ITableField, listed, statement.position))
            }
        } else if (statement is UpdateStatement && statement.fieldValues.any { it is SetDefaultFieldValue }) {
            val target = statement.fromList.getTargetTable(statement.alias.value!!, statement.alias.position).name
            val view = viewProvider.getNamedView(langAlias, namespaceContext, ownerContext?.ownerName, target, statement.position)
            val listed = statement.fieldValues.mapTo(HashSet()) { view.getField(it.field).nameTerm.en() }
            statement.fieldValues = statement.fieldValues.map { value ->
                if (value !is SetDefaultFieldValue) value
                else SetExpressionsFieldValue(value.field, defaultValue(view.getField(value.field) as ITableField, listed, statement.position))
            }
        }
    }

    /**
     * Each call becomes the node of its function's own class; of several extension functions of one name (AddDays of a
     * date and of a duration) the one whose receiver takes the type of the call's first argument. A call of an unknown
     * function is left to the validator, which reports it.
     */
    private fun specializeFunctionCalls(statement: IStatement) {
        for (node in (statement as IQueryNode).nodeSequence().filterIsInstance<FunctionExpression>().toList()) {
            val candidates = functionRegistry.findFunction(namespaceContext, node)
            val function = (if (candidates.size > 1 && node.parameters.isNotEmpty()) {
                val receiverType = typeCalculator.getExpressionType(node.parameters[0] as IExpression)
                candidates.filter { it.isValidReceiverType(receiverType, typeMirrorRegistry) }
            } else candidates).singleOrNull() ?: continue
            val specific = node.withFunctionDescription(function.getNodeDescription())
            if (specific !== node) {
                node.parent.replaceChild(node, specific)
            }
        }
    }

    /**
     * Once the operand types are known, `+` of strings or binaries, date, time and duration arithmetic and BETWEEN
     * take the forms the later stages translate.
     */
    private fun substituteExpressions(statement: IStatement) {
        val substitutor = ExpressionSubstitutor(typeMirrorRegistry.typeMap, typeCalculator)
        val iterator = nodeIterator(statement as IQueryNode)
        while (iterator.hasNext()) {
            val node = iterator.next()
            if (node is IExpression) {
                val substituted = substitutor.processExpression(node)
                if (substituted !== node) {
                    iterator.replace(substituted)
                }
            }
        }
    }

    /**
     * The views a statement reads and writes are named by their full English names from here on, the
     * form the later stages look views up by.
     */
    private fun qualifyViewNames(statement: IStatement) {
        for (node in (statement as IQueryNode).nodeSequence()) {
            if (node is NamedFromListItem && node.kind == NamedFromListItem.NamedItemKind.NAMED_VIEW && node.name !is QName) {
                node.name = viewProvider.getNamedView(langAlias, namespaceContext, ownerContext?.ownerName, node.name, node.position)
                    .qNames.en()
            } else if (node is IInsertStatement && node.name !is QName) {
                node.name = viewProvider.getNamedView(langAlias, namespaceContext, ownerContext?.ownerName, node.name, node.position)
                    .qNames.en()
            }
        }
    }
}
