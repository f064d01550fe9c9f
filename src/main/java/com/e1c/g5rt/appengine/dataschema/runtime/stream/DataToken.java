package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;

/**
 * Перечисление типов токенов потока приема и отправки данных
 */
public enum DataToken
{
	/**
	 * NODE_NAME and VALUE_TYPE have no data kind, so isValue() and isScalar() are false for them.
	 */
	NODE_NAME(true, null),
	VALUE_TYPE(true, null),
	MAP_START(true, DataKind.MAP),
	/**
	 * Only the two end tokens have isStart false. They still count as values because they carry a
	 * data kind.
	 */
	MAP_END(false, DataKind.MAP),
	SEQUENCE_START(true, DataKind.SEQUENCE),
	SEQUENCE_END(false, DataKind.SEQUENCE),
	STRING_VALUE(true,  DataKind.STRING),
	NUMBER_VALUE(true,  DataKind.NUMBER),
	BOOLEAN_VALUE(true, DataKind.BOOLEAN),
	BYTES_VALUE(true, DataKind.BYTES),
	UUID_VALUE(true, DataKind.UUID),
	DATE_TIME_VALUE(true, DataKind.DATE_TIME),
	DATE_VALUE(true, DataKind.DATE),
	TIME_VALUE(true, DataKind.TIME),
	DURATION_VALUE(true, DataKind.DURATION),
	INSTANT_VALUE(true, DataKind.INSTANT),
	UNDEFINED_VALUE(true, DataKind.UNDEFINED);

	private final boolean isStart;
	private final DataKind dataKind;

	DataToken(boolean isStart, DataKind dataKind)
	{
		this.isStart = isStart;
		this.dataKind = dataKind;
	}

	/** @return признак того, что этот токен является началом */
	public boolean isStart()
	{
		return isStart;
	}

	/** @return признак того, что этот токен содержит значение */
	public boolean isValue()
	{
		return dataKind != null;
	}

	/** @return признак того, что этот токен содержит примитивное значение */
	public boolean isScalar()
	{
		return dataKind != null && dataKind.isScalar();
	}

	/**
	 * @return тип данных токена, либо null, если токен не содержит значение
	 */
	public DataKind getDataKind()
	{
		return dataKind;
	}
}
