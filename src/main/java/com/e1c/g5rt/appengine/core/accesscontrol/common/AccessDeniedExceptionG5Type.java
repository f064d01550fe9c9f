/*
 * Describes the runtime type of the access-denied exception. One shared instance reports a
 * qualified name in the access-control namespace, in English and Russian, a fixed unique id, and
 * the standard exception type as its base.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Тип исключения доступ запрещен
 *
 */
public final class AccessDeniedExceptionG5Type extends G5SimpleType {

    public static final AccessDeniedExceptionG5Type INSTANCE = new AccessDeniedExceptionG5Type();

    public static final QNames NAMES = QNames.create(AccessControlCommonConstants.STD_ACCESSCONTROL,
            "AccessDeniedException",
            "ИсключениеДоступЗапрещен");

    private AccessDeniedExceptionG5Type() {
    }

    @Override
    public String getUniqueId() {
        return "Std::AccessDeniedException";
    }

    @Override
    public QNames getQNames() {
        return NAMES;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        // Taking its base types from the exception type set places this type under the standard
        // exception type in the type hierarchy.
        return ExceptionG5Type.typeSet();
    }
}
