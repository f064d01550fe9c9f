/*
 * Supplies the predefined project type for the users element. For any compatibility mode it
 * returns an immutable multimap with a single entry. That entry maps the qualified name built from
 * the standard users object name and the project element name to the shared users project type
 * instance.
 */
package com.e1c.g5rt.appengine.users.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IPredefinedProjectTypeProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.UsersConstants;
import com.e1c.g5rt.appengine.core.users.common.types.UsersG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import javax.inject.Inject;

@ProcessScope
public final class UsersPredefinedProjectTypeProvider
	implements IPredefinedProjectTypeProviderPart
{

	@Inject
	UsersPredefinedProjectTypeProvider()
	{
	}

	@Override
	public Multimap<QNames, IG5ProjectType> getTypes(G5CompatibilityMode cmptMode)
	{
		// The cmptMode argument is not read, so every call builds a new but equal single-entry
		// map.
		return ImmutableMultimap.<QNames, IG5ProjectType> builder()
			.put(QNames.create(UsersObjectG5ProjectType.STD_USERS, UsersConstants.PRJ_ELEM_NAME),
				UsersG5ProjectType.INSTANCE)
			.build();
	}

}
