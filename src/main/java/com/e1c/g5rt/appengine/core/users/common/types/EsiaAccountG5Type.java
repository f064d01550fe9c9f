/*
 * Defines the ESIA account value type. A shared INSTANCE reports its STD_USERS qualified names and
 * unique id, and it accepts only EsiaAccount values. The @TSTypeMap annotation records the
 * matching value-class name, the type-value name and their package paths.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.variant.shared.identity.EsiaAccount;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(
        tsValueClass = "EsiaAccount",
        tsTypeValue = "esiaAccountG5Type",
        tsValueClassPackage = "Runtime/Contexts/Users/EsiaAccount",
        tsTypeValuePackage = "Runtime/Contexts/Users/EsiaAccount"
)
public final class EsiaAccountG5Type extends G5SimpleType {

    public static final EsiaAccountG5Type INSTANCE = new EsiaAccountG5Type();

    public static final QNames TYPE_NAME = QNames.create(
            UsersObjectG5ProjectType.STD_USERS,
            "EsiaAccount",
            "УчетнаяЗаписьЕсиа");

    @Override
    public String getUniqueId() {
        return "Std::EsiaAccount";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public boolean canValueBeAssigned(Object value) {
        // A null value fails the instanceof test and is never assignable.
        return value instanceof EsiaAccount;
    }
}
