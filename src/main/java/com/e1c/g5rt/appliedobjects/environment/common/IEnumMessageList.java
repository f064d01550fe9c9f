/*
 * Localized message bundle for environment property presentations. LocalizableFactory builds the
 * implementation behind Messages. Each method returns the text whose Russian form is given by its
 * RuString annotation.
 */
package com.e1c.g5rt.appliedobjects.environment.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {
    IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

    @RuString("Версия jvm")
    String EnvironmentPropertyG5Enum_JVM_VERSION();

    @RuString("Поставщик jvm")
    String EnvironmentPropertyG5Enum_JVM_VENDOR();

    @RuString("Имя jvm")
    String EnvironmentPropertyG5Enum_JVM_NAME();

    @RuString("Информация о jvm")
    String EnvironmentPropertyG5Enum_JVM_INFO();

    @RuString("")
    static String presentationOf(EnvironmentPropertyG5Enum value) {
        // Maps each EnvironmentPropertyG5Enum constant to its message method; a constant with no
        // case here makes presentation() throw.
        switch (value) {
            case JVM_VERSION: return Messages.EnvironmentPropertyG5Enum_JVM_VERSION();
            case JVM_VENDOR: return Messages.EnvironmentPropertyG5Enum_JVM_VENDOR();
            case JVM_NAME: return Messages.EnvironmentPropertyG5Enum_JVM_NAME();
            case JVM_INFO: return Messages.EnvironmentPropertyG5Enum_JVM_INFO();
        }
        // Reached only when no case matched; a null value fails earlier, with NullPointerException
        // from the switch.
        throw new IllegalStateException("Value " + value + " cannot be presented");
    }
}
