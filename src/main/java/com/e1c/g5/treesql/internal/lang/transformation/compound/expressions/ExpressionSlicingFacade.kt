/*
 * Turns domain-level query expressions into database-column expressions. For each target slot and
 * essence, the facade checks whether the expression's type has that column at all. If it does, the
 * expression goes through an ExpressionSlicer visitor whose per-kind slicers come from the factory
 * and call back into this facade for their operands. If it does not, the facade yields NULL or the
 * essence's hollow value. Sliced parameters are registered under generated names together with
 * their domain types, so getSlicedParameterName must run before getSlicedParameterType for the
 * same name.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.FieldMapping
import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverterProvider
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.dbms.DB_TYPE_MAP
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.TupleExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.internal.lang.transformation.compound.ColumnSlicingInfo
import com.e1c.g5.treesql.internal.lang.transformation.compound.SlicedStatement
import com.e1c.g5.treesql.internal.lang.transformation.compound.StatementSlicer
import com.e1c.g5.treesql.internal.lang.transformation.compound.getSlotEssencePostfix
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.IFieldLinker
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5rt.types.IG5Type

/**
 * Hides the internal implementation behind the interface and passes its arguments through
 * unchanged.
 */
fun createExpressionSlicingFacade(
        dbTypeRegistry: IDbTypeRegistry,
        converterProvider: IValueDbConverterProvider,
        domainTypeCalculator: ITypeCalculator,
        domainTypeCalculatorForDetached: ITypeCalculator,
        dbTypeCalculator: ITypeCalculator,
        typesMapping: ITypesMapping,
        typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
        selectColumnMappings: Map<Int, Map<String, FieldMapping>>,
        slicerFactory: IExpressionSlicerFactory,
        statementSlicer: StatementSlicer
): IExpressionSlicingFacade = ExpressionSlicingFacade(
        dbTypeRegistry,
        converterProvider,
        domainTypeCalculator,
        domainTypeCalculatorForDetached,
        dbTypeCalculator,
        typesMapping,
        typeMirrorRegistry,
        selectColumnMappings,
        slicerFactory,
        statementSlicer
)

/**
 * Slices query expressions into database columns: each node is sent to the slicer that the factory
 * gives for its kind, and parts a value does not have are filled with the essence's hollow value.
 */
internal class ExpressionSlicingFacade(
    private val dbTypeRegistry: IDbTypeRegistry,
    @Suppress("unused") private val converterProvider: IValueDbConverterProvider,
    private val domainTypeCalculator: ITypeCalculator,
    private val domainTypeCalculatorForDetached: ITypeCalculator,
    @Suppress("unused") private val dbTypeCalculator: ITypeCalculator,
    override val typesMapping: ITypesMapping,
    override val domainTypeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val selectColumnMappings: Map<Int, Map<String, FieldMapping>>,
    private val slicerFactory: IExpressionSlicerFactory,
    private val statementSlicer: StatementSlicer
) : IExpressionSlicingFacade {

    // The visitor is given this facade, so every slicer it dispatches to can recurse into nested
    // expressions through the facade.
    private val expressionSlicer = ExpressionSlicer(slicerFactory, this)

    // Keyed by generated name. Re-registering a name overwrites the slice but keeps its first
    // insertion position.
    private val parameterSlices = LinkedHashMap<String, ParameterSlice>()

    /** The domain type of each sliced parameter's source, to type the sliced parameter. */
    private val parameterDomainTypes = HashMap<String, TypeMirrorDomain>()

    // Throws ClassCastException if the factory does not extend ExpressionSlicerFactoryBase.
    override val domainFieldLinker: IFieldLinker
        get() = (slicerFactory as ExpressionSlicerFactoryBase).fieldLinker

    // Returns the live map, not a copy, so later registrations are visible through it.
    override val slicedParameters: Map<String, ParameterSlice> get() = parameterSlices

    override fun sliceValueExpression(expression: IExpression, target: SlotEssence): IExpression {
        val type = domainTypeCalculator.getExpressionType(expression)
        // Type-id columns always go to the slicer. Any other essence is sliced only if the type
        // maps it at that slot. For a one-slot type and target slot 1, getOrNull gives null,
        // orEmpty gives an empty set, and the code falls through to NULL or the hollow value.
        if (target.essence.isTypeIdPart || target.essence in typesMapping.getEssences(type).getOrNull(target.slot).orEmpty()) {
            return expression.accept(expressionSlicer, target)
        }
        // The value holds nothing in this column: NULL when it is only null, else the hollow value.
        return if (type.types.all { it == domainTypeMap.null_ }) ConstantExpression.Description.nullConst()
        else ConstantExpression.Description.arbitrary(target.essence.hollowValue)
    }

    // Makes sure a detached expression has a type before its type is queried.
    override fun sliceOrGenValueExpression(expression: IExpression, target: SlotEssence): IExpression =
        sliceValueExpression(prepareDetachedDomainExpressionType(expression), target)

    // A predicate is sliced into slot 0 of the boolean mapping's essence.
    override fun slicePredicateExpression(expression: IExpression): IExpression =
        sliceValueExpression(expression, typesMapping.getMapping(PrimitiveTypeNature.Boolean).essence.forSlot(0))

    // Yields the expression's type column at slot 0.
    override fun sliceExpressionType(expression: IExpression): IExpression =
        sliceValueExpression(expression, typesMapping.essenceDescription.typeEssence.forSlot(0))

    override fun sliceAsTupleNotSingle(node: IExpression, slots: List<Set<IDbFieldEssence>>): IExpression {
        // Components are ordered by slot, then by essence within each slot: for slots [{a,b},{c}]
        // the result is a@0, b@0, c@1.
        val components = slots.flatMapIndexed { slot, essences ->
            essences.map { essence -> sliceValueExpression(node, essence.forSlot(slot)) }
        }
        // A single component is returned bare. Zero or several components are wrapped in a tuple.
        return components.singleOrNull() ?: TupleExpression(components)
    }

    override fun getNullableMarker(expression: IExpression): IExpression {
        val type = domainTypeCalculator.getExpressionType(expression)
        // Only the first slot's essences are considered.
        val essences = typesMapping.getEssences(type).firstOrNull()
        // An empty type list also counts as all-null, so it too gives NULL.
        if (essences.isNullOrEmpty() || type.types.all { it == domainTypeMap.null_ }) {
            return ConstantExpression.Description.nullConst()
        }
        // The type column is null exactly when the value is; a single-essence value is its own marker.
        val essence = essences.firstOrNull { it.isTypeIdPart } ?: essences.first()
        return sliceValueExpression(expression, essence.forSlot(0))
    }

    override fun generateStaticTypeIdExpression(node: IExpression, essence: IDbFieldEssence): IExpression {
        // single throws unless exactly one non-special concrete type remains after abstract types
        // are expanded.
        val type = domainTypeCalculator.getExpressionType(node)
            .expandAbstractTypesToCompound(domainTypeMirrorRegistry)
            .types.single { !it.isSpecialType }
        return generateStaticTypeIdExpression(type, essence)
    }

    // The constant is the part of the registry's type id that this essence holds.
    override fun generateStaticTypeIdExpression(type: TypeMirror, essence: IDbFieldEssence): IExpression =
        ConstantExpression.Description.arbitrary(dbTypeRegistry.getDbTypeId(type).getEssenceValue(essence))

    // A generator is requested from the factory on every call.
    override fun generateTypeIdExpression(node: IExpression, essence: IDbFieldEssence): IExpression =
        slicerFactory.getTypeIdExpressionGenerator(this).generate(node, essence)

    // Throws ClassCastException if the statement slicer returns anything other than a sliced
    // select.
    override fun sliceSelect(select: SelectStatement, selectColumns: List<ColumnSlicingInfo>?): SelectStatement =
        (statementSlicer.processStatement(select, selectColumns) as SlicedStatement.SlicedSelect).statement

    // Looks up the columns by the node's surrogate id and then by column name. Throws
    // IllegalStateException if either is absent.
    override fun getSelectColumnFieldMapping(selectNode: IQueryNode, column: String): FieldMapping =
        checkNotNull(selectColumnMappings[selectNode.getOrGenerateSurrogateId()]?.get(column)) {
            "Column $column of $selectNode is not sliced yet"
        }

    override fun getSlicedParameterName(domainParameter: ParameterExpression, targets: List<SlotEssence>): String {
        // Appends one postfix per target. The same parameter with the same targets produces the
        // same name, so the entry is overwritten, not duplicated.
        val name = domainParameter.name.mainName + targets.joinToString("") { getSlotEssencePostfix(it.slot, it.essence) }
        parameterSlices[name] = ListParameterSlice(domainParameter.name, targets)
        parameterDomainTypes[name] = domainTypeCalculator.getExpressionType(domainParameter)
        return name
    }

    override fun getSlicedParameterName(domainParameter: ParameterExpression, slot: Int, essence: IDbFieldEssence): String {
        val name = domainParameter.name.mainName + getSlotEssencePostfix(slot, essence)
        // Unlike the list form, this slice keeps the parameter's derivative.
        parameterSlices[name] = ValueParameterSlice(domainParameter.name, domainParameter.derivative, slot, essence)
        parameterDomainTypes[name] = domainTypeCalculator.getExpressionType(domainParameter)
        return name
    }

    override fun getSlicedParameterType(name: String): TypeMirrorDomain {
        // getValue throws for a name that was never registered. For a list slice the type comes
        // from its first target only, and an empty target list throws.
        val (slot, essence) = when (val slice = parameterSlices.getValue(name)) {
            is ValueParameterSlice -> slice.slot to slice.essence
            is ListParameterSlice -> slice.targets.first().let { it.slot to it.essence }
        }
        val described = typesMapping.getEssenceTypeDescriptorAndNullability(parameterDomainTypes.getValue(name), slot, essence)
        // Builds a database-domain type from the descriptor and nullability computed for that slot
        // and essence, using the essence's value nature mapped through DB_TYPE_MAP.
        return TypeMirrorDomain.create(DB_TYPE_MAP, described.nullable, DB_TYPE_MAP[essence.valueNature], described.descriptor)
    }

    override fun <TExpression : IExpression> prepareDetachedDomainExpressionType(expression: TExpression): TExpression {
        // The returned type is discarded, and the calculator is consulted only for expressions
        // that have no typeDomain yet.
        if (expression.typeDomain == null) domainTypeCalculatorForDetached.getExpressionType(expression)
        return expression
    }
}
