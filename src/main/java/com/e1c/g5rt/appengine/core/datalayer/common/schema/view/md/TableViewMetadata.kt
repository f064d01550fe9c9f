/*
 * Base for views stored in a table. It passes all view data to ViewMetadata unchanged and fixes
 * the kind to TABLE, which the object and non-object table views inherit.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md

import com.e1c.g5.datalayer.views.impl.TableIndexData
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope

/**
 * Metadata of a view stored in a table.
 */
open class TableViewMetadata(
    qNames: QNames,
    scope: VisibilityScope,
    fields: List<FieldMetadata>,
    keyFieldNames: List<String>,
    indices: List<TableIndexData>,
) : ViewMetadata(qNames, scope, fields, keyFieldNames, indices) {

    override val kind: ViewMetadataKind
        get() = ViewMetadataKind.TABLE
}
