/*
 * Describes, at compile time, the location data type: six read-only properties and one DistanceTo
 * method, each with an English name, a Russian name and an index. A single eagerly built INSTANCE
 * holds both immutable lists, so unlike the provider description it does not vary by compatibility
 * mode.
 */
package com.e1c.g5rt.appengine.location.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.types.G5TypeSet.typeSetUndef;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder.prop;

import com.e1c.g5rt.appengine.location.common.GeographicCoordinatesG5Type;
import com.e1c.g5rt.appengine.location.common.LocationDataG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class LocationDataCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = LocationDataG5Type.INSTANCE;

	/**
	 * Must stay below OWNER: static fields initialize in textual order, and OWNER is not a
	 * compile-time constant. Moving this line above it would run the constructor, and so meth and
	 * prop, while OWNER is still null.
	 */
	public static final LocationDataCtMetaObject INSTANCE = new LocationDataCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;
	private final List<ITypeCtMetaProperty> properties;

	private LocationDataCtMetaObject() {
		methods = createMethodsList();
		properties = createPropertiesList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
		// DistanceTo, index 0, takes exactly one LocationData argument and returns a number; its
		// parameter uses a plain typeSet.
		nonStaticMethods.add(meth(OWNER, "DistanceTo", "ДистанцияДо", 0)
				.returns(NumberG5Type.typeSet()).params(1).p("Location", "Местоположение", typeSet(LocationDataG5Type.INSTANCE)).build());
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(6);
		// Indices 0 to 5. Date, Coordinates and Heading use plain type sets, while Speed,
		// HorizontalAccuracy and VerticalAccuracy are built with typeSetUndef, like the location
		// results of the provider methods.
		properties.add(prop(OWNER, "Date", "Дата", 0)
				.types(InstantG5Type.typeSet())
				.readonly().build());
		properties.add(prop(OWNER, "Coordinates", "Координаты", 1)
				.types(typeSet(GeographicCoordinatesG5Type.INSTANCE))
				.readonly().build());
		properties.add(prop(OWNER, "Heading", "Направление", 2)
				.types(NumberG5Type.typeSet())
				.readonly().build());
		properties.add(prop(OWNER, "Speed", "Скорость", 3)
				.types(typeSetUndef(NumberG5Type.INSTANCE))
				.readonly().build());
		properties.add(prop(OWNER, "HorizontalAccuracy", "ГоризонтальнаяТочность", 4)
				.types(typeSetUndef(NumberG5Type.INSTANCE))
				.readonly().build());
		properties.add(prop(OWNER, "VerticalAccuracy", "ВертикальнаяТочность", 5)
				.types(typeSetUndef(NumberG5Type.INSTANCE))
				.readonly().build());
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
