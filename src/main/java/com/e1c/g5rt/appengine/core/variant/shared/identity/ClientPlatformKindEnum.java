package com.e1c.g5rt.appengine.core.variant.shared.identity;

import com.e1c.g5rt.utils.common.ISerializableEnum;

/**
 * Виды клиентской платформы
 */
public enum ClientPlatformKindEnum
		implements ISerializableEnum
{

	IOS("ios"), ANDROID("android"), WEB("web");

	private final String serializableName;

	/**
	 * Быстрый массив значений, возвращаемых методом {@link #values()}
	 */
	private static final ClientPlatformKindEnum[] CACHED_VALUES = values();

	/**
	 * Аналог {@link #values()}, но без клонирования возвращаемого массика
	 */
	public static ClientPlatformKindEnum[] cachedValues()
	{
		// Returns the shared array itself, so a change made by one caller is seen by every later
		// caller.
		return CACHED_VALUES;
	}

	ClientPlatformKindEnum(String serializableName)
	{
		this.serializableName = serializableName;
	}

	/**
	 * Создает вид клиентского приложения из его представления
	 *
	 * @param presentation Строковое представление
	 * @return null если не удалось найти нужный вид
	 */
	public static ClientPlatformKindEnum fromPresentation(String presentation)
	{
		// Matching ignores case, so "IOS" and "Ios" both give IOS; null or unknown input gives
		// null.
		for (ClientPlatformKindEnum cpk : ClientPlatformKindEnum.values())
		{
			if (cpk.serializableName.equalsIgnoreCase(presentation))
			{
				return cpk;
			}
		}
		return null;
	}

	@Override
	public String getSerializationName()
	{
		return this.serializableName;
	}

}
