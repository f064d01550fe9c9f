/*
 * Holds one IObjectIndexStore per indexed EAttribute, reachable singly or as a map, with start and
 * stop calls.
 */
package com._1c.g5.v8.bm.core.internal;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;

public interface IByAttributeIndexStoreRegistry
{

	IObjectIndexStore getIndexStore(EAttribute attribute);

	Map<EAttribute, IObjectIndexStore> getAllIndexStores();

	void start();

	void stop();

}
