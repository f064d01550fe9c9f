package com.e1c.g5rt.appengine.ui.xbsl.common;

import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;

/**
 * Модуль 1C:Предприятия
 * <p>
 * Данная сущность отвечает за получение клиентских модулей.
 */
public interface IModuleService
{
	/**
	 * Возвращает дескриптор для модулей с указанным типом.
	 *
	 * @param type Тип 1C:Предприятия.
	 * @param snapshot Снепшот версии конфигурации.
	 * @return Дескриптор для модулей.
	 */
	ModuleDescriptor getModuleDescriptor(QName type, CmptSnapshot snapshot);

	/**
	 * Возвращает модуль, не отслеживая зависимости.
	 *
	 * @param type Тип 1C:Предприятия.
	 * @param services Сервисы фабрики моделей.
	 * @return Оболочки для модулей
	 */
	ITypeModulesModel getClientModuleInfo(QName type, IValueModelFactory.IValueModelFactoryServices services);

	/**
	 * Возвращает модель описания модулей клиента для указанного типа, отслеживаемую фабрикой.<br>
	 *
	 * @param type Тип 1C:Предприятия.
	 * @param services Сервисы фабрики моделей.
	 * @return Оболочка с моделью модулей и их зависимостями.
	 */
	ModelWithDependencies<ITypeModulesModel> getClientModuleInfoWithDependencies(
		QName type,
		IValueModelFactory.IValueModelFactoryServices services);

	/**
	 * Конвертирует клиентский образ модуля 1С:Предприятия.
	 *
	 * @param image Клиентский образ модуля 1С:Предприятия.
	 * @param services Сервисы фабрики моделей.
	 * @return Клиентский образ модуля 1С:Предприятия.
	 */
	ModuleImage convertClientImage(ModuleImage image, IValueModelFactory.IValueModelFactoryServices services);

}
