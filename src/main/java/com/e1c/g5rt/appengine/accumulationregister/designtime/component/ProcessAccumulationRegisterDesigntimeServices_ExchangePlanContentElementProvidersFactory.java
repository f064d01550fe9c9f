/*
 * Turns the injected exchange plan content provider into the map value for the module's
 * exchangePlanContentElementProviders binding. Unlike the no-argument generator factories, this
 * factory holds a Provider, so create() builds a new factory each time instead of sharing one.
 * get() asks that Provider for the concrete instance, hands it to the module method, and checks
 * that the result is not null.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.component;

import com.e1c.g5rt.appengine.accumulationregister.designtime.AccumulationRegisterExchangePlanContentElementDesigntimeProvider;
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanContentElementDesigntimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Автоматически сгенерированный класс. Не предполагается ручное его создание или измнение!!!
 */
@ScopeMetadata( "com.e1c.g5rt.appengine.core.commons.di.ProcessScope" )
@QualifierMetadata
@DaggerGenerated
public final class ProcessAccumulationRegisterDesigntimeServices_ExchangePlanContentElementProvidersFactory
		implements Factory<IExchangePlanContentElementDesigntimeProvider>
{
	/**
	 * Source of the concrete provider. It is called on every get(), so whether the same object
	 * comes back depends on how this Provider is scoped.
	 */
	private final Provider<AccumulationRegisterExchangePlanContentElementDesigntimeProvider> providerProvider;

	public ProcessAccumulationRegisterDesigntimeServices_ExchangePlanContentElementProvidersFactory( Provider<AccumulationRegisterExchangePlanContentElementDesigntimeProvider> providerProvider )
	{
		this.providerProvider = providerProvider;
	}

	@Override
	public IExchangePlanContentElementDesigntimeProvider get()
	{
		// The Provider is consulted lazily here rather than in the constructor, so the concrete
		// provider is only built when the map value is first requested.
		return exchangePlanContentElementProviders( providerProvider.get() );
	}

	/**
	 * Returns a new factory each call because each one keeps its own Provider reference.
	 */
	public static ProcessAccumulationRegisterDesigntimeServices_ExchangePlanContentElementProvidersFactory create( Provider<AccumulationRegisterExchangePlanContentElementDesigntimeProvider> providerProvider )
	{
		return new ProcessAccumulationRegisterDesigntimeServices_ExchangePlanContentElementProvidersFactory(
				providerProvider );
	}

	public static IExchangePlanContentElementDesigntimeProvider exchangePlanContentElementProviders(
			AccumulationRegisterExchangePlanContentElementDesigntimeProvider provider )
	{
		// The module method returns its argument unchanged, so a null from the Provider surfaces
		// here as a NullPointerException.
		return Preconditions.checkNotNullFromProvides( ProcessAccumulationRegisterDesigntimeServices
				.exchangePlanContentElementProviders( provider ) );
	}
}
