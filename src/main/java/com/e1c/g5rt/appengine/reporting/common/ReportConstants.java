/*
 * Holds the namespace and bilingual terms shared by the reports code, plus two helpers. The
 * helpers derive the qualified names of a report's Open command and of its automatic form from the
 * report type's names.
 */
package com.e1c.g5rt.appengine.reporting.common;

import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Константы общие для плагина "Отчеты"
 *
 */
public interface ReportConstants
{
    /**
     * Nested Reports namespace under the standard namespace; ReportG5Type and ReportKindG5Type
     * register their names in it.
     */
    public static final NamespaceTerm STD_REPORTS = StdBaseNs.STD.createInner("Reports", "Отчеты");

    /**
     * Taken from the enum constants, so the element kind terms always match the enum names, e.g.
     * Report/Отчет and ReportPanel/ПанельОтчетов.
     */
    public static final Term PROJECT_ELEMENT_KIND_REPORT_TERM = ReportKindG5Enum.Report.getNameTerm();

    public static final Term PROJECT_ELEMENT_KIND_REPORT_PANEL_TERM = ReportKindG5Enum.ReportPanel.getNameTerm();

    public static final Term PROJECT_ELEMENT_KIND_COLOR_SCHEMA_TERM = Term.term("ReportColorSchema", "ЦветоваяСхемаОтчета");

    public static final Term OPEN_REPORT_COMMAND_TERM = Term.term("Open", "Открыть");

    public static final Term AUTOMATIC_FORM_TERM = Term.term("AutomaticForm", "АвтоматическаяФорма");

    /**
     * Appends ".Open" and ".Открыть" to the two language forms of the type name and keeps its
     * namespace; a type named Sales/Продажи yields Sales.Open and Продажи.Открыть.
     */
    static QNames getOpenCommandNames(QNames typeNames)
    {
        String commandNameEn = typeNames.enName() + "." + OPEN_REPORT_COMMAND_TERM.en();
        String commandNameRu = typeNames.ruName() + "." + OPEN_REPORT_COMMAND_TERM.ru();
        return QNames.create(typeNames.getNamespace(), Term.term(commandNameEn, commandNameRu));
    }

    /**
     * Uses the same derivation with the AutomaticForm suffix, so Sales/Продажи gives
     * Sales.AutomaticForm and Продажи.АвтоматическаяФорма.
     */
    static QNames getAutoFormNames(QNames typeNames)
    {
        String commandNameEn = typeNames.enName() + "." + AUTOMATIC_FORM_TERM.en();
        String commandNameRu = typeNames.ruName() + "." + AUTOMATIC_FORM_TERM.ru();
        return QNames.create(typeNames.getNamespace(), Term.term(commandNameEn, commandNameRu));
    }
}
