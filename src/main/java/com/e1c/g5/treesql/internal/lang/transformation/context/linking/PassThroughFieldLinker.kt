/*
 * Performs no resolution: both methods return the link already stored on the node, or fail with
 * IllegalStateException naming the node, so findLinkedField never returns null.
 */
package com.e1c.g5.treesql.internal.lang.transformation.context.linking

import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.expressions.value.LinkedField

object PassThroughFieldLinker : IFieldLinker {
	override fun findLinkedField(node: FieldExpression): LinkedField = getLinkedField(node)
	override fun getLinkedField(node: FieldExpression): LinkedField = checkNotNull(node.linkedField) {
		"field expression $node not linked"
	}
}
