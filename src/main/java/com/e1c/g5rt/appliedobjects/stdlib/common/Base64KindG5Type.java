/*
 * Enum type that exposes the Base64KindG5Enum constants as its items. It is named in the Std
 * Encoding namespace with the unique id Std::Base64Kind.
 */
package com.e1c.g5rt.appliedobjects.stdlib.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/**
 * ##### русскоязычный синоним #####
 * ВидBase64
 */
@TSTypeMap(tsValueClass = "Base64KindG5Enum", tsTypeValue = "base64KindG5Type",
        tsValueClassPackage = "Types/systemEnums", tsTypeValuePackage = "Types/systemEnums")
public final class Base64KindG5Type extends G5EnumType {

    /**
     * Declared before INSTANCE, although getQNames reads it only at call time, so order does not
     * matter for construction.
     */
    private static final QNames Q_NAMES = QNames.create(EncodingsG5Type.STD_ENCODING, "Base64Kind", "ВидBase64");

    public static final G5EnumType INSTANCE = new Base64KindG5Type();

    @Override
    public List<? extends IG5EnumItem> getItems() {
        // Returns the enum's cached list on every call instead of building a new one.
        return Base64KindG5Enum.cachedValues();
    }

    @Override
    public String getUniqueId() {
        return "Std::Base64Kind";
    }

    @Override
    public QNames getQNames() {
        return Q_NAMES;
    }
}
