/*
 * Loads localization metadata from a localized-strings descriptor. Every implementation must
 * provide collectMetadata. Providing produceMetadata is optional.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.spi;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.model.LocalizedStringsLocalizationDescriptor;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

/**
 * Службы загрузки метаданных локализации.
 */
@ProcessScope
public interface ILocalizationRtMetadataProducer extends IRtMdProducer {

	public void collectMetadata(LocalizedStringsLocalizationDescriptor lsDescriptor, ICollectTimeServices services);

	/**
	 * By default this refuses with UnsupportedOperationException, and the message names the
	 * concrete class. A producer that writes localization metadata must override it.
	 */
	public default void produceMetadata(
			RtMetadataPath path,
			LocalizedStringsLocalizationDescriptor lsDescriptor,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		throw new UnsupportedOperationException(
				"Not implemented in " + this.getClass().getName());
	}
}
