/*
 * Supplies localized display text for the report kinds: the Messages proxy made by
 * LocalizableFactory answers each annotated method with its text, and presentationOf picks the
 * method that matches a ReportKindG5Enum constant.
 */
package com.e1c.g5rt.appengine.reporting.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Локализованный список значений констант перечисления
 * {@code ReportKindG5Enum}
 */
@Localizable
public interface IEnumMessageList
{
    IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

    @RuString("Отчет")
    String ReportKindG5Enum_Report();

    @RuString("Панель отчетов")
    String ReportKindG5Enum_ReportPanel();

    @RuString("")
    static String presentationOf(ReportKindG5Enum item)
    {
        // The enum switch has no default branch, so a constant added to ReportKindG5Enum without a
        // case here reaches the IllegalStateException below, and a null item throws
        // NullPointerException at the switch.
        switch (item) {
        case Report:
            return Messages.ReportKindG5Enum_Report();
        case ReportPanel:
            return Messages.ReportKindG5Enum_ReportPanel();
        }
        throw new IllegalStateException("Value " + item + " cannot be presented");
    }
}
