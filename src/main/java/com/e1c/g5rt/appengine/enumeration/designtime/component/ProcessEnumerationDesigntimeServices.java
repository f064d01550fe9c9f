package com.e1c.g5rt.appengine.enumeration.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.enumeration.designtime.internal.EnumerationModelProvider;
import com.e1c.g5rt.appengine.enumeration.designtime.internal.EnumerationRtMetadataProducer;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * <em>Process-scoped contributions</em> to <em>process-level component</em>.
 *
 */
@dagger.Module
@SuppressWarnings("static-method")
public abstract class ProcessEnumerationDesigntimeServices {

	/**
	 * Produces {@link IProjectElementModelProviderPart}.
	 *
	 * @param impl the implementation
	 *
	 * @return The produced {@code IProjectElementModelProviderPart}
	 *
	 * @see com.e1c.g5rt.appengine.enumeration.designtime.internal.EnumerationModelProvider
	 * @category Binds
	 */
	@ProcessScope
	@Binds
	@IntoSet
	abstract IProjectElementModelProviderPart enumModelProvider(EnumerationModelProvider impl);

	/**
	 * Produces {@link
	 * com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer}.
	 *
	 * @param rtMetaddataProducer the producer
	 *
	 * @return The produced {@code IProjectElementRtMetadataProducer}
	 *
	 * @see com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer
	 * @category Binds
	 */
	@ProcessScope
	@Binds
	@IntoSet
	abstract IProjectElementRtMetadataProducer<?, ?, ?>
			enumerationMetadataProducer(EnumerationRtMetadataProducer rtMetaddataProducer);

}
