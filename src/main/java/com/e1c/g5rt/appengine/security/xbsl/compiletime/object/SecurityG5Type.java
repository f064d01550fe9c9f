/*
 * A singleton BSL type for Безопасность, with a bilingual qualified name in the access-control
 * standard namespace and a fixed unique id.
 */
package com.e1c.g5rt.appengine.security.xbsl.compiletime.object;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.utils.QNames;

/** BSL-тип object: Безопасность */
public final class SecurityG5Type extends G5SingletonType {

    public static final SecurityG5Type INSTANCE = new SecurityG5Type();

    public static final QNames TYPE_NAME =
            QNames.create(AccessControlCommonConstants.STD_ACCESSCONTROL, "Security", "Безопасность");

    private SecurityG5Type() {}

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId() {
        // A constant literal, returned no matter what TYPE_NAME holds.
        return "Std::Security";
    }

}
