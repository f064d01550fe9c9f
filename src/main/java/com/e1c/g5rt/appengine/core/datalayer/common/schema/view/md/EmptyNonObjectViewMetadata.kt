/*
 * View metadata of kind EMPTY whose key fields are the given names and whose last base-class
 * argument is always an empty list; it adds no state or equality rules of its own.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope

/**
 * View of records without storage.
 */
class EmptyNonObjectViewMetadata(
    qNames: QNames,
    scope: VisibilityScope,
    fields: List<FieldMetadata>,
    keyFieldNames: List<String>,
) : ViewMetadata(qNames, scope, fields, keyFieldNames, emptyList()), IEmptyViewMetadata {

    override val kind: ViewMetadataKind
        get() = ViewMetadataKind.EMPTY
}
