/*
 * IQueryNode is the contract for every tree node. Each node has a description listing its
 * properties, typed getters and setters for child nodes, node lists, data and secondary data,
 * visitor dispatch and sealing. It also carries its own text position, comment info,
 * error-recovery flag and parent link.
 */
package com.e1c.g5.treesql.ast

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.treesql.ast.misc.IDeepCopyable
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

interface IQueryNode : IDeepCopyable,
                       IQueryNodeObservable
{
    val description : IQueryNodeDescription

    fun replaceChild(source: IQueryNode, target: IQueryNode)

    // Zero means "not assigned", so keep drawing until a non-zero id is stored
    fun getOrGenerateSurrogateId() : Int {
        while (surrogateId == 0) {
            // Each draw advances the shared generator, and a draw that yields zero is simply
            // repeated by the loop.
            surrogateId = SURROGATE_ID_GENERATOR.incrementAndGet()
        }
        return surrogateId
    }

    var surrogateId: Int

    val sealed : Boolean

    var position: TextPosition?

    var parent: IQueryNode

    var filledByErrorRecovery : Boolean

    var commentInfo : CommentInfo?

    fun resetParent()
    {
        // Detached nodes point at FakeNode rather than null, so parent stays non-nullable.
        parent = FakeNode
    }

    fun sealShallow()
    fun sealDeepRaw()
    fun resetSecondaryDataShallow()

    fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam) : TResult

    fun <TProperty : IQueryNode> getValueNode(property: IQueryNodeProperty) : TProperty?
    fun <TProperty : IQueryNode> getValueNodes(property: IQueryNodeProperty) : MutableList<TProperty>
    fun <TProperty> getValueData(property: IQueryNodeProperty) : TProperty
    fun <TProperty> getValueSecondaryData(property: IQueryNodeProperty) : TProperty

    fun <TProperty : IQueryNode> setValueNode(property: IQueryNodeProperty, value : TProperty?)
    fun <TProperty : IQueryNode> setValueNodes(property: IQueryNodeProperty, value : MutableList<TProperty>)
    fun <TProperty> setValueData(property: IQueryNodeProperty, value : TProperty)
    fun <TProperty> setValueSecondaryData(property: IQueryNodeProperty, value : TProperty)
}
