/*
 * Describes RadarChartG5Type to the compile-time checker as having no properties or methods of its
 * own and one named-parameter constructor. That constructor's parameters are copied from
 * XYChartCtMetaObject.constructorParameters(). Each copy keeps its name, default and annotations,
 * while its type set is passed through G5Types.reparameterize from XYChartG5Type to
 * RadarChartG5Type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.ui.stdcomponents.common.RadarChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.XYChartG5Type;
import com.e1c.g5rt.types.G5Types;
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

public final class RadarChartCtMetaObject extends BslCtMetaObject {

	public static final ICompileTimeMetaObject INSTANCE = new RadarChartCtMetaObject();
	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR =
		new BslCtMetaConstructor(
			RadarChartG5Type.INSTANCE,
			constructorParameters(),
			NamedParamsG5Annotation.NAMED_PARAMS_ANN);

	RadarChartCtMetaObject() {
		super(RadarChartG5Type.INSTANCE,
			  propertySet(),
			  methodSet(),
			  staticMethodSet(),
			  Collections.emptyList());
	}

	/**
	 * Empty, like methodSet and staticMethodSet; build() on an untouched builder returns an empty
	 * list.
	 */
	public static List<BslCtMetaProperty> propertySet() {
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<BslCtMetaProperty>();
		return propertyList.build();

	}

	public static List<BslCtMetaMethod> methodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<BslCtMetaMethod>();
		return methodList.build();

	}

	public static List<BslCtMetaMethod> staticMethodSet() {
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<BslCtMetaMethod>();
		return methodList.build();
	}

	public static List<BslMetaParameter> constructorParameters() {
		ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<BslMetaParameter>();
		// Copies the reparameterized list into an immutable one, keeping the XY chart parameter
		// order.
		parameters.addAll(getReparameterized());
		return parameters.build();
	}

	@Override
	public List<IParameterCollection> getMetaConstructors() {
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}

	/**
	 * Builds one new parameter per XY chart constructor parameter, in the same order.
	 */
	private static List<BslMetaParameter> getReparameterized() {
		List<BslMetaParameter> newParams = new ArrayList<BslMetaParameter>();
		for (final BslMetaParameter parameter : XYChartCtMetaObject.constructorParameters()) {
			// The lambda captures the source parameter and calls its getDefaultValue each time the
			// default is requested, rather than reading the value once here.
			newParams.add(
				BslMetaParameter.param(
					parameter.getName(),
					() -> parameter.getDefaultValue(),
					G5Types.reparameterize(
						RadarChartG5Type.INSTANCE,
						XYChartG5Type.INSTANCE,
						parameter.getTypes()
					),
					parameter.getAnnotations()
				)
			);
		}
		return newParams;
	}

}
