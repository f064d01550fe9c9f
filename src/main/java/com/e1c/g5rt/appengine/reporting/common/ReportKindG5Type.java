/*
 * Declares the singleton enum type Std::Reports::ReportKind. Its items are the ReportKindG5Enum
 * constants, and it supplies the bilingual qualified name, a fixed unique id and the script-side
 * names given by TSTypeMap.
 */
package com.e1c.g5rt.appengine.reporting.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
    tsValueClass = "ReportKindG5Enum",
    tsTypeValue = "reportKindG5Type",
    tsValueClassPackage = "Types/systemEnums",
    tsTypeValuePackage = "Types/systemEnums"
)
public final class ReportKindG5Type extends G5EnumType
{
    /*
     * Наименования типов системы в русском языке задаются вручную.
     * Нельзя использовать Messages для локализованного текста
     */
    private final static QNames TYPE_NAME =
        QNames.create(ReportConstants.STD_REPORTS, "ReportKind", "ВидОтчета");

    /**
     * Single instance, returned by getG5Type of every ReportKindG5Enum constant; the private
     * constructor allows no others.
     */
    public static final ReportKindG5Type INSTANCE = new ReportKindG5Type();

    @Override
    public List<? extends IG5EnumItem> getItems()
    {
        // Returns the shared immutable list in declaration order, Report first and then
        // ReportPanel.
        return ReportKindG5Enum.VALUES;
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId()
    {
        return "Std::Reports::ReportKind";
    }

    private ReportKindG5Type()
    {
        super();
    }
}
