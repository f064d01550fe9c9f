/*
 * Rewrites parsed statements into sliced form, where each field or expression is expanded into one
 * database column or value per slot and per essence of its type mapping, and wraps the result in
 * the matching SlicedStatement variant. processStatement dispatches by statement kind. Select
 * paths get ColumnMapping lists from ResultMapper and slice union parts, ORDER BY, INDEX BY and
 * additional fields against them, while insert, update and create-index paths take their slots
 * from the target view's field mappings. Expression slicing is delegated to the slicing facade,
 * which shares the selectColumnMappings map where mappings are recorded once per query node.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound

import com.e1c.g5.datalayer.mapping.FieldMapping
import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverterProvider
import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.misc.zipAll
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.dbms.DB_TYPE_MAP
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.IEmptyView
import com.e1c.g5.datalayer.views.IExpressionField
import com.e1c.g5.datalayer.views.IIdentityField
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5.datalayer.views.ITvfView
import com.e1c.g5.datalayer.views.IView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.datalayer.views.ViewParameterDeclaration
import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnAliasExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnNumberExpression
import com.e1c.g5.treesql.ast.expressions.related.ExpressionWithDirection
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.misc.deepCopy
import com.e1c.g5.treesql.ast.statements.CreateIndexStatement
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement
import com.e1c.g5.treesql.ast.statements.DeleteStatement
import com.e1c.g5.treesql.ast.statements.DropStatement
import com.e1c.g5.treesql.ast.statements.ExpressionInsertValue
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.IInsertStatement
import com.e1c.g5.treesql.ast.statements.ISelectListItem
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.ast.statements.InsertSelectStatement
import com.e1c.g5.treesql.ast.statements.InsertValuesStatement
import com.e1c.g5.treesql.ast.statements.JoinFromListItem
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.QueryExternalName
import com.e1c.g5.treesql.ast.statements.RestrictionMode
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.SetExpressionsFieldValue
import com.e1c.g5.treesql.ast.statements.SubQueryFromListItem
import com.e1c.g5.treesql.ast.statements.TruncateStatement
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.ast.statements.UpdateStatement
import com.e1c.g5.treesql.ast.statements.leafFromListSequence
import com.e1c.g5.treesql.ast.statements.supplementary.FieldAndEssence
import com.e1c.g5.treesql.ast.statements.supplementary.FieldTypeDescription
import com.e1c.g5.treesql.ast.statements.supplementary.IFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.IdentityFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.RegularFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue
import com.e1c.g5.treesql.internal.lang.transformation.compound.SlicedStatement.SlicedCreateIndex
import com.e1c.g5.treesql.internal.lang.transformation.compound.SlicedStatement.SlicedCreateTempTable
import com.e1c.g5.treesql.internal.lang.transformation.compound.SlicedStatement.SlicedDelete
import com.e1c.g5.treesql.internal.lang.transformation.compound.SlicedStatement.SlicedDrop
import com.e1c.g5.treesql.internal.lang.transformation.compound.SlicedStatement.SlicedInsert
import com.e1c.g5.treesql.internal.lang.transformation.compound.SlicedStatement.SlicedSelect
import com.e1c.g5.treesql.internal.lang.transformation.compound.SlicedStatement.SlicedTruncate
import com.e1c.g5.treesql.internal.lang.transformation.compound.SlicedStatement.SlicedUpdate
import com.e1c.g5.treesql.internal.lang.transformation.getUsedFields
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.createExpressionSlicingFacade
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicerFactory
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.TableLinker
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.getNamedView
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.lang.execution.ColumnMapping
import com.e1c.g5.treesql.lang.transformation.context.getFieldMapping
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.LangAlias

/**
 * Only the constructor parameters declared as val are kept as fields; the others are used only to
 * build the slicing facade below.
 */
class StatementSlicer(
	private val langAlias: LangAlias,
	converterProvider: IValueDbConverterProvider,
	private val typesMapping: ITypesMapping,
	typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
	dbTypeRegistry : IDbTypeRegistry,
	private val viewProvider: IViewProvider,
	private val viewMappingProvider: IViewMappingProvider,
	slicerFactory: IExpressionSlicerFactory,
	private val tableLinker: TableLinker,
	private val domainTypeCalculator: ITypeCalculator,
	domainTypeCalculatorForDetached: ITypeCalculator,
	dbTypeCalculator : ITypeCalculator,
) {

	/**
	 * Column mappings per query node, keyed by the node's surrogate id, each mapping a field's
	 * English name to its FieldMapping. Entries are added only by addSelectColumnMappings, for
	 * sliced selects and for empty views turned into subqueries, and this class never removes
	 * them.
	 */
	private val selectColumnMappings: MutableMap<Int, Map<String, FieldMapping>> = mutableMapOf()

	/**
	 * Declared after selectColumnMappings because property initializers run in declaration order,
	 * and the map has to exist when it is passed in. The facade receives the same mutable map
	 * object, so entries this slicer adds later are visible through it. The facade also receives
	 * this slicer itself.
	 */
	internal val slicingFacade = createExpressionSlicingFacade(
		dbTypeRegistry, converterProvider,
		domainTypeCalculator, domainTypeCalculatorForDetached, dbTypeCalculator, typesMapping,
		typeMirrorRegistry, selectColumnMappings, slicerFactory, this,
	)

	fun getSlicingFacade() = slicingFacade


	/**
	 * A target field together with the essence sets of its storage slots, one set per slot, in the
	 * order of the field mapping's dbFields.
	 */
	private data class FieldEssences(val field: IField, val slots: List<Set<IDbFieldEssence>>)

	/**
	 * Records which FieldMapping each field's English name maps to for one query node, pairing
	 * names and mappings by position. A field whose English name is null makes requireNoNulls
	 * throw, and if two fields share a name, toMap keeps the later pair.
	 */
	private fun addSelectColumnMappings(
		node: IQueryNode,
		fields: List<IField>,
		columnMappings: List<ColumnMapping>
	) {
		/**
		 * A node may be registered only once; a second call for the same surrogate id fails with
		 * IllegalStateException instead of overwriting the entry.
		 */
		if (selectColumnMappings[node.getOrGenerateSurrogateId()] != null) error("selectColumnMappings for $node already set")
		selectColumnMappings[node.getOrGenerateSurrogateId()] = fields.asSequence()
			.map { field -> field.nameTerm.en() }
			.requireNoNulls()
			.zipAll(columnMappings.asSequence().map { cm -> cm.fieldMapping })
			.toMap()
	}

	/**
	 * Dispatches by statement kind. selectColumns matters only for a plain select: when it is
	 * given, the select is sliced to those caller-supplied column types instead of its own view's
	 * field types, and its mappings are not recorded in selectColumnMappings.
	 */
	fun processStatement(
		statement: IStatement,
		selectColumns: List<ColumnSlicingInfo>?
	): SlicedStatement {
		return when (statement) {
			is IInsertStatement -> processInsert(statement)
			is SelectStatement -> {
				// This path does not handle selects that create a temp table; require throws
				// IllegalArgumentException for them.
				require(statement.isTempTableCreation().not())
				if (selectColumns == null) processSelect(statement)
				else processSelectColumns(statement, selectColumns)
			}
			is UpdateStatement -> processUpdate(statement)
			is DeleteStatement -> processDelete(statement)
			is DropStatement -> processDrop(statement)
			is TruncateStatement -> processTruncate(statement)
			is CreateTempTableStatement -> processCreateTempTable(statement)
			is CreateIndexStatement -> processCreateIndex(statement)
			else -> throw IllegalArgumentException()
		}
	}

	/**
	 * Slices a select by the types of its linked view fields and records the resulting column
	 * mappings under the select node, so each nested subquery gets its own entry.
	 */
	private fun processSelect(select: SelectStatement): SlicedStatement {
		val view = tableLinker.getSelectView(select)

		return processSelectFields(select, view.fields).also {
			addSelectColumnMappings(select, view.fields, it.mappings)
		}
	}

	/**
	 * Builds one ColumnSlicingInfo per field from its translated type domain, turning the essences
	 * of each slot into a list. ResultMapper turns these into column mappings, and the select is
	 * sliced with them. Nothing is recorded here, so an insert's select can also be sliced against
	 * the target table's fields.
	 */
	private fun processSelectFields(
		select: SelectStatement,
		fields: List<IField>
	): SlicedSelect {

		val typeMirrorRegistry = slicingFacade.domainTypeMirrorRegistry

		val columnsInfo = fields
			.asSequence()
			.map { field -> field.toTypeDomain(typeMirrorRegistry) }
			.map { typeDomain ->
				ColumnSlicingInfo(
					typeDomain.typeSet, typesMapping.getEssences(typeDomain).map {
						it.toList()
					})
			}
			.toList()

		val columnMappings = ResultMapper.generate(fields, columnsInfo)
		return processSelect(select, columnMappings)
	}

	private fun processSelectColumns(
		select: SelectStatement,
		columnsInfo: List<ColumnSlicingInfo>
	): SlicedSelect {

		val columnMappings =
			ResultMapper.generate(tableLinker.getSelectView(select).fields, columnsInfo)

		return processSelect(select, columnMappings)
	}

	/**
	 * Every select path ends here. Every union part is sliced against the same columnMappings, so
	 * each part yields the same aliases in the same order. Union types are copied unchanged, and
	 * fetch and offset are each sliced as a single decimal value.
	 */
	private fun processSelect(select: SelectStatement, columnMappings: List<ColumnMapping>): SlicedSelect {
		val unionParts: MutableList<UnionPart> = select.unionParts.asSequence()
			.map { unionPart -> processUnionPart(unionPart, columnMappings) }
			.toMutableList()

		val unionTypes = ArrayList(select.unionTypes)

		val orderBy = sliceOrderBy(select, columnMappings)

		val fetch = select.fetch?.let { fetch ->
			sliceDecimal(fetch)
		}

		val offset = select.offset?.let { offset ->
			sliceDecimal(offset)
		}

		val indexBy = sliceIndexBy(select, columnMappings)

		val additionalFields = sliceAdditionalFields(select, columnMappings)

		val slicedSelect = SelectStatement(
			unionParts,
			unionTypes,
			orderBy,
			fetch,
			offset,
			indexBy,
			additionalFields
		)
		return SlicedSelect(
			slicedSelect,
			columnMappings
		)
	}

	/**
	 * Keeps the target name and alias and slices only the USING list and the WHERE predicate. The
	 * alias must be set, which is verified only when slow checks are on.
	 */
	private fun processDelete(statement: DeleteStatement): SlicedDelete {
		if (DO_SLOW_CHECK) {
			check(statement.alias.value != null) { "" }
		}
		val from = statement.usingList.sliceFromList()

		val where = statement.where?.let { slicingFacade.slicePredicateExpression(it) }

		val delete = DeleteStatement(
			statement.name,
			statement.alias, from, where
		)
		return SlicedDelete(delete)
	}


	/**
	 * Resolves each named field on the view and pairs it with the key sets of its mapping's
	 * dbFields, one set per slot. The result is a lazy sequence, so every traversal repeats the
	 * getField and getFieldMapping lookups.
	 */
	private fun INamedView.getTargetFieldEssences(
		fields: Sequence<String>
	): Sequence<FieldEssences> {
		return fields
			.map { fieldName ->
				this.getField(fieldName)
			}
			.map { field ->
				val essences = viewMappingProvider.getFieldMapping(field).dbFields.map { it.keys }
				FieldEssences(field, essences)
			}
	}


	/**
	 * Expands each listed target field into one insert column per slot and essence, and slices the
	 * source, values or select, to the same layout. It then checks that the column names line up
	 * with the field and essence pairs and that the insert covers every stored field before
	 * attaching those pairs.
	 */
	private fun processInsert(statement: IInsertStatement): SlicedInsert {
		val view = viewProvider.getNamedView(
			langAlias,
			null, null,
			statement.name,
			statement.position
		)

		val fieldEssences =
			view.getTargetFieldEssences(statement.fields.asSequence())

		// One entry per slot essence, each being the field's English name. Example: a field whose
		// slots hold essences {A, B} and {C} contributes its name three times.
		val resultFields = fieldEssences
			.flatMap { fe -> fe.slots.asSequence().flatMap { slot -> slot.asSequence().map { fe.field.nameTerm.en() } } }
			.toMutableList()

		val resultStatement: IInsertStatement = when (statement) {
			is InsertValuesStatement -> processInsertValues(statement, fieldEssences, resultFields)
			is InsertSelectStatement -> processInsertSelect(statement, fieldEssences, resultFields)
			else -> throw IllegalStateException()
		}

		// Uses the same traversal order as resultFields, so position i here describes column i of
		// the sliced insert. Each essence is bound to its slot index with forSlot.
		val resultEssences = fieldEssences
			.flatMap { fe ->
				fe.slots.asSequence().flatMapIndexed { slotIndex, slot -> slot.asSequence().map { essence -> FieldAndEssence(fe.field, essence.forSlot(slotIndex)) } }
			}
			.toList()

		// Each column name must be the English or Russian name of the field paired with it by
		// position.
		check(
			resultStatement.fields.zipAll(resultEssences)
				.all { (field, fe) ->
					field == fe.field.nameTerm.en() || field == fe.field.nameTerm.ru()
				}
		)

		// Set of English name and slot essence pairs, checked against in the coverage test below.
		val resultEssenceSet = resultEssences.map { it.field.nameTerm.en() to it.slotEssence }.toHashSet()

		// Every stored field of the target view (table fields that are neither expression fields nor
		// identity fields, which the database numbers) must be covered by some name and essence pair
		// in the insert, so the insert must list all of them.
		check(
			view.fields.asSequence()
				.filterIsInstance<ITableField>()
				.filter { it !is IExpressionField && it !is IIdentityField }
				.map { it.nameTerm.en() to viewMappingProvider.getFieldMapping(it) }
				.flatMap { (name, fieldMapping) ->
					fieldMapping.dbFields.asSequence()
						.flatMapIndexed { slotIndex, es ->
							es.keys.asSequence()
								.map { essence -> name to essence.forSlot(slotIndex) }
						}
				}
				.all { it in resultEssenceSet }
		)
		// Attaches the ordered pairs to the sliced statement; as checked above, they match its
		// column list position by position.
		resultStatement.fieldEssences = resultEssences

		return SlicedInsert(
			resultStatement
		)
	}


	/**
	 * Each source value must be an ExpressionInsertValue, or the cast fails, and it is sliced once
	 * for every slot essence of its field. Example: a value for a field with slots {A, B} and {C}
	 * becomes three values, in the same order as resultFields.
	 */
	private fun processInsertValues(
		statement: InsertValuesStatement,
		essences: Sequence<FieldEssences>,
		resultFields: MutableList<String>
	): InsertValuesStatement {

		// Values pair with target fields by position. Each sliced value becomes its own insert
		// value.
		val values = statement.values.asSequence()
			.map { (it as ExpressionInsertValue).expression }
			.zipAll(essences)
			.flatMap { (expression, fieldEssences) ->
				fieldEssences.slots.asSequence().flatMapIndexed { slotIndex, slot ->
					slot.asSequence().map { essence ->
						slicingFacade.sliceValueExpression(expression, essence.forSlot(slotIndex))
					}
				}
			}
			.map { ExpressionInsertValue(it) }
			.toMutableList()


		// The value count must equal the expanded column count that processInsert built.
		check(resultFields.size == values.size)

		return InsertValuesStatement(
			statement.name,
			resultFields,
			values,
			statement.isUnique
		)
	}

	/**
	 * Slices the inner select against the target table's field types, not its own column types, so
	 * each selected expression is split the same way as the column it fills.
	 */
	private fun processInsertSelect(
		statement: InsertSelectStatement,
		fieldEssences: Sequence<FieldEssences>,
		resultFields: MutableList<String>
	): InsertSelectStatement {

		// Only the statement is kept; the column mappings are discarded and not recorded.
		val resultSelect = processSelectFields(statement.select, fieldEssences.map { it.field }.toList()).statement

		// The first union part must select exactly one item per expanded target column.
		check(resultFields.size == resultSelect.unionParts.first().selectList.size)

		return InsertSelectStatement(statement.name, resultFields, resultSelect, statement.isUnique)
	}


	/**
	 * Slices the FROM list and the WHERE predicate, then expands every SET field into one
	 * assignment per slot essence of the target field, named by the field's English name.
	 */
	private fun processUpdate(statement: UpdateStatement): SlicedUpdate {
		if (DO_SLOW_CHECK) {
			check(statement.alias.value != null) { "" }
		}
		val from = statement.fromList.sliceFromList()

		val where = statement.where?.let { slicingFacade.slicePredicateExpression(it) }


		// When the UPDATE names no table directly, the target is the single named leaf of the FROM
		// list whose alias equals the statement alias. single throws if no item or several items
		// match.
		val targetName = statement.name.value
			?: run {
				statement.fromList.leafFromListSequence()
					.filterIsInstance<NamedFromListItem>()
					.single { it.alias == statement.alias.value }
					.name
			}

		val view0 = viewProvider.getNamedView(
			langAlias,
			null, null,
			targetName,
			statement.position
		)

		// Lazy, so it is evaluated again both by the zip below and by the resultEssences
		// traversal.
		val fieldEssences = view0.getTargetFieldEssences(statement.fieldValues.asSequence().map { it.field })

		// Each SET value must be a SetExpressionsFieldValue. Example: SET f = x, where f has slots
		// {A} and {B}, yields f = x sliced for A and f = x sliced for B.
		val values = statement.fieldValues.asSequence()
			.map { it as SetExpressionsFieldValue }
			.zipAll(fieldEssences)
			.flatMap { (setFieldValue, fieldEssences) ->
				fieldEssences.slots.asSequence().flatMapIndexed { slotIndex, slot ->
					slot.asSequence().map { essence ->
						SetExpressionsFieldValue(
							fieldEssences.field.nameTerm.en(),
							slicingFacade.sliceValueExpression(setFieldValue.value, essence.forSlot(slotIndex))
						)
					}
				}
			}
			.toMutableList()


		val resultStatement = UpdateStatement(statement.name, statement.alias, values, from, where)

		// Built in the same order as values, so the check below can compare the two by position.
		val resultEssences = fieldEssences
			.flatMap { fe ->
				fe.slots.asSequence().flatMapIndexed { slotIndex, slot -> slot.asSequence().map { essence -> FieldAndEssence(fe.field, essence.forSlot(slotIndex)) } }
			}
			.toList()

		check(
			resultStatement.fieldValues.asSequence()
				.zipAll(resultEssences.asSequence())
				.all { (field, fe) ->
					field.field == fe.field.nameTerm.en() || field.field == fe.field.nameTerm.ru()
				}
		)

		resultStatement.fieldEssences = resultEssences.toMutableList()

		return SlicedUpdate(resultStatement)
	}


	/**
	 * Slices a numeric expression such as TOP, FETCH or OFFSET into one value of the decimal
	 * mapping's essence, bound to slot 0.
	 */
	private fun sliceDecimal(node: IExpression): IExpression =
		slicingFacade.sliceValueExpression(node, typesMapping.getMapping(PrimitiveTypeNature.Decimal).essence.forSlot(0))

	/**
	 * Slices every item of a FROM list in order into a new mutable list.
	 */
	private fun List<IFromListItem>.sliceFromList() = this.map { it.sliceFromListItem() }.toMutableList()

	/**
	 * Rebuilds one union part with sliced expressions. Restriction mode, the distinct flag and the
	 * annotation are reused as they are, and forUpdate is copied. INTO keeps only a temp-table
	 * external name; any other kind becomes null through the safe cast.
	 */
	private fun processUnionPart(unionPart: UnionPart, columnMappings: List<ColumnMapping>): UnionPart {

		val fromList = unionPart.fromList.sliceFromList()

		val restrictionMode = unionPart.restrictionMode

		val distinct = unionPart.distinct

		val top = unionPart.top?.let { top ->
			sliceDecimal(top)
		}

		val selectList =
			unionPart.sliceSelectList(columnMappings)

		val into = unionPart.externalName?.value?.let { it as? QueryExternalName.Temp }

		val where = unionPart.where?.let { slicingFacade.slicePredicateExpression(it) }

		val groupBy = unionPart.sliceGroupBy()

		val having = unionPart.having?.let { slicingFacade.slicePredicateExpression(it) }

		val forUpdate = ArrayList(unionPart.forUpdate)

		val annotation = unionPart.annotation

		return UnionPart(
			restrictionMode,
			distinct,
			top,
			selectList,
			into,
			fromList,
			where,
			groupBy,
			having,
			forUpdate,
			annotation
		).also {
			// distinctOn is not a constructor argument, so it is set on the new part after
			// construction, sliced the same way as GROUP BY.
			it.distinctOn = unionPart.distinctOn.sliceValueExpressionList()
		}
	}

	/**
	 * Expands each select item into one item per essence and column pair of its column mapping,
	 * aliased with that column's alias; every item must be an ExpressionSelectListItem. Example: a
	 * mapping with one slot holding (E1, c1) and (E2, c2) yields two items, aliased c1 and c2.
	 */
	private fun UnionPart.sliceSelectList(
		columnMappings: List<ColumnMapping>
	): MutableList<ISelectListItem> {

		return selectList.asSequence()
			.map { it as ExpressionSelectListItem }
			.map { it.expression }
			.zipAll(columnMappings.asSequence())
			.flatMap { (expression, columnMapping) ->
				columnMapping.columnSlots.asSequence().mapIndexed { slotIndex, slot ->
					slot.asSequence().map { (essence, column) ->
						ExpressionSelectListItem(
							slicingFacade.sliceValueExpression(expression, essence.forSlot(slotIndex)),
							column.alias
						)
					}
				}.flatten()
			}
			.toMutableList()
	}

	private fun UnionPart.sliceGroupBy(): MutableList<IExpression> {

		return groupBy.sliceValueExpressionList()
	}

	/**
	 * Slices each expression for every essence of every slot of its computed type, then removes
	 * duplicates across the whole list. Two source expressions that slice to equal expressions
	 * therefore produce one entry.
	 */
	private fun List<IExpression>.sliceValueExpressionList(): MutableList<IExpression> {
		return this.asSequence()
			.flatMap { expression ->
				typesMapping.getEssences(domainTypeCalculator, expression).asSequence()
					.mapIndexed { slotIndex, essences ->
						essences.map { essence -> slicingFacade.sliceValueExpression(expression, essence.forSlot(slotIndex)) }
					}
					.flatten()
			}
			.distinct()
			.toMutableList()
	}

	/**
	 * Joins are sliced recursively together with their condition. Subqueries go through
	 * processSelect and so register their own column mappings, and named items are resolved
	 * through the table linker. Any other item kind is rejected with IllegalStateException.
	 */
	private fun IFromListItem.sliceFromListItem(): IFromListItem {
		return when (val item = this) {
			is JoinFromListItem ->
				JoinFromListItem(
					item.left.sliceFromListItem(),
					item.right.sliceFromListItem(),
					item.type,
					slicingFacade.slicePredicateExpression(item.condition),
					item.lateral
				)

			is SubQueryFromListItem -> {
				val statement = processSelect(item.subQuery).statement as SelectStatement
				SubQueryFromListItem(statement, item.alias)
			}
			is NamedFromListItem -> {
				val view = tableLinker.getView(item)
				// Empty views are handled before the named-item path, which would otherwise keep
				// the item as a table reference.
				if (view is IEmptyView) return item.sliceEmptyView(view)

				return item.sliceNamedFromListItem(view)
			}

			else -> throw IllegalStateException()
		}
	}

	/**
	 * A regular view keeps its reference as a deep copy and must carry no parameters. For a
	 * table-valued function view, each parameter value is sliced as a single primitive value, and
	 * the item is marked SLICED_TABLE_VALUED_FUNCTION.
	 */
	private fun NamedFromListItem.sliceNamedFromListItem(view: IView): IFromListItem {


		if (view !is ITvfView) {
			check(parameters.isEmpty()) { "Unexpected view parameters in slicer: $this" }
			return deepCopy()
		}

		val slicedParameters = ArrayList<ViewParameterValue>()

		for (parameter in parameters) {

			val declaration = parameter.declaration

			if (declaration !is ViewParameterDeclaration.Value) {
				throw IllegalStateException("Expected only Value parameters for Tvf, but got ${declaration?.javaClass}")
			}

			// The declared type may include null, but apart from null exactly one type must
			// remain. singleOrNull yields null for zero or several types, and that case is
			// reported here.
			val mainType = declaration.typeDomain.types.filter { !it.isNull }.singleOrNull()
				?: throw IllegalStateException("Expected single not null type, but got ${declaration.typeDomain}")

			val unwrapped = slicingFacade.domainTypeMirrorRegistry.getTypeMirror(mainType)

			if (unwrapped !is PrimitiveTypeMirror) {
				throw IllegalStateException("Expected only primitive types, but got $unwrapped")
			}

			// The slice target is the essence of the mapping for the primitive's nature, bound to
			// slot 0, so each parameter stays a single value.
			val mapping = typesMapping.getMapping(unwrapped.nature)

			// The parameter value must be present; a missing value fails at the non-null
			// assertion.
			val slicedParameterValue = ViewParameterValue(
				slicingFacade.sliceValueExpression(parameter.value!!, mapping.essence.forSlot(0))
			)
			// The declaration is copied over because the constructor takes only the value.
			slicedParameterValue.declaration = parameter.declaration
			slicedParameters.add(slicedParameterValue)

		}

		return NamedFromListItem(
			name,
			alias,
			NamedFromListItem.NamedItemKind.SLICED_TABLE_VALUED_FUNCTION,
			slicedParameters
		)
	}

	// An empty view is replaced by a subquery over its used fields that returns no rows (WHERE 1 = 0)
	private fun NamedFromListItem.sliceEmptyView(view: IEmptyView): IFromListItem {

		// Only the fields the query uses are produced. Names are matched against both the English
		// and the Russian name of each view field.
		val fieldNames = slicingFacade.domainFieldLinker.getUsedFields(this).asSequence()
			.map { it.field }
			.toSet()

		val fields = view.fields
			.filter { it.nameTerm.en() in fieldNames || it.nameTerm.ru() in fieldNames }

		val columnsInfo = fields.asSequence()
			.map { field -> field.toTypeDomain(slicingFacade.domainTypeMirrorRegistry) }
			.map { typeDomain ->
				ColumnSlicingInfo(
					typeDomain.typeSet, typesMapping.getEssences(typeDomain).map {
						it.toList()
					})
			}
			.toList()

		val columnMappings = ResultMapper.generate(fields, columnsInfo)

		val fromList = ArrayList<IFromListItem>()

		// 1 = 0 is never true, so the subquery returns no rows while still exposing every expected
		// column alias.
		val where = CompareExpression(
			CompareOperator.EQ,
			ConstantExpression.Description.number(1),
			ConstantExpression.Description.number(0),
			true
		)

		// Each column alias selects the constant 0 whatever the column's type; with WHERE 1 = 0,
		// no value is ever returned.
		val dummySelectList: MutableList<ISelectListItem> = columnMappings.asSequence()
			.flatMap { columnMapping ->
				columnMapping.columnSlots.asSequence()
					.flatMap { slot -> slot.asSequence() }
					.map { (_, column) -> ExpressionSelectListItem(ConstantExpression.Description.number(0), column.alias) }
			}
			.toMutableList()

		val unionPart = UnionPart(
			RestrictionMode.ALLOWED,
			false,
			null,
			dummySelectList,
			null,
			fromList,
			where,
			ArrayList(),
			null,
			ArrayList(),
			null
		)

		val select = SelectStatement(
			mutableListOf(unionPart),
			ArrayList(),
			ArrayList(),
			null,
			null,
			ArrayList(),
			ArrayList(),
		)

		// Registered under the surrogate id of this named item, not of the new select, so the
		// mappings stay attached to the FROM item being replaced.
		addSelectColumnMappings(this, fields, columnMappings)

		// The subquery reuses the item's alias, so references through that alias keep the same
		// name.
		return SubQueryFromListItem(select, alias)
	}

	/**
	 * Each ORDER BY entry is expanded into all of its sliced expressions, each keeping the entry's
	 * original direction, and duplicates are dropped. Example: ORDER BY x DESC, where x maps to
	 * columns c1 and c2, gives c1 DESC, c2 DESC.
	 */
	private fun sliceOrderBy(
		select: SelectStatement,
		columnMappings: List<ColumnMapping>
	): List<ExpressionWithDirection> {

		val sourceExpressions = select.orderBy.asSequence().map { it.expression }
		val directions = select.orderBy.asSequence().map { it.direction }

		val slicedExpressions = select.sliceColumnExpressions(columnMappings, sourceExpressions)

		val orderBy = slicedExpressions
			.zipAll(directions) { expressions, direction ->
				expressions.map { ExpressionWithDirection(it, direction) }
			}
			.flatten()
			.distinct()

		return orderBy.toMutableList()
	}

	/**
	 * INDEX BY entries are expanded like ORDER BY but without directions, with duplicates dropped.
	 */
	private fun sliceIndexBy(select: SelectStatement, columnMappings: List<ColumnMapping>): MutableList<IExpression> {

		val sourceExpressions = select.indexBy.asSequence()

		return select.sliceColumnExpressions(columnMappings, sourceExpressions)
			.flatten()
			.distinct()
			.toMutableList()
	}

	/**
	 * Additional fields are expanded the same way as INDEX BY.
	 */
	private fun sliceAdditionalFields(select: SelectStatement, columnMappings: List<ColumnMapping>): MutableList<IExpression> {

		val sourceExpressions = select.additionalFields.asSequence()

		return select.sliceColumnExpressions(columnMappings, sourceExpressions)
			.flatten()
			.distinct()
			.toMutableList()
	}

	/**
	 * Turns each column reference into the result expressions it expands to. References by alias
	 * or by column number are resolved through the first union part's select list, so they yield
	 * aliases of the output columns. Any other expression is sliced directly by its computed type.
	 */
	private fun SelectStatement.sliceColumnExpressions(
		columnMappings: List<ColumnMapping>,
		columnExpressions: Sequence<IExpression>
	): Sequence<Sequence<IExpression>> {

		val columnsByExpression =
			this.unionParts[0].selectList.asSequence()
				.map { it as ExpressionSelectListItem }
				.map { it.expression }
				.zipAll(columnMappings.asSequence())
				.toMap(mutableMapOf())

		// Every select item must have an alias here; otherwise requireNoNulls throws.
		val columnsByAlias =
			this.unionParts[0].selectList.asSequence()
				.map { it as ExpressionSelectListItem }
				.map { it.alias }
				.requireNoNulls()
				.zipAll(columnMappings.asSequence())
				.toMap(mutableMapOf())

		// An unknown alias makes getValue throw NoSuchElementException.
		fun getResultExpressionsByAlias(alias: String): Sequence<IExpression> =
			columnsByAlias.getValue(alias).columnSlots.asSequence()
				.map { slot -> slot.asSequence() }
				.flatten()
				.map { (_, column) -> ColumnAliasExpression(column.alias) }

		// Column numbers are 1-based, so number 1 refers to selectList[0]. The outer sequence is
		// forced with toList, so each reference is resolved once even if the result is iterated
		// again.
		return columnExpressions.map {
			when (it) {
				is ColumnAliasExpression -> getResultExpressionsByAlias(it.alias)

				is ColumnNumberExpression -> getResultExpressionsByAlias(
					(this.unionParts.first().selectList[it.number - 1] as ExpressionSelectListItem).alias!!
				)

				//  определение через выражение
				else -> {
					//  В данное время определить соответствие мы можем, когда количество выборок == 1
					if (DO_SLOW_CHECK) {
						check(this.unionParts.size == 1) { "" }
					}

					it.getAllEssencesForExpression()
				}
			}
		}.toList().asSequence()
	}

	/**
	 * Produces one sliced expression per essence of each slot of the expression's type, as
	 * computed by the domain type calculator.
	 */
	private fun IExpression.getAllEssencesForExpression(): Sequence<IExpression> =
		slicingFacade.typesMapping.getEssences(domainTypeCalculator, this).asSequence()
			.flatMapIndexed { slot, essences ->
				essences.asSequence().map { essence ->
					slicingFacade.sliceValueExpression(this, essence.forSlot(slot))
				}
			}


	/**
	 * Drop and truncate carry only the temp table name, so they are rebuilt from that name alone.
	 */
	private fun processDrop(statement: DropStatement)
		= SlicedDrop(DropStatement(statement.tempTableName.value))

	private fun processTruncate(statement: TruncateStatement)
		= SlicedTruncate(TruncateStatement(statement.tempTableName.value))

	/**
	 * Builds a temp table's column layout. Expression fields are left out, the remaining fields
	 * get column mappings from their type domains, and each field becomes one column description
	 * per mapped column. The mappings and the view are returned with the statement.
	 */
	private fun processCreateTempTable(statement: CreateTempTableStatement): SlicedCreateTempTable {
		val view = tableLinker.getTempTableView(statement, false)
		val fields = view.fields
			.filter { it !is IExpressionField }

		val typeMirrorRegistry = slicingFacade.domainTypeMirrorRegistry

		val columnsInfo = fields
			.asSequence()
			.map { field -> field.toTypeDomain(typeMirrorRegistry) }
			.map { typeDomain ->
				ColumnSlicingInfo(
					typeDomain.typeSet, typesMapping.getEssences(typeDomain).map {
						it.toList()
					})
			}
			.toList()

		val columnMappings = ResultMapper.generate(fields, columnsInfo)

		val fieldDescriptions = fields.asSequence()
			.zipAll(columnMappings.asSequence()) { field, mapping ->
				fieldDescriptionsFor(field, mapping, typeMirrorRegistry)
			}
			.flatten()
			.toMutableList()

		// The statement name prefers the view's own English name and falls back to its qualified
		// English name, while tempTableName is always set from the qualified English name.
		val resultStatement =
			CreateTempTableStatement(view.ownName?.en() ?: view.qNames.enName(), fieldDescriptions).also {
				it.ownerContext = view.ownerContext
				it.tempTableName = DataNode(view.qNames.en())
			}

		return SlicedCreateTempTable(
			resultStatement,
			columnMappings,
			view
		)
	}

	/**
	 * Each index field is replaced by every database column it is stored in across all slots, so
	 * an index on a multi-column field covers all of its columns.
	 */
	private fun processCreateIndex(statement: CreateIndexStatement): SlicedCreateIndex {

		val view = viewProvider.getNamedView(
			langAlias,
			null, null,
			statement.tempTableName.value,
			statement.position
		)

		val typeMirrorRegistry = slicingFacade.domainTypeMirrorRegistry

		val dbFields = statement.fields.asSequence()
			.flatMap { indexField ->
				view.dbFieldsFor(indexField, typeMirrorRegistry)
			}.toMutableList()

		val resultStatement = CreateIndexStatement(
			statement.indexName,
			statement.tempTableName.value,
			dbFields
		)

		return SlicedCreateIndex(resultStatement)
	}


	/**
	 * Translates the field's type domain into type mirrors through the given registry.
	 */
	private fun IField.toTypeDomain(typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>): TypeMirrorDomain =
		TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, typeDomain)

	/**
	 * True when the type's mirror in the domain registry is the Null primitive. It is used to
	 * ignore null when picking a table-valued function parameter's main type.
	 */
	private val IG5Type.isNull: Boolean
		get() = slicingFacade.domainTypeMirrorRegistry.getTypeMirror(this) is PrimitiveTypeMirror.Null

	/**
	 * One column description per column of the field's mapping, typed by its essence's database
	 * type, with null allowed where the slot may be null; an identity field's column is numbered by
	 * the database.
	 */
	private fun fieldDescriptionsFor(
		field: IField,
		mapping: ColumnMapping,
		typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>
	): List<IFieldDescription> {
		val typeDomain = field.toTypeDomain(typeMirrorRegistry)
		// Slots are walked in order, and within each slot the mapped columns in order, so the
		// descriptions follow the mapping's column order.
		return mapping.columnSlots.flatMapIndexed { slot, columns ->
			columns.map { (essence, column) ->
				if (field is IIdentityField) return@map IdentityFieldDescription(column.alias)
				val described = typesMapping.getEssenceTypeDescriptorAndNullability(typeDomain, slot, essence)
				// listOfNotNull drops the null entry when the slot is not nullable. A non-nullable
				// column therefore gets one type, and a nullable one gets the essence's type plus
				// the null type.
				val types = listOfNotNull(
					FieldTypeDescription(DB_TYPE_MAP[essence.valueNature], described.descriptor),
					FieldTypeDescription(DB_TYPE_MAP.null_, null).takeIf { described.nullable }
				)
				RegularFieldDescription(column.alias, types, null)
			}
		}
	}

	/**
	 * The database columns a field of the view is stored in.
	 */
	@Suppress("UNUSED_PARAMETER")
	private fun INamedView.dbFieldsFor(fieldName: String, typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>): Sequence<String> =
		viewMappingProvider.getFieldMapping(getField(fieldName)).dbFields.asSequence().flatMap { it.values }
}
