package com.e1c.g5rt.appengine.commonmodule.designtime.model;

import com.e1c.g5rt.appengine.commonmodule.designtime.model.impl.CommonModuleFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Фабрика метамодельных сущностей, относящихся к типу проекта «общий модуль».
 * 
 * @see CommonModulePackage
 */
public interface CommonModuleFactory extends EFactory
{
	/**
	 * Единственный экземпляр фабрики.
	 */
	CommonModuleFactory eINSTANCE = CommonModuleFactoryImpl.init();

	/**
	 * Создает новый экземпляр сущности типа «опции типа проекта «общий модуль».
	 * 
	 * @return новый экземпляр сущности
	 */
	CommonModuleTypeOptionsDescriptor createCommonModuleTypeOptionsDescriptor();
	
	/**
	 * Создает новый экземпляр сущности типа «модель элемента проекта «общий модуль».
	 * 
	 * @return новый экземпляр сущности
	 */
	CommonModuleDescriptor createCommonModuleDescriptor();

	/**
	 * Возвращает пакет метамодели типа проекта «общий модуль».
	 * 
	 * @return пакет метамодели типа проекта
	 */
	CommonModulePackage getCommonModulePackage();
}
