/*
 * Singleton G5 type for the user-verification exception. Its base types come from ExceptionG5Type,
 * placing it in the exception hierarchy, and TSTypeMap points both the value class and the type
 * value to the built-in exceptions module. ClientDeviceTypesProviderPart registers it under
 * IEnvironmentType.
 */
package com.e1c.g5rt.appengine.device.common.types;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(
        tsValueClass = "UserVerificationG5Exception",
        tsTypeValue = "userVerificationExceptionG5Type",
        tsValueClassPackage = "Bsl/Lang/Exception/BslBuiltinExceptions",
        tsTypeValuePackage = "Bsl/Lang/Exception/BslBuiltinExceptions")
public final class UserVerificationExceptionG5Type extends G5SimpleType {

    /**
     * Private here, so callers reach the names only through getQNames. It is declared before
     * INSTANCE, so it is already set when the instance is built.
     */
    private static final QNames TYPE_NAME = QNames.create(StdInterfaceNs.STD_INTERFACE_CLIENT_DEVICE,
            "UserVerificationException", "ИсключениеВерификацииПользователя");

    public static final UserVerificationExceptionG5Type INSTANCE = new UserVerificationExceptionG5Type();

    private UserVerificationExceptionG5Type() {
        // private CTOR.
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        return "Std::UserVerificationException";
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return ExceptionG5Type.typeSet();
    }

}
