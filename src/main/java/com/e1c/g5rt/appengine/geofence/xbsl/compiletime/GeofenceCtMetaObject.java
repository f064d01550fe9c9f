/*
 * Describes at compile time what script code may do with a geofence value: one ToString method,
 * four read-only properties and two constructors. The shared INSTANCE builds these as immutable
 * lists once, in its constructor. GeofenceRtMetaObject passes the same lists to its own builders.
 * The number given to each builder matches a case in that class's switch statements, so a number
 * changed here must change there too.
 */
package com.e1c.g5rt.appengine.geofence.xbsl.compiletime;

import com.e1c.g5rt.appengine.geofence.common.GeofenceG5Type;
import com.e1c.g5rt.appengine.location.common.GeographicCoordinatesG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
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

public final class GeofenceCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = GeofenceG5Type.INSTANCE;

    /**
     * Must stay below OWNER: the constructor reads OWNER through the create methods, and static
     * fields initialize in textual order, so moving this line up would pass null as the owner.
     */
    public static final GeofenceCtMetaObject INSTANCE = new GeofenceCtMetaObject();
    private final List<ITypeCtMetaMethod> methods;
    private final List<ITypeCtMetaProperty> properties;
    private final List<CompileTimeMetaConstructor> ctors;

    /**
     * Each list is filled once here; ImmutableList results let the single shared instance hand the
     * same lists to every caller.
     */
    private GeofenceCtMetaObject() {
        methods = createMethodsList();
        properties = createPropertiesList();
        ctors = createConstructorList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        // Declared as an override of the ToString of ObjectG5Type that returns a string; its
        // number 0 matches case 0 of callMethodN in the runtime object.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0)
                .override(ObjectG5Type.INSTANCE)
               .returns(StringG5Type.typeSet())
                .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // Expected size 4 matches the four properties added below; all are read-only, and
        // setPropertyN in the runtime object rejects every number to match.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(4);
        // Numbers 0 to 3 follow the case order of getPropertyN in the runtime object: Identifier,
        // Coordinates, Radius, Date.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Identifier", "Идентификатор", 0)
               .types(StringG5Type.typeSet())
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Coordinates", "Координаты", 1)
               .types(G5TypeSet.typeSet(GeographicCoordinatesG5Type.INSTANCE))
                .readonly()
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "Radius", "Радиус", 2)
               .types(NumberG5Type.typeSet())
                .readonly()
                .build());
        // Date is typed as an instant, not as a calendar date.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Date", "Дата", 3)
               .types(InstantG5Type.typeSet())
                .readonly()
                .build());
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

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        // Constructor 0 takes Coordinates and Radius, and constructor 1 adds a leading Identifier
        // string. In each builder, params(n) equals the number of p(...) calls that follow. The p
        // order is the order of the params array that the runtime create method indexes.
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(2);
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
                .params(2)
                .p("Coordinates", "Координаты", G5TypeSet.typeSet(GeographicCoordinatesG5Type.INSTANCE))
                .p("Radius", "Радиус", NumberG5Type.typeSet())
                .build());
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 1)
                .params(3)
                .p("Identifier", "Идентификатор", StringG5Type.typeSet())
                .p("Coordinates", "Координаты", G5TypeSet.typeSet(GeographicCoordinatesG5Type.INSTANCE))
                .p("Radius", "Радиус", NumberG5Type.typeSet())
                .build());
        return constructors.build();
    }
}
