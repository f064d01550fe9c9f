package com.e1c.g5rt.appengine.ui.xbsl.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.ui.xbsl.common.IModuleService;
import com.e1c.g5rt.appengine.ui.xbsl.common.internal.ModuleInfoProvider;
import com.e1c.g5rt.appengine.ui.xbsl.common.internal.ModuleService;

import dagger.Binds;

/**
 * Обеспечивает сервисы уровня приложения для клиентских модулей
 */
@dagger.Module
public interface ApplicationUiXbslCommonServices
{

	/**
	 * Предоставляет поставщика информации о модулях.
	 *
	 * @param moduleInfoProvider Поставщик информации о модулях.
	 * @return Предоставляемый поставщик информации о модулях
	 */
	@ApplicationScope
	@Binds
	IModuleInfoProvider moduleInfoProvider(ModuleInfoProvider moduleInfoProvider);

	/**
	 * Предоставляет сервис по работе с клиентскими модулями в целом
	 *
	 * @param moduleService Сервис по работе с клиентскими модулями в целом
	 * @return Предоставляемый сервис
	 */
	@ApplicationScope
	@Binds
	IModuleService moduleService(ModuleService moduleService);

}
