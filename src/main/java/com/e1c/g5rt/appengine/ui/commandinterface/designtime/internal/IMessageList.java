/*
 * Holds localized design-time validation messages for command-interface elements, reached through
 * the shared Messages instance. Each method returns a message whose Russian text is given by its
 * @RuString annotation.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList
{
    /**
     * Obtained once from LocalizableFactory when the interface is initialised. Callers use
     * IMessageList.Messages rather than creating their own instance.
     */
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Не задан тип формы")
    String form_type_not_set();

    @RuString("Не задано представление")
    String empty_presentation();

    @RuString("Не задано представление активного")
    String empty_active_presentation();

    @RuString("Не задано представление неактивного")
    String empty_inactive_presentation();

    @RuString("Не задан компонент")
    String empty_component();

    /**
     * The argument is the fragment name placed at {0}, in a message about a cyclic dependency
     * among imported fragments.
     */
    @RuString("Циклическая зависимость при импорте фрагментов: {0}")
    String fragments_import_loop(String fragmentName);

    @RuString("Использование вычисляемых свойств недоступно при описании представлений команд в элементе проекта.")
    String data_bindings_are_not_allowed();

    @RuString("Неподдерживаемый тип формы: \"{0}\"")
    String wrong_form_type(String formType);

    @RuString("Не задан тип компонента")
    String empty_component_type();

    @RuString("Неподдерживаемый тип компонента: \"{0}\"")
    String wrong_component_type(String componentType);

    @RuString("Контракт типа \"{0}\" не должен содержать свойства")
    String wrong_contract_type_with_properties(String typeName);

    @RuString("Составные типы не поддерживаются")
    String wrong_component_type_compound();
}
