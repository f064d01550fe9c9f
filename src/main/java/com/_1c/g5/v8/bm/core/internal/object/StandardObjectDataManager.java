/*
 * Tracks each transaction's object data in fixed-size units and turns its changes into commit
 * plans, which are written to the object data store and to the shared ObjectDataCache. A
 * transaction part holds units keyed by namespace and resource, then by unit id. Reads fill it by
 * loading whole units, from ObjectDataCache first and then from the store. StandardObjectData
 * keeps pending edits in a features map and in copy-on-write many-value wrappers layered over
 * immutable stored data. prepareCommitPlan rebuilds each changed unit, detaches and freezes its
 * object data and reports every object to the processor. executeCommitPlan then removes and saves
 * units; between the two steps the plan can be serialized and read back.
 */
package com._1c.g5.v8.bm.core.internal.object;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.common.collections.BmLongHashMap;
import com._1c.g5.v8.bm.common.collections.BmLongList;
import com._1c.g5.v8.bm.common.collections.IBmLongMap;
import com._1c.g5.v8.bm.core.BmCriticalErrorException;
import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.internal.BmIdUtil;
import com._1c.g5.v8.bm.core.internal.IAffectedObjectDataProcessor;
import com._1c.g5.v8.bm.core.internal.IBmClass;
import com._1c.g5.v8.bm.core.internal.IBmClassManager;
import com._1c.g5.v8.bm.core.internal.IBmFeature;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespaceDataStore;
import com._1c.g5.v8.bm.core.internal.ICriticalErrorHandler;
import com._1c.g5.v8.bm.core.internal.IFqn;
import com._1c.g5.v8.bm.core.internal.IFqnManager;
import com._1c.g5.v8.bm.core.internal.IManyAttributeValue;
import com._1c.g5.v8.bm.core.internal.IManyContainmentValue;
import com._1c.g5.v8.bm.core.internal.IManyReferenceValue;
import com._1c.g5.v8.bm.core.internal.INamespaceManager;
import com._1c.g5.v8.bm.core.internal.IObjectData;
import com._1c.g5.v8.bm.core.internal.IObjectDataStore;
import com._1c.g5.v8.bm.core.internal.IReferenceValue;
import com._1c.g5.v8.bm.core.internal.IStorableObjectData;
import com._1c.g5.v8.bm.core.internal.IStorableObjectDataFactory;
import com._1c.g5.v8.bm.core.internal.ITransactionPart;
import com._1c.g5.v8.bm.core.internal.ITransactionPartCommitPlan;
import com._1c.g5.v8.bm.core.internal.IntList;
import com._1c.g5.v8.bm.core.internal.InternalObjectInfo;
import com._1c.g5.v8.bm.core.internal.InternalStoreException;
import com._1c.g5.v8.bm.core.internal.InternalUpdatedFqnInfo;
import com._1c.g5.v8.bm.core.internal.ObjectDataStatus;
import com._1c.g5.v8.bm.core.internal.ObjectDataUnit;
import com.google.common.collect.Maps;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.stream.Collectors;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Keeps object data of transactions in units and commits them to the object data store.
 */
final class StandardObjectDataManager
{

	/**
	 * Marker stored in a features map for a single-valued feature that was set to null. It differs
	 * from an absent key, which falls back to the stored value; maskNull and unmaskNull convert
	 * values at the map boundary.
	 */
	private static final Object NULL_MASK = new Object();

	/**
	 * Number of slots in each Unit. It is also passed to BmIdUtil to split an object id into its
	 * unit id and its index inside that unit, so it must match the value used when stored units
	 * were written.
	 */
	private final int unitSize;
	private final INamespaceManager namespaceManager;
	private final IBmClassManager bmClassManager;
	private final IFqnManager fqnManager;
	private final IObjectDataStore objectDataStore;
	private final IStorableObjectDataFactory storableObjectDataFactory;
	private final ICriticalErrorHandler criticalErrorHandler;

	StandardObjectDataManager(int unitSize, INamespaceManager namespaceManager, IBmClassManager bmClassManager,
							  IFqnManager fqnManager, IObjectDataStore objectDataStore,
							  IStorableObjectDataFactory storableObjectDataFactory,
							  ICriticalErrorHandler criticalErrorHandler)
	{
		// Every collaborator is required; unitSize is not checked.
		BmAssert.isLegal(namespaceManager != null, "Argument 'namespaceManager' may not be null");
		BmAssert.isLegal(bmClassManager != null, "Argument 'bmClassManager' may not be null");
		BmAssert.isLegal(fqnManager != null, "Argument 'fqnManager' may not be null");
		BmAssert.isLegal(objectDataStore != null, "Argument 'objectDataStore' may not be null");
		BmAssert.isLegal(storableObjectDataFactory != null, "Argument 'storableObjectDataFactory' may not be null");
		BmAssert.isLegal(criticalErrorHandler != null, "Argument 'criticalErrorHandler' may not be null");

		this.unitSize = unitSize;
		this.namespaceManager = namespaceManager;
		this.bmClassManager = bmClassManager;
		this.fqnManager = fqnManager;
		this.objectDataStore = objectDataStore;
		this.storableObjectDataFactory = storableObjectDataFactory;
		this.criticalErrorHandler = criticalErrorHandler;
	}

	// ==== public API ====

	public StandardObjectDataManager.StandardTransactionPart beginReadWriteTransaction()
	{
		// The read-write flag decides whether later modifying calls pass checkModificationsAllowed
		// and whether object data loaded into this part is writable.
		return new StandardTransactionPart(false);
	}

	public StandardObjectDataManager.StandardTransactionPart beginReadOnlyTransaction()
	{
		// Object data loaded in a read-only part is created read-only by addLoadedObject, so its
		// setters throw.
		return new StandardTransactionPart(true);
	}

	public StandardObjectDataManager.StandardTransactionPartCommitPlan prepareCommitPlan(
		StandardTransactionPart h, IAffectedObjectDataProcessor affectedObjectDataProcessor)
	{
		// Building a plan freezes object data and clears its edits, so it is refused for read-only
		// parts.
		checkModificationsAllowed(h);

		var commitPlan = new StandardTransactionPartCommitPlan();

		// Outer entries are keyed by globalResourceId, whose high 32 bits hold the namespace id
		// that nsId recovers; each inner map goes from unit id to Unit.
		for (var segmentEntry : h.resourceUnits.entryIterable())
		{
			var ns = namespaceManager.getNamespaceById(nsId(segmentEntry.getKey()));
			for (var entry : segmentEntry.getValue().entryIterable())
			{
				// A unit whose objects are all INTACT adds nothing to the plan, so a transaction
				// without changes yields a plan whose isEmpty is true.
				processUnitOnCommit(ns, entry.getKey(), entry.getValue(), commitPlan, affectedObjectDataProcessor);
			}
		}

		return commitPlan;
	}

	public void executeCommitPlan(StandardObjectDataManager.StandardTransactionPartCommitPlan commitPlan)
		throws InternalStoreException
	{
		// A null list means there is nothing to write.
		var nsCommitPlans = commitPlan.nsCommitPlans;
		if (nsCommitPlans != null)
		{
			for (var nsCommitPlan : nsCommitPlans)
			{
				// Namespaces are handled in the order prepareCommitPlan first met them.
				doExecuteNsCommitPlan(nsCommitPlan);
			}
		}
	}

	public void serializeCommitPlan(StandardObjectDataManager.StandardTransactionPartCommitPlan commitPlan,
									DataOutput out) throws IOException
	{
		// Format: the namespace plan count, then each plan. A null list is written as count 0, so
		// deserializeCommitPlan restores it as an empty plan.
		var nsCommitPlans = commitPlan.nsCommitPlans;
		if (nsCommitPlans != null)
		{
			out.writeInt(nsCommitPlans.size());
			for (var nsCommitPlan : nsCommitPlans)
			{
				doSerializeNsCommitPlan(nsCommitPlan, out);
			}
		}
		else
		{
			out.writeInt(0);
		}
	}

	public StandardObjectDataManager.StandardTransactionPartCommitPlan deserializeCommitPlan(DataInput in)
		throws IOException
	{
		var commitPlan = new StandardTransactionPartCommitPlan();
		// A count of zero leaves nsCommitPlans null, which keeps isEmpty true, just as for a
		// freshly built empty plan.
		var nsCommitPlanCount = in.readInt();
		if (nsCommitPlanCount > 0)
		{
			commitPlan.nsCommitPlans = new ArrayList<>(nsCommitPlanCount);
			for (var i = 0; i < nsCommitPlanCount; ++i)
			{
				commitPlan.nsCommitPlans.add(doDeserializeNsCommitPlan(in));
			}
		}
		return commitPlan;
	}

	public IObjectData createObjectData(StandardObjectDataManager.StandardTransactionPart h,
										IBmInternalNamespace ns, long id, IBmClass bmClass)
	{
		checkModificationsAllowed(h);

		// The object id is split with unitSize into the id of the unit that holds it and its slot
		// inside that unit.
		var unitId = BmIdUtil.extractFullUnitIdFromFullObjectId(id, unitSize);
		var unitLocalId = BmIdUtil.extractUnitLocalObjectIdFromFullObjectId(id, unitSize);

		// If the unit is absent, it is first loaded from cache or store. The new object therefore
		// sits beside the unit's persistent objects, and the whole unit is rewritten at commit.
		var unit = getOrCreateUnit(h, ns, unitId);
		// The slot must be empty; creating an id that already has data in this transaction fails
		// here.
		BmAssert.isTrue(unit.getObjectData(unitLocalId) == null);

		var objectData = new StandardObjectData(ns, bmClass, BmIdUtil.extractFullResourceIdFromFullObjectId(id),
			BmIdUtil.extractResourceLocalObjectIdFromObjectId(id));
		// CREATED data has no storableData; its values live only in features and
		// modifiedProperties until commit builds stored data.
		objectData.status = ObjectDataStatus.CREATED;
		objectData.unit = unit;

		unit.setObjectData(unitLocalId, objectData);

		return objectData;
	}

	public IObjectData restoreObjectDataFromSnapshot(StandardObjectDataManager.StandardTransactionPart h,
													 IBmInternalNamespace ns, long id,
													 StandardObjectDataManager.StandardObjectData snapshot)
	{
		checkModificationsAllowed(h);

		var unitId = BmIdUtil.extractFullUnitIdFromFullObjectId(id, unitSize);
		var unitLocalId = BmIdUtil.extractUnitLocalObjectIdFromFullObjectId(id, unitSize);

		var unit = getOrCreateUnit(h, ns, unitId);
		// As with creation, the slot must be free in this transaction; an object still in that
		// slot, even one marked REMOVED, makes the assertion fail.
		BmAssert.isTrue(unit.getObjectData(unitLocalId) == null);

		var objectData = new StandardObjectData(ns, snapshot.bmClass, BmIdUtil.extractFullResourceIdFromFullObjectId(id),
			BmIdUtil.extractResourceLocalObjectIdFromObjectId(id));
		// RESTORED data keeps the snapshot's stored data as its base; commit merges edits over it
		// and reports the object as attached rather than modified.
		objectData.status = ObjectDataStatus.RESTORED;
		objectData.fqn = snapshot.fqn;
		objectData.lowerCaseFqn = snapshot.lowerCaseFqn;
		objectData.resourceLocalContainerId = snapshot.resourceLocalContainerId;
		objectData.containerFeature = snapshot.containerFeature;
		// The snapshot's storable data is shared by reference; edits go to this object's own
		// features map, so the snapshot is not changed through them.
		objectData.storableData = snapshot.storableData;
		objectData.unit = unit;
		// Restored data is writable even though snapshots are built read-only.
		objectData.readOnly = false;

		unit.setObjectData(unitLocalId, objectData);

		return objectData;
	}

	public void removeObjectData(StandardObjectDataManager.StandardTransactionPart h,
								 IBmInternalNamespace ns, StandardObjectDataManager.StandardObjectData data)
	{
		checkModificationsAllowed(h);

		if (data.status == ObjectDataStatus.CREATED || data.status == ObjectDataStatus.RESTORED)
		{
			// Objects created or restored in this transaction are dropped from their unit completely,
			// other objects are only marked as removed.
			var id = BmIdUtil.buildFullObjectId(data.fullResourceId, data.resourceLocalId);
			// Clearing the slot, and the unit itself once it is empty, keeps this object out of
			// the commit plan entirely.
			var unit = data.unit;
			unit.removeObjectData(BmIdUtil.extractUnitLocalObjectIdFromFullObjectId(id, unitSize));
			if (unit.isEmpty())
			{
				var resourceUnits = getResourceUnits(h, ns.getId(), data.fullResourceId);
				BmAssert.isNotNull(resourceUnits);
				// Only the unit entry is removed; the resource map stays in place even when it
				// becomes empty.
				resourceUnits.remove(BmIdUtil.extractFullUnitIdFromFullObjectId(id, unitSize));
			}
		}
		else
		{
			// A persistent object stays in its unit marked REMOVED, so commit can report it and
			// drop or rewrite the unit. Until then getObjectData hides it, while
			// getObjectDataIgnoreRemovedFlag still returns it.
			data.status = ObjectDataStatus.REMOVED;
		}
	}

	public Collection<IObjectData> evict(StandardObjectDataManager.StandardTransactionPart h,
										 IBmInternalNamespace ns, int resourceId)
	{
		// Detaches every unit of the resource from the transaction without touching the cache or
		// the store; the returned data keep their unit and status fields as they were.
		var units = removeResourceUnits(h, ns.getId(), resourceId);
		if (units == null)
		{
			// A resource with no units in this transaction gives an immutable empty list.
			return List.of();
		}

		// The capacity assumes full units; the real count is the number of non-null slots.
		var result = new ArrayList<IObjectData>(unitSize * units.size());
		for (var entry : units.entryIterable())
		{
			var unitIterator = entry.getValue().iterator();
			while (unitIterator.hasNext())
			{
				// Object data of every status, REMOVED included, is returned.
				result.add(unitIterator.next());
			}
		}
		return result;
	}

	public IObjectData getObjectData(StandardObjectDataManager.StandardTransactionPart h,
									 IBmInternalNamespace ns, long id)
	{
		return doGetObjectData(h, ns, id, true);
	}

	public IObjectData getObjectDataIgnoreRemovedFlag(StandardObjectDataManager.StandardTransactionPart h,
													  IBmInternalNamespace ns, long id)
	{
		return doGetObjectData(h, ns, id, false);
	}

	public IObjectData getObjectDataSnapshot(StandardObjectDataManager.StandardTransactionPart h,
											 IBmInternalNamespace ns, long objectId)
	{
		try
		{
			// Reads the persisted unit only; the transaction part and its pending edits are not
			// consulted. A unit that had to come from the store is put into ObjectDataCache.
			var cacheUnit = loadUnit(ns, BmIdUtil.extractFullUnitIdFromFullObjectId(objectId, unitSize));
			if (cacheUnit != null)
			{
				var unitLocalId = BmIdUtil.extractUnitLocalObjectIdFromFullObjectId(objectId, unitSize);
				// Linear scan over at most unitSize entries for the matching unit-local id.
				for (var storableData : cacheUnit)
				{
					if (storableData.getUnitLocalId() == unitLocalId)
					{
						// Returns fresh, detached, read-only data with status INTACT; null means
						// the object is not persisted.
						return createObjectDataFromPersistentData(ns,
							BmIdUtil.extractFullResourceIdFromFullObjectId(objectId),
							BmIdUtil.extractResourceLocalObjectIdFromObjectId(objectId), storableData,
							null /* unit */, true /* readOnly */);
					}
				}
			}
			return null;
		}
		catch (InternalStoreException e)
		{
			// A store failure goes to the critical error handler and is then rethrown unchecked.
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e);
		}
	}

	public Iterator<IObjectData> getAllObjectData(StandardObjectDataManager.StandardTransactionPart h)
	{
		// Iterates lazily over every object data held in the transaction's units, REMOVED ones
		// included.
		return new AllTransactionObjectDataIterator(h);
	}

	public IObjectData peekObjectData(IBmInternalNamespace ns, long objectId)
	{
		try
		{
			// Same lookup as getObjectDataSnapshot, but a unit read from the store is not added to
			// ObjectDataCache, and no transaction part is needed.
			var cacheUnit = loadUnitWithoutCaching(ns, BmIdUtil.extractFullUnitIdFromFullObjectId(objectId, unitSize));
			if (cacheUnit != null)
			{
				var unitLocalId = BmIdUtil.extractUnitLocalObjectIdFromFullObjectId(objectId, unitSize);
				for (var storableData : cacheUnit)
				{
					if (storableData.getUnitLocalId() == unitLocalId)
					{
						return createObjectDataFromPersistentData(ns,
							BmIdUtil.extractFullResourceIdFromFullObjectId(objectId),
							BmIdUtil.extractResourceLocalObjectIdFromObjectId(objectId), storableData,
							null /* unit */, true /* readOnly */);
					}
				}
			}
			return null;
		}
		catch (InternalStoreException e)
		{
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e);
		}
	}

	public List<IBmInternalNamespace> getAffectedNamespaces(
		StandardObjectDataManager.StandardTransactionPartCommitPlan commitPlan)
	{
		var nsCommitPlans = commitPlan.nsCommitPlans;
		// One entry per namespace plan, that is, per namespace that had a modified or removed
		// unit.
		return nsCommitPlans != null
			   ? nsCommitPlans.stream().map(p -> p.ns).collect(Collectors.toList())
			   : List.of();
	}

	public List<InternalObjectInfo> getAttachedObjectInfos(
		StandardObjectDataManager.StandardTransactionPartCommitPlan commitPlan, IBmInternalNamespace ns)
	{
		// Throws if ns has no plan in this commit plan.
		var nsCommitPlan = requireNsCommitPlan(commitPlan, ns);
		// copyList gives null for a category that had no entries and an immutable copy otherwise.
		return copyList(nsCommitPlan.attachedObjectInfos);
	}

	public List<InternalObjectInfo> getModifiedObjectInfos(
		StandardObjectDataManager.StandardTransactionPartCommitPlan commitPlan, IBmInternalNamespace ns)
	{
		var nsCommitPlan = requireNsCommitPlan(commitPlan, ns);
		return copyList(nsCommitPlan.modifiedObjectInfos);
	}

	public List<InternalObjectInfo> getRemovedObjectInfos(
		StandardObjectDataManager.StandardTransactionPartCommitPlan commitPlan, IBmInternalNamespace ns)
	{
		var nsCommitPlan = requireNsCommitPlan(commitPlan, ns);
		return copyList(nsCommitPlan.removedObjectInfos);
	}

	public List<InternalUpdatedFqnInfo> getUpdatedFqnInfos(
		StandardObjectDataManager.StandardTransactionPartCommitPlan commitPlan, IBmInternalNamespace ns)
	{
		var nsCommitPlan = requireNsCommitPlan(commitPlan, ns);
		return copyList(nsCommitPlan.updatedFqnInfos);
	}

	// ==== implementation details of public API ====

	private void doExecuteNsCommitPlan(StandardObjectDataManager.NsCommitPlan nsCommitPlan)
		throws InternalStoreException
	{
		var ns = nsCommitPlan.ns;
		// Within a namespace, removals run before saves. A unit id appears in only one of the two
		// lists, because prepareCommitPlan picks a single state per unit.
		if (nsCommitPlan.unitIdsToRemove != null)
		{
			for (var unitId : nsCommitPlan.unitIdsToRemove)
			{
				removeUnit(ns, unitId);
			}
		}
		if (nsCommitPlan.saveUnitOperations != null)
		{
			for (var saveUnitOperation : nsCommitPlan.saveUnitOperations)
			{
				// An operation read back by deserializeCommitPlan carries no cacheUnit, and
				// saveUnit then writes only to the store.
				saveUnit(ns, saveUnitOperation.unitId, saveUnitOperation.cacheUnit, saveUnitOperation.storeUnit);
			}
		}
	}

	private void doSerializeNsCommitPlan(StandardObjectDataManager.NsCommitPlan nsCommitPlan, DataOutput out)
		throws IOException
	{
		var ns = nsCommitPlan.ns;

		// The namespace is written by name and resolved by name on reading, so the reading side
		// must know a namespace of that name.
		serializeNsReference(ns, out);

		// Field order must match doDeserializeNsCommitPlan exactly: each part is only
		// count-prefixed and carries no tag.
		serializeUnitIdsToRemove(nsCommitPlan.unitIdsToRemove, out);

		serializeSaveUnitOperations(nsCommitPlan.saveUnitOperations, out);

		serializeAffectedObjectInfos(ns, nsCommitPlan.attachedObjectInfos, out);
		serializeAffectedObjectInfos(ns, nsCommitPlan.modifiedObjectInfos, out);
		serializeAffectedObjectInfos(ns, nsCommitPlan.removedObjectInfos, out);

		serializeUpdatedFqnInfos(ns, nsCommitPlan.updatedFqnInfos, out);
	}

	private StandardObjectDataManager.NsCommitPlan doDeserializeNsCommitPlan(DataInput in) throws IOException
	{
		var ns = deserializeNsReference(in);

		var nsCommitPlan = new NsCommitPlan();
		nsCommitPlan.ns = ns;
		nsCommitPlan.unitIdsToRemove = deserializeUnitIdsToRemove(in);

		nsCommitPlan.saveUnitOperations = deserializeSaveUnitOperations(in);

		nsCommitPlan.attachedObjectInfos = deserializeAffectedObjectInfos(ns, in);
		nsCommitPlan.modifiedObjectInfos = deserializeAffectedObjectInfos(ns, in);
		nsCommitPlan.removedObjectInfos = deserializeAffectedObjectInfos(ns, in);
		nsCommitPlan.updatedFqnInfos = deserializeUpdatedFqnInfos(ns, in);

		return nsCommitPlan;
	}

	private void serializeUnitIdsToRemove(List<Long> unitIdsToRemove, DataOutput out)
		throws IOException
	{
		if (unitIdsToRemove != null)
		{
			out.writeInt(unitIdsToRemove.size());
			for (var unitIdToRemove : unitIdsToRemove)
			{
				out.writeLong(unitIdToRemove);
			}
		}
		else
		{
			out.writeInt(0);
		}
	}

	private List<Long> deserializeUnitIdsToRemove(DataInput in)
		throws IOException
	{
		var count = in.readInt();
		// Zero maps back to null, matching the null lists the plan builder leaves for empty
		// categories.
		if (count == 0)
		{
			return null;
		}

		var result = new ArrayList<Long>(count);
		for (var i = 0; i < count; ++i)
		{
			result.add(in.readLong());
		}
		return result;
	}

	private void serializeSaveUnitOperations(List<StandardObjectDataManager.SaveUnitOperation> operations,
											 DataOutput out) throws IOException
	{
		if (operations != null)
		{
			out.writeInt(operations.size());
			for (var operation : operations)
			{
				serializeSaveUnitOperation(operation, out);
			}
		}
		else
		{
			out.writeInt(0);
		}
	}

	private List<StandardObjectDataManager.SaveUnitOperation> deserializeSaveUnitOperations(DataInput in)
		throws IOException
	{
		var count = in.readInt();
		if (count == 0)
		{
			return null;
		}

		var result = new ArrayList<SaveUnitOperation>(count);
		for (var i = 0; i < count; ++i)
		{
			result.add(deserializeSaveUnitOperation(in));
		}
		return result;
	}

	private void serializeSaveUnitOperation(StandardObjectDataManager.SaveUnitOperation operation, DataOutput out)
		throws IOException
	{
		// Only the store form is written, as length-prefixed byte arrays. Example: two objects of
		// 10 and 3 bytes give the long unit id, int 2, int 10, ten bytes, int 3, three bytes.
		out.writeLong(operation.unitId);
		out.writeInt(operation.storeUnit.size());
		for (var rawData : operation.storeUnit)
		{
			out.writeInt(rawData.length);
			out.write(rawData);
		}
	}

	private StandardObjectDataManager.SaveUnitOperation deserializeSaveUnitOperation(DataInput in)
		throws IOException
	{
		var operation = new SaveUnitOperation();

		operation.unitId = in.readLong();

		var objectDataCount = in.readInt();
		// cacheUnit is not in the stream, so the read operation keeps it null.
		operation.storeUnit = new ObjectDataUnit(objectDataCount);

		for (var i = 0; i < objectDataCount; ++i)
		{
			// Each entry is read as a length followed by exactly that many bytes;
			// DataInput.readFully throws EOFException on a short stream.
			var rawData = new byte[in.readInt()];
			in.readFully(rawData);
			operation.storeUnit.addObjectData(rawData);
		}

		return operation;
	}

	private void serializeAffectedObjectInfos(IBmInternalNamespace ns, List<InternalObjectInfo> objectInfos,
											  DataOutput out) throws IOException
	{
		if (objectInfos != null)
		{
			out.writeInt(objectInfos.size());
			for (var objectInfo : objectInfos)
			{
				var objectId = objectInfo.getId();
				out.writeLong(objectId);
				bmClassManager.serializeBmClassReference(objectInfo.getBmClass(), out);
				// Only top objects carry an fqn, written as an id in the store selected by the
				// object id. The reader repeats the same isFullTopObjectId test on the id to know
				// whether an int follows.
				if (BmIdUtil.isFullTopObjectId(objectId))
				{
					out.writeInt(objectInfo.getFqn().getId(ns, getStoreByFullObjectId(ns, objectId)));
				}
			}
		}
		else
		{
			out.writeInt(0);
		}
	}

	private List<InternalObjectInfo> deserializeAffectedObjectInfos(IBmInternalNamespace ns, DataInput in)
		throws IOException
	{
		var count = in.readInt();
		if (count == 0)
		{
			return null;
		}

		var result = new ArrayList<InternalObjectInfo>(count);
		for (var i = 0; i < count; ++i)
		{
			var id = in.readLong();
			var bmClass = bmClassManager.deserializeBmClassReference(in);
			// The store is chosen from the object id just as on writing, so the fqn id is resolved
			// against the same store.
			var fqn = BmIdUtil.isFullTopObjectId(id)
					  ? fqnManager.createFqnFromId(getStoreByFullObjectId(ns, id), in.readInt())
					  : null;

			result.add(new InternalObjectInfo(id, bmClass, fqn));
		}

		return result;
	}

	private void serializeUpdatedFqnInfos(IBmInternalNamespace ns, List<InternalUpdatedFqnInfo> updatedFqnInfos,
										  DataOutput out) throws IOException
	{
		if (updatedFqnInfos != null)
		{
			out.writeInt(updatedFqnInfos.size());
			for (var updatedFqnInfo : updatedFqnInfos)
			{
				var objectId = updatedFqnInfo.getTopObjectId();
				out.writeLong(objectId);
				// Old and new fqn are both written as ids in the store of the top object and are
				// read back in the same order.
				out.writeInt(updatedFqnInfo.getOldFqn().getId(ns, getStoreByFullObjectId(ns, objectId)));
				out.writeInt(updatedFqnInfo.getNewFqn().getId(ns, getStoreByFullObjectId(ns, objectId)));
			}
		}
		else
		{
			out.writeInt(0);
		}
	}

	private List<InternalUpdatedFqnInfo> deserializeUpdatedFqnInfos(IBmInternalNamespace ns, DataInput in)
		throws IOException
	{
		var count = in.readInt();
		if (count == 0)
		{
			return null;
		}

		var result = new ArrayList<InternalUpdatedFqnInfo>(count);
		for (var i = 0; i < count; ++i)
		{
			var objectId = in.readLong();
			var store = getStoreByFullObjectId(ns, objectId);
			result.add(new InternalUpdatedFqnInfo(objectId, fqnManager.createFqnFromId(store, in.readInt()),
				fqnManager.createFqnFromId(store, in.readInt())));
		}

		return result;
	}

	private void serializeNsReference(IBmInternalNamespace ns, DataOutput out)
		throws IOException
	{
		out.writeUTF(ns.getName());
	}

	private IBmInternalNamespace deserializeNsReference(DataInput in)
		throws IOException
	{
		var name = in.readUTF();
		var ns = namespaceManager.getNamespaceByName(name);
		// An unknown name aborts reading with an assertion error rather than yielding a plan with
		// a null namespace.
		if (ns == null)
		{
			throw new BmAssertionException(String.format("Namespace with name '%s' does not exist", name));
		}
		return ns;
	}

	private void processUnitOnCommit(IBmInternalNamespace ns, long unitId, Unit unit,
									 StandardObjectDataManager.StandardTransactionPartCommitPlan commitPlan,
									 IAffectedObjectDataProcessor affectedObjectDataProcessor)
	{
		// The unit state decides the whole unit's fate: it is rewritten, deleted from the store,
		// or only detached.
		var state = getUnitState(unit);
		if (state == UnitState.MODIFIED)
		{
			var nsCommitPlan = getOrCreateNsCommitPlan(commitPlan, ns);
			// cacheUnit gets the parsed form for ObjectDataCache and storeUnit the bytes for the
			// store. Both get one entry per surviving object, in slot order.
			var cacheUnit = new ArrayList<IStorableObjectData>(unitSize);
			var storeUnit = new ObjectDataUnit(unitSize);
			// Every object of the unit is processed, INTACT ones included, because the unit is
			// saved as a whole.
			for (var objectInfo : unit)
			{
				processObjectDataOnCommit(objectInfo, affectedObjectDataProcessor, cacheUnit, storeUnit,
					nsCommitPlan);
			}
			if (nsCommitPlan.saveUnitOperations == null)
			{
				nsCommitPlan.saveUnitOperations = new ArrayList<>();
			}
			var saveUnitOperation = new StandardObjectDataManager.SaveUnitOperation();
			saveUnitOperation.unitId = unitId;
			saveUnitOperation.cacheUnit = cacheUnit;
			saveUnitOperation.storeUnit = storeUnit;
			nsCommitPlan.saveUnitOperations.add(saveUnitOperation);
		}
		else if (state == UnitState.REMOVED)
		{
			var nsCommitPlan = getOrCreateNsCommitPlan(commitPlan, ns);
			// All objects here are REMOVED, so each one is reported and the unit id is queued for
			// deletion instead of being rewritten.
			for (var objectInfo : unit)
			{
				processRemovedObjectDataOnCommit(objectInfo, affectedObjectDataProcessor, nsCommitPlan);
			}
			if (nsCommitPlan.unitIdsToRemove == null)
			{
				nsCommitPlan.unitIdsToRemove = new ArrayList<>();
			}
			nsCommitPlan.unitIdsToRemove.add(unitId);
		}
		else if (state == UnitState.INTACT)
		{
			// An unchanged unit is only detached and frozen; nothing is written, and the processor
			// gets the same data as both old and new.
			for (var data : unit)
			{
				data.unit = null; // mark as detached
				data.readOnly = true;
				data.features = null;
				affectedObjectDataProcessor.processAffectedObjectData(data.ns,
					BmIdUtil.buildFullObjectId(data.fullResourceId, data.resourceLocalId),
					ObjectDataStatus.INTACT, data, data, null /* modifiedFeatures */);
			}
		}
	}

	private void processObjectDataOnCommit(StandardObjectDataManager.StandardObjectData data,
										   IAffectedObjectDataProcessor affectedObjectDataProcessor,
										   List<IStorableObjectData> cacheUnit, ObjectDataUnit storeUnit,
										   StandardObjectDataManager.NsCommitPlan nsCommitPlan)
	{
		// Dispatch by status. A REMOVED object inside a modified unit is reported but added to
		// neither unit list, so it drops out of the rewritten unit.
		switch (data.status)
		{
		case REMOVED:
			processRemovedObjectDataOnCommit(data, affectedObjectDataProcessor, nsCommitPlan);
			break;

		case CREATED:
			processCreatedObjectDataOnCommit(data, affectedObjectDataProcessor, cacheUnit, storeUnit,
				nsCommitPlan);
			break;

		case RESTORED:
			processRestoredObjectDataOnCommit(data, affectedObjectDataProcessor, cacheUnit, storeUnit,
				nsCommitPlan);
			break;

		case MODIFIED:
			processModifiedObjectDataOnCommit(data, affectedObjectDataProcessor, cacheUnit, storeUnit,
				nsCommitPlan);
			break;

		case INTACT:
			processIntactObjectDataOnCommit(data, affectedObjectDataProcessor, cacheUnit, storeUnit);
			break;

		default:
			throw new BmAssertionException("Unsupported status:" + data.status);
		}
	}

	private void processRemovedObjectDataOnCommit(StandardObjectDataManager.StandardObjectData data,
												  IAffectedObjectDataProcessor affectedObjectDataProcessor,
												  StandardObjectDataManager.NsCommitPlan nsCommitPlan)
	{
		var objectId = BmIdUtil.buildFullObjectId(data.fullResourceId, data.resourceLocalId);
		// The old stored data is kept locally to build the REMOVED snapshot, then cleared, so
		// isOutdated on this now read-only data returns true.
		var oldRawData = data.storableData;
		data.storableData = null;
		data.unit = null; // mark detached
		data.readOnly = true;
		data.features = null; // don't let changes to affect snapshots
		data.modifiedProperties = null; // don't let changes to affect snapshots

		// The processor gets a fresh read-only copy of the last stored state as old data and null
		// as new data.
		affectedObjectDataProcessor.processAffectedObjectData(data.ns, objectId, ObjectDataStatus.REMOVED,
			createObjectDataFromPersistentData(data.ns, data.fullResourceId, data.resourceLocalId, oldRawData,
				null /* unit */, true /* readOnly */), null /* newObjectData */, null /* modifiedFeatures */);

		if (nsCommitPlan.removedObjectInfos == null)
		{
			nsCommitPlan.removedObjectInfos = new ArrayList<>();
		}
		// The recorded fqn is the in-transaction value, which may differ from the stored one if it
		// was set before the removal.
		nsCommitPlan.removedObjectInfos.add(new InternalObjectInfo(objectId, data.bmClass, data.fqn));
	}

	private void processCreatedObjectDataOnCommit(StandardObjectDataManager.StandardObjectData data,
												  IAffectedObjectDataProcessor affectedObjectDataProcessor,
												  List<IStorableObjectData> cacheUnit, ObjectDataUnit storeUnit,
												  StandardObjectDataManager.NsCommitPlan nsCommitPlan)
	{
		var objectId = BmIdUtil.buildFullObjectId(data.fullResourceId, data.resourceLocalId);
		var ns = data.ns;
		var nsDataStore = getStoreByFullObjectId(ns, objectId);
		// Top objects are stored with their fqn pair, contained objects with their container id
		// and feature. The unit-local index is passed in so that loaders can put the data back
		// into the same slot through getUnitLocalId.
		var storableData = BmIdUtil.isResourceLocalTopObjectId(data.resourceLocalId)
						   ? storableObjectDataFactory.createTopObjectData(ns, nsDataStore,
			BmIdUtil.extractUnitLocalObjectIdFromFullObjectId(objectId, unitSize), data.bmClass, data.fqn,
			data.lowerCaseFqn,
			createNewObjectStoredFeaturesMap(data.features), data.modifiedProperties)
						   : storableObjectDataFactory.createContainedObjectData(ns, nsDataStore,
							   BmIdUtil.extractUnitLocalObjectIdFromFullObjectId(objectId, unitSize), data.bmClass,
							   data.resourceLocalContainerId, data.containerFeature,
							   createNewObjectStoredFeaturesMap(data.features), data.modifiedProperties);
		data.storableData = storableData;
		data.unit = null; // mark detached
		data.readOnly = true;
		data.features = null; // don't let changes to affect snapshots
		data.modifiedProperties = null; // don't let changes to affect snapshots
		data.status = ObjectDataStatus.INTACT; // make it a regular persistent object info

		// Reported after freezing, so the processor sees read-only INTACT data that already has
		// its new stored data.
		affectedObjectDataProcessor.processAffectedObjectData(ns, objectId, ObjectDataStatus.CREATED,
			null /* oldObjectData */, data, null /* modifiedFeatures */);

		cacheUnit.add(storableData);
		storeUnit.addObjectData(storableData.getBytes());

		// Lists in the plan are created on first use and stay null otherwise.
		if (nsCommitPlan.attachedObjectInfos == null)
		{
			nsCommitPlan.attachedObjectInfos = new ArrayList<>();
		}
		nsCommitPlan.attachedObjectInfos.add(new InternalObjectInfo(objectId, data.bmClass, data.fqn));
	}

	private void processRestoredObjectDataOnCommit(StandardObjectDataManager.StandardObjectData data,
												   IAffectedObjectDataProcessor affectedObjectDataProcessor,
												   List<IStorableObjectData> cacheUnit, ObjectDataUnit storeUnit,
												   StandardObjectDataManager.NsCommitPlan nsCommitPlan)
	{
		var objectId = BmIdUtil.buildFullObjectId(data.fullResourceId, data.resourceLocalId);
		// Edits are laid over the snapshot's stored values. Properties come from the edits when
		// any were made, otherwise from the stored data.
		var features =
			createUpdatedObjectStoredFeaturesMap(data.features, data.storableData.getAllFeatureValuesForStoring());
		var properties = data.modifiedProperties != null
						 ? data.modifiedProperties
						 : data.storableData.getPropertiesForStoring();
		var ns = data.ns;

		var nsDataStore = getStoreByFullObjectId(ns, objectId);
		var newRawData = BmIdUtil.isResourceLocalTopObjectId(data.resourceLocalId)
						 ? storableObjectDataFactory.createTopObjectData(ns, nsDataStore,
			BmIdUtil.extractUnitLocalObjectIdFromFullObjectId(objectId, unitSize),
			data.bmClass, data.fqn, data.lowerCaseFqn, features, properties)
						 : storableObjectDataFactory.createContainedObjectData(ns, nsDataStore,
							 BmIdUtil.extractUnitLocalObjectIdFromFullObjectId(objectId, unitSize),
							 data.bmClass, data.resourceLocalContainerId, data.containerFeature, features, properties);
		data.storableData = newRawData;
		data.unit = null; // mark detached
		data.readOnly = true;
		data.features = null; // don't let changes to affect snapshots
		data.modifiedProperties = null; // don't let changes to affect snapshots
		data.status = ObjectDataStatus.INTACT; // make it a regular persistent object info

		affectedObjectDataProcessor.processAffectedObjectData(ns, objectId, ObjectDataStatus.RESTORED,
			null /* oldObjectData */, data, null /* modifiedFeatures */);

		cacheUnit.add(newRawData);
		storeUnit.addObjectData(newRawData.getBytes());

		if (nsCommitPlan.attachedObjectInfos == null)
		{
			nsCommitPlan.attachedObjectInfos = new ArrayList<>();
		}
		nsCommitPlan.attachedObjectInfos.add(new InternalObjectInfo(objectId, data.bmClass, data.fqn));
	}

	private void processModifiedObjectDataOnCommit(StandardObjectDataManager.StandardObjectData data,
												   IAffectedObjectDataProcessor affectedObjectDataProcessor,
												   List<IStorableObjectData> cacheUnit, ObjectDataUnit storeUnit,
												   StandardObjectDataManager.NsCommitPlan nsCommitPlan)
	{
		var objectId = BmIdUtil.buildFullObjectId(data.fullResourceId, data.resourceLocalId);
		var oldRawData = data.storableData;
		// markOutdated flags the previous stored data; read-only object data still pointing at it,
		// such as earlier snapshots, consult it in isOutdated.
		oldRawData.markOutdated();

		// The edits are kept aside before data.features is cleared, so the list of modified
		// features can still be computed for the processor.
		var cachedFeatures = data.features;
		var features = createUpdatedObjectStoredFeaturesMap(cachedFeatures, oldRawData.getAllFeatureValuesForStoring());
		var properties = data.modifiedProperties != null
						 ? data.modifiedProperties
						 : oldRawData.getPropertiesForStoring();
		var ns = data.ns;

		var nsDataStore = getStoreByFullObjectId(ns, objectId);
		var newRawData = BmIdUtil.isResourceLocalTopObjectId(data.resourceLocalId)
						 ? storableObjectDataFactory.createTopObjectData(ns, nsDataStore,
			BmIdUtil.extractUnitLocalObjectIdFromFullObjectId(objectId, unitSize),
			data.bmClass, data.fqn, data.lowerCaseFqn, features, properties)
						 : storableObjectDataFactory.createContainedObjectData(ns, nsDataStore,
							 BmIdUtil.extractUnitLocalObjectIdFromFullObjectId(objectId, unitSize),
							 data.bmClass, data.resourceLocalContainerId, data.containerFeature, features, properties);
		data.storableData = newRawData;
		data.unit = null; // mark detached
		data.readOnly = true;
		data.features = null; // don't let changes to affect snapshots
		data.modifiedProperties = null; // don't let changes to affect snapshots
		data.status = ObjectDataStatus.INTACT; // make it a regular persistent object info

		// The old snapshot is built from the previous stored data after the live data has switched
		// to the new stored data, so the two differ.
		var oldDataSnapshot = createObjectDataFromPersistentData(data.ns, data.fullResourceId, data.resourceLocalId,
			oldRawData, null /* unit */, true /* readOnly */);
		affectedObjectDataProcessor.processAffectedObjectData(data.ns, objectId, ObjectDataStatus.MODIFIED,
			oldDataSnapshot, data, filterModifiedFeatures(cachedFeatures));

		cacheUnit.add(newRawData);
		storeUnit.addObjectData(newRawData.getBytes());

		if (nsCommitPlan.modifiedObjectInfos == null)
		{
			nsCommitPlan.modifiedObjectInfos = new ArrayList<>();
		}
		nsCommitPlan.modifiedObjectInfos.add(new InternalObjectInfo(objectId, data.bmClass, data.fqn));

		// An fqn change is recorded only for top objects, since contained objects carry no fqn.
		// Example: a top object renamed from fqn A to B gets a modified info plus an updated entry
		// with old A and new B.
		if (BmIdUtil.isFullTopObjectId(objectId) && !Objects.equals(data.fqn, oldDataSnapshot.fqn))
		{
			if (nsCommitPlan.updatedFqnInfos == null)
			{
				nsCommitPlan.updatedFqnInfos = new ArrayList<>();
			}
			nsCommitPlan.updatedFqnInfos.add(new InternalUpdatedFqnInfo(objectId, oldDataSnapshot.fqn, data.fqn));
		}
	}

	private void processIntactObjectDataOnCommit(StandardObjectDataManager.StandardObjectData data,
												 IAffectedObjectDataProcessor affectedObjectDataProcessor,
												 List<IStorableObjectData> cacheUnit, ObjectDataUnit storeUnit)
	{
		// INTACT objects inside a modified unit are frozen and reported like unchanged ones. Their
		// existing stored data is reused in both unit lists without being rebuilt.
		data.unit = null; // mark detached
		data.readOnly = true;
		data.features = null; // don't let changes to affect snapshots
		affectedObjectDataProcessor.processAffectedObjectData(data.ns,
			BmIdUtil.buildFullObjectId(data.fullResourceId, data.resourceLocalId),
			ObjectDataStatus.INTACT, data, data, null /* modifiedFeatures */);
		cacheUnit.add(data.storableData);
		storeUnit.addObjectData(data.storableData.getBytes());
	}

	private List<EStructuralFeature> filterModifiedFeatures(Map<EStructuralFeature, Object> features)
	{
		// Decides which features a MODIFIED object actually changed. Single-valued keys appear
		// only after a set, but many-valued keys are also added on reads, so those count only when
		// they have a modifiedList. An empty result becomes null.
		if (features == null || features.isEmpty())
		{
			return null;
		}

		List<EStructuralFeature> result = new ArrayList<>(features.size());
		for (var entry : features.entrySet())
		{
			var feature = entry.getKey();
			if (feature.isMany())
			{
				if (feature instanceof EAttribute)
				{
					if (((ManyAttributeValue)entry.getValue()).modifiedList != null)
					{
						result.add(feature);
					}
				}
				else if (((EReference)feature).isContainment())
				{
					if (((ManyContainmentValue)entry.getValue()).modifiedList != null)
					{
						result.add(feature);
					}
				}
				else
				{
					if (((ManyReferenceValue)entry.getValue()).modifiedList != null)
					{
						result.add(feature);
					}
				}
			}
			else
			{
				result.add(feature);
			}
		}

		if (result.isEmpty())
		{
			return null;
		}
		return result;
	}

	private Map<EStructuralFeature, Object> createNewObjectStoredFeaturesMap(Map<EStructuralFeature, Object> features)
	{
		// For a new object, only values worth storing are kept. Empty lists, lists never written
		// and features set to null are dropped, and null is returned when nothing remains; for
		// example, {name=NULL_MASK, items=[]} gives null.
		if (features == null)
		{
			return null;
		}

		Map<EStructuralFeature, Object> result = Maps.newHashMapWithExpectedSize(features.size());
		for (var entry : features.entrySet())
		{
			var feature = entry.getKey();
			var value = entry.getValue();
			if (feature.isMany())
			{
				if (feature instanceof EAttribute)
				{
					var modifiedList = ((ManyAttributeValue)value).modifiedList;
					if (modifiedList != null && !modifiedList.isEmpty())
					{
						result.put(feature, modifiedList);
					}
				}
				else if (((EReference)feature).isContainment())
				{
					var modifiedList = ((ManyContainmentValue)value).modifiedList;
					if (modifiedList != null && !modifiedList.isEmpty())
					{
						result.put(feature, modifiedList);
					}
				}
				else
				{
					var modifiedList = ((ManyReferenceValue)value).modifiedList;
					if (modifiedList != null && !modifiedList.isEmpty())
					{
						result.put(feature, modifiedList);
					}
				}
			}
			else
			{
				if (unmaskNull(value) != null)
				{
					result.put(feature, value);
				}
			}
		}

		if (result.isEmpty())
		{
			return null;
		}
		return result;
	}

	/**
	 * Merges edits into stored values. Example: stored {a=1, b=[x]} with a set to 2 and b cleared
	 * gives {a=2}; if a was also set to null, the result is null.
	 */
	private Map<EStructuralFeature, ?> createUpdatedObjectStoredFeaturesMap(
		Map<EStructuralFeature, Object> features, Map<EStructuralFeature, ?> storedFeatures)
	{
		// Without edits, the stored map itself is returned, not a copy.
		if (features == null)
		{
			return storedFeatures;
		}

		Map<EStructuralFeature, Object> result;
		// Edits overlay a copy of the stored values, so the stored map is left unchanged.
		if (storedFeatures != null)
		{
			result = Maps.newHashMapWithExpectedSize(storedFeatures.size() + features.size());
			result.putAll(storedFeatures);
		}
		else
		{
			result = Maps.newHashMapWithExpectedSize(features.size());
		}
		for (var entry : features.entrySet())
		{
			var feature = entry.getKey();
			var value = entry.getValue();
			if (feature.isMany())
			{
				if (feature instanceof EAttribute)
				{
					var modifiedList = ((ManyAttributeValue)value).modifiedList;
					// A null modifiedList means the list was only read, so the stored value stays.
					// An empty one means it was cleared, so the feature is dropped.
					if (modifiedList != null)
					{
						if (!modifiedList.isEmpty())
						{
							result.put(feature, modifiedList);
						}
						else
						{
							result.remove(feature);
						}
					}
				}
				else if (((EReference)feature).isContainment())
				{
					var modifiedList = ((ManyContainmentValue)value).modifiedList;
					if (modifiedList != null)
					{
						if (!modifiedList.isEmpty())
						{
							result.put(feature, modifiedList);
						}
						else
						{
							result.remove(feature);
						}
					}
				}
				else
				{
					var modifiedList = ((ManyReferenceValue)value).modifiedList;
					if (modifiedList != null)
					{
						if (!modifiedList.isEmpty())
						{
							result.put(feature, modifiedList);
						}
						else
						{
							result.remove(feature);
						}
					}
				}
			}
			else
			{
				// A masked null removes the feature from the stored form.
				if (unmaskNull(value) != null)
				{
					result.put(feature, value);
				}
				else
				{
					result.remove(feature);
				}
			}
		}

		if (result.isEmpty())
		{
			return null;
		}
		return result;
	}

	private IObjectData doGetObjectData(StandardObjectDataManager.StandardTransactionPart h,
										IBmInternalNamespace ns, long id,
										boolean excludeRemoved)
	{
		// Looks in the transaction first and only then loads the persisted unit.
		var unitId = BmIdUtil.extractFullUnitIdFromFullObjectId(id, unitSize);
		var unit = getUnit(h, ns.getId(), unitId);
		if (unit != null)
		{
			var objectInfo = unit.getObjectData(BmIdUtil.extractUnitLocalObjectIdFromFullObjectId(id, unitSize));
			// excludeRemoved hides REMOVED objects; an empty slot also yields null.
			if (objectInfo == null || (excludeRemoved && objectInfo.status == ObjectDataStatus.REMOVED))
			{
				return null;
			}
			return objectInfo;
		}
		try
		{
			var cacheUnit = loadUnit(ns, unitId);
			// With no persisted unit, null is returned and no empty unit is added to the
			// transaction.
			if (cacheUnit == null)
			{
				return null;
			}
			StandardObjectDataManager.StandardObjectData resultObjectInfo = null;
			// The whole unit is loaded into the transaction, so later lookups for any object of
			// that unit hit the transaction and share one Unit.
			unit = new Unit(unitSize);
			putUnit(h, ns.getId(), unitId, unit);
			for (var storableData : cacheUnit)
			{
				var objectId = BmIdUtil.buildFullObjectId(unitId, storableData.getUnitLocalId());
				var objectInfo = addLoadedObject(h, ns, objectId, storableData, unit);
				// The loop keeps adding objects after the requested one is found, so the unit is
				// complete.
				if (resultObjectInfo == null && objectId == id)
				{
					resultObjectInfo = objectInfo;
				}
			}
			return resultObjectInfo;
		}
		catch (InternalStoreException e)
		{
			criticalErrorHandler.handleCriticalError(e);
			throw new BmCriticalErrorException("Store error", e);
		}
	}

	private StandardObjectDataManager.StandardObjectData addLoadedObject(StandardObjectDataManager.StandardTransactionPart h,
																		 IBmInternalNamespace ns, long id,
																		 IStorableObjectData storableData, Unit unit)
	{
		// Loaded data starts INTACT, takes the read-only flag of the transaction part and is
		// attached to the given unit.
		var objectInfo = createObjectDataFromPersistentData(ns, BmIdUtil.extractFullResourceIdFromFullObjectId(id),
			BmIdUtil.extractResourceLocalObjectIdFromObjectId(id), storableData, unit, h.readOnly);
		unit.setObjectData(BmIdUtil.extractUnitLocalObjectIdFromFullObjectId(id, unitSize), objectInfo);
		return objectInfo;
	}

	private Unit getOrCreateUnit(StandardObjectDataManager.StandardTransactionPart h,
								 IBmInternalNamespace ns, long unitId)
	{
		var unit = getUnit(h, ns.getId(), unitId);
		if (unit == null)
		{
			// The new unit is registered before loading, so it stays in the transaction even when
			// the store has no data for it.
			unit = new Unit(unitSize);
			putUnit(h, ns.getId(), unitId, unit);
			try
			{
				var cacheUnit = loadUnit(ns, unitId);
				if (cacheUnit != null)
				{
					for (var storableData : cacheUnit)
					{
						addLoadedObject(h, ns, BmIdUtil.buildFullObjectId(unitId, storableData.getUnitLocalId()),
							storableData, unit);
					}
				}
			}
			catch (InternalStoreException e)
			{
				criticalErrorHandler.handleCriticalError(e);
				throw new BmCriticalErrorException("Store error", e);
			}
		}
		return unit;
	}

	private Unit getUnit(StandardObjectDataManager.StandardTransactionPart h, int nsId, long unitId)
	{
		// The resource id is taken from the unit id with the same extractor used for object ids,
		// which selects the inner map.
		var resourceUnits = getResourceUnits(h, nsId, BmIdUtil.extractFullResourceIdFromFullObjectId(unitId));
		if (resourceUnits == null)
		{
			return null;
		}
		return resourceUnits.get(unitId);
	}

	private void putUnit(StandardObjectDataManager.StandardTransactionPart h, int nsId, long unitId, Unit unit)
	{
		getOrCreateResourceUnits(h, nsId, BmIdUtil.extractFullResourceIdFromFullObjectId(unitId))
			.put(unitId, unit);
	}

	private IBmLongMap<Unit> getResourceUnits(StandardObjectDataManager.StandardTransactionPart h,
											  int nsId, int fullResourceId)
	{
		return h.resourceUnits.get(globalResourceId(nsId, fullResourceId));
	}

	private IBmLongMap<Unit> getOrCreateResourceUnits(StandardObjectDataManager.StandardTransactionPart h,
													  int nsId, int fullResourceId)
	{
		var globalResourceId = globalResourceId(nsId, fullResourceId);
		var result = h.resourceUnits.get(globalResourceId);
		if (result == null)
		{
			result = new BmLongHashMap<>();
			h.resourceUnits.put(globalResourceId, result);
		}
		return result;
	}

	private IBmLongMap<Unit> removeResourceUnits(StandardObjectDataManager.StandardTransactionPart h,
												 int nsId, int fullResourceId)
	{
		return h.resourceUnits.remove(globalResourceId(nsId, fullResourceId));
	}

	private List<IStorableObjectData> loadUnit(IBmInternalNamespace ns, long unitId)
		throws InternalStoreException
	{
		// ObjectDataCache is checked first. A store hit is parsed and cached under the namespace
		// and unit id; a unit missing from both places gives null, which is not cached.
		var cacheUnit = ObjectDataCache.getInstance().get(ns, unitId);
		if (cacheUnit == null)
		{
			var nsDataStore = getStoreByFullObjectId(ns, unitId);
			var storeUnit = objectDataStore.loadUnit(nsDataStore.getObjectDataStoreVersion(),
				BmIdUtil.extractStoreLocalObjectIdFromFullObjectId(unitId));
			if (storeUnit != null)
			{
				cacheUnit = createCacheUnitFromStoreUnit(ns, nsDataStore, storeUnit);
				ObjectDataCache.getInstance().put(ns, unitId, cacheUnit);
			}
		}
		return cacheUnit;
	}

	private List<IStorableObjectData> loadUnitWithoutCaching(IBmInternalNamespace ns, long unitId)
		throws InternalStoreException
	{
		var cacheUnit = ObjectDataCache.getInstance().get(ns, unitId);
		if (cacheUnit == null)
		{
			var nsDataStore = getStoreByFullObjectId(ns, unitId);
			var storeUnit = objectDataStore.loadUnit(nsDataStore.getObjectDataStoreVersion(),
				BmIdUtil.extractStoreLocalObjectIdFromFullObjectId(unitId));
			if (storeUnit != null)
			{
				// The unit is parsed but not cached, so a peek does not fill the shared cache.
				cacheUnit = createCacheUnitFromStoreUnit(ns, nsDataStore, storeUnit);
			}
		}
		return cacheUnit;
	}

	private void saveUnit(IBmInternalNamespace ns, long unitId,
						  List<IStorableObjectData> cacheUnit, ObjectDataUnit storeUnit)
		throws InternalStoreException
	{
		// The cache is updated only when the parsed form is present; the store write uses the
		// version of the namespace store selected by the unit id.
		if (cacheUnit != null)
		{
			ObjectDataCache.getInstance().put(ns, unitId, cacheUnit);
		}
		objectDataStore.saveUnit(getStoreByFullObjectId(ns, unitId).getObjectDataStoreVersion(),
			BmIdUtil.extractStoreLocalObjectIdFromFullObjectId(unitId), storeUnit);
	}

	private void removeUnit(IBmInternalNamespace ns, long unitId)
		throws InternalStoreException
	{
		// The cache entry is dropped first, then the stored unit.
		ObjectDataCache.getInstance().remove(ns, unitId);
		objectDataStore.removeUnit(getStoreByFullObjectId(ns, unitId).getObjectDataStoreVersion(),
			BmIdUtil.extractStoreLocalObjectIdFromFullObjectId(unitId));
	}

	private List<IStorableObjectData> createCacheUnitFromStoreUnit(IBmInternalNamespace ns,
																   IBmInternalNamespaceDataStore store,
																   ObjectDataUnit unit)
	{
		List<IStorableObjectData> result = new ArrayList<>(unit.size());
		for (var rawData : unit)
		{
			// Each raw byte array is parsed by the factory, in unit order.
			result.add(storableObjectDataFactory.createObjectData(ns, store, rawData));
		}
		return result;
	}

	private static void checkModificationsAllowed(StandardObjectDataManager.StandardTransactionPart h)
	{
		if (h.readOnly)
		{
			throw new BmAssertionException("Modification are not allowed in read-only transactions");
		}
	}

	private static StandardObjectDataManager.NsCommitPlan getOrCreateNsCommitPlan(
		StandardObjectDataManager.StandardTransactionPartCommitPlan commitPlan, IBmInternalNamespace ns)
	{
		var nsCommitPlans = commitPlan.nsCommitPlans;
		if (nsCommitPlans != null)
		{
			for (var nsCommitPlan : nsCommitPlans)
			{
				// Plans are matched by namespace identity with a linear search.
				if (nsCommitPlan.ns == ns)
				{
					return nsCommitPlan;
				}
			}
		}
		else
		{
			// The namespace plan list is created with the first changed unit, which also makes
			// isEmpty false.
			commitPlan.nsCommitPlans = nsCommitPlans = new ArrayList<>(2);
		}
		var nsCommitPlan = new StandardObjectDataManager.NsCommitPlan();
		nsCommitPlan.ns = ns;
		nsCommitPlans.add(nsCommitPlan);
		return nsCommitPlan;
	}

	private static StandardObjectDataManager.NsCommitPlan requireNsCommitPlan(
		StandardObjectDataManager.StandardTransactionPartCommitPlan commitPlan, IBmInternalNamespace ns)
	{
		var nsCommitPlans = commitPlan.nsCommitPlans;
		if (nsCommitPlans != null)
		{
			for (var nsCommitPlan : nsCommitPlans)
			{
				if (nsCommitPlan.ns == ns)
				{
					return nsCommitPlan;
				}
			}
		}
		// Asking for a namespace that getAffectedNamespaces does not list fails here.
		throw new BmAssertionException("No commit plan found for ns: " + ns.getName());
	}

	private static StandardObjectDataManager.UnitState getUnitState(Unit unit)
	{
		// removed starts true and survives only if every object is REMOVED; modified turns true on
		// any non-INTACT object. Examples: REMOVED and REMOVED give REMOVED; INTACT and REMOVED
		// give MODIFIED; INTACT alone gives INTACT; an empty unit gives REMOVED.
		var modified = false;
		var removed = true;
		for (var objectInfo : unit)
		{
			modified |= objectInfo.status != ObjectDataStatus.INTACT;
			removed &= objectInfo.status == ObjectDataStatus.REMOVED;
		}

		if (removed)
		{
			return UnitState.REMOVED;
		}
		else if (modified)
		{
			return UnitState.MODIFIED;
		}
		else
		{
			return UnitState.INTACT;
		}
	}

	private static StandardObjectDataManager.StandardObjectData createObjectDataFromPersistentData(
		IBmInternalNamespace ns, int fullResourceId, int resourceLocalId, IStorableObjectData storableData,
		StandardObjectDataManager.Unit unit, boolean readOnly)
	{
		var objectData =
			new StandardObjectData(ns, storableData.getBmClass(), fullResourceId, resourceLocalId);
		objectData.status = ObjectDataStatus.INTACT;
		// Top objects take the fqn pair from stored data and contained objects the container id
		// and feature; the other pair keeps its defaults.
		if (BmIdUtil.isResourceLocalTopObjectId(resourceLocalId))
		{
			objectData.fqn = storableData.getFqn();
			objectData.lowerCaseFqn = storableData.getLowerCaseFqn();
		}
		else
		{
			objectData.resourceLocalContainerId = storableData.getContainerId();
			objectData.containerFeature = storableData.getContainerFeature();
		}
		objectData.storableData = storableData;
		objectData.unit = unit;
		objectData.readOnly = readOnly;
		return objectData;
	}

	private static long globalResourceId(int nsId, int id)
	{
		// The namespace id goes in the high 32 bits and the resource id in the low ones: nsId 3
		// and id 5 give 0x0000000300000005, and nsId of that value gives 3 again.
		return (long)nsId << 32 | id;
	}

	private static int nsId(long globalId)
	{
		// The unsigned shift reads the high half without carrying the sign bit down.
		return (int)(globalId >>> 32);
	}

	private static Object maskNull(Object value)
	{
		return value != null ? value : NULL_MASK;
	}

	private static Object unmaskNull(Object value)
	{
		return value != NULL_MASK ? value : null;
	}

	private static <T> List<T> copyList(List<T> list)
	{
		// null stays null; otherwise an immutable copy is returned, so callers cannot change the
		// plan.
		return list != null ? List.copyOf(list) : null;
	}

	private static IntList toResourceLocalIds(BmLongList list)
	{
		// Keeps only the resource-local part of each full id; used when a containment snapshot is
		// restored.
		var size = list.size();
		var result = new IntList(size);
		for (var i = 0; i < size; ++i)
		{
			result.add(BmIdUtil.extractResourceLocalObjectIdFromObjectId(list.get(i)));
		}
		return result;
	}

	private static BmLongList toFullIds(int fullResourceId, IntList list)
	{
		// Rebuilds full ids by pairing each resource-local id with the owner's resource id.
		var size = list.size();
		var result = new BmLongList(size);
		for (var i = 0; i < size; ++i)
		{
			result.add(BmIdUtil.buildFullObjectId(fullResourceId, list.get(i)));
		}
		return result;
	}

	private static IBmInternalNamespaceDataStore getStoreByFullObjectId(IBmInternalNamespace ns, long fullObjectId)
	{
		// The store id is part of every object or unit id, so the right store of the namespace is
		// found from the id alone.
		return ns.getStoreById(BmIdUtil.extractStoreIdFromFullObjectId(fullObjectId));
	}

	/**
	 * Per-transaction state: readOnly is fixed at creation, and resourceUnits maps a global
	 * resource id to a map from unit id to Unit, filled lazily as objects are read or created.
	 */
	static final class StandardTransactionPart
		implements ITransactionPart
	{
		private final boolean readOnly;
		private IBmLongMap<IBmLongMap<Unit>> resourceUnits;

		private StandardTransactionPart(boolean readOnly)
		{
			this.readOnly = readOnly;
			this.resourceUnits = new BmLongHashMap<>();
		}
	}

	/**
	 * Data of one object: identity fields are final, edits build up in features and
	 * modifiedProperties over the stored data, and unit is null once detached.
	 */
	static final class StandardObjectData
		implements IObjectData
	{
		private final IBmInternalNamespace ns;
		private final IBmClass bmClass;
		private final int fullResourceId;
		private final int resourceLocalId;
		private ObjectDataStatus status;
		private IFqn fqn;
		private IFqn lowerCaseFqn;
		private int resourceLocalContainerId;
		private IBmFeature containerFeature;
		/**
		 * Pending edits: single-valued entries hold a masked value, many-valued ones a wrapper
		 * that is created even on reads.
		 */
		private Map<EStructuralFeature, Object> features;
		/**
		 * Once non-null, this holds the full property set, seeded from the stored properties.
		 */
		private Map<String, String> modifiedProperties;
		/**
		 * Stored form; null for CREATED data and after a committed removal.
		 */
		private IStorableObjectData storableData;
		/**
		 * Owning unit while attached to a transaction; commit and snapshots leave it null.
		 */
		private Unit unit;
		private boolean readOnly;
		/**
		 * BmObject attached by the caller through setObject; only stored and returned.
		 */
		private BmObject object;

		StandardObjectData(IBmInternalNamespace ns, IBmClass bmClass, int resourceId, int resourceLocalId)
		{
			this.ns = ns;
			this.bmClass = bmClass;
			this.fullResourceId = resourceId;
			this.resourceLocalId = resourceLocalId;
			this.resourceLocalContainerId = 0;
			this.containerFeature = null;
		}

		@Override
		public IBmClass getBmClass()
		{
			return bmClass;
		}

		@Override
		public long getObjectId()
		{
			// Recomposed from the resource id and the resource-local id on each call.
			return BmIdUtil.buildFullObjectId(fullResourceId, resourceLocalId);
		}

		@Override
		public void setFqn(IFqn fqn)
		{
			// Setters check writability first, then mark an INTACT object MODIFIED; CREATED and
			// RESTORED data keep their status.
			checkModificationsAllowed();

			this.fqn = fqn;

			markModified();
		}

		@Override
		public IFqn getFqn()
		{
			return fqn;
		}

		@Override
		public void setLowerCaseFqn(IFqn lowerCaseFqn)
		{
			checkModificationsAllowed();

			this.lowerCaseFqn = lowerCaseFqn;

			markModified();
		}

		@Override
		public IFqn getLowerCaseFqn()
		{
			return lowerCaseFqn;
		}

		@Override
		public long getContainerId()
		{
			// Top objects have no container and answer -1. Others pair the resource-local
			// container id with this object's own resource id, so the container is in the same
			// resource.
			if (BmIdUtil.isResourceLocalTopObjectId(resourceLocalId))
			{
				return -1;
			}

			return BmIdUtil.buildFullObjectId(fullResourceId, resourceLocalContainerId);
		}

		@Override
		public void setContainerId(long containerId)
		{
			checkModificationsAllowed();

			// Only the resource-local part is kept; the resource part of the argument is dropped.
			resourceLocalContainerId = BmIdUtil.extractResourceLocalObjectIdFromObjectId(containerId);

			markModified();
		}

		@Override
		public IBmFeature getContainerFeature()
		{
			if (BmIdUtil.isResourceLocalTopObjectId(resourceLocalId))
			{
				return null;
			}

			return containerFeature;
		}

		@Override
		public void setContainerFeature(IBmFeature containerFeature)
		{
			checkModificationsAllowed();

			this.containerFeature = containerFeature;

			markModified();
		}

		@Override
		public Collection<EStructuralFeature> getAllFeatures()
		{
			// Stored features come first, then every key of the edits map, with no deduplication.
			var result = new ArrayList<EStructuralFeature>();
			if (storableData != null)
			{
				var persistentFeatures = storableData.getAllFeatures();
				if (persistentFeatures != null)
				{
					result.addAll(persistentFeatures);
				}
			}
			if (features != null)
			{
				result.addAll(features.keySet());
			}
			return result;
		}

		@Override
		public Object getSingleAttributeValue(EStructuralFeature feature)
		{
			return getSingleFeatureValue(feature);
		}

		@Override
		public Object setSingleAttributeValue(EStructuralFeature feature, Object value)
		{
			return setSingleFeatureValue(feature, value);
		}

		@Override
		public ManyAttributeValue getManyAttributeValue(EStructuralFeature feature)
		{
			// The wrapper is created on first access, even for reads, and kept in features. Later
			// calls return the same instance, which is why filterModifiedFeatures must check its
			// modifiedList.
			if (features == null)
			{
				features = new HashMap<>();
			}

			var manyValue = (ManyAttributeValue)features.get(feature);
			if (manyValue != null)
			{
				return manyValue;
			}

			if (storableData != null)
			{
				var persistedValue = storableData.getFeatureValue(feature);
				if (persistedValue != null)
				{
					// The stored list becomes the read base; it is copied only on the first write.
					manyValue = new ManyAttributeValue(this, (List)persistedValue);
					features.put(feature, manyValue);
					return manyValue;
				}
			}

			// With no stored value, the wrapper starts as an empty, unmodified list.
			manyValue = new ManyAttributeValue(this);
			features.put(feature, manyValue);

			return manyValue;
		}

		@Override
		public long getSingleContainmentValue(EStructuralFeature feature)
		{
			var value = getSingleFeatureValue(feature);
			// Containment values are kept as resource-local Integer ids, and an absent value gives
			// -1. Example: a stored 7 in resource R gives buildFullObjectId(R, 7).
			return value != null
				   ? BmIdUtil.buildFullObjectId(fullResourceId, (Integer)value)
				   : -1;
		}

		@Override
		public long setSingleContainmentValue(EStructuralFeature feature, long value)
		{
			// -1 clears the value by storing a masked null; other ids keep only their
			// resource-local part. The previous full id, or -1, is returned.
			var oldValue =
				setSingleFeatureValue(feature,
					value != -1
					? BmIdUtil.extractResourceLocalObjectIdFromObjectId(value)
					: null);
			return oldValue != null
				   ? BmIdUtil.buildFullObjectId(fullResourceId, (Integer)oldValue)
				   : -1;
		}

		@Override
		public ManyContainmentValue getManyContainmentValue(EStructuralFeature feature)
		{
			if (features == null)
			{
				features = new HashMap<>();
			}

			var manyValue = (ManyContainmentValue)features.get(feature);
			if (manyValue != null)
			{
				return manyValue;
			}

			if (storableData != null)
			{
				var persistedValue = storableData.getFeatureValue(feature);
				if (persistedValue != null)
				{
					manyValue = new ManyContainmentValue(this, (IntList)persistedValue);
					features.put(feature, manyValue);
					return manyValue;
				}
			}

			manyValue = new ManyContainmentValue(this);
			features.put(feature, manyValue);

			return manyValue;
		}

		@Override
		public IReferenceValue getSingleReferenceValue(EStructuralFeature feature)
		{
			return (IReferenceValue)getSingleFeatureValue(feature);
		}

		@Override
		public IReferenceValue setSingleReferenceValue(EStructuralFeature feature, IReferenceValue value)
		{
			return (IReferenceValue)setSingleFeatureValue(feature, value);
		}

		@Override
		public ManyReferenceValue getManyReferenceValue(EStructuralFeature feature)
		{
			if (features == null)
			{
				features = new HashMap<>();
			}

			var manyValue = (ManyReferenceValue)features.get(feature);
			if (manyValue != null)
			{
				return manyValue;
			}

			if (storableData != null)
			{
				var persistedValue = storableData.getFeatureValue(feature);
				if (persistedValue != null)
				{
					manyValue = new ManyReferenceValue(this, (List)persistedValue);
					features.put(feature, manyValue);
					return manyValue;
				}
			}

			manyValue = new ManyReferenceValue(this);
			features.put(feature, manyValue);

			return manyValue;
		}

		@Override
		public Object getFeatureValueSnapshot(EStructuralFeature feature)
		{
			// Many-valued snapshots are independent copies: lists for attributes and references,
			// full ids for containments, or null when there is neither a stored nor a modified
			// list. Single values are returned as read.
			if (feature.isMany())
			{
				if (feature instanceof EAttribute)
				{
					return getManyAttributeValue(feature).snapshot();
				}
				else
				{
					var reference = (EReference)feature;
					if (reference.isContainment())
					{
						return getManyContainmentValue(feature).snapshot();
					}
					else
					{
						return getManyReferenceValue(feature).snapshot();
					}
				}
			}
			else
			{
				return getSingleFeatureValue(feature);
			}
		}

		@Override
		public void restoreFeatureValueFromSnapshot(EStructuralFeature feature, Object snapshot)
		{
			// The snapshot must have the shape getFeatureValueSnapshot produces for the same
			// feature, because it is cast by feature kind.
			checkModificationsAllowed();

			if (feature.isMany())
			{
				if (feature instanceof EAttribute)
				{
					getManyAttributeValue(feature).restoreFromSnapshot((List)snapshot);
				}
				else
				{
					var reference = (EReference)feature;
					if (reference.isContainment())
					{
						getManyContainmentValue(feature).restoreFromSnapshot((BmLongList)snapshot);
					}
					else
					{
						getManyReferenceValue(feature).restoreFromSnapshot((List)snapshot);
					}
				}
			}
			else
			{
				setSingleFeatureValue(feature, snapshot);
			}
		}

		@Override
		public boolean isFeatureSet(EStructuralFeature feature)
		{
			// Edits win over stored data. A many-valued wrapper answers by its current size, and a
			// single masked null answers false; only features without an edit fall through to the
			// stored data.
			if (features != null)
			{
				if (feature.isMany())
				{
					if (feature instanceof EAttribute)
					{
						var manyValue = (ManyAttributeValue)features.get(feature);
						if (manyValue != null)
						{
							return manyValue.size() > 0;
						}
					}
					else
					{
						var reference = (EReference)feature;
						if (reference.isContainment())
						{
							var manyValue = (ManyContainmentValue)features.get(feature);
							if (manyValue != null)
							{
								return manyValue.size() > 0;
							}
						}
						else
						{
							var manyValue = (ManyReferenceValue)features.get(feature);
							if (manyValue != null)
							{
								return manyValue.size() > 0;
							}
						}
					}
				}
				else
				{
					var value = features.get(feature);
					if (value != null)
					{
						return unmaskNull(value) != null;
					}
				}
			}

			if (storableData != null)
			{
				return storableData.hasFeatureValue(feature);
			}

			return false;
		}

		@Override
		public Object unsetFeature(EStructuralFeature feature)
		{
			checkModificationsAllowed();

			// Returns the previous value: an immutable list, or a list of full ids for
			// containments, for many-valued features, and the old single value otherwise.
			if (feature.isMany())
			{
				if (feature instanceof EAttribute)
				{
					return getManyAttributeValue(feature).getAllAndClear();
				}
				else
				{
					var reference = (EReference)feature;
					if (reference.isContainment())
					{
						return getManyContainmentValue(feature).getAllAndClear();
					}
					else
					{
						return getManyReferenceValue(feature).getAllAndClear();
					}
				}
			}
			else
			{
				return setSingleFeatureValue(feature, null);
			}
		}

		@Override
		public void setProperty(String name, String value)
		{
			checkModificationsAllowed();

			// The full property map is seeded from stored data first, so setting one property
			// keeps the others.
			initializeModifiedProperties();

			// A null value removes the property.
			if (value != null)
			{
				modifiedProperties.put(name, value);
			}
			else
			{
				modifiedProperties.remove(name);
			}

			markModified();
		}

		@Override
		public void setProperties(Map<String, String> properties)
		{
			checkModificationsAllowed();

			initializeModifiedProperties();
			// The given map replaces every property. It is copied into a new HashMap, so later
			// changes to the argument have no effect.
			modifiedProperties = new HashMap<>(properties);

			markModified();
		}

		@Override
		public String getProperty(String name)
		{
			// Once edits exist, only the edited map is consulted; it already holds every stored
			// property that was not removed.
			if (modifiedProperties != null)
			{
				return modifiedProperties.get(name);
			}
			else
			{
				if (storableData == null)
				{
					return null;
				}

				var persistentProperties = storableData.getProperties();
				if (persistentProperties == null)
				{
					return null;
				}

				return persistentProperties.get(name);
			}
		}

		@Override
		public Map<String, String> getAllProperties()
		{
			if (modifiedProperties != null)
			{
				// Always an immutable copy, or an empty map when there are no properties.
				return Map.copyOf(modifiedProperties);
			}
			else
			{
				if (storableData == null)
				{
					return Map.of();
				}

				var persistentProperties = storableData.getProperties();
				if (persistentProperties == null)
				{
					return Map.of();
				}

				return Map.copyOf(persistentProperties);
			}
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
			return status;
		}

		@Override
		public List<EStructuralFeature> getModifiedFeatures()
		{
			// Returns every key of the edits map, which includes many-valued features that were
			// only read.
			return features != null ? List.copyOf(features.keySet()) : List.of();
		}

		@Override
		public boolean isOutdated()
		{
			// Writable data is never outdated. Read-only data is outdated once it has no stored
			// data, as after a committed removal, or once its stored data reports being outdated.
			return readOnly && (storableData == null || storableData.isOutdated());
		}

		@Override
		public IObjectData getStoredSnapshot()
		{
			// Builds a fresh read-only copy from the current stored data, ignoring pending edits.
			return createObjectDataFromPersistentData(ns, fullResourceId,
				resourceLocalId, storableData, null /* unit */, true /* readOnly */);
		}

		private void markModified()
		{
			// Only INTACT moves to MODIFIED; CREATED, RESTORED and REMOVED are kept.
			if (status == ObjectDataStatus.INTACT)
			{
				status = ObjectDataStatus.MODIFIED;
			}
		}

		private void checkModificationsAllowed()
		{
			if (readOnly)
			{
				throw new BmAssertionException("This object data is for read-access only");
			}
			if (status == ObjectDataStatus.REMOVED)
			{
				throw new BmAssertionException("Removed objects cannot be modified");
			}
		}

		private Object setSingleFeatureValue(EStructuralFeature feature, Object value)
		{
			// The old value is read before the write, through edits and then stored data. null is
			// stored as NULL_MASK so that it still overrides a stored value.
			var oldValue = getSingleFeatureValue(feature);

			if (features == null)
			{
				features = new HashMap<>();
			}

			features.put(feature, maskNull(value));

			markModified();

			return oldValue;
		}

		private Object getSingleFeatureValue(EStructuralFeature feature)
		{
			if (features != null)
			{
				var value = features.get(feature);
				// A map entry, even a masked null, hides the stored value; only a missing key
				// falls back to storableData.
				if (value != null)
				{
					return unmaskNull(value);
				}
			}

			if (storableData != null)
			{
				return storableData.getFeatureValue(feature);
			}

			return null;
		}

		private void initializeModifiedProperties()
		{
			if (modifiedProperties == null)
			{
				if (storableData != null)
				{
					var persistentProperties = storableData.getProperties();
					if (persistentProperties != null)
					{
						modifiedProperties = new HashMap<>(persistentProperties);
					}
					else
					{
						modifiedProperties = new HashMap<>();
					}
				}
				else
				{
					modifiedProperties = new HashMap<>();
				}
			}
		}
	}

	static final class StandardTransactionPartCommitPlan
		implements ITransactionPartCommitPlan
	{
		private List<StandardObjectDataManager.NsCommitPlan> nsCommitPlans;

		@Override
		public boolean isEmpty()
		{
			// Empty when no namespace had a modified or removed unit; a deserialized plan with
			// count 0 is empty as well.
			return nsCommitPlans == null;
		}
	}

	/**
	 * Changes for one namespace. Each list stays null until its first entry, and serialization
	 * preserves this by writing null as count 0.
	 */
	private static final class NsCommitPlan
	{
		IBmInternalNamespace ns;
		List<Long> unitIdsToRemove;
		List<StandardObjectDataManager.SaveUnitOperation> saveUnitOperations;
		List<InternalObjectInfo> attachedObjectInfos;
		List<InternalObjectInfo> modifiedObjectInfos;
		List<InternalObjectInfo> removedObjectInfos;
		List<InternalUpdatedFqnInfo> updatedFqnInfos;
	}

	/**
	 * One unit to write: cacheUnit is the parsed form for ObjectDataCache and is null after
	 * deserialization; storeUnit holds the raw bytes.
	 */
	private static final class SaveUnitOperation
	{
		long unitId;
		List<IStorableObjectData> cacheUnit;
		ObjectDataUnit storeUnit;
	}

	/**
	 * Copy-on-write list: reads go to modifiedList when it exists, else to the stored list, and
	 * the first write copies the stored list into modifiedList. Example: stored [a, b] with
	 * addElement(2, c) makes modifiedList [a, b, c] and leaves the stored list as it was.
	 */
	private static final class ManyAttributeValue
		implements IManyAttributeValue
	{
		final StandardObjectData objectData;
		final List<?> storedList;
		List<Object> modifiedList;

		ManyAttributeValue(StandardObjectData objectData)
		{
			this(objectData, null);
		}

		ManyAttributeValue(StandardObjectData objectData, List<?> storedList)
		{
			this.objectData = objectData;
			this.storedList = storedList;
		}

		@Override
		public int size()
		{
			if (modifiedList != null)
			{
				return modifiedList.size();
			}
			if (storedList != null)
			{
				return storedList.size();
			}
			return 0;
		}

		@Override
		public Object getElement(int index)
		{
			if (modifiedList != null)
			{
				return modifiedList.get(index);
			}
			if (storedList != null)
			{
				return storedList.get(index);
			}
			// With neither list present, every index is out of range.
			throw new IndexOutOfBoundsException();
		}

		@Override
		public Object setElement(int index, Object element)
		{
			objectData.checkModificationsAllowed();

			var result = getOrCreateModifiedList().set(index, element);

			objectData.markModified();

			return result;
		}

		@Override
		public void addElement(int index, Object element)
		{
			objectData.checkModificationsAllowed();

			getOrCreateModifiedList().add(index, element);

			objectData.markModified();
		}

		@Override
		public Object removeElement(int index)
		{
			objectData.checkModificationsAllowed();

			var result = getOrCreateModifiedList().remove(index);

			objectData.markModified();

			return result;
		}

		@Override
		public Collection<Object> clear()
		{
			objectData.checkModificationsAllowed();

			Collection<Object> removedElements;
			// Returns the removed elements. When the list is absent or stored empty and has not
			// been modified, the object is not marked.
			if (modifiedList != null)
			{
				removedElements = new ArrayList<>(modifiedList);
				modifiedList.clear();
				objectData.markModified();
			}
			else if (storedList != null && !storedList.isEmpty())
			{
				removedElements = new ArrayList<>(storedList);
				// An empty modifiedList stands for a cleared stored list.
				modifiedList = new ArrayList<>();
				objectData.markModified();
			}
			else
			{
				removedElements = Collections.emptyList();
			}

			return removedElements;
		}

		List<?> snapshot()
		{
			if (modifiedList != null)
			{
				return List.copyOf(modifiedList);
			}
			if (storedList != null)
			{
				return List.copyOf(storedList);
			}
			// null when the feature was neither stored nor edited.
			return null;
		}

		void restoreFromSnapshot(List<?> snapshot)
		{
			objectData.checkModificationsAllowed();

			// A null snapshot restores an empty list, which still counts as modified.
			modifiedList = snapshot != null ? new ArrayList<>(snapshot) : new ArrayList<>();

			objectData.markModified();
		}

		List<?> getAllAndClear()
		{
			objectData.checkModificationsAllowed();

			// Like clear, but returns an immutable copy; an already empty modifiedList returns
			// empty and still marks the object modified.
			if (modifiedList != null)
			{
				var result = List.copyOf(modifiedList);
				modifiedList.clear();
				objectData.markModified();
				return result;
			}
			if (storedList != null)
			{
				modifiedList = new ArrayList<>();
				objectData.markModified();
				return List.copyOf(storedList);
			}
			return List.of();
		}

		private List<Object> getOrCreateModifiedList()
		{
			var result = modifiedList;
			if (result == null)
			{
				modifiedList = result = storedList != null ? new ArrayList<>(storedList) : new ArrayList<>();
			}
			return result;
		}
	}

	/**
	 * Same copy-on-write scheme over resource-local int ids. Full ids are built with the owner's
	 * resource id on every read, and the resource part is stripped on every write.
	 */
	private static final class ManyContainmentValue
		implements IManyContainmentValue
	{
		final StandardObjectData objectData;
		final IntList storedList;
		IntList modifiedList;

		ManyContainmentValue(StandardObjectData objectData)
		{
			this(objectData, null);
		}

		ManyContainmentValue(StandardObjectData objectData, IntList storedList)
		{
			this.objectData = objectData;
			this.storedList = storedList;
		}

		@Override
		public int size()
		{
			if (modifiedList != null)
			{
				return modifiedList.size();
			}
			if (storedList != null)
			{
				return storedList.size();
			}
			return 0;
		}

		@Override
		public long getElement(int index)
		{
			if (modifiedList != null)
			{
				return BmIdUtil.buildFullObjectId(objectData.fullResourceId, modifiedList.get(index));
			}
			if (storedList != null)
			{
				return BmIdUtil.buildFullObjectId(objectData.fullResourceId, storedList.get(index));
			}
			throw new IndexOutOfBoundsException();
		}

		@Override
		public long setElement(int index, long element)
		{
			objectData.checkModificationsAllowed();

			// Only the resource-local part of the new element is kept; the previous element is
			// returned rebuilt as a full id.
			var result =
				getOrCreateModifiedList().set(index, BmIdUtil.extractResourceLocalObjectIdFromObjectId(element));

			objectData.markModified();

			return BmIdUtil.buildFullObjectId(objectData.fullResourceId, result);
		}

		@Override
		public void addElement(int index, long element)
		{
			objectData.checkModificationsAllowed();

			getOrCreateModifiedList().add(index, BmIdUtil.extractResourceLocalObjectIdFromObjectId(element));

			objectData.markModified();
		}

		@Override
		public long removeElement(int index)
		{
			objectData.checkModificationsAllowed();

			var result = getOrCreateModifiedList().remove(index);

			objectData.markModified();

			return BmIdUtil.buildFullObjectId(objectData.fullResourceId, result);
		}

		@Override
		public void clear()
		{
			objectData.checkModificationsAllowed();

			if (modifiedList != null)
			{
				modifiedList.clear();
				objectData.markModified();
			}
			else if (storedList != null && !storedList.isEmpty())
			{
				modifiedList = new IntList();
				objectData.markModified();
			}
		}

		BmLongList snapshot()
		{
			if (modifiedList != null)
			{
				// Snapshots are lists of full ids, which restoreFromSnapshot turns back into
				// resource-local ids.
				return toFullIds(objectData.fullResourceId, modifiedList);
			}
			if (storedList != null)
			{
				return toFullIds(objectData.fullResourceId, storedList);
			}
			return null;
		}

		void restoreFromSnapshot(BmLongList snapshot)
		{
			objectData.checkModificationsAllowed();

			modifiedList = snapshot != null ? toResourceLocalIds(snapshot) : new IntList();

			objectData.markModified();
		}

		BmLongList getAllAndClear()
		{
			objectData.checkModificationsAllowed();

			if (modifiedList != null)
			{
				var result = toFullIds(objectData.fullResourceId, modifiedList);
				modifiedList.clear();
				objectData.markModified();
				return result;
			}
			if (storedList != null)
			{
				modifiedList = new IntList();
				objectData.markModified();
				return toFullIds(objectData.fullResourceId, storedList);
			}
			// When nothing was stored or edited, an empty list is returned and the object is not
			// marked modified.
			return new BmLongList();
		}

		private IntList getOrCreateModifiedList()
		{
			var result = modifiedList;
			if (result == null)
			{
				modifiedList = result = storedList != null ? new IntList(storedList) : new IntList();
			}
			return result;
		}
	}

	/**
	 * Same copy-on-write scheme as ManyAttributeValue, for reference values.
	 */
	private static final class ManyReferenceValue
		implements IManyReferenceValue
	{
		final StandardObjectData objectData;
		final List<IReferenceValue> storedList;
		List<IReferenceValue> modifiedList;

		ManyReferenceValue(StandardObjectData objectData)
		{
			this(objectData, null);
		}

		ManyReferenceValue(StandardObjectData objectData, List<IReferenceValue> storedList)
		{
			this.objectData = objectData;
			this.storedList = storedList;
		}

		@Override
		public int size()
		{
			if (modifiedList != null)
			{
				return modifiedList.size();
			}
			if (storedList != null)
			{
				return storedList.size();
			}
			return 0;
		}

		@Override
		public IReferenceValue getElement(int index)
		{
			if (modifiedList != null)
			{
				return modifiedList.get(index);
			}
			if (storedList != null)
			{
				return storedList.get(index);
			}
			throw new IndexOutOfBoundsException();
		}

		@Override
		public IReferenceValue setElement(int index, IReferenceValue element)
		{
			objectData.checkModificationsAllowed();

			var result = getOrCreateModifiedList().set(index, element);

			objectData.markModified();

			return result;
		}

		@Override
		public void addElement(int index, IReferenceValue element)
		{
			objectData.checkModificationsAllowed();

			getOrCreateModifiedList().add(index, element);

			objectData.markModified();
		}

		@Override
		public IReferenceValue removeElement(int index)
		{
			objectData.checkModificationsAllowed();

			var result = getOrCreateModifiedList().remove(index);

			objectData.markModified();

			return result;
		}

		@Override
		public void clear()
		{
			objectData.checkModificationsAllowed();

			if (modifiedList != null)
			{
				modifiedList.clear();
				objectData.markModified();
			}
			else if (storedList != null && !storedList.isEmpty())
			{
				modifiedList = new ArrayList<>();
				objectData.markModified();
			}
		}

		List<IReferenceValue> snapshot()
		{
			if (modifiedList != null)
			{
				return List.copyOf(modifiedList);
			}
			if (storedList != null)
			{
				return List.copyOf(storedList);
			}
			return null;
		}

		void restoreFromSnapshot(List<IReferenceValue> snapshot)
		{
			objectData.checkModificationsAllowed();

			modifiedList = snapshot != null ? new ArrayList<>(snapshot) : new ArrayList<>();

			objectData.markModified();
		}

		List<IReferenceValue> getAllAndClear()
		{
			objectData.checkModificationsAllowed();

			if (modifiedList != null)
			{
				var result = List.copyOf(modifiedList);
				modifiedList.clear();
				objectData.markModified();
				return result;
			}
			if (storedList != null)
			{
				modifiedList = new ArrayList<>();
				objectData.markModified();
				return List.copyOf(storedList);
			}
			return List.of();
		}

		private List<IReferenceValue> getOrCreateModifiedList()
		{
			var result = modifiedList;
			if (result == null)
			{
				modifiedList = result = storedList != null ? new ArrayList<>(storedList) : new ArrayList<>();
			}
			return result;
		}
	}

	/**
	 * Fixed array of unitSize slots indexed by unit-local id; a null slot has no object data in
	 * this transaction.
	 */
	private static final class Unit
		implements Iterable<StandardObjectData>
	{
		private final StandardObjectData[] dataArray;

		Unit(int size)
		{
			this.dataArray = new StandardObjectData[size];
		}

		StandardObjectData getObjectData(int id)
		{
			return dataArray[id];
		}

		void setObjectData(int id, StandardObjectData objectInfo)
		{
			dataArray[id] = objectInfo;
		}

		void removeObjectData(int id)
		{
			dataArray[id] = null;
		}

		boolean isEmpty()
		{
			// Scans every slot; an all-null unit is empty.
			for (var objectData : dataArray)
			{
				if (objectData != null)
				{
					return false;
				}
			}
			return true;
		}

		@Override
		public Iterator<StandardObjectData> iterator()
		{
			return new UnitObjectDataIterator(dataArray);
		}
	}

	/**
	 * Skips null slots. nextIndex caches the slot found by hasNext, with -1 meaning none found
	 * yet. Example: slots [null, A, null, B] yield A, then B.
	 */
	private static final class UnitObjectDataIterator
		implements Iterator<StandardObjectData>
	{
		private final StandardObjectData[] objectInfos;
		private int previousIndex;
		private int nextIndex;

		UnitObjectDataIterator(StandardObjectData[] objectInfos)
		{
			this.objectInfos = objectInfos;
			this.previousIndex = -1;
			this.nextIndex = -1;
		}

		@Override
		public boolean hasNext()
		{
			if (nextIndex != -1)
			{
				return true;
			}
			// Scanning resumes just after the slot last returned.
			for (var i = previousIndex + 1; i < objectInfos.length; ++i)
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
		public StandardObjectData next()
		{
			if (!hasNext())
			{
				throw new NoSuchElementException();
			}
			var result = objectInfos[nextIndex];
			previousIndex = nextIndex;
			nextIndex = -1;
			return result;
		}
	}

	/**
	 * Walks three levels (resources, units, objects) and advances an outer iterator only when the
	 * inner one is exhausted.
	 */
	private static class AllTransactionObjectDataIterator
		implements Iterator<IObjectData>
	{
		private Iterator<IBmLongMap.IEntry<IBmLongMap<StandardObjectDataManager.Unit>>> resourceIterator;
		private Iterator<IBmLongMap.IEntry<StandardObjectDataManager.Unit>> unitIterator;
		private Iterator<StandardObjectDataManager.StandardObjectData> objectDataIterator;

		AllTransactionObjectDataIterator(StandardObjectDataManager.StandardTransactionPart h)
		{
			resourceIterator = h.resourceUnits.entryIterable().iterator();
		}

		@Override
		public boolean hasNext()
		{
			do
			{
				// Keeps switching units until one yields an object, so units whose slots are all
				// null are skipped.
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
				// A new unit iterator is taken from the next resource only when the current
				// resource has no more units.
				if (unitIterator != null && unitIterator.hasNext())
				{
					objectDataIterator = unitIterator.next().getValue().iterator();
					return true;
				}
				if (resourceIterator.hasNext())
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

	/**
	 * Outcome of getUnitState for a whole unit at commit.
	 */
	private enum UnitState
	{
		INTACT,
		REMOVED,
		MODIFIED
	}
}
