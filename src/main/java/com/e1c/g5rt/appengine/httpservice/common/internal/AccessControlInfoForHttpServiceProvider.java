/*
 * Supplies access control data for the HTTP service project type. Both the target and the manager
 * type class are HttpServiceG5ProjectType.TYPE_CLASS, the privileges are the items of
 * HttpServicePrivilegeG5Type, and no privilege grants any view operation. It holds no state, and
 * one instance lives for each process scope.
 */
package com.e1c.g5rt.appengine.httpservice.common.internal;

import com.e1c.g5.treesql.lang.execution.ViewOperation;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.spi.IAccessControlInfoForTypeClassProvider;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceG5ProjectType;
import com.e1c.g5rt.appengine.httpservice.common.HttpServicePrivilegeG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public final class AccessControlInfoForHttpServiceProvider implements IAccessControlInfoForTypeClassProvider
{
	@Inject
	AccessControlInfoForHttpServiceProvider()
	{
	}

	@Override
	public TypeClass<HttpServiceG5ProjectType> getTargetTypeClass()
	{
		return HttpServiceG5ProjectType.TYPE_CLASS;
	}

	@Override
	public TypeClass<HttpServiceG5ProjectType> getManagerTypeClass()
	{
		return HttpServiceG5ProjectType.TYPE_CLASS;
	}

	@Override
	public List<? extends IPrivilege> getPrivileges(G5CompatibilityMode comptMode)
	{
		// The compatibility mode is ignored, so the same privilege list is returned for every
		// mode.
		return HttpServicePrivilegeG5Type.INSTANCE.getItems();
	}

	@Override
	public Set<ViewOperation> getGrantedViewOperations(IPrivilege privilege)
	{
		// Returns an immutable empty set for any privilege passed in, whatever type it comes from.
		return Collections.emptySet();
	}
}
