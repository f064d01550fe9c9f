/*
 * Describes the Gantt chart table location enumeration type. It builds its own charts namespace
 * under the standard interface and places an English/Russian qualified name in it. It derives the
 * unique id from that name and serves the GanttChartTableLocationG5Enum constants as items.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;

@TSTypeMap(
        tsValueClass = "GanttChartTableLocationG5Enum",
        tsTypeValue = "ganttChartTableLocationG5Type",
        tsValueClassPackage = "@1c/g5-client-base/UiComponents/GanttChart/GanttChartTableLocationG5Enum",
        tsTypeValuePackage  = "Types/systemEnums")
public class GanttChartTableLocationG5Type extends G5EnumType {

    /**
     * CHARTS, STD_INTERFACE_CHARTS and TYPE_NAME must stay in this order, because each initializer
     * reads the field above it and Java rejects a forward reference by simple name.
     */
    private static final Term CHARTS = Term.term("Charts", "Диаграммы"); //$NON-NLS-1$ //$NON-NLS-2$
    private static final NamespaceTerm STD_INTERFACE_CHARTS =
            StdInterfaceNs.STD_INTERFACE.createInner(CHARTS);

    public static final QNames TYPE_NAME =
            QNames.create(STD_INTERFACE_CHARTS, "GanttChartTableLocation", //$NON-NLS-1$
                    "РасположениеТаблицыДиаграммыГанта"); //$NON-NLS-1$

    public static final GanttChartTableLocationG5Type INSTANCE = new GanttChartTableLocationG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // The id is computed from TYPE_NAME on each call, so it follows any change to the name or
        // its namespace.
        return TYPE_NAME.getFullNameInDefault();
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return GanttChartTableLocationG5Enum.cachedValues();
    }
}
