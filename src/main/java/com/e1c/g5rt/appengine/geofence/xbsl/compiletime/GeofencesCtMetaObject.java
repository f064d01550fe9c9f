/*
 * Describes to the compiler the geofence manager type: eight instance methods, indexed 0 to 7, and
 * one read-only number property, indexed 0. Each member has an English and a Russian name,
 * parameter type sets and, where there is one, a return type set. The lists are built once, when
 * the singleton is constructed, and the same lists are returned on every call.
 * GeofencesRtMetaObject reads these lists, and its switches dispatch on the same indices, so the
 * number given to a builder here must match the case number there.
 */
package com.e1c.g5rt.appengine.geofence.xbsl.compiletime;

import com.e1c.g5rt.appengine.geofence.common.GeofenceG5Type;
import com.e1c.g5rt.appengine.geofence.common.GeofenceTransitionKindG5Type;
import com.e1c.g5rt.appengine.geofence.common.GeofencesG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

// Compile-time metadata objects

public final class GeofencesCtMetaObject extends CompileMetaObjectBase
{
    public static final G5TypeSpec OWNER = GeofencesG5Type.INSTANCE;

    /**
     * This must be declared after OWNER. Building the singleton runs the field initializers, which
     * read OWNER, and if the order were swapped OWNER would still be null at that point.
     */
    public static final GeofencesCtMetaObject INSTANCE = new GeofencesCtMetaObject();

    private final List<ITypeCtMetaMethod> methods = createMethodsList();
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    private GeofencesCtMetaObject()
    {
    }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // The expected size of 8 matches the eight methods added below. The index passed to each
        // meth call becomes the case number in GeofencesRtMetaObject.callMethodN.
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(8);
        nonStaticMethods.add(CtMetaMethodBuilder
            .meth(OWNER, "IsSupported", "Поддерживаются", 0)
            .returns(BooleanG5Type.typeSet())
            .build());
        // The result is a readable collection whose elements are geofences.
        nonStaticMethods.add(CtMetaMethodBuilder
            .meth(OWNER, "GetAll", "ПолучитьВсе", 1)
            .returns(G5TypeSet.typeSet(ReadableCollectionG5Type.of(G5TypeSet.typeSet(GeofenceG5Type.INSTANCE))))
            .build());
        // typeSetUndef widens the result so that it may also be undefined, which is how a missing
        // identifier is reported.
        nonStaticMethods.add(CtMetaMethodBuilder
            .meth(OWNER, "Get", "Получить", 2)
            .returns(G5TypeSet.typeSetUndef(GeofenceG5Type.INSTANCE))
            .params(1)
            .p("Identifier", "Идентификатор", StringG5Type.typeSet())
            .build());
        // The single parameter accepts either one geofence or a readable collection of them, so a
        // caller can add one zone or many in a single call.
        nonStaticMethods.add(CtMetaMethodBuilder
            .meth(OWNER, "Add", "Добавить", 3)
            .returns(BooleanG5Type.typeSet())
            .params(1)
            .p("Geofences", "Геозоны", G5TypeSet.typeSet(
                GeofenceG5Type.INSTANCE, ReadableCollectionG5Type.of(G5TypeSet.typeSet(GeofenceG5Type.INSTANCE))))
            .build());
        // No returns call is made, and the matching runtime case returns null.
        nonStaticMethods.add(CtMetaMethodBuilder
            .meth(OWNER, "Remove", "Удалить", 4)
            .params(1)
            .p("Geofences", "Геозоны", G5TypeSet.typeSet(
                GeofenceG5Type.INSTANCE, ReadableCollectionG5Type.of(G5TypeSet.typeSet(GeofenceG5Type.INSTANCE))))
            .build());
        nonStaticMethods.add(CtMetaMethodBuilder
            .meth(OWNER, "RemoveAll", "УдалитьВсе", 5)
            .build());
        // funcSpec(2) describes a two-argument function, specialized by three type sets: a
        // geofence, a transition kind and a void result.
        nonStaticMethods.add(CtMetaMethodBuilder
            .meth(OWNER, "AttachTransitionHandler", "ПодключитьОбработчикПересечения", 6)
            .params(1)
            .p("Handler", "Обработчик", G5TypeSet.typeSet(FuncG5Type
                .funcSpec(2)
                .specialize(
                    G5TypeSet.typeSet(GeofenceG5Type.INSTANCE),
                    G5TypeSet.typeSet(GeofenceTransitionKindG5Type.INSTANCE),
                    G5TypeSet.typeSet(VoidG5Type.INSTANCE))))
            .build());
        nonStaticMethods.add(CtMetaMethodBuilder
            .meth(OWNER, "DetachTransitionHandler", "ОтключитьОбработчикПересечения", 7)
            .params(1)
            .p("Handler", "Обработчик", G5TypeSet.typeSet(FuncG5Type
                .funcSpec(2)
                .specialize(
                    G5TypeSet.typeSet(GeofenceG5Type.INSTANCE),
                    G5TypeSet.typeSet(GeofenceTransitionKindG5Type.INSTANCE),
                    G5TypeSet.typeSet(VoidG5Type.INSTANCE))))
            .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        // This is the only property, so setPropertyN in the runtime object has no case to handle.
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
        // readonly marks the property as not writable, and its index 0 is the case in
        // GeofencesRtMetaObject.getPropertyN.
        properties.add(CtMetaPropBuilder
            .prop(OWNER, "MaximumCount", "МаксимальноеКоличество", 0)
            .types(NumberG5Type.typeSet())
            .readonly()
            .build());
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
    {
        return properties;
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }
}
