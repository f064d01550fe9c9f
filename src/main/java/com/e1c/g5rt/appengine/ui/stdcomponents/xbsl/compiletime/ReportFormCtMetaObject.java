/*
 * Describes the compile-time shape of ReportFormG5Type, which declares no properties, instance
 * methods or static methods of its own. Its only content is a named-parameter constructor. That
 * constructor's parameters are the generic form's parameters, retargeted by reparameterize from
 * FormG5Type to ReportFormG5Type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import static com.e1c.g5rt.types.G5Types.reparameterize;
import static com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter.param;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReportFormG5Type;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings( "nls" )
public final class ReportFormCtMetaObject
extends BslCtMetaObject
{

	/**
	 * Built before BSLCTMETACONSTRUCTOR during static initialisation, so the instance constructor
	 * must not read that field.
	 */
	public static final ICompileTimeMetaObject INSTANCE = new ReportFormCtMetaObject();

	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(ReportFormG5Type.INSTANCE,
			constructorParameters(), NamedParamsG5Annotation.NAMED_PARAMS_ANN);

	ReportFormCtMetaObject()
	{
		super(ReportFormG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
	}

	/**
	 * Returns an empty list: no report-form properties are declared here.
	 */
	public static List<BslCtMetaProperty> propertySet()
	{
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
		return propertyList.build();
	}

	public static List<BslCtMetaMethod> methodSet()
	{
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		return methodList.build();
	}

	public static List<BslCtMetaMethod> staticMethodSet()
	{
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		return methodList.build();
	}

	public static List<BslMetaParameter> constructorParameters()
	{
		ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
		// Nothing is appended after the inherited form parameters, so this list has the same
		// length and order as FormCtMetaObject.constructorParameters.
		parameters.addAll(getReparameterized());
		return parameters.build();
	}

	@Override
	public List<IParameterCollection> getMetaConstructors()
	{
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}

	/**
	 * Rebuilds each form parameter with the same name and annotations and a default read lazily
	 * from the source parameter. Its types go through reparameterize for ReportFormG5Type.
	 */
	private static List<BslMetaParameter> getReparameterized()
	{
		List<BslMetaParameter> newParams = new ArrayList<>();
		for (BslMetaParameter parameter : FormCtMetaObject.constructorParameters())
		{
			newParams.add(param(parameter.getName(), () -> parameter.getDefaultValue(),
					reparameterize(ReportFormG5Type.INSTANCE, FormG5Type.INSTANCE, parameter.getTypes()),
					parameter.getAnnotations()));
		}
		return newParams;
	}
}
