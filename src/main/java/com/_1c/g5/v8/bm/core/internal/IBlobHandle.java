/*
 * Handle that exposes a blob's namespace, its data store and its fqn string.
 */
package com._1c.g5.v8.bm.core.internal;

public interface IBlobHandle
{

	IBmInternalNamespace getNs();

	IBmInternalNamespaceDataStore getStore();

	String getFqn();

}
