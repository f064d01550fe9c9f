/*
 * Represents a named function call with a list of argument expressions and several flags, all kept
 * through delegates from its Property enum. The class is open, and its no-arg constructor and init
 * are protected, so subclasses can reuse the same setup. The public constructor calls init, which
 * sets the name, copies the arguments and clears synthetic and isExtensionCall. The init block
 * clears isOptimized and isValidated on every instance, including the blank ones the companion's
 * createBlank produces.
 */
package com.e1c.g5.treesql.ast.expressions

import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.ExpressionPropertyMetadata
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.IQueryNodeProperty
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.QueryNodeProperty
import com.e1c.g5.treesql.ast.TypeDescriptorSignificance
import com.e1c.g5.treesql.ast.ValuePropertyMetadata
import com.e1c.g5.treesql.ast.misc.IResolvableNode
import com.e1c.g5.treesql.astprocessing.IQueryNodeVisitor

open class FunctionExpression protected constructor() : ExpressionBase(Description), IResolvableNode {
    enum class Property(
        private val description: QueryNodeProperty
    ) : IQueryNodeProperty {
        /**
         * Name and IsExtensionCall are Data, Parameters is a list of child nodes carrying
         * expression metadata, TypeDomain is transient and the other four are persistent secondary
         * data.
         */
        Name(PropertyKind.Data),
        Parameters(PropertyKind.Nodes, ValuePropertyMetadata(false, TypeDescriptorSignificance.NEUTRAL)),
        TypeDomain(PropertyKind.SecondaryData.transient()),
        Synthetic(PropertyKind.SecondaryData.persistent()),
        IsExtensionCall(PropertyKind.Data),
        IsOptimized(PropertyKind.SecondaryData.persistent()),
        IsValidated(PropertyKind.SecondaryData.persistent()),
        AdditionalData(PropertyKind.SecondaryData.persistent());

        /**
         * Builds the wrapped QueryNodeProperty, then points its finalThis back at this enum
         * constant.
         */
        constructor(kind: PropertyKind, expressionMetadata: ExpressionPropertyMetadata? = null) : this(QueryNodeProperty(kind, expressionMetadata = expressionMetadata)) {
            description.finalThis = this
        }
        override val kind get() = description.kind
        override val term get() = description.term
        override val expressionMetadata get() = description.expressionMetadata
        override val expressionPlace get() = description.expressionPlace
        override val index get() = description.index
        override fun <TProperty> getDelegate() = description.getDelegate<TProperty>()
        override fun getDynamicExpressionMetadata(ownerNode: IQueryNode) = description.getDynamicExpressionMetadata(ownerNode)
    }

    /**
     * The no-arg constructor and the init block run before init(name, parameters), so the flags
     * cleared there are already set.
     */
    constructor(name: String, parameters: List<IExpression>) : this() {
        init(name, parameters)
    }

    companion object Description : FunctionExpressionDescriptionBase() {
        /**
         * The blank node has only isOptimized and isValidated set; name and parameters stay unset
         * until filled.
         */
        override fun createBlank() = FunctionExpression()
    }

    protected fun init(
        name: String,
        parameters: List<IExpression>
    ) {
        this.name = name
        // toMutableList makes a new list, so later edits to parameters do not change the caller's
        // list.
        this.parameters = parameters.toMutableList()
        this.synthetic = false
        this.isExtensionCall = false
    }

    var name: String by Property.Name.getDelegate()
    var parameters: MutableList<IExpression> by Property.Parameters.getDelegate()
    /**
     * Final, so subclasses keep the delegate-backed storage for the overridden members.
     */
    final override var typeDomain: TypeMirrorDomain? by Property.TypeDomain.getDelegate()
    final override var synthetic: Boolean by Property.Synthetic.getDelegate()
    var isExtensionCall: Boolean by Property.IsExtensionCall.getDelegate()
    final override var isOptimized: Boolean by Property.IsOptimized.getDelegate()
    var isValidated: Boolean by Property.IsValidated.getDelegate()
    /**
     * Neither init nor the init block sets additionalData.
     */
    var additionalData: MutableList<Any?>? by Property.AdditionalData.getDelegate()

    // Declared after the delegated properties so that their delegates are already set.
    init {
        // Declaration order matters: this block follows the delegated properties, so these
        // assignments reach working delegates.
        isOptimized = false
        isValidated = false
    }

    /**
     * Dispatches to the visitor's function-call method, which also receives instances of
     * subclasses that do not override accept.
     */
    override fun <TResult, TParam> accept(visitor: IQueryNodeVisitor<TResult, TParam>, param: TParam) = visitor.visitFunctionExpression(this, param)
}
