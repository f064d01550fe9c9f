/*
 * Turns a multi-part name into a field reference, a chain of attribute accesses or an enum item
 * constant. When the first part names a table visible in the node's scope, the first two parts
 * become a field of that table. Otherwise the name is tried as an enum item, and if that finds
 * nothing, its first part becomes a field with no table. Each part still left wraps the expression
 * in one more attribute access.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms

import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.treesql.ast.expressions.AttributeExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.StructureExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.expressions.value.NameExpression
import com.e1c.g5.treesql.ast.misc.asSynthetic
import com.e1c.g5.treesql.ast.withPosition
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.internal.lang.transformation.context.ScopeManager
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.LangAlias

import java.util.ArrayDeque

internal object LongNamesFixer {
    fun processName(
        scopeManager: ScopeManager,
        typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
        namespaceContext: INamespaceContext,
        ownerName: QNames?,
        langAlias: LangAlias,
        node: NameExpression,
    ): IExpression {
        // only qualified or multi-part names are expected here
        if (DO_SLOW_CHECK) check(!(node.namespace == null && node.nameParts.singleOrNull() != null)) { "" }
        // The parts are consumed from the front with poll as each one is used.
        val parts = ArrayDeque<String>(node.nameParts)
        // Arguments are evaluated left to right, so with a.b.c and table a in scope this builds
        // the field a.b, leaving c in the queue; a namespace-qualified name never takes this
        // branch.
        val rootField = if (node.namespace == null && scopeManager.getEnclosingScope(node).findTable(parts.first()) != null) {
            FieldExpression(parts.poll(), parts.poll()).withPosition(node.position)
        } else {
            // A namespace followed by a single part is rejected before any enum lookup.
            if (node.namespace != null && node.nameParts.size == 1) throw TreeSqlValidationG5Exception(
                (node.position),
                messages.namespace_not_allowed_here(node.namespace!!.asString() + "::" + node.nameParts.single())
            )
            // Only namespace-qualified names pass the default error-message strategy to the enum
            // lookup.
            val messageStrategy = if (node.namespace != null) EnumFixer.DEFAULT_ERROR_MESSAGE_STRATEGY_GETTER else null
            val enumItem = EnumFixer.getEnumItem(
                    typeMirrorRegistry, namespaceContext, ownerName, langAlias, node.namespace, node.nameParts, node.position, messageStrategy)
            if (enumItem != null) {
                // single() requires the enum item's data to hold exactly one value, and that value
                // becomes the only member of the synthetic structure.
                val itemIndexValue = ConstantExpression.arbitrary(enumItem.data.single())
                return StructureExpression(enumItem.type, mutableListOf<IExpression>(itemIndexValue)).asSynthetic().withPosition(node.position)
            }
            FieldExpression(null, parts.poll()!!).withPosition(node.position)
        }
        var expression: IExpression = rootField
        // For example, x.y.z with no table x becomes attribute z of attribute y of field x.
        while (parts.isNotEmpty()) {
            expression = AttributeExpression(expression.withoutParent(), parts.poll()).withPosition(node.position)
        }
        return expression
    }
}
