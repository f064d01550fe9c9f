/*
 * Supplies the email standard types. The main types from EmailTypesProvider are registered for the
 * server only, while its enumeration types and the email-address type go to every environment. The
 * compatibility mode is passed through to the provider for both lists.
 */
package com.e1c.g5rt.appengine.appliedobjects.common.any.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appliedobjects.email.common.EmailAddressG5Type;
import com.e1c.g5rt.appliedobjects.email.common.api.EmailTypesProvider;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

@ProcessScope
public final class EmailEnvironmentStdTypesProvider implements IStdTypesProviderPart
{
	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode)
	{
		// Unlike StdTypeProviderAdapter, this adds no annotation types, and it adds the
		// email-address type separately so that it is keyed to all environments.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer() //
			.addTypes(IServerEnvironmentType.class, EmailTypesProvider.INSTANCE.getTypes(cmptMode)) //
			.addTypes(IEnvironmentType.class, EmailTypesProvider.INSTANCE.getEnumerationTypes(cmptMode)) //
			.addTypes(IEnvironmentType.class, EmailAddressG5Type.INSTANCE) //
		;
	}
}
