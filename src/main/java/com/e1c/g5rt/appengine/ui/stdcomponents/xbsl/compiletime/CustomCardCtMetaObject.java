/*
 * Declares at compile time the shape of the custom card type: three properties (vertical indent,
 * horizontal indent and content) and one constructor, with no methods. The constructor parameters
 * extend those of CardCtMetaObject with the same three names and type sets as the properties, so a
 * value can be given at construction or assigned later. The lists from the static builders feed
 * the BslCtMetaObject super constructor. The parameter list is wrapped once into the static
 * BSLCTMETACONSTRUCTOR, which getMetaConstructors returns.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomCardG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.UndefinedG5Type;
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

import java.util.Collections;
import java.util.List;

public final class CustomCardCtMetaObject extends BslCtMetaObject {

	public static final ICompileTimeMetaObject INSTANCE = new CustomCardCtMetaObject();
	/**
	 * Built during class initialization, after INSTANCE, from constructorParameters().
	 * getMetaConstructors reads it at call time, not during construction.
	 */
	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(CustomCardG5Type.INSTANCE, constructorParameters(), NamedParamsG5Annotation.NAMED_PARAMS_ANN);

	CustomCardCtMetaObject() {
		super(CustomCardG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
	}

	public static List<BslCtMetaProperty> propertySet() {
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
		// Each indent accepts either an IndentSizeG5Type value or Auto.
		propertyList.add(new BslCtMetaProperty(CustomCardG5Type.INSTANCE, Term.term("VerticalIndent", "ОтступПоВертикали"), G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(CustomCardG5Type.INSTANCE, Term.term("HorizontalIndent", "ОтступПоГоризонтали"), G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		// Content takes any component or Undefined, so a card may hold no content.
		propertyList.add(new BslCtMetaProperty(CustomCardG5Type.INSTANCE, Term.term("Content", "Содержимое"), G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE), false));
		return propertyList.build();
	}

	public static List<BslCtMetaMethod> methodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		return methodList.build();
	}

	public static List<BslCtMetaMethod> staticMethodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		return methodList.build();
	}

	public static List<BslMetaParameter> constructorParameters() {
		ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
		// The inherited card parameters come first. The three own parameters are then appended in
		// the order vertical indent, horizontal indent, content.
		parameters.addAll(CardCtMetaObject.constructorParameters());
		// Each own parameter uses DEF_SKIPPED as its default-value getter. Its type set repeats
		// the type set of the matching property above; changing one without the other would let
		// construction and assignment accept different types.
		parameters.add(BslMetaParameter.param(Term.term("VerticalIndent", "ОтступПоВертикали"), IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("HorizontalIndent", "ОтступПоГоризонтали"), IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("Content", "Содержимое"), IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));
		return parameters.build();
	}

	@Override
	public List<IParameterCollection> getMetaConstructors() {
		// Always exactly one constructor, the same static object on every call.
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}

}
