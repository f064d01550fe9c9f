/*
 * Describes the TextRange type to the compiler as one shared instance: a parameterless ToString
 * method that overrides the Object one and returns a string, four read-only properties (two
 * numeric offsets and two TextPosition values), and one four-argument constructor. The private
 * constructor builds each list once through the static helpers, and the getters return those same
 * immutable lists. The numbers given here (0 to 3 for properties, 0 for the method and 0 for the
 * constructor) are the numbers the runtime meta object switches on when it dispatches calls.
 */
package com.e1c.g5rt.appliedobjects.text.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.text.common.TextPositionG5Type;
import com.e1c.g5rt.appliedobjects.text.common.TextRangeG5Type;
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
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Compile-time meta object TextRange.
 *
 */
public final class TextRangeCtMetaObject extends CompileMetaObjectBase {

	/**
	 * This must stay declared above INSTANCE. Static fields initialize in textual order, and the
	 * constructor's builders read OWNER, so moving it below would give them null.
	 */
	public static final G5TypeSpec OWNER = TextRangeG5Type.INSTANCE;

	public static final TextRangeCtMetaObject INSTANCE = new TextRangeCtMetaObject();

	private final List<ITypeCtMetaMethod> methods;

	private final List<ITypeCtMetaProperty> properties;

	private final List<CompileTimeMetaConstructor> ctors;

	private TextRangeCtMetaObject() {
		methods = createMethodsList();
		properties = createPropertiesList();
		ctors = createConstructorList();
	}

	private static List<ITypeCtMetaMethod> createMethodsList() {
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
		// The trailing 0 is the method number, and the runtime callMethodN maps case 0 to
		// bslToString, so renumbering here means changing the runtime switch as well.
		nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0).override(ObjectG5Type.INSTANCE).returns(StringG5Type.typeSet()).build());
		
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	private static List<ITypeCtMetaProperty> createPropertiesList() {
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(4);
		// The last argument is the property number that getPropertyN switches on. Every property
		// here is read-only, which is why the runtime setPropertyN has no valid case.
		properties.add(CtMetaPropBuilder.prop(OWNER, "StartOffset", "СмещениеНачала", 0).types(NumberG5Type.typeSet()).readonly().build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "EndOffset", "СмещениеКонца", 1).types(NumberG5Type.typeSet()).readonly().build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "StartPosition", "ПозицияНачала", 2).types(G5TypeSet.typeSet(TextPositionG5Type.INSTANCE)).readonly().build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "EndPosition", "ПозицияКонца", 3).types(G5TypeSet.typeSet(TextPositionG5Type.INSTANCE)).readonly().build());
		return properties.build();
	}

	@Override
	public List<? extends	ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

	@Override
	public List<? extends	IParameterCollection> getMetaConstructors() {
		return ctors;
	}

	private static List<CompileTimeMetaConstructor> createConstructorList() {
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
		// Constructor number 0 declares its parameters in this order, and the runtime create reads
		// params[0] to params[3] by position, so reordering the p calls would swap the arguments
		// given to the implementation.
		constructors.add(	CtMetaCtorBuilder.ctor(OWNER, 0)
			.params(4)
			.p("StartOffset", "СмещениеНачала", NumberG5Type.typeSet())
			.p("EndOffset", "СмещениеКонца", NumberG5Type.typeSet())
			.p("StartPosition", "ПозицияНачала", G5TypeSet.typeSet(TextPositionG5Type.INSTANCE))
			.p("EndPosition", "ПозицияКонца", G5TypeSet.typeSet(TextPositionG5Type.INSTANCE))
		.build());

		return constructors.build();
	}
}
