/*
 * Builds the system-level runtime metadata to write for a given compatibility mode, taking no
 * project or element descriptor.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.spi;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

/**
 * Службы загрузки системных метаданных.
 */
@ProcessScope
public interface ISystemRtMetadataProducer {
	RtMetadataToWrite produceMetadata(G5CompatibilityMode cmptMode);
}
