/*
 * A named view keyed by a reference field.
 */
package com.e1c.g5.datalayer.views

import com.e1c.g5.datalayer.types.IReferenceType

/**
 * Ссылочное представление.
 */
interface IReferenceView : INamedView {
    /**
     * Throws unless the reference field's type domain holds exactly one type and that type is a
     * reference type.
     */
    val referenceType: IReferenceType
        get() = referenceField.typeDomain.types.single() as? IReferenceType ?: throw IllegalStateException()
    val referenceField: IField
    val isWeakKeyView: Boolean
        get() = false
}
