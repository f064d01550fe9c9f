package com.e1c.g5rt.appengine.ui.xbsl.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;

/**
 * Дескриптор для модулей
 */
public final class ModuleDescriptor
{
	private final IG5ProjectType ownerType;
	private final EnvironmentKind environmentKind;

	/**
	 * Конструктор
	 *
	 * @param ownerType тип владельца модуля
	 * @param environmentKind тип окружения
	 */
	public ModuleDescriptor(IG5ProjectType ownerType, EnvironmentKind environmentKind)
	{
		this.ownerType = ownerType;
		this.environmentKind = environmentKind;
	}

	/**
	 * Возвращает тип владельца модуля
	 *
	 * @return тип владельца модуля
	 */
	public IG5ProjectType getOwnerType()
	{
		return ownerType;
	}

	/**
	 * Можно ли запрашивать информацию о модуле
	 *
	 * @return true - если можно
	 */
	public boolean canRequestModuleInfo()
	{
		// Only the SERVER environment is refused; every other environment kind allows module info
		// to be requested.
		return environmentKind != EnvironmentKind.SERVER;
	}

	/**
	 * Можно ли запрашивать функциональность вызова из модуля
	 *
	 * @return true - если можно
	 */
	public boolean canRequestToMakeCall()
	{
		// This uses the same rule as canRequestModuleInfo, so as written the two answers always
		// agree.
		return environmentKind != EnvironmentKind.SERVER;
	}
}
