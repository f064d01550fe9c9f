/*
 * Contributes the binary-type metadata producer to the multibound set of system metadata
 * producers, so anything injecting that set receives it along with other contributions.
 */
package com.e1c.g5rt.appengine.binary.designtime.component;

import com.e1c.g5rt.appengine.binary.designtime.internal.BinarySystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISystemRtMetadataProducer;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Defines declarations of process-scoped DesigntimeServices
 */
@dagger.Module
public abstract class ProcessBinaryDesigntimeServices {

	@Binds
	@IntoSet
	@ProcessScope
	abstract ISystemRtMetadataProducer
			systemMetadataProducer(BinarySystemRtMetadataProducer systemMetadataProducer);

}
