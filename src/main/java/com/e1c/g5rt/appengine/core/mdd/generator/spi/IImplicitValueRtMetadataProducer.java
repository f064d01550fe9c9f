/*
 * Extra producer for metadata values that are given implicitly. supports says whether a value type
 * is handled, and produceImplicitValueMetadata builds value metadata for that type across the
 * given environments. It reports problems to the diagnostic registrar and works through
 * subsystem-scoped produce-time services.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.spi;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.IG5Type;

import java.util.Collection;

/**
 *  Дополнительный Producer для неявно задаваемых значений метаданных.
 */
public interface IImplicitValueRtMetadataProducer {
	boolean supports(IG5Type valueType);

	IValueRtMetadata produceImplicitValueMetadata(
		IG5Type valueType,
		Collection<? extends IEnvironmentType> environments,
		IDiagnosticRegistrar diag,
		IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services);
}
