/*
 * Builds the compile-time description of the form-with-sections template. It has three properties,
 * for the main section, the additional sections and the main section's position, and a
 * named-parameter constructor that accepts the same three. The parameter list is built by
 * chaining: the component parameters reach it through the form template, which adds none, and this
 * class appends its three. INSTANCE is constructed first from the static list builders, and the
 * constructor descriptor follows it in textual order before getMetaConstructors returns it.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormSectionAreaG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormSectionG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormWithSectionsTemplateG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.MainSectionPositionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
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

import java.util.Collections;
import java.util.List;

public final class FormWithSectionsTemplateCtMetaObject extends BslCtMetaObject {

	// Singleton instance:
	public static final ICompileTimeMetaObject INSTANCE = new FormWithSectionsTemplateCtMetaObject();

	// Constructor:
	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(
		FormWithSectionsTemplateG5Type.INSTANCE,
		constructorParameters(),
		NamedParamsG5Annotation.NAMED_PARAMS_ANN
	);
	
	// Constructors:
	FormWithSectionsTemplateCtMetaObject() {
		super(
			FormWithSectionsTemplateG5Type.INSTANCE,
			propertySet(),
			methodSet(),
			staticMethodSet(),
			Collections.emptyList()
		);
	}

	// Properties:
	public static List<BslCtMetaProperty> propertySet() {
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
		// MainSection takes a type set with two members, so either a whole form section or a
		// single section area can be given.
		propertyList.add(new BslCtMetaProperty(FormWithSectionsTemplateG5Type.INSTANCE, Term.term("MainSection", "ОсновнойРаздел"),
			G5TypeSet.typeSet(FormSectionG5Type.INSTANCE, FormSectionAreaG5Type.INSTANCE), false));
		// AdditionalSections is an array whose element type set has the same two members, so
		// sections and bare areas can be mixed in one array.
		propertyList.add(new BslCtMetaProperty(FormWithSectionsTemplateG5Type.INSTANCE, Term.term("AdditionalSections", "ДополнительныеРазделы"),
			G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(FormSectionG5Type.INSTANCE, FormSectionAreaG5Type.INSTANCE))), false));
		// The position is either a MainSectionPosition value or the Auto type.
		propertyList.add(new BslCtMetaProperty(FormWithSectionsTemplateG5Type.INSTANCE, Term.term("MainSectionPosition", "ПоложениеОсновногоРаздела"),
			G5TypeSet.typeSet(MainSectionPositionG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		return propertyList.build();
	}

	// Methods:
	public static List<BslCtMetaMethod> methodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		return methodList.build();
	}

	public static List<BslCtMetaMethod> staticMethodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		return methodList.build();
	}

	// Constructors:
	public static List<BslMetaParameter> constructorParameters() {
		ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
		// The form template adds nothing to the component parameters, so with N of them
		// MainSection sits at index N, AdditionalSections at N+1 and MainSectionPosition at N+2.
		parameters.addAll(FormTemplateCtMetaObject.constructorParameters());
		// Each type set here repeats the type set of the matching property, so a type change must
		// be made in both places.
		parameters.add(BslMetaParameter.param(Term.term("MainSection", "ОсновнойРаздел"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
			G5TypeSet.typeSet(FormSectionG5Type.INSTANCE, FormSectionAreaG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("AdditionalSections", "ДополнительныеРазделы"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
			G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(FormSectionG5Type.INSTANCE, FormSectionAreaG5Type.INSTANCE)))));
		parameters.add(BslMetaParameter.param(Term.term("MainSectionPosition", "ПоложениеОсновногоРаздела"), BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED,
			G5TypeSet.typeSet(MainSectionPositionG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		return parameters.build();
	}

	// Interfaces:
	@Override
	public List<IParameterCollection> getMetaConstructors() {
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}
}
