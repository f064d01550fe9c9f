/*
 * Provides display text for four enumerations. Each enumeration has one abstract message method
 * per constant, carrying that constant's Russian text in RuString. Each also has a static
 * presentationOf overload that switches on the constant and calls the matching method on the
 * shared Messages instance. The enums' presentation() methods call these overloads, and Java picks
 * the overload from the argument's static type. A constant without a case reaches the default
 * branch and throws IllegalStateException, so each new enum constant needs its own message method
 * and case here.
 */
package com.e1c.g5rt.appengine.ui.core.common.types;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {

    /**
     * Created once, when the interface is initialised, by LocalizableFactory from this interface's
     * class. Every presentationOf reads its texts through this instance.
     */
    IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

    /**
     * These Russian texts repeat the Russian halves of the enum Terms but are stored apart from
     * them, so changing one leaves the other as it was.
     */
    @RuString(value = "Отсутствует")
    String DataValidationResultG5Enum_NONE();

    @RuString(value = "Успех")
    String DataValidationResultG5Enum_SUCCESS();

    @RuString(value = "Предупреждение")
    String DataValidationResultG5Enum_WARNING();

    @RuString(value = "Ошибка")
    String DataValidationResultG5Enum_ERROR();

    @RuString(value = "")
    static String presentationOf(DataValidationResultG5Enum value) {
        // Switching on a null value throws NullPointerException before any case is tried. The
        // default branch is reached only by a constant not listed here.
        switch (value) {
            case NONE:
                return Messages.DataValidationResultG5Enum_NONE();
            case SUCCESS:
                return Messages.DataValidationResultG5Enum_SUCCESS();
            case WARNING:
                return Messages.DataValidationResultG5Enum_WARNING();
            case ERROR:
                return Messages.DataValidationResultG5Enum_ERROR();
            default:
                throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    @RuString(value = "Активный компонент")
    String PopupWindowLocationG5Enum_ACTIVE_COMPONENT();

    @RuString(value = "Центр экрана")
    String PopupWindowLocationG5Enum_SCREEN_CENTER();

    @RuString(value = "Позиция курсора")
    String PopupWindowLocationG5Enum_CURSOR_POSITION();

    /**
     * Covers PopupWindowLocationG5Enum through its three constants ACTIVE_COMPONENT, SCREEN_CENTER
     * and CURSOR_POSITION; any other constant falls through to the exception.
     */
    @RuString(value = "")
    static String presentationOf(PopupWindowLocationG5Enum value) {
        switch (value) {
            case ACTIVE_COMPONENT:
                return Messages.PopupWindowLocationG5Enum_ACTIVE_COMPONENT();
            case SCREEN_CENTER:
                return Messages.PopupWindowLocationG5Enum_SCREEN_CENTER();
            case CURSOR_POSITION:
                return Messages.PopupWindowLocationG5Enum_CURSOR_POSITION();
            default:
                throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    @RuString(value = "Отсутствует")
    String ActionSeverityG5Enum_NONE();

    @RuString(value = "Средняя")
    String ActionSeverityG5Enum_MEDIUM();

    @RuString(value = "Высокая")
    String ActionSeverityG5Enum_HIGH();

    /**
     * Three cases, matching the three ActionSeverityG5Enum constants; for example, MEDIUM returns
     * the text of ActionSeverityG5Enum_MEDIUM.
     */
    @RuString(value = "")
    static String presentationOf(ActionSeverityG5Enum value) {
        switch (value) {
            case NONE:
                return Messages.ActionSeverityG5Enum_NONE();
            case MEDIUM:
                return Messages.ActionSeverityG5Enum_MEDIUM();
            case HIGH:
                return Messages.ActionSeverityG5Enum_HIGH();
            default:
                throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

    @RuString(value = "Положительная")
    String InformationConnotationG5Enum_POSITIVE();

    @RuString(value = "Предупреждающая")
    String InformationConnotationG5Enum_WARNING();

    @RuString(value = "Отрицательная")
    String InformationConnotationG5Enum_NEGATIVE();

    @RuString(value = "Обычная")
    String InformationConnotationG5Enum_USUAL();

    @RuString(value = "")
    static String presentationOf(InformationConnotationG5Enum value) {
        switch (value) {
            case POSITIVE:
                return Messages.InformationConnotationG5Enum_POSITIVE();
            case WARNING:
                return Messages.InformationConnotationG5Enum_WARNING();
            case NEGATIVE:
                return Messages.InformationConnotationG5Enum_NEGATIVE();
            case USUAL:
                return Messages.InformationConnotationG5Enum_USUAL();
            default:
                throw new IllegalStateException("Value " + value + " cannot be presented");
        }
    }

}
