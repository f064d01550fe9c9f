/*
 * Builds value metadata for one kind of value. supports tests a raw object. produceValueMetadata
 * receives the value typed as IT, with its EMF container and feature, the expected types,
 * environments, binding policy and subsystem-scoped services, and may return null.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.spi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Построитель метаданных значений.
 *
 * @param <IT> тип значения
 */
public interface IValueRtMetadataProducer<IT> {

	boolean supports(Object valueIn);

	@Nullable
	IValueRtMetadata produceValueMetadata(
			IT value,
			EObject container, EStructuralFeature feature,
			Set<IG5Type> valueType,
			Collection<? extends IEnvironmentType> environments,
			DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services);
}
