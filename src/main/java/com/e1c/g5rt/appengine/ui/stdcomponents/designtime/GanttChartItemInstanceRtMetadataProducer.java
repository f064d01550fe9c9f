/*
 * Builds runtime metadata for a Gantt chart item instance. The result is a structural value typed
 * by the instance's type viewed as GanttChartItemG5Type. Two type arguments of that type,
 * ItemDataType and IntervalDataType, give the expected type of each of four fields: Name is a
 * string, Data is ItemDataType, Intervals is an array of intervals over IntervalDataType, and
 * ChildItems is an array of items over both. Each field takes a pre-resolved value if present,
 * else the instance's own value, else the implicit default of its expected type. A field with no
 * default is reported on the container and left out, and the value is still built.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GanttChartIntervalG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GanttChartItemConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GanttChartItemG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.GanttChartItemInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.struct.G5GenStructType;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class GanttChartItemInstanceRtMetadataProducer implements
		IValueRtMetadataProducer<GanttChartItemInstance>
{

	/**
	 * No-argument constructor marked for injection, so the injector can create the producer
	 * through the factory in this package; the producer keeps no state between calls.
	 */
	@Inject
	public GanttChartItemInstanceRtMetadataProducer()
	{
		super();
	}

	@Override
	public boolean supports(Object instance)
	{
		// Claims only Gantt chart item instances; a null instance fails the instanceof test and so
		// is not supported.
		return instance instanceof GanttChartItemInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(GanttChartItemInstance instance, EObject container,
		EStructuralFeature containingFeature, Set<IG5Type> expType, Collection<? extends IEnvironmentType> environmentTypes,
		DataBindingsPolicy dataBindingsPolicy,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Holder of pre-resolved field values, consulted first by every field block below, so a
		// value present there takes precedence over the instance's own value and over any default.
		GanttChartItemResolvedValues resolvedValues = new GanttChartItemResolvedValues();
		
		IG5Type componentType = instance.getG5Type();
		@SuppressWarnings({ "rawtypes", "unchecked" })
		G5GenStructType resolvedComponentType = (G5GenStructType) componentType.getGenericBase(GanttChartItemG5Type.INSTANCE);
		@SuppressWarnings("unchecked")
		G5TypeSet genParamIntervalDataType = G5TypeSet.typeSet( resolvedComponentType.typeArg("IntervalDataType") );
		@SuppressWarnings("unchecked")
		G5TypeSet genParamItemDataType = G5TypeSet.typeSet( resolvedComponentType.typeArg("ItemDataType") ); 
		StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder().setType(	resolvedComponentType);

		{
			// Name's expected type is the string type regardless of the item's type arguments.
			IValueRtMetadata resolvedName = resolvedValues.getResolvedName();
			Object nameValue = instance.getName();
			if (resolvedName != null)
			{
				builder.setFieldValue(GanttChartItemConstants.NAME_PROPERTY_TERM, resolvedName);
			}
			else if (nameValue != null)
			{
				// The feature is looked up on the instance's EClass by the property's English name
				// and passed with the instance as owner, so the produced value is tied to where it
				// came from.
				EStructuralFeature feature = instance.eClass().getEStructuralFeature(GanttChartItemConstants.NAME_PROPERTY_TERM.en());
				IValueRtMetadata nameValueMd = services
					.produceValueMetadataOrImplicitDefault(nameValue, instance, feature, G5TypeSet
						.typeSet(StringG5Type.INSTANCE), environmentTypes, dataBindingsPolicy);
				builder.setFieldValue(GanttChartItemConstants.NAME_PROPERTY_TERM, nameValueMd);
			}
			else
			{
				// No explicit value, so the implicit default of the string type is requested.
				// Diagnostics from that lookup go to a NullDiagnosticRegistrar and are dropped; a
				// null result is reported instead, as property_has_no_default_value against the
				// container with the property name in the language from langAlias, and the field
				// stays unset.
				IValueRtMetadata defaultTypePropertyValue = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(StringG5Type.INSTANCE),
					environmentTypes, NullDiagnosticRegistrar.create());
				if (defaultTypePropertyValue == null)
				{
					services.diagnosticsReporter()
						.addDiagnostics(container, IMessageList.Messages.property_has_no_default_value(GanttChartItemConstants.NAME_PROPERTY_TERM.inLang(services.langAlias())));
				}
				else
				{
					builder.setFieldValue(GanttChartItemConstants.NAME_PROPERTY_TERM, defaultTypePropertyValue);
				}
			}

		}

		{
			IValueRtMetadata resolvedData = resolvedValues.getResolvedData();
			Object dataValue = instance.getData();
			if (resolvedData != null)
			{
				builder.setFieldValue(GanttChartItemConstants.DATA_PROPERTY_TERM, resolvedData);
			}
			else if (dataValue != null)
			{
				EStructuralFeature feature = instance.eClass().getEStructuralFeature(GanttChartItemConstants.DATA_PROPERTY_TERM.en());
				// Data's expected type is whatever ItemDataType the item was specialized with; if
				// that is the string type, the data value is produced as a string.
				IValueRtMetadata dataValueMd = services
					.produceValueMetadataOrImplicitDefault(dataValue, instance, feature, G5TypeSet
						.typeSet(genParamItemDataType), environmentTypes, dataBindingsPolicy);
				builder.setFieldValue(GanttChartItemConstants.DATA_PROPERTY_TERM, dataValueMd);
			}
			else
			{
				// Same fallback as for Name, but the default is sought for ItemDataType, so
				// whether one exists depends on the item's type argument.
				IValueRtMetadata defaultTypePropertyValue = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(genParamItemDataType),
					environmentTypes, NullDiagnosticRegistrar.create());
				if (defaultTypePropertyValue == null)
				{
					services.diagnosticsReporter()
						.addDiagnostics(container, IMessageList.Messages.property_has_no_default_value(GanttChartItemConstants.DATA_PROPERTY_TERM.inLang(services.langAlias())));
				}
				else
				{
					builder.setFieldValue(GanttChartItemConstants.DATA_PROPERTY_TERM, defaultTypePropertyValue);
				}
			}

		}

		{
			IValueRtMetadata resolvedIntervals = resolvedValues.getResolvedIntervals();
			Object intervalsValue = instance.getIntervals();
			if (resolvedIntervals != null)
			{
				builder.setFieldValue(GanttChartItemConstants.INTERVALS_PROPERTY_TERM, resolvedIntervals);
			}
			else if (intervalsValue != null)
			{
				EStructuralFeature feature = instance.eClass().getEStructuralFeature(GanttChartItemConstants.INTERVALS_PROPERTY_TERM.en());
				// The expected type is built inside out: the interval type specialized with
				// IntervalDataType, wrapped in a set, then the array type specialized with that
				// set; with IntervalDataType D this gives Array<Interval<D>>.
				IValueRtMetadata intervalsValueMd = services
					.produceValueMetadataOrImplicitDefault(intervalsValue, instance, feature, G5TypeSet
						.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(GanttChartIntervalG5Type.INSTANCE.specialize(G5TypeSet.typeSet(genParamIntervalDataType))))), environmentTypes, dataBindingsPolicy);
				builder.setFieldValue(GanttChartItemConstants.INTERVALS_PROPERTY_TERM, intervalsValueMd);
			}
			else
			{
				IValueRtMetadata defaultTypePropertyValue = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(GanttChartIntervalG5Type.INSTANCE.specialize(G5TypeSet.typeSet(genParamIntervalDataType))))),
					environmentTypes, NullDiagnosticRegistrar.create());
				if (defaultTypePropertyValue == null)
				{
					services.diagnosticsReporter()
						.addDiagnostics(container, IMessageList.Messages.property_has_no_default_value(GanttChartItemConstants.INTERVALS_PROPERTY_TERM.inLang(services.langAlias())));
				}
				else
				{
					builder.setFieldValue(GanttChartItemConstants.INTERVALS_PROPERTY_TERM, defaultTypePropertyValue);
				}
			}

		}

		{
			IValueRtMetadata resolvedChildItems = resolvedValues.getResolvedChildItems();
			Object childItemsValue = instance.getChildItems();
			if (resolvedChildItems != null)
			{
				builder.setFieldValue(GanttChartItemConstants.CHILDITEMS_PROPERTY_TERM, resolvedChildItems);
			}
			else if (childItemsValue != null)
			{
				EStructuralFeature feature = instance.eClass().getEStructuralFeature(GanttChartItemConstants.CHILDITEMS_PROPERTY_TERM.en());
				IValueRtMetadata childItemsValueMd = services
					.produceValueMetadataOrImplicitDefault(childItemsValue, instance, feature, G5TypeSet
						.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(GanttChartItemG5Type.INSTANCE.specialize(G5TypeSet.typeSet(genParamItemDataType),G5TypeSet.typeSet(genParamIntervalDataType))))),
					 environmentTypes, dataBindingsPolicy);
				builder.setFieldValue(GanttChartItemConstants.CHILDITEMS_PROPERTY_TERM, childItemsValueMd);
			}
			else
			{
				IValueRtMetadata defaultTypePropertyValue = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(GanttChartItemG5Type.INSTANCE.specialize(G5TypeSet.typeSet(genParamItemDataType),G5TypeSet.typeSet(genParamIntervalDataType))))),
					environmentTypes, NullDiagnosticRegistrar.create());
				if (defaultTypePropertyValue == null)
				{
					services.diagnosticsReporter()
						.addDiagnostics(container, IMessageList.Messages.property_has_no_default_value(GanttChartItemConstants.CHILDITEMS_PROPERTY_TERM.inLang(services.langAlias())));
				}
				else
				{
					builder.setFieldValue(GanttChartItemConstants.CHILDITEMS_PROPERTY_TERM, defaultTypePropertyValue);
				}
			}

		}

		// Built even when a field had no default and was left out; such fields appear only as
		// diagnostics on the container.
		return builder.build();
	}
}
