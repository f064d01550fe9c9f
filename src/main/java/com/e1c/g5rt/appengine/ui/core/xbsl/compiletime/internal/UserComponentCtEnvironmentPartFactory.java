/*
 * Creates a UserComponentCtEnvironmentPart for each requested environment type. Each part receives
 * the injected extender set, the given services, and whether the environment type is any kind of
 * client. The process-scoped factory keeps the single extender set it was constructed with and
 * shares it with every part it creates.
 */
package com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.spi.IUserUiComponentCtMetaObjectExtender;

import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public final class UserComponentCtEnvironmentPartFactory implements ICtEnvironmentPartFactory
{	
	Set<IUserUiComponentCtMetaObjectExtender> metaObjectExtender;

	@Inject
	UserComponentCtEnvironmentPartFactory(Set<IUserUiComponentCtMetaObjectExtender> metaObjectExtender) {
		this.metaObjectExtender = metaObjectExtender;
	}

	@Override
	public ICtEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslCtServices services)
	{
        // Client environments get full component meta objects. All other environments get the
        // component's context meta object instead.
        boolean isClientEnv = EnvironmentTypes.isAnyClient(environmentType);
		return new UserComponentCtEnvironmentPart(services, metaObjectExtender, isClientEnv);
	}
}
