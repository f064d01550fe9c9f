package com.e1c.g5rt.appengine.ui.globalclientevent.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.rtmetadata.GlobalClientEventCommonMdModule;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.types.GlobalClientEventTypesFactory;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Сервис типовых методов фабрики типа клиентского события.
 */
@dagger.Module(includes = GlobalClientEventCommonMdModule.class)
public interface MetadataGlobalClientEventCommonServices
{
	/**
	 * Фабрика типов глобального клиентского события.
	 *
	 * @param factory фабрика типов глобального клиентского события.
	 * @return части фабрик типов глобального клиентского события для multibinding.
	 */
	@Binds
	@IntoSet
	IProjectTypeFactoryPart globalClientEventConfigurationTypeFactoryPart(GlobalClientEventTypesFactory factory);
}
