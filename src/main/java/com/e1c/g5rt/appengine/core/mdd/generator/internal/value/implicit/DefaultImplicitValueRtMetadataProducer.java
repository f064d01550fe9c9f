/*
 * Supplies an implicit runtime value for any type that declares its own default value, wrapping
 * that value as scalar metadata. supports() accepts a type only when getDefaultValue() is non-null
 * and the serialization support reports that the value can be serialized.
 * produceImplicitValueMetadata then reads the same default again and ignores the environments,
 * diagnostics and services it receives.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.value.implicit;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataSerializationSupport;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;

import javax.inject.Inject;

import lombok.val;

/**
 * Реализация продьюсера неявного рантайм-представления значений по умолчанию.
 */
public final class DefaultImplicitValueRtMetadataProducer implements IImplicitValueRtMetadataProducer {

	private final IRtMetadataSerializationSupport mdSerializationSupport;

	@Inject
	DefaultImplicitValueRtMetadataProducer(IRtMetadataSerializationSupport mdSerializationSupport) {
		this.mdSerializationSupport = mdSerializationSupport;
	}

	@Override
	public boolean supports(IG5Type type) {
		val defaultValue = type.getDefaultValue();
		// Null defaults are rejected first, so canBeSerialized is never asked about null.
		return defaultValue != null && mdSerializationSupport.canBeSerialized(defaultValue);
	}

	@Override
	public IValueRtMetadata produceImplicitValueMetadata(IG5Type type,
			Collection<? extends IEnvironmentType> environments, IDiagnosticRegistrar diagnosticRegistrar,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Relies on supports() having returned true for this type; the value is not checked again
		// here.
		return ScalarValueRtMetadata.of(type.getDefaultValue());
	}
}
