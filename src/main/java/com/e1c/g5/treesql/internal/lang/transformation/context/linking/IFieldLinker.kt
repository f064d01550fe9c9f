/*
 * Contract for resolving a FieldExpression to its LinkedField, where findLinkedField may return
 * null and getLinkedField returns a link.
 */
package com.e1c.g5.treesql.internal.lang.transformation.context.linking

import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.expressions.value.LinkedField

interface IFieldLinker {
    fun findLinkedField(node: FieldExpression): LinkedField?
    fun getLinkedField(node: FieldExpression): LinkedField
}
