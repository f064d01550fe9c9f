package com.e1c.g5rt.appengine.core.contracts.designtime.internal

import com.e1c.g5.i18n.Localizable
import com.e1c.g5.i18n.LocalizableFactory
import com.e1c.g5.i18n.RuString

@Localizable
internal interface IMessageList {

    /**
     * Gets message "Имя свойства \"{0}\" не уникально".
     *
     * @param name message parameter: name of property
     */
    @RuString("Имя свойства \"{0}\" не уникально")
    fun name_of_field__0__not_unique(name: String): String

    /**
     * Gets message "Имя свойства \"{0}\" не уникально при регистронезависимом сравнении, совпадает с: {1}".
     *
     * @param name message parameter: имя свойства
     * @param conflicts message parameter: конфликтующие свойства
     */
    @RuString("Имя свойства \"{0}\" не уникально при регистронезависимом сравнении, совпадает с: {1}")
    fun name_of_field__0__not_unique_ignore_case(name: String, conflicts: String): String

    /**
     * Gets message "Недопустимое имя свойства \"{0}\"".
     *
     * @param fieldName message parameter: название поля.
     */
    @RuString("Недопустимое имя свойства \"{0}\"")
    fun forbidden_field_name(fieldName: String): String

    /**
     * Gets message "Метод \"{0}\" реализует несколько методов из контракта \"{1}\". Методы контракта: {2}".
     */
    @RuString("Метод \"{0}\" реализует несколько методов из контракта \"{1}\". Методы контракта: {2}")
    fun contract_has_two_methods_that_corresponds_to_one_std_method(methodName: String, contractName: String, contractMethods: String): String

    /**
     * Gets message "Отсутствует реализация контракта сервиса \"{0}\"".
     *
     * @param name message parameter
     */
    @RuString("Отсутствует реализация контракта сервиса \"{0}\"")
    fun contract_implementation_not_found(name: String): String

    /**
     * Gets message "Множественные реализации контракта сервиса \"{0}\" недопустимы: {1}".
     *
     * @param name contract name
     * @param implNames impl names
     */
    @RuString("Множественные реализации контракта сервиса \"{0}\" недопустимы: {1}")
    fun multiple_contract_implementations_found(name: String, implNames: String): String

    /**
     * Gets message "Дублирование контракта \"{0}\"".
     *
     * @param name message parameter
     */
    @RuString("Дублирование контракта \"{0}\"")
    fun duplicate_contract(name: String): String

    /**
     * Gets message "Недопустимый тип контракта \"{0}\", ожидается контракт типа".
     *
     * @param contractName message parameter
     */
    @RuString("Недопустимый тип контракта \"{0}\", ожидается контракт типа")
    fun forbidden_contract_type_expected_type_contact(contractName: String) : String

    /**
     * Gets message "Недопустимый тип контракта \"{0}\", ожидается контракт сервиса".
     *
     * @param contractName message parameter
     */
    @RuString("Недопустимый тип контракта \"{0}\", ожидается контракт сервиса")
    fun forbidden_contract_type_expected_service_contact(contractName: String) : String

    /**
     * Gets message "Недопустимый тип контракта \"{0}\", ожидается контракт сущности".
     *
     * @param contractName message parameter
     */
    @RuString("Недопустимый тип контракта \"{0}\", ожидается контракт сущности")
    fun forbidden_contract_type_expected_entity_contact(contractName: String) : String

    /**
     * Gets message "Имя реквизита ''{0}'' неуникально".
     *
     * @param name message parameter: имя реквизита
     */
    @RuString("Имя реквизита ''{0}'' неуникально")
    fun name_of__attr_0__not_unique(name: String): String

    /**
     * Gets message "Имя свойства \"{0}\" не уникально при регистронезависимом сравнении, совпадает с: {1}".
     *
     * @param attrName message parameter: имя реквизита
     * @param otherAttrs message parameter: конфликтующие реквизиты
     */
    @RuString("Имя свойства \"{0}\" не уникально при регистронезависимом сравнении, совпадает с: {1}")
    fun name_of_attr_is_not_unique_ignore_case(attrName: String, otherAttrs: String): String

    /**
     * Gets message "Недопустимое имя свойства \"{0}\"".
     *
     * @param attrName message parameter: имя реквизита
     */
    @RuString("Недопустимое имя свойства \"{0}\"")
    fun forbidden_attr_name(attrName: String): String

    /**
     * Gets message "Идентификатор свойства \"{0}\" не уникален".
     *
     * @param name message parameter: идентификатор реквизита
     */
    @RuString("Идентификатор свойства \"{0}\" не уникален")
    fun uuid_of_attr__0__not_unique(name: String): String

    /**
     * Получить сообщение "Нельзя указывать ограничения значений элементов не для свойства-массива ''{0}''".
     *
     * @param attributeName message parameter
     */
    @RuString("Нельзя указывать ограничения значений элементов не для свойства-массива ''{0}''")
    fun cannot_set_item_facet_for_non_array_attribute__0(attributeName: String): String

    /**
     * Получить сообщение "Нельзя указывать ограничения значений типа Строка для свойства ''{0}'', в котором не может хранится строка".
     *
     * @param attributeName message parameter
     */
    @RuString("Нельзя указывать ограничения значений типа Строка для свойства ''{0}'', в котором не может хранится строка")
    fun cannot_set_string_facet_for_nonstring_attribute__0(attributeName: String): String

    /**
     * Получить сообщение "Нельзя указывать ограничения значений типа Число для свойства ''{0}'', в котором не может храниться число".
     *
     * @param attributeName message parameter
     */
    @RuString("Нельзя указывать ограничения значений типа Число для свойства ''{0}'', в котором не может храниться число")
    fun cannot_set_number_facet_for_nonnumber_attribute__0(attributeName: String): String

    /**
     * Получить сообщение "Идентификатор свойства "{0}" не уникален, совпадает с идентификатором стандартного свойства "{1}"".
     *
     * @param name message parameter: название реквизита
     * @param stdName message parameter: название стандартного реквизита
     */
    @RuString("Идентификатор свойства \"{0}\" не уникален, совпадает с идентификатором стандартного свойства \"{1}\"")
    fun uuid_of_prop__0__equals_std_attr(name: String, stdName: String): String

    /**
     * Получить сообщение "Имя свойства "{0}" не уникально, совпадает с именем стандартного свойства".
     *
     * @param name message parameter: название реквизита
     */
    @RuString("Имя свойства \"{0}\" не уникально, совпадает с именем стандартного свойства")
    fun name_of_prop__0__equals_std_attr(name: String): String

    /**
     * Получить сообщение "Имя свойства "{0}" не уникально при регистронезависимом сравнении, совпадает с именем стандартного свойства: {1}".
     *
     * @param attrName message parameter: название реквизита
     * @param otherAttrs message parameter: названия стандартных реквизитов
     */
    @RuString("Имя свойства \"{0}\" не уникально при регистронезависимом сравнении, совпадает с именем стандартного свойства: {1}")
    fun name_of_prop_is_not_unique_ignore_case_std_attr(attrName: String, otherAttrs: String): String

    /**
     * Получить сообщение "Для свойства контракта сущности с типа Массив всегда устанавливается признак только для чтения".
     */
    @RuString("Для свойства контракта сущности с типа Массив всегда устанавливается признак только для чтения")
    fun contract_array_property_is_always_read_only(): String

    /**
     * Получить сообщение "Для формирования представления ссылки типов {0} используются поля, отсутствующие в контракте сущности ({1}).
     * Получение представления ссылки контракта в языке запросов будет не эффективно.".
     *
     * @param typeNames message parameter
     * @param fieldNames message parameter
     */
    @RuString("Для формирования представления ссылки типов {0} используются поля, отсутствующие в контракте сущности ({1}).\n" +
            "Получение представления ссылки контракта в языке запросов будет не эффективно.")
    /**
     * The template is a concatenation of two literals joined by "\n", so the finished message
     * always has two lines. Annotation arguments must be compile-time constants, so only literal
     * pieces can be joined here, not values computed at runtime. For example, with typeNames "A,
     * B" and fieldNames "x", the first line names the types and fields, and the second line holds
     * the note about the query language.
     */
    fun ineffective_contract_presentation_field_not_found(typeNames: String, fieldNames: String) : String

    /**
     * Получить сообщение "У элемента отсутствует модуль, в котором должны быть реализованы методы контракта \"{0}\"".
     *
     * @param contractName message parameter
     */
    @RuString("У элемента отсутствует модуль, в котором должны быть реализованы методы контракта \"{0}\"")
    fun element_implement_contract_with_abstract_methods_but_has_no_module(contractName: String) : String

    /**
     * Получить сообщение "У элемента отсутствует модули соответствующих типов, в которых должны быть реализованы методы контрактов \"{0}\"".
     *
     * @param contractNames message parameter
     */
    @RuString("У элемента отсутствует модули соответствующих типов, в которых должны быть реализованы методы контрактов \"{0}\"")
    fun element_implement_contracts_with_abstract_methods_but_has_no_modules(contractNames: String) : String

    /**
     * Получить сообщение "Контракт \"{0}\" может быть реализован только в подсистеме \"{1}\" из-за области реализации \"{2}\"".
     *
     * @param contractName message parameter
     * @param subsystem message parameter
     * @param implScope message parameter
     */
    @RuString("Контракт \"{0}\" может быть реализован только в подсистеме \"{1}\" из-за области реализации \"{2}\"")
    fun cannot_implement_contract_because_of_subsystem_impl_scope(contractName: String, subsystem: String, implScope: String) : String

    /**
     * Получить сообщение "Контракт \"{0}\" может быть реализован только в проекте \"{1}\" из-за области реализации \"{2}\"".
     *
     * @param contractName message parameter
     * @param project message parameter
     * @param implScope message parameter
     */
    @RuString("Контракт \"{0}\" может быть реализован только в проекте \"{1}\" из-за области реализации \"{2}\"")
    fun cannot_implement_contract_because_of_project_impl_scope(contractName: String, project: String, implScope: String) : String

    /**
     * Получить сообщение "Реализация \"{0}\" удаляется без контроля ссылочной целостности, поэтому может создать некорректную ссылку".
     *
     * @param implName message parameter: имя элемента
     */
    @RuString("Реализация \"{0}\" удаляется без контроля ссылочной целостности, поэтому может создать некорректную ссылку")
    fun implementation_0_can_create_broken_reference(implName: String) : String

    /**
     * Получить сообщение "Тип \"{1}\" свойства \"{0}\" не соответствует типу \"{3}\" свойства контракта \"{2}\"".
     *
     * @param attrName message parameter
     * @param attrType message parameter
     * @param contractName message parameter
     * @param contractAttrType message parameter
     */
    @RuString("Тип \"{1}\" свойства \"{0}\" не соответствует типу \"{3}\" свойства контракта \"{2}\"")
    fun prop_type_not_compatible_with_contract_attr_type(attrName: String, attrType: String, contractName: String, contractAttrType: String) : String

    /**
     * Получить сообщение "Свойство \"{0}\" неизменяемое, а свойство контракта \"{1}\" изменяемое".
     *
     * @param attrName message parameter
     * @param contractName message parameter
     */
    @RuString("Свойство \"{0}\" неизменяемое, а свойство контракта \"{1}\" изменяемое")
    fun prop_read_only_flag_is_forbidden(attrName: String, contractName: String) : String

    /**
     * Получить сообщение "Для контракта сервиса \"{0}\", допускающего множество реализаций, в качестве базового контракта недопустимо указывать контракт сервиса \"{1}\", который требует единственную реализацию".
     *
     * @param name message parameter
     * @param baseName message parameter
     */
    @RuString("Для контракта сервиса \"{0}\", допускающего множество реализаций, в качестве базового контракта " +
            "недопустимо указывать контракт сервиса \"{1}\", который требует единственную реализацию")
    /**
     * The two literals are joined with no separator, so the trailing space after "контракта" is
     * what keeps the words apart in the finished message. If that space is dropped, the joined
     * text reads "контрактанедопустимо".
     */
    fun non_multiple_base_contract_found(name: String, baseName: String) : String

    /**
     * Получить сообщение "Тип \"{1}\" свойства \"{0}\" не соответствует типу \"{3}\" свойства контракта \"{2}\"".
     *
     * @param attrName message parameter: имя свойства
     * @param attrType message parameter: тип свойства
     * @param contractName message parameter: имя контракта
     * @param contractAttrType message parameter: тип свойства контракта
     */
    @RuString("Тип \"{1}\" свойства \"{0}\" не соответствует типу \"{3}\" свойства контракта \"{2}\"")
    fun attr_type_is_not_compatible_with_contract_attr_type(attrName: String, attrType: String, contractName: String, contractAttrType: String) : String

    /**
     * Получить сообщение "Область реализации \"{0}\" должна быть меньше или равна области реализации \"{1}\" базового контракта \"{2}\"".
     *
     * @param implScope message parameter: текущая область реализации
     * @param baseImplScope message parameter: область реализации базового контракта
     * @param contractName message parameter: имя базового контракта
     */
    @RuString("Область реализации \"{0}\" должна быть меньше или равна области реализации \"{1}\" базового контракта \"{2}\"")
    fun incompatible_base_contract_impl_scope(implScope: String, baseImplScope: String, contractName: String) : String

    /**
     * Получить сообщение "Окружение \"{0}\" несовместимо с окружением \"{1}\" базового контракта \"{2}\"".
     *
     * @param envKind message parameter: окружение контракта
     * @param baseEnvKind message parameter: окружение базового контракта
     * @param contractName message parameter: имя базового контракта
     */
    @RuString("Окружение \"{0}\" несовместимо с окружением \"{1}\" базового контракта \"{2}\"")
    fun incompatible_base_contract_env_kind(envKind: String, baseEnvKind: String, contractName: String) : String

    /**
     * Gets message "В базовых контрактах \"{0}\" у метода \"{1}\" отличаются значения по умолчанию для параметра \"{2}\"".
     *
     * @param contractNames contract names
     * @param methodName method name
     * @param paramName param name
     */
    @RuString("В базовых контрактах \"{0}\" у метода \"{1}\" отличаются значения по умолчанию для параметра \"{2}\"")
    fun different_contracts_methods_default_params(contractNames: String, methodName: String, paramName: String): String

    /**
     * Built once, when the companion is initialized, and shared by every caller, so callers read
     * messages through Messages rather than creating their own instance. The interface is
     * internal, so this instance can only be reached from inside the same module.
     */
    companion object {
        /**
         * Localizable object.
         */
        val Messages: IMessageList = LocalizableFactory.create(IMessageList::class.java)

        /** The same instance, as the callers that read it as messages / getMessages() name it. */
        val messages: IMessageList
            @JvmName("getLowerInstance") get() = Messages

        @JvmName("messagesInstance")
        fun getMessages(): IMessageList = Messages
    }
}
