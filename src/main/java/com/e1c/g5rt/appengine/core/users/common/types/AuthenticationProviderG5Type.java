/*
 * Defines the authentication-provider value type. One shared INSTANCE reports its qualified names
 * and its unique id, and it accepts only AuthProvider values. The @TSTypeMap annotation records
 * the value-class name, the type-value name and their package paths.
 */
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.variant.shared.identity.AuthProvider;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

@TSTypeMap(
        tsValueClass = "AuthProvider",
        tsTypeValue = "authenticationProviderG5Type",
        tsValueClassPackage = "Runtime/Contexts/Users/AuthProvider",
        tsTypeValuePackage = "Runtime/Contexts/Users/AuthProvider"
)
public final class AuthenticationProviderG5Type extends G5SimpleType {

    public static final AuthenticationProviderG5Type INSTANCE = new AuthenticationProviderG5Type();

    /**
     * The STD_USERS namespace name has an English form and a Russian form; the unique id returned
     * below is a separate string.
     */
    public static final QNames TYPE_NAME = QNames.create(UsersObjectG5ProjectType.STD_USERS,
            "AuthenticationProvider", "ПоставщикАутентификации");

    @Override
    public String getUniqueId() {
        return "Std::AuthenticationProvider";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public boolean canValueBeAssigned(Object value) {
        // instanceof is false for null, so a null value is never reported as assignable.
        return value instanceof AuthProvider;
    }
}
