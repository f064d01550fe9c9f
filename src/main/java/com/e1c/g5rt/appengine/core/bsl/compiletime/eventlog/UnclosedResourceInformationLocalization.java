package com.e1c.g5rt.appengine.core.bsl.compiletime.eventlog;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Локализуемые поля события.
 */
@Localizable
public interface UnclosedResourceInformationLocalization
{
    /**
     * Экземпляр локализации
     */
    UnclosedResourceInformationLocalization LOCALIZED_FIELDS = LocalizableFactory.create(UnclosedResourceInformationLocalization.class);

    /**
     * Локализуемое поле события 'Описание'.
     */
    @RuString("Событие регистрируется при обнаружении незакрытого ресурса.")
    String description();

    /**
     * Локализуемое поле события 'Номер строки'.
     */
    @RuString("Номер строки кода, в которой был открыт ресурс")
    String lineNumberDescription();

    /**
     * Локализуемое поле события 'Имя метода'.
     */
    @RuString("Имя метода, в котором не был закрыт ресурс")
    String methodNameDescription();

    /**
     * Локализуемое поле события 'Имя модуля'.
     */
    @RuString("Имя модуля, в котором не был закрыт ресурс")
    String moduleNameDescription();

    /**
     * Локализуемое поле события 'Шаблон представления'.
     */
    @RuString("Обнаружен незакрытый ресурс: %{TypeName} [%{ModuleName}.%{MethodName}:%{LineNumber}]")
    String presentationTemplate();

    /**
     * Локализуемое поле события 'Имя типа'.
     */
    @RuString("Имя типа незакрытого ресурса")
    String typeNameDescription();
}
