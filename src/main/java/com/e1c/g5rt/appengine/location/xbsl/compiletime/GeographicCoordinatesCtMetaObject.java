/*
 * Declares, for the script compiler, what the coordinates type exposes. That is one ToString
 * method, three read-only numeric properties and one three-argument constructor. The single
 * instance builds these immutable lists once, and GeographicCoordinatesRtMetaObject reuses them,
 * so the numbers given here are the indexes that the runtime switch statements dispatch on.
 */
package com.e1c.g5rt.appengine.location.xbsl.compiletime;

import com.e1c.g5rt.appengine.location.common.GeographicCoordinatesG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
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
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Класс компиляционной обратной связи для типа "Std.GeographicCoordinates".
 */
public final class GeographicCoordinatesCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Владелец компиляционной обратной связи.
	 */
	public static final G5TypeSpec OWNER = GeographicCoordinatesG5Type.INSTANCE;

	/**
	 * Экземпляр компиляционной обратной связи.
	 */
	public static final GeographicCoordinatesCtMetaObject INSTANCE = new GeographicCoordinatesCtMetaObject();

	/**
	 * Постоянные методы .
	 */
	private final List<ITypeCtMetaMethod> methods;
	
	/**
	 * Свойства.
	 */
	private final List<ITypeCtMetaProperty> properties;

	/**
	 * Конструкторы.
	 */
	private final List<CompileTimeMetaConstructor> ctors;
	
	/**
	 * Закрытый единичный конструктор.
	 */
	private GeographicCoordinatesCtMetaObject() {
		// The builders read OWNER, which is assigned before INSTANCE in static initialization
		// order; if those declarations were swapped, OWNER would still be null when these lists
		// are built.
		methods = createMethodsList();
		properties = createPropertiesList();
		ctors = createConstructorList();
	}

	/**
	 * Создание списка методов.
	 * @return Созданный неизменяемый список.
	 */
	private static List<ITypeCtMetaMethod> createMethodsList() {
		// The expected size is only a capacity hint for the single method added below.
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
		//VToString
		ITypeCtMetaMethod meth_ToString = CtMetaMethodBuilder
			.meth(OWNER, "ToString", "ВСтроку", 0) //$NON-NLS-1$ //$NON-NLS-2$
			.override(ObjectG5Type.INSTANCE)
			.returns(StringG5Type.typeSet())
			.build();
		// The built list is immutable, so the shared descriptor's methods cannot change after
		// construction.
		nonStaticMethods.add(meth_ToString);
		return nonStaticMethods.build();
	}

	/**
	 * Создание списка свойств.
	 * @return Созданный неизменяемый список.
	 */
	private static List<ITypeCtMetaProperty> createPropertiesList() {
		// The property numbers 0, 1 and 2 must match the cases in the runtime getPropertyN.
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(3);
		//VШирота
		{
			// Declared read-only, so script cannot assign it and the runtime setPropertyN has no
			// case for it.
			ITypeCtMetaProperty Latitude = CtMetaPropBuilder.prop(OWNER, "Latitude", "Широта", 0) //$NON-NLS-1$
					.types(NumberG5Type.typeSet())
					.readonly()
					.build();
			properties.add(Latitude);
		}
		//VДолгота
		{
			// Number 1 matches the runtime case that calls impl.getLongitude.
			ITypeCtMetaProperty Longitude = CtMetaPropBuilder.prop(OWNER, "Longitude", "Долгота", 1) //$NON-NLS-1$
					.types(NumberG5Type.typeSet())
					.readonly()
					.build();
			properties.add(Longitude);
		}
		//VВысота
		{
			// Unlike the other two, its type set also admits Undefined, because altitude may be
			// absent; the runtime turns a null altitude into Undefined to match.
			ITypeCtMetaProperty Altitude = CtMetaPropBuilder.prop(OWNER, "Altitude", "Высота", 2) //$NON-NLS-1$
					.types(G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE))
					.readonly()
					.build();
			properties.add(Altitude);
		} 
		// Returns an immutable list of the three properties in the order 0, 1, 2.
		return properties.build();
	}
	
	/**
	 * Returns the same list on every call, so callers share one immutable instance.
	 */
	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	
	/**
	 * Also read by GeographicCoordinatesRtMetaObject when it builds its runtime properties.
	 */
	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}
	
	/**
	 * The owner is the GeographicCoordinatesG5Type singleton that the runtime object also reports.
	 */
	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

	/**
	 * Holds the single constructor, which the runtime reaches as create number 0.
	 */
	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}

	/**
	 * Создание списка конструкторов.
	 * @return Созданный неизменяемый список.
	 */
	private static List<CompileTimeMetaConstructor> createConstructorList() {
		// One constructor. Latitude and Longitude are required numbers, and Altitude defaults to
		// Undefined, so a call with two arguments still supplies three parameters.
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
		//Новый(Широта, Долгота, Высота=Неопределено)
		CompileTimeMetaConstructor constructor_0 = CtMetaCtorBuilder.ctor(OWNER, 0)
			.params(3)
			.p("Latitude", "Широта", NumberG5Type.typeSet()) //$NON-NLS-1$ //$NON-NLS-2$
			.p("Longitude", "Долгота", NumberG5Type.typeSet()) //$NON-NLS-1$ //$NON-NLS-2$
			.p("Altitude", "Высота", G5TypeSet.typeSetUndef(NumberG5Type.INSTANCE), MetaUtilsCt.UNDEF) //$NON-NLS-1$ //$NON-NLS-2$
			.build();
		// Its number 0 here is the case that the runtime create switch handles.
		constructors.add(constructor_0);
		return constructors.build();
	}
}
