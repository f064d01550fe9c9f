/*
 * Declares the localizable error texts for type mapping, whose Russian templates fill {0} and {1}
 * from the method parameters in order, and creates the instance that callers share.
 */
package com.e1c.g5.datalayer.mapping.internal.typemapping

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.LocalizableFactory
import com.e1c.g5.i18n.RuString
import com.e1c.g5rt.types.utils.QName

@Localizable
interface IMessageList {
    @RuString("Некорректное значение \"{0}\" для типа \"{1}\".")
    fun invalid_domain_value_for_type(value: String, typeName: QName): String

    @RuString("Некорректное значение в базе данных \"{0}\" для создания значения типа \"{1}\".")
    fun invalid_db_value_for_type(value: String, typeName: QName): String

    @RuString("Не найден идентификатор типа БД \"{0}\".")
    fun db_type_id_not_found(typeName: QName): String

    @RuString("Не найден тип с идентификатором типа БД \"{0}\".")
    fun type_not_found_by_db_type_id(typeId: String): String
}

/**
 * Callers take these texts from this single instance instead of creating their own through the
 * factory.
 */
val messages = LocalizableFactory.create(IMessageList::class.java)
