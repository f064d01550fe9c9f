/*
 * Describes the ChartNumericAxis type to the type system through one shared, non-generic instance.
 * That instance reports the type's qualified names, a stable string id and one base type, the
 * chart axis type. The annotation links the type to its ts value class and type value.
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
 * Описание типа "ChartNumericAxis":
 * ---
 * Числовая ось диаграммы
 *
 * Свойства:
 * ---
 * * Целочисленная
 * * Минимум
 * * Максимум
 *
 */
@TSTypeMap(
    tsValueClass = "ChartNumericAxis", //
    tsTypeValue = "chartNumericAxisG5Type", //
    tsValueClassPackage = "@1c/g5-client-base/UiComponents/Charts/Axis/ChartNumericAxis", //
    tsTypeValuePackage = "Autogen/components/ChartNumericAxisG5Type")
public final class ChartNumericAxisG5Type
    extends G5SimpleType
{

    private static final long serialVersionUID = 1L;

    public static final String TYPE_NAME = "ChartNumericAxis";
    public static final String TYPE_NAME_RU = "ЧисловаяОсьДиаграммы";

    public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

    public static final QNames TYPE_QNAMES =
        QNames.create(ChartNumericAxisConstants.NS_TERM, TYPE_TERM);

    /**
     * The namespace is written here as a literal and is not read from NS_TERM, so the id is
     * "Std::Interface::Charts::ChartNumericAxis". It does not follow edits to the namespace term.
     */
    public static final String TYPE_STABLE_ID =
            "Std::Interface::Charts" + "::" + TYPE_NAME;

    /**
     * Static fields are set in the order written, so INSTANCE is built after the names and id it
     * returns. The private constructor keeps it the only instance.
     */
    public static final ChartNumericAxisG5Type INSTANCE = new ChartNumericAxisG5Type();

    private ChartNumericAxisG5Type()
    {
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_QNAMES;
    }

    @Override
    public String getUniqueId()
    {
        return TYPE_STABLE_ID;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes()
    {
        return G5TypeSet.typeSet(ChartAxisG5Type.INSTANCE);
    }
}
