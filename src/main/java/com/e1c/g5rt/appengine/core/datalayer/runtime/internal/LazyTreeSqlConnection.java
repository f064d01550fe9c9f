/*
 * Delays creating the real TreeSQL connection until something first needs it. The base class is
 * given getTreeSqlConnection as its supplier, and that method calls the wrapped supplier once and
 * caches the result. close, isClosed and getTransactionId check baseConnection directly so they
 * never cause a connection to be created. Before first use, close does nothing, isClosed returns
 * false and the transaction id is null.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5.treesql.execution.ITreeSqlConnection;
import com.e1c.g5.treesql.execution.TreeSqlConnectionProxyBase;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import java8.util.function.Supplier;

@RequestScope
public final class LazyTreeSqlConnection extends TreeSqlConnectionProxyBase
{	
	private final Supplier<ITreeSqlConnection> connectionSupplier;
	/**
	 * Null until first use and never reset. Access to it is not synchronized.
	 */
	private ITreeSqlConnection baseConnection = null;
	
	public LazyTreeSqlConnection(
			Supplier<ITreeSqlConnection> connectionSupplier
	) {
		this.connectionSupplier = connectionSupplier;
		// Routes every connection access in the base class through the caching getter.
		super.setConnectionSupplier(this::getTreeSqlConnection);
	}
	
	private ITreeSqlConnection getTreeSqlConnection() {
		if (baseConnection == null) {
			baseConnection = connectionSupplier.get();
		}
		return baseConnection;
	}
	
	@Override
	public void close() {
		// Checking the field instead of calling the getter avoids opening a connection only to
		// close it.
		if (baseConnection != null) {
			getTreeSqlConnection().close();
		}
	}
	
	@Override
	public boolean isClosed() {
		return (baseConnection != null) && getTreeSqlConnection().isClosed();
	}
	
	@Nullable
	@Override
	public String getTransactionId() {
		if (baseConnection != null) {
			return getTreeSqlConnection().getTransactionId();
		} else {
			return null;
		}
	}
}
