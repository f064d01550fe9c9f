/*
 * Supplies access-control information for SOAP service project types. The same
 * SoapServiceG5ProjectType type class is reported as both the target and the manager. The
 * privilege list is the item list of the shared SoapServicePrivilegeG5Type instance, whatever the
 * compatibility mode, and no privilege grants any view operation.
 */
package com.e1c.g5rt.appengine.soap.service.common.internal;

import com.e1c.g5.treesql.lang.execution.ViewOperation;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.spi.IAccessControlInfoForTypeClassProvider;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.soap.service.common.types.SoapServiceG5ProjectType;
import com.e1c.g5rt.appengine.soap.service.common.types.SoapServicePrivilegeG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public class AccessControlInfoForSoapServiceProvider implements IAccessControlInfoForTypeClassProvider
{
	@Inject
	AccessControlInfoForSoapServiceProvider()
	{

	}

	@Override
	public TypeClass<SoapServiceG5ProjectType> getTargetTypeClass()
	{
		return SoapServiceG5ProjectType.TYPE_CLASS;
	}

	@Override
	public TypeClass<SoapServiceG5ProjectType> getManagerTypeClass()
	{
		return SoapServiceG5ProjectType.TYPE_CLASS;
	}

	@Override
	public List<? extends IPrivilege> getPrivileges(G5CompatibilityMode comptMode)
	{
		return SoapServicePrivilegeG5Type.INSTANCE.getItems();
	}

	@Override
	public Set<ViewOperation> getGrantedViewOperations(IPrivilege privilege)
	{
		// Every privilege, including one this provider never listed, maps to the same empty
		// immutable set, so none of these privileges adds a view operation.
		return Collections.emptySet();
	}

}
