/*
 * Wraps key field metadata, casting the covariant list to List<FieldMetadata>.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata

class KeyFields(fields: List<out FieldMetadata>) {
    val fields = fields as List<FieldMetadata>
}
