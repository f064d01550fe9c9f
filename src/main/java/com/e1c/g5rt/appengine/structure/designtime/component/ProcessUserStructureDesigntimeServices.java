/*
 * Registers the user-structure design-time services with Dagger: a project element model provider
 * part and two runtime metadata producers, one for ordinary structures and one for storable
 * structures. Each @Binds maps an implementation to its interface, and @IntoSet adds it to a
 * process-scoped set that consumers inject as a whole.
 */
package com.e1c.g5rt.appengine.structure.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.structure.designtime.internal.UserStorableStructureRtMetadataProducer;
import com.e1c.g5rt.appengine.structure.designtime.internal.UserStructureModelProvider;
import com.e1c.g5rt.appengine.structure.designtime.internal.UserStructureRtMetadataProducer;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public interface ProcessUserStructureDesigntimeServices {

	@ProcessScope
	@Binds
	@IntoSet
	IProjectElementModelProviderPart userStructureModelProvider(UserStructureModelProvider module);

	/**
	 * Both producers go into the same set, because their identical wildcard return types give one
	 * binding key.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	IProjectElementRtMetadataProducer<?, ?, ?> userStructureRtMetadataProducer(UserStructureRtMetadataProducer module);

	@ProcessScope
	@Binds
	@IntoSet
	IProjectElementRtMetadataProducer<?, ?, ?> userStorableStructureRtMetadataProducer(UserStorableStructureRtMetadataProducer module);

}
