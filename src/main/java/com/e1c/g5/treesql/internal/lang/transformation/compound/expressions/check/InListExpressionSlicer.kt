/*
 * Slices `x IN (a, b, ...)` into one target column. It computes the domain types of the checked
 * value and of the merged list. It settles the empty list and the all-NULL sides first, and
 * returns the static boolean type id for type-id targets. Otherwise it intersects the two type
 * sets to find the essences both sides share. The checked value and each item are sliced as tuples
 * over those essences, a list parameter being replaced by one sliced parameter name. A new IN-list
 * is built with the original NOT and hierarchy flags.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.check

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.datalayer.misc.ParameterName
import com.e1c.g5.datalayer.misc.ParameterSection
import com.e1c.g5.treesql.lang.parameters.TreeSqlParameter
import com.e1c.g5.treesql.internal.lang.transformation.nullableExpression
import com.e1c.g5.treesql.internal.lang.transformation.compound.getEssences
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.getCommonEssences
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicingFacade
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.ISingleExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer

/**
 * Slices an IN-list predicate into one slot essence, as InSelectExpressionSlicer does for a
 * subquery: the checked value and every list item are sliced over the essences the checked value
 * shares with the list, and the type id of the boolean result is static.
 */
internal class InListExpressionSlicer(
    private val domainTypeCalculator: ITypeCalculator,
    private val dbTypeCalculator: ITypeCalculator,
    private val parameterContainer: ParameterMetaContainer,
    private val slicingFacade: IExpressionSlicingFacade
) : ISingleExpressionSlicer<InListExpression> {

    override fun slice(node: InListExpression, target: SlotEssence): IExpression {
        val typesMapping = slicingFacade.typesMapping
        val typeMirrorRegistry = slicingFacade.domainTypeMirrorRegistry
        val typeMap = typesMapping.typeMap
        // Abstract types are expanded into their concrete compound form, so the type sets
        // intersected below hold concrete types.
        val checkType = domainTypeCalculator.getExpressionType(node.check)
            .expandAbstractTypesToCompound(typeMirrorRegistry)
        // Example: x IN () gives false and x NOT IN () gives true, since bool(node.not) yields the
        // negation flag itself.
        if (node.list.isEmpty()) {
            // IN () holds for no value.
            return if (target.essence.isTypeIdPart)
                slicingFacade.generateStaticTypeIdExpression(typeMap.boolean, target.essence)
            else
                ConstantExpression.Description.bool(node.not)
        }
        val listType = TypeMirrorDomain.simpleMerge(typeMap, node.list.map { domainTypeCalculator.getExpressionType(it) })
            .expandAbstractTypesToCompound(typeMirrorRegistry)
        // If either side can only be NULL, the whole predicate is the NULL constant, for a type-id
        // target as well as for a value target.
        if (listType.types.singleOrNull() == typeMap.null_ || checkType.types.singleOrNull() == typeMap.null_) {
            return ConstantExpression.Description.nullConst()
        }
        if (target.essence.isTypeIdPart) {
            val typeBooleanConst = slicingFacade.generateStaticTypeIdExpression(typeMap.boolean, target.essence)
            // Only the checked value's nullable marker is passed when the result's type id is made
            // nullable.
            return if (checkType.isNullable || listType.isNullable)
                dbTypeCalculator.nullableExpression(typeBooleanConst, slicingFacade.getNullableMarker(node.check))
            else
                typeBooleanConst
        }
        // NULL is removed from the intersection. Example: a check of Number or String against a
        // list of Number and NULL leaves {Number}.
        val commonTypesWithoutNull = (checkType.typeSet intersect listType.typeSet) - typeMap.null_
        // Example: a String checked against a list of Numbers leaves an empty set, so IN gives
        // false and NOT IN gives true.
        if (commonTypesWithoutNull.isEmpty()) {
            // No item can equal the checked value.
            return ConstantExpression.Description.bool(node.not)
        }
        // A checked field keeps all its essences, as a compared field does.
        val commonEssences = getCommonEssences(
            typesMapping = typesMapping,
            commonTypes = commonTypesWithoutNull,
            firstEssences = typesMapping.getEssences(domainTypeCalculator, node.check),
            secondEssences = typesMapping.getEssences(listType),
            saveAllFirstEssences = node.check is FieldExpression,
            saveAllSecondEssences = false,
        )
        // The checked value is sliced slot by slot over every shared essence into a tuple, even
        // when the target is a single column.
        val resultCheck = slicingFacade.sliceAsTupleNotSingle(node.check, commonEssences)
        // This flattens the shared essences into slot-tagged targets. For example, [[A, B], [C]]
        // yields A at slot 0, B at slot 0 and C at slot 1.
        val targets = commonEssences.flatMapIndexed { slot, essences -> essences.map { it.forSlot(slot) } }
        val resultList = node.list.map {
            // Only a non-derivative parameter whose registered value is a ListValue is kept whole.
            // It is replaced by the name of its sliced form over all targets, in the Main section.
            if (it is ParameterExpression && !it.derivative &&
                parameterContainer.getParameter(it.name, it.position) is TreeSqlParameter.ListValue) {
                // A list parameter stays one parameter, sliced as a whole; its values come in when the
                // statement is translated for the DBMS.
                ParameterExpression(ParameterName(ParameterSection.Main, slicingFacade.getSlicedParameterName(it, targets)))
            } else {
                // Every other item, constants and derivative parameters included, is sliced to the
                // same tuple shape as the checked value, so the two sides line up column by
                // column.
                slicingFacade.sliceAsTupleNotSingle(it, commonEssences)
            }
        }
        // The NOT and hierarchy flags are copied unchanged from the source node.
        return InListExpression(resultCheck, resultList, node.not, node.hierarchy)
    }
}
