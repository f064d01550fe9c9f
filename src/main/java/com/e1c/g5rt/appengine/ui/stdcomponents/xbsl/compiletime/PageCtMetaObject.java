/*
 * Describes the Page component type for the compile-time type checker: four properties, no
 * instance or static methods and one named-parameter constructor. INSTANCE collects its property
 * and method lists from the static builders. The constructor's parameters are the component
 * constructor parameters followed by one parameter per property, in the same order and with the
 * same types.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PageG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class PageCtMetaObject extends BslCtMetaObject {

	/**
	 * Shared singleton. The constructor is package-private, so outside code uses this field.
	 */
	public static final ICompileTimeMetaObject INSTANCE = new PageCtMetaObject();

	/**
	 * Initialized after INSTANCE, so it is still null while INSTANCE's constructor runs.
	 */
	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
			PageG5Type.INSTANCE,
			constructorParameters(),
			NamedParamsG5Annotation.NAMED_PARAMS_ANN);

	/**
	 * Passes the Page type, the lists from the static builders and an empty final list to the base
	 * class.
	 */
	PageCtMetaObject() {
		super(
				PageG5Type.INSTANCE,
				propertySet(),
				methodSet(),
				staticMethodSet(),
				Collections.emptyList());
	}

	/**
	 * The returned list is immutable and keeps the add order. constructorParameters() repeats
	 * these names and types, so the two must change together.
	 */
	public static List<BslCtMetaProperty> propertySet() {
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();

		// Only String is allowed here, unlike the other three properties, which also accept
		// Undefined.
		propertyList.add(new BslCtMetaProperty(
				PageG5Type.INSTANCE,
				Term.term("Title", "Заголовок"),
				G5TypeSet.typeSet(StringG5Type.INSTANCE), false));

		propertyList.add(new BslCtMetaProperty(
				PageG5Type.INSTANCE,
				Term.term("Image", "Изображение"), G5TypeSet.typeSet(
						BinaryObjectReferenceG5Type.INSTANCE,
						UndefinedG5Type.INSTANCE), false));

		// A Number or Undefined.
		propertyList.add(new BslCtMetaProperty(
				PageG5Type.INSTANCE,
				Term.term("TitleValue", "ЗначениеЗаголовка"),
				G5TypeSet.typeSet(NumberG5Type.INSTANCE,
						UndefinedG5Type.INSTANCE), false));

		// Any component, or Undefined.
		propertyList.add(new BslCtMetaProperty(
				PageG5Type.INSTANCE,
				Term.term("Content", "Содержимое"), G5TypeSet.typeSet(
						ComponentG5Type.INSTANCE,
						UndefinedG5Type.INSTANCE), false));

		return propertyList.build();
	}

	/**
	 * Both method lists stay empty, so each call returns an empty immutable list.
	 */
	public static List<BslCtMetaMethod> methodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

		return methodList.build();
	}

	public static List<BslCtMetaMethod> staticMethodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();

		return methodList.build();
	}

	/**
	 * The parameters from ComponentCtMetaObject come first. Then comes one parameter per own
	 * property with DEF_SKIPPED as its default getter.
	 */
	public static List<BslMetaParameter> constructorParameters() {
		ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();

		parameters.addAll(ComponentCtMetaObject.constructorParameters());

		parameters.add(BslMetaParameter.param(
				Term.term("Title", "Заголовок"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(StringG5Type.INSTANCE)));

		parameters.add(BslMetaParameter.param(
				Term.term("Image", "Изображение"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(
						BinaryObjectReferenceG5Type.INSTANCE,
						UndefinedG5Type.INSTANCE)));

		parameters.add(BslMetaParameter.param(
				Term.term("TitleValue", "ЗначениеЗаголовка"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(
						NumberG5Type.INSTANCE,
						UndefinedG5Type.INSTANCE)));

		// Same type set as the Content property.
		parameters.add(BslMetaParameter.param(
				Term.term("Content", "Содержимое"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
				G5TypeSet.typeSet(
						ComponentG5Type.INSTANCE,
						UndefinedG5Type.INSTANCE)));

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
