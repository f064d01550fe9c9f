/*
 * Dagger module that adds the SOAP service model provider and runtime metadata producer to
 * process-scoped multibound sets. Any code that injects those sets then picks up SOAP service
 * support.
 */
package com.e1c.g5rt.appengine.soap.service.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.soap.service.designtime.internal.SoapServiceModelProvider;
import com.e1c.g5rt.appengine.soap.service.designtime.internal.SoapServiceRtMetadataProducer;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Модель и производные для SOAP-сервисов.
 */
@dagger.Module
public abstract class ProcessSoapServiceDesigntimeServices
{
	/**
	 * IntoSet adds to a set shared with other modules instead of claiming a single binding, so
	 * their providers remain alongside this one.
	 */
	@IntoSet
	@Binds
	@ProcessScope
	abstract IProjectElementModelProviderPart modelPackages(SoapServiceModelProvider service);

	@Binds
	@IntoSet
	@ProcessScope
	abstract IProjectElementRtMetadataProducer<?, ?, ?> soapServiceMdProducer(SoapServiceRtMetadataProducer producer);
}
