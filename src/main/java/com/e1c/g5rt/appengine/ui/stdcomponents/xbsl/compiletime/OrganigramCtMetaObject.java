/*
 * Describes the Organigram component type for the compile-time type checker: six properties, three
 * instance methods, no static methods and one named-parameter constructor. INSTANCE is built once
 * during static initialization, and its constructor pulls the property and method lists from the
 * static builder methods. getMetaConstructors exposes a single constructor. Its parameters are the
 * tree-schema constructor parameters followed by one parameter per own property, in the same order
 * and with the same types. The Source type variable links several declarations: the SourceSettings
 * type is derived from whatever type is bound to Source.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.EventWithDataG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceFragmentG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandWithParameterG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GraphicalSchemaG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OrganigramG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OrganigramItemG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaSourceSettingsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.OrganigramItemSizeG5Type;
import com.e1c.g5rt.types.G5ParameterizedType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeVariable;
import com.e1c.g5rt.types.G5TypeVariableChain;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class OrganigramCtMetaObject extends BslCtMetaObject {

	/**
	 * Shared singleton. The constructor is package-private, so code outside this package reaches
	 * the description only through this field.
	 */
	public static final ICompileTimeMetaObject INSTANCE = new OrganigramCtMetaObject();

	/**
	 * Built once from constructorParameters() and tagged with the named-parameters annotation. It
	 * is initialized after INSTANCE, so it is still null while INSTANCE's constructor runs.
	 */
	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
			OrganigramG5Type.INSTANCE,
			constructorParameters(),
			NamedParamsG5Annotation.NAMED_PARAMS_ANN);

	/**
	 * Hands the base class the Organigram type, the property list, the method list, the static
	 * method list (empty) and an empty final list. Each list is rebuilt by calling the static
	 * builders.
	 */
	OrganigramCtMetaObject() {
		super(
				OrganigramG5Type.INSTANCE,
				propertySet(),
				methodSet(),
				staticMethodSet(),
				Collections.emptyList());
	}

	/**
	 * The returned list is immutable and follows the order of the add calls. That order and these
	 * types are mirrored in constructorParameters(), so a property added or removed here must also
	 * be changed there.
	 */
	public static List<BslCtMetaProperty> propertySet() {
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

		// Typed only by the type variable SourceType, so the property takes whatever type gets
		// bound to that variable.
		propertyList.add(new BslCtMetaProperty(
				OrganigramG5Type.INSTANCE,
				Term.term("Source", "Источник"),
				ImmutableSet.of(G5TypeVariable.typeVariable("SourceType")),
				false));

		// The settings type gets one type argument made of two chains from SourceType, to
		// ItemDataType and to NodesDataType. This ties the settings to the bound source type.
		// Undefined is also accepted.
		propertyList.add(new BslCtMetaProperty(
				OrganigramG5Type.INSTANCE,
				Term.term("SourceSettings", "НастройкиИсточника"),
				ImmutableSet.of(G5ParameterizedType.parameterized(
						TreeSchemaSourceSettingsG5Type.INSTANCE,
						Arrays.asList(
								ImmutableSet.of(
										G5TypeVariableChain.typeVariableChain(
												"SourceType",
												"ItemDataType"),
										G5TypeVariableChain.typeVariableChain(
												"SourceType",
												"NodesDataType"))
								)
						),
						UndefinedG5Type.INSTANCE
						),
				false));

		// Accepts either an explicit Boolean or Auto.
		propertyList.add(new BslCtMetaProperty(
				OrganigramG5Type.INSTANCE,
				Term.term("AlternateLastLevelOrientation", "АльтернативнаяОриентацияПоследнегоУровня"), G5TypeSet.typeSet(
						BooleanG5Type.INSTANCE,
						AutoG5Type.INSTANCE), false));

		propertyList.add(new BslCtMetaProperty(
				OrganigramG5Type.INSTANCE,
				Term.term("ItemsSize", "РазмерЭлементов"), G5TypeSet.typeSet(
						OrganigramItemSizeG5Type.INSTANCE,
						AutoG5Type.INSTANCE), false));

		// Nested specialization: a command interface fragment whose commands take an
		// OrganigramItem as their parameter, or Undefined.
		propertyList.add(new BslCtMetaProperty(
				OrganigramG5Type.INSTANCE,
				Term.term("ItemCommands", "КомандыЭлемента"), G5TypeSet.typeSet(
						CommandInterfaceFragmentG5Type.INSTANCE.specialize(
								G5TypeSet.typeSet(
										CommandWithParameterG5Type.INSTANCE.specialize(
												G5TypeSet.typeSet(OrganigramItemG5Type.INSTANCE)
												)
										)
								),
						UndefinedG5Type.INSTANCE), false));

		// Function type built from three type sets in this order: the graphical schema, an event
		// whose data is an OrganigramItem or Undefined, and Void last.
		propertyList.add(new BslCtMetaProperty(
				OrganigramG5Type.INSTANCE,
				Term.term("OnClick", "ПриНажатии"), G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(
						G5TypeSet.typeSet(GraphicalSchemaG5Type.INSTANCE),
						G5TypeSet.typeSet(EventWithDataG5Type.INSTANCE.specialize(
								G5TypeSet.typeSet(OrganigramItemG5Type.INSTANCE, UndefinedG5Type.INSTANCE))),
						G5TypeSet.typeSet(VoidG5Type.INSTANCE)))), false));

		return propertyList.build();
	}

	/**
	 * Each of the three methods passes an empty list and an empty map after its parameter list.
	 */
	public static List<BslCtMetaMethod> methodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

		// Procedure, so no result type. ResetScaling has a default supplier that yields false;
		// Item is given no default.
		methodList.add(new BslCtMetaProcedure(
				OrganigramG5Type.INSTANCE,
				Term.term("CenterToItem", "ЦентрироватьПоЭлементу"),
				list(
						BslMetaParameter.param(
								Term.term("Item", "Элемент"), G5TypeSet.typeSet(OrganigramItemG5Type.INSTANCE)),
						BslMetaParameter.param(
								Term.term("ResetScaling", "СброситьМасштабирование"), () -> false,
								G5TypeSet.typeSet(BooleanG5Type.INSTANCE))),
				list(),
				Collections.emptyMap()));

		// The result set includes Undefined alongside OrganigramItem, so callers must handle an
		// Undefined result.
		methodList.add(new BslCtMetaFunction(
				OrganigramG5Type.INSTANCE,
				Term.term("GetParentItem", "ПолучитьРодительскийЭлемент"),
				G5TypeSet.typeSet(OrganigramItemG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
				list(
						BslMetaParameter.param(
								Term.term("Item", "Элемент"), G5TypeSet.typeSet(OrganigramItemG5Type.INSTANCE))),
				list(),
				Collections.emptyMap()));

		// Result is an Array specialized to OrganigramItem.
		methodList.add(
				new BslCtMetaFunction(
						OrganigramG5Type.INSTANCE,
						Term.term("GetNeighboursItems", "ПолучитьСоседниеЭлементы"),
						G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(OrganigramItemG5Type.INSTANCE))),
						list(
								BslMetaParameter.param(Term.term("Item", "Элемент"),
										G5TypeSet.typeSet(OrganigramItemG5Type.INSTANCE))),
						list(),
						Collections.emptyMap()));

		return methodList.build();
	}

	/**
	 * The builder is left empty, so the result is an empty immutable list.
	 */
	public static List<BslCtMetaMethod> staticMethodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

		return methodList.build();
	}

	/**
	 * The parameters inherited from TreeSchemaCtMetaObject come first. After them comes one
	 * parameter per own property, in the same order and with the same types as propertySet(). Each
	 * of these uses DEF_SKIPPED as its default getter.
	 */
	public static List<BslMetaParameter> constructorParameters() {
		ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();

		parameters.addAll(TreeSchemaCtMetaObject.constructorParameters());

		// Uses the same SourceType variable as the Source property, so both bind to one type.
		parameters.add(BslMetaParameter.param(
				Term.term("Source", "Источник"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				ImmutableSet.of(G5TypeVariable.typeVariable("SourceType"))));

		// Same type set as the SourceSettings property, including the chains through SourceType.
		parameters.add(BslMetaParameter.param(
				Term.term("SourceSettings", "НастройкиИсточника"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				ImmutableSet.of(G5ParameterizedType.parameterized(
						TreeSchemaSourceSettingsG5Type.INSTANCE,
						Arrays.asList(
								ImmutableSet.of(
										G5TypeVariableChain.typeVariableChain(
												"SourceType",
												"ItemDataType"),
										G5TypeVariableChain.typeVariableChain(
												"SourceType",
												"NodesDataType"))
								)
						),
						UndefinedG5Type.INSTANCE
						)
				));

		parameters.add(BslMetaParameter.param(
				Term.term("AlternateLastLevelOrientation", "АльтернативнаяОриентацияПоследнегоУровня"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(
						BooleanG5Type.INSTANCE,
						AutoG5Type.INSTANCE)));

		parameters.add(BslMetaParameter.param(
				Term.term("ItemsSize", "РазмерЭлементов"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(
						OrganigramItemSizeG5Type.INSTANCE,
						AutoG5Type.INSTANCE)));

		parameters.add(BslMetaParameter.param(
				Term.term("ItemCommands", "КомандыЭлемента"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(
						CommandInterfaceFragmentG5Type.INSTANCE.specialize(
								G5TypeSet.typeSet(
										CommandWithParameterG5Type.INSTANCE.specialize(
												G5TypeSet.typeSet(OrganigramItemG5Type.INSTANCE)
												)
										)
								),
						UndefinedG5Type.INSTANCE)));

		// Same function type as the OnClick property.
		parameters.add(BslMetaParameter.param(
				Term.term("OnClick", "ПриНажатии"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(
						G5TypeSet.typeSet(GraphicalSchemaG5Type.INSTANCE),
						G5TypeSet.typeSet(EventWithDataG5Type.INSTANCE.specialize(
								G5TypeSet.typeSet(OrganigramItemG5Type.INSTANCE, UndefinedG5Type.INSTANCE))),
						G5TypeSet.typeSet(VoidG5Type.INSTANCE))))));

		return parameters.build();
	}

	/**
	 * Returns a single-element immutable list wrapping the shared constructor.
	 */
	@Override
	public List<IParameterCollection> getMetaConstructors() {
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}
}
