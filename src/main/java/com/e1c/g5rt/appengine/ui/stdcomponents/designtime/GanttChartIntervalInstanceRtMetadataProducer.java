/*
 * Converts a design-time Gantt chart interval instance into structural runtime value metadata
 * typed by the instance's Gantt chart interval generic base. The produce method walks six fields
 * in a fixed order: id, name, color, data, range and dependencies. For each field it takes, in
 * this order, a value from the resolved-values holder, metadata the shared services build from the
 * instance's own property, or an implicit default for the field's expected types. A missing
 * default is reported against the parent object and leaves that field unset, and building
 * continues.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GanttChartIntervalConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GanttChartIntervalG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartIntervalInstance;
import com.e1c.g5rt.appliedobjects.decoration.common.ColorG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ClosedRangeG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.struct.G5GenStructType;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * {@link GanttChartIntervalInstance} to the corresponding {@link IValueRtMetadata} convert.
 */
public final class GanttChartIntervalInstanceRtMetadataProducer implements IValueRtMetadataProducer<GanttChartIntervalInstance>
{

	/**
	 * Holds no state, so one instance can serve any number of calls; the injectable no-argument
	 * constructor lets the dependency-injection framework create it.
	 */
	@Inject
	public GanttChartIntervalInstanceRtMetadataProducer()
	{}

	/**
	 * Returns true only for Gantt chart interval model instances, subclasses included, and false
	 * for null because instanceof is false on null.
	 */
	@Override
	public boolean supports(final Object object)
	{
		return object instanceof GanttChartIntervalInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(final GanttChartIntervalInstance structValue, final EObject parentObject,
			final EStructuralFeature structFeature, final Set<IG5Type> expectedTypes,
			final Collection<? extends IEnvironmentType> environments, final DataBindingsPolicy dataBindingsPolicy,
			final IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Created fresh for each call and checked for each field before the instance's own value,
		// so whatever it holds takes precedence over both explicit values and defaults.
		final GanttChartIntervalResolvedValues resolvedValues = new GanttChartIntervalResolvedValues();

		// The instance type is viewed through the Gantt chart interval generic base and cast so
		// that its type arguments can be read; the cast throws ClassCastException if that base is
		// not a generic struct type.
		final G5GenStructType type = (G5GenStructType) structValue.getG5Type()
				.getGenericBase(GanttChartIntervalG5Type.INSTANCE);

		// The IntervalDataType argument sets what the data field may hold, alongside Undefined;
		// for example, if that argument were String, data would accept String or Undefined.
		final G5TypeSet genParamIntervalDataType = G5TypeSet.typeSet(type.typeArg("IntervalDataType")); //$NON-NLS-1$

		// The struct is typed by the generic base rather than by the instance's own type; fields
		// are added below and the builder is built once at the end.
		final StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder()
				.setType(type);

		// id [uuid]
		IValueRtMetadata rm = resolvedValues.getResolvedId();
		Object value = structValue.getId();
		// A resolved value wins outright, and the explicit property is then ignored even when it
		// is set.
		if (rm != null)
		{
			builder.setFieldValue(GanttChartIntervalConstants.ID_PROPERTY_TERM, rm);
		}
		else if (value != null)
		{
			// The model feature is looked up on the instance's EClass by the term's English name,
			// which must match the EMF feature name; on a mismatch getEStructuralFeature returns
			// null.
			final EStructuralFeature m3Feature = structValue.eClass().getEStructuralFeature(
					GanttChartIntervalConstants.ID_PROPERTY_TERM.en());
			// The instance and its feature are passed as the owning context, and the expected type
			// set restricts the id to UUID.
			final IValueRtMetadata valueMetadata = services.produceValueMetadataOrImplicitDefault(value, structValue, m3Feature,
					G5TypeSet.typeSet(UuidG5Type.INSTANCE),
					environments, dataBindingsPolicy);
			builder.setFieldValue(GanttChartIntervalConstants.ID_PROPERTY_TERM, valueMetadata);
		}
		else
		{
			// Diagnostics from this default lookup go to a fresh null registrar instead of the
			// services' reporter, so for a missing default the caller only sees the message added
			// below.
			final IValueRtMetadata defVm = services.produceImplicitValueMetadataOrThrow(G5TypeSet
					.typeSet(UuidG5Type.INSTANCE),
					environments,
					NullDiagnosticRegistrar.create());
			// A null default adds a property_has_no_default_value diagnostic on the parent object,
			// naming the property in the services' language, and the id field is not set.
			if (defVm == null)
			{
				services.diagnosticsReporter().addDiagnostics(parentObject,
						IMessageList.Messages.property_has_no_default_value(
								GanttChartIntervalConstants.ID_PROPERTY_TERM.inLang(services.langAlias())));
			}
			else
			{
				builder.setFieldValue(GanttChartIntervalConstants.ID_PROPERTY_TERM, defVm);
			}
		}
		// name [string]
		rm = resolvedValues.getResolvedName();
		// Name follows the same three-way choice as id, restricted to the string type.
		value = structValue.getName();
		if (rm != null)
		{
			builder.setFieldValue(GanttChartIntervalConstants.NAME_PROPERTY_TERM, rm);
		}
		else if (value != null)
		{
			final EStructuralFeature m3Feature = structValue.eClass().getEStructuralFeature(
					GanttChartIntervalConstants.NAME_PROPERTY_TERM.en());
			final IValueRtMetadata valueMetadata = services.produceValueMetadataOrImplicitDefault(value, structValue, m3Feature,
					G5TypeSet.typeSet(StringG5Type.INSTANCE),
					environments, dataBindingsPolicy);
			builder.setFieldValue(GanttChartIntervalConstants.NAME_PROPERTY_TERM, valueMetadata);
		}
		else
		{
			final IValueRtMetadata defVm = services.produceImplicitValueMetadataOrThrow(G5TypeSet
					.typeSet(StringG5Type.INSTANCE),
					environments,
					NullDiagnosticRegistrar.create());
			if (defVm == null)
			{
				services.diagnosticsReporter().addDiagnostics(parentObject,
						IMessageList.Messages.property_has_no_default_value(
								GanttChartIntervalConstants.NAME_PROPERTY_TERM.inLang(services.langAlias())));
			}
			else
			{
				builder.setFieldValue(GanttChartIntervalConstants.NAME_PROPERTY_TERM, defVm);
			}
		}
		// color [color or auto]
		rm = resolvedValues.getResolvedColor();
		value = structValue.getColor();
		if (rm != null)
		{
			builder.setFieldValue(GanttChartIntervalConstants.COLOR_PROPERTY_TERM, rm);
		}
		else if (value != null)
		{
			final EStructuralFeature m3Feature = structValue.eClass().getEStructuralFeature(
					GanttChartIntervalConstants.COLOR_PROPERTY_TERM.en());
			final IValueRtMetadata valueMetadata = services.produceValueMetadataOrImplicitDefault(value, structValue, m3Feature,
					G5TypeSet.typeSet(ColorG5Type.INSTANCE, AutoG5Type.INSTANCE),
					environments, dataBindingsPolicy);
			builder.setFieldValue(GanttChartIntervalConstants.COLOR_PROPERTY_TERM, valueMetadata);
		}
		else
		{
			// With no color set, the Auto value is stored directly as a scalar value, so this
			// branch never asks the services for a default and cannot raise a missing-default
			// diagnostic.
			final IValueRtMetadata defVm = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
			builder.setFieldValue(GanttChartIntervalConstants.COLOR_PROPERTY_TERM, defVm);
		}
		// data [interval data type or undefined]
		rm = resolvedValues.getResolvedData();
		value = structValue.getData();
		if (rm != null)
		{
			builder.setFieldValue(GanttChartIntervalConstants.DATA_PROPERTY_TERM, rm);
		}
		else if (value != null)
		{
			final EStructuralFeature m3Feature = structValue.eClass().getEStructuralFeature(
					GanttChartIntervalConstants.DATA_PROPERTY_TERM.en());
			// The allowed types combine the type argument read above with Undefined.
			final IValueRtMetadata valueMetadata = services.produceValueMetadataOrImplicitDefault(value, structValue, m3Feature,
					G5TypeSet.typeSet(genParamIntervalDataType, UndefinedG5Type.INSTANCE),
					environments, dataBindingsPolicy);
			builder.setFieldValue(GanttChartIntervalConstants.DATA_PROPERTY_TERM, valueMetadata);
		}
		else
		{
			final IValueRtMetadata defVm = services.produceImplicitValueMetadataOrThrow(G5TypeSet
					.typeSet(genParamIntervalDataType, UndefinedG5Type.INSTANCE),
					environments,
					NullDiagnosticRegistrar.create());
			if (defVm == null)
			{
				services.diagnosticsReporter().addDiagnostics(parentObject,
						IMessageList.Messages.property_has_no_default_value(
								GanttChartIntervalConstants.DATA_PROPERTY_TERM.inLang(services.langAlias())));
			}
			else
			{
				builder.setFieldValue(GanttChartIntervalConstants.DATA_PROPERTY_TERM, defVm);
			}
		}
		// range [closed range of instant or undefined]
		rm = resolvedValues.getResolvedRange();
		value = structValue.getRange();
		if (rm != null)
		{
			builder.setFieldValue(GanttChartIntervalConstants.RANGE_PROPERTY_TERM, rm);
		}
		else if (value != null)
		{
			final EStructuralFeature m3Feature = structValue.eClass().getEStructuralFeature(
					GanttChartIntervalConstants.RANGE_PROPERTY_TERM.en());
			// Range expects a closed range specialized to Instant values, or Undefined; the
			// default branch builds the same type set again.
			final IValueRtMetadata valueMetadata = services.produceValueMetadataOrImplicitDefault(value, structValue, m3Feature,
					G5TypeSet.typeSet(ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(InstantG5Type.INSTANCE)),
							UndefinedG5Type.INSTANCE),
					environments, dataBindingsPolicy);
			builder.setFieldValue(GanttChartIntervalConstants.RANGE_PROPERTY_TERM, valueMetadata);
		}
		else
		{
			final IValueRtMetadata defVm = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(ClosedRangeG5Type.INSTANCE.specialize(G5TypeSet.typeSet(InstantG5Type.INSTANCE)),
							UndefinedG5Type.INSTANCE),
					environments,
					NullDiagnosticRegistrar.create());
			if (defVm == null)
			{
				services.diagnosticsReporter().addDiagnostics(parentObject,
						IMessageList.Messages.property_has_no_default_value(
								GanttChartIntervalConstants.RANGE_PROPERTY_TERM.inLang(services.langAlias())));
			}
			else
			{
				builder.setFieldValue(GanttChartIntervalConstants.RANGE_PROPERTY_TERM, defVm);
			}
		}
		// dependencies [array of uuid]
		rm = resolvedValues.getResolvedDependencies();
		value = structValue.getDependencies();
		if (rm != null)
		{
			builder.setFieldValue(GanttChartIntervalConstants.DEPENDENCIES_PROPERTY_TERM, rm);
		}
		else if (value != null)
		{
			final EStructuralFeature m3Feature = structValue.eClass().getEStructuralFeature(
					GanttChartIntervalConstants.DEPENDENCIES_PROPERTY_TERM.en());
			// Unlike data and range, dependencies expect only an array of UUID elements, with no
			// Undefined alternative.
			final IValueRtMetadata valueMetadata = services.produceValueMetadataOrImplicitDefault(value, structValue, m3Feature,
					G5TypeSet.typeSet(
							ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(UuidG5Type.INSTANCE))),
					environments, dataBindingsPolicy);
			builder.setFieldValue(GanttChartIntervalConstants.DEPENDENCIES_PROPERTY_TERM, valueMetadata);
		}
		else
		{
			final IValueRtMetadata defVm = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(
							ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(UuidG5Type.INSTANCE))),
					environments, NullDiagnosticRegistrar.create());
			if (defVm == null)
			{
				services.diagnosticsReporter().addDiagnostics(parentObject,
						IMessageList.Messages.property_has_no_default_value(
								GanttChartIntervalConstants.DEPENDENCIES_PROPERTY_TERM.inLang(services.langAlias())));
			}
			else
			{
				builder.setFieldValue(GanttChartIntervalConstants.DEPENDENCIES_PROPERTY_TERM, defVm);
			}
		}
		// Builds the struct even when some fields were left unset after a missing-default
		// diagnostic.
		return builder.build();
	}
}
