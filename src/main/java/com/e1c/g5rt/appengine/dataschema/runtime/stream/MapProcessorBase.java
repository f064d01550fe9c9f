package com.e1c.g5rt.appengine.dataschema.runtime.stream;

/** Базовый обработчик словаря. */
public abstract class MapProcessorBase implements IMapProcessor {

	@Override
	public void process(IDataProcessor dataProcessor) {
		// The order is start, entries, end. If processMapEntries throws, processMapEnd is not
		// called.
		dataProcessor.processMapStart();
		processMapEntries(dataProcessor);
		dataProcessor.processMapEnd();
	}

	/**
	 * Выполняют обработку элементов словаря.
	 *
	 * @param dataProcessor Обработчик данных
	 */
	protected abstract void processMapEntries(IDataProcessor dataProcessor);

}
