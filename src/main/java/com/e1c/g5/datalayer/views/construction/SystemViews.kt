package com.e1c.g5.datalayer.views.construction

import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.utils.common.Term
import com.google.common.base.Preconditions

/**
 * Utils for creating system views
 */
object SystemViews {

    /**
     * Nine digits, at most 999,999,999, always fit a signed 32-bit int.
     */
    private const val INT_DECIMAL_NUMBERS = 9

    /**
     * Creates number facet for an integer id column
     */
    @JvmStatic
    fun integerId(): NumberFacetFieldConstructorParameter {
        return NumberFacetFieldConstructorParameter(
            INT_DECIMAL_NUMBERS,
            0
        )
    }

    /**
     * Create system view with name [name], [keyFields], [fields] and [indices]
     *
     */
    @JvmStatic
    @JvmOverloads
    fun systemView(
        name: String,
        keyFields: KeyFields,
        fields: Fields,
        indices: Indices = Indices(emptyList())
    ): ITableView {
        // Either list alone may be empty, but not both.
        Preconditions.checkArgument(
            keyFields.fields.isNotEmpty() || fields.fields.isNotEmpty(),
            "Some fields should be filled"
        )
        // System views are always placed in the system namespace.
        return Views.nonObjectView(
            NamespaceUtils.SYS_NAMESPACE,
            Term.term(name),
            keyFields,
            fields,
            indices
        )
    }
}
