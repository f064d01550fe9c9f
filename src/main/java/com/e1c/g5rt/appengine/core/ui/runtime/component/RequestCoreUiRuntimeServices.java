/*
 * Dagger module of request-scoped UI services: it binds the client-server serialization interface
 * to RequestSerializationService and builds the value model factory services from the request's
 * metadata snapshot, localization services and metadata resolver.
 */
package com.e1c.g5rt.appengine.core.ui.runtime.component;

import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringValueResolver;
import com.e1c.g5rt.appengine.core.mdd.common.localization.IRuntimeLocalizationLanguageSupplier;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.ui.common.ValueModelFactoryServices;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.runtime.IClientServerSerializationService;
import com.e1c.g5rt.appengine.core.ui.runtime.internal.RequestSerializationService;

import dagger.Binds;
import dagger.Provides;

/** Сервисы запроса, необходимые ядру UI. */
@dagger.Module
public interface RequestCoreUiRuntimeServices
{
	/**
	 * Callers asking for IClientServerSerializationService get RequestSerializationService; with
	 * the request scope one instance, and so one lazily built dependency bundle, serves each
	 * request.
	 */
	@RequestScope
	@Binds
	IClientServerSerializationService clientServerSerializationService(RequestSerializationService service);

	/**
	 * Scoped per request, so the four inputs are resolved once and the same
	 * ValueModelFactoryServices instance is handed to every consumer within that request.
	 */
	@RequestScope
	@Provides
	static IValueModelFactory.IValueModelFactoryServices valueModelFactoryServices(CmptSnapshot snapshot,
			ILocalizedStringValueResolver localizedStringValueResolver, IRuntimeLocalizationLanguageSupplier languageSupplier,
			IRtMetadataResolver mdResolver)
	{
		return new ValueModelFactoryServices(snapshot, localizedStringValueResolver, languageSupplier, mdResolver);
	}
}
