/*
 * Produces runtime value metadata for circle chart data-fields objects in the design-time model.
 * supports accepts only the exact base model class. fillPropertyMap writes the marker property
 * into the builder, taking an already resolved value first, then the instance's own value, and
 * otherwise an implicit string default. It then hands the remaining properties to the serial chart
 * data-fields producer, passing the same builder and resolved-values container.
 * produceValueMetadata creates a fresh resolved-values container and passes everything, with the
 * circle chart data-fields type, to the inherited createInstanceMd.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.ProjectElementDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CircleChartDataFieldsConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CircleChartDataFieldsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CircleChartDataFieldsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.CircleChartDataFieldsPackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class CircleChartDataFieldsInstanceRtMetadataProducer extends BaseObjectComponentRtMetadataProducer
implements IValueRtMetadataProducer<CircleChartDataFieldsInstance>
{
	/**
	 * Shared instance for direct use by other producers; the public injectable constructor also
	 * lets a container build its own instances.
	 */
	public static final CircleChartDataFieldsInstanceRtMetadataProducer INSTANCE = new CircleChartDataFieldsInstanceRtMetadataProducer();

	@Inject
	public CircleChartDataFieldsInstanceRtMetadataProducer()
	{}

	@Override
	public boolean supports(Object value)
	{
		// Null also lands here, because instanceof is false for null.
		if (!(value instanceof CircleChartDataFieldsInstance))
		{
			return false;
		}
		
		// Comparing eClass exactly, not with instanceof, makes any subclass instance return false
		// even though it passed the check above.
		CircleChartDataFieldsInstance instance = (CircleChartDataFieldsInstance)value;
		// Mustn't produce metadata for subclasses, they must be supported by producers of their component
		return instance.eClass().equals(CircleChartDataFieldsPackage.eINSTANCE.getCircleChartDataFieldsInstance());
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		return new CircleChartDataFieldsResolvedValues();
	}

	@Override
	public void fillPropertyMap(
			BaseObjectInstance objInstance,
			EObject container,
			ObjectValueRtMetadataBuilder builder,
			IResolvedPropertyValues resolvedValuesContainer,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services)
	{
		// Both casts need matching types, for example a container made by
		// createResolvedValuesContainer; anything else fails with ClassCastException.
		CircleChartDataFieldsInstance instance = (CircleChartDataFieldsInstance)objInstance;
		CircleChartDataFieldsResolvedValues resolvedValues = (CircleChartDataFieldsResolvedValues)resolvedValuesContainer;

		IValueRtMetadata resolved = resolvedValues.getResolvedMarker();
		Object value =  instance.getMarker();
		
		// A value resolved earlier wins even when the instance has its own marker; for example,
		// with a resolved entry and a marker "x", the resolved entry is stored and "x" is not
		// used.
		if (resolved != null)
		{
			builder.addPropertiesMap(CircleChartDataFieldsConstants.MARKER_PROPERTY_TERM, resolved);
		}
		else if (value != null)
		{
			// The model feature is looked up by the English form of the property term, so the
			// feature name must equal it; the only allowed value type is string.
			EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(CircleChartDataFieldsConstants.MARKER_PROPERTY_TERM.en());
			IValueRtMetadata valueMd = 
					services.produceValueMetadataOrImplicitDefault(
							value,
							instance,
							fieldFeature,
							G5TypeSet.typeSet(StringG5Type.INSTANCE),
		   					environments,
		   					dataBindingsPolicy);
			builder.addPropertiesMap(CircleChartDataFieldsConstants.MARKER_PROPERTY_TERM, valueMd);
		}
		else
		{
			// Neither a resolved nor an own marker exists, so an implicit string default is
			// requested, and any problems are registered against the container element.
			IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(StringG5Type.INSTANCE),
					environments,
					ProjectElementDiagnosticRegistrar.create(container,
		    				services));
			// With no default, a diagnostic naming the property in the current language is
			// attached to the container, and the builder gets no marker entry.
			if (implicitValueMd == null)
			{
				services.diagnosticsReporter().addDiagnostics(
						container, 
						IMessageList.Messages.property_has_no_default_value(
								CircleChartDataFieldsConstants.MARKER_PROPERTY_TERM.inLang(services.langAlias())));
			}
			else
				builder.addPropertiesMap(CircleChartDataFieldsConstants.MARKER_PROPERTY_TERM, implicitValueMd);

		}
		// Runs after the marker branch, so the marker is added to the builder before the serial
		// chart data-fields properties.
		SerialChartDataFieldsInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(objInstance, container, builder, resolvedValuesContainer, environments, dataBindingsPolicy, services);
	}

	@Override
	public void fillEventsMap(
			BaseObjectInstance objInstance,
			ObjectValueRtMetadataBuilder builder) 
	{
		CircleChartDataFieldsInstance instance = (CircleChartDataFieldsInstance)objInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(
			CircleChartDataFieldsInstance instance,
			EObject container,
			EStructuralFeature feature,
			Set<IG5Type> valueType,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) 
	{
		// A new container on every call means nothing resolved in an earlier call carries over,
		// and the once-only check in setResolvedValue starts from an empty map.
		CircleChartDataFieldsResolvedValues resolvedValues = (CircleChartDataFieldsResolvedValues)createResolvedValuesContainer();
		return createInstanceMd(instance,
				CircleChartDataFieldsG5Type.INSTANCE,
				container,
				feature,
				valueType,
				environments,
				dataBindingsPolicy,
				resolvedValues,
				services);
	}
}
