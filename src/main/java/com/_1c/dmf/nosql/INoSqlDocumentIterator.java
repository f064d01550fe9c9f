/*
 * Redeclaring close without throws lets try-with-resources use it without a catch.
 */
package com._1c.dmf.nosql;

import java.util.Iterator;

/**
 * Documents found by a NoSQL store query; must be closed.
 */
public interface INoSqlDocumentIterator extends Iterator<INoSqlDocument>, AutoCloseable {

	@Override
	void close();
}
