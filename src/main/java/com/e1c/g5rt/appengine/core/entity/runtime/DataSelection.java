/*
 * Wraps a subclass-supplied iterator so the selection can be walked only once, and closes itself
 * as soon as the last item has been read. Database errors during the walk that are marked
 * recoverable are rethrown as DataSelectionException.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5.datalayer.misc.FakeMutableIterator;
import com.e1c.g5.datalayer.misc.TreeSqlG5Exception;
import com.e1c.g5rt.appengine.core.entity.common.DataSelectionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.vals.IG5AutoCloseable;

import java.util.Iterator;
import java.util.function.Supplier;

/**
 * Выборка данных, которую можно обойти только один раз; по окончании обхода выборка закрывается.
 */
public abstract class DataSelection<TItem> implements IG5Iterable<TItem>, IG5AutoCloseable {

	private final IG5Type type;
	private Iterator<TItem> iterator = null;

	public DataSelection(G5TypeSet itemsType) {
		type = DataSelectionG5Type.of(itemsType);
	}

	@Override
	public IG5Type getG5Type() {
		return type;
	}

	@Override
	public Iterator<TItem> iterator() {
		// A second call to iterator throws, even if the first walk was left unfinished.
		if (iterator != null) {
			throw new DataSelectionException(IMessageList.Messages.data_selection_can_be_iterated_only_once());
		}
		iterator = getIterator();

		return new FakeMutableIterator<>(new CloseOnLastIteratorWrapper());
	}

	protected abstract Iterator<TItem> getIterator();

	private class CloseOnLastIteratorWrapper implements Iterator<TItem> {

		@Override
		public boolean hasNext() {
			return doWithCatch(() -> {
				if (isClosed()) {
					return false;
				}
				boolean result = iterator.hasNext();
				if (!result) {
					close();
				}
				return result;
			});
		}

		@Override
		public TItem next() {
			hasNext();
			TItem result = doWithCatch(() -> {
				return iterator.next();
			});
			// For a two-item selection, the second call to next already closes the selection,
			// before the caller's own hasNext runs.
			hasNext(); // проверим признак "последнего" объекта, это запомнит что итератор закончился
			return result;
		}
	}

	/**
	 * A non-recoverable TreeSqlG5Exception, and any other exception, passes through unchanged.
	 */
	private static <TResult> TResult doWithCatch(Supplier<TResult> block) {
		try {
			return block.get();
		} catch (TreeSqlG5Exception ex) {
			if (ex.isRecoverable()) {
				throw new DataSelectionException(ex.getMessage(), ex);
			} else {
				throw ex;
			}
		}
	}

}
