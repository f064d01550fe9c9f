/*
 * Gives the compiler the shape of a key-pair type: two writable byte-valued properties and three
 * constructors. The private constructor calls both list factories once for the shared INSTANCE,
 * and the getters return the immutable lists as they are. Property indices 0 and 1 and constructor
 * indices 0, 1 and 2 line up with the switch cases in CollaborationApplicationKeysRtMetaObject.
 * That class casts incoming values and arguments to the types declared here.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationApplicationKeysG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class CollaborationApplicationKeysCtMetaObject
        extends
        CompileMetaObjectBase {
    public static final G5TypeSpec OWNER = CollaborationApplicationKeysG5Type.INSTANCE;
    /**
     * Declared after OWNER because the constructor's factories read OWNER during static
     * initialization.
     */
    public static final CollaborationApplicationKeysCtMetaObject INSTANCE = new CollaborationApplicationKeysCtMetaObject();

    private final List<ITypeCtMetaProperty> properties;

    private CollaborationApplicationKeysCtMetaObject() {
        properties = createPropertiesList();

        ctors = createConstructorList();
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
        // There is no readonly() call, so unlike Id and Name on the application type these
        // properties can be assigned. The runtime setPropertyN casts the assigned value to
        // ByteString.
        properties.add(CtMetaPropBuilder.prop(OWNER, "PublicKey", "ОткрытыйКлюч", 0).types(G5TypeSet.typeSet(BytesG5Type.INSTANCE)).build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "PrivateKey", "ЗакрытыйКлюч", 1).types(G5TypeSet.typeSet(BytesG5Type.INSTANCE)).build());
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
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(3);

        // Constructor 0 takes no arguments, and the runtime maps it to constructorWithGenKey.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).build());

        // Constructors 1 and 2 have the same parameter names and count and differ only in types:
        // strings here and bytes below. Overload choice therefore rests on the argument types.
        // params(2) matches the two p calls that follow.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1)
                                 .params(2)
                                 .p("PublicKey", "ОткрытыйКлюч", StringG5Type.typeSet())
                                 .p("PrivateKey", "ЗакрытыйКлюч", StringG5Type.typeSet())
                                 .build());

        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 2)
                                 .params(2)
                                 .p("PublicKey", "ОткрытыйКлюч", G5TypeSet.typeSet(BytesG5Type.INSTANCE))
                                 .p("PrivateKey", "ЗакрытыйКлюч", G5TypeSet.typeSet(BytesG5Type.INSTANCE))
                                 .build());

        return constructors.build();
    }

}
