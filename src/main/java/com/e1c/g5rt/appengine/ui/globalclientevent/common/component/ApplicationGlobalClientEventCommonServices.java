package com.e1c.g5rt.appengine.ui.globalclientevent.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.internal.GlobalClientEventTypeModelFactory;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Модуль сервисов приложения для глобальных клиентских событий.
 */
@dagger.Module
public interface ApplicationGlobalClientEventCommonServices
{
	/**
	 * Фабрика моделей типа глобального клиентского события.
	 *
	 * @param factory - фабрика моделей для типа глобального клиентского события
	 * @return фабрика моделей для типа глобального клиентского события
	 */
	@ApplicationScope
	@Binds
	@IntoSet
	ITypeModelFactoryPart globalClientEventModelFactoryPart(GlobalClientEventTypeModelFactory factory);
}
