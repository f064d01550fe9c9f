/*
 * Describes the barcode-kind enum as a G5 type in the standard multimedia interface namespace. It
 * is a private-constructor singleton with a fixed unique id. Its items come from the
 * BarcodeKindG5Enum constants.
 */
package com.e1c.g5rt.appliedobjects.multimedia.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * The annotation links the Java type to the named TypeScript value class and type value, and gives
 * the package paths where each one lives.
 */
@TSTypeMap(
        tsValueClass = "BarcodeKindG5Enum",
        tsTypeValue = "barcodeKindG5Type",
        tsValueClassPackage = "Runtime/Contexts/Multimedia/BarcodeKindG5Enum",
        tsTypeValuePackage = "Types/systemEnums")
public class BarcodeKindG5Type extends G5EnumType {

    public static final QNames TYPE_NAME =
            QNames.create(MultimediaG5Type.STD_MULTIMEDIA_IFACE, "BarcodeKind", "ВидШтрихкода");

    /**
     * Only this instance can exist, because the constructor is private.
     * BarcodeKindG5Enum.getG5Type returns this same object.
     */
    public static final BarcodeKindG5Type INSTANCE = new BarcodeKindG5Type();

    private BarcodeKindG5Type() {
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::BarcodeKind";
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        // Returns the enum's cached list, so the items appear in declaration order, LINEAR then
        // MATRIX.
        return BarcodeKindG5Enum.cachedValues();
    }
}
