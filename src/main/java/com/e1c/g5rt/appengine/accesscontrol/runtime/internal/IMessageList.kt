/*
 * Declares the localized message texts of the access-control runtime. Each method returns one
 * message whose Russian default text is given by @RuString. LocalizableFactory builds the
 * implementing instance once, in the companion object, and callers reach it through messages, as
 * in IMessageList.messages.descriptorsRecompute(). Numbered placeholders such as {0} correspond to
 * the method's parameters by position.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.LocalizableFactory
import com.e1c.g5.i18n.RuString

@Localizable
internal interface IMessageList {
    @RuString("Результирующий контекст")
    fun effective_context(): String

    @RuString("Дополнительные ключи")
    fun additional_keys(): String

    @RuString("Дополнительные права")
    fun additional_privileges(): String

    @RuString("Стек контекстов")
    fun contexts_stack(): String

    @RuString("Исходный")
    fun initial(): String

    @RuString("Привилегированный")
    fun privileged(): String

    /**
     * The id argument fills {0}.
     */
    @RuString("Пользователь {0}")
    fun user__0(id: String): String

    @RuString("Указанные ключи")
    fun explicit_keys(): String

    @RuString("Указанные права")
    fun explicit_privileges(): String

    @RuString("Пересчет дескрипторов доступа")
    fun descriptorsRecompute(): String

    /**
     * type fills {0} and privilege fills {1}, so the text mentions the privilege first even though
     * it is the second parameter.
     */
    @RuString("Недостаточно прав доступа для выполнения операции \"{1}\" над объектами типа \"{0}\"")
    fun access_denied_operation__1__for__type__0(type: String?, privilege: String?): String

    /**
     * Same layout as the previous message but for a single object: typeName fills {0} and
     * privilege fills {1}.
     */
    @RuString("Недостаточно прав доступа для выполнения операции \"{1}\" над объектом типа \"{0}\"")
    fun access_denied_operation__1__for__object__0(typeName: String?, privilege: String?): String

    @RuString("Недостаточно прав доступа для выполнения операции. Отсутствует системное право \"{0}\"")
    fun access_denied_operation_no_system_privilege__0(privilege: String?): String

    @RuString("Вызов метода в контексте доступа, отличном от начального или пользовательского, запрещен.")
    fun method_call_in_access_context_other_than_starts_or_users_is_prohibited(): String?

    @RuString("Получение прав или разрешений доступа не доступно в режиме отложенного пересчета.")
    fun get_privileges_or_access_permissions_is_not_available_in_deferred_computation(): String?

    @RuString("Обработчик ПроверитьНаличиеКлючейДоступа должен возвращать ЧитаемоеСоответствие<Пользователи, ЧитаемаяКоллекция<КлючДоступа>>")
    fun error_checkHasAccessKey_handler_must_return_map(): String

    /**
     * Used as the exception text when DeferredComputationContextStrategy is asked for
     * handler-based permission computation.
     */
    @RuString("Расчет разрешений доступа с помощью обработчика \"ВычислитьРазрешенияДоступаДляОбъектов\" недоступен в режиме отложенного пересчета.")
    fun compute_access_permissions_in_handler_compute_access_permissions_for_objects_is_not_available_in_deferred_computation(): String?

    @RuString("Пересчет доступа привел к повторному пересчету доступа.")
    fun access_permissions_recompute_leads_to_another_access_permissions_recompute(): String?

    companion object {
        // Created when the companion object is initialized; the private backing field with a
        // public getter keeps this single instance read-only for callers.
        private val Messages: IMessageList = LocalizableFactory.create(
            IMessageList::class.java
        )
        val messages: IMessageList
            get() = Messages
    }
}
