/*
 * Supplies predefined access-key project types through IPredefinedProjectTypeProviderPart. Each
 * getTypes call builds a new immutable multimap with four keys. All keys are in the
 * STD_ACCESSCONTROL namespace, and each is made of an English and a Cyrillic name. Every key maps
 * to all types of one pack: the user, everyone, authenticated or admin access-key pack.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types.predefined;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IPredefinedProjectTypeProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import javax.inject.Inject;

@ProcessScope
public class AccessKeysTypeProviderPart implements IPredefinedProjectTypeProviderPart
{
	@Inject
	AccessKeysTypeProviderPart()
	{
	}

	@Override
	public Multimap<QNames, IG5ProjectType> getTypes(G5CompatibilityMode cmptMode)
	{
		// putAll adds one entry per type from getAllTypes under the same key, and callers cannot
		// change the built multimap.
		return ImmutableMultimap.<QNames, IG5ProjectType> builder()
				.putAll(
						QNames.create(AccessControlCommonConstants.STD_ACCESSCONTROL, "UserAccessKey", //$NON-NLS-1$
								"КлючДоступаПользователя"), //$NON-NLS-1$
						UserAccessKeyTypesPack.INSTANCE.getAllTypes())
				.putAll(
						QNames.create(AccessControlCommonConstants.STD_ACCESSCONTROL, "AccessKeyForEveryone", //$NON-NLS-1$
								"КлючДоступаДляВсех"), //$NON-NLS-1$
						AccessKeyForEveryoneTypesPack.INSTANCE.getAllTypes())
				.putAll(
						QNames.create(AccessControlCommonConstants.STD_ACCESSCONTROL,
								"AccessKeyForAuthenticated", //$NON-NLS-1$
								"КлючДоступаДляАутентифицированных"), //$NON-NLS-1$
						AccessKeyForAuthenticatedTypesPack.INSTANCE.getAllTypes())
				.putAll(
						QNames.create(AccessControlCommonConstants.STD_ACCESSCONTROL, "AccessKeyForAdmin", //$NON-NLS-1$
								"КлючДоступаДляАдминистратора"), //$NON-NLS-1$
						AccessKeyForAdminTypesPack.INSTANCE.getAllTypes())
				.build();
	}
}
