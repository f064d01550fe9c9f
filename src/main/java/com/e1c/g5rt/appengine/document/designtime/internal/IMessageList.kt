/*
 * Declares the localized validation messages for document design-time checks. LocalizableFactory
 * builds the implementation, and callers reach it through the shared Messages instance.
 */
package com.e1c.g5rt.appengine.document.designtime.internal

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.LocalizableFactory
import com.e1c.g5.i18n.RuString

@Localizable
internal interface IMessageList {

    /**
     * Arguments fill the placeholders in order: the actual type, then the attribute name.
     */
    @RuString("Недопустимый тип \"{0}\" для реквизита \"{1}\"")
    fun illegal_document_date_type(actualType: String, attrName: String): String

    @RuString("Недопустимый тип атрибута \"{0}\" - тип может быть только строкой или числом")
    fun invalid_number_attr_description(attrName: String): String

    /**
     * Raised when a document whose date type is the instant type is given periodic numbering.
     */
    @RuString("Документ с типом даты ''{0}'' не может иметь периодическую нумерацию")
    fun instant_numbering_cant_be_periodical(instantTypeName: String): String

    companion object {
        /**
         * Created once with the companion object and shared by all callers.
         */
        val Messages: IMessageList = LocalizableFactory.create(IMessageList::class.java)
    }
}
