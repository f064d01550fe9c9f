/*
 * Full view of a value-based source. It has the same name the placeholder uses for that parameter,
 * global visibility, and one field per description entry, carrying that entry's name term and
 * type.
 */
package com.e1c.g5.treesql.customsource

import com.e1c.g5.datalayer.views.IExternalView
import com.e1c.g5.datalayer.views.impl.FieldData
import com.e1c.g5.datalayer.views.impl.NamedView
import com.e1c.g5rt.types.utils.VisibilityScope

class ValueBasedSourceView(
    description: ValueBasedSourceDescription,
    parameterName: String,
    allowUnknownType: Boolean
) : NamedView(
    getValueBasedViewName(parameterName),
    VisibilityScope.GLOBAL,
    description.fields.map { FieldData(it.nameTerm, it.type) },
    allowUnknownType = allowUnknownType
), IExternalView
