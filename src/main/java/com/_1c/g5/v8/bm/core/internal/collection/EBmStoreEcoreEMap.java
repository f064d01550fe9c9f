package com._1c.g5.v8.bm.core.internal.collection;

import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.bm.core.internal.IBmInternalTransaction;

import java.util.Map;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Implementation of an ecore EMap whose entries are stored in EStore. All entries are kept in one EList.
 * 
 */
public final class EBmStoreEcoreEMap
	extends BmEcoreEMap<Object, Object>
{

	private static final long serialVersionUID = 1L;

	// BM persistence support
	private BmObject bmObject;

	/**
	 * Simple constructor.
	 * 
	 * @param ownerObject object that owns data (storage mechanism)
	 * @param entryEClass EClass that explain content model (entryEClass.getEStructuralFeatures())
	 * @param explanationFeature EStructuralFeature that is a model of this data
	 */
	public EBmStoreEcoreEMap(BmObject ownerObject, EClass entryEClass,
			EStructuralFeature explanationFeature)
	{
		// No delegate list is passed here. It is assigned right after, because it needs the owner
		// object and the feature.
		super(entryEClass, BasicEMap.Entry.class, null);

		this.bmObject = ownerObject;
		// Entries live in an EStore-backed list. Its hooks keep this map's hash index in step with
		// every change to that list.
		this.delegateEList =
			new BmBasicEStoreEList<BasicEMap.Entry<Object, Object>>(ownerObject, explanationFeature)
			{

				private static final long serialVersionUID = 1L;

				@Override
				protected void didAdd(int index, BasicEMap.Entry<Object, Object> newObject)
				{
					// doPut only counts the entry while entryData is null. It places the entry in
					// a bucket once the index exists.
					EBmStoreEcoreEMap.this.doPut(newObject);
				}

				@Override
				protected void didSet(int index, BasicEMap.Entry<Object, Object> newObject,
						BasicEMap.Entry<Object, Object> oldObject)
				{
					// A replacement is a removal of the old entry followed by an addition of the
					// new one, so the index never holds both.
					didRemove(index, oldObject);
					didAdd(index, newObject);
				}

				@Override
				protected void didRemove(int index, BasicEMap.Entry<Object, Object> oldObject)
				{
					EBmStoreEcoreEMap.this.doRemove(oldObject);
				}

				@Override
				protected void didClear(int size, Object[] oldObjects)
				{
					EBmStoreEcoreEMap.this.doClear();
				}

				@Override
				protected void didMove(int index, BasicEMap.Entry<Object, Object> movedObject,
						int oldIndex)
				{
					EBmStoreEcoreEMap.this.doMove(movedObject);
				}

				@Override
				protected boolean hasInverse()
				{
					return true;
				}

				@Override
				protected EObject resolveProxy(EObject eObject)
				{
					return eObject.eIsProxy() ? owner.eResolveProxy((InternalEObject) eObject)
						: eObject;
				}

			};
		// size starts from the stored list. entryData stays null until the first lookup builds it.
		this.size = this.delegateEList.size();
	}

	@Override
	protected void didClear(BasicEList<BasicEMap.Entry<Object, Object>>[] oldEntryData)
	{
		// Entries are detached only while the owner is in a transaction. Without one, nothing
		// happens.
		IBmInternalTransaction transaction = bmObject.bmGetTransaction();

		if (oldEntryData != null && transaction != null)
		{
			for (BasicEList<BasicEMap.Entry<Object, Object>> list : oldEntryData)
			{
				if (list != null)
				{
					for (BasicEMap.Entry<Object, Object> e : list)
					{
						if (e != null)
						{
							transaction.detachContainedObject((IBmObject) e);
						}
					}
				}
			}
		}
	}

	@Override
	protected void didRemove(BasicEMap.Entry<Object, Object> entry)
	{
		IBmInternalTransaction transaction = bmObject.bmGetTransaction();

		if (transaction != null)
		{
			transaction.detachContainedObject((IBmObject) entry);
		}
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * If the value is a {@link Map}, this map is cleared and all entries of the value are put into it.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void set(Object value)
	{
		synchronized (this)
		{
			// Dropping the index makes ensureConsistency() rebuild it from delegateEList on the
			// next access.
			entryData = null;
			if (value instanceof Map)
			{
				// Put everything that has came
				super.clear();
				Map<Object, Object> mapValue = (Map<Object, Object>) value;
				putAll(mapValue);
			}
			else
			{
				((EStructuralFeature.Setting) delegateEList).set(value);
			}
			// size is taken from the stored list, whichever branch ran.
			size = delegateEList.size();
		}
	}

	@Override
	public boolean containsKey(Object key)
	{
		synchronized (this)
		{
			ensureConsistency();
			if (size() > 0)
			{
				int hash = hashOf(key);
				int index = indexOf(hash);
				int entryIndex = entryIndexForKey(index, hash, key);
				if (entryIndex != -1)
				{
					return true;
				}
				URI key2Uri = getKeyProxyURI(key);
				if (key2Uri != null)
				{
					hash = key2Uri.hashCode();
					index = indexOf(hash);
					entryIndex = entryIndexForKey(index, hash, key);
					return entryIndex != -1;
				}
			}
			return false;
		}
	}

	@Override
	public Object get(Object key)
	{
		BasicEMap.Entry<Object, Object> entry = getEntryByKey(key);
		if (entry == null)
		{
			return null;
		}
		return resolve(key, entry.getValue());
	}

	@Override
	public Object removeKey(Object key)
	{
		synchronized (this)
		{
			ensureConsistency();
			if (size() == 0)
			{
				return null;
			}

			int hash = hashOf(key);
			int index = indexOf(hash);
			BasicEMap.Entry<Object, Object> entry = entryForKey(index, hash, key);
			if (entry != null)
			{
				return returnRemoveKeyResult(entry);
			}
			URI proxy = getKeyProxyURI(key);
			if (proxy != null)
			{
				int phash = proxy.hashCode();
				int pindex = indexOf(phash);
				entry = entryForKey(pindex, hash, proxy);
				if (entry != null)
				{
					return returnRemoveKeyResult(entry);
				}
			}
		}
		return null;
	}

	/**
	 * Get entry by key within one synchronized section.
	 * 
	 * @param key the key to search.
	 * @return result, entry
	 */
	private BasicEMap.Entry<Object, Object> getEntryByKey(Object key)
	{
		synchronized (this)
		{
			ensureConsistency();
			if (size() > 0)
			{
				int hash = hashOf(key);
				int index = indexOf(hash);
				BasicEMap.Entry<Object, Object> entry = entryForKey(index, hash, key);
				if (entry != null)
				{
					return entry;
				}

				URI proxy = getKeyProxyURI(key);
				if (proxy != null)
				{
					int phash = proxy.hashCode();
					int pindex = indexOf(phash);
					entry = entryForKey(pindex, hash, key);
					if (entry != null)
					{
						return entry;
					}
				}
			}
		}
		return null;
	}

	private Object returnRemoveKeyResult(BasicEMap.Entry<Object, Object> entry)
	{
		Object result = entry.getValue();
		// If a containment reference, need to copy to not became a container yet. This will provide
		// a way to get out of map something that is removed
		if (entry instanceof EObject)
		{
			// The entry's value feature is looked up by the name "value". Only containment values
			// are copied.
			EStructuralFeature value = ((EObject) entry).eClass().getEStructuralFeature("value"); //$NON-NLS-1$
			if (value != null)
			{
				if (value instanceof EReference && ((EReference) value).isContainment())
				{
					result = EcoreUtil.copy((EObject) entry.getValue());
				}
			}
		}

		remove(entry);

		return result;
	}

	/**
	 * Override original method to handle changed keys.
	 * 
	 * {@inheritDoc}
	 * 
	 */
	@Override
	protected boolean checkEquality(Object key1, Object key2)
	{
		if (key1 == key2)
		{
			return true;
		}
		if (key1 == null || key2 == null)
		{
			return false;
		}
		if (key1.equals(key2))
		{
			return true;
		}
		// Two distinct EObjects are equal keys when both yield a URI and the URIs match. This lets
		// a key that has since become a proxy still find its entry.
		if (key1 instanceof EObject && key2 instanceof EObject)
		{
			URI key1Uri = getKeyProxyURI(key1);
			if (key1Uri == null)
			{
				return false;
			}
			URI key2Uri = getKeyProxyURI(key2);
			if (key2Uri == null)
			{
				return false;
			}
			return key1Uri.equals(key2Uri);
		}
		return false;
	}

	/**
	 * Override original method to handle changed keys.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	protected int hashOf(Object key)
	{
		if (key == null)
		{
			// All null keys share hash 0.
			return 0;
		}
		if (key instanceof EObject)
		{
			// EObject keys hash by URI, so an object and its proxy with the same URI land in the
			// same bucket. This must stay consistent with checkEquality().
			URI uri = getKeyProxyURI(key);
			if (uri != null)
			{
				return uri.hashCode();
			}
		}
		return key.hashCode();
	}

	/**
	 * Override original method to handle changed keys.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	protected int indexOf(int hash)
	{
		// Building the index first guarantees that entryData exists before super computes a bucket
		// from it.
		ensureConsistency();
		return super.indexOf(hash);
	}

	/**
	 * Override original method to handle changed keys.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	protected BasicEMap.Entry<Object, Object> entryForKey(int index, int hash, Object key)
	{
		BasicEList<BasicEMap.Entry<Object, Object>> eList = entryData[index];
		if (eList != null)
		{
			Object[] entries = eList.data();
			int size = eList.size();
			if (useEqualsForKey() && key != null)
			{
				for (int j = 0; j < size; j++)
				{
					@SuppressWarnings("unchecked")
					BasicEMap.Entry<Object, Object> entry =
						(BasicEMap.Entry<Object, Object>) entries[j];
					Object ekey = entry.getKey();
					// Comparing the stored key's hash first skips the equality check for bucket
					// neighbours with a different hash.
					if (hashOf(ekey) == hash && checkEquality(key, entry.getKey()))
					{
						return entry;
					}
				}
			}
			else
			{
				for (int j = 0; j < size; j++)
				{
					@SuppressWarnings("unchecked")
					BasicEMap.Entry<Object, Object> entry =
						(BasicEMap.Entry<Object, Object>) entries[j];
					// Without equals-based keys, only the identical instance matches.
					if (entry.getKey() == key)
					{
						return entry;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Override original method to handle changed keys.
	 * 
	 * {@inheritDoc}
	 */
	@Override
	protected void ensureConsistency()
	{
		synchronized (this)
		{
			if (entryData == null)
			{
				// The bucket count is 2 * size + 1; for example, 10 stored entries give 21
				// buckets.
				entryData = newEntryData(2 * size + 1);
				view = null;
				int oldModCount = modCount;
				// size is reset because doPut() counts each entry again while re-inserting it.
				size = 0;
				for (BasicEMap.Entry<Object, Object> entry : delegateEList)
				{
					doPut(entry);
				}
				// Rebuilding the index is not a modification, so modCount is restored and open
				// iterators stay valid.
				modCount = oldModCount;
			}
		}
	}

	/**
	 * Override original method to handle changed keys.
	 */
	@Override
	protected void doPut(BasicEMap.Entry<Object, Object> entry)
	{
		synchronized (this)
		{
			if (entryData == null)
			{
				// With no index, entries are only counted. They are hashed when
				// ensureConsistency() rebuilds the index.
				++modCount;
				++size;
			}
			else
			{
				int hash = hashOf(entry.getKey());
				// grow() may resize entryData, so the bucket is computed only after it.
				grow(size + 1);
				int index = indexOf(hash);
				BasicEList<BasicEMap.Entry<Object, Object>> eList = entryData[index];
				if (eList == null)
				{
					eList = entryData[index] = newList();
				}
				eList.add(entry);
				++size;
				didAdd(entry);
			}
		}
	}

	/**
	 * Gets proxy URI for object. If it's not a proxy object yet it returns keys URI.
	 * 
	 * @param key the key
	 * @return result, proxy URI
	 */
	private URI getKeyProxyURI(Object key)
	{
		if (!(key instanceof EObject))
		{
			return null;
		}

		EObject eKey = (EObject) key;

		if (eKey.eIsProxy())
		{
			return ((InternalEObject) eKey).eProxyURI();
		}

		if (!(eKey instanceof IBmObject))
		{
			return EcoreUtil.getURI(eKey);
		}

		IBmObject bmKey = (IBmObject) eKey;
		// A BM object without a namespace yields no URI. It is then hashed and compared by itself.
		if (bmKey.bmGetNamespace() == null)
		{
			return null;
		}

		return bmKey.bmGetUri();
	}

	@Override
	public int size()
	{
		// The index is rebuilt first, so the size reflects the stored list.
		ensureConsistency();
		return super.size();
	}
}
