/*
 * Serves read-only feature access for BM objects outside any transaction and rejects every mutator
 * with a BmAssertionException. Each read starts from the object's cached IObjectData snapshot,
 * which getObjectData re-reads under a resource read lock when it is missing or outdated.
 * Attribute values come straight from the snapshot. Containment ids and reference values are
 * turned into objects inside short read-only transactions opened through TransactionService.
 * Membership and index queries on references first turn the target into an IReferenceValue and
 * then match it against the stored values.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.internal.BmIdUtil;
import com._1c.g5.v8.bm.core.internal.BmObjectDelegate;
import com._1c.g5.v8.bm.core.internal.BmSecrets;
import com._1c.g5.v8.bm.core.internal.IBmClass;
import com._1c.g5.v8.bm.core.internal.IBmFeature;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmObjectAccess;
import com._1c.g5.v8.bm.core.internal.IFastUri;
import com._1c.g5.v8.bm.core.internal.IFqn;
import com._1c.g5.v8.bm.core.internal.ILockManager;
import com._1c.g5.v8.bm.core.internal.IManyAttributeValue;
import com._1c.g5.v8.bm.core.internal.IManyContainmentValue;
import com._1c.g5.v8.bm.core.internal.IManyReferenceValue;
import com._1c.g5.v8.bm.core.internal.IObjectData;
import com._1c.g5.v8.bm.core.internal.IObjectDataManager;
import com._1c.g5.v8.bm.core.internal.IReferenceValue;
import com._1c.g5.v8.bm.core.internal.IReferenceValueFactory;
import com._1c.g5.v8.bm.core.internal.IReferenceValueResolver;
import com._1c.g5.v8.bm.core.internal.ITransactionHandle;
import com._1c.g5.v8.bm.core.internal.InternalLockWaitInterruptedException;
import com._1c.g5.v8.bm.core.internal.InternalLockWaitTimeoutException;
import com._1c.g5.v8.bm.core.internal.ReferenceValueGetResult;

import java.lang.reflect.Array;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;

/**
 * A read-only delegate that can be used outside transactions; modifications are rejected.
 */
final class GlobalObjectDelegate
	extends BmObjectDelegate
{
	/**
	 * Sentinel that createReferenceValueForMatching returns when a value cannot equal any stored
	 * reference. Callers compare it by identity and return false or -1 at once, so its throwing
	 * methods are never reached.
	 */
	private static final IReferenceValue NON_EXISTING_REFERENCE_VALUE = new NonExistingReferenceValue();

	/**
	 * Reads and replaces the IObjectData snapshot cached on a BmObject; getObjectData uses it to
	 * reuse a snapshot and to store a fresh one.
	 */
	private static final IBmObjectAccess bmObjectAccess = BmSecrets.getBmObjectAccess();

	/**
	 * Used only by acquireReadLock, which locks the owning resource before a snapshot is re-read.
	 */
	private final ILockManager lockManager;

	/**
	 * Builds IReferenceValue instances from target objects so contains, indexOf, lastIndexOf and
	 * matches can compare them with stored references.
	 */
	private final IReferenceValueFactory referenceValueFactory;

	/**
	 * Turns stored reference values into EObjects in resolveTarget, creating objects through
	 * objectDataTransformer.
	 */
	private final IReferenceValueResolver referenceValueResolver;

	/**
	 * Supplies fresh object data snapshots when the cached one is missing or outdated.
	 */
	private final IObjectDataManager objectDataManager;

	/**
	 * Opens the read-only transactions, looks up objects by id, maps internal lock exceptions to
	 * public ones and creates BmObjects.
	 */
	private final TransactionService transactionService;

	/**
	 * Passed to the resolver so that objects it creates are bound back to this delegate and stay
	 * read-only as well.
	 */
	private final ObjectDataTransformer objectDataTransformer;

	/**
	 * Creates a new delegate.
	 *
	 * @param lockManager the lock manager.
	 * @param referenceValueFactory the reference value factory.
	 * @param referenceValueResolver the reference value resolver.
	 * @param objectDataManager the object data manager.
	 * @param transactionService the transaction service.
	 */
	public GlobalObjectDelegate(ILockManager lockManager,
			IReferenceValueFactory referenceValueFactory,
			IReferenceValueResolver referenceValueResolver,
			IObjectDataManager objectDataManager, TransactionService transactionService)
	{
		this.lockManager = lockManager;
		this.referenceValueFactory = referenceValueFactory;
		this.referenceValueResolver = referenceValueResolver;
		this.objectDataManager = objectDataManager;
		this.transactionService = transactionService;
		// ObjectDataTransformer is an inner class that refers to this instance, so each delegate
		// builds its own.
		this.objectDataTransformer = new ObjectDataTransformer();
	}

	/**
	 * Attributes return the stored value, containments return the child looked up by id (or null),
	 * and other references return a GlobalReferenceValueGetResult that resolves the target only
	 * when asked.
	 */
	@Override
	public Object get(BmObject object, EStructuralFeature feature, int index)
	{
		// May re-read the snapshot under a read lock; throws IllegalStateException if the object
		// has been removed.
		IObjectData objectData = getObjectData(object);

		if (feature instanceof EAttribute)
		{
			return getAttributeValue(feature, objectData, index);
		}
		else
		{
			EReference reference = (EReference)feature;
			IBmInternalNamespace ns = object.bmGetNamespace();
			if (reference.isContainment())
			{
				return getContainmentValue(ns, objectData, feature, index);
			}
			else
			{
				return getReferenceValue(ns, objectData, reference, index);
			}
		}
	}

	/**
	 * set, unset, add, remove, move, clear, setProperty and reorder all throw the same
	 * BmAssertionException without touching the snapshot.
	 */
	@Override
	public Object set(BmObject object, EStructuralFeature feature, int index, Object value)
	{
		throw createBmModificationOutsideTransactionException();
	}

	/**
	 * Works for single- and many-valued features alike and reads only the snapshot, with no
	 * transaction.
	 */
	@Override
	public boolean isSet(BmObject object, EStructuralFeature feature)
	{
		return getObjectData(object).isFeatureSet(feature);
	}

	@Override
	public void unset(BmObject object, EStructuralFeature feature)
	{
		throw createBmModificationOutsideTransactionException();
	}

	/**
	 * Requires a many-valued feature; emptiness is a size of zero in the many-value view that
	 * matches the feature kind (attribute, containment or plain reference).
	 */
	@Override
	public boolean isEmpty(BmObject object, EStructuralFeature feature)
	{
		BmAssert.isTrue(feature.isMany());
		IObjectData objectData = getObjectData(object);

		if (feature instanceof EAttribute)
		{
			return objectData.getManyAttributeValue(feature).size() == 0;
		}
		else
		{
			EReference reference = (EReference)feature;
			if (reference.isContainment())
			{
				return objectData.getManyContainmentValue(feature).size() == 0;
			}
			else
			{
				return objectData.getManyReferenceValue(feature).size() == 0;
			}
		}
	}

	/**
	 * Same dispatch as isEmpty; counting reads only the stored values, so no transaction or
	 * resolution is needed.
	 */
	@Override
	public int size(BmObject object, EStructuralFeature feature)
	{
		BmAssert.isTrue(feature.isMany());
		IObjectData objectData = getObjectData(object);

		if (feature instanceof EAttribute)
		{
			return objectData.getManyAttributeValue(feature).size();
		}
		else
		{
			EReference reference = (EReference)feature;
			if (reference.isContainment())
			{
				return objectData.getManyContainmentValue(feature).size();
			}
			else
			{
				return objectData.getManyReferenceValue(feature).size();
			}
		}
	}

	/**
	 * Attributes are scanned with Objects.equals. Containment is decided from the target's own
	 * container id and feature, not by scanning this list. Plain references convert the target
	 * into a reference value and match it against each stored value.
	 */
	@Override
	public boolean contains(BmObject object, EStructuralFeature feature, Object targetItem)
	{
		BmAssert.isTrue(feature.isMany());
		IObjectData objectData = getObjectData(object);

		if (feature instanceof EAttribute)
		{
			return containsAttributeValue(objectData, feature, targetItem);
		}
		else
		{
			EReference reference = (EReference)feature;
			if (reference.isContainment())
			{
				return containsContainmentValue(object.bmGetId(), feature, targetItem);
			}
			else
			{
				return containsReferenceValue(object.bmGetNamespace(), objectData, feature, targetItem);
			}
		}
	}

	/**
	 * Requires a single-valued reference: the feature is cast to EReference, so an attribute here
	 * fails the cast.
	 */
	@Override
	public boolean matches(BmObject object, EStructuralFeature feature, Object value)
	{
		BmAssert.isTrue(!feature.isMany());
		IObjectData objectData = getObjectData(object);
		EReference reference = (EReference)feature;

		if (reference.isContainment())
		{
			// Only a BmObject can be a contained child, so any other value cannot match.
			if (!(value instanceof BmObject))
			{
				return false;
			}
			// A containment is compared by object id; the stored id is -1L when the feature holds
			// no child.
			long objectId = objectData.getSingleContainmentValue(feature);
			return objectId == ((BmObject)value).bmGetId();
		}
		else
		{
			IBmInternalNamespace ns = object.bmGetNamespace();
			// The comparable reference value is built inside a read-only transaction because the
			// factory and the counterpart lookup both need a transaction handle.
			IReferenceValue targetRefVal = TransactionUtil.executeInReadOnlyTransaction(transactionService,
					h -> createReferenceValueForMatching(h, value, ns,
							objectData.getObjectId(), feature));
			// The sentinel means the value cannot be any stored reference. A null value instead
			// yields null, which matchReferenceValues treats as equal only to a null stored value,
			// so an unset feature matches null.
			if (targetRefVal == NON_EXISTING_REFERENCE_VALUE)
			{
				return false;
			}
			return matchReferenceValues(objectData.getSingleReferenceValue(feature), targetRefVal);
		}
	}

	/**
	 * Returns the first position of the target, or -1. For containments the target must first be
	 * contained under this object and this feature before the ids are scanned.
	 */
	@Override
	public int indexOf(BmObject object, EStructuralFeature feature, Object targetItem)
	{
		BmAssert.isTrue(feature.isMany());
		IObjectData objectData = getObjectData(object);

		if (feature instanceof EAttribute)
		{
			return indexOfAttributeValue(objectData, feature, targetItem);
		}
		else
		{
			EReference reference = (EReference)feature;
			if (reference.isContainment())
			{
				return indexOfContainmentValue(object.bmGetId(), objectData, feature, targetItem);
			}
			else
			{
				return indexOfReferenceValue(object.bmGetNamespace(), objectData, feature, targetItem);
			}
		}
	}

	/**
	 * Same dispatch as indexOf, but each helper scans from the last element down.
	 */
	@Override
	public int lastIndexOf(BmObject object, EStructuralFeature feature, Object targetItem)
	{
		BmAssert.isTrue(feature.isMany());
		IObjectData objectData = getObjectData(object);

		if (feature instanceof EAttribute)
		{
			return lastIndexOfAttributeValue(objectData, feature, targetItem);
		}
		else
		{
			EReference reference = (EReference)feature;
			if (reference.isContainment())
			{
				return lastIndexOfContainmentValue(object.bmGetId(), objectData, feature, targetItem);
			}
			else
			{
				return lastIndexOfReferenceValue(object.bmGetNamespace(), objectData, feature, targetItem);
			}
		}
	}

	@Override
	public void add(BmObject object, EStructuralFeature feature, int index, Object value)
	{
		throw createBmModificationOutsideTransactionException();
	}

	@Override
	public Object remove(BmObject object, EStructuralFeature feature, int index)
	{
		throw createBmModificationOutsideTransactionException();
	}

	@Override
	public Object move(BmObject object, EStructuralFeature feature, int targetIndex, int sourceIndex)
	{
		throw createBmModificationOutsideTransactionException();
	}

	@Override
	public void clear(BmObject object, EStructuralFeature feature)
	{
		throw createBmModificationOutsideTransactionException();
	}

	/**
	 * Attributes are copied directly. Containment ids are looked up and references are resolved
	 * fully (no proxy preference), each inside one read-only transaction for the whole list.
	 */
	@Override
	public Object[] toArray(BmObject object, EStructuralFeature feature)
	{
		BmAssert.isTrue(feature.isMany());
		IObjectData objectData = getObjectData(object);

		if (feature instanceof EAttribute)
		{
			return toArrayAttributeValue(objectData, feature);
		}
		else
		{
			EReference reference = (EReference)feature;
			if (reference.isContainment())
			{
				return toArrayContainmentValue(object.bmGetNamespace(), objectData, feature);
			}
			else
			{
				return toArrayReferenceValue(object.bmGetNamespace(), objectData, reference);
			}
		}
	}

	/**
	 * Reuses dest when it is long enough, otherwise allocates an array of dest's component type
	 * through ensureProperLength; elements are cast unchecked, so an incompatible component type
	 * raises ArrayStoreException.
	 */
	@Override
	public <T> T[] toArray(BmObject object, EStructuralFeature feature, T[] dest)
	{
		BmAssert.isTrue(feature.isMany());
		IObjectData objectData = getObjectData(object);

		if (feature instanceof EAttribute)
		{
			return toArrayAttributeValue(objectData, feature, dest);
		}
		else
		{
			EReference reference = (EReference)feature;
			if (reference.isContainment())
			{
				return toArrayContainmentValue(object.bmGetNamespace(), objectData, feature, dest);
			}
			else
			{
				return toArrayReferenceValue(object.bmGetNamespace(), objectData, reference, dest);
			}
		}
	}

	/**
	 * Combines elements like List.hashCode (start at 1, then 31 * hash + element hash). It hashes
	 * stored values, meaning ids for containments and IReferenceValue instances for references,
	 * not resolved objects.
	 */
	@Override
	public int hashCode(BmObject object, EStructuralFeature feature)
	{
		BmAssert.isTrue(feature.isMany());
		IObjectData objectData = getObjectData(object);

		if (feature instanceof EAttribute)
		{
			return hashCodeAttributeValue(objectData, feature);
		}
		else
		{
			EReference refenence = (EReference)feature;
			if (refenence.isContainment())
			{
				return hashCodeContainmentValue(objectData, feature);
			}
			else
			{
				return hashCodeReferenceValue(objectData, feature);
			}
		}
	}

	/**
	 * A container id of -1L means the object has no container. Otherwise the container is looked
	 * up in a read-only transaction, and an id that does not resolve is reported as a
	 * BmAssertionException.
	 */
	@Override
	public InternalEObject getContainer(BmObject object)
	{
		return TransactionUtil.executeInReadOnlyTransaction(transactionService, h -> {
			long containerId = getObjectData(object).getContainerId();
			if (containerId == -1L)
			{
				return null;
			}
			BmObject container = transactionService.getObjectById(h, object.bmGetNamespace(), containerId);
			if (container == null)
			{
				throw new BmAssertionException("Failed to resolve container by its ID=" + containerId);
			}
			return container;
		});
	}

	/**
	 * Translates the internal IBmFeature into its EMF feature; null when the object has no
	 * container.
	 */
	@Override
	public EStructuralFeature getContainingFeature(BmObject object)
	{
		IBmFeature containerFeature = getObjectData(object).getContainerFeature();
		return containerFeature != null ? containerFeature.getEFeature() : null;
	}

	@Override
	public String getProperty(BmObject object, String name)
	{
		return getObjectData(object).getProperty(name);
	}

	@Override
	public void setProperty(BmObject object, String name, String value)
	{
		throw createBmModificationOutsideTransactionException();
	}

	@Override
	public Map<String, String> getAllProperties(BmObject object)
	{
		return getObjectData(object).getAllProperties();
	}

	/**
	 * Returns the source string of the stored fqn, or null when the object has none.
	 */
	@Override
	public String getFqn(BmObject object)
	{
		IFqn fqn = getObjectData(object).getFqn();
		return fqn != null ? fqn.getSource() : null;
	}

	/**
	 * Returns the raw stored id, which is -1L when the object has no container (see getContainer).
	 */
	@Override
	public long getContainerId(BmObject object)
	{
		return getObjectData(object).getContainerId();
	}

	@Override
	public void reorder(BmObject object, EStructuralFeature feature, int[] newOrder)
	{
		throw createBmModificationOutsideTransactionException();
	}

	/**
	 * index is used only for many-valued attributes and is ignored for single-valued ones.
	 */
	private Object getAttributeValue(EStructuralFeature feature, IObjectData objectData, int index)
	{
		return feature.isMany() ? objectData.getManyAttributeValue(feature).getElement(index)
				: objectData.getSingleAttributeValue(feature);
	}

	/**
	 * A stored id of -1L marks an empty single containment; null is returned then without opening
	 * a transaction.
	 */
	private Object getContainmentValue(IBmInternalNamespace ns, IObjectData objectData, EStructuralFeature feature,
			int index)
	{
		long id = feature.isMany() ? objectData.getManyContainmentValue(feature).getElement(index)
				: objectData.getSingleContainmentValue(feature);
		return id != -1L ? TransactionUtil.executeInReadOnlyTransaction(transactionService,
				h -> transactionService.getObjectById(h, ns, id))
				: null;
	}

	/**
	 * Does not resolve the target here. The stored value, the declared reference type and the
	 * namespace are wrapped so that resolution happens later, with the caller's resolution mode. A
	 * null stored value gives null.
	 */
	private Object getReferenceValue(IBmInternalNamespace ns, IObjectData objectData, EReference reference, int index)
	{
		IReferenceValue referenceValue = reference.isMany()
				? objectData.getManyReferenceValue(reference).getElement(index)
				: objectData.getSingleReferenceValue(reference);
		if (referenceValue == null)
		{
			return null;
		}
		return new GlobalReferenceValueGetResult(referenceValue, reference.getEReferenceType(), ns);
	}

	/**
	 * Linear scan with Objects.equals, so a null element matches a null target.
	 */
	private boolean containsAttributeValue(IObjectData objectData, EStructuralFeature feature, Object targetItem)
	{
		IManyAttributeValue value = objectData.getManyAttributeValue(feature);
		for (int index = 0; index < value.size(); index++)
		{
			if (Objects.equals(value.getElement(index), targetItem))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Decides membership from the target's data alone, so the cost does not depend on list length;
	 * the target's snapshot may be re-read as a side effect.
	 */
	private boolean containsContainmentValue(long id, EStructuralFeature feature, Object targetItem)
	{
		if (!(targetItem instanceof BmObject))
		{
			return false;
		}
		return hasContainment(id, feature, (BmObject)targetItem);
	}

	/**
	 * Returns false for the sentinel before scanning, because its match method throws.
	 */
	private boolean containsReferenceValue(IBmInternalNamespace ns, IObjectData objectData, EStructuralFeature feature,
			Object targetItem)
	{
		IReferenceValue targetRefVal = TransactionUtil.executeInReadOnlyTransaction(transactionService,
				h -> createReferenceValueForMatching(h, targetItem, ns, objectData.getObjectId(), feature));
		if (targetRefVal == NON_EXISTING_REFERENCE_VALUE)
		{
			return false;
		}
		return containsReferenceValue(objectData.getManyReferenceValue(feature), targetRefVal);
	}

	private int indexOfAttributeValue(IObjectData objectData, EStructuralFeature feature, Object targetItem)
	{
		IManyAttributeValue value = objectData.getManyAttributeValue(feature);
		for (int i = 0; i < value.size(); i++)
		{
			if (Objects.equals(value.getElement(i), targetItem))
			{
				return i;
			}
		}
		return -1;
	}

	/**
	 * hasContainment rejects a target held elsewhere without scanning. If it passes, the scan
	 * finds the position by comparing ids, e.g. target id 7 in ids [3, 7, 9] gives 1.
	 */
	private int indexOfContainmentValue(long id, IObjectData objectData, EStructuralFeature feature, Object targetItem)
	{
		if (!(targetItem instanceof BmObject))
		{
			return -1;
		}
		BmObject bmTargetItem = (BmObject)targetItem;
		if (!hasContainment(id, feature, bmTargetItem))
		{
			return -1;
		}
		long targetId = bmTargetItem.bmGetId();
		IManyContainmentValue value = objectData.getManyContainmentValue(feature);
		for (int index = 0; index < value.size(); index++)
		{
			if (value.getElement(index) == targetId)
			{
				return index;
			}
		}
		return -1;
	}

	/**
	 * A null target becomes a null reference value and matches the first null stored element, if
	 * any.
	 */
	private int indexOfReferenceValue(IBmInternalNamespace ns, IObjectData objectData, EStructuralFeature feature,
			Object targetItem)
	{
		IReferenceValue targetRefVal = TransactionUtil.executeInReadOnlyTransaction(transactionService,
				h -> createReferenceValueForMatching(h, targetItem, ns, objectData.getObjectId(), feature));
		if (targetRefVal == NON_EXISTING_REFERENCE_VALUE)
		{
			return -1;
		}
		IManyReferenceValue value = objectData.getManyReferenceValue(feature);
		for (int index = 0; index < value.size(); ++index)
		{
			if (matchReferenceValues(value.getElement(index), targetRefVal))
			{
				return index;
			}
		}
		return -1;
	}

	/**
	 * Backward scan, so for elements [x, y, x] and target x the result is 2 rather than 0.
	 */
	private int lastIndexOfAttributeValue(IObjectData objectData, EStructuralFeature feature, Object targetItem)
	{
		IManyAttributeValue value = objectData.getManyAttributeValue(feature);
		for (int index = value.size() - 1; index >= 0; index--)
		{
			if (Objects.equals(value.getElement(index), targetItem))
			{
				return index;
			}
		}
		return -1;
	}

	/**
	 * Same pre-check as indexOfContainmentValue; the id scan then runs from the end.
	 */
	private int lastIndexOfContainmentValue(long id, IObjectData objectData, EStructuralFeature feature,
			Object targetItem)
	{
		if (!(targetItem instanceof BmObject))
		{
			return -1;
		}
		BmObject bmTargetItem = (BmObject)targetItem;
		if (!hasContainment(id, feature, bmTargetItem))
		{
			return -1;
		}
		long targetId = bmTargetItem.bmGetId();
		IManyContainmentValue value = objectData.getManyContainmentValue(feature);
		for (int index = value.size() - 1; index >= 0; index--)
		{
			if (value.getElement(index) == targetId)
			{
				return index;
			}
		}
		return -1;
	}

	/**
	 * The sentinel is returned as -1 before any matching, as in indexOfReferenceValue.
	 */
	private int lastIndexOfReferenceValue(IBmInternalNamespace ns, IObjectData objectData, EStructuralFeature feature,
			Object targetItem)
	{
		IReferenceValue targetRefVal = TransactionUtil.executeInReadOnlyTransaction(transactionService,
				h -> createReferenceValueForMatching(h, targetItem, ns, objectData.getObjectId(), feature));
		if (targetRefVal == NON_EXISTING_REFERENCE_VALUE)
		{
			return -1;
		}
		IManyReferenceValue value = objectData.getManyReferenceValue(feature);
		for (int index = value.size() - 1; index >= 0; index--)
		{
			if (matchReferenceValues(value.getElement(index), targetRefVal))
			{
				return index;
			}
		}
		return -1;
	}

	/**
	 * Builds a new array of exactly the list size; the values are copied without resolution.
	 */
	private Object[] toArrayAttributeValue(IObjectData objectData, EStructuralFeature feature)
	{
		IManyAttributeValue manyValue = objectData.getManyAttributeValue(feature);

		int size = manyValue.size();
		Object[] result = new Object[size];
		for (int index = 0; index < size; index++)
		{
			result[index] = manyValue.getElement(index);
		}
		return result;
	}

	/**
	 * The id list is taken from the snapshot outside the transaction. All lookups then share one
	 * transaction handle, so every child is looked up under the same transaction.
	 */
	private Object[] toArrayContainmentValue(IBmInternalNamespace ns, IObjectData objectData,
			EStructuralFeature feature)
	{
		IManyContainmentValue manyValue = objectData.getManyContainmentValue(feature);

		return TransactionUtil.executeInReadOnlyTransaction(transactionService, h -> {
			int size = manyValue.size();
			Object[] result = new Object[size];
			for (int index = 0; index < size; index++)
			{
				result[index] = transactionService.getObjectById(h, ns, manyValue.getElement(index));
			}
			return result;
		});
	}

	/**
	 * Each element is resolved with preferProxy false, which requests the real target; transient
	 * values return their held target directly.
	 */
	private Object[] toArrayReferenceValue(IBmInternalNamespace ns, IObjectData objectData, EReference reference)
	{
		IManyReferenceValue manyValue = objectData.getManyReferenceValue(reference);

		return TransactionUtil.executeInReadOnlyTransaction(transactionService, h -> {
			int size = manyValue.size();
			Object[] result = new Object[size];
			for (int index = 0; index < size; index++)
			{
				result[index] = resolveTarget(h, reference.getEReferenceType(), manyValue.getElement(index), ns,
						false);
			}
			return result;
		});
	}

	/**
	 * Unchecked per-element cast: the real check happens when the element is stored into the
	 * array.
	 */
	private <T> T[] toArrayAttributeValue(IObjectData objectData, EStructuralFeature feature, T[] dest)
	{
		IManyAttributeValue manyValue = objectData.getManyAttributeValue(feature);

		int size = manyValue.size();
		T[] result = ensureProperLength(dest, size);
		for (int index = 0; index < size; index++)
		{
			@SuppressWarnings("unchecked")
			T element = (T)manyValue.getElement(index);
			result[index] = element;
		}
		return result;
	}

	/**
	 * dest is sized or replaced inside the transaction and the filled array is returned through
	 * it.
	 */
	@SuppressWarnings("unchecked")
	private <T> T[] toArrayContainmentValue(IBmInternalNamespace ns, IObjectData objectData,
			EStructuralFeature feature, T[] dest)
	{
		IManyContainmentValue manyValue = objectData.getManyContainmentValue(feature);

		Object object = TransactionUtil.executeInReadOnlyTransaction(transactionService, h -> {
			int size = manyValue.size();
			T[] result = ensureProperLength(dest, size);
			for (int index = 0; index < size; index++)
			{
				result[index] = (T)transactionService.getObjectById(h, ns, manyValue.getElement(index));
			}
			return result;
		});
		return (T[])object;
	}

	/**
	 * Same as the containment variant, except that elements are resolved reference targets rather
	 * than objects looked up by id.
	 */
	@SuppressWarnings("unchecked")
	private <T> T[] toArrayReferenceValue(IBmInternalNamespace ns, IObjectData objectData, EReference reference,
			T[] dest)
	{
		IManyReferenceValue manyValue = objectData.getManyReferenceValue(reference);

		Object object = TransactionUtil.executeInReadOnlyTransaction(transactionService, h -> {
			int size = manyValue.size();
			T[] result = ensureProperLength(dest, size);
			for (int index = 0; index < size; index++)
			{
				result[index] = (T)resolveTarget(h, reference.getEReferenceType(), manyValue.getElement(index), ns,
						false);
			}
			return result;
		});
		return (T[])object;
	}

	/**
	 * Worked example: a single element "a" gives 31 * 1 + "a".hashCode() = 31 + 97 = 128.
	 */
	private int hashCodeAttributeValue(IObjectData objectData, EStructuralFeature feature)
	{
		IManyAttributeValue manyValue = objectData.getManyAttributeValue(feature);

		int hash = 1;
		for (int index = 0; index < manyValue.size(); index++)
		{
			hash = 31 * hash + Objects.hashCode(manyValue.getElement(index));
		}
		return hash;
	}

	/**
	 * Stored ids are boxed and hashed as Long values, so the result depends on child ids, not on
	 * child object identity.
	 */
	private int hashCodeContainmentValue(IObjectData objectData, EStructuralFeature feature)
	{
		IManyContainmentValue manyValue = objectData.getManyContainmentValue(feature);

		int hash = 1;
		for (int index = 0; index < manyValue.size(); index++)
		{
			hash = 31 * hash + Objects.hashCode(manyValue.getElement(index));
		}
		return hash;
	}

	/**
	 * Hashes the stored IReferenceValue instances, so the result depends on their hashCode, not on
	 * resolved targets.
	 */
	private int hashCodeReferenceValue(IObjectData objectData, EStructuralFeature feature)
	{
		IManyReferenceValue manyValue = objectData.getManyReferenceValue(feature);

		int hash = 1;
		for (int index = 0; index < manyValue.size(); index++)
		{
			hash = 31 * hash + Objects.hashCode(manyValue.getElement(index));
		}
		return hash;
	}

	/**
	 * Locks the whole resource containing the object, whose id is taken from the full object id.
	 * Internal lock wait interruption and timeout are rethrown as the exceptions built by
	 * transactionService.
	 */
	private void acquireReadLock(IBmInternalNamespace ns, ITransactionHandle transaction, long objectId)
	{
		try
		{
			lockManager.acquireResourceReadLock(transaction.getLockManagerRegistrationHandle(), ns,
					BmIdUtil.extractFullResourceIdFromFullObjectId(objectId));
		}
		catch (InternalLockWaitInterruptedException e)
		{
			throw transactionService.buildLockWaitInterruptedException(e);
		}
		catch (InternalLockWaitTimeoutException e)
		{
			throw transactionService.buildLockWaitTimeoutException(e);
		}
	}

	/**
	 * Every read goes through here. The cached snapshot is reused until it is missing or reports
	 * itself outdated; then a fresh snapshot is read in a read-only transaction after taking the
	 * resource read lock.
	 */
	private IObjectData getObjectData(BmObject object)
	{
		IObjectData objectData = bmObjectAccess.bmGetObjectData(object);
		if (objectData == null || objectData.isOutdated())
		{
			// re-read a missing or outdated snapshot under the resource read lock
			objectData = TransactionUtil.executeInReadOnlyTransaction(transactionService, h -> {
				acquireReadLock(object.bmGetNamespace(), h, object.bmGetId());
				return objectDataManager.getObjectDataSnapshot(h.getObjectDataManagerTransactionPart(),
						object.bmGetNamespace(), object.bmGetId());
			});
			// No snapshot means the object no longer exists, so the read fails instead of
			// returning stale data.
			if (objectData == null)
			{
				throw new IllegalStateException("Object is removed");
			}
			// Caches the fresh snapshot on the object so later reads skip the transaction until it
			// becomes outdated again.
			bmObjectAccess.bmSetObjectData(object, objectData);
		}
		return objectData;
	}

	/**
	 * A TransientReferenceValue already holds its target and needs no resolver. Other values go
	 * through the resolver with objectDataTransformer, and lock failures are mapped to public
	 * exceptions.
	 */
	private EObject resolveTarget(ITransactionHandle transaction, EClass expectedType, IReferenceValue referenceValue,
			IBmInternalNamespace namespace, boolean preferProxy)
	{
		if (referenceValue instanceof TransientReferenceValue)
		{
			return ((TransientReferenceValue)referenceValue).getTarget();
		}
		try
		{
			return referenceValueResolver.resolve(transaction, expectedType, referenceValue, namespace,
					preferProxy,
					objectDataTransformer);
		}
		catch (InternalLockWaitInterruptedException e)
		{
			throw transactionService.buildLockWaitInterruptedException(e);
		}
		catch (InternalLockWaitTimeoutException e)
		{
			throw transactionService.buildLockWaitTimeoutException(e);
		}
	}

	/**
	 * Returns null for a null value, which then matches only null stored references. Returns the
	 * sentinel for a non-EObject, a target with no counterpart in this transaction, or a value the
	 * factory cannot build. Returns a real comparable reference value otherwise.
	 */
	private IReferenceValue createReferenceValueForMatching(ITransactionHandle transaction, Object value,
			IBmInternalNamespace contextNs, long contextObjectId, EStructuralFeature contextFeature)
	{
		if (value == null)
		{
			return null;
		}
		else if (!(value instanceof EObject))
		{
			return NON_EXISTING_REFERENCE_VALUE;
		}
		EObject target = connectToTransactionIfNecessary(transaction, (EObject)value);
		if (target == null)
		{
			return NON_EXISTING_REFERENCE_VALUE;
		}
		IReferenceValue referenceValue =
				referenceValueFactory.createReferenceValue(transaction, target, contextNs, contextObjectId,
						contextFeature);
		if (referenceValue != null)
		{
			return referenceValue;
		}
		return NON_EXISTING_REFERENCE_VALUE;
	}

	/**
	 * A BmObject with a namespace is replaced by its counterpart in the given transaction so the
	 * factory compares within that transaction. Plain EObjects and BmObjects without a namespace
	 * pass unchanged; a null counterpart becomes the sentinel upstream.
	 */
	private EObject connectToTransactionIfNecessary(ITransactionHandle transactionHandle, EObject object)
	{
		if (object instanceof BmObject)
		{
			BmObject bmObject = (BmObject)object;
			if (bmObject.bmGetNamespace() != null)
			{
				return transactionService.getTransactionalCounterpart(transactionHandle, bmObject);
			}
		}
		return object;
	}

	/**
	 * Both conditions must hold: a child of the same parent that sits in a different containment
	 * feature is rejected, as is a child of another parent in the same feature.
	 */
	private boolean hasContainment(long objectId, EStructuralFeature feature, BmObject targetItem)
	{
		IObjectData targetData = getObjectData(targetItem);
		return targetData.getContainerId() == objectId
				&& getEContainerFeature(targetData) == feature;
	}

	/**
	 * Same null-safe translation as getContainingFeature, applied to another object's snapshot.
	 */
	private static EStructuralFeature getEContainerFeature(IObjectData targetData)
	{
		IBmFeature containerFeature = targetData.getContainerFeature();
		return containerFeature != null ? containerFeature.getEFeature() : null;
	}

	private static BmAssertionException createBmModificationOutsideTransactionException()
	{
		return new BmAssertionException("Modifications outside transactions are not allowed");
	}

	/**
	 * Turns object data found by the resolver into a BmObject bound to this delegate, so resolved
	 * targets are read-only outside transactions too.
	 */
	private final class ObjectDataTransformer
			implements Function<IObjectData, BmObject>
	{
		@Override
		public BmObject apply(IObjectData data)
		{
			return transactionService.createBmObject(data.getNamespace(), data.getObjectId(), data,
					GlobalObjectDelegate.this, null);
		}
	}

	/**
	 * Holds a stored reference value with its expected type and namespace. Each getObject call
	 * resolves it in its own read-only transaction.
	 */
	private class GlobalReferenceValueGetResult
			extends ReferenceValueGetResult
	{
		private IReferenceValue value;

		private EClass type;

		private IBmInternalNamespace namespace;

		public GlobalReferenceValueGetResult(IReferenceValue value, EClass type, IBmInternalNamespace namespace)
		{
			this.value = value;
			this.type = type;
			this.namespace = namespace;
		}

		/**
		 * With dispose set, the value and type are released after resolving; the namespace is
		 * kept.
		 */
		@Override
		protected EObject getObject(ResolutionMode resolutionMode, boolean dispose)
		{
			EObject result = TransactionUtil.executeInReadOnlyTransaction(transactionService, h -> {
				return resolveTarget(h, type, value, namespace, isProxyPreferred(resolutionMode));
			});

			if (dispose)
			{
				value = null;
				type = null;
			}

			return result;
		}

		/**
		 * RESOLUTION_ENABLED asks for the real target and RESOLUTION_DISABLED for a proxy.
		 * NON_BM_OBJECT_RESOLUTION_DISABLED prefers a proxy only when the reference does not point
		 * to a BM object. Any other mode is an assertion failure.
		 */
		private boolean isProxyPreferred(ResolutionMode resolutionMode)
		{
			switch (resolutionMode)
			{
			case RESOLUTION_ENABLED:
				return false;
			case RESOLUTION_DISABLED:
				return true;
			case NON_BM_OBJECT_RESOLUTION_DISABLED:
				return !value.isBmTarget();
			default:
				throw new BmAssertionException("Unsupported resolution mode: " + resolutionMode);
			}
		}
	}

	/**
	 * Static scan shared by contains on references; the caller has already excluded the sentinel.
	 */
	private static boolean containsReferenceValue(IManyReferenceValue manyValue, IReferenceValue targetRefVal)
	{
		for (int i = 0; i < manyValue.size(); i++)
		{
			if (matchReferenceValues(manyValue.getElement(i), targetRefVal))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Identity first covers two nulls and the same instance. A single null never matches.
	 * Otherwise the stored value decides through match.
	 */
	private static boolean matchReferenceValues(IReferenceValue a, IReferenceValue b)
	{
		if (a == b)
		{
			return true;
		}
		if (a == null || b == null)
		{
			return false;
		}
		return a.match(b);
	}

	/**
	 * Example: a dest of length 0 and a length of 3 give a new array of dest's component type with
	 * length 3; a dest of length 5 and a length of 3 return dest itself.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T[] ensureProperLength(T[] target, int length)
	{
		T[] result;
		if (target.length < length)
		{
			Class<? extends Object[]> copyType = (Class<? extends Object[]>)target.getClass();
			// plain Object[] is created directly, other array types via reflection
			result = copyType == Object[].class ? (T[])new Object[length]
					: (T[])Array.newInstance(copyType.getComponentType(), length);
		}
		else
		{
			result = target;
		}
		return result;
	}

	/**
	 * Used only as an identity marker; every method throws UnsupportedOperationException, so it
	 * must be filtered out before any matching or resolution.
	 */
	private static final class NonExistingReferenceValue
			implements IReferenceValue
	{
		@Override
		public IBmClass getTargetBmClass()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isBmTarget()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean match(IReferenceValue other)
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public IFastUri getFastUri()
		{
			throw new UnsupportedOperationException();
		}
	}
}
