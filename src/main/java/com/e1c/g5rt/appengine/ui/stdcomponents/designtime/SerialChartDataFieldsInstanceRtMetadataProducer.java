/*
 * Produces runtime metadata for a serial chart data-fields object written in the design-time
 * model. supports accepts only instances whose EClass is exactly the package's
 * SerialChartDataFieldsInstance class. produceValueMetadata hands a fresh resolved-values
 * container to the base createInstanceMd. fillPropertyMap fills key, value and color using the
 * same three-step precedence: resolved value, then explicit value, then the implicit default for
 * the property's type. If no default exists, a diagnostic is reported on the container and the
 * property is left out. No events are added.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartDataFieldG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SerialChartDataFieldsConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SerialChartDataFieldsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartDataFieldsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.SerialChartDataFieldsPackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class SerialChartDataFieldsInstanceRtMetadataProducer
				extends BaseObjectComponentRtMetadataProducer
				implements IValueRtMetadataProducer<SerialChartDataFieldsInstance> {
	public static final SerialChartDataFieldsInstanceRtMetadataProducer INSTANCE =
					new SerialChartDataFieldsInstanceRtMetadataProducer();

	@Inject
	public SerialChartDataFieldsInstanceRtMetadataProducer() {
	}

	@Override
	public boolean supports(Object value) {
		if (!(value instanceof SerialChartDataFieldsInstance)) {
			return false;
		}

		SerialChartDataFieldsInstance instance = (SerialChartDataFieldsInstance)value; 
		// The EClass must match exactly. An instance of a derived EClass passes the instanceof
		// check above but is still rejected here.
		return instance.eClass().equals(SerialChartDataFieldsPackage.eINSTANCE.getSerialChartDataFieldsInstance());
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		return new SerialChartDataFieldsResolvedValues();
	}

	@Override
	public void fillPropertyMap(
			BaseObjectInstance objInstance,
			EObject container,
			ObjectValueRtMetadataBuilder builder,
			IResolvedPropertyValues resolvedValuesContainer,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		SerialChartDataFieldsInstance instance = (SerialChartDataFieldsInstance)objInstance;
		// Throws ClassCastException unless the container came from createResolvedValuesContainer
		// or is of the same type.
		SerialChartDataFieldsResolvedValues resolvedValues = (SerialChartDataFieldsResolvedValues)resolvedValuesContainer;

		{
			IValueRtMetadata resolved = resolvedValues.getResolvedKey();
			// For example, with no resolved key and a key set in the model, the key is converted
			// as a ChartDataField using the caller's environments and binding policy. With
			// neither, the implicit ChartDataField default is used.
			Object value = instance.getKey(); 

			if (resolved != null) {
				builder.addPropertiesMap(SerialChartDataFieldsConstants.KEY_PROPERTY_TERM, resolved);
			} else if (value != null) {
				EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(SerialChartDataFieldsConstants.KEY_PROPERTY_TERM.en());
				final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
						value,
						instance,
						fieldFeature,
						G5TypeSet.typeSet(ChartDataFieldG5Type.INSTANCE),
						environments,
						dataBindingsPolicy);
				builder.addPropertiesMap(SerialChartDataFieldsConstants.KEY_PROPERTY_TERM, valueMd);
			} else {
				// Unlike the implicit-value producer, diagnostics here go to a registrar bound to
				// the container, so they are reported against that project element.
				final IValueRtMetadata valueMd =
								services.produceImplicitValueMetadataOrThrow(
										G5TypeSet.typeSet(ChartDataFieldG5Type.INSTANCE),
										environments,
										ProjectElementDiagnosticRegistrar.create(container, services));
				// A null result is handled instead of being added: a "no default value" message is
				// reported on the container, using the property name in the services' language
				// alias, and the key is omitted from the builder.
				if (valueMd == null) {
					services.diagnosticsReporter().addDiagnostics(
							container,
							IMessageList.Messages.property_has_no_default_value(
									SerialChartDataFieldsConstants.KEY_PROPERTY_TERM.inLang(services.langAlias())));
				} else {
					builder.addPropertiesMap(SerialChartDataFieldsConstants.KEY_PROPERTY_TERM, valueMd);
				}
			}
		}
		{
			IValueRtMetadata resolved = resolvedValues.getResolvedValue();
			Object value = instance.getValue(); 

			if (resolved != null) {
				builder.addPropertiesMap(SerialChartDataFieldsConstants.VALUE_PROPERTY_TERM, resolved);
			} else if (value != null) {
				EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(SerialChartDataFieldsConstants.VALUE_PROPERTY_TERM.en());
				final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
						value,
						instance,
						fieldFeature,
						G5TypeSet.typeSet(ChartDataFieldG5Type.INSTANCE),
						environments,
						dataBindingsPolicy);
				builder.addPropertiesMap(SerialChartDataFieldsConstants.VALUE_PROPERTY_TERM, valueMd);
			} else {
				final IValueRtMetadata valueMd =
								services.produceImplicitValueMetadataOrThrow(
										G5TypeSet.typeSet(ChartDataFieldG5Type.INSTANCE),
										environments,
										ProjectElementDiagnosticRegistrar.create(container, services));
				if (valueMd == null) {
					services.diagnosticsReporter().addDiagnostics(
							container,
							IMessageList.Messages.property_has_no_default_value(
									SerialChartDataFieldsConstants.VALUE_PROPERTY_TERM.inLang(services.langAlias())));
				} else {
					builder.addPropertiesMap(SerialChartDataFieldsConstants.VALUE_PROPERTY_TERM, valueMd);
				}
			}
		}
		{
			// Color is typed as a string in both the explicit branch and the default branch, while
			// key and value use ChartDataField.
			IValueRtMetadata resolved = resolvedValues.getResolvedColor();
			Object value = instance.getColor(); 

			if (resolved != null) {
				builder.addPropertiesMap(SerialChartDataFieldsConstants.COLOR_PROPERTY_TERM, resolved);
			} else if (value != null) {
				EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(SerialChartDataFieldsConstants.COLOR_PROPERTY_TERM.en());
				final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(
						value,
						instance,
						fieldFeature,
						G5TypeSet.typeSet(StringG5Type.INSTANCE),
						environments,
						dataBindingsPolicy);
				builder.addPropertiesMap(SerialChartDataFieldsConstants.COLOR_PROPERTY_TERM, valueMd);
			} else {
				final IValueRtMetadata valueMd =
								services.produceImplicitValueMetadataOrThrow(
										G5TypeSet.typeSet(StringG5Type.INSTANCE),
										environments,
										ProjectElementDiagnosticRegistrar.create(container, services));
				if (valueMd == null) {
					services.diagnosticsReporter().addDiagnostics(
							container,
							IMessageList.Messages.property_has_no_default_value(
									SerialChartDataFieldsConstants.COLOR_PROPERTY_TERM.inLang(services.langAlias())));
				} else {
					builder.addPropertiesMap(SerialChartDataFieldsConstants.COLOR_PROPERTY_TERM, valueMd);
				}
			}
		}
	}

	@Override
	public void fillEventsMap(
			BaseObjectInstance objInstance,
			ObjectValueRtMetadataBuilder builder) {
		// No events are added for this object. The cast still throws ClassCastException for an
		// instance of another class.
		SerialChartDataFieldsInstance instance = (SerialChartDataFieldsInstance)objInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(
			SerialChartDataFieldsInstance instance,
			EObject container,
			EStructuralFeature feature,
			Set<IG5Type> valueType,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// A new container is made on each call, so resolved values are never shared between
		// separate produceValueMetadata calls.
		SerialChartDataFieldsResolvedValues resolvedValues = (SerialChartDataFieldsResolvedValues)createResolvedValuesContainer();
		return createInstanceMd(
				instance,
				SerialChartDataFieldsG5Type.INSTANCE,
				container,
				feature,
				valueType,
				environments,
				dataBindingsPolicy,
				resolvedValues,
				services);
	}
}
