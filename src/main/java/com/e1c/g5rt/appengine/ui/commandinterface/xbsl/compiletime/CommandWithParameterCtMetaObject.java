/*
 * Describes at compile time the members that scripts see on the command-with-parameter type: one
 * instance method, six properties and one constructor, each with an English and a Russian name.
 * Each group is built once into an immutable list by a static factory and returned unchanged by
 * its getter. The ordinal passed to each builder is the number that
 * CommandWithParameterRtMetaObject switches on, so the two classes must keep the same numbering
 * and order. The singleton INSTANCE is the source the runtime meta object reads its lists from.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Enum;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandImportanceG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandWithParameterG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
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

import java.util.Arrays;
import java.util.List;

/**
 * Класс на стадии компиляции, поставляющий мета-информацию об экземпляре БСЛ-типа
 */
public final class CommandWithParameterCtMetaObject extends CompileMetaObjectBase {

	/**
	 * Every member is registered against this type spec, and both meta objects return it from
	 * owner(). It must stay declared above INSTANCE: building INSTANCE runs the instance field
	 * initializers, which read OWNER, and if the order were swapped they would see null.
	 */
	public static final G5TypeSpec OWNER = CommandWithParameterG5Type.INSTANCE;

	/**
	 * The private constructor keeps this the only instance, so the member lists below are built
	 * only once.
	 */
	public static final CommandWithParameterCtMetaObject INSTANCE = new CommandWithParameterCtMetaObject();

	private CommandWithParameterCtMetaObject() {
		//empty
	}

	/**
	 * Execute gets ordinal 0, which is case 0 in the runtime callMethodN. Its single parameter is
	 * typed by the type variable ParameterType, so the accepted argument type follows the
	 * command's type argument.
	 */
	private static List<ITypeCtMetaMethod> createMethodsList() {
		ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
		nonStaticMethods.add(
				CtMetaMethodBuilder.meth(OWNER, "Execute", "Выполнить", 0).params(1)
						.p("Parameter", "Параметр", MetaUtilsCt.set(G5TypeVariable.typeVariable("ParameterType"))).build());
		return nonStaticMethods.build();
	}

	@Override
	public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
		return methods;
	}

	/**
	 * This is an instance field, but because there is one instance it acts as a shared, built-once
	 * list.
	 */
	private final List<ITypeCtMetaMethod> methods = createMethodsList();

	/**
	 * The ordinals 0 to 5 are the case numbers in the runtime getPropertyN and setPropertyN.
	 * Adding, removing or reordering a property here means renumbering those switches as well.
	 * Image uses the same typeSetUndef set as the constructor's Image parameter.
	 */
	private static List<ITypeCtMetaProperty> createPropertiesList() {
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(6);
		properties.add(CtMetaPropBuilder.prop(OWNER, "Presentation", "Представление", 0).types(StringG5Type.typeSet()).build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Image", "Изображение", 1).types(G5TypeSet.typeSetUndef(BinaryObjectReferenceG5Type.INSTANCE))
				.build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Enabled", "Доступность", 2).types(BooleanG5Type.typeSet()).build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "Visible", "Видимость", 3).types(BooleanG5Type.typeSet()).build());
		properties
				.add(CtMetaPropBuilder.prop(OWNER, "Importance", "Важность", 4).types(G5TypeSet.typeSet(CommandImportanceG5Type.INSTANCE)).build());
		properties.add(CtMetaPropBuilder.prop(OWNER, "ActionSeverity", "ОпасностьДействия", 5)
				.types(G5TypeSet.typeSet(ActionSeverityG5Type.INSTANCE)).build());
		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
		return properties;
	}

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	@Override
	public G5TypeSpec owner() {
		return OWNER;
	}

	@Override
	public List<? extends IParameterCollection> getMetaConstructors() {
		return ctors;
	}

	/**
	 * The one constructor has ordinal 0 and seven parameters. Their order differs from the
	 * property ordinals: Importance comes fourth here, ahead of Enabled and Visible, and the
	 * runtime create reads params[3] as Importance. The handler type is a two-argument func spec
	 * parameterized with the command type, ParameterType and Void. Image defaults to UNDEF,
	 * Importance to NORMAL, Enabled and Visible to true, and ActionSeverity to NONE, while Handler
	 * and Presentation get no default.
	 */
	private static List<CompileTimeMetaConstructor> createConstructorList() {
		ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
		constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).params(7)
				.p("Handler", "Обработчик",
						MetaUtilsCt.set(G5ParameterizedType.parameterized(FuncG5Type.funcSpec(2), Arrays.asList(
								MetaUtilsCt.set(G5ParameterizedType.asParameterized(CommandWithParameterG5Type.INSTANCE)),
								MetaUtilsCt.set(G5TypeVariable.typeVariable("ParameterType")), VoidG5Type.typeSet()))))
				.p("Presentation", "Представление", StringG5Type.typeSet())
				.p("Image", "Изображение", G5TypeSet.typeSetUndef(BinaryObjectReferenceG5Type.INSTANCE), MetaUtilsCt.UNDEF)
				.p("Importance", "Важность", G5TypeSet.typeSet(CommandImportanceG5Type.INSTANCE),
						CommandImportanceG5Enum.NORMAL)
				.p("Enabled", "Доступность", BooleanG5Type.typeSet(), Boolean.valueOf(true))
				.p("Visible", "Видимость", BooleanG5Type.typeSet(), Boolean.valueOf(true))
				.p("ActionSeverity", "ОпасностьДействия", G5TypeSet.typeSet(ActionSeverityG5Type.INSTANCE), ActionSeverityG5Enum.NONE)
				.build());
		return constructors.build();
	}

	private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

}
