/*
 * Describes an enumeration type to the runtime as a single shared instance. It reports a qualified
 * name and a fixed id string, lists its items from InformationConnotationG5Enum and returns USUAL
 * as the default item. The annotation maps the type to client-side script classes.
 */
package com.e1c.g5rt.appengine.ui.core.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Оценки информации
 */
@TSTypeMap(tsValueClass = "InformationConnotationG5Enum",
    tsTypeValue = "informationConnotationG5Type",
    tsValueClassPackage = "@1c/g5-client-base/Enum/InformationConnotationG5Enum",
    tsTypeValuePackage = "Types/systemEnums")
public final class InformationConnotationG5Type extends G5EnumType
{
    /**
     * The qualified name is built from the standard interface namespace with an English spelling
     * and a Russian spelling.
     */
    public static final QNames TYPE_NAME =
        QNames.create(StdInterfaceNs.STD_INTERFACE, "InformationConnotation", "ОценкаИнформации"); //$NON-NLS-1$

    public static final InformationConnotationG5Type INSTANCE = new InformationConnotationG5Type();

    /**
     * The private constructor keeps INSTANCE the only object of this type, so identity comparisons
     * against it hold.
     */
    private InformationConnotationG5Type()
    {
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId()
    {
        return "Std::InformationConnotation"; //$NON-NLS-1$
    }

    @Override
    public List<? extends IG5EnumItem> getItems()
    {
        return InformationConnotationG5Enum.cachedValues();
    }

    @Override
    public IG5EnumItem getDefaultValue()
    {
        return InformationConnotationG5Enum.USUAL;
    }
}
