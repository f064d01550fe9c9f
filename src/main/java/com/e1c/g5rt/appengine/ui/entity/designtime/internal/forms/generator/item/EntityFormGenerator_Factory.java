/*
 * Keeps one provider for each EntityFormGenerator constructor dependency and builds a new
 * generator on every get, using the current values from those providers. create wraps a set of
 * providers in a factory, and newInstance builds a generator from plain dependencies.
 */
package com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.item;

import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityService;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;
import com.e1c.g5rt.appengine.ui.auto.designtime.IAutoUiTemplateService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EntityFormGenerator_Factory implements Factory<EntityFormGenerator> {
	private final Provider<IAutoUiTemplateService> templateServiceProvider;

	private final Provider<IClientEntityService> clientEntityServiceProvider;

	private final Provider<IStdFormTypeProvider> stdFormTypeProvider;

	public EntityFormGenerator_Factory(Provider<IAutoUiTemplateService> templateServiceProvider, Provider<IClientEntityService> clientEntityServiceProvider,
	    Provider<IStdFormTypeProvider> stdFormTypeProvider) {
		this.templateServiceProvider = templateServiceProvider;
		this.clientEntityServiceProvider = clientEntityServiceProvider;
		this.stdFormTypeProvider = stdFormTypeProvider;
	}

	/**
	 * No instance is cached, so every call yields a separate generator with its own memoized
	 * template.
	 */
	@Override
	public EntityFormGenerator get() {
		return newInstance(templateServiceProvider.get(), clientEntityServiceProvider.get(), stdFormTypeProvider.get());
	}

	/**
	 * Only stores the given providers; no provider is called until get.
	 */
	public static EntityFormGenerator_Factory create(Provider<IAutoUiTemplateService> templateServiceProvider, Provider<IClientEntityService> clientEntityServiceProvider,
	    Provider<IStdFormTypeProvider> stdFormTypeProvider) {
		return new EntityFormGenerator_Factory(templateServiceProvider, clientEntityServiceProvider, stdFormTypeProvider);
	}

	/**
	 * Passes the dependencies straight to the injected constructor, which is usable without the
	 * providers.
	 */
	public static EntityFormGenerator newInstance(IAutoUiTemplateService templateService, IClientEntityService clientEntityService, IStdFormTypeProvider stdFormTypeProvider) {
		return new EntityFormGenerator(templateService, clientEntityService, stdFormTypeProvider);
	}
}
