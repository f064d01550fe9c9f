/*
 * Prepares a parsed statement tree for later stages. It walks the tree once with an iterator that
 * emits every node twice, on entry and on leave. On entry it fixes FROM lists, UPDATE/DELETE
 * target tables, IN lists, parameters, host constants and structures. On leave it turns numeric
 * column references into column numbers, resolves names and validates temp tables. Three property
 * listeners travel with the iterator and report the current property, expression place and
 * type-descriptor significance; the transforms read them through the private getters, so these
 * values are meaningful only while `align` is iterating. When the walk leaves a select's
 * UnionParts property, asterisks are expanded and field aliases are generated.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.basevalues.BaseUndefinedValue
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.types.misc.ns.isElementVisible
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.IViewWithParameters
import com.e1c.g5.treesql.IParameterCachingBoundContainer
import com.e1c.g5.treesql.ParameterCachingBound
import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.ExpressionPlace
import com.e1c.g5.treesql.ast.FakeNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.asFilledByErrorRecovery
import com.e1c.g5.treesql.ast.withPosition
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.ast.TypeDescriptorSignificance
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.StructureExpression
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnAliasExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnNumberExpression
import com.e1c.g5.treesql.ast.expressions.related.ExpressionWithDirection
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.expressions.value.NameExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.statements.AsteriskSelectListItem
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement
import com.e1c.g5.treesql.ast.statements.DeleteStatement
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.IFromListOwner
import com.e1c.g5.treesql.ast.statements.ILeafFromListItem
import com.e1c.g5.treesql.ast.statements.IQueryFieldsSource
import com.e1c.g5.treesql.ast.statements.ISelectListItem
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.ast.statements.JoinFromListItem
import com.e1c.g5.treesql.ast.statements.JoinType
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.SubQueryFromListItem
import com.e1c.g5.treesql.ast.statements.UpdateStatement
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue
import com.e1c.g5.treesql.astprocessing.ExpressionPlaceListener
import com.e1c.g5.treesql.astprocessing.IQueryNodeIterator
import com.e1c.g5.treesql.astprocessing.PropertyListener
import com.e1c.g5.treesql.astprocessing.nodeIterator
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.dsl.HostStructureExpression
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.internal.lang.functions.IFunctionCustomLiteralDependencies
import com.e1c.g5.treesql.internal.lang.functions.IFunctionRegistry
import com.e1c.g5.treesql.internal.lang.scopes.UnionPartScope
import com.e1c.g5.treesql.internal.lang.transformation.context.ScopeManager
import com.e1c.g5.treesql.internal.lang.transformation.context.TableAliasGenerator
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.TableLinker
import com.e1c.g5.treesql.internal.lang.validation.CreateTempTableValidator
import com.e1c.g5.treesql.internal.lang.validation.IQueryNodeValidator
import com.e1c.g5.treesql.lang.createValidationException
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5.treesql.lang.parameters.TreeSqlParameter
import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5.treesql.text.TextGenerator
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.LangAlias
import java.math.BigDecimal

/**
 * Class to inline constants & parameters, replace asterisks and resolve names in statements
 *
 *
 * Метод [preTransform] выполняется при первом посещении узла, метод
 * [postTransform] -- при последнем.
 */
internal class StatementAligner(
    private val langAlias: LangAlias,
    private val namespaceContext: INamespaceContext,
    private val ownerName: QNames?,
    textGeneratorFactory: (QueryStringBuilder) -> TextGenerator,
    private val functionRegistry: IFunctionRegistry,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val baseValueConverter: BaseValueConverter<IG5Type>,
    private val parameterContainer: ParameterMetaContainer?,
    private val parameterBoundContainer: IParameterCachingBoundContainer,
    private val tableAliasGenerator: TableAliasGenerator,
    private val scopeManager: ScopeManager,
    private val tableLinker: TableLinker,
    private val nodeValidator: IQueryNodeValidator,
    private val inlineParameters: Boolean,
    private val parameterTypeDeduceMode: Boolean,
    private val unstableAliasesCollector: UnstableAliasesCollector?
) {

    /**
     * Updated by the iterator in `align`; `expressionPlace` reads it to decide whether a constant,
     * parameter or name sits in a column place.
     */
    private val expressionPlaceListener = ExpressionPlaceListener()
    private val propertyListener = PropertyListener()
    /**
     * Property that was current when the previous node was emitted; `align` compares it with the
     * current one to detect that a property has been left. It starts as EMPTY.
     */
    private var previousProperty = PropertyListener.PropertyAndOwner.EMPTY

    /**
     * Read through `typeDescriptorSignificance` by `processParameterExpression` to choose between
     * TYPE_DESCRIPTION and NONE caching bounds.
     */
    private val typeDescriptorSignificanceListener = TypeDescriptorSignificanceListener()

    /**
     * Passed to ShortNamesFixer so that it can reach this aligner's type mirror registry.
     */
    private val customLiteralDependencies = object : IFunctionCustomLiteralDependencies {
        override fun getTypeMirrorRegistry(): ITypeMirrorRegistry<IG5Type> {
            return this@StatementAligner.typeMirrorRegistry
        }
    }

    /**
     * Used on leave of each CreateTempTableStatement, after its children have already been
     * transformed.
     */
    private val createTempTableValidator = CreateTempTableValidator(textGeneratorFactory, langAlias)

    private val expressionPlace: ExpressionPlace
        get() = expressionPlaceListener.currentExpressionPlace

    private val propertyAndOwner: PropertyListener.PropertyAndOwner
        get() = propertyListener.currentProperty

    private val typeDescriptorSignificance: TypeDescriptorSignificance
        get() = typeDescriptorSignificanceListener.current

    /**
     * Выполняет трансформации.
     *
     * @param statement узел типа [IStatement], для которого выполняется трансформация
     */
    fun align(statement: IStatement) {
        // With emitOnLeave each node comes out twice; the listeners are handed to the iterator so
        // the getters above follow its position.
        val iterator = (statement as IQueryNode).nodeIterator(
            emitOnLeave = true,
            propertyListeners = listOf(
                propertyListener,
                typeDescriptorSignificanceListener,
                expressionPlaceListener
            )
        )
        while (iterator.hasNext()) {
            val node = iterator.next()
            // A change of property at the same or a shallower level means the previous property
            // was left. For example, going from UnionParts at level 3 to another property at level
            // 2 triggers onPropertyExit(UnionParts) before the current node is transformed.
            if (propertyAndOwner != previousProperty && propertyAndOwner.level <= previousProperty.level) {
                onPropertyExit(previousProperty)
            }
            // previousEmittedOnLeave tells an entry emission (preTransform) from a leave emission
            // (postTransform) of the same node.
            if (!iterator.previousEmittedOnLeave) {
                preTransform(node, iterator)
            } else {
                postTransform(node, iterator)
            }
            // Recorded only after the transform, so the next comparison sees the property of this
            // node.
            previousProperty = propertyAndOwner
        }
        // The last property may still be open when iteration ends, so it is closed here the same
        // way as in the loop.
        if (propertyAndOwner != previousProperty && propertyAndOwner.level <= previousProperty.level) {
            onPropertyExit(previousProperty)
        }
    }

    private fun preTransform(node: IQueryNode, iterator: IQueryNodeIterator) {
        // Runs on entry, before the FROM items and the expressions below them are visited.
        if (node is IFromListOwner) {
            transformSql89Joins(node.fromList)

            // применить генерацию одинаковых алиасов таблиц в конструкциях FROM и DELETE FROM
            if (node.fromList.isNotEmpty()) {
                // Only the first FROM item is passed; generateTableAliases follows joins into both
                // their left and right sides.
                generateTableAliases(node.fromList.first())
            }
        }

        when (node) {
            // проверить выравнивание частей объединения
            is SelectStatement -> {
                node.checkUnionPartsAligned()
            }

            // полцчить алиас таргет-таблицы
            is UpdateStatement -> {
                // Exactly one of name and alias must be set, otherwise check throws
                // IllegalStateException.
                check(node.name.value == null || node.alias.value == null)
                check(node.name.value != null || node.alias.value != null)
                node.name.value?.also {
                    // The generated alias node takes the name's position and error-recovery flag,
                    // so later messages point at the table name.
                    node.alias = DataNode<String?>(
                        addTargetTable(
                            node,
                            it,
                            node.name.filledByErrorRecovery
                        )
                    ).withPosition(node.name.position).asFilledByErrorRecovery(node.name.filledByErrorRecovery)
                    // The name is cleared because the target now lives in fromList under the
                    // alias.
                    node.name = DataNode(null)
                }
            }

            is DeleteStatement -> {
                // Name and alias may both be set only when the USING list is empty.
                check(node.name.value == null || node.alias.value == null || node.usingList.isEmpty())
                check(node.name.value != null || node.alias.value != null)
                node.name.value?.also {
                    val targetAlias = node.alias.value
                    // Without an alias one is generated and stored; with an explicit alias the
                    // target table is added under it and the alias node is kept as is.
                    if (targetAlias == null) {
                        node.alias = DataNode<String?>(
                            addTargetTable(
                                node,
                                it,
                                node.name.filledByErrorRecovery
                            )
                        ).withPosition(node.name.position).asFilledByErrorRecovery(node.name.filledByErrorRecovery)
                        node.name = DataNode(null)
                    } else {
                        addTargetTable(
                            node,
                            it,
                            node.name.filledByErrorRecovery,
                            targetAlias
                        )
                        node.name = DataNode(null)
                    }
                }
            }

            // коррекция in_list
            is InListExpression -> {
                adjustInListOperand(node)
            }

            // заменить наборы параметров
            is ParameterExpression -> {
                // processParameterExpression may return the same node, a constant, or throw.
                iterator.replace(processParameterExpression(node))
            }

            // swap возможно появившиеся после парсинга RIGHT JOINs
            is JoinFromListItem -> {
                // Only RIGHT joins are changed; other join types are left untouched.
                if (node.type == JoinType.RIGHT) {
                    node.swapRightJointToLeft()
                }
            }

            // заменить host-типы на их аналоги в ExecutionEngine
            is ConstantExpression ->
                iterator.replace(convertHostConstantToBase(node))

            // конвертировать в StructureExpression
            is HostStructureExpression -> {
                iterator.replace(convertHostStructureToStructure(node))
            }

            is NamedFromListItem -> preTransformViewWithParametersFromListItem(node)
        }
    }

    /**
     * Aligns the number of values given to a parameterized view with the view's parameter count.
     * With 3 view parameters and 1 value, two ViewParameterValue(null) entries are appended. With
     * 4 values, a validation error is raised at the position of the value at index 3, the first
     * one in excess.
     */
    private fun preTransformViewWithParametersFromListItem(node: NamedFromListItem) {
        // Value-based sources have no view to check against.
        if (node.kind == NamedFromListItem.NamedItemKind.VALUE_BASED_SOURCE) return
        val view = tableLinker.getView(node)
        if (view !is IViewWithParameters) return
        when {
            node.parameters.size > view.parameters.size -> {
                throw TreeSqlValidationG5Exception(
                    getViewParameterPosition(node, view.parameters.size),
                    messages.too_much_table_parameter_values(node.parameters.size, view.parameters.size)
                )
            }
            node.parameters.size < view.parameters.size -> {
                repeat(view.parameters.size - node.parameters.size) {
                    node.parameters.add(ViewParameterValue(null))
                }
            }
        }
    }

    /**
     * Requires an empty FROM list (check throws otherwise), so the target table becomes its only
     * item, as a NAMED_VIEW.
     */
    private fun addTargetTable(
        statement: IFromListOwner,
        name: IName,
        filledByErrorRecovery: Boolean,
        alias: String
    ) {
        check(statement.fromList.isEmpty())
        val targetTable = NamedFromListItem(
            name,
            alias,
            NamedFromListItem.NamedItemKind.NAMED_VIEW
        ).asFilledByErrorRecovery(filledByErrorRecovery)
        statement.fromList.add(targetTable)
    }

    private fun addTargetTable(
        statement: IFromListOwner,
        name: IName,
        filledByErrorRecovery: Boolean
    ): String {
        // The alias is built from the default table alias for the current language and is returned
        // so the caller can store it on the statement.
        val alias = tableAliasGenerator.generateTableAlias(QueryTerms.DEFAULT_TABLE_ALIAS, langAlias)
        addTargetTable(statement, name, filledByErrorRecovery, alias)
        return alias
    }

    /**
     * Leaf items generate their own alias; join items recurse into both sides; other item kinds
     * are skipped.
     */
    private fun generateTableAliases(vararg items: IFromListItem) {
        for (item in items) {
            when (item) {
                is ILeafFromListItem -> item.generateAlias(tableAliasGenerator, langAlias)
                is JoinFromListItem -> generateTableAliases(item.left, item.right)
            }
        }
    }

    /**
     * Регистрирует границы кеширования параметров списка IN либо подставляет вместо списковых параметров
     * списки констант.
     */
    private fun adjustInListOperand(node: InListExpression) {
        // In type-deduction mode IN lists are left as parsed.
        if (parameterTypeDeduceMode) return

        // Nothing to register when parameters are inlined or there is no container.
        if (inlineParameters || parameterContainer == null) {
            // должно было пройти валидацию на предыдущем этапе
        } else {
            // Each parameter placed directly in the list is registered with a NONE bound; a
            // derivative parameter here fails the check.
            for (it in node.list.asSequence().filterIsInstance<ParameterExpression>()) {
                check(!it.derivative)
                parameterBoundContainer.registerBound(it.name, ParameterCachingBound.NONE)
            }
        }

        // List parameters are flattened into constants. For example, (1, &P, 5) with &P = [2, 3]
        // becomes (1, 2, 3, 5). The new constants take the IN expression's position, and other
        // items are detached with withoutParent before being reused.
        if (inlineParameters && parameterContainer != null) {
            // копируем выражения с заменой списковых параметров на список констант
            node.list = node.list.flatMap {
                val listParameterValue = it.getListParameterValue()
                if (listParameterValue != null) {
                    listParameterValue.values.map {
                        ConstantExpression.Description.arbitrary(it).withPosition(node.position)
                    }
                } else {
                    listOf(it.withoutParent())
                }
            }.toMutableList()
        }
    }

    /**
     * Returns null for non-parameters and for parameters whose value is not a list; calling it
     * without a container throws.
     */
    private fun IExpression.getListParameterValue(): TreeSqlParameter.ListValue? {
        checkNotNull(parameterContainer) // если используются параметры, он должен быть
        if (this !is ParameterExpression) return null
        return parameterContainer.getParameter(name, position) as? TreeSqlParameter.ListValue
    }

    private fun processParameterExpression(node: ParameterExpression): IExpression {
        // Without a container, or while deducing types, parameters are left as they are.
        if (parameterContainer == null || parameterTypeDeduceMode) return node

        val parameter = parameterContainer.getParameter(node.name, node.position)
        // Not inlining: the bound is TYPE_DESCRIPTION when the parameter is inside a significant
        // type descriptor, otherwise NONE.
        if (!inlineParameters) {
            // проверяем появление в значимом месте ClauseTypeDescription
            val bound = if (typeDescriptorSignificance == TypeDescriptorSignificance.SIGNIFICANT)
                ParameterCachingBound.TYPE_DESCRIPTION else ParameterCachingBound.NONE
            check(!node.derivative)
            parameterBoundContainer.registerBound(node.name, bound)
        }
        // Parameters that carry no value stay as parameter nodes.
        if (parameter !is TreeSqlParameter.IWithValue) return node // параметр без значения не конст. и по нему нет ошибки
        val valueParameter = parameter as? TreeSqlParameter.SingleValue

        // When not inlining, list parameters and single values other than null or
        // BaseUndefinedValue stay as parameters. A single value of null or undefined falls through
        // and becomes a constant. When inlining, every valued parameter continues below.
        if (!inlineParameters && (valueParameter == null
                    || valueParameter.value != null && valueParameter.value != BaseUndefinedValue)
        ) {
            return node
        }
        // Reached only for a list value while inlining, since a list cannot stand in for a single
        // expression.
        if (valueParameter == null) {
            throw createValidationException(
                node,
                messages.list_parameter_can_not_be_used_in_expression(node.name.mainName)
            )
        }
        // The constant inherits the parameter's position so errors still point at it.
        return ConstantExpression.Description.arbitrary(valueParameter.value).withPosition(node.position)
    }

    private fun convertHostConstantToBase(node: ConstantExpression): ConstantExpression {
        // Host constants must carry a non-null value; checkNotNull throws IllegalStateException
        // with the given message.
        if (!node.isHost) return node
        val hostValue = node.value
        checkNotNull(hostValue) { "java null in host constant" }

        val baseValue = convertHostValueToBase(baseValueConverter, hostValue, langAlias, node.position)
        return ConstantExpression.Description.arbitrary(baseValue).withPosition(node.position)
    }

    private fun convertHostStructureToStructure(node: HostStructureExpression): StructureExpression {
        // The host structure's type must map to a StructuralTypeMirror, otherwise require throws
        // IllegalArgumentException; field values are detached before being moved into the new
        // node.
        val typeMirror = typeMirrorRegistry.getTypeMirror(node.structureType)
        require(typeMirror is StructuralTypeMirror)
        return StructureExpression(
            typeMirror,
            node.fieldValues.asSequence().map { it.withoutParent() }.toMutableList()
        )
    }


    private fun postTransform(node: IQueryNode, iterator: IQueryNodeIterator) {
        when (node) {
            // inline индексов
            is ConstantExpression -> {
                // In a column place, an integral BigDecimal directly under a direction item or a
                // select becomes a column number. ORDER BY 2 gives scale 0 and
                // ColumnNumberExpression(2), while 2.0 has scale 1 and stays a constant.
                // intValueExact throws ArithmeticException when the value does not fit in Int.
                if (expressionPlace in ExpressionPlace.COLUMN_PLACES) {
                    if ((node.parent is ExpressionWithDirection
                                || node.parent is SelectStatement)
                    ) {
                        node.value.run {
                            if (this is BigDecimal && scale() <= 0) {
                                iterator.replace(ColumnNumberExpression(intValueExact()).withPosition(node.position))
                            }
                        }
                    }
                }
            }

            // запрет использования непосредствнных по значению параметров в данной, неоднозначной роли
            // Преобразования в ConstantExpression уже должен был произойти.
            is ParameterExpression -> {
                // Runs on leave, after preTransform has had its chance to inline the parameter. A
                // parameter still standing alone in a column place is rejected.
                if (expressionPlace in ExpressionPlace.COLUMN_PLACES && node.parent !is IExpression) {
                    throw createValidationException(
                        node,
                        messages.parameters_use_as_immediate_order_and_index_items_not_supported()
                    )
                }
            }

            is NameExpression -> {
                // The returned node is not needed here; the replacement is done through the
                // iterator.
                processNameExpression(node, iterator)
            }

            is CreateTempTableStatement -> {
                createTempTableValidator.validate(node)
            }
        }
    }

    private fun processNameExpression(node: NameExpression, iterator: IQueryNodeIterator): IQueryNode {
        // change into ColumnAlias if matches
        if (expressionPlace in ExpressionPlace.COLUMN_PLACES && node.parent !is IExpression) {
            val aliased = replaceWithColumnAlias(node)
            if (aliased != null) {
                iterator.replace(aliased)
                return aliased
            }
        }

        // ShortNamesFixer yields null when it cannot handle the name, and then LongNamesFixer
        // resolves it.
        val replaced = ShortNamesFixer.processName(functionRegistry, customLiteralDependencies, namespaceContext, node)
            ?: LongNamesFixer.processName(scopeManager, typeMirrorRegistry, namespaceContext, ownerName, langAlias, node)
        iterator.replace(replaced)
        return replaced
    }

    private fun replaceWithColumnAlias(expression: NameExpression): IExpression? {
        // Multi-part names never match a column alias.
        val columnName = expression.nameParts.singleOrNull() ?: return null
        // nearest enclosing select statement
        var current: IQueryNode = expression
        var union: SelectStatement? = null
        // Walks up the parent chain to the nearest SelectStatement, stopping at FakeNode, which
        // marks the top of the tree; finding no select throws IllegalArgumentException.
        while (true) {
            if (current is SelectStatement) {
                union = current
                break
            }
            if (current.parent == FakeNode) {
                break
            }
            current = current.parent
        }
        if (union == null) {
            throw IllegalArgumentException("Enclosing scope not found for $expression (${expression.javaClass})")
        }
        // Aliases are taken from the first union part. The cast and !! throw unless asterisks have
        // already been expanded and aliases generated, which onPropertyExit does.
        val aliases = union.unionParts.first().selectList.asSequence().map {
            it as ExpressionSelectListItem // asterisks already replaced
            it.alias!!
        }
        // No match returns null, so the caller falls back to ordinary name resolution.
        if (aliases.none { it == columnName }) return null
        return ColumnAliasExpression(columnName).withPosition(expression.position)
    }

    private fun onPropertyExit(property: PropertyListener.PropertyAndOwner) {
        // Only leaving a select's UnionParts triggers asterisk expansion and field alias
        // generation, in that order, because the generated aliases cover the expanded columns.
        if (property.property === SelectStatement.Property.UnionParts) {
            val select = property.owner as SelectStatement
            replaceAsteriskSelectListItems(select)
            val unstableAliasesCollectorToUse =
                if (select.parent is IExpression) {
                    // subquery inside an expression
                    null
                } else {
                    unstableAliasesCollector
                }
            generateFieldAliases(select, langAlias, unstableAliasesCollectorToUse)
        }
    }

    /**
     * Возвращает позицию выражения-параметра ViewParameterValue
     *
     * @param node    обрабатываемый узел-источник с параметрами для представлений
     * @param position индекс выражения-параметра ViewParameterValue начиная с нуля
     * @return позиция выражения ViewParameterValue или позицию источника данных, если позиция отсутствует
     */
    private fun getViewParameterPosition(node: NamedFromListItem, position: Int): TextPosition? {
        // The cast assumes the item at this index is a ViewParameterValue; when it has no
        // position, the source's position is used instead.
        val expressionValue = (node.parameters[position] as ViewParameterValue)
        return expressionValue.position ?: node.position
    }

    /**
     * Replaces asterisk select list items of [statement] with individual columns.
     *
     * @param statement statement
     */
    private fun replaceAsteriskSelectListItems(statement: SelectStatement) {
        // Walks the first part's select list by index; at each index every union part either keeps
        // its expression item or expands its asterisk into columns. All parts are then widened to
        // the largest count, padding with NULL constants. For example, part A has * over 3 columns
        // and part B has x: the width is 3, A gets 3 fields, B gets x, NULL, NULL, and the index
        // advances by 3.
        var sourceItemIndex = 0
        // The size is reread every time because the list grows as asterisks are expanded.
        while (sourceItemIndex < statement.unionParts[0].selectList.size) {
            val replacedItems = mutableListOf<MutableList<ISelectListItem>>()
            var replacedSomething = false
            for (unionPart in statement.unionParts) {
                val scope = scopeManager.findScope(unionPart) as UnionPartScope
                // Parts stay equal in length, since each part's item at this index is replaced by
                // exactly replacedWidth items.
                val sourceItem = unionPart.selectList[sourceItemIndex]
                if (sourceItem is ExpressionSelectListItem) {
                    replacedItems.add(mutableListOf(sourceItem))
                    continue
                }

                replacedSomething = true
                // Any item that is not an expression item must be an asterisk; the cast throws
                // otherwise.
                sourceItem as AsteriskSelectListItem

                unstableAliasesCollector?.collect(
                    sourceItem,
                    UnstableAliasInfo.AsteriskSelectListItem
                )

                // evaluate table name for the asterisk
                val tableAlias = sourceItem.tableAlias
                // An unqualified asterisk needs exactly one FROM item, and it must be a leaf; a
                // qualified one is resolved through the union part's scope.
                val table: IQueryFieldsSource = if (tableAlias == null) {
                    if (unionPart.fromList.size != 1 || unionPart.fromList.single() !is ILeafFromListItem) {
                        throw createValidationException(
                            unionPart,
                            messages.unqualified_asterisk_supports_only_one_table()
                        )
                    }
                    unionPart.fromList.first() as ILeafFromListItem
                } else {
                    scope.getTable(tableAlias, sourceItem.position)
                }

                // unfolding asterisk into list of columns
                val tableColumns = getTableColumnsForSelectAll(table)
                // Each column becomes a field qualified by the table's alias; the item alias stays
                // null for generateFieldAliases to fill.
                val unionPartReplacedItems = tableColumns.map { column ->
                    val fieldExpression = FieldExpression(
                        table.alias,
                        column.getName(langAlias)
                    ).withPosition(sourceItem.position)
                    ExpressionSelectListItem(
                        fieldExpression,
                        null
                    )
                        .withPosition(sourceItem.position)
                }
                replacedItems.add(unionPartReplacedItems.toMutableList())
            }
            // No asterisk at this index in any part, so nothing changes and the next index is
            // examined.
            if (!replacedSomething) {
                sourceItemIndex++
                continue
            }

            // replacedItems has one entry per union part, so reduce gets a non-empty list as long
            // as the select has at least one part.
            val replacedWidth = replacedItems
                .map(MutableCollection<*>::size)
                .reduce(::maxOf)

            for ((unionPartIndex, unionPartReplacedItems) in replacedItems.withIndex()) {
                val unionPart = statement.unionParts[unionPartIndex]
                // The position is taken before removal and used for the padding NULL items.
                val parserContext = unionPart.selectList[sourceItemIndex].position
                unionPart.selectList.removeAt(sourceItemIndex)
                for (itemIndex in unionPartReplacedItems.indices) {
                    unionPart.selectList.add(sourceItemIndex + itemIndex, unionPartReplacedItems[itemIndex])
                }

                // Parts with fewer columns than replacedWidth are padded so that all parts keep
                // the same width.
                for (itemIndex in unionPartReplacedItems.size until replacedWidth) {
                    unionPart.selectList.add(
                        sourceItemIndex + itemIndex,
                        ExpressionSelectListItem(
                            ConstantExpression.Description.nullConst().withPosition(parserContext),
                            null
                        ).withPosition(parserContext)
                    )
                }
            }
            // Skips the inserted items so that they are not examined again.
            sourceItemIndex += replacedWidth
        }
    }

    /**
     * For a subquery source, its select list is validated and the aliases of its first union part
     * are used. For a view, its fields are filtered by visibility in the namespace context.
     */
    private fun getTableColumnsForSelectAll(table: IQueryFieldsSource): List<TableColumn> {
        if (table is SubQueryFromListItem) {
            nodeValidator.validateSelectList(table.subQuery)
            return table.subQuery.unionParts.first().selectList.map {
                it as ExpressionSelectListItem // asterisks already replaced
                TableColumn.SelectColumn(it.alias!!)
            }
        }

        val view = tableLinker.getView(table)
        return view.fields.filter {
            namespaceContext.isElementVisible(it)
        }.map {
            TableColumn.ViewField(it)
        }
    }

    /**
     * Unifies the two column sources for expansion: view fields, named per language, and subquery
     * aliases, which do not depend on the language.
     */
    sealed class TableColumn {

        class ViewField(private val field: IField) : TableColumn() {
            override fun getName(alias: LangAlias): String {
                // The field's name term is rendered in the requested language.
                return field.nameTerm.inLang(alias)
            }
        }

        class SelectColumn(private val columnAlias: String) : TableColumn() {
            override fun getName(alias: LangAlias): String {
                // A subquery alias is returned as is, whatever the language alias.
                return columnAlias
            }
        }

        abstract fun getName(alias: LangAlias): String
    }

}
