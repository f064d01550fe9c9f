/*
 * Describes to the compiler a parameters type with an application id (a UUID) and a public key (a
 * string), both writable, plus ToString and two constructors. The shared INSTANCE fills three
 * immutable lists in its constructor, and each getter returns the same list every time.
 * CollaborationApplicationParametersRtMetaObject derives its runtime descriptors from this
 * INSTANCE. It switches on the indices given here: method 0, properties 0 and 1, and constructors
 * 0 and 1.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationApplicationParametersG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class CollaborationApplicationParametersCtMetaObject
        extends
        CompileMetaObjectBase {
    public static final G5TypeSpec OWNER = CollaborationApplicationParametersG5Type.INSTANCE;
    /**
     * Must follow OWNER, because the builders called from the private constructor read OWNER while
     * the class is still initializing.
     */
    public static final CollaborationApplicationParametersCtMetaObject INSTANCE = new CollaborationApplicationParametersCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;

    private CollaborationApplicationParametersCtMetaObject() {
        methods = createMethodsList();

        properties = createPropertiesList();

        ctors = createConstructorList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        // Index 0 is the only method, and the runtime routes it to impl.toString.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0).override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private final List<ITypeCtMetaProperty> properties;

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
        properties.add(CtMetaPropBuilder.prop(OWNER, "ApplicationId", "ИдПриложения", 0).types(UuidG5Type.typeSet()).build());
        // Here PublicKey is a string, whereas the key-pair type stores its keys as bytes. The
        // runtime setter casts the value to String to match.
        properties.add(CtMetaPropBuilder.prop(OWNER, "PublicKey", "ОткрытыйКлюч", 1).types(StringG5Type.typeSet()).build());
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


    private final List<CompileTimeMetaConstructor> ctors;

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(2);

        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).build());

        // Constructor 1 takes the same two values as the properties, in the same order. The
        // runtime casts params[0] to UUID and params[1] to String, so reordering these p calls
        // means swapping those casts.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1)
                                 .params(2)
                                 .p("ApplicationId", "ИдПриложения", UuidG5Type.typeSet())
                                 .p("PublicKey", "ОткрытыйКлюч", StringG5Type.typeSet())
                                 .build());

        return constructors.build();
    }

}
