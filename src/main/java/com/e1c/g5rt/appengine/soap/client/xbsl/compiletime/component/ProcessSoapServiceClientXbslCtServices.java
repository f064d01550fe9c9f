/*
 * Dagger module that plugs the SOAP service client into xbsl compile time. It adds three things to
 * the multibound sets of their interfaces: a compile-time environment part factory, a standard
 * types provider part and a type handlers provider part. Each binding is process scoped.
 */
package com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.internal.SoapClientXbslTypesProvider;
import com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.internal.SoapServiceClientCtEnvironmentFactory;
import com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.internal.SoapServiceClientHandlersProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessSoapServiceClientXbslCtServices
{
	@ProcessScope
	@Binds
	@IntoSet
	abstract ICtEnvironmentPartFactory ctEnvironment(SoapServiceClientCtEnvironmentFactory factory);

	@ProcessScope
	@Binds
	@IntoSet
	abstract IStdTypesProviderPart stdTypesProviderPart(SoapClientXbslTypesProvider provider);

	@ProcessScope
	@Binds
	@IntoSet
	abstract ITypeHandlersProviderPart handlersProvider(SoapServiceClientHandlersProvider provider);
}
