/*
 * Defines the category axis type as one shared instance whose qualified names come from the charts
 * namespace and whose identifier is a fixed string. It keeps the inherited isAbstract result,
 * whereas its base ChartAxisG5Type forces true.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * Тип категориальная ось диаграммы.
 */
@TSTypeMap(
    tsValueClass = "ChartCategoryAxis",
    tsTypeValue = "chartCategoryAxisG5Type",
    tsValueClassPackage = "@1c/g5-client-base/UiComponents/Charts/Axis/ChartCategoryAxis",
    tsTypeValuePackage = "Autogen/components/ChartCategoryAxisG5Type"
)
public final class ChartCategoryAxisG5Type extends G5SimpleType {

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "ChartCategoryAxis";
    public static final String TYPE_NAME_RU = "КатегориальнаяОсьДиаграммы";
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
    public static final QNames TYPE_QNAMES = QNames.create(ChartCategoryAxisConstants.NS_TERM, TYPE_TERM);
    public static final String TYPE_STABLE_ID = "Std::Interface::Charts::ChartCategoryAxis";

    public static final ChartCategoryAxisG5Type INSTANCE = new ChartCategoryAxisG5Type();

    private ChartCategoryAxisG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_QNAMES;
    }

    @Override
    public String getUniqueId() {
        return TYPE_STABLE_ID;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Forms a chain of bases: this type extends ChartAxisG5Type, whose own getBaseTypes
        // returns the object type. Following getBaseTypes twice from here therefore reaches
        // ObjectG5Type.
        return G5TypeSet.typeSet(ChartAxisG5Type.INSTANCE);
    }

}
