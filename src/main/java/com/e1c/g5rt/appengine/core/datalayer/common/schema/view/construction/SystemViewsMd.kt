/*
 * Helpers for declaring system views, building a globally visible view named in the system
 * namespace, plus a number facet for integer ids.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata
import com.e1c.g5rt.types.utils.NamespaceUtils.SYS_NAMESPACE
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.Term

object SystemViewsMd {
    /**
     * Integer part length used by integerId; with zero fractional digits, ids are whole numbers of
     * up to 9 digits.
     */
    private const val INT_DECIMAL_NUMBERS = 9

    @JvmOverloads
    @JvmStatic
    fun systemView(
        name: String, keyFields: KeyFields,
        fields: Fields,
        indices: Indices = Indices(emptyList())
    ): TableViewMetadata {
        // Indices default to an empty list, so callers without indexes may omit them.
        return ViewsMd.nonObjectView(
            QNames.create(SYS_NAMESPACE, Term.term(name)), VisibilityScope.GLOBAL,
            keyFields, fields, indices
        )
    }

    @JvmStatic
    fun integerId(): FieldConstructorParameter<*> {
        return NumberFacetFieldConstructorParameter(INT_DECIMAL_NUMBERS, 0)
    }
}
