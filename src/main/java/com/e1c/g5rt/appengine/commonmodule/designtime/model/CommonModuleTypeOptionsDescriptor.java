package com.e1c.g5rt.appengine.commonmodule.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.model.TypeNameHolder;

import org.eclipse.emf.common.util.EList;

/**
 * Опции типа проекта «общий модуль».
 */
public interface CommonModuleTypeOptionsDescriptor extends IBmObject
{
	/**
	 * Возвращает список контрактов, реализуемых элементом проекта.
	 * 
	 * @return список контрактов
	 */
	EList<TypeNameHolder> getContracts();

}
