/*
 * Builds type models for application project types by wrapping the module info from the injected
 * provider into an ApplicationProjectTypeModel keyed by the type's qualified names. Library
 * project types are accepted by supports, but getTypeModel returns null for them, so callers must
 * treat null as "no model". The dependencies reported with the module info are passed through
 * unchanged next to the new model.
 */
package com.e1c.g5rt.appengine.core.ui.model.common;

import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ApplicationProjectG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.LibraryProjectG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.model.ApplicationProjectTypeModel;
import com.e1c.g5rt.types.G5TypeSpec;

import javax.inject.Inject;

public final class ApplicationProjectTypeModelFactory
		implements ITypeModelFactoryPart
{
	private final IModuleInfoProvider modulesProvider;

	@Inject
	ApplicationProjectTypeModelFactory(IModuleInfoProvider modulesProvider)
	{
		this.modulesProvider = modulesProvider;
	}

	@Override
	public boolean supports(G5TypeSpec typeSpec)
	{
		// Accepts both project kinds, although getTypeModel builds a model only for application
		// projects.
		return typeSpec instanceof ApplicationProjectG5ProjectType || typeSpec instanceof LibraryProjectG5ProjectType;
	}

	@Override
	public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec,
			ITypeModelFactory.ITypeModelFactoryServices services)
	{
		if (typeSpec instanceof LibraryProjectG5ProjectType)
		{
			return null; // no model for library
		}
		// getTypeModel does not re-check supports, so any non-library spec reaching this line is
		// handled as an application project. The module info is fetched first because its
		// dependencies travel with the result.
		ModelWithDependencies<ITypeModulesModel> moduleInfo = modulesProvider.getModuleInfo(typeSpec, services);
		return new ModelWithDependencies<>(
				new ApplicationProjectTypeModel(typeSpec.getQNames(), moduleInfo.getModel()),
				moduleInfo.getDependencies());
	}
}
