/*
 * Gives G5 structures a structural value factory that works from their layout.
 */
package com.e1c.g5.datalayer.typemirrors.g5

import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactory
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.struct.G5Structure
import com.e1c.g5rt.types.struct.IG5StructuralType
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider

/**
 * Structural values of G5 structures: the fields of a structure are read and set in the order of
 * its layout. A type that is not a structure with a layout throws IllegalArgumentException.
 */
class G5StructuralValueFactoryProvider(
    private val structureLayoutExProvider: IStructureLayoutExProvider
) : IStructuralValueFactoryProvider<IG5Type> {

    /**
     * Never returns null: a type that is not structural fails require with
     * IllegalArgumentException, and each call wraps a newly fetched layout.
     */
    override fun find(type: IG5Type): IStructuralValueFactory {
        require(type is IG5StructuralType) { "Structural value factory not found for $type" }
        return LayoutFactory(structureLayoutExProvider.getLayout(type))
    }

    private class LayoutFactory(private val layout: IStructureLayoutEx) : IStructuralValueFactory {
        /**
         * The spread copies values into an Array<Any?>, which is the array type passed to
         * createInstance.
         */
        override fun compose(values: Array<Any>): Any =
            layout.runtimeSupport().createInstance(layout, arrayOf<Any?>(*values))

        /**
         * The value must be a G5Structure or the cast throws; fieldIndex indexes layout.fields(),
         * and a null field value throws IllegalStateException.
         */
        override fun getFieldValue(value: Any, fieldIndex: Int): Any =
            checkNotNull((value as G5Structure).getFieldValue(layout.fields()[fieldIndex])) {
                "Field $fieldIndex of $value has no value"
            }
    }
}
