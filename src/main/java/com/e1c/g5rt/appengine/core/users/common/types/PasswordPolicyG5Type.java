/*
 * Defines the password-policy value type. A shared INSTANCE reports its STD_USERS qualified names
 * and unique id, and it accepts only PasswordPolicy values. The @TSTypeMap annotation records the
 * value-class name, the type-value name and their package paths.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.variant.shared.identity.PasswordPolicy;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(
        tsValueClass = "PasswordPolicy",
        tsTypeValue = "passwordPolicyG5Type",
        tsValueClassPackage = "Runtime/Contexts/Users/PasswordPolicy",
        tsTypeValuePackage = "Runtime/Contexts/Users/PasswordPolicy"
)
public final class PasswordPolicyG5Type extends G5SimpleType {

    public static final PasswordPolicyG5Type INSTANCE = new PasswordPolicyG5Type();

    public static final QNames TYPE_NAME = QNames.create(
            UsersObjectG5ProjectType.STD_USERS,
            "PasswordPolicy",
            "ПолитикаПаролей");

    @Override
    public String getUniqueId() {
        return "Std::PasswordPolicy";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public boolean canValueBeAssigned(Object value) {
        // Assignability is a plain instanceof check, so null is rejected and any PasswordPolicy
        // subclass is accepted.
        return value instanceof PasswordPolicy;
    }
}
