/*
 * Dagger module that adds the common-module services to two process-scoped multibound sets, one of
 * model provider parts and one of runtime metadata producers. The abstract @Binds methods only map
 * each interface to its implementation, and Dagger builds that implementation through its @Inject
 * constructor.
 */
package com.e1c.g5rt.appengine.commonmodule.designtime.component;

import com.e1c.g5rt.appengine.commonmodule.designtime.internal.CommonModuleModelProvider;
import com.e1c.g5rt.appengine.commonmodule.designtime.internal.CommonModuleRtMetadataProducer;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Модуль со стейтлесс-сервисами для дизайнтайма (над элементом проекта) для типа
 * проекта «общий модуль».
 */
@dagger.Module
public abstract class ProcessCommonModuleDesigntimeServices
{
	@ProcessScope
	@Binds
	@IntoSet
	abstract IProjectElementModelProviderPart modelPackages(CommonModuleModelProvider modelProvider);

	/**
	 * The wildcard type arguments let this producer join a set it shares with producers of other
	 * descriptor types.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	abstract IProjectElementRtMetadataProducer<?, ?, ?> metadataProducer(CommonModuleRtMetadataProducer productRtMetadataProducer);

}
