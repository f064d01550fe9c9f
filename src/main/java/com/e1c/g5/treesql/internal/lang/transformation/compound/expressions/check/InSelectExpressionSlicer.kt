/*
 * Rewrites an IN (SELECT ...) predicate for one slot essence of the compound layout. slice works
 * out the domain types of the checked expression and of the subquery's only column. It returns a
 * null constant when either of them is purely Null. Otherwise it rebuilds the IN over the essences
 * both sides share, or it yields a boolean constant for type-id parts and for types that do not
 * overlap. sliceAsNullableConst gives such a constant the null behaviour of the original
 * predicate, either through dbTypeCalculator or through a CASE over a copied positive IN.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.check

import com.e1c.g5.datalayer.mapping.IDbFieldEssence
import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.check.InSelectExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.misc.IDeepCopyable
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.internal.lang.transformation.nullableExpression
import com.e1c.g5.treesql.internal.lang.transformation.compound.ColumnSlicingInfo
import com.e1c.g5.treesql.internal.lang.transformation.compound.getEssences
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.getCommonEssences
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicingFacade
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.ISingleExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.getSelectItemTypeDomain
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator

/**
 * domainTypeCalculator supplies the domain types of the check and of the select column;
 * dbTypeCalculator is used only to wrap constants in sliceAsNullableConst.
 */
internal class InSelectExpressionSlicer(
        private val domainTypeCalculator: ITypeCalculator,
        private val dbTypeCalculator: ITypeCalculator,
        private val slicingFacade: IExpressionSlicingFacade
) : ISingleExpressionSlicer<InSelectExpression> {

    override fun slice(node: InSelectExpression, target: SlotEssence): IExpression {
        val typesMapping = slicingFacade.typesMapping
        val typeMirrorRegistry = slicingFacade.domainTypeMirrorRegistry
        val typeMap = typesMapping.typeMap
        // Both domains are expanded with the same registry before they are intersected below.
        val checkType = domainTypeCalculator.getExpressionType(node.check)
                .expandAbstractTypesToCompound(typeMirrorRegistry)
        val listType = getSelectItemTypeDomain(slicingFacade.domainTypeMap,
                domainTypeCalculator, node.select, 0
        ).expandAbstractTypesToCompound(typeMirrorRegistry)
        // singleOrNull matches null_ only when a domain holds exactly one type and that type is
        // Null; a domain of Null plus other types passes on.
        if (listType.types.singleOrNull() == typeMap.null_ || checkType.types.singleOrNull() == typeMap.null_) {
            ///по стандарту всегда будет нул, если все значения в списке нулл или если нет значений (или все значения)
            ///в списке нулл
            return ConstantExpression.Description.nullConst()
        }
        if (!target.essence.isTypeIdPart) {
            // Example: check {Number, String, Null} and list {String, Null} give the common set
            // {String, Null}, which becomes {String} once Null is removed.
            val commonTypes = checkType.typeSet intersect listType.typeSet
            ///оставляем только те типы, которые есть сразу и в поле и в списке
            val commonTypesWithoutNull = commonTypes - typeMap.null_
            // If no type is shared and the list is not nullable, the result is bool(node.not),
            // false for IN and true for NOT IN, passed through sliceAsNullableConst.
            val commonEssences = if (commonTypesWithoutNull.isNotEmpty()) {
                // When the check is a field, all of its essences are kept rather than only those
                // for the common types; the list side keeps only its common ones.
                getCommonEssences(
                        typesMapping = typesMapping,
                        commonTypes = commonTypesWithoutNull,
                        firstEssences = typesMapping.getEssences(domainTypeCalculator, node.check),
                        secondEssences = typesMapping.getEssences(listType),
                        saveAllFirstEssences = node.check is FieldExpression,
                        saveAllSecondEssences = false
                )
            } else {
                ///типы проверяемого выражения и списка не пересеклись:
                ///для not-nullable списка результат известен заранее
                if (!listType.isNullable) return sliceAsNullableConst(node, checkType, listType, ConstantExpression.Description.bool(node.not))
                // Reached only for a nullable list with no shared type, e.g. check {Number}
                // against list {String, Null}; both sides are then sliced to the type-id parts
                // alone.
                listOf(typesMapping.essenceDescription.typeIdParts)
            }
            // The check is sliced as a tuple of the chosen essence groups, and the select column
            // receives the same groups, so both sides of the rebuilt IN use matching essences.
            val resultCheck = slicingFacade.sliceAsTupleNotSingle(node.check, commonEssences)
            ///селект всегда одноколоночный, поэтому все сущности передаются одной колонкой
            val selectColumns = listOf(
                    ColumnSlicingInfo(listType.typeSet, commonEssences.map(Set<IDbFieldEssence>::toList))
            )
            val resultSelect = slicingFacade.sliceSelect(node.select, selectColumns)
            // The rebuilt predicate keeps the original NOT flag; only the operands are replaced.
            return InSelectExpression(resultCheck, resultSelect, not = node.not)
        } else {
            // A type-id part of an IN always describes a boolean, so a static boolean type id is
            // generated and then given the predicate's null behaviour.
            val typeBooleanConst = slicingFacade.generateStaticTypeIdExpression(typeMap.boolean, target.essence)
            return sliceAsNullableConst(node, checkType, listType, typeBooleanConst)
        }
    }

    /**
     * Returns constValue with the predicate's null semantics. With a non-nullable list, only a
     * nullable check can bring null; with a nullable list, the IN itself has to be evaluated.
     */
    private fun sliceAsNullableConst(
            node: InSelectExpression,
            checkType: TypeMirrorDomain,
            listType: TypeMirrorDomain,
            constValue: IExpression
    ): IExpression {
        if (!listType.isNullable) {
            if (checkType.isNullable) {
                // The constant is tied to the nullable marker of the check, so it follows the
                // nullness of the checked value.
                return dbTypeCalculator.nullableExpression(constValue, slicingFacade.getNullableMarker(node.check))
            }
            return constValue
        } else {
            // Copies are taken so that the new predicate shares no child nodes with node.
            val check = (node.check as IDeepCopyable).deepCopyRaw(true) as IExpression
            val select = (node.select as IDeepCopyable).deepCopyRaw(true) as SelectStatement
            ////копии проверки и подзапроса оборачиваются в CASE с условием IN без отрицания
            val notNullablePredicate = InSelectExpression(
                    check = check,
                    select = select,
                    not = false
            )
            // The sliced positive IN becomes the CASE condition and constValue its result, with
            // null as the third argument; the NOT on the original node does not enter the
            // condition.
            return CaseExpression.Description.createSimple(
                    slicingFacade.slicePredicateExpression(notNullablePredicate),
                    constValue,
                    null
            )
        }
    }

}
