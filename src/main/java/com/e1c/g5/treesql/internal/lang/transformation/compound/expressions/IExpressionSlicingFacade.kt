/*
 * Describes the shared services that the expression slicers call. It exposes the domain type
 * registry, the types mapping and the field linker. It slices value expressions, predicates,
 * tuples over slot lists, whole selects and parameters. It also produces type id and
 * nullable-marker expressions for a given field essence.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions

import com.e1c.g5.datalayer.mapping.FieldMapping
import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.internal.lang.transformation.compound.ColumnSlicingInfo
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.IFieldLinker
import com.e1c.g5rt.types.IG5Type

interface IExpressionSlicingFacade {
    val domainTypeMirrorRegistry: ITypeMirrorRegistry<IG5Type>
    /**
     * The default getter reads the registry's typeMap on every access, so it stays in step with
     * domainTypeMirrorRegistry unless an implementation overrides it.
     */
    val domainTypeMap: PrimitiveTypeMap get() = this.domainTypeMirrorRegistry.typeMap
    val typesMapping: ITypesMapping
    val domainFieldLinker: IFieldLinker

    fun sliceValueExpression(expression: IExpression, target: SlotEssence): IExpression
    fun sliceOrGenValueExpression(expression: IExpression, target: SlotEssence): IExpression
    fun slicePredicateExpression(expression: IExpression): IExpression
    fun sliceExpressionType(expression: IExpression): IExpression
    /**
     * Each set in slots is one group of essences. IsDistinctFromExpressionSlicer passes the same
     * list for both operands, so the two resulting tuples line up group by group.
     */
    fun sliceAsTupleNotSingle(node: IExpression, slots: List<Set<IDbFieldEssence>>): IExpression
    fun getNullableMarker(expression: IExpression): IExpression

    fun generateStaticTypeIdExpression(node: IExpression, essence: IDbFieldEssence): IExpression
    fun generateStaticTypeIdExpression(type: TypeMirror, essence: IDbFieldEssence): IExpression
    fun generateTypeIdExpression(node: IExpression, essence: IDbFieldEssence): IExpression

    /**
     * When selectColumns is omitted, it is null.
     */
    fun sliceSelect(select: SelectStatement, selectColumns: List<ColumnSlicingInfo>? = null): SelectStatement
    fun getSelectColumnFieldMapping(selectNode: IQueryNode, column: String): FieldMapping

    /**
     * The values are ParameterSlice, a sealed hierarchy, so a when over them can be exhaustive.
     */
    val slicedParameters: Map<String, ParameterSlice>
    fun getSlicedParameterName(domainParameter: ParameterExpression, targets: List<SlotEssence>): String
    fun getSlicedParameterName(domainParameter: ParameterExpression, slot: Int, essence: IDbFieldEssence): String
    fun getSlicedParameterType(name: String): TypeMirrorDomain
    fun <TExpression : IExpression> prepareDetachedDomainExpressionType(expression: TExpression): TExpression
}
