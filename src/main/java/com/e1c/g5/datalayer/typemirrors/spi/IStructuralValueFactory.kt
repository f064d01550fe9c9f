/*
 * Declares the two-way mapping between a structural host value and its field values.
 */
package com.e1c.g5.datalayer.typemirrors.spi

/**
 * Turns the field values of a structural type mirror into the host value and back.
 */
interface IStructuralValueFactory {
    /**
     * Builds the host value from its field values, in field order.
     */
    fun compose(values: Array<Any>): Any

    /**
     * fieldIndex counts fields in the same order that compose takes them.
     */
    fun getFieldValue(value: Any, fieldIndex: Int): Any
}
