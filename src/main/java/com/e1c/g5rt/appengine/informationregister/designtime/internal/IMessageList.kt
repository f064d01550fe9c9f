/*
 * Declares localized diagnostic messages for information register design time, with Russian
 * default texts given by @RuString and one instance supplied through the companion.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.internal

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.LocalizableFactory
import com.e1c.g5.i18n.RuString

@Localizable
interface IMessageList {

    @RuString("Не поддерживаются регистры сведений без полей")
    fun information_registers_without_fields_not_supported(): String

    /**
     * The text contains a {0} placeholder, which corresponds to the single dimensionName argument.
     */
    @RuString("В составе типов ведущего измерения \"{0}\" нет ни одного ссылочного типа на объекты")
    fun leading_dimension_without_object_reference_type(dimensionName: String): String

    /**
     * The parameter is named attributeName here and in the next message too, although the next one
     * reports a resource.
     */
    @RuString("Для расчета разрешений доступа регистра сведений не рекомендуется использовать реквизиты. Реквизит: \"{0}\".")
    fun using_attributes_for_information_register_permissions_compute_is_not_recommended_attribute__0(attributeName: String): String

    @RuString("Для расчета разрешений доступа регистра сведений не рекомендуется использовать ресурсы. Ресурс: \"{0}\".")
    fun using_resources_for_information_register_permissions_compute_is_not_recommended_resource__0(attributeName: String): String

    companion object {
        /**
         * Created once by LocalizableFactory from the interface class when the companion is
         * initialized.
         */
        private val Messages: IMessageList = LocalizableFactory.create(IMessageList::class.java)

        /**
         * The getter returns that one shared instance on every call.
         */
        val messages: IMessageList
            get() {
                return Messages
            }
    }
}
