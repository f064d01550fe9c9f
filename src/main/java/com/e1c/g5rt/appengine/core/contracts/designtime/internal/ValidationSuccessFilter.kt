/*
 * Keeps pairs of view name and validation result whose result is a Success, the shape
 * ViewResultMapper produces.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5.treesql.facades.ExpressionValidator
import com.e1c.g5rt.types.utils.QName

private object ValidationSuccessFilter : (Pair<QName, ExpressionValidator.ValidationResult>) -> Boolean {
	override fun invoke(it: Pair<QName, ExpressionValidator.ValidationResult>): Boolean =
		it.second is ExpressionValidator.ValidationResult.Success
}
