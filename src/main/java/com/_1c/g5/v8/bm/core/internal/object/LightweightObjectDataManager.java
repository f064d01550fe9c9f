/*
 * Serves read-only object data for a transaction by loading fixed-size units of stored objects on
 * demand and caching them in memory per transaction. A lookup turns an object id into a unit id,
 * and getUnit finds or loads that unit. A load checks the shared ObjectDataCache first and
 * otherwise reads the object data store. Each transaction part holds its units in a two-level map
 * keyed by global resource id and then by unit id, plus a least-recently-used queue. When the
 * queue reaches maxInMemoryUnitCount, the oldest unit's storable data is dropped while its
 * LightweightObjectData instances stay in place, and a later access to any of them reloads the
 * whole unit into the same instances.
 */
package com._1c.g5.v8.bm.core.internal.object;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.collections.BmLongHashMap;
import com._1c.g5.v8.bm.common.collections.IBmLongMap;
import com._1c.g5.v8.bm.core.BmCriticalErrorException;
import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.internal.BmIdUtil;
import com._1c.g5.v8.bm.core.internal.IBmClass;
import com._1c.g5.v8.bm.core.internal.IBmFeature;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespaceDataStore;
import com._1c.g5.v8.bm.core.internal.ICriticalErrorHandler;
import com._1c.g5.v8.bm.core.internal.IFqn;
import com._1c.g5.v8.bm.core.internal.IManyAttributeValue;
import com._1c.g5.v8.bm.core.internal.IManyContainmentValue;
import com._1c.g5.v8.bm.core.internal.IManyReferenceValue;
import com._1c.g5.v8.bm.core.internal.IObjectData;
import com._1c.g5.v8.bm.core.internal.IObjectDataStore;
import com._1c.g5.v8.bm.core.internal.IReferenceValue;
import com._1c.g5.v8.bm.core.internal.IStorableObjectData;
import com._1c.g5.v8.bm.core.internal.IStorableObjectDataFactory;
import com._1c.g5.v8.bm.core.internal.ITransactionPart;
import com._1c.g5.v8.bm.core.internal.IntList;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com._1c.g5.v8.bm.core.internal.ObjectDataStatus;
import com._1c.g5.v8.bm.core.internal.ObjectDataUnit;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The manager itself keeps only final configuration; all mutable cache state lives in the
 * LightweightTransactionPart that callers pass to each method.
 */
final class LightweightObjectDataManager
{

	/**
	 * Container for transaction-bound structures used by the manager.
	 */
	static final class LightweightTransactionPart
		implements ITransactionPart
	{

		/**
		 * Maps a global resource id (namespace id in the high 32 bits, resource id in the low
		 * bits) to a map from full unit id to that unit's cache entry.
		 */
		IBmLongMap<IBmLongMap<UnitCacheEntry>> units;

		/**
		 * Least-recently-used order of loaded units, oldest at the head; getUnit moves an entry to
		 * the tail on each hit, and evictIfNecessary unloads from the head.
		 */
		Deque<UnitCacheEntry> unitEvictionQueue;

		/**
		 * Sized up front to the eviction limit, because evictIfNecessary stops the queue from
		 * growing past it.
		 */
		private LightweightTransactionPart(int maxInMemoryUnitCount)
		{
			units = new BmLongHashMap<>();
			unitEvictionQueue = new ArrayDeque<>(maxInMemoryUnitCount);
		}

	}

	/**
	 * Inner, not static, so it can call the manager's getUnit and read unitSize when it must
	 * reload its unit after eviction.
	 */
	final class LightweightObjectData
		implements IObjectData
	{

		private final LightweightTransactionPart transaction;

		private final IBmInternalNamespace ns;

		private final IBmClass bmClass;

		/**
		 * The object id is kept as two ints, full resource id and resource-local id, and rebuilt
		 * by getObjectId; containment ids are resolved against fullResourceId.
		 */
		private final int fullResourceId;

		private final int resourceLocalId;

		/**
		 * Null means the owning unit was unloaded by eviction; createObject and reloadUnitData set
		 * it and unloadUnitData clears it.
		 */
		private IStorableObjectData storableData;

		/**
		 * Lazily created cache of many-valued feature wrappers, one per feature; unloadUnitData
		 * drops it together with storableData, so the wrappers are rebuilt after a reload.
		 */
		private Map<EStructuralFeature, Object> manyFeatures;

		/**
		 * Unlike storableData, the attached BmObject is not cleared on unload and survives
		 * eviction.
		 */
		private BmObject object;

		private LightweightObjectData(LightweightTransactionPart transaction, IBmInternalNamespace ns, IBmClass bmClass,
				int fullResourceId, int resourceLocalId)
		{
			this.transaction = transaction;
			this.ns = ns;
			this.bmClass = bmClass;
			this.fullResourceId = fullResourceId;
			this.resourceLocalId = resourceLocalId;
		}

		@Override
		public IBmClass getBmClass()
		{
			return bmClass;
		}

		@Override
		public long getObjectId()
		{
			return BmIdUtil.buildFullObjectId(fullResourceId, resourceLocalId);
		}

		/**
		 * The view is read-only: this and the other value mutators throw
		 * UnsupportedOperationException, and setObject is the only setter that stores anything.
		 */
		@Override
		public void setFqn(IFqn fqn)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public IFqn getFqn()
		{
			// Like every getter that goes through getStorableData, this may reload the whole unit
			// if it was evicted, and may therefore evict another unit.
			return getStorableData().getFqn();
		}

		@Override
		public void setLowerCaseFqn(IFqn lowerCaseFqn)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public IFqn getLowerCaseFqn()
		{
			return getStorableData().getLowerCaseFqn();
		}

		@Override
		public long getContainerId()
		{
			// Top objects of a resource have no container, so -1 and null are returned without
			// touching storable data.
			if (BmIdUtil.isResourceLocalTopObjectId(resourceLocalId))
			{
				return -1L;
			}
			else
			{
				// The stored container id is resource-local, so it is combined with this object's
				// resource id to form a full object id.
				return BmIdUtil.buildFullObjectId(fullResourceId, getStorableData().getContainerId());
			}
		}

		@Override
		public void setContainerId(long containerId)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public IBmFeature getContainerFeature()
		{
			if (BmIdUtil.isResourceLocalTopObjectId(resourceLocalId))
			{
				return null;
			}
			else
			{
				return getStorableData().getContainerFeature();
			}
		}

		@Override
		public void setContainerFeature(IBmFeature containerFeature)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Collection<EStructuralFeature> getAllFeatures()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Object getSingleAttributeValue(EStructuralFeature feature)
		{
			return getStorableData().getFeatureValue(feature);
		}

		@Override
		public Object setSingleAttributeValue(EStructuralFeature feature, Object value)
		{
			throw new UnsupportedOperationException();
		}

		@SuppressWarnings("unchecked")
		@Override
		public IManyAttributeValue getManyAttributeValue(EStructuralFeature feature)
		{
			// The wrapper map is created on first many-valued access and reused until the unit is
			// unloaded.
			if (manyFeatures == null)
			{
				manyFeatures = new HashMap<>();
			}

			IManyAttributeValue value = (IManyAttributeValue)manyFeatures.get(feature);
			if (value != null)
			{
				return value;
			}

			// The stored list is wrapped rather than copied; an absent value gets the shared empty
			// wrapper, which is also cached so later calls skip the store.
			List<?> storedValue = (List<?>)getStorableData().getFeatureValue(feature);
			value = storedValue != null ? new ManyAttributeValue(storedValue) : EMPTY_MANY_ATTRIBUTE_VALUE;
			manyFeatures.put(feature, value);

			return value;
		}

		@Override
		public IReferenceValue getSingleReferenceValue(EStructuralFeature feature)
		{
			return (IReferenceValue)getStorableData().getFeatureValue(feature);
		}

		@Override
		public IReferenceValue setSingleReferenceValue(EStructuralFeature feature, IReferenceValue value)
		{
			throw new UnsupportedOperationException();
		}

		@SuppressWarnings("unchecked")
		@Override
		public IManyReferenceValue getManyReferenceValue(EStructuralFeature feature)
		{
			if (manyFeatures == null)
			{
				manyFeatures = new HashMap<>();
			}

			IManyReferenceValue value = (IManyReferenceValue)manyFeatures.get(feature);
			if (value != null)
			{
				return value;
			}

			// Same lookup-then-wrap scheme as getManyAttributeValue, keyed in the same map, so one
			// feature must always be read through the matching getter.
			List<?> storedValue = (List<?>)getStorableData().getFeatureValue(feature);
			value = storedValue != null ? new ManyReferenceValue(storedValue) : EMPTY_MANY_REFERENCE_VALUE;
			manyFeatures.put(feature, value);

			return value;
		}

		@Override
		public long getSingleContainmentValue(EStructuralFeature feature)
		{
			Object value = getStorableData().getFeatureValue(feature);
			// Stored containment values are boxed resource-local ints; a missing value yields -1,
			// and a present one is widened to a full id with this object's resource id.
			return value != null ? BmIdUtil.buildFullObjectId(fullResourceId, ((Integer)value).intValue()) : -1L;
		}

		@Override
		public long setSingleContainmentValue(EStructuralFeature feature, long value)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public IManyContainmentValue getManyContainmentValue(EStructuralFeature feature)
		{
			if (manyFeatures == null)
			{
				manyFeatures = new HashMap<>();
			}

			IManyContainmentValue value = (IManyContainmentValue)manyFeatures.get(feature);
			if (value != null)
			{
				return value;
			}

			// Containment lists are held as an IntList of resource-local ids; the wrapper converts
			// each element to a full id on read.
			IntList storedValue = (IntList)getStorableData().getFeatureValue(feature);
			value = storedValue != null ? new ManyContainmentValue(fullResourceId, storedValue)
					: EMPTY_MANY_CONTAINMENT_VALUE;
			manyFeatures.put(feature, value);

			return value;
		}

		@Override
		public Object getFeatureValueSnapshot(EStructuralFeature feature)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void restoreFeatureValueFromSnapshot(EStructuralFeature feature, Object value)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isFeatureSet(EStructuralFeature feature)
		{
			// Single-valued features, and objects with no cached wrappers, are answered by the
			// storable data; otherwise a cached wrapper for the feature, if any, decides by its
			// size.
			if (!feature.isMany() || manyFeatures == null)
			{
				return getStorableData().hasFeatureValue(feature);
			}
			else if (feature instanceof EAttribute)
			{
				IManyAttributeValue manyValue = (IManyAttributeValue)manyFeatures.get(feature);
				if (manyValue != null)
				{
					return manyValue.size() > 0;
				}
				else
				{
					return getStorableData().hasFeatureValue(feature);
				}
			}
			else
			{
				// Anything not an EAttribute is treated as an EReference, and containment picks
				// which wrapper type was cached for it.
				EReference reference = (EReference)feature;
				if (reference.isContainment())
				{
					IManyContainmentValue manyValue = (IManyContainmentValue)manyFeatures.get(feature);
					if (manyValue != null)
					{
						return manyValue.size() > 0;
					}
					else
					{
						return getStorableData().hasFeatureValue(feature);
					}
				}
				else
				{
					IManyReferenceValue manyValue = (IManyReferenceValue)manyFeatures.get(feature);
					if (manyValue != null)
					{
						return manyValue.size() > 0;
					}
					else
					{
						return getStorableData().hasFeatureValue(feature);
					}
				}
			}
		}

		@Override
		public Object unsetFeature(EStructuralFeature feature)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void setProperty(String name, String value)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void setProperties(Map<String, String> properties)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public String getProperty(String name)
		{
			Map<String, String> properties = getStorableData().getProperties();
			return properties != null ? properties.get(name) : null;
		}

		@Override
		public Map<String, String> getAllProperties()
		{
			Map<String, String> properties = getStorableData().getProperties();
			// Map.copyOf returns an unmodifiable copy, so callers cannot change the stored
			// properties; a missing map becomes an empty map.
			return properties != null ? Map.copyOf(properties) : Map.of();
		}

		@Override
		public IBmInternalNamespace getNamespace()
		{
			return ns;
		}

		@Override
		public void setObject(BmObject object)
		{
			this.object = object;
		}

		@Override
		public BmObject getObject()
		{
			return object;
		}

		@Override
		public ObjectDataStatus getStatus()
		{
			// Objects here are never modified, so the status is fixed.
			return ObjectDataStatus.INTACT;
		}

		@Override
		public List<EStructuralFeature> getModifiedFeatures()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isOutdated()
		{
			// An unloaded object counts as outdated, as does one whose storable data reports
			// itself outdated.
			return storableData == null || storableData.isOutdated();
		}

		@Override
		public IObjectData getStoredSnapshot()
		{
			return null;
		}

		boolean isUnloaded()
		{
			return storableData == null;
		}

		private IStorableObjectData getStorableData()
		{
			// Reloading goes through the manager's getUnit: the unit id is derived from this
			// object's own id, and the evicted-entry path there refills storableData on this same
			// instance.
			if (storableData == null)
			{
				getUnit(transaction, ns, BmIdUtil.extractFullUnitIdFromFullObjectId(
						BmIdUtil.buildFullObjectId(fullResourceId, resourceLocalId), unitSize));
			}
			return storableData;
		}

	}

	/**
	 * One cached unit; the array slot index is the unit-local object id, and slots with no stored
	 * object stay null.
	 */
	private static final class UnitCacheEntry
	{

		LightweightObjectData[] unit;

		/**
		 * Set when the unit's data is unloaded; the array and its objects are kept, so a reload
		 * restores data without changing object identity.
		 */
		boolean evicted;

		UnitCacheEntry(LightweightObjectData[] unit)
		{
			this.unit = unit;
		}

	}

	/**
	 * Walks every cached unit of a transaction, resource by resource, and yields the non-null
	 * objects of each unit, whether or not that unit is currently evicted.
	 */
	private static class AllTransactionObjectDataIterator
		implements Iterator<IObjectData>
	{

		private Iterator<IBmLongMap.IEntry<IBmLongMap<UnitCacheEntry>>> resourceIterator;

		private Iterator<IBmLongMap.IEntry<UnitCacheEntry>> unitIterator;

		private Iterator<LightweightObjectData> objectDataIterator;

		AllTransactionObjectDataIterator(LightweightTransactionPart transaction)
		{
			resourceIterator = transaction.units.entryIterable().iterator();
		}

		@Override
		public boolean hasNext()
		{
			// Keeps moving to the next unit until one yields an object or no units remain, so
			// empty units and empty resources are skipped.
			do
			{
				if (objectDataIterator != null && objectDataIterator.hasNext())
				{
					return true;
				}
			}
			while (nextObjectDataIterator());
			return false;
		}

		@Override
		public IObjectData next()
		{
			if (!hasNext())
			{
				throw new NoSuchElementException();
			}
			return objectDataIterator.next();
		}

		private boolean nextObjectDataIterator()
		{
			while (true)
			{
				// Takes the next unit of the current resource; when the resource is exhausted it
				// moves to the next resource and loops, returning false only when no resources
				// remain.
				if (unitIterator != null && unitIterator.hasNext())
				{
					objectDataIterator = new UnitObjectDataIterator(unitIterator.next().getValue().unit);
					return true;
				}
				else if (resourceIterator.hasNext())
				{
					unitIterator = resourceIterator.next().getValue().entryIterable().iterator();
				}
				else
				{
					return false;
				}
			}
		}

	}

	private static final class UnitObjectDataIterator
		implements Iterator<LightweightObjectData>
	{

		private final LightweightObjectData[] objectInfos;

		/**
		 * Index of the last returned slot; scanning resumes just after it.
		 */
		private int previousIndex;

		/**
		 * Slot found by hasNext but not yet returned, or -1; caching it lets repeated hasNext
		 * calls avoid rescanning.
		 */
		private int nextIndex;

		UnitObjectDataIterator(LightweightObjectData[] objectInfos)
		{
			this.objectInfos = objectInfos;
			previousIndex = -1;
			nextIndex = -1;
		}

		@Override
		public boolean hasNext()
		{
			if (nextIndex != -1)
			{
				return true;
			}
			// Scans forward for a filled slot; for slots [null, A, null, B] the first call finds
			// index 1, and after next() the scan resumes at 2 and finds index 3.
			for (int i = previousIndex + 1; i < objectInfos.length; ++i)
			{
				if (objectInfos[i] != null)
				{
					nextIndex = i;
					return true;
				}
			}
			return false;
		}

		@Override
		public LightweightObjectData next()
		{
			if (!hasNext())
			{
				throw new NoSuchElementException();
			}
			LightweightObjectData result = objectInfos[nextIndex];
			// Consuming the element clears nextIndex so the following hasNext scans from just past
			// this slot.
			previousIndex = nextIndex;
			nextIndex = -1;
			return result;
		}

	}

	/**
	 * Read-only view over the stored list; the mutators throw.
	 */
	private static final class ManyAttributeValue
		implements IManyAttributeValue
	{

		final List<?> list;

		ManyAttributeValue(List<?> list)
		{
			this.list = list;
		}

		@Override
		public int size()
		{
			return list.size();
		}

		@Override
		public Object getElement(int index)
		{
			return list.get(index);
		}

		@Override
		public Object setElement(int index, Object element)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void addElement(int index, Object element)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Object removeElement(int index)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Collection<Object> clear()
		{
			throw new UnsupportedOperationException();
		}

	}

	private static final class ManyContainmentValue
		implements IManyContainmentValue
	{

		/**
		 * Resource id used to widen the stored resource-local ids into full object ids.
		 */
		final int fullResourceId;

		final IntList list;

		ManyContainmentValue(int resourceId, IntList list)
		{
			fullResourceId = resourceId;
			this.list = list;
		}

		@Override
		public int size()
		{
			return list.size();
		}

		@Override
		public long getElement(int index)
		{
			// Each element is widened on read, so the list itself holds only ints.
			return BmIdUtil.buildFullObjectId(fullResourceId, list.get(index));
		}

		@Override
		public long setElement(int index, long element)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void addElement(int index, long element)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public long removeElement(int index)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void clear()
		{
			throw new UnsupportedOperationException();
		}

	}

	private static final class ManyReferenceValue
		implements IManyReferenceValue
	{

		final List<?> list;

		ManyReferenceValue(List<?> list)
		{
			this.list = list;
		}

		@Override
		public int size()
		{
			return list.size();
		}

		@Override
		public IReferenceValue getElement(int index)
		{
			return (IReferenceValue)list.get(index);
		}

		@Override
		public IReferenceValue setElement(int index, IReferenceValue element)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void addElement(int index, IReferenceValue element)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public IReferenceValue removeElement(int index)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void clear()
		{
			throw new UnsupportedOperationException();
		}

	}

	private static final class EmptyManyAttributeValue
		implements IManyAttributeValue
	{

		@Override
		public int size()
		{
			return 0;
		}

		@Override
		public Object getElement(int index)
		{
			// With no elements, every index is out of range.
			throw new IndexOutOfBoundsException();
		}

		@Override
		public Object setElement(int index, Object element)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void addElement(int index, Object element)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Object removeElement(int index)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Collection<Object> clear()
		{
			throw new UnsupportedOperationException();
		}

	}

	private static final class EmptyManyContainmentValue
		implements IManyContainmentValue
	{

		@Override
		public int size()
		{
			return 0;
		}

		@Override
		public long getElement(int index)
		{
			throw new IndexOutOfBoundsException();
		}

		@Override
		public long setElement(int index, long element)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void addElement(int index, long element)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public long removeElement(int index)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void clear()
		{
			throw new UnsupportedOperationException();
		}

	}

	private static final class EmptyManyReferenceValue
		implements IManyReferenceValue
	{

		@Override
		public int size()
		{
			return 0;
		}

		@Override
		public IReferenceValue getElement(int index)
		{
			throw new IndexOutOfBoundsException();
		}

		@Override
		public IReferenceValue setElement(int index, IReferenceValue element)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void addElement(int index, IReferenceValue element)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public IReferenceValue removeElement(int index)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void clear()
		{
			throw new UnsupportedOperationException();
		}

	}

	/**
	 * Shared stateless empty wrappers, used when a many-valued feature has no stored value.
	 */
	private static final IManyAttributeValue EMPTY_MANY_ATTRIBUTE_VALUE = new EmptyManyAttributeValue();

	private static final IManyContainmentValue EMPTY_MANY_CONTAINMENT_VALUE = new EmptyManyContainmentValue();

	private static final IManyReferenceValue EMPTY_MANY_REFERENCE_VALUE = new EmptyManyReferenceValue();

	/**
	 * Number of object slots in one unit; unit-local object ids index into arrays of this length,
	 * and the BmIdUtil id splits take it as the divisor.
	 */
	private final int unitSize;

	/**
	 * Upper bound on units whose data is held in memory per transaction, enforced by
	 * evictIfNecessary.
	 */
	private final int maxInMemoryUnitCount;

	private final IObjectDataStore objectDataStore;

	private final IStorableObjectDataFactory storableObjectDataFactory;

	private final ICriticalErrorHandler criticalErrorHandler;

	LightweightObjectDataManager(int unitSize, int maxInMemoryUnitCount, IObjectDataStore objectDataStore,
			IStorableObjectDataFactory storableObjectDataFactory, ICriticalErrorHandler criticalErrorHandler)
	{
		this.unitSize = unitSize;
		this.maxInMemoryUnitCount = maxInMemoryUnitCount;
		this.objectDataStore = objectDataStore;
		this.storableObjectDataFactory = storableObjectDataFactory;
		this.criticalErrorHandler = criticalErrorHandler;
	}

	/**
	 * Each read-only transaction gets its own empty cache; nothing is shared between transactions
	 * except the ObjectDataCache singleton used by loadUnit.
	 */
	public LightweightTransactionPart beginReadOnlyTransaction()
	{
		return new LightweightTransactionPart(maxInMemoryUnitCount);
	}

	/**
	 * Evict all objects of the specified resource.
	 *
	 * @param transaction
	 *            transaction part
	 * @param ns
	 *            resources namespace
	 * @param resourceId
	 *            resource id
	 * @return all evicted object data or an empty collection
	 */
	public Collection<IObjectData> evict(LightweightTransactionPart transaction, IBmInternalNamespace ns, int resourceId)
	{
		// Removes the resource's whole unit map from the transaction, so later lookups for it load
		// new units with new object instances.
		IBmLongMap<UnitCacheEntry> units = removeResourceUnits(transaction, ns.getId(), resourceId);
		if (units == null)
		{
			return List.of();
		}
		// Sized for full units; units with empty slots simply leave spare capacity.
		List<IObjectData> result = new ArrayList<>(unitSize * units.size());
		for (IBmLongMap.IEntry<UnitCacheEntry> entry : units.entryIterable())
		{
			for (Iterator<LightweightObjectData> unitIterator = new UnitObjectDataIterator(
					entry.getValue().unit); unitIterator.hasNext();)
			{
				result.add(unitIterator.next());
			}
		}
		return result;
	}

	public LightweightObjectData getObjectData(LightweightTransactionPart transaction, IBmInternalNamespace ns,
			long id)
	{
		// The unit is found or loaded by the unit part of the id, and the unit-local part picks
		// the slot; a missing unit yields null, and an empty slot also yields null.
		LightweightObjectData[] unit = getUnit(transaction, ns, BmIdUtil.extractFullUnitIdFromFullObjectId(id, unitSize));
		return unit != null ? unit[BmIdUtil.extractUnitLocalObjectIdFromFullObjectId(id, unitSize)] : null;
	}

	public Iterator<IObjectData> getAllObjectData(LightweightTransactionPart transaction)
	{
		return new AllTransactionObjectDataIterator(transaction);
	}

	private IBmLongMap<UnitCacheEntry> getResourceUnits(LightweightTransactionPart transaction, int nsId,
			int fullResourceId, boolean create)
	{
		// Namespace and resource ids are packed into one long key, since resource ids alone may
		// repeat across namespaces.
		long globalResourceId = globalResourceId(nsId, fullResourceId);
		IBmLongMap<UnitCacheEntry> result = transaction.units.get(globalResourceId);
		if (result == null && create)
		{
			result = new BmLongHashMap<>();
			transaction.units.put(globalResourceId, result);
		}
		return result;
	}

	private IBmLongMap<UnitCacheEntry> removeResourceUnits(LightweightTransactionPart transaction, int nsId,
			int resourceId)
	{
		return transaction.units.remove(globalResourceId(nsId, resourceId));
	}

	/**
	 * Three paths: a cached, loaded unit is moved to the queue tail and returned; a cached,
	 * evicted unit is reloaded in place; an uncached unit is loaded, wrapped in new objects and
	 * registered. Null is returned only when the store has no such unit, and store failures are
	 * reported to the critical error handler and rethrown as BmCriticalErrorException.
	 */
	private LightweightObjectData[] getUnit(LightweightTransactionPart transaction, IBmInternalNamespace ns, long id)
	{
		IBmLongMap<UnitCacheEntry> resourceUnits = getResourceUnits(transaction, ns.getId(),
				BmIdUtil.extractFullResourceIdFromFullObjectId(id), false);
		if (resourceUnits != null)
		{
			UnitCacheEntry entry = resourceUnits.get(id);
			if (entry != null)
			{
				if (!entry.evicted)
				{
					// Moving the entry to the tail marks it most recently used; removing it from
					// an ArrayDeque scans the queue linearly.
					transaction.unitEvictionQueue.remove(entry);
					transaction.unitEvictionQueue.addLast(entry);
					return entry.unit;
				}
				else
				{
					try
					{
						// An evicted unit was loaded before, so a null result here is treated as
						// an assertion failure instead of a missing unit.
						List<IStorableObjectData> cacheUnit = loadUnit(ns, id);
						BmAssert.isNotNull(cacheUnit);
						entry.evicted = false;
						// Refills storable data into the existing instances, so references held by
						// callers stay valid.
						reloadUnitData(entry.unit, cacheUnit);
					}
					catch (InternalStoreException e)
					{
						criticalErrorHandler.handleCriticalError(e);
						throw new BmCriticalErrorException("Store error", e);
					}

					// The entry left the queue when it was evicted, so it is re-added; eviction
					// runs first so the queue never goes past the limit.
					evictIfNecessary(transaction);
					transaction.unitEvictionQueue.addLast(entry);
					return entry.unit;
				}
			}
		}

		try
		{
			List<IStorableObjectData> cacheUnit = loadUnit(ns, id);
			if (cacheUnit == null)
			{
				return null;
			}

			// Array length is unitSize, not the number of stored objects, because objects are
			// placed by unit-local id.
			LightweightObjectData[] unit = new LightweightObjectData[unitSize];
			initializeUnit(transaction, ns, id, unit, cacheUnit);

			// The resource map is created only when a unit actually exists, so missing units leave
			// no empty resource entries behind.
			if (resourceUnits == null)
			{
				resourceUnits = getResourceUnits(transaction, ns.getId(),
						BmIdUtil.extractFullResourceIdFromFullObjectId(id), true);
			}

			UnitCacheEntry entry = new UnitCacheEntry(unit);
			resourceUnits.put(id, entry);

			evictIfNecessary(transaction);
			transaction.unitEvictionQueue.addLast(entry);

			return unit;
		}
		catch (InternalStoreException e)
		{
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e);
		}
	}

	/**
	 * Looks in the shared ObjectDataCache first and reads the store only on a miss; a unit the
	 * store does not have yields null and is not cached.
	 */
	private List<IStorableObjectData> loadUnit(IBmInternalNamespace ns, long unitId)
		throws InternalStoreException
	{
		List<IStorableObjectData> cacheUnit = ObjectDataCache.getInstance().get(ns, unitId);
		if (cacheUnit == null)
		{
			IBmInternalNamespaceDataStore nsDataStore = getStoreByFullObjectId(ns, unitId);
			// The store is chosen from the store id within the unit id and read at that namespace
			// store's current object data version, using the store-local part of the unit id.
			ObjectDataUnit storeUnit = objectDataStore.loadUnit(nsDataStore.getObjectDataStoreVersion(),
					BmIdUtil.extractStoreLocalObjectIdFromFullObjectId(unitId));
			if (storeUnit != null)
			{
				cacheUnit = createCacheUnitFromStoreUnit(ns, nsDataStore, storeUnit);
				// Later loads of the same unit by any transaction are then served from the shared
				// cache.
				ObjectDataCache.getInstance().put(ns, unitId, cacheUnit);
			}
		}
		return cacheUnit;
	}

	private List<IStorableObjectData> createCacheUnitFromStoreUnit(IBmInternalNamespace ns,
			IBmInternalNamespaceDataStore store, ObjectDataUnit unit)
	{
		List<IStorableObjectData> result = new ArrayList<>(unit.size());
		// Each raw byte record in the store unit becomes one storable object, in the store unit's
		// order.
		for (byte[] rawData : unit)
		{
			result.add(storableObjectDataFactory.createObjectData(ns, store, rawData));
		}
		return result;
	}

	private void evictIfNecessary(LightweightTransactionPart transaction)
	{
		// Triggers only when the queue is full; with a limit of 2 and queue [U1, U2], loading U3
		// evicts U1, leaving [U2], and the caller then appends U3 to give [U2, U3].
		if (transaction.unitEvictionQueue.size() == maxInMemoryUnitCount)
		{
			UnitCacheEntry evictedEntry = transaction.unitEvictionQueue.removeFirst();
			evictedEntry.evicted = true;
			// Only data is released; the entry stays in its resource map marked evicted, so its
			// objects can be reloaded in place.
			unloadUnitData(evictedEntry.unit);
		}
	}

	private void initializeUnit(LightweightTransactionPart transaction,
			IBmInternalNamespace ns, long unitId, LightweightObjectData unit[],
			List<IStorableObjectData> cacheUnit)
	{
		for (IStorableObjectData storableData : cacheUnit)
		{
			LightweightObjectData currentObject = createObject(transaction, ns, unitId, storableData);
			// Each object goes to the slot given by its own unit-local id, so slot order follows
			// ids, not the order of cacheUnit.
			unit[BmIdUtil.extractUnitLocalObjectIdFromFullObjectId(currentObject.getObjectId(), unitSize)] = currentObject;
		}
	}

	private void reloadUnitData(LightweightObjectData unit[], List<IStorableObjectData> cacheUnit)
	{
		for (IStorableObjectData storableData : cacheUnit)
		{
			// Indexes by the stored unit-local id, so the reloaded data is expected to hold the
			// same objects the unit was first built with.
			LightweightObjectData currentObject = unit[storableData.getUnitLocalId()];
			currentObject.storableData = storableData;
		}
	}

	private void unloadUnitData(LightweightObjectData unit[])
	{
		for (LightweightObjectData objectData : unit)
		{
			if (objectData != null)
			{
				// Clearing the wrapper map as well keeps cached many-valued wrappers from pointing
				// at the released data.
				objectData.storableData = null;
				objectData.manyFeatures = null;
			}
		}
	}

	private LightweightObjectData createObject(LightweightTransactionPart transaction, IBmInternalNamespace ns,
			long unitId, IStorableObjectData storableData)
	{
		// The full object id is rebuilt from the unit id and the stored unit-local id, then split
		// into resource id and resource-local id for the object's fields.
		long objectId = BmIdUtil.buildFullObjectId(unitId, storableData.getUnitLocalId());
		LightweightObjectData objectData = new LightweightObjectData(transaction, ns, storableData.getBmClass(),
				BmIdUtil.extractFullResourceIdFromFullObjectId(objectId),
				BmIdUtil.extractResourceLocalObjectIdFromObjectId(objectId));
		objectData.storableData = storableData;
		return objectData;
	}

	private static long globalResourceId(int nsId, int id)
	{
		// Namespace id goes in the high 32 bits: namespace 3 and resource 5 give 3 << 32 | 5 =
		// 12884901893.
		return (long)nsId << 32 | id;
	}

	private static IBmInternalNamespaceDataStore getStoreByFullObjectId(IBmInternalNamespace ns, long fullObjectId)
	{
		// A full object id, or a unit id built the same way, carries the id of the namespace store
		// that holds it.
		return ns.getStoreById(BmIdUtil
				.extractStoreIdFromFullObjectId(fullObjectId));
	}

}
