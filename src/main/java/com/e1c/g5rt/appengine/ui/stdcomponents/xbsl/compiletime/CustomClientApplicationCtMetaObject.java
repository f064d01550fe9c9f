package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomClientApplicationG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PagesG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StackGroupG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.IndentSizeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.VerticalAlignG5Type;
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

public final class CustomClientApplicationCtMetaObject extends BslCtMetaObject {

	public static final ICompileTimeMetaObject INSTANCE = new CustomClientApplicationCtMetaObject();
	/**
	 * Annotated with NAMED_PARAMS_ANN and built from the full parameter list, inherited parameters
	 * included.
	 */
	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(CustomClientApplicationG5Type.INSTANCE, constructorParameters(), NamedParamsG5Annotation.NAMED_PARAMS_ANN);

	CustomClientApplicationCtMetaObject() {
		// The method list, the static-method list and the last argument are all empty, so only the
		// properties declare members.
		super(CustomClientApplicationG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
	}

	public static List<BslCtMetaProperty> propertySet() {
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
		// Both indents accept an IndentSizeG5Type value or Auto.
		propertyList.add(new BslCtMetaProperty(CustomClientApplicationG5Type.INSTANCE, Term.term("VerticalIndent", "ОтступПоВертикали"), G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(CustomClientApplicationG5Type.INSTANCE, Term.term("HorizontalIndent", "ОтступПоГоризонтали"), G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(CustomClientApplicationG5Type.INSTANCE, Term.term("CopyrightHorizontalPosition", "ГоризонтальнаяПозицияКопирайта"), G5TypeSet.typeSet(HorizontalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(CustomClientApplicationG5Type.INSTANCE, Term.term("CopyrightVerticalPosition", "ВертикальнаяПозицияКопирайта"), G5TypeSet.typeSet(VerticalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		// Unlike the other properties, the form area component has no Auto or Undefined option: it
		// must be either a Pages or a StackGroup component.
		propertyList.add(new BslCtMetaProperty(CustomClientApplicationG5Type.INSTANCE, Term.term("FormAreaComponent", "КомпонентОбластиФормы"), G5TypeSet.typeSet(PagesG5Type.INSTANCE, StackGroupG5Type.INSTANCE), false));
		// Content accepts any component or Undefined, so the application may hold no content.
		propertyList.add(new BslCtMetaProperty(CustomClientApplicationG5Type.INSTANCE, Term.term("Content", "Содержимое"), G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE), false));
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
		// The base client application's parameters come first. The six appended below keep the
		// same order as the properties.
		parameters.addAll(ClientApplicationCtMetaObject.constructorParameters());
		// Each own parameter uses DEF_SKIPPED as its default-value getter. Its type set must match
		// the property of the same name; for example, FormAreaComponent allows Pages or StackGroup
		// in both places.
		parameters.add(BslMetaParameter.param(Term.term("VerticalIndent", "ОтступПоВертикали"), IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("HorizontalIndent", "ОтступПоГоризонтали"), IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(IndentSizeG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("CopyrightHorizontalPosition", "ГоризонтальнаяПозицияКопирайта"), IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(HorizontalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("CopyrightVerticalPosition", "ВертикальнаяПозицияКопирайта"), IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(VerticalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("FormAreaComponent", "КомпонентОбластиФормы"), IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(PagesG5Type.INSTANCE, StackGroupG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("Content", "Содержимое"), IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(ComponentG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));
		return parameters.build();
	}

	@Override
	public List<IParameterCollection> getMetaConstructors() {
		// Always exactly one constructor, the same static object on every call.
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}

}
