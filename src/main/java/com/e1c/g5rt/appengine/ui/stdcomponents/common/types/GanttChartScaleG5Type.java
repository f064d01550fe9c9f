/*
 * Describes the Gantt chart scale enumeration type, with an English/Russian qualified name placed
 * in the namespace held by ChartLegendLocationG5Type.STD_INTERFACE_CHARTS, a literal unique id and
 * the GanttChartScaleG5Enum constants as items.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
        tsValueClass = "GanttChartScaleG5Enum",
        tsTypeValue = "ganttChartScaleG5Type",
        tsValueClassPackage = "@1c/g5-client-base/UiComponents/GanttChart/GanttChartScaleG5Enum",
        tsTypeValuePackage  = "Types/systemEnums")
public class GanttChartScaleG5Type extends G5EnumType {

    /**
     * Reading ChartLegendLocationG5Type.STD_INTERFACE_CHARTS here ties this class's static
     * initialization to that field's value.
     */
    public static final QNames TYPE_NAME =
            QNames.create(ChartLegendLocationG5Type.STD_INTERFACE_CHARTS, "GanttChartScale", //$NON-NLS-1$
                    "МасштабДиаграммыГанта"); //$NON-NLS-1$

    public static final GanttChartScaleG5Type INSTANCE = new GanttChartScaleG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::Interface::GanttChartScale"; //$NON-NLS-1$
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return GanttChartScaleG5Enum.cachedValues();
    }
}
