/*
 * Describes to the compiler the script-facing shape of the assembly-coordinates type: one ToString
 * method overriding the base object's, three read-only properties Vendor, Name and Version, and
 * one constructor taking those three values. Each member carries a number, method 0, properties 0
 * to 2 and constructor 0, that AssemblyCoordinatesRtMetaObject dispatches on at run time, so the
 * numbers here and the cases in its switch statements must stay in step. A single shared instance
 * builds the immutable lists once.
 */
package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.repo.common.AssemblyCoordinatesG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.VersionG5Type;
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

public final class AssemblyCoordinatesCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = AssemblyCoordinatesG5Type.INSTANCE;

	/**
	 * INSTANCE must be declared after OWNER: static fields initialize in textual order, and the
	 * instance field initializers below call factories that read OWNER, which would still be null
	 * if INSTANCE came first.
	 */
	public static final AssemblyCoordinatesCtMetaObject INSTANCE = new AssemblyCoordinatesCtMetaObject();

	/**
	 * With the private constructor, these lists are built exactly once, for INSTANCE, and the
	 * runtime meta object reads them through its accessors.
	 */
	private final List<ITypeCtMetaMethod> methods = createMethodsList();
	private final List<ITypeCtMetaProperty> properties = createPropertiesList();
	private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

	private AssemblyCoordinatesCtMetaObject() {
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
		// The number 0 is the case callMethodN switches on; the second string is the method's
		// Russian name, and the method overrides the base object's ToString and returns a string.
		nonStaticMethods
				.add(CtMetaMethodBuilder
						.meth(OWNER, "ToString", "ВСтроку", 0) //$NON-NLS-1$ //$NON-NLS-2$
						.override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(3);
		// Numbers 0, 1 and 2 match the cases in AssemblyCoordinatesRtMetaObject.getPropertyN; all
		// three are read-only, and its setPropertyN rejects every number.
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "Vendor", "Vendor", 0) //$NON-NLS-1$ //$NON-NLS-2$
				.types(StringG5Type.typeSet()).readonly().build());
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "Name", "Name", 1) //$NON-NLS-1$ //$NON-NLS-2$
				.types(StringG5Type.typeSet()).readonly().build());
		properties.add(CtMetaPropBuilder
				.prop(OWNER, "Version", "Version", 2) //$NON-NLS-1$ //$NON-NLS-2$
				.types(G5TypeSet.typeSet(VersionG5Type.INSTANCE)).readonly().build());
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
		// Constructor 0 declares exactly three parameters in this order, so the runtime create
		// reads params[0] as Vendor, params[1] as Name and params[2] as Version; reordering them
		// here would misroute arguments there.
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(3)
				.p("Vendor", "Vendor", //$NON-NLS-1$ //$NON-NLS-2$
						StringG5Type.typeSet())
				.p("Name", "Name", //$NON-NLS-1$ //$NON-NLS-2$
						StringG5Type.typeSet())
				.p("Version", "Version", //$NON-NLS-1$ //$NON-NLS-2$
						G5TypeSet.typeSet(VersionG5Type.INSTANCE))
				.build());
		return constructors.build();
	}
}
