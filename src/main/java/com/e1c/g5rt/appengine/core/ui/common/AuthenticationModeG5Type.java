/*
 * Singleton enum type for authentication modes, named in the client-application standard interface
 * namespace, whose items come from AuthenticationModeG5Enum. The TSTypeMap annotation links it to
 * a value class and a type value under Types/systemEnums.
 */
package com.e1c.g5rt.appengine.core.ui.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

/** Режим аутентификации */
@TSTypeMap(
        tsValueClass = "AuthenticationModeG5Enum",
        tsTypeValue = "authenticationModeG5Type",
        tsTypeValuePackage = "Types/systemEnums",
        tsValueClassPackage = "Types/systemEnums"
)
public final class AuthenticationModeG5Type extends G5EnumType {

    public static final QNames TYPE_NAME = QNames.create(
            StdInterfaceNs.STD_INTERFACE_CLIENT_APPLICATION,
            "AuthenticationMode",
            "РежимАутентификации"
    );

    /**
     * Shared instance returned by getG5Type() of every AuthenticationModeG5Enum item.
     */
    public static final AuthenticationModeG5Type INSTANCE = new AuthenticationModeG5Type();

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // Fixed identifier string kept separately from TYPE_NAME, so it does not change if the
        // localized names change.
        return "Std::AuthenticationMode";
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return AuthenticationModeG5Enum.cachedValues();
    }
}
