/*
 * Walks a TreeSQL row set, returning each row's first column as a G5RecordKey, and closes that row
 * set only when close() is called. A first column of another type makes next() throw
 * ClassCastException. Removal is not supported.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5.treesql.execution.ITreeSqlRow;
import com.e1c.g5.treesql.execution.ITreeSqlRowSet;
import com.e1c.g5rt.appengine.core.entity.common.G5RecordKey;

import java.util.Iterator;

public class RecordKeyIterator implements ICloseableIterator<G5RecordKey> {

		private final Iterator<ITreeSqlRow> rowIterator;
		private final ITreeSqlRowSet toClose;

		public RecordKeyIterator(ITreeSqlRowSet rowSet) {
				this.rowIterator = rowSet.iterator();
				this.toClose = rowSet;
		}

		@Override
		public void close() {
				toClose.close();
		}

		@Override
		public boolean hasNext() {
				return rowIterator.hasNext();
		}

		@Override
		public G5RecordKey next() {
				return (G5RecordKey) rowIterator.next().get(0);
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}

}
