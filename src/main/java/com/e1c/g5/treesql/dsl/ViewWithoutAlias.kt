package com.e1c.g5.treesql.dsl

import com.e1c.g5.datalayer.views.impl.SplitBytesTvfView
import com.e1c.g5.treesql.ast.sealDeep
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.misc.IDeepCopyable
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames

/**
 * This class represents a view with parameters, but without alias
 *
 * @property view [IName] representing view name.
 *
 * @property parameters List of expressions. These expressions are converted to [ViewParameterValue]
 * by [as] function.
 */
class ViewWithoutAlias(
    val view: IName,
    val parameters: List<IExpression>
) {

    /**
     * Every view overload starts with no parameters; withParameters returns a new instance and
     * leaves this one unchanged.
     */
    companion object {
        @JvmStatic
        fun view(namespace: String, view: String) = ViewWithoutAlias(namespace, view)

        @JvmStatic
        fun view(view: QNames) = ViewWithoutAlias(view.en(), mutableListOf())

        @JvmStatic
        fun view(view: IName) = ViewWithoutAlias(view, mutableListOf())

        @JvmStatic
        fun view(view: String) = view(Name(view))

        /**
         * Split-bytes table-valued view over [data] with the given fragment length.
         */
        @JvmStatic
        fun splitBytes(data: IExpression, fragmentLength: Int): ViewWithoutAlias {
            // Parameter order is the data first, then the fragment length as a constant, as
            // SplitBytesTvfView receives them.
            return view(SplitBytesTvfView.qNames)
                .withParameters(listOf(data, Expressions.constant(fragmentLength)))
        }
    }

    /**
     * The namespace and view form a qualified name, and the parameter list starts empty.
     */
    constructor(namespace: String, view: String) : this(QName.create(namespace, view), ArrayList())

    /**
     * Set [parameters] for a view. Actual parameters passed to a view.
     */
    fun withParameters(parameters: List<IExpression>): ViewWithoutAlias {
        // deep-copy view parameter expressions
        return ViewWithoutAlias(view, parameters.asSequence().map { (it as IDeepCopyable).deepCopyRaw(false) as IExpression }.toList())
    }

    /**
     * View name with alias, wrapped into [ProtoRowsSource]
     *
     * @property alias Alias that can be used in query expressions.
     */
    fun `as`(alias: String): ProtoRowsSource {
        // tableParameters copies the parameters again on each access, so every from-list item gets
        // its own expression objects.
        val item = NamedFromListItem(view, alias, NamedFromListItem.NamedItemKind.NAMED_VIEW, tableParameters)
        return ProtoRowsSource(item.sealDeep() as IFromListItem)
    }

    /**
     * Same as [as], but with [RowsSourcePlaceHolder] instead of string alias.
     */
    fun `as`(placeHolder: RowsSourcePlaceHolder): ProtoRowsSource {
        val item = NamedFromListItem(view, placeHolder.alias, NamedFromListItem.NamedItemKind.NAMED_VIEW, tableParameters)
        return ProtoRowsSource(item.sealDeep() as IFromListItem)
    }

    /**
     * Same as [as], but without alias.
     */
    fun asIs(): ProtoRowsSource {
        // A null alias leaves the item without an alias.
        val item = NamedFromListItem(view, null, NamedFromListItem.NamedItemKind.NAMED_VIEW, tableParameters)
        return ProtoRowsSource(item.sealDeep() as IFromListItem)
    }

    /**
     * This is a getter, not a stored list, so each read makes fresh copies. An expression that is
     * not IDeepCopyable fails the cast with ClassCastException.
     */
    private val tableParameters
        get() = parameters.asSequence()
            .map { (it as IDeepCopyable).deepCopyRaw(false) as IExpression }
            .map { ViewParameterValue(it) }
            .toMutableList()
}
