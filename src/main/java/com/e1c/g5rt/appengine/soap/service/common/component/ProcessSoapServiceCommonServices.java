/*
 * Dagger module that adds the SOAP service standard types provider and the SOAP service access
 * control info provider to their multibound sets. Both bindings are process scoped, so each
 * process-scoped component creates one instance of each and reuses it.
 */
package com.e1c.g5rt.appengine.soap.service.common.component;

import com.e1c.g5rt.appengine.core.accesscontrol.common.spi.IAccessControlInfoForTypeClassProvider;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.soap.service.common.internal.AccessControlInfoForSoapServiceProvider;
import com.e1c.g5rt.appengine.soap.service.common.internal.SoapServicesStdTypesProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
abstract public class ProcessSoapServiceCommonServices {

	@Binds
	@ProcessScope
	@IntoSet
	abstract IStdTypesProviderPart stdTypesProvider(SoapServicesStdTypesProvider provider);

	/**
	 * The annotation order differs from the binding above, but Dagger does not depend on
	 * annotation order.
	 */
	@Binds
	@IntoSet
	@ProcessScope
	abstract IAccessControlInfoForTypeClassProvider privilegeSetProvider(AccessControlInfoForSoapServiceProvider provider);

}
