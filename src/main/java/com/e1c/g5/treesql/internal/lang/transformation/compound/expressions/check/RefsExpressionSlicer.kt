/*
 * Slices a REFS check into a comparison of types. For type-id parts it returns a static boolean
 * type id, made nullable by the check's nullable marker. For value parts it looks up the table's
 * reference view and turns the view's reference type into a static type-id constant. It then
 * compares the check's sliced type expression with that constant for equality.
 */
package com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.check

import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.views.IReferenceView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.check.RefsExpression
import com.e1c.g5.treesql.internal.lang.transformation.nullableExpression
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicingFacade
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.ISingleExpressionSlicer
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5rt.types.utils.QName

internal class RefsExpressionSlicer(
        private val viewProvider: IViewProvider,
        private val dbTypeCalculator: ITypeCalculator,
        private val slicingFacade: IExpressionSlicingFacade
) : ISingleExpressionSlicer<RefsExpression> {

    override fun slice(node: RefsExpression, target: SlotEssence): IExpression {
        val typeMirrorRegistry = slicingFacade.domainTypeMirrorRegistry
        return if (target.essence.isTypeIdPart) {
            val resultTypeIdValue = slicingFacade.generateStaticTypeIdExpression(
                    type = typeMirrorRegistry.typeMap.boolean,
                    essence = target.essence
            )
            //чтобы описать null-семантику typeid сгенерированное значение должно быть заCASE'ировано
            dbTypeCalculator.nullableExpression(
                    resultTypeIdValue,
                    slicingFacade.getNullableMarker(node.check)
            )
        } else {
            val typesMapping = slicingFacade.typesMapping
            // The table name must be a QName and its view an IReferenceView; otherwise these casts
            // throw ClassCastException.
            val view = viewProvider.getView(node.tableName as QName)
            val type = (view as IReferenceView).referenceType
            //Генерируем синтетическую константу вместо TypeID заданной таблицы
            val typeConstant = slicingFacade.generateStaticTypeIdExpression(
                    type = typeMirrorRegistry.getTypeMirror(type),
                    essence = typesMapping.essenceDescription.typeEssence
            )
            //check REFS tableName -> check.type = CONST
            val typeExpression = slicingFacade.sliceExpressionType(node.check)
            // Example: for check REFS T, the value part becomes type(check) = static type id of
            // the reference type of T, with validateType set.
            CompareExpression(
                    first = typeExpression,
                    operator = CompareOperator.EQ,
                    second = typeConstant,
                    validateType = true
            )
        }
    }

}
