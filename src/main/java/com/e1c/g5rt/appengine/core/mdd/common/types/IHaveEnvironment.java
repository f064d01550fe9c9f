package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;

/**
 * Обозначает то, что у данного типа есть информация о возможном окружении.
 */
public interface IHaveEnvironment
{
	/**
	 * Возвращает признак серверного и/или клиентского окружений для типа.
	 *
	 * @return Признак серверного и/или клиентского окружений.
	 */
	public EnvironmentKind getEnvironmentKind();
}
