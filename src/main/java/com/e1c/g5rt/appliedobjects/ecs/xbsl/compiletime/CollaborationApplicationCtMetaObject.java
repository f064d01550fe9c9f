/*
 * Describes to the compiler a script-visible type with an overriding ToString method and two
 * readonly properties, Id and Name. The single eager INSTANCE builds both descriptor lists once as
 * Guava immutable lists, and the getters return those same lists on every call. The numbers passed
 * to the builders (0 for the method, 0 and 1 for the properties) are the indices that
 * CollaborationApplicationRtMetaObject switches on. Renumbering anything here means changing those
 * switches too.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationApplicationG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class CollaborationApplicationCtMetaObject
        extends
        CompileMetaObjectBase {
    public static final G5TypeSpec OWNER = CollaborationApplicationG5Type.INSTANCE;
    /**
     * INSTANCE must stay below OWNER. Static fields initialize in text order, and the
     * constructor's builders read OWNER, which would still be null if INSTANCE came first.
     */
    public static final CollaborationApplicationCtMetaObject INSTANCE = new CollaborationApplicationCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;

    private CollaborationApplicationCtMetaObject() {
        methods = createMethodsList();

        properties = createPropertiesList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        // Overrides the base object's ToString and returns a string. Index 0 is the number that
        // callMethodN in the runtime class dispatches on.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0).override(ObjectG5Type.INSTANCE)
                                .returns(StringG5Type.typeSet()).build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private final List<ITypeCtMetaProperty> properties;

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
        properties.add(CtMetaPropBuilder.prop(OWNER, "Id", "Ид", 0).types(UuidG5Type.typeSet()).readonly().build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Name", "Имя", 1).types(StringG5Type.typeSet()).readonly().build());
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }


}
