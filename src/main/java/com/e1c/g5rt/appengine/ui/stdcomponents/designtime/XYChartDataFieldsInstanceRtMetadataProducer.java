/*
 * Turns a design-time XY chart data-fields instance into runtime value metadata.
 * produceValueMetadata creates a new XYChartDataFieldsResolvedValues container and passes it, with
 * the instance, to the base class createInstanceMd. fillPropertyMap casts both the instance and
 * the container, so they must be of these exact classes. For the marker it uses, in order, a
 * pre-resolved value, the instance's own value, or the string type's implicit default. The serial
 * chart data-fields producer then fills the rest of the same builder.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.XYChartDataFieldsConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.XYChartDataFieldsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartDataFieldsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.XYChartDataFieldsPackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class XYChartDataFieldsInstanceRtMetadataProducer extends BaseObjectComponentRtMetadataProducer implements
		IValueRtMetadataProducer<XYChartDataFieldsInstance> {

	/**
	 * Shared instance, used by callers that invoke this producer directly.
	 */
	public final static XYChartDataFieldsInstanceRtMetadataProducer INSTANCE = new XYChartDataFieldsInstanceRtMetadataProducer();

	@Inject
	public XYChartDataFieldsInstanceRtMetadataProducer() {
	}

	@Override
	public boolean supports(Object value) {
		// instanceof is also false for null, so supports(null) returns false.
		if (!(value instanceof XYChartDataFieldsInstance)) {
			return false;
		}
		XYChartDataFieldsInstance instance = (XYChartDataFieldsInstance) value;
		// The EClass must match exactly. An EMF subclass of the XY data-fields class passes the
		// instanceof check but is rejected here.
		return instance.eClass()
				.equals(XYChartDataFieldsPackage.eINSTANCE.getXYChartDataFieldsInstance());
	}
	
	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		return new XYChartDataFieldsResolvedValues();
	}

	@Override
	public void fillPropertyMap(BaseObjectInstance objInstance, EObject container, ObjectValueRtMetadataBuilder builder,
		IResolvedPropertyValues resolvedValuesContainer, Collection<? extends IEnvironmentType>environments, DataBindingsPolicy dataBindingsPolicy, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		
		XYChartDataFieldsInstance instance = (XYChartDataFieldsInstance) objInstance;
		// Both casts throw ClassCastException if a caller passes another instance type or a
		// container of a different class.
		XYChartDataFieldsResolvedValues resolvedValues = (XYChartDataFieldsResolvedValues) resolvedValuesContainer;

		{
			IValueRtMetadata resolved = resolvedValues.getResolvedMarker();
			Object value = instance.getMarker();
					
			// A marker resolved earlier takes precedence over the value stored on the instance.
			if(resolved != null) {
				builder.addPropertiesMap(XYChartDataFieldsConstants.MARKER_PROPERTY_TERM, resolved);
			} else if(value != null) {
				// The EMF feature is looked up by the English form of the marker term, so its name
				// must match that term. The value is then converted against a string-only type
				// set.
				EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(XYChartDataFieldsConstants.MARKER_PROPERTY_TERM.en());
				IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature, G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, dataBindingsPolicy);
				builder.addPropertiesMap(XYChartDataFieldsConstants.MARKER_PROPERTY_TERM, valueMd);
			} else {
				// No marker is set, so fall back to the string type's implicit default. Problems
				// are registered against the container element.
				IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(StringG5Type.INSTANCE), environments,
					ProjectElementDiagnosticRegistrar.create(container, services));
				// If no default comes back, a "property has no default value" diagnostic names the
				// marker in the project's language. The marker is then left out of the builder,
				// and the build continues.
				if(implicitValueMd == null) {
					services.diagnosticsReporter().addDiagnostics(container, IMessageList.Messages.property_has_no_default_value(
						XYChartDataFieldsConstants.MARKER_PROPERTY_TERM.inLang(services.langAlias())));
				} else {
					builder.addPropertiesMap(XYChartDataFieldsConstants.MARKER_PROPERTY_TERM, implicitValueMd);
				}
			}		
		}
		// Runs after the marker branch, whichever way it went. It receives the same builder and
		// container, so the serial properties land alongside the marker.
		SerialChartDataFieldsInstanceRtMetadataProducer.INSTANCE.fillPropertyMap(objInstance, container, builder,
				resolvedValuesContainer, environments, dataBindingsPolicy, services);
	}

	@Override
	public void fillEventsMap(BaseObjectInstance objInstance, ObjectValueRtMetadataBuilder builder) {
		XYChartDataFieldsInstance instance = (XYChartDataFieldsInstance) objInstance;

	}

	@Override
	public IValueRtMetadata produceValueMetadata(XYChartDataFieldsInstance instance, EObject container, EStructuralFeature feature, Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Each call gets a new empty container, so values resolved while producing one instance
		// are not seen by another call.
		XYChartDataFieldsResolvedValues resolvedValues = (XYChartDataFieldsResolvedValues) createResolvedValuesContainer();
		return createInstanceMd(instance, XYChartDataFieldsG5Type.INSTANCE, container, feature, valueType, environments, dataBindingsPolicy, resolvedValues, services);
	}
}
