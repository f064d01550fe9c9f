/*
 * Defines the abstract chart axis type as one shared instance, reachable only through INSTANCE
 * because the constructor is private. It reports qualified names from the charts namespace, a
 * fixed stable identifier and a single base type, the object type. ChartCategoryAxisG5Type in turn
 * names this type as its base.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * Тип ось диаграммы.
 */
@TSTypeMap(
    tsValueClass = "ChartAxis",
    tsTypeValue = "chartAxisG5Type",
    tsValueClassPackage = "@1c/g5-client-base/UiComponents/Charts/Axis/ChartAxis",
    tsTypeValuePackage = "Autogen/components/ChartAxisG5Type"
)
public final class ChartAxisG5Type extends G5SimpleType {

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "ChartAxis";
    public static final String TYPE_NAME_RU = "ОсьДиаграммы";
    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
    public static final QNames TYPE_QNAMES = QNames.create(ChartAxisConstants.NS_TERM, TYPE_TERM);
    /**
     * Written out by hand as the English namespace followed by the type name; it is not computed
     * from TYPE_QNAMES, so renaming either one leaves this string unchanged.
     */
    public static final String TYPE_STABLE_ID = "Std::Interface::Charts::ChartAxis";

    public static final ChartAxisG5Type INSTANCE = new ChartAxisG5Type();

    private ChartAxisG5Type() {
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
    public boolean isAbstract() {
        return true;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return G5TypeSet.typeSet(ObjectG5Type.INSTANCE);
    }

}
