/*
 * Answers module-information queries about types by delegating each one to the injected module
 * service. A type spec is first reduced to its qualified name in the default form, so both
 * getModuleInfo overloads end in the same service call, which returns a dependency-tracked modules
 * model. A single shared empty model stands in for types that have no modules. The existence check
 * asks the service for a module descriptor, which refuses server environments.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.ui.xbsl.common.IModuleService;
import com.e1c.g5rt.appengine.ui.xbsl.common.ModuleDescriptor;
import com.e1c.g5rt.appengine.ui.xbsl.common.model.TypeModulesModel;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Поставщик информации о модулях по их типам
 */
@ApplicationScope
public final class ModuleInfoProvider implements IModuleInfoProvider
{

	/**
	 * Built once from six empty immutable lists and handed to every caller of getNoModuleInfo.
	 */
	private static final TypeModulesModel NO_MODULE = new TypeModulesModel(
		Collections.emptyList(),
		Collections.emptyList(),
		Collections.emptyList(),
		Collections.emptyList(),
		Collections.emptyList(),
		Collections.emptyList());

	private final IModuleService moduleService;

	/**
	 * Конструктор.
	 *
	 * @param moduleService Сервис модулей для клиентов.
	 */
	@Inject
	ModuleInfoProvider(IModuleService moduleService)
	{
		this.moduleService = moduleService;
	}

	@Override
	public ModelWithDependencies<ITypeModulesModel> getModuleInfo(G5TypeSpec type,
		ITypeModelFactory.ITypeModelFactoryServices services)
	{
		return getModuleInfo(type.getQNames().inDefault(), services);
	}

	@Override
	public ModelWithDependencies<ITypeModulesModel> getModuleInfo(QName type,
		ITypeModelFactory.ITypeModelFactoryServices services)
	{
		// The service expects value-model factory services, so the type-model services are wrapped
		// before the call.
		return moduleService.getClientModuleInfoWithDependencies(type,
			ITypeModelFactory.wrapToValueModelFactoryServices(services));
	}

	@Override
	public ITypeModulesModel getNoModuleInfo()
	{
		return NO_MODULE;
	}

	@Override
	public boolean hasModuleForType(G5TypeSpec type, CmptSnapshot snapshot)
	{
		ModuleDescriptor moduleDescriptor = moduleService.getModuleDescriptor(type.getQNames().inDefault(), snapshot);
		// True unless the descriptor's environment kind is SERVER.
		return moduleDescriptor.canRequestModuleInfo();
	}
}
