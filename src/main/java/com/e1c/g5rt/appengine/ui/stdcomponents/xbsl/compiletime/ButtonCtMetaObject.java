/*
 * Tells the compiler what the button component looks like to scripts: its typed properties, empty
 * instance and static method lists, and one constructor that takes named parameters. The static
 * builders each return an immutable list. The package-private constructor passes the property and
 * method lists to the base class. The constructor parameters are built separately and wrapped once
 * in a BslCtMetaConstructor, which getMetaConstructors hands out. The parameters start with the
 * ones from ComponentCtMetaObject and then repeat every button property in the same order, with
 * the same names and type sets.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnClickEventG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandG5Type;
import com.e1c.g5rt.appengine.ui.commandinterface.common.types.CommandInterfaceGroupG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.ActionSeverityG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ButtonG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ButtonKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TitleDisplayKindG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter.IDefaultValueGetter;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ButtonCtMetaObject extends BslCtMetaObject {

	/**
	 * Shared singleton. It is created during class initialization before BSLCTMETACONSTRUCTOR is
	 * assigned, so the constructor must not read that field while INSTANCE is being built, because
	 * it would still be null.
	 */
	public static final ICompileTimeMetaObject		INSTANCE					= new ButtonCtMetaObject();
	/**
	 * Builds the single constructor descriptor for ButtonG5Type once, from constructorParameters,
	 * and tags it with the named-parameters annotation.
	 */
	private static final BslCtMetaConstructor		BSLCTMETACONSTRUCTOR		= new BslCtMetaConstructor(ButtonG5Type.INSTANCE,
			constructorParameters(), NamedParamsG5Annotation.NAMED_PARAMS_ANN);

	/**
	 * Package-private, so other code reaches the shared object through INSTANCE. It hands the
	 * property list, the instance and static method lists, and an empty list as the last argument
	 * to the base class.
	 */
	ButtonCtMetaObject() {
		super(ButtonG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(),
				Collections.emptyList());
	}

	/**
	 * Builds the fifteen button properties, each owned by ButtonG5Type and named by an English and
	 * Russian Term pair. Eight of them add AutoG5Type next to the concrete type. Picture,
	 * ActivePicture and Active accept only their one type. Image, ActiveImage and Commands admit
	 * Undefined instead of Auto. The list order matches constructorParameters.
	 */
	public static List<BslCtMetaProperty> propertySet() {
		final ImmutableList.Builder<BslCtMetaProperty>	propertyList		= new ImmutableList.Builder<>();
		propertyList.add(new BslCtMetaProperty(ButtonG5Type.INSTANCE, Term.term("Title", "Заголовок"),
				G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(ButtonG5Type.INSTANCE,
				Term.term("ActiveTitle", "ЗаголовокАктивного"), G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(ButtonG5Type.INSTANCE, Term.term("Tooltip", "Подсказка"),
				G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(ButtonG5Type.INSTANCE,
				Term.term("ActiveTooltip", "ПодсказкаАктивного"), G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(ButtonG5Type.INSTANCE, Term.term("Kind", "Вид"),
				G5TypeSet.typeSet(ButtonKindG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(ButtonG5Type.INSTANCE,
				Term.term("TitleDisplayKind", "ВидОтображенияЗаголовка"), G5TypeSet.typeSet(TitleDisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(ButtonG5Type.INSTANCE, Term.term("Picture", "Картинка"),
				G5TypeSet.typeSet(PictureG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(ButtonG5Type.INSTANCE, Term.term("ActivePicture", "КартинкаАктивного"),
				G5TypeSet.typeSet(PictureG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(ButtonG5Type.INSTANCE, Term.term("Image", "Изображение"),
				G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(ButtonG5Type.INSTANCE, Term.term("ActiveImage", "ИзображениеАктивного"),
				G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(ButtonG5Type.INSTANCE,
				Term.term("ActionSeverity", "ОпасностьДействия"), G5TypeSet.typeSet(ActionSeverityG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(ButtonG5Type.INSTANCE, Term.term("Active", "Активность"),
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(ButtonG5Type.INSTANCE, Term.term("Switchable", "Переключаемость"),
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		// Commands accepts a single Command, a command-interface group specialized to hold Command
		// elements, or Undefined.
		propertyList.add(new BslCtMetaProperty(ButtonG5Type.INSTANCE, Term.term("Commands", "Команды"),
				G5TypeSet.typeSet(CommandG5Type.INSTANCE, CommandInterfaceGroupG5Type.INSTANCE.specialize(
						G5TypeSet.typeSet(CommandG5Type.INSTANCE)), UndefinedG5Type.INSTANCE), false));
		// The OnClick type is a function type built from three type sets in this order: the
		// button, the click event and Void.
		propertyList.add(new BslCtMetaProperty(ButtonG5Type.INSTANCE, Term.term("OnClick", "ПриНажатии"),
				G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(G5TypeSet.typeSet(ButtonG5Type.INSTANCE),
						G5TypeSet.typeSet(OnClickEventG5Type.INSTANCE), G5TypeSet.typeSet(VoidG5Type.INSTANCE)))), false));
		return propertyList.build();
	}

	/**
	 * No instance methods are declared, so the builder returns an empty immutable list.
	 */
	public static List<BslCtMetaMethod> methodSet() {
		final ImmutableList.Builder<BslCtMetaMethod>	methodList			= new ImmutableList.Builder<>();
		return methodList.build();
	}

	/**
	 * The button exposes no static methods either, so this list is also empty.
	 */
	public static List<BslCtMetaMethod> staticMethodSet() {
		final ImmutableList.Builder<BslCtMetaMethod>	methodList			= new ImmutableList.Builder<>();
		return methodList.build();
	}

	/**
	 * Builds the constructor's parameters: the common component parameters first, then one
	 * parameter per button property with the same Term and type set as in propertySet. Every added
	 * parameter uses DEF_SKIPPED as its default value getter. The two lists are written out
	 * separately, so adding, renaming or retyping a property means changing both.
	 */
	public static List<BslMetaParameter> constructorParameters() {
		final ImmutableList.Builder<BslMetaParameter>	parameters			= new ImmutableList.Builder<>();
		// The common parameters go in first, so the fifteen button-specific ones come after them
		// in the combined list.
		parameters.addAll(ComponentCtMetaObject.constructorParameters());
		parameters.add(BslMetaParameter.param(Term.term("Title", "Заголовок"), IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("ActiveTitle", "ЗаголовокАктивного"),
				IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("Tooltip", "Подсказка"), IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("ActiveTooltip", "ПодсказкаАктивного"),
				IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("Kind", "Вид"), IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(ButtonKindG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("TitleDisplayKind", "ВидОтображенияЗаголовка"),
				IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(TitleDisplayKindG5Type.INSTANCE,
						AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("Picture", "Картинка"), IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(PictureG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("ActivePicture", "КартинкаАктивного"),
				IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(PictureG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("Image", "Изображение"), IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("ActiveImage", "ИзображениеАктивного"),
				IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("ActionSeverity", "ОпасностьДействия"),
				IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(ActionSeverityG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("Active", "Активность"), IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("Switchable", "Переключаемость"), IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("Commands", "Команды"), IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(CommandG5Type.INSTANCE, CommandInterfaceGroupG5Type.INSTANCE.specialize(
						G5TypeSet.typeSet(CommandG5Type.INSTANCE)), UndefinedG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("OnClick", "ПриНажатии"), IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(G5TypeSet.typeSet(ButtonG5Type.INSTANCE),
						G5TypeSet.typeSet(OnClickEventG5Type.INSTANCE), G5TypeSet.typeSet(VoidG5Type.INSTANCE))))));
		return parameters.build();
	}

	/**
	 * The descriptor is read here and not in the constructor because it is assigned after
	 * INSTANCE. Any call made after class initialization gets the one shared descriptor wrapped in
	 * an immutable single-element list.
	 */
	@Override
	public List<IParameterCollection> getMetaConstructors() {
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}
}
