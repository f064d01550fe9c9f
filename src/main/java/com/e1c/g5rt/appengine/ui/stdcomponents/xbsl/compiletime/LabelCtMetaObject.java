/*
 * Declares, for the script compiler, what a Label component offers: 25 typed properties, no
 * instance or static methods, and one constructor marked with the named-parameters annotation. The
 * constructor's parameters are the common component parameters from ComponentCtMetaObject,
 * followed by the same 25 names with the same type sets in the same order as the properties. A
 * property added to propertySet must therefore also be added to constructorParameters, or the two
 * lists drift apart. INSTANCE is the shared descriptor, and getMetaConstructors hands out the
 * single prebuilt constructor description.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnClickEventG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.StyleFontG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.InformationConnotationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BadgeDescriptionG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.LabelG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ComponentImportanceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.LabelDisplayKindG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.TooltipVisibilityG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.VerticalAlignG5Type;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ClosedRangeG5Type;
import com.e1c.g5rt.types.base.FuncG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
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

/**
 * Each member is a pair of English and Russian names with a set of allowed value types. No state
 * is kept beyond the two static fields, so the lists returned by the static builders can be
 * rebuilt on every call without side effects.
 */
public final class LabelCtMetaObject extends BslCtMetaObject {
	
	/**
	 * Static fields initialize in textual order, so this object is built while
	 * BSLCTMETACONSTRUCTOR below is still null. The constructor body never reads that field, and
	 * getMetaConstructors reads it only when called later.
	 */
	public static final ICompileTimeMetaObject INSTANCE = new LabelCtMetaObject();
	
	/**
	 * Built once and reused, so every call to getMetaConstructors returns the same descriptor
	 * object. constructorParameters runs during class initialization, which makes
	 * ComponentCtMetaObject's parameters part of this list.
	 */
	private final static BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
			LabelG5Type.INSTANCE,
			constructorParameters(),
			NamedParamsG5Annotation.NAMED_PARAMS_ANN
	);
	
	/**
	 * Package-private, so other code uses INSTANCE rather than new copies. Each construction calls
	 * the three static builders and gets fresh immutable lists.
	 */
	LabelCtMetaObject() {
		// The fifth argument is an empty list, and the method lists passed here are empty too. As
		// a result, the Label type contributes only properties to the base class.
		super(LabelG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
	}
	
	/**
	 * Builds an immutable, ordered list of 25 properties, all declared on LabelG5Type and all
	 * passing false as the last argument. Most type sets pair a concrete type with Auto, for
	 * example Title takes a String or Auto. Image, Value, AdditionalValue and Link pair their
	 * types with Undefined instead. The order matches constructorParameters entry for entry.
	 */
	public static List<BslCtMetaProperty> propertySet() {
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("Title", "Заголовок"),
				G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false
		));
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("Image", "Изображение"),
				G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
				false
		));
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("ValueDisplayKind", "ВидОтображенияЗначения"),
				G5TypeSet.typeSet(LabelDisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false
		));
		// Value and AdditionalValue accept any Object or Undefined, so the compiler checks nothing
		// about their contents beyond that.
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("Value", "Значение"),
				G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
				false
		));
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("AdditionalValue", "ДополнительноеЗначение"),
				G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
				false
		));
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("MainValueBadgeDescription", "ОписаниеЗначкаОсновногоЗначения"),
				G5TypeSet.typeSet(BadgeDescriptionG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false
		));
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("AdditionalValueBadgeDescription", "ОписаниеЗначкаДополнительногоЗначения"),
				G5TypeSet.typeSet(BadgeDescriptionG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false
		));
		// Link is the only property with three alternatives: a String, an entity key, or
		// Undefined.
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("Link", "Ссылка"),
				G5TypeSet.typeSet(StringG5Type.INSTANCE, EntityKeyG5Type.INSTANCE, UndefinedG5Type.INSTANCE),
				false
		));
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("HandleClick", "ОбрабатыватьНажатие"),
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false
		));
		// MaxHeightInRows and MinHeightInRows (below) are typed only as Number or Auto. No range
		// or min-not-above-max rule is expressed here, so such checks cannot happen at this level.
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("MaxHeightInRows", "МаксимальнаяВысотаВСтроках"),
				G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false
		));
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("ContentVerticalAlign", "ВыравниваниеСодержимогоПоВертикали"),
				G5TypeSet.typeSet(VerticalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false
		));
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("ContentHorizontalAlign", "ВыравниваниеСодержимогоПоГоризонтали"),
				G5TypeSet.typeSet(HorizontalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false
		));
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("MinHeightInRows", "МинимальнаяВысотаВСтроках"),
				G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false
		));
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("AllowShrink", "РазрешитьСжатие"),
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false
		));
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("StretchParent", "РастягиватьРодителя"),
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false
		));
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("Importance", "Важность"),
				G5TypeSet.typeSet(ComponentImportanceG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false
		));
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("InformationConnotation", "ОценкаИнформации"),
				G5TypeSet.typeSet(InformationConnotationG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false
		));
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("TooltipVisibility", "ВидимостьПодсказки"),
				G5TypeSet.typeSet(TooltipVisibilityG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false
		));
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("Tooltip", "Подсказка"),
				G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false
		));
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("Color", "Цвет"),
				G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false
		));
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("Font", "Шрифт"),
				G5TypeSet.typeSet(StyleFontG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false
		));
		// Accepts either a single String or an array specialized to String elements. For example,
		// both "abc" and an array of two strings type-check, but an array of numbers does not.
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("HighlightedText", "ВыделенныйТекст"),
				G5TypeSet.typeSet(StringG5Type.INSTANCE, ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(StringG5Type.INSTANCE))),
				false
		));
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("OpenInNewWindow", "ОткрыватьВНовомОкне"),
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE),
				false
		));
		// The only property without Auto or Undefined: the value must be an array whose elements
		// are closed ranges over Number. The type is built inside out, first Number, then
		// ClosedRange of it, then Array of that.
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("SelectionRanges", "ДиапазоныВыделения"),
				G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(NumberG5Type.INSTANCE))))),
				false
		));
		// The handler type is built from three type sets in order: the label itself, the click
		// event, and Void. A handler whose signature does not fit this function type is rejected
		// by the property's type set.
		propertyList.add(new BslCtMetaProperty(
				LabelG5Type.INSTANCE,
				Term.term("OnClick", "ПриНажатии"),
				G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(G5TypeSet.typeSet(LabelG5Type.INSTANCE), G5TypeSet.typeSet(OnClickEventG5Type.INSTANCE), G5TypeSet.typeSet(VoidG5Type.INSTANCE)))),
				false
		));
		// build() returns an immutable list, so callers cannot add or remove properties from the
		// descriptor afterwards.
		return propertyList.build();
	}
	
	/**
	 * Always returns an empty immutable list, because the builder receives no entries. Label
	 * therefore exposes no instance methods of its own through this descriptor.
	 */
	public static List<BslCtMetaMethod> methodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		return methodList.build();
	}
	
	/**
	 * Also empty by the same construction. A new empty list is built on each call rather than
	 * shared.
	 */
	public static List<BslCtMetaMethod> staticMethodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		return methodList.build();
	}
	
	/**
	 * Produces the full constructor signature: first every parameter from
	 * ComponentCtMetaObject.constructorParameters, then the 25 Label-specific ones. If the base
	 * returns N entries, Title sits at index N and OnClick at index N + 24. Each Label parameter
	 * uses DEF_SKIPPED as its default getter.
	 */
	public static List<BslMetaParameter> constructorParameters() {
		ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
		// Added first so the shared component parameters come before the Label ones. Changing the
		// base list therefore shifts the position of every Label parameter.
		parameters.addAll(ComponentCtMetaObject.constructorParameters());
		// Name and type set repeat the Title property exactly, so a value accepted at construction
		// is also a valid value for the property.
		parameters.add(BslMetaParameter.param(
				Term.term("Title", "Заголовок"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)
		));
		parameters.add(BslMetaParameter.param(
				Term.term("Image", "Изображение"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
		));
		parameters.add(BslMetaParameter.param(
				Term.term("ValueDisplayKind", "ВидОтображенияЗначения"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(LabelDisplayKindG5Type.INSTANCE, AutoG5Type.INSTANCE)
		));
		parameters.add(BslMetaParameter.param(
				Term.term("Value", "Значение"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
		));
		parameters.add(BslMetaParameter.param(
				Term.term("AdditionalValue", "ДополнительноеЗначение"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
		));
		parameters.add(BslMetaParameter.param(
				Term.term("MainValueBadgeDescription", "ОписаниеЗначкаОсновногоЗначения"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(BadgeDescriptionG5Type.INSTANCE, AutoG5Type.INSTANCE)
		));
		parameters.add(BslMetaParameter.param(
				Term.term("AdditionalValueBadgeDescription", "ОписаниеЗначкаДополнительногоЗначения"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(BadgeDescriptionG5Type.INSTANCE, AutoG5Type.INSTANCE)
		));
		// Mirrors the Link property, including its three alternatives: String, entity key, or
		// Undefined.
		parameters.add(BslMetaParameter.param(
				Term.term("Link", "Ссылка"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(StringG5Type.INSTANCE, EntityKeyG5Type.INSTANCE, UndefinedG5Type.INSTANCE)
		));
		parameters.add(BslMetaParameter.param(
				Term.term("HandleClick", "ОбрабатыватьНажатие"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)
		));
		parameters.add(BslMetaParameter.param(
				Term.term("MaxHeightInRows", "МаксимальнаяВысотаВСтроках"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE)
		));
		parameters.add(BslMetaParameter.param(
				Term.term("ContentVerticalAlign", "ВыравниваниеСодержимогоПоВертикали"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(VerticalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE)
		));
		parameters.add(BslMetaParameter.param(
				Term.term("ContentHorizontalAlign", "ВыравниваниеСодержимогоПоГоризонтали"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(HorizontalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE)
		));
		parameters.add(BslMetaParameter.param(
				Term.term("MinHeightInRows", "МинимальнаяВысотаВСтроках"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(NumberG5Type.INSTANCE, AutoG5Type.INSTANCE)
		));
		parameters.add(BslMetaParameter.param(
				Term.term("AllowShrink", "РазрешитьСжатие"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)
		));
		parameters.add(BslMetaParameter.param(
				Term.term("StretchParent", "РастягиватьРодителя"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)
		));
		parameters.add(BslMetaParameter.param(
				Term.term("Importance", "Важность"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(ComponentImportanceG5Type.INSTANCE, AutoG5Type.INSTANCE)
		));
		parameters.add(BslMetaParameter.param(
				Term.term("InformationConnotation", "ОценкаИнформации"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(InformationConnotationG5Type.INSTANCE, AutoG5Type.INSTANCE)
		));
		parameters.add(BslMetaParameter.param(
				Term.term("TooltipVisibility", "ВидимостьПодсказки"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(TooltipVisibilityG5Type.INSTANCE, AutoG5Type.INSTANCE)
		));
		parameters.add(BslMetaParameter.param(
				Term.term("Tooltip", "Подсказка"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(StringG5Type.INSTANCE, AutoG5Type.INSTANCE)
		));
		parameters.add(BslMetaParameter.param(
				Term.term("Color", "Цвет"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE)
		));
		parameters.add(BslMetaParameter.param(
				Term.term("Font", "Шрифт"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(StyleFontG5Type.INSTANCE, AutoG5Type.INSTANCE)
		));
		// The same String-or-array-of-String set as the HighlightedText property. The nested
		// specialize calls must stay identical to it, or construction and assignment would accept
		// different values.
		parameters.add(BslMetaParameter.param(
				Term.term("HighlightedText", "ВыделенныйТекст"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(StringG5Type.INSTANCE, ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(StringG5Type.INSTANCE)))
		));
		parameters.add(BslMetaParameter.param(
				Term.term("OpenInNewWindow", "ОткрыватьВНовомОкне"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)
		));
		// Repeats the Array of ClosedRange of Number type with no Auto or Undefined alternative,
		// matching the SelectionRanges property.
		parameters.add(BslMetaParameter.param(
				Term.term("SelectionRanges", "ДиапазоныВыделения"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(NumberG5Type.INSTANCE)))))
		));
		// Uses the same three-part function type as the OnClick property: label, click event, then
		// Void.
		parameters.add(BslMetaParameter.param(
				Term.term("OnClick", "ПриНажатии"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(FuncG5Type.func(Arrays.asList(G5TypeSet.typeSet(LabelG5Type.INSTANCE), G5TypeSet.typeSet(OnClickEventG5Type.INSTANCE), G5TypeSet.typeSet(VoidG5Type.INSTANCE))))
		));
		// Returns an immutable list, so the parameter order fixed above cannot be changed by
		// callers.
		return parameters.build();
	}
	
	/**
	 * Overrides the base lookup with exactly one constructor, wrapped in an immutable singleton
	 * list. There are no overloads to choose between.
	 */
	@Override
	public List<IParameterCollection> getMetaConstructors() {
		// Returns the shared static descriptor rather than a new one. Every caller sees the same
		// object, whose parameters were fixed when the class was initialized.
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}
	
}
