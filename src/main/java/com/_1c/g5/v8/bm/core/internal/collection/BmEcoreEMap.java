/*
 * Ecore map base that sends EMF's lazy hash-index build through the overridable ensureConsistency.
 * It also gives subclasses a key-equality hook, which by default is a null-safe equals.
 */
package com._1c.g5.v8.bm.core.internal.collection;

import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EcoreEMap;

/**
 * Base of the EMaps of BM objects: an ecore map whose entry list the subclass supplies, with hooks for
 * key equality and for building the hash index.
 */
public abstract class BmEcoreEMap<K, V>
	extends EcoreEMap<K, V>
{
	private static final long serialVersionUID = 1L;

	protected BmEcoreEMap(EClass entryEClass, Class<?> entryClass, EList<BasicEMap.Entry<K, V>> delegateEList)
	{
		super(entryEClass, entryClass, delegateEList);
	}

	/**
	 * Whether two keys name the same entry.
	 */
	protected boolean checkEquality(Object key1, Object key2)
	{
		// Null matches only null; otherwise equals decides.
		return key1 == null ? key2 == null : key1.equals(key2);
	}

	/**
	 * Builds the hash index of the entries when it does not exist.
	 */
	protected void ensureConsistency()
	{
		// Calls the base method directly, because calling it through the override below would
		// loop. A subclass that overrides this must call super, or the index is never built.
		super.ensureEntryDataExists();
	}

	@Override
	protected void ensureEntryDataExists()
	{
		ensureConsistency();
	}
}
