/*
 * Declares the matrix group auto-fill enumeration type as a singleton G5EnumType that reports its
 * qualified name, a fixed unique id, and an item list taken from
 * MatrixGroupAutoFillG5Enum.cachedValues().
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * Maps this type to its TypeScript value class and type value, naming the client package of each.
 */
@TSTypeMap(tsValueClass = "MatrixGroupAutoFillG5Enum", tsTypeValue = "matrixGroupAutoFillG5Type", tsValueClassPackage = "@1c/g5-client-base/Enum/MatrixGroupAutoFillG5Enum", tsTypeValuePackage = "Types/systemEnums")
public final class MatrixGroupAutoFillG5Type extends G5EnumType {

    /**
     * Qualified name in the interface groups namespace, with English and Russian spellings.
     */
    public static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_GROUPS,
        "MatrixGroupAutoFill", "АвтоЗаполнениеМатричнойГруппы");

    public static final MatrixGroupAutoFillG5Type INSTANCE = new MatrixGroupAutoFillG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Single fixed identifier string, unlike TYPE_NAME, which carries both languages.
        return "Std::MatrixGroupAutoFill";
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return MatrixGroupAutoFillG5Enum.cachedValues();
    }
}
