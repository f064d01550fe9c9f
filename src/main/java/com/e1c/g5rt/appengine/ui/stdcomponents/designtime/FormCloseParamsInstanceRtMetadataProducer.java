/*
 * Builds runtime metadata for form-close-parameter instances. supports accepts an object only when
 * its EMF class is exactly the FormCloseParamsInstance class, and createResolvedValuesContainer
 * supplies the matching FormCloseParamsResolvedValues. produceValueMetadata gets a fresh, empty
 * container and passes it to the inherited createInstanceMd, using FormCloseParamsG5Type as the
 * produced type. fillPropertyMap writes at most one property, the close mode. A value already
 * resolved into the container wins. Otherwise the model value is converted through the
 * produce-time services. When both are null, the property is left out.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormCloseParamsConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormCloseParamsG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.FormCloseModeG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormCloseParamsInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.FormCloseParamsPackage;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Поставщик метейданных экземпляра составного объекта: {@link FormCloseParamsInstance}.
 */
public final class FormCloseParamsInstanceRtMetadataProducer extends BaseObjectComponentRtMetadataProducer implements IValueRtMetadataProducer<FormCloseParamsInstance> {

	/**
	 * Синглтон класса
	 */
	public static final FormCloseParamsInstanceRtMetadataProducer INSTANCE = new FormCloseParamsInstanceRtMetadataProducer();

	/**
	 * The public injectable constructor lets the generated Dagger factory build instances
	 * alongside the shared INSTANCE.
	 */
	@Inject
	public FormCloseParamsInstanceRtMetadataProducer() {
	}

	@Override
	public boolean supports(Object value) {
		// The instanceof check comes before the cast and also turns a null argument into false.
		if (!(value instanceof FormCloseParamsInstance))
			return false;
		final FormCloseParamsInstance instance = (FormCloseParamsInstance) value;
		// This compares EClass identity rather than Java type, so a model object whose eClass
		// differs from the package's FormCloseParamsInstance class is rejected even when it passes
		// instanceof.
		return instance.eClass().equals(FormCloseParamsPackage.eINSTANCE.getFormCloseParamsInstance());
	}

	@Override
	public IResolvedPropertyValues createResolvedValuesContainer() {
		// Each call returns a new container, so resolved values never carry over from one
		// production to the next.
		return new FormCloseParamsResolvedValues();
	}

	@Override
	public void fillPropertyMap(BaseObjectInstance objInstance, EObject container, ObjectValueRtMetadataBuilder builder, IResolvedPropertyValues resolvedValuesContainer, Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Callers must pass a FormCloseParamsInstance and a container made by
		// createResolvedValuesContainer; any other type throws ClassCastException.
		final FormCloseParamsInstance instance = (FormCloseParamsInstance) objInstance;

		final FormCloseParamsResolvedValues resolvedValues = (FormCloseParamsResolvedValues) resolvedValuesContainer;
		IValueRtMetadata resolved;
		Object value;
		resolved = resolvedValues.getResolvedFormCloseMode();
		value = instance.getFormCloseMode();
		// A resolved value takes precedence, and the raw model value is used only when nothing was
		// resolved for the close mode.
		if (resolved != null) {
			builder.addPropertiesMap(FormCloseParamsConstants.FORMCLOSEMODE_PROPERTY_TERM, resolved);
		} else if (value != null) {
			// The EMF feature is found by the term's English name, so this lookup depends on that
			// name matching the model feature.
			final EStructuralFeature fieldFeature = instance.eClass()
					.getEStructuralFeature(FormCloseParamsConstants.FORMCLOSEMODE_PROPERTY_TERM.en());
			// The raw value may be a FormCloseMode value or Auto, and it is checked against the
			// caller's environments and binding policy.
			final IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
					G5TypeSet.typeSet(FormCloseModeG5Type.INSTANCE, AutoG5Type.INSTANCE),
					environments, dataBindingsPolicy);
			builder.addPropertiesMap(FormCloseParamsConstants.FORMCLOSEMODE_PROPERTY_TERM, valueMd);
		}
	}

	@Override
	public void fillEventsMap(BaseObjectInstance objInstance, ObjectValueRtMetadataBuilder builder) {
		final FormCloseParamsInstance instance = (FormCloseParamsInstance) objInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(FormCloseParamsInstance instance, EObject container, EStructuralFeature feature, Set<IG5Type> valueType, Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy, IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// The cast holds because createResolvedValuesContainer always returns a
		// FormCloseParamsResolvedValues. The new container starts empty, so nothing here counts as
		// pre-resolved.
		final FormCloseParamsResolvedValues resolvedValues = (FormCloseParamsResolvedValues) createResolvedValuesContainer();
		return createInstanceMd(instance, FormCloseParamsG5Type.INSTANCE, container, feature, valueType,
				environments, dataBindingsPolicy, resolvedValues, services);
	}
}
