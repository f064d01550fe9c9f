/*
 * Describes the Picture component to the compiler: its typed properties, empty lists of instance
 * and static methods, and one constructor that takes named parameters. The class constructor
 * passes the property list and the two empty method lists to the base meta-object.
 * getMetaConstructors hands out a single constructor whose parameters are the base component's
 * parameters followed by one parameter per picture property. The property list and the parameter
 * list repeat the same fourteen names, in the same order and with the same type sets, so a change
 * to one should be mirrored in the other.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnClickEventG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.InformationConnotationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BadgeDescriptionG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ShapeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TooltipVisibilityG5Type;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.appliedobjects.processingimage.common.ImageScalingG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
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
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PictureCtMetaObject extends BslCtMetaObject {

	/**
	 * Shared meta-object built once at class initialisation. Static fields initialise in source
	 * order, so this runs before BSLCTMETACONSTRUCTOR is assigned, and code run from the
	 * constructor must not read that field.
	 */
	public final static ICompileTimeMetaObject INSTANCE = new PictureCtMetaObject();

	/**
	 * The single constructor description. NAMED_PARAMS_ANN marks it as taking named parameters,
	 * and its list comes from constructorParameters, so it includes the inherited component
	 * parameters.
	 */
	private final static BslCtMetaConstructor BSLCTMETACONSTRUCTOR =
			new BslCtMetaConstructor(
					PictureG5Type.INSTANCE,
					constructorParameters(), NamedParamsG5Annotation.NAMED_PARAMS_ANN);

	/**
	 * Package-private, so other code goes through INSTANCE. The last argument passed to the base
	 * class is an empty list.
	 */
	PictureCtMetaObject() {
		super(
				PictureG5Type.INSTANCE,
				propertySet(),
				methodSet(),
				staticMethodSet(),
				Collections.emptyList());
	}

	/**
	 * Builds an immutable list of property descriptors. Each is owned by PictureG5Type and has a
	 * term pairing an English and a Russian name, the set of accepted types and a false flag. The
	 * order of the adds is the order of the resulting list.
	 */
	public static List<BslCtMetaProperty> propertySet() {
		final ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
		// Link accepts a string, an entity key or Undefined. Unlike the Auto-typed properties, it
		// takes Undefined rather than Auto.
		propertyList.add(new BslCtMetaProperty(
				PictureG5Type.INSTANCE,
				Term.term("Link", "Ссылка"),
				G5TypeSet.typeSet(StringG5Type.INSTANCE, EntityKeyG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
				false));
		// HandleClick, like most flags here, accepts Boolean or Auto rather than Undefined.
		propertyList.add(new BslCtMetaProperty(
				PictureG5Type.INSTANCE,
				Term.term("HandleClick", "ОбрабатыватьНажатие"),
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		// Image holds a binary object reference or Undefined.
		propertyList.add(new BslCtMetaProperty(
				PictureG5Type.INSTANCE,
				Term.term("Image", "Изображение"),
				G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(
				PictureG5Type.INSTANCE,
				Term.term("InformationConnotation", "ОценкаИнформации"),
				G5TypeSet.typeSet(InformationConnotationG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(
				PictureG5Type.INSTANCE,
				Term.term("AdaptationToContainerColor", "АдаптацияКЦветуКонтейнера"),
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(
				PictureG5Type.INSTANCE,
				Term.term("TooltipVisibility", "ВидимостьПодсказки"),
				G5TypeSet.typeSet(TooltipVisibilityG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(
				PictureG5Type.INSTANCE,
				Term.term("Tooltip", "Подсказка"),
				G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(
				PictureG5Type.INSTANCE,
				Term.term("Color", "Цвет"),
				G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(
				PictureG5Type.INSTANCE,
				Term.term("Shape", "Фигура"),
				G5TypeSet.typeSet(ShapeG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(
				PictureG5Type.INSTANCE,
				Term.term("Scaling", "Масштабирование"),
				G5TypeSet.typeSet(ImageScalingG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(
				PictureG5Type.INSTANCE,
				Term.term("OpenInNewWindow", "ОткрыватьВНовомОкне"),
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		// AdditionalValue has the widest type in the list: any object, or Undefined.
		propertyList.add(new BslCtMetaProperty(
				PictureG5Type.INSTANCE,
				Term.term("AdditionalValue", "ДополнительноеЗначение"),
				G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
				false));
		propertyList.add(new BslCtMetaProperty(
				PictureG5Type.INSTANCE,
				Term.term("AdditionalValueBadgeDescription", "ОписаниеЗначкаДополнительногоЗначения"),
				G5TypeSet.typeSet(BadgeDescriptionG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false));
		// OnClick holds a function type built from three type sets, in this order: the picture,
		// the click event and Void.
		propertyList.add(new BslCtMetaProperty(
				PictureG5Type.INSTANCE,
				Term.term("OnClick", "ПриНажатии"),
				G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(
						G5TypeSet.typeSet(PictureG5Type.INSTANCE),
						G5TypeSet.typeSet(OnClickEventG5Type.INSTANCE),
						G5TypeSet.typeSet(VoidG5Type.INSTANCE)))),
				false));
		// build freezes the list, so callers cannot add properties to the result.
		return propertyList.build();
	}

	/**
	 * There are no instance methods: the builder stays empty, and build returns an empty immutable
	 * list.
	 */
	public static List<BslCtMetaMethod> methodSet() {
		final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		return methodList.build();
	}

	/**
	 * Likewise empty, so pictures declare no static methods.
	 */
	public static List<BslCtMetaMethod> staticMethodSet() {
		final ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		return methodList.build();
	}

	/**
	 * Starts with every parameter from ComponentCtMetaObject, then appends one parameter per
	 * picture property, in the same order and with the same type set as propertySet. Each uses
	 * DEF_SKIPPED as its default getter.
	 */
	public static List<BslMetaParameter> constructorParameters() {
		final ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
		// Inherited parameters go first, so, for example, Link sits right after the last component
		// parameter.
		parameters.addAll(ComponentCtMetaObject.constructorParameters());
		parameters.add(BslMetaParameter.param(
				Term.term("Link", "Ссылка"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(StringG5Type.INSTANCE, EntityKeyG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("HandleClick", "ОбрабатыватьНажатие"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("Image", "Изображение"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("InformationConnotation", "ОценкаИнформации"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(InformationConnotationG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("AdaptationToContainerColor", "АдаптацияКЦветуКонтейнера"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("TooltipVisibility", "ВидимостьПодсказки"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(TooltipVisibilityG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("Tooltip", "Подсказка"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("Color", "Цвет"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("Shape", "Фигура"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(ShapeG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("Scaling", "Масштабирование"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(ImageScalingG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("OpenInNewWindow", "ОткрыватьВНовомОкне"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("AdditionalValue", "ДополнительноеЗначение"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(
				Term.term("AdditionalValueBadgeDescription", "ОписаниеЗначкаДополнительногоЗначения"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(BadgeDescriptionG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		// Repeats the OnClick function type from propertySet, so the constructor parameter and the
		// property accept the same handler type.
		parameters.add(BslMetaParameter.param(
				Term.term("OnClick", "ПриНажатии"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(
						G5TypeSet.typeSet(PictureG5Type.INSTANCE),
						G5TypeSet.typeSet(OnClickEventG5Type.INSTANCE),
						G5TypeSet.typeSet(VoidG5Type.INSTANCE))))));
		return parameters.build();
	}

	/**
	 * Returns a one-element list holding the shared constructor, so every call yields that same
	 * constructor object.
	 */
	@Override
	public List<IParameterCollection> getMetaConstructors() {
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}

	}
