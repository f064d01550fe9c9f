/*
 * Dagger module that adds the virtual table model provider and runtime metadata producer to the
 * process-scoped multibound sets of IProjectElementModelProviderPart and
 * IProjectElementRtMetadataProducer. Code that injects those sets then receives the virtual table
 * contributions alongside any others.
 */
package com.e1c.g5rt.appengine.virtualtable.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.virtualtable.designtime.internal.VirtualTableModelProvider;
import com.e1c.g5rt.appengine.virtualtable.designtime.internal.VirtualTableRtMetadataProducer;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class ProcessVirtualTableDesigntimeServices {

	@Binds
	@IntoSet
	@ProcessScope
	abstract IProjectElementModelProviderPart modelPackages(VirtualTableModelProvider virtualTableModelProvider);
	
	/**
	 * The wildcard type arguments let this producer join a set that holds producers of differing
	 * element types.
	 */
	@Binds
	@IntoSet
	@ProcessScope
	abstract IProjectElementRtMetadataProducer<?, ?, ?> virtualTableMetadataProducer(VirtualTableRtMetadataProducer virtualTableMetadataProducer);
	
};
