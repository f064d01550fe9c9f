/*
 * Defines the singleton technical type Std::Reports::Report that report project types list as
 * their base. It adds no members of its own. Its value and type names for the script side are
 * given by TSTypeMap, and it stays non-final so that other types can derive from it.
 */
package com.e1c.g5rt.appengine.reporting.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

/**
 * Технологический (пустой) тип Std::Reports::Report
 *
 */
@TSTypeMap(
    tsValueClass = "Report",
    tsTypeValue = "reportG5Type",
    tsValueClassPackage = "Runtime/Contexts/StdLib/Reporting/Report",
    tsTypeValuePackage = "Runtime/Contexts/StdLib/Reporting/Report"
)
public final class ReportG5Type extends G5SimpleType
{
    /*
     * Наименования типов системы в русском языке задаются вручную.
     * Нельзя использовать Messages для локализованного текста
     */
    private final static QNames TYPE_NAME = QNames.create(ReportConstants.STD_REPORTS, "Report", "Отчет");

    /**
     * This is the only instance, because the constructor is private, so the type can be compared
     * by identity with INSTANCE.
     */
    public static final ReportG5Type INSTANCE = new ReportG5Type();

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId()
    {
        // Fixed string id, independent of the localized names in TYPE_NAME.
        return "Std::Reports::Report";
    }

    private ReportG5Type()
    {
        super();
    }

    @Override
    public boolean isFinal()
    {
        // Returns false because ReportG5ProjectType declares this type as its base; a final type
        // could not be one.
        return false;
    }
}
