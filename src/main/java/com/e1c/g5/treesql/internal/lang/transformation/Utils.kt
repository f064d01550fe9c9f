/*
 * Helpers for query tree transformations. They make an expression become null when marker
 * expressions are null, turn nullable boolean predicates into two-valued ones, and collect the
 * fields of a statement that link to a given table. They also build type-membership predicates and
 * detect grouping in a union part or select. Types and field links come from the ITypeCalculator
 * or IFieldLinker passed in, or from the receiver. Grouping detection walks child nodes while an
 * ExpressionPlaceListener tracks each node's place, and it skips nested selects.
 */
package com.e1c.g5.treesql.internal.lang.transformation

import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.treesql.ast.ExpressionPlace
import com.e1c.g5.treesql.ast.FakeNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.lightNodeIterator
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.isAggregateFunction
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.check.IsNullExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.ast.statements.leafFromListSequence
import com.e1c.g5.treesql.astprocessing.ExpressionPlaceListener
import com.e1c.g5.treesql.astprocessing.nodeIterator
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.IFieldLinker
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator

/**
 * Four outcomes, in order. If no marker can be null, sourceExpression is returned unchanged. If a
 * marker's only type is Null, a deep copy of the first such marker is returned, since the result
 * is always null then. If the source is already nullable, it is returned as is. Otherwise the
 * result is a CASE whose condition ANDs IsNullExpression checks over copies of the nullable
 * markers, with sourceExpression in the taken branch and null in the other.
 */
internal fun nullableExpression(
    typeCalculator: ITypeCalculator,
    sourceExpression: IExpression,
    nullableMarkers: Sequence<IExpression>
): IExpression {
    // The filtered sequence is lazy, so each later none, any, first or map runs the filter again
    // and asks the type calculator again.
    val filteredNullableMarkers = nullableMarkers.filter { typeCalculator.getExpressionType(it).isNullable }
    if (filteredNullableMarkers.none())
        return sourceExpression
    if (filteredNullableMarkers.any { typeCalculator.getExpressionType(it).types.singleOrNull() is PrimitiveTypeMirror.Null }) {
        return filteredNullableMarkers
            .first { typeCalculator.getExpressionType(it).types.singleOrNull() is PrimitiveTypeMirror.Null }
            .deepCopyRaw(true) as IExpression
    }
    if (typeCalculator.getExpressionType(sourceExpression).isNullable)
        return sourceExpression

    return CaseExpression.Description.createSimple(
        LogicalMultiExpression.Description.create(
            LogicalOperator.AND,
            filteredNullableMarkers.map { IsNullExpression(it.deepCopyRaw(true) as IExpression, true) }
                .toMutableList()
        ),
        sourceExpression,
        null,
    )
}

internal fun nullableExpression(
    typeCalculator: ITypeCalculator,
    sourceExpression: IExpression,
    vararg nullableMarkers: IExpression,
) = nullableExpression(typeCalculator, sourceExpression, nullableMarkers.asSequence())

/**
 * The receiver form of nullableExpression, as the slicers call it.
 */
@JvmName("nullableExpressionOf")
internal fun ITypeCalculator.nullableExpression(
    sourceExpression: IExpression,
    vararg nullableMarkers: IExpression,
) = nullableExpression(this, sourceExpression, nullableMarkers.asSequence())

/**
 * A predicate that cannot be null is returned as is, or wrapped in a NOT when inverted. A nullable
 * predicate becomes CASE source THEN trueExpr ELSE nullExpr, so NULL maps to FALSE, or to TRUE
 * when inverted. For example, with inversion, a TRUE source gives FALSE and a NULL source gives
 * TRUE.
 */
internal fun notNullablePredicate(
    typeCalculator: ITypeCalculator,
    sourcePredicate: IExpression,
    invertedPredicate: Boolean = false,
): IExpression {
    val typeDomain = typeCalculator.getExpressionType(sourcePredicate)
    if (!typeDomain.isNullable)
        return if (invertedPredicate) LogicalNotExpression(sourcePredicate.withoutParent())
        else sourcePredicate

    // Throws IllegalArgumentException unless Boolean is the only type besides Null.
    require(typeDomain.types.filter { it !is PrimitiveTypeMirror.Null }.singleOrNull() is PrimitiveTypeMirror.Boolean)

    val trueExpr =
        if (invertedPredicate) ConstantExpression.Description.boolFalse() else ConstantExpression.Description.boolTrue()
    val nullExpr =
        if (invertedPredicate) ConstantExpression.Description.boolTrue() else ConstantExpression.Description.boolFalse()

    return CaseExpression.Description.createSimple(sourcePredicate.withoutParent(), trueExpr, nullExpr)
}

/**
 * Climbs parents from the table to the nearest IStatement and stops at the FakeNode root. It then
 * scans every node of that statement and keeps each FieldExpression whose linked field's table is
 * this same instance, compared by identity rather than equality.
 */
internal fun getUsedFields(fieldLinker: IFieldLinker, table: NamedFromListItem): List<FieldExpression> {
    val node = (generateSequence(table as IQueryNode) {
        if (it is IStatement || it.parent == FakeNode) null else it.parent
    }.firstOrNull { it is IStatement } ?: throw IllegalArgumentException(
        "Enclosing scope not found for $table (${table::class.java})"
    )) as IStatement
    return node.lightNodeIterator().asSequence().filterIsInstance<FieldExpression>()
        .filter { fieldLinker.getLinkedField(it).table === table }.toList()
}

@JvmName("getUsedFieldsOf")
internal fun IFieldLinker.getUsedFields(table: NamedFromListItem): List<FieldExpression> = getUsedFields(this, table)

/**
 * Picks the shorter constant list. With 5 types and 2 descendants, 3 >= 2, so the 2 descendants
 * are listed directly. With 4 descendants, 1 < 4, so only the 1 complement type is listed and the
 * third argument is true. Only sizes are checked, not that descendantTypes is a subset of
 * allTypes.
 */
internal fun createAbstractTypePredicate(
    allTypes: Set<TypeMirror>,
    descendantTypes: Set<TypeMirror>,
    operandType: IExpression,
    constantTypeExpressionBlock: (TypeMirror) -> IExpression = { ConstantExpression.Description.type(it) },
): IExpression {

    if (descendantTypes.size > allTypes.size) throw IllegalArgumentException("Expected descendant types size to be <= than all types size")

    return if (allTypes.size - descendantTypes.size >= descendantTypes.size) {
        InListExpression(
            operandType,
            descendantTypes.asSequence().map(constantTypeExpressionBlock).toMutableList(), false, false
        )
    } else {
        InListExpression(
            operandType,
            (allTypes - descendantTypes).asSequence().map(constantTypeExpressionBlock).toMutableList(),
            true,
            false
        )
    }
}

/**
 * Returns false for a null unionPart. Otherwise returns true when some field's tableAlias matches
 * a leaf from-list alias of the part, or when the expression has no fields at all, as in an
 * aggregate over constants.
 */
internal fun IExpression.containsUnionPartsFieldOrHasNoFields(unionPart: UnionPart?) = unionPart?.let { part ->
    var hasFields = false

    val containsUnionPartField =
        lightNodeIterator().asSequence().any { node ->
            if (node is FieldExpression) {
                // Set before the alias check, so the first field seen already counts, even though
                // any stops early.
                hasFields = true
                part.fromList.leafFromListSequence().any { it.alias == node.tableAlias }
            } else false
        }

    containsUnionPartField || !hasFields
} ?: false

/**
 * Проверяет сгруппированы ли данные в UnionPart.
 */
internal fun UnionPart.isGrouped() = isGrouped(this)

/**
 * Проверяет сгруппированы ли данные в SelectStatement.
 */
internal fun SelectStatement.isGrouped() = isGrouped(this)

/**
 * Returns true on the first expression in a grouping place, or on an aggregate tied to its nearest
 * union part.
 */
private fun isGrouped(node: IQueryNode): Boolean {

    require(node is UnionPart || node is SelectStatement)

    val statementListener = ExpressionPlaceListener()
    val iterator = node.nodeIterator(
        includeStartNode = false, propertyListeners = listOf(
            statementListener
        )
    )

    iterator.forEach {
        if (it is IExpression) {
            if (statementListener.currentExpressionPlace in ExpressionPlace.GROUP_PLACES) {
                return true
            } else if (it.isAggregateFunction()) {
                // Climbs from the aggregate to its nearest UnionPart. Reaching the FakeNode root
                // gives null, and the check below then returns false.
                val unionPart: UnionPart? = generateSequence<IQueryNode>(it) {
                    if (it is UnionPart || it.parent == FakeNode) null else it.parent
                }.firstOrNull { it is UnionPart } as? UnionPart
                if (it.containsUnionPartsFieldOrHasNoFields(unionPart)) {
                    return true
                }
            }
        }
        // Pruning skips the inside of nested selects, so subquery groupings and aggregates don't
        // mark the outer query as grouped.
        if (it is SelectStatement) {
            iterator.prune()
        }
    }

    return false
}
