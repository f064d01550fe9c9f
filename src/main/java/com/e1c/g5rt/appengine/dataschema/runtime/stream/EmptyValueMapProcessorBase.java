package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;

/**
 * Базовая реализация процессора сопоставления,
 * способного обрабатывать тип null.
 */
public abstract class EmptyValueMapProcessorBase<TValue> implements
		IMapProcessor
{
	private final boolean isReaderUseEmptyValue;
	private final boolean isWriterUseEmptyValue;

	/**
	 * Создает базовую реализацию процессора сопоставления.
	 *
	 * @param isReaderUseEmptyValue признак того, что из источника данных
	 *            при чтении передается пустое значение вместо UNDEFINED
	 * @param isWriterUseEmptyValue признак того, что в приемник данных
	 *            при записи требуется передать пустое значение вместо UNDEFINED
	 */
	protected EmptyValueMapProcessorBase(boolean isReaderUseEmptyValue, //
			boolean isWriterUseEmptyValue)
	{
		this.isReaderUseEmptyValue = isReaderUseEmptyValue;
		this.isWriterUseEmptyValue = isWriterUseEmptyValue;
	}

	/**
	 * Undefined input is written as the empty value or as undefined, depending on the writer flag.
	 * When only the reader uses empty values, a read empty value becomes undefined. In every other
	 * case the value is copied as read.
	 */
	@Override
	public void process(IDataProcessor dataProcessor)
	{
		if (DataKind.UNDEFINED == dataProcessor.getNodeState().getDataKind())
		{
			if (isWriterUseEmptyValue)
			{
				writerValue(dataProcessor, getEmptyValue());
			}
			else
			{
				dataProcessor.getWriter().writeUndefined();
			}
		}
		else if (isReaderUseEmptyValue && !isWriterUseEmptyValue)
		{
			TValue value = readValue(dataProcessor);
			// getEmptyValue() must return a non-null value because equals is called on it. A null
			// read value simply fails to match.
			if (getEmptyValue().equals(value))
			{
				dataProcessor.getWriter().writeUndefined();
			}
			else
			{
				writerValue(dataProcessor, value);
			}
		}
		else
		{
			writerValue(dataProcessor, readValue(dataProcessor));
		}
	}

	/** @return значение, воспринимаемое как пустое */
	protected abstract TValue getEmptyValue();

	/**
	 * Записывает значение в приемник данных.
	 *
	 * @param dataProcessor процессор потока данных
	 * @param value значение для записи
	 */
	protected abstract void writerValue(IDataProcessor dataProcessor, TValue value);

	/**
	 * Читает значение из источника данных.
	 *
	 * @param dataProcessor процессор потока данных
	 * @return прочитанное значение
	 */
	protected abstract TValue readValue(IDataProcessor dataProcessor);
}
