package com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md

import com.e1c.g5.datalayer.types.IReferenceType
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata

/**
 * A view whose rows are referenced through one field.
 */
interface IReferenceViewMetadata {
    // Поле ссылки вида данных
    val referenceField: FieldMetadata

    /**
     * Whether the key fields are "weak", so that their values may repeat; only some views set it.
     */
    val isWeakKeyView: Boolean
        get() = false

    /**
     * The type of the reference field, which must have exactly one type, a reference type.
     */
    fun referenceType(): IReferenceType =
        referenceField.typeDomain.types.single() as? IReferenceType ?: throw IllegalStateException()
}
