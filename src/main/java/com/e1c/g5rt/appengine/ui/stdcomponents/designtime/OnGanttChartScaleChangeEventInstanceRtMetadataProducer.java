/*
 * Turns a design-time scale-change event instance into runtime value metadata.
 * produceValueMetadata creates an empty resolved-values container and passes it, with the
 * event-type singleton, to the base class's createInstanceMd. fillPropertyMap handles the NewScale
 * and OldScale properties. For each one it prefers metadata already in the resolved container;
 * otherwise it produces metadata from the raw instance value through the services, limited to the
 * Gantt chart scale type or Auto. A property is left out when both are null. fillPropertyMap casts
 * its container argument, so that argument must come from createResolvedValuesContainer.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.BaseObjectComponentRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnGanttChartScaleChangeEventConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnGanttChartScaleChangeEventG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.GanttChartScaleG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartScaleChangeEventInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.OnGanttChartScaleChangeEventPackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class OnGanttChartScaleChangeEventInstanceRtMetadataProducer extends BaseObjectComponentRtMetadataProducer
implements IValueRtMetadataProducer<OnGanttChartScaleChangeEventInstance> {

	public static final OnGanttChartScaleChangeEventInstanceRtMetadataProducer INSTANCE
	= new OnGanttChartScaleChangeEventInstanceRtMetadataProducer();
	
	@Inject
	public OnGanttChartScaleChangeEventInstanceRtMetadataProducer(){
		
	}
	
	@Override
	public boolean supports(Object value){
		if (!(value instanceof OnGanttChartScaleChangeEventInstance)) {
			return false;
		}
		OnGanttChartScaleChangeEventInstance onGanttChartScaleChangeEventInstance
			= (OnGanttChartScaleChangeEventInstance) value;
		// Comparing the exact EClass rejects EMF subclasses that the instanceof test alone would
		// let through.
		return onGanttChartScaleChangeEventInstance.eClass().equals(OnGanttChartScaleChangeEventPackage.eINSTANCE.getOnGanttChartScaleChangeEventInstance());
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		// The container is the event-specific type, which fillPropertyMap casts to and which
		// stores each property at most once.
		return new OnGanttChartScaleChangeEventResolvedValues();
	}

	@Override
	public void fillPropertyMap(BaseObjectInstance objInstance,
			EObject container, ObjectValueRtMetadataBuilder builder,
			IResolvedPropertyValues resolvedValuesContainer, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

		// Both casts throw ClassCastException if another instance type or container type arrives
		// here.
		OnGanttChartScaleChangeEventInstance instance = (OnGanttChartScaleChangeEventInstance)objInstance;
		OnGanttChartScaleChangeEventResolvedValues resolvedValues = (OnGanttChartScaleChangeEventResolvedValues)resolvedValuesContainer;
		
		IValueRtMetadata resolved = resolvedValues.getResolvedNewScale();
		Object value = instance.getNewScale();
		// Resolved metadata wins even when the instance also holds a raw value. For example, a
		// resolved NewScale together with a set NewScale value puts the resolved entry, and the
		// raw value is ignored.
		if (resolved != null){
			builder.addPropertiesMap(OnGanttChartScaleChangeEventConstants.NEWSCALE_PROPERTY_TERM, resolved);
		}
		else if (value != null){
			// The model feature is looked up by the term's English name, so the EMF attribute name
			// must equal that name, or the lookup finds no feature.
			EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(OnGanttChartScaleChangeEventConstants.NEWSCALE_PROPERTY_TERM.en());
			// The allowed types are the Gantt chart scale type or Auto, and the caller's
			// environments and binding policy are passed through unchanged.
			IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance,fieldFeature, G5TypeSet.typeSet(GanttChartScaleG5Type.INSTANCE,AutoG5Type.INSTANCE),environments, dataBindingsPolicy);
			builder.addPropertiesMap(OnGanttChartScaleChangeEventConstants.NEWSCALE_PROPERTY_TERM,valueMd);
		}
		
		// The same variables are reused for OldScale, with the same priority: resolved first, then
		// the raw value, else nothing.
		resolved = resolvedValues.getResolvedOldScale();
		value = instance.getOldScale();
		if (resolved != null){
			builder.addPropertiesMap(OnGanttChartScaleChangeEventConstants.OLDSCALE_PROPERTY_TERM, resolved);
		}
		else if (value != null){
			EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(OnGanttChartScaleChangeEventConstants.OLDSCALE_PROPERTY_TERM.en());
			IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance,fieldFeature, G5TypeSet.typeSet(GanttChartScaleG5Type.INSTANCE,AutoG5Type.INSTANCE),environments, dataBindingsPolicy);
			builder.addPropertiesMap(OnGanttChartScaleChangeEventConstants.OLDSCALE_PROPERTY_TERM,valueMd);
		}
		
	}

	/**
	 * No entries are added to the events map for this event type.
	 */
	@Override
	public void fillEventsMap(BaseObjectInstance objInstance, ObjectValueRtMetadataBuilder builder){
		 OnGanttChartScaleChangeEventInstance instance = (OnGanttChartScaleChangeEventInstance)objInstance;
	}
	
	@Override
	public IValueRtMetadata produceValueMetadata(
			OnGanttChartScaleChangeEventInstance instance, EObject container,
			EStructuralFeature feature, Set<IG5Type> valueType,
			Collection<? extends IEnvironmentType> environmentTypes,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// A new, empty container on each call means values recorded for one instance never meet
		// the container's set-once check for another instance.
		OnGanttChartScaleChangeEventResolvedValues resolvedValues = (OnGanttChartScaleChangeEventResolvedValues)createResolvedValuesContainer();
		return createInstanceMd(instance, OnGanttChartScaleChangeEventG5Type.INSTANCE, container, feature, valueType, environmentTypes, dataBindingsPolicy, resolvedValues, services);
	}
}
