/*
 * Describes the ESIA identification-method enum type. A shared INSTANCE supplies its STD_USERS
 * qualified names and unique id. Its items are taken directly from
 * EsiaIdentificationMethodG5Enum.cachedValues(), so the type always lists the same four items in
 * declaration order.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(
        tsValueClass = "EsiaIdentificationMethodG5Enum",
        tsTypeValue = "esiaIdentificationMethodG5Type",
        tsValueClassPackage = "Runtime/Contexts/Users/EsiaIdentificationMethodG5Enum",
        tsTypeValuePackage = "Types/systemEnums"
)
public final class EsiaIdentificationMethodG5Type extends G5EnumType {

    public static final EsiaIdentificationMethodG5Type INSTANCE = new EsiaIdentificationMethodG5Type();

    public static final QNames TYPE_NAME = QNames.create(UsersObjectG5ProjectType.STD_USERS,
            "EsiaIdentificationMethod", "МетодИдентификацииЕсиа");

    @Override
    public String getUniqueId() {
        return "Std::EsiaIdentificationMethod";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        // Returns the enum's shared list rather than building a new one, so repeated calls see the
        // same object.
        return EsiaIdentificationMethodG5Enum.cachedValues();
    }
}
