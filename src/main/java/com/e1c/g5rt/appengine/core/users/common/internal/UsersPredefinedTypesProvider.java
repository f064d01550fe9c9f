/*
 * Supplies the users subsystem's predefined project types, keyed by qualified name. getTypes
 * builds an immutable multimap that maps a single key, made from the STD_USERS namespace and the
 * project element name, to both the reference and the object project type singletons. The
 * compatibility mode argument is not read, so every mode gets the same content.
 */
package com.e1c.g5rt.appengine.core.users.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IPredefinedProjectTypeProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.UsersConstants;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.users.common.types.UsersReferenceG5ProjectType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import javax.inject.Inject;

@ProcessScope
public final class UsersPredefinedTypesProvider implements IPredefinedProjectTypeProviderPart
{
	@Inject
	UsersPredefinedTypesProvider()
	{
		super();
	}
	
	@Override
	public Multimap<QNames, IG5ProjectType> getTypes(G5CompatibilityMode cmptMode)
	{
		// The builder keeps both values under the same key in insertion order, first the reference
		// type and then the object type, because a multimap allows several values per key. A new
		// map is built on each call.
		return ImmutableMultimap.<QNames, IG5ProjectType>builder()
				.putAll(QNames.create(UsersObjectG5ProjectType.STD_USERS, UsersConstants.PRJ_ELEM_NAME),
						UsersReferenceG5ProjectType.INSTANCE,
						UsersObjectG5ProjectType.INSTANCE)
				.build();
	}
}
