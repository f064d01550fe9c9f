package com.e1c.g5rt.appengine.ui.xbsl.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.ui.xbsl.common.internal.serialization.BslModelSerializationSupport;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Сервисы уровня процесса
 */
@dagger.Module
public interface ProcessUiXbslCommonServices
{

	/**
	 * Предоставляет поддержку сериализации моделей модулей.
	 *
	 * @param bslModelSerializationSupport Поддержка сериализации моделей модулей.
	 * @return Предоставляемая поддержка сериализации моделей модулей.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	IProcessClientServerSupportPart bslModelSerializationSupport(
		BslModelSerializationSupport bslModelSerializationSupport);
}
