/*
 * Declares, for the compiler, the script-visible shape of the collaboration application
 * registration data type: two instance methods, four read-only properties and two constructors.
 * Each member has an English name, a Russian name and a numeric index. One shared INSTANCE builds
 * all three immutable lists once in its private constructor, and the getters return those same
 * lists. The run-time counterpart reads these lists and dispatches calls by the same indices, so
 * each index assigned here must match a case in its switch statements.
 */
package com.e1c.g5rt.appengine.ecs.xbsl.compiletime;

import com.e1c.g5rt.appengine.ecs.common.types.CollaborationApplicationRegistrationDataG5Type;
import com.e1c.g5rt.appliedobjects.ecs.common.CollaborationApplicationKeysG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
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
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class CollaborationApplicationRegistrationDataCtMetaObject extends CompileMetaObjectBase {

    /**
     * OWNER is declared before INSTANCE so that it is already set when INSTANCE's constructor runs
     * the static builders that pass OWNER; swapping the two would hand them null.
     */
    public static final G5TypeSpec OWNER = CollaborationApplicationRegistrationDataG5Type.INSTANCE;
    public static final CollaborationApplicationRegistrationDataCtMetaObject INSTANCE
            = new CollaborationApplicationRegistrationDataCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;
    private final List<ITypeCtMetaProperty> properties;
    private final List<CompileTimeMetaConstructor> ctors;

    private CollaborationApplicationRegistrationDataCtMetaObject() {
        super();
        this.methods = createMethodsList();
        this.properties = createPropertiesList();
        this.ctors = createConstructorList();
    }

    /**
     * Index 0 is ToBytes and index 1 is ToString. The run-time callMethodN maps 0 to impl.toBytes
     * and 1 to impl.toString, so any renumbering here needs the same change there.
     */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods
                = ImmutableList.builderWithExpectedSize(2);
        nonStaticMethods.add(CtMetaMethodBuilder
                .meth(OWNER, "ToBytes", "ВБайты", 0) // NON-NLS
                .returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
                .build());
        // ToString is registered as an override of the base object type's method and returns a
        // string type set.
        nonStaticMethods.add(CtMetaMethodBuilder
                .meth(OWNER, "ToString", "ВСтроку", 1) // NON-NLS
                .override(ObjectG5Type.INSTANCE)
                .returns(StringG5Type.typeSet())
                .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        // The list is an immutable Guava list, so returning the field itself gives callers no way
        // to change it.
        return this.methods;
    }

    /**
     * Property indices 0 to 3 are ApplicationId, ApplicationKeys, ServerPublicKey and Server,
     * matched by the run-time getPropertyN cases. All four are read-only, so no setter case exists
     * for them.
     */
    private static List<ITypeCtMetaProperty> createPropertiesList() {
        final ImmutableList.Builder<ITypeCtMetaProperty> properties
                = ImmutableList.builderWithExpectedSize(4);
        properties.add(CtMetaPropBuilder
                .prop(OWNER, "ApplicationId", "ИдПриложения", 0) // NON-NLS
                .types(UuidG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder
                .prop(OWNER, "ApplicationKeys", "КлючиПриложения", 1) // NON-NLS
                .types(G5TypeSet.typeSet(CollaborationApplicationKeysG5Type.INSTANCE))
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder
                .prop(OWNER, "ServerPublicKey", "ОткрытыйКлючСервера", 2) // NON-NLS
                .types(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder
                .prop(OWNER, "Server", "Сервер", 3) // NON-NLS
                .types(StringG5Type.typeSet())
                .readonly()
                .build());
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return this.ctors;
    }

    /**
     * Constructor 0 takes four parameters and constructor 1 takes one. The run-time create method
     * uses the same numbers and reads arguments by position, so the parameter order here is the
     * order of entries in params.
     */
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        final ImmutableList.Builder<CompileTimeMetaConstructor> constructors
                = ImmutableList.builderWithExpectedSize(2);
        // Unlike the ServerPublicKey property, which is typed as bytes, this parameter accepts
        // either a string or bytes. Server is the only parameter that carries the MetaUtilsCt.SKIP
        // marker.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
                .params(4)
                .p("ApplicationId", "ИдПриложения", UuidG5Type.typeSet()) // NON-NLS
                .p("ApplicationKeys", "КлючиПриложения", //NON-NLS
                        G5TypeSet.typeSet(CollaborationApplicationKeysG5Type.INSTANCE))
                .p("ServerPublicKey", "ОткрытыйКлючСервера", // NON-NLS
                        G5TypeSet.typeSet(StringG5Type.INSTANCE, BytesG5Type.INSTANCE))
                .p("Server", "Сервер", StringG5Type.typeSet(),// NON-NLS
                        MetaUtilsCt.SKIP)
                .build());

        // The one-argument form takes a bytes value. The run-time create casts that argument to
        // ByteString, so its declared type set has to remain the bytes type.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1)
                .params(1)
                .p("Data", "Данные", G5TypeSet.typeSet(BytesG5Type.INSTANCE)) // NON-NLS
                .build());
        return constructors.build();
    }

}
