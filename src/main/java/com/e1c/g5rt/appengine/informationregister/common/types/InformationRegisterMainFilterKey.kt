/*
 * A structure value that keys an information register record set by its main filter. tryCreate
 * fills a builder from the layout, field by field through a resolver, and casts the result to this
 * class. getG5Type narrows the inherited type to the main-filter-key project type. toString prints
 * that type followed by the field values.
 */
package com.e1c.g5rt.appengine.informationregister.common.types

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.types.struct.G5Structure
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx
import com.e1c.g5rt.utils.common.Term

class InformationRegisterMainFilterKey(
    layout: IStructureLayoutEx, fieldValues: Array<Any?>
) : G5Structure(
    layout, fieldValues
) {

    /**
     * The cast throws ClassCastException if the structure was built with any other type.
     */
    override fun getG5Type(): InformationRegisterMainFilterKeyG5ProjectType {
        return super.getG5Type() as InformationRegisterMainFilterKeyG5ProjectType
    }

    /**
     * Fields print in layout order with the default ", " separator, and an unset value prints as
     * "null". For example: T(1, abc, null).
     */
    override fun toString(): String {
        return "${g5Type}(${layout.fields().joinToString {
            getFieldValue(it).toString()
        }})"
    }

    companion object {
        /**
         * Returns null as soon as any field has no value, so a partial key is never built. The
         * empty-content field never goes through fieldResolver; it is always set to Undefined.
         */
        fun tryCreate(
            layout: IStructureLayoutEx,
            fieldResolver: (nameTerm: Term) -> Any?
        ): InformationRegisterMainFilterKey? {

            val builder = builder(layout)

            for (field in layout.fields()) {
                // Compares the field's name term with the constant by equality, so only the field
                // with exactly that name is skipped.
                if (field.names() == EntityConstants.MAIN_FILTER_KEY_EMPTY_CONTENT_FIELD_NAME) {
                    builder.setField(field.names(), UndefinedG5Type.UndefinedValue)
                    continue
                }

                // The elvis operator exits the whole function, and the builder is simply
                // abandoned.
                val value = fieldResolver(field.names()) ?: return null

                builder.setField(field.names(), value)
            }

            // The cast relies on the layout's builder producing this class; otherwise
            // ClassCastException is thrown.
            return builder.build() as InformationRegisterMainFilterKey
        }
    }
}
