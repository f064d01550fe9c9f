/*
 * Presents a DML statement's target table as a query fields source with its own name and alias,
 * while acting as that statement for every query-node operation. Each accessor and method forwards
 * to the wrapped statement, so reads see the statement's state and writes change the statement,
 * not the wrapper. DMLScope creates one on each access of its target source, so separate instances
 * may wrap the same statement with the same alias.
 */
package com.e1c.g5.treesql.internal.lang.scopes

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.treesql.ast.CommentInfo
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeDescription
import com.e1c.g5.treesql.ast.IQueryNodeObserver
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.misc.IDeepCopyable
import com.e1c.g5.treesql.ast.statements.IDmlStatement
import com.e1c.g5.treesql.ast.statements.IQueryFieldsSource
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor
import com.e1c.g5rt.types.utils.QName

/**
 * Only name and alias belong to this object; node is the statement that receives everything else.
 */
class DmlTargetFieldsSource(
    val name: QName,
    override val alias: String,
    val node: IDmlStatement
) : IQueryFieldsSource, IQueryNode {

    override var commentInfo: CommentInfo?
        get() = node.commentInfo
        set(value) { node.commentInfo = value }
    override val description: IQueryNodeDescription
        get() = node.description
    override var filledByErrorRecovery: Boolean
        get() = node.filledByErrorRecovery
        set(value) { node.filledByErrorRecovery = value }
    /**
     * Setting parent re-parents the statement itself, so code that moves this source within a tree
     * moves the whole statement.
     */
    override var parent: IQueryNode
        get() = node.parent
        set(value) { node.parent = value }
    override var position: TextPosition?
        get() = node.position
        set(value) { node.position = value }
    override val sealed: Boolean
        get() = node.sealed
    /**
     * Surrogate ids are the statement's, so two wrappers of one statement report the same id.
     */
    override var surrogateId: Int
        get() = node.surrogateId
        set(value) { node.surrogateId = value }

    /**
     * Visitors are dispatched on the wrapped statement, so they see the DML statement and never
     * this wrapper.
     */
    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam) = node.accept(visitor, param)
    /**
     * The copy is of the statement; the result is not a DmlTargetFieldsSource and carries neither
     * the name nor the alias of this wrapper.
     */
    override fun deepCopyRaw(withSecondaryData: Boolean): IDeepCopyable = node.deepCopyRaw(withSecondaryData)
    override fun getOrGenerateSurrogateId() = node.getOrGenerateSurrogateId()
    override fun <TProperty> getValueData(property: IQueryNodeProperty): TProperty = node.getValueData(property)
    override fun <TProperty : IQueryNode> getValueNode(property: IQueryNodeProperty): TProperty? = node.getValueNode(property)
    override fun <TProperty : IQueryNode> getValueNodes(property: IQueryNodeProperty): MutableList<TProperty> = node.getValueNodes(property)
    override fun <TProperty> getValueSecondaryData(property: IQueryNodeProperty): TProperty = node.getValueSecondaryData(property)
    override fun notifyChanges(property: IQueryNodeProperty) = node.notifyChanges(property)
    override fun replaceChild(source: IQueryNode, target: IQueryNode) = node.replaceChild(source, target)
    override fun resetParent() = node.resetParent()
    override fun resetSecondaryDataShallow() = node.resetSecondaryDataShallow()
    /**
     * Sealing and secondary-data resets act on the statement's own state.
     */
    override fun sealDeepRaw() = node.sealDeepRaw()
    override fun sealShallow() = node.sealShallow()
    override fun <TProperty> setValueData(property: IQueryNodeProperty, value: TProperty) = node.setValueData(property, value)
    override fun <TProperty : IQueryNode> setValueNode(property: IQueryNodeProperty, value: TProperty?) = node.setValueNode(property, value)
    override fun <TProperty : IQueryNode> setValueNodes(property: IQueryNodeProperty, value: MutableList<TProperty>) = node.setValueNodes(property, value)
    override fun <TProperty> setValueSecondaryData(property: IQueryNodeProperty, value: TProperty) = node.setValueSecondaryData(property, value)
    override fun subscribeParentPropertyChanges(observer: IQueryNodeObserver) = node.subscribeParentPropertyChanges(observer)
    override fun unsubscribeParentPropertyChanges(observer: IQueryNodeObserver) = node.unsubscribeParentPropertyChanges(observer)
}
