/*
 * Defines the abstract second-factor type that the email and SMS factor types name as their base.
 * It accepts any SecondAuthenticationFactor value, and isAbstract marks it as a parent type only.
 * The @TSTypeMap annotation records the value-class name, the type-value name and their package
 * paths.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondAuthenticationFactor;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(
        tsValueClass = "SecondAuthenticationFactor",
        tsTypeValue = "secondAuthenticationFactorG5Type",
        tsValueClassPackage = "Runtime/Contexts/Users/SecondAuthenticationFactor",
        tsTypeValuePackage = "Runtime/Contexts/Users/SecondAuthenticationFactor"
)
public final class SecondAuthenticationFactorG5Type extends G5SimpleType {

    public static final SecondAuthenticationFactorG5Type INSTANCE = new SecondAuthenticationFactorG5Type();

    public static final QNames TYPE_NAME = QNames.create(
            UsersObjectG5ProjectType.STD_USERS,
            "SecondAuthenticationFactor",
            "ВторойФакторАутентификации");

    @Override
    public String getUniqueId() {
        // The unique id is "SecondFactor", shorter than the "SecondAuthenticationFactor" qualified
        // name.
        return "Std::SecondFactor";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public boolean canValueBeAssigned(Object value) {
        // Any SecondAuthenticationFactor instance passes, including the email and SMS factor
        // values when they are subclasses of it; null never passes.
        return value instanceof SecondAuthenticationFactor;
    }

    @Override
    public boolean isAbstract() {
        // Always true, so this type is reported as abstract.
        return true;
    }
}
