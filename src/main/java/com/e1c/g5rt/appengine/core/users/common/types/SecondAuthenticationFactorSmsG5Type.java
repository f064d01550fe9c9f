/*
 * Defines the SMS second-factor type as a concrete subtype of the abstract
 * SecondAuthenticationFactorG5Type. It accepts only SecondAuthenticationFactorSms values and
 * declares its single base type through getBaseTypes. The @TSTypeMap annotation records the
 * value-class name, the type-value name and their package paths.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.variant.shared.identity.SecondAuthenticationFactorSms;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(
        tsValueClass = "SecondAuthenticationFactorSms",
        tsTypeValue = "secondAuthenticationFactorSmsG5Type",
        tsValueClassPackage = "Runtime/Contexts/Users/SecondAuthenticationFactorSms",
        tsTypeValuePackage = "Runtime/Contexts/Users/SecondAuthenticationFactorSms"
)
public final class SecondAuthenticationFactorSmsG5Type extends G5SimpleType {

    public static final SecondAuthenticationFactorSmsG5Type INSTANCE = new SecondAuthenticationFactorSmsG5Type();

    public static final QNames TYPE_NAME = QNames.create(
            UsersObjectG5ProjectType.STD_USERS,
            "SecondAuthenticationFactorSms",
            "ВторойФакторАутентификацииСмс");

    @Override
    public String getUniqueId() {
        // The unique id is "SecondFactorSms", shorter than the "SecondAuthenticationFactorSms"
        // qualified name; code that resolves types by id must use this string.
        return "Std::SecondFactorSms";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public boolean canValueBeAssigned(Object value) {
        // A null value fails instanceof and is never assignable.
        return value instanceof SecondAuthenticationFactorSms;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Returns the abstract second-factor type's single-element type set as this type's only
        // base.
        return SecondAuthenticationFactorG5Type.INSTANCE.asTypeSet();
    }
}
