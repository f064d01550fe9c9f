/*
 * Dagger module for the mobile variant: it adds one process-scoped secret view producer, built
 * with the user-reference flag set to false, to the set of system metadata producers.
 */
package com.e1c.g5rt.appengine.security.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISystemRtMetadataProducer;
import com.e1c.g5rt.appengine.security.designtime.SecretProcessViewsProducer;

import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Механизм формирования представлений таблиц шифрования секретов.
 *
 */
@dagger.Module
public class ProcessSecretDesigntimeMobileServices {

	@ProcessScope
	@Provides
	@IntoSet
	public ISystemRtMetadataProducer systemMetadataProducer() {
		return new SecretProcessViewsProducer(false);
	}
}
