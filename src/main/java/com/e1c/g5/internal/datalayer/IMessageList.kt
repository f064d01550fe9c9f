/*
 * Declares the localizable message texts, each written in Russian, with the placeholders {0} and
 * {1} filled from the method's arguments in order. Messages is the instance built from this
 * interface by LocalizableFactory.
 */
package com.e1c.g5.internal.datalayer

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.LocalizableFactory
import com.e1c.g5.i18n.RuString

/**
 * Сообщения для локализации.
 */
@Localizable
interface IMessageList {

    @RuString(
        "При попытке миграции возникли следующие ошибки:\n" +
                "{0}"
    )
    fun simple_migration_errors(errors: String): String

    @RuString("\tв {0} обнаружены некорректные индексы {1}")
    fun incorrect_indexes_in_view(viewName: String, indexes: String): String
}

val Messages = LocalizableFactory.create(IMessageList::class.java)
