/*
 * Supplies the common-module descriptor class as the one model this part contributes to the
 * project element model provider. It holds no state, so the single process-scoped instance can
 * serve every caller.
 */
package com.e1c.g5rt.appengine.commonmodule.designtime.internal;

import com.e1c.g5rt.appengine.commonmodule.designtime.model.CommonModulePackage;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

/**
 * Provides metamodel packages of the current process flow for "common module" project elements development.
 */
@ProcessScope
public final class CommonModuleModelProvider implements IProjectElementModelProviderPart
{
	@Inject
	CommonModuleModelProvider()
	{
	}

	@Override
	public Set<IProjectElementModelProvider.ProjectElementModel> getModels()
	{
		// Wraps the EClass from the package literals as a native descriptor; reading Literals
		// initializes the metamodel package first.
		return Collections.singleton(IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(CommonModulePackage.Literals.COMMON_MODULE_DESCRIPTOR));
	}

}
