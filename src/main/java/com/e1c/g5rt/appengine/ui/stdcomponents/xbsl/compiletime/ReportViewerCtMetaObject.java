/*
 * Describes the compile-time shape of ReportViewerG5Type: a Report property that may be Undefined,
 * a DisplayCommandPanel property taking Boolean or Auto, a Refresh procedure, and a
 * named-parameter constructor. Unlike the form meta objects, its constructor reuses the
 * ComponentCtMetaObject parameters unchanged, without reparameterize, and then appends one
 * parameter per property.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.utils.common.Term.term;
import static com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED;
import static com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter.param;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.reporting.common.ReportG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReportViewerG5Type;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

@SuppressWarnings( "nls" )
public final class ReportViewerCtMetaObject
extends BslCtMetaObject
{

	/**
	 * Created before BSLCTMETACONSTRUCTOR in static initialisation order; the constructor below
	 * calls only the static builders, so it does not depend on that field.
	 */
	public static final ICompileTimeMetaObject INSTANCE = new ReportViewerCtMetaObject();

	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR =
			new BslCtMetaConstructor(ReportViewerG5Type.INSTANCE, constructorParameters(),
					NamedParamsG5Annotation.NAMED_PARAMS_ANN);

	ReportViewerCtMetaObject()
	{
		super(ReportViewerG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
	}

	public static List<BslCtMetaProperty> propertySet()
	{
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
		// Both properties pass false as the trailing flag, and each type set has two members, so
		// code using Report must handle Undefined.
		propertyList.add(new BslCtMetaProperty(ReportViewerG5Type.INSTANCE, term("Report", "Отчет"), //$NON-NLS-1$
				typeSet(ReportG5Type.INSTANCE, UndefinedG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(ReportViewerG5Type.INSTANCE,
				term("DisplayCommandPanel", "ОтображатьПанельКоманд"), //$NON-NLS-1$
				typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		return propertyList.build();
	}

	public static List<BslCtMetaMethod> methodSet()
	{
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		// Refresh is the only instance method, a procedure with no parameters.
		methodList.add(new BslCtMetaProcedure(ReportViewerG5Type.INSTANCE, term("Refresh", "Обновить"), //$NON-NLS-1$
				list(), list(), Collections.emptyMap()));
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
		// Generic component parameters come first and are reused unchanged. The two viewer
		// parameters follow, repeating the property terms and type sets, with DEF_SKIPPED as their
		// default.
		parameters.addAll(ComponentCtMetaObject.constructorParameters());
		parameters.add(param(term("Report", "Отчет"), DEF_SKIPPED, //$NON-NLS-1$
				typeSet(ReportG5Type.INSTANCE, UndefinedG5Type.INSTANCE)));
		parameters.add(param(term("DisplayCommandPanel", "ОтображатьПанельКоманд"), DEF_SKIPPED, //$NON-NLS-1$
				typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		return parameters.build();
	}

	@Override
	public List<IParameterCollection> getMetaConstructors()
	{
		// Every call returns the one shared constructor description.
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}
}
