/*
 * Base implementation of a query tree node that keeps every property value in one array slot at
 * the property's index, with the node's description deciding what kind each slot holds. Writes go
 * through typed accessors that check the kind, refuse changes after sealing, keep child parent
 * links consistent and notify parent observers. Sealing is one-way: sealShallow freezes one node,
 * drops its observers and compacts its node lists, and sealDeepRaw repeats that down the child
 * tree. Equality and hashing cover all slots except secondary data, and the hash is cached only
 * after sealing. Deep copying builds a blank node from the description and copies each slot
 * according to its kind.
 */
package com.e1c.g5.treesql.ast

import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.nanooptimizations.optimizeSmallList
import com.e1c.g5.treesql.ast.misc.IDeepCopyable
import com.e1c.g5.treesql.text.DebugTextGenerator
import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5rt.utils.common.LangAlias

@Suppress("kotlin:S2972", "kotlin:S1172")
abstract class QueryNodeBase(
    protected val descriptionField: IQueryNodeDescription,
) : IQueryNode {

    /**
     * Cached hash, used only after sealing; 0 means not yet computed, so a node whose real hash is
     * 0 recomputes it on each call.
     */
    private var hashCache = 0

    override var position: TextPosition? = null
        set(value) {
            checkNotSealed()
            field = value
        }

    override var parent: IQueryNode = FakeNode
        set(value) {
            checkNotSealed()
            if (value === field)
                return

            // A node may gain a parent only while it has none (FakeNode), and may only be detached
            // back to FakeNode, so moving a node to another parent requires detaching it first.
            check(field === FakeNode || value === FakeNode) { "Attempt to insert node with parent" }
            if (DO_SLOW_CHECK) {
                // Walks up from the new parent; reaching this node means the new link would form a
                // cycle.
                check(!wouldCycle(value)) { "" }
            }

            field = value
            notifyChanges(ParentNodeProperty)
        }

    override var surrogateId: Int = 0
        set(value) {
            checkNotSealed()
            field = value
        }

    override var filledByErrorRecovery: Boolean = false
        set(value) {
            checkNotSealed()
            field = value
        }

    override var commentInfo: CommentInfo? = null

    override val description: IQueryNodeDescription
        get() = descriptionField

    /**
     * One slot per property of the description, addressed by property.index.
     */
    private val properties = arrayOfNulls<Any?>(descriptionField.properties.size)

    /**
     * Created on first subscription and set to null when the node is sealed.
     */
    private var parentObservers: MutableSet<IQueryNodeObserver>? = null

    final override var sealed: Boolean = false
        private set

    /**
     * Follows parent links until it meets this node (a cycle) or FakeNode (the root); it ends only
     * if the existing chain has no cycle.
     */
    private fun wouldCycle(newParent: IQueryNode): Boolean {
        var node: IQueryNode = newParent
        while (true) {
            if (node === this) {
                return true
            }
            if (node === FakeNode)
                return false
            node = node.parent
        }
    }

    final override fun deepCopyRaw(withSecondaryData: Boolean): IDeepCopyable {
        return description.createBlank().also { blank ->
            blank.position = position
            blank.surrogateId = surrogateId

            for (property in description.properties) {
                when (val kind = property.kind) {
                    PropertyKind.Node -> {
                        // The child is copied recursively, and the blank's setter makes the blank
                        // the parent of the copy.
                        blank.setValueNode<IQueryNode>(property, getValueNode<IQueryNode>(property)?.deepCopyRaw(withSecondaryData) as IQueryNode?)
                    }
                    PropertyKind.Nodes -> {
                        // A new list of copied children is passed; setValueNodes wraps it in a
                        // NodeList owned by the blank.
                        val sourceValue = getValueNodes<IQueryNode>(property)
                        blank.setValueNodes(
                            property,
                            sourceValue.mapTo(ArrayList(sourceValue.size)) { it.deepCopyRaw(withSecondaryData) as IQueryNode })
                    }
                    PropertyKind.Data -> {
                        // Values that can copy themselves are copied deeply, lists are copied into
                        // a new mutable list, and any other value is shared between both nodes.
                        val dataToSet: Any? = getValueData<Any?>(property).let { data ->
                            when (data) {
                                is IDeepCopyable -> data.deepCopyRaw(withSecondaryData)
                                is List<*> -> data.toMutableList()
                                else -> data
                            }
                        }
                        blank.setValueData(property, dataToSet)
                    }
                    is PropertyKind.SecondaryData -> {
                        // Non-persistent secondary data is copied only when withSecondaryData is
                        // true; persistent entries are copied either way.
                        if (!withSecondaryData && !kind.isPersistent()) {
                            continue
                        }

                        val dataToSet: Any? = getValueSecondaryData<Any?>(property).let { data ->
                            when (data) {
                                is IDeepCopyable -> data.deepCopyRaw(withSecondaryData)
                                is List<*> -> data.toMutableList()
                                else -> data
                            }
                        }
                        blank.setValueSecondaryData(property, dataToSet)
                    }
                }
            }
        }
    }

    final override fun sealDeepRaw() {
        // The node is sealed before its children, so its own node lists are compacted first.
        sealShallow()

        for (property in description.properties) {
            when (property.kind) {
                PropertyKind.Node -> {
                    getValueNode<IQueryNode>(property)?.sealDeepRaw()
                }
                PropertyKind.Nodes -> {
                    for (node in getValueNodes<IQueryNode>(property)) {
                        node?.sealDeepRaw()
                    }
                }
                PropertyKind.Data, is PropertyKind.SecondaryData -> {
                    // nothing to do
                }
            }
        }
    }

    /**
     * Replaces only the first slot or list element that holds source, compared by identity; if
     * none holds it, nothing changes.
     */
    final override fun replaceChild(source: IQueryNode, target: IQueryNode) {
        for (property in description.properties) {
            when (property.kind) {
                PropertyKind.Node -> {
                    if (getValueNode<IQueryNode>(property) === source) {
                        // setValueNode detaches source if it still points here and attaches
                        // target.
                        setValueNode(property, target)
                        return
                    }
                }
                PropertyKind.Nodes -> {
                    val values = getValueNodes<IQueryNode>(property)
                    for (i in values.indices) {
                        if (values[i] === source) {
                            values[i] = target
                            return
                        }
                    }
                }
                PropertyKind.Data, is PropertyKind.SecondaryData -> {
                    // nothing to do
                }
            }
        }
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Nodes of different runtime classes are never equal, even when their values match.
        if (javaClass != other?.javaClass)
            return false

        other as QueryNodeBase

        for (it in description.properties) {
            if (it.kind is PropertyKind.SecondaryData) {
                continue
            }

            // Slots are compared with equals, so child nodes and lists compare by structure;
            // secondary data is skipped, so equal nodes may differ in it.
            if (properties[it.index] != other.properties[it.index]) {
                return false
            }
        }

        return true
    }

    final override fun hashCode(): Int {
        // An unsealed node can still change, so its hash is recomputed on every call.
        return if (!sealed) {
            computeHashCode()
        } else {
            var hash = hashCache
            if (hash == 0) {
                hash = computeHashCode()
                hashCache = hash
            }
            hash
        }
    }

    private fun computeHashCode(): Int {
        var result = 1
        for (it in description.properties) {
            if (it.kind is PropertyKind.SecondaryData) {
                continue
            }

            val element = properties[it.index]
            // Uses the 31-multiplier scheme over non-secondary slots; two slots hashing to 5 and 7
            // give (31*1+5)*31+7 = 1123.
            result = 31 * result + (element?.hashCode() ?: 0)
        }
        return result
    }

    override fun toString(): String {
        val stringBuilder =
            QueryStringBuilder(LangAlias.English)
        DebugTextGenerator(stringBuilder).visit(this, Unit)
        return stringBuilder.toString()
    }

    final override fun subscribeParentPropertyChanges(observer: IQueryNodeObserver) {
        // A sealed node cannot change its parent, so subscriptions are ignored.
        if (sealed) {
            return
        }
        var observers = parentObservers
        if (observers == null) {
            observers = LinkedHashSet(1)
            parentObservers = observers
        }
        observers.add(observer)
    }

    final override fun unsubscribeParentPropertyChanges(observer: IQueryNodeObserver) {
        parentObservers?.remove(observer)
    }

    final override fun notifyChanges(property: IQueryNodeProperty) {
        // Only parent changes reach observers; notifications for other properties have no effect
        // here.
        if (property == ParentNodeProperty) {
            parentObservers?.forEach {
                it.onChange(this, property)
            }
        }
    }

    final override fun sealShallow() {
        sealed = true
        parentObservers = null
        for (property in description.properties) {
            if (property.kind is PropertyKind.Nodes) {
                // Each node list slot is replaced by the result of optimizeSmallList, since the
                // list can no longer change once sealed.
                properties[property.index] =
                    (properties[property.index] as List<Any>)
                        .optimizeSmallList()
            }
        }
    }

    final override fun resetSecondaryDataShallow() {
        checkNotSealed()
        for (property in description.properties) {
            val kind = property.kind
            // Persistent secondary data survives the reset; only non-persistent entries become
            // null.
            if (kind is PropertyKind.SecondaryData && !kind.isPersistent()) {
                properties[property.index] = null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    final override fun <TProperty : IQueryNode> getValueNode(property: IQueryNodeProperty): TProperty? {
        // Each typed accessor checks the kind first so a slot is not read through the wrong
        // accessor; the cast itself is unchecked.
        check(property.kind == PropertyKind.Node)
        return properties[property.index] as TProperty?
    }

    @Suppress("UNCHECKED_CAST")
    final override fun <TProperty : IQueryNode> getValueNodes(property: IQueryNodeProperty): MutableList<TProperty> {
        check(property.kind == PropertyKind.Nodes)
        return properties[property.index] as MutableList<TProperty>
    }

    @Suppress("UNCHECKED_CAST")
    final override fun <TProperty> getValueData(property: IQueryNodeProperty): TProperty {
        check(property.kind == PropertyKind.Data)
        return properties[property.index] as TProperty
    }

    @Suppress("UNCHECKED_CAST")
    final override fun <TProperty> getValueSecondaryData(property: IQueryNodeProperty): TProperty {
        check(property.kind is PropertyKind.SecondaryData)
        return properties[property.index] as TProperty
    }

    final override fun <TProperty : IQueryNode> setValueNode(property: IQueryNodeProperty, value: TProperty?) {
        checkNotSealed()
        check(property.kind == PropertyKind.Node)
        (properties[property.index] as IQueryNode?)?.let {
            // The old child is detached only if it still points here, since it may already belong
            // elsewhere.
            if (it.parent === this) {
                it.resetParent()
            }
        }

        // Assigning parent applies that setter's rules, so a child that already has another parent
        // fails the check.
        properties[property.index] = value.also { it?.parent = this }

        notifyChanges(property)
    }

    /**
     * Exchanges two slots of the same kind without changing parent links or notifying observers.
     */
    protected fun swapProperties(property1: IQueryNodeProperty, property2: IQueryNodeProperty) {
        checkNotSealed()
        require(property1.kind == property2.kind)
        val value = properties[property1.index]
        properties[property1.index] = properties[property2.index]
        properties[property2.index] = value
    }

    final override fun <TProperty : IQueryNode> setValueNodes(property: IQueryNodeProperty, value: MutableList<TProperty>) {
        checkNotSealed()
        check(property.kind == PropertyKind.Nodes)

        (properties[property.index] as NodeList<*>?)?.let {
            if (it.parent === this) {
                it.resetParent()
            }
        }

        @Suppress("UNCHECKED_CAST")
        properties[property.index] = if (value is NodeList<*>) {
            value.also {
                value.parent = this
                value.owningProperty = property
            } as NodeList<TProperty>
        } else {
            NodeList(this, property, value)
        }

        notifyChanges(property)
    }

    final override fun <TProperty> setValueData(property: IQueryNodeProperty, value: TProperty) {
        checkNotSealed()
        check(property.kind == PropertyKind.Data)
        properties[property.index] = value
        notifyChanges(property)
    }

    final override fun <TProperty> setValueSecondaryData(property: IQueryNodeProperty, value: TProperty) {
        checkNotSealed()
        check(property.kind is PropertyKind.SecondaryData)
        properties[property.index] = value
        notifyChanges(property)
    }

    /**
     * Every mutator calls this before changing anything.
     */
    private fun checkNotSealed() {
        check(!sealed) { "Attempt to modify sealed query node." }
    }

}
