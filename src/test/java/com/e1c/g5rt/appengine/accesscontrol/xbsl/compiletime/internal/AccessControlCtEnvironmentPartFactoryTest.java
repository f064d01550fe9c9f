package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.internal;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import org.junit.jupiter.api.Test;

/**
 * The access-control types are registered for every server environment, so each of them gets their
 * compile-time part.
 */
class AccessControlCtEnvironmentPartFactoryTest
{
	@Test
	void theMobileServerGetsTheAccessControlPart()
	{
		assertSame(AccessControlCtEnvironmentPart.INSTANCE,
				new AccessControlCtEnvironmentPartFactory().createEnvironment(EnvironmentTypes.MOBILE_SERVER, null));
	}
}
