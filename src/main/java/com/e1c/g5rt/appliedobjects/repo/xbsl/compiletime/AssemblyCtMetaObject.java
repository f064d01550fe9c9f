/*
 * Compile-time description of the script-facing assembly type: a ToString method overriding the
 * base object's, two read-only properties, Coordinates of the assembly-coordinates type and Data
 * of the assembly-data type, and a constructor taking the same two values. Members are numbered
 * from zero as in AssemblyCoordinatesCtMetaObject, and the lists are built once for the single
 * shared INSTANCE.
 */
package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.repo.common.AssemblyCoordinatesG5Type;
import com.e1c.g5rt.appliedobjects.repo.common.AssemblyDataG5Type;
import com.e1c.g5rt.appliedobjects.repo.common.AssemblyG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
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

public final class AssemblyCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = AssemblyG5Type.INSTANCE;

	/**
	 * Must follow OWNER, because the instance field initializers call factories that read OWNER,
	 * which would still be null if INSTANCE were created first.
	 */
	public static final AssemblyCtMetaObject INSTANCE = new AssemblyCtMetaObject();

	private final List<ITypeCtMetaMethod> methods = createMethodsList();
	private final List<ITypeCtMetaProperty> properties = createPropertiesList();
	private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

	private AssemblyCtMetaObject() {
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
		// Number 0 identifies this method to the runtime dispatcher; the second string is its
		// Russian name.
		nonStaticMethods
				.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0) //$NON-NLS-1$ //$NON-NLS-2$
						.override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
		// Coordinates uses a plain type set built from the coordinates type alone.
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "Coordinates", "Coordinates", 0) //$NON-NLS-1$ //$NON-NLS-2$
				.types(G5TypeSet.typeSet(AssemblyCoordinatesG5Type.INSTANCE)).readonly().build());
		// Data uses typeSetUndef, the same type set as the Data constructor parameter below, so
		// the property and the parameter accept the same values.
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "Data", "Data", 1) //$NON-NLS-1$ //$NON-NLS-2$
				.types(G5TypeSet.typeSetUndef(AssemblyDataG5Type.INSTANCE)).readonly().build());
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
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
		// Parameters come in the order Coordinates then Data; Data alone is given
		// MetaUtilsCt.UNDEF as a fourth argument, unlike every parameter of the coordinates
		// constructor.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(2)
				.p("Coordinates", "Coordinates", //$NON-NLS-1$ //$NON-NLS-2$
						G5TypeSet.typeSet(AssemblyCoordinatesG5Type.INSTANCE))
				.p("Data", "Data", //$NON-NLS-1$ //$NON-NLS-2$
						G5TypeSet.typeSetUndef(AssemblyDataG5Type.INSTANCE), MetaUtilsCt.UNDEF)
				.build());
		return constructors.build();
	}
}
