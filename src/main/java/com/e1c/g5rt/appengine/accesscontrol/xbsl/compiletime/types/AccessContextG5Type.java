/*
 * Singleton simple type for the access context, named in English and Russian under the standard
 * access-control namespace. Its unique id is fixed, and its base types come from ContextG5Type.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ContextG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class AccessContextG5Type
    extends G5SimpleType
{

    /**
     * The private constructor makes this the only instance, which lets
     * AccessControlCtEnvironmentPart compare types with ==.
     */
    public static final AccessContextG5Type INSTANCE = new AccessContextG5Type();

    public static final QNames TYPE_NAME =
        QNames.create(AccessControlCommonConstants.STD_ACCESSCONTROL, "AccessContext", "КонтекстДоступа");

    private AccessContextG5Type()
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
        // A fixed string, independent of the localized names in TYPE_NAME.
        return "Std::AccessContext";
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes()
    {
        // Base types are delegated to ContextG5Type.typeSet().
        return ContextG5Type.typeSet();
    }

}
