/*
 * Supplies a connection string and an exclusive-access flag.
 */
package com.e1c.g5rt.runtime.core.common.espi;

public interface IConnectionInfoProvider {
	boolean hasExclusiveAccess();
	String getConnectionString();
}
