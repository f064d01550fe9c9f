/*
 * Declares the singleton enumeration type for shapes, named directly in the root standard
 * interface namespace. Its items are ShapeG5Enum's cached constants.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Maps to a TypeScript value class in the common UI components package.
 */
@TSTypeMap(tsValueClass = "ShapeG5Enum", tsTypeValue = "shapeG5Type", tsValueClassPackage = "@1c/g5-client-base/UiComponents/Common/ShapeG5Enum", tsTypeValuePackage = "Types/systemEnums")
public final class ShapeG5Type extends G5EnumType {

    /**
     * Sits directly in the standard interface namespace, not in a sub-namespace.
     */
    public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE,
            "Shape", "Фигура");

    public static final ShapeG5Type INSTANCE = new ShapeG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Short fixed id string, independent of the localized names.
        return "Std::Shape";
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return ShapeG5Enum.cachedValues();
    }
}
