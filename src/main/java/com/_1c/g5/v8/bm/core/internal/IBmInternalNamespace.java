/*
 * Engine-side namespace view that adds an int id, an events flag, an engine setter and lookups
 * between its data stores and int store ids.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.core.IBmEngine;
import com._1c.g5.v8.bm.core.IBmNamespace;

import java.util.List;

public interface IBmInternalNamespace extends IBmNamespace
{

	int getId();

	boolean isEventsEnabled();

	void setEngine(IBmEngine engine);

	int getStoreId(IBmInternalNamespaceDataStore ds);

	IBmInternalNamespaceDataStore getStoreById(int id);

	List<IBmInternalNamespaceDataStore> getAllStores();

	/**
	 * Narrows the inherited return type to the internal data store interface.
	 */
	@Override
	IBmInternalNamespaceDataStore getPrimaryStore();

}
