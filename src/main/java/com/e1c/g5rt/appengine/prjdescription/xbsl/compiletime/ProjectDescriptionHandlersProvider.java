/*
 * Supplies compile-time type handlers for application project types: for such a type it returns
 * one handler built from COMPUTE_SYSTEM_ACCESS_PERMISSIONS, and null for any other type. Mobile
 * applications get null whatever the type. The mobile flag comes from the injected
 * ApplicationInfo, and one instance is shared per process.
 */
package com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessPermissionG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ApplicationProjectG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;

import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

@ProcessScope
public final class ProjectDescriptionHandlersProvider implements ITypeHandlersProviderPart
{
	/**
	 * No-argument function with a null owner, named by the access-control term, whose result type
	 * is a readable collection of access permissions.
	 */
	public static final BslCtMetaFunction COMPUTE_SYSTEM_ACCESS_PERMISSIONS =
		new BslCtMetaFunction(null,
			AccessControlCommonConstants.COMPUTE_SYSTEM_ACCESS_PERMISSIONS_NAME_TERM,
			ReadableCollectionG5Type.of(AccessPermissionG5Type.INSTANCE).asTypeSet(),
			Collections.emptyList());
	
	private final ApplicationInfo appInfo;
	
	@Inject
	ProjectDescriptionHandlersProvider(ApplicationInfo appInfo)
	{
		this.appInfo = appInfo;
	}
	
	@Override
	public Collection<TypeHandlerInfo> getHandlers(IG5ExtendableType type, IRtMetadataProvider mdProvider,
		G5CompatibilityMode cmptMode)
	{
		// No handlers are provided for mobile applications
		if (appInfo.isMobile()) return null;
		// Only application project types qualify; every other type gets null, the same result as
		// the mobile case.
		if (type instanceof ApplicationProjectG5ProjectType)
		{
			return Collections.singletonList(
				TypeHandlerInfo.builder(COMPUTE_SYSTEM_ACCESS_PERMISSIONS).build());
		}
		return null;
	}
	
}
