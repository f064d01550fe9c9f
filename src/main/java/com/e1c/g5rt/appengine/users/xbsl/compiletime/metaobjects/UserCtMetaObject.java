/*
 * Describes a user object to the compiler as a structure type with three properties and a toString
 * override. Id holds the user id type, Claims holds a readable map from string to string, and
 * AuthenticationData holds a readable map from authentication provider to any object or undefined.
 * The descriptors are static, so every instance shares them; the constructor registers them on a
 * metaobject built over the layout the caller passes in.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.users.common.types.AuthenticationProviderG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UserIdG5Type;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.ObjectCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

public final class UserCtMetaObject extends StructureCompileMetaObject {

    public static final BslCtMetaProperty USER_ID_PROP = new BslCtMetaProperty(
            UsersObjectG5ProjectType.INSTANCE,
            "Id",
            "Ид",
            UserIdG5Type.INSTANCE.asTypeSet(),
            true
    );
    public static final BslCtMetaProperty USER_CLAIMS_PROP = new BslCtMetaProperty(
            UsersObjectG5ProjectType.INSTANCE,
            "Claims",
            "Утверждения",
            ReadableMapG5Type.of(StringG5Type.typeSet(),
                    StringG5Type.typeSet()).asTypeSet(),
            true
    );
    public static final BslCtMetaProperty USER_AUTH_DATA_PROP = new BslCtMetaProperty(
            UsersObjectG5ProjectType.INSTANCE,
            "AuthenticationData",
            "ДанныеАутентификации",
            ReadableMapG5Type.of(AuthenticationProviderG5Type.INSTANCE,
                    G5Types.OBJ_UNDEF).asTypeSet(),
            true
    );
    /**
     * Reuses the base object's toString descriptor, bound to the users object type, so user
     * objects expose it under their own type.
     */
    public static final ITypeCtMetaMethod TOSTRING_METHOD = BslMetaHelpers.override(UsersObjectG5ProjectType.INSTANCE,
            ObjectCtMetaObject.TOSTRING_METH);

    /**
     * Takes its layout from the caller, whereas UserRefCtMetaObject uses the reference type's own
     * layout.
     */
    public UserCtMetaObject(IStructureLayout layout) {
        super(UsersObjectG5ProjectType.INSTANCE, layout);
        addProperty(USER_ID_PROP);
        addProperty(USER_CLAIMS_PROP);
        addProperty(USER_AUTH_DATA_PROP);
        addMethod(TOSTRING_METHOD);
    }
}
