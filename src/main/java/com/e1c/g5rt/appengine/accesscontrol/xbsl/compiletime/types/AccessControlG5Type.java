/*
 * Singleton type for access control itself, with English and Russian names under the standard
 * access-control namespace and a fixed unique id. Unlike AccessContextG5Type, it does not override
 * getBaseTypes.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.utils.QNames;

public final class AccessControlG5Type
    extends G5SingletonType
{

    public static final AccessControlG5Type INSTANCE = new AccessControlG5Type();

    public static final QNames TYPE_NAME =
        QNames.create(AccessControlCommonConstants.STD_ACCESSCONTROL, "AccessControl", "КонтрольДоступа");

    private AccessControlG5Type()
    {
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }

    @Override
    public String getUniqueId()
    {
        // A fixed id, separate from the bilingual QNames.
        return "Std::AccessControl";
    }
}
