/*
 * Validates one fixed expression text against the entity view of each reference type it receives.
 * It returns the view name paired with the validator's result, so a caller can tell which views
 * accept the expression.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.facades.ExpressionValidator
import com.e1c.g5rt.appengine.core.entity.common.ReferenceType
import com.e1c.g5rt.types.utils.QName

internal class ViewResultMapper(
    private val validator: ExpressionValidator,
    private val expressionText: String,
) : (IReferenceType) -> Pair<QName, ExpressionValidator.ValidationResult> {

    override fun invoke(
        it: IReferenceType,
    ): Pair<QName, ExpressionValidator.ValidationResult> {
        // The cast to ReferenceType throws ClassCastException for any other IReferenceType
        // implementation.
        val firstImplViewName: QName = (it as ReferenceType).typePack.entityViewName
        // The validator gets a single from-list item, built from the view name and a fixed second
        // argument.
        val result: ExpressionValidator.ValidationResult = validator.validate(
            expressionText,
            listOf(
                NamedFromListItem(
                    firstImplViewName,
                    "DD2520459A154A04AFA5B51E6152A6F6",
                ),
            ),
        )

        return firstImplViewName to result
    }

}
