/*
 * Describes the user reference type to the compiler over that type's own layout. Presentation is
 * always added, while LoadObject is added only when the metaobject is built for the server.
 * LoadObject returns either a users object or undefined, and its single Lock parameter defaults to
 * false when omitted. The layout's identifier field is exposed through ID_PROP instead of a
 * default field property.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.bsl.compiletime.TypeListHelper;
import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject;
import com.e1c.g5rt.xbsl.engine.corelib.PresentableCtMetaObject;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

public final class UserRefCtMetaObject extends StructureCompileMetaObject {

    public static final BslCtMetaFunction LOAD_CT_METHOD = new BslCtMetaFunction(
            UsersReferenceG5ProjectType.INSTANCE,
            "LoadObject",
            "ЗагрузитьОбъект",
            list(new G5SimpleType[]{UsersObjectG5ProjectType.INSTANCE, UndefinedG5Type.INSTANCE}),
            list(BslMetaParameter.param(
                    "Lock",
                    "Заблокировать",
                    () -> Boolean.FALSE,
                    TypeListHelper.BOOLEAN
            ))
    );
    public static final ITypeCtMetaMethod PRESENTATION_CT_METHOD = BslMetaHelpers.override(
            UsersReferenceG5ProjectType.INSTANCE,
            PresentableCtMetaObject.PRESENTATION_METH
    );
    /**
     * Id sits at index 0, overrides the entity reference property, is typed as UUID and is
     * read-only.
     */
    public static final ITypeCtMetaProperty ID_PROP = CtMetaPropBuilder.prop(UsersReferenceG5ProjectType.INSTANCE, "Id", "Ид", 0)
            .override(EntityReferenceG5Type.INSTANCE)
            .types(UuidG5Type.typeSet())
            .readonly()
            .build();

    /**
     * With server false the metaobject has only Presentation among its methods, so LoadObject
     * cannot be called on it.
     */
    public UserRefCtMetaObject(boolean server) {
        super(UsersReferenceG5ProjectType.INSTANCE, UsersReferenceG5ProjectType.INSTANCE.getLayout());
        addMethod(PRESENTATION_CT_METHOD);
        if (server) {
            addMethod(LOAD_CT_METHOD);
        }
    }

    /**
     * For the field whose names equal the identifier name, returns ID_PROP overridden with that
     * field's own types, so it stays read-only under the name Id; every other field falls back to
     * the superclass.
     */
    @Override
    protected ITypeCtMetaProperty createFieldProperty(G5TypeSpec typeSpec, IStructureLayoutSpec.Field field) {
        if (field.names().equals(G5ObjectReferenceProjectType.IDENTIFIER_NAME)) {
            return BslMetaHelpers.override(typeSpec, ID_PROP, field.types());
        }
        return super.createFieldProperty(typeSpec, field);
    }
}
