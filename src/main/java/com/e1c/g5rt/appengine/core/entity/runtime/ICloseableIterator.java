package com.e1c.g5rt.appengine.core.entity.runtime;

import java.util.Iterator;

/**
 * Расширение интерфейса {@link Iterator} для итераторов, которые нуждаются в закрытии, если не
 * произошло обхода до конца.
 *
 * @param <TItem> тип элемента итератора
 */
public interface ICloseableIterator<TItem> extends Iterator<TItem>, AutoCloseable
{
	/**
	 * Освобождение внутренних ресурсов в случае, когда обход не был завершен. Если обход был
	 * завершен полностью, то результат операции не указан.
	 */
	@Override
	void close();
}
