/*
 * Describes, at compile time, what the funnel chart type offers to scripts: five settable
 * properties, no instance or static methods, and one constructor that takes named parameters. The
 * constructor's parameter list is the serial chart constructor's parameter list, with its types
 * moved from the serial chart type to the funnel chart type, followed by the same five settings as
 * the properties. INSTANCE is built once when the class initialises. getMetaConstructors hands out
 * the constructor descriptor held in a static field.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FunnelChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SerialChartG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.utils.common.Term;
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

public final class FunnelChartCtMetaObject extends BslCtMetaObject
{
	/* --------------------------------------------------------------- Общие константы */

	public static final ICompileTimeMetaObject INSTANCE = new FunnelChartCtMetaObject();

	/**
	 * Built once from constructorParameters(), so every getMetaConstructors call shares this
	 * descriptor; it carries the named-parameters annotation.
	 */
	private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR = new BslCtMetaConstructor(FunnelChartG5Type.INSTANCE, constructorParameters(),
			NamedParamsG5Annotation.NAMED_PARAMS_ANN);

	/**
	 * Package-private, so code outside this package reaches the object only through INSTANCE.
	 */
	FunnelChartCtMetaObject()
	{
		// Each set is rebuilt on every construction, and each comes back as an immutable list.
		super(FunnelChartG5Type.INSTANCE, propertySet(), methodSet(), staticMethodSet(), Collections.emptyList());
	}

	public static List<BslCtMetaProperty> propertySet()
	{
		ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
		// Each property is owned by the funnel chart type and has an English and a Russian name;
		// the four display flags accept either a Boolean or the Auto value.
		propertyList.add(new BslCtMetaProperty(FunnelChartG5Type.INSTANCE, Term.term("DisplayInnerMarkers", "ОтображатьВнутренниеМаркеры"),
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(FunnelChartG5Type.INSTANCE, Term.term("DisplayOuterMarkers", "ОтображатьВнешниеМаркеры"),
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(FunnelChartG5Type.INSTANCE, Term.term("DisplayRelativePercentages", "ОтображатьОтносительныеДоли"),
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(FunnelChartG5Type.INSTANCE, Term.term("DisplayAbsolutePercentages", "ОтображатьАбсолютныеДоли"),
				G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		propertyList.add(new BslCtMetaProperty(FunnelChartG5Type.INSTANCE, Term.term("Align", "Выравнивание"),
				G5TypeSet.typeSet(HorizontalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE), false));
		// The list is immutable and keeps insertion order: inner markers, outer markers, relative
		// shares, absolute shares, then alignment.
		return propertyList.build();
	}

	public static List<BslCtMetaMethod> methodSet()
	{
		// Nothing is added, so the type declares no instance methods of its own.
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		return methodList.build();
	}

	public static List<BslCtMetaMethod> staticMethodSet()
	{
		// Nothing is added, so the type declares no static methods.
		ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
		return methodList.build();
	}

	public static List<BslMetaParameter> constructorParameters()
	{
		ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<BslMetaParameter>();
		// Inherited parameters come first, so with N serial chart parameters, DisplayInnerMarkers
		// sits at index N and Align at N+4.
		parameters.addAll(getReparameterized());
		// The four flags and Align all use DEF_SKIPPED as their default getter, and their types
		// match the matching properties, so the constructor accepts the same values as the
		// properties.
		parameters.add(BslMetaParameter.param(Term.term("DisplayInnerMarkers", "ОтображатьВнутренниеМаркеры"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("DisplayOuterMarkers", "ОтображатьВнешниеМаркеры"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("DisplayRelativePercentages", "ОтображатьОтносительныеДоли"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		parameters.add(BslMetaParameter.param(Term.term("DisplayAbsolutePercentages", "ОтображатьАбсолютныеДоли"),
				BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE)));

		parameters.add(
				BslMetaParameter.param(Term.term("Align", "Выравнивание"),
						BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED, G5TypeSet.typeSet(HorizontalAlignG5Type.INSTANCE, AutoG5Type.INSTANCE)));
		return parameters.build();
	}

	@Override
	public List<IParameterCollection> getMetaConstructors()
	{
		// Returns an immutable one-element list holding the shared descriptor.
		return Collections.singletonList(BSLCTMETACONSTRUCTOR);
	}

	/* Получить параметры конструктора SerialChart с подменой типов соотетсвующих результирующему типу */
	private static List<BslMetaParameter> getReparameterized()
	{
		// Returned as a mutable list; constructorParameters copies it into its immutable builder.
		List<BslMetaParameter> newParams = new ArrayList<>();
		for (BslMetaParameter parameter : SerialChartCtMetaObject.constructorParameters())
		{
			// Name and annotations carry over unchanged. The default is read through a lambda each
			// time it is requested, not captured here. The type set goes through reparameterize
			// with the funnel chart type replacing the serial chart type.
			newParams.add(BslMetaParameter.param(parameter.getName(), () -> parameter.getDefaultValue(),
					G5Types.reparameterize(FunnelChartG5Type.INSTANCE, SerialChartG5Type.INSTANCE, parameter.getTypes()),
					parameter.getAnnotations()));
		}
		// Keeps the serial chart parameter order, which fixes the positions of the inherited
		// parameters in the funnel constructor.
		return newParams;
	}
}
