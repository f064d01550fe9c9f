/*
 * Implements feature access for BM objects bound to a transaction, keeping values in the object's
 * IObjectData rather than in EMF fields. Every public entry point uses the object's transaction
 * handle as a monitor. Mutators also check that the data store and the transaction are writable,
 * and take a resource-level write lock before touching data. Attribute changes are mirrored into
 * the by-attribute index, non-containment references are registered and unregistered with the
 * transaction service, and containment values are stored as child object ids attached through
 * ensureAttached. Reference reads either resolve at once or return a lazy
 * TransactionReferenceValueGetResult.
 */
package com._1c.g5.v8.bm.core.internal.transaction;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.internal.BmIdUtil;
import com._1c.g5.v8.bm.core.internal.BmObjectDelegate;
import com._1c.g5.v8.bm.core.internal.BmSecrets;
import com._1c.g5.v8.bm.core.internal.BmTransientObjectDelegate;
import com._1c.g5.v8.bm.core.internal.IBmClass;
import com._1c.g5.v8.bm.core.internal.IBmClassManager;
import com._1c.g5.v8.bm.core.internal.IBmFeature;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespaceDataStore;
import com._1c.g5.v8.bm.core.internal.IBmObjectAccess;
import com._1c.g5.v8.bm.core.internal.IByAttributeIndexManager;
import com._1c.g5.v8.bm.core.internal.IFastUri;
import com._1c.g5.v8.bm.core.internal.IFqn;
import com._1c.g5.v8.bm.core.internal.ILockManager;
import com._1c.g5.v8.bm.core.internal.IManyAttributeValue;
import com._1c.g5.v8.bm.core.internal.IManyContainmentValue;
import com._1c.g5.v8.bm.core.internal.IManyReferenceValue;
import com._1c.g5.v8.bm.core.internal.IObjectData;
import com._1c.g5.v8.bm.core.internal.IReferenceValue;
import com._1c.g5.v8.bm.core.internal.IReferenceValueFactory;
import com._1c.g5.v8.bm.core.internal.IReferenceValueResolver;
import com._1c.g5.v8.bm.core.internal.ITransactionHandle;
import com._1c.g5.v8.bm.core.internal.InternalLockWaitInterruptedException;
import com._1c.g5.v8.bm.core.internal.InternalLockWaitTimeoutException;
import com._1c.g5.v8.bm.core.internal.ReferenceValueGetResult;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;

/**
 * Each public method dispatches on the feature kind: EAttribute, containment EReference or
 * non-containment EReference. Each kind lives in a differently typed slot of IObjectData: plain
 * values, long child ids, or IReferenceValue instances. Most collection operations assert
 * feature.isMany() up front, so callers must route single-valued features elsewhere.
 */
final class TransactionObjectDelegate extends BmObjectDelegate {

    /**
     * Identity sentinel returned by createReferenceValueForMatching when a candidate can never
     * equal a stored reference, because it is not an EObject or has no counterpart in the
     * transaction. Callers compare it with == and answer false or -1. All of its methods throw, so
     * it must never reach match().
     */
    private static final IReferenceValue NON_EXISTING_REFERENCE_VALUE = new NonExistingReferenceValue();

    /**
     * Shared accessor for BmObject internals: the transaction handle, the IObjectData backing
     * store and the delegate of an object. Methods here reach object state only through it.
     */
    private static final IBmObjectAccess bmObjectAccess = BmSecrets.getBmObjectAccess();

    /**
     * Supplies object lookup by id, event builders, reference registration, attach and detach of
     * contained objects, and translation of internal lock exceptions.
     */
    private final TransactionService transactionService;

    private final ILockManager lockManager;
    /**
     * Receives processSet, processAdded, processRemoved or processClear after each attribute
     * mutation, so the index part of the transaction follows the stored values.
     */
    private final IByAttributeIndexManager byAttributeIndexManager;
    /**
     * Turns stored IReferenceValue instances back into EObjects; used only from resolveTarget.
     */
    private final IReferenceValueResolver referenceValueResolver;
    /**
     * Encodes a target object as an IReferenceValue. A null result means no persistent form exists
     * yet, and a TransientReferenceValue is used instead.
     */
    private final IReferenceValueFactory referenceValueFactory;
    private final IBmClassManager bmClassManager;

    /**
     * All collaborators are injected. The delegate keeps no per-object fields; object state lives
     * in IObjectData reached through bmObjectAccess.
     */
    TransactionObjectDelegate(TransactionService transactionService, ILockManager lockManager,
        IByAttributeIndexManager byAttributeIndexManager, IReferenceValueResolver referenceValueResolver,
        IReferenceValueFactory referenceValueFactory, IBmClassManager bmClassManager) {
        this.transactionService = transactionService;
        this.lockManager = lockManager;
        this.byAttributeIndexManager = byAttributeIndexManager;
        this.referenceValueResolver = referenceValueResolver;
        this.referenceValueFactory = referenceValueFactory;
        this.bmClassManager = bmClassManager;
    }

    /**
     * Follows the mutation sequence shared by writers here: the store check outside the monitor,
     * then, under the transaction monitor, the transaction read-only check, the resource write
     * lock, the change itself, and finally a property-change entry in this transaction's event
     * builder for the namespace.
     */
    @Override
    public void setProperty(BmObject object, String name, String value) {
        IBmInternalNamespace ns = object.bmGetNamespace();
        long objectId = object.bmGetId();
        checkModificationsAllowed(ns, objectId);

        // The transaction handle is the monitor for all access to this object's data, so readers
        // and writers working through one transaction are serialized.
        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            checkModificationsAllowed(transaction);

            // The lock is taken before the data changes, so a lock wait that is interrupted or
            // times out throws with the property still unchanged.
            acquireWriteLock(ns, transaction, objectId);
            bmObjectAccess.bmGetObjectData(object).setProperty(name, value);
            transactionService.getEventBuilder(transaction, ns).addPropertyChange(object);
        }
    }

    /**
     * Readers only take the transaction monitor; they need no resource lock or writability check
     * because nothing is changed.
     */
    @Override
    public String getProperty(BmObject object, String name) {
        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            return bmObjectAccess.bmGetObjectData(object).getProperty(name);
        }
    }

    @Override
    public Map<String, String> getAllProperties(BmObject object) {
        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            return bmObjectAccess.bmGetObjectData(object).getAllProperties();
        }
    }

    /**
     * Returns the source text of the stored FQN, or null when the object has none.
     */
    @Override
    public String getFqn(BmObject object) {
        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            IFqn fqn = bmObjectAccess.bmGetObjectData(object).getFqn();
            return fqn != null ? fqn.getSource() : null;
        }
    }

    /**
     * Returns the id of the containing object; getContainer treats -1 as having no container.
     */
    @Override
    public long getContainerId(BmObject object) {
        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            return bmObjectAccess.bmGetObjectData(object).getContainerId();
        }
    }

    /**
     * newOrder gives, for each current position, the position that element moves to; the helper
     * for the feature kind rewrites the list in place. No references are registered or
     * unregistered because the set of elements does not change.
     */
    @Override
    public void reorder(BmObject object, EStructuralFeature feature, int[] newOrder) {
        BmAssert.isTrue(feature.isMany());

        IBmInternalNamespace ns = object.bmGetNamespace();
        long objectId = object.bmGetId();
        checkModificationsAllowed(ns, objectId);

        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            checkModificationsAllowed(transaction);
            acquireWriteLock(ns, transaction, objectId);

            IObjectData objectData = bmObjectAccess.bmGetObjectData(object);
            if (feature instanceof EAttribute) {
                reorderManyAttributeValue(objectData, feature, newOrder);
            } else {
                EReference reference = (EReference)feature;
                if (reference.isContainment()) {
                    reorderManyContainmentValue(objectData, feature, newOrder);
                } else {
                    reorderManyReferenceValue(objectData, feature, newOrder);
                }
            }
        }
    }

    /**
     * Returns a plain value for attributes, the child BmObject or null for containments, and for
     * other references either a resolved EObject or a lazy result object (see getReferenceValue).
     * index is only read for many-valued features.
     */
    @Override
    public Object get(BmObject object, EStructuralFeature feature, int index) {
        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            IObjectData objectData = bmObjectAccess.bmGetObjectData(object);
            if (feature instanceof EAttribute) {
                return getAttributeValue(objectData, feature, index);
            }

            EReference reference = (EReference)feature;
            if (reference.isContainment()) {
                return getContainmentValue(transaction, object.bmGetNamespace(), objectData, feature, index);
            }

            return getReferenceValue(transaction, object.bmGetNamespace(), objectData, feature, index);
        }
    }

    /**
     * Unlike get, a non-containment reference is always resolved now instead of being wrapped.
     * resolve=false asks the resolver to prefer a proxy. Attributes and containments behave
     * exactly as in get.
     */
    public Object get(BmObject object, EStructuralFeature feature, int index, boolean resolve) {
        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            IObjectData objectData = bmObjectAccess.bmGetObjectData(object);

            if (feature instanceof EAttribute) {
                return getAttributeValue(objectData, feature, index);
            }

            EReference reference = (EReference)feature;
            if (reference.isContainment()) {
                return getContainmentValue(transaction, object.bmGetNamespace(), objectData, feature, index);
            }

            return getReferenceValue(transaction, object.bmGetNamespace(), objectData, reference, index,
                resolve);
        }
    }

    /**
     * Returns the previous content of the slot, in the same form get would produce for that
     * feature kind.
     */
    @Override
    public Object set(BmObject object, EStructuralFeature feature, int index, Object newValue) {
        // EMF's NIL placeholder stands for an explicit null, so it is normalized before the null
        // checks.
        if (newValue == EStructuralFeature.Internal.DynamicValueHolder.NIL) {
            newValue = null;
        }
        // A collection feature cannot hold a null element. Single-valued features accept null,
        // which is stored as -1 for containments and as null otherwise.
        if (newValue == null && feature.isMany()) {
            throw new IllegalArgumentException("Attempts to set null value for the collection feature: " + feature);
        }

        IBmInternalNamespace ns = object.bmGetNamespace();
        long objectId = object.bmGetId();
        // Runs before the monitor is taken; a read-only store is rejected without waiting for the
        // transaction monitor.
        checkModificationsAllowed(ns, objectId);

        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            checkModificationsAllowed(transaction);
            acquireWriteLock(ns, transaction, objectId);

            IObjectData objectData = bmObjectAccess.bmGetObjectData(object);
            if (feature instanceof EAttribute) {
                // Checked first because attributes are the only kind that is not an EReference;
                // the cast below relies on this order.
                return setAttributeValue(transaction, ns, objectId, objectData, feature, index, newValue);
            }

            EReference reference = (EReference)feature;
            if (reference.isContainment()) {
                return setContainmentValue(transaction, ns, objectId, objectData, feature, index, newValue);
            }

            return setReferenceValue(transaction, ns, objectId, objectData, feature, index, newValue, reference);
        }
    }

    @Override
    public boolean isSet(BmObject object, EStructuralFeature feature) {
        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            return bmObjectAccess.bmGetObjectData(object).isFeatureSet(feature);
        }
    }

    /**
     * Clears the feature in the object data and mirrors the removal using the old value that
     * unsetFeature returns. For containment features only the stored ids are dropped by
     * unsetFeature; no attach or detach call is made.
     */
    @Override
    public void unset(BmObject object, EStructuralFeature feature) {
        IBmInternalNamespace ns = object.bmGetNamespace();
        long objectId = object.bmGetId();
        checkModificationsAllowed(ns, objectId);

        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            checkModificationsAllowed(transaction);
            acquireWriteLock(ns, transaction, objectId);

            if (feature.isMany()) {
                // For a many-valued feature the removed elements come back as a list. Each
                // reference element is unregistered separately, duplicates included.
                Object value = bmObjectAccess.bmGetObjectData(object).unsetFeature(feature);
                if (feature instanceof EReference && !((EReference)feature).isContainment()) {
                    for (Object item : (List<?>)value) {
                        transactionService.unregisterReferenceIfNecessary(transaction, (IReferenceValue)item, ns,
                            objectId, object.eClass(), feature);
                    }
                }
                if (feature instanceof EAttribute) {
                    // The index receives the whole removed collection in one call, the same call
                    // clear() makes.
                    byAttributeIndexManager.processClear(transaction.getByAttributeIndexManagerTransactionPart(),
                        ns, objectId, (EAttribute)feature, (Collection<?>)value);
                }
            } else {
                // For a single-valued feature the old value is returned. For an attribute it is
                // reported to the index as a change to null.
                Object value = bmObjectAccess.bmGetObjectData(object).unsetFeature(feature);
                if (feature instanceof EAttribute) {
                    byAttributeIndexManager.processSet(transaction.getByAttributeIndexManagerTransactionPart(),
                        ns, objectId, (EAttribute)feature, value, null);
                } else if (feature instanceof EReference && !((EReference)feature).isContainment()) {
                    // Only non-containment references are registered, so only they are
                    // unregistered; containment children are not.
                    transactionService.unregisterReferenceIfNecessary(transaction, (IReferenceValue)value, ns,
                        objectId, object.eClass(), feature);
                }
            }
        }
    }

    /**
     * An empty collection means size zero, read from the slot type that matches the feature kind.
     */
    @Override
    public boolean isEmpty(BmObject object, EStructuralFeature feature) {
        BmAssert.isTrue(feature.isMany());

        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            IObjectData objectData = bmObjectAccess.bmGetObjectData(object);
            if (feature instanceof EAttribute) {
                return objectData.getManyAttributeValue(feature).size() == 0;
            }

            EReference reference = (EReference)feature;
            if (reference.isContainment()) {
                return objectData.getManyContainmentValue(feature).size() == 0;
            }

            return objectData.getManyReferenceValue(feature).size() == 0;
        }
    }

    @Override
    public int size(BmObject object, EStructuralFeature feature) {
        BmAssert.isTrue(feature.isMany());

        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            IObjectData objectData = bmObjectAccess.bmGetObjectData(object);
            if (feature instanceof EAttribute) {
                return objectData.getManyAttributeValue(feature).size();
            }

            EReference reference = (EReference)feature;
            if (reference.isContainment()) {
                return objectData.getManyContainmentValue(feature).size();
            }

            return objectData.getManyReferenceValue(feature).size();
        }
    }

    /**
     * Attributes compare with Objects.equals, containments check the candidate's own container
     * pointer, and references compare encoded reference values with match().
     */
    @Override
    public boolean contains(BmObject object, EStructuralFeature feature, Object targetItem) {
        BmAssert.isTrue(feature.isMany());

        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            IObjectData objectData = bmObjectAccess.bmGetObjectData(object);

            if (feature instanceof EAttribute) {
                return containsAttributeValue(objectData, feature, targetItem);
            }

            EReference reference = (EReference)feature;
            if (reference.isContainment()) {
                return containsContainmentValue(object.bmGetId(), feature, targetItem);
            }

            return containsReferenceValue(transaction, object.bmGetNamespace(), objectData, feature, targetItem);
        }
    }

    /**
     * Single-valued equality test in which the feature is handled as an EReference. A containment
     * matches only a BmObject whose id equals the stored child id.
     */
    @Override
    public boolean matches(BmObject object, EStructuralFeature feature, Object value) {
        BmAssert.isTrue(!feature.isMany());

        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            IObjectData objectData = bmObjectAccess.bmGetObjectData(object);

            EReference reference = (EReference)feature;
            if (reference.isContainment()) {
                if (!(value instanceof BmObject)) {
                    return false;
                }
                return objectData.getSingleContainmentValue(feature) == ((BmObject)value).bmGetId();
            }

            // For a null value this yields null, and matchReferenceValues(null, null) is true, so
            // null matches an unset single reference.
            IReferenceValue targetRefVal =
                createReferenceValueForMatching(transaction, value, object.bmGetNamespace(), objectData, feature);
            if (targetRefVal == NON_EXISTING_REFERENCE_VALUE) {
                return false;
            }

            return matchReferenceValues(objectData.getSingleReferenceValue(feature), targetRefVal);
        }
    }

    /**
     * First match from the front. Returns -1 when the item is absent or cannot be encoded as a
     * reference value.
     */
    @Override
    public int indexOf(BmObject object, EStructuralFeature feature, Object targetItem) {
        BmAssert.isTrue(feature.isMany());

        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            IObjectData objectData = bmObjectAccess.bmGetObjectData(object);

            if (feature instanceof EAttribute) {
                return indexOfAttributeValue(objectData, feature, targetItem);
            }

            EReference reference = (EReference)feature;
            if (reference.isContainment()) {
                return indexOfContainmentValue(object.bmGetId(), objectData, feature, targetItem);
            }

            return indexOfReferenceValue(transaction, object.bmGetNamespace(), objectData, feature, targetItem);
        }
    }

    /**
     * Same as indexOf but scans from the last element back to index 0.
     */
    @Override
    public int lastIndexOf(BmObject object, EStructuralFeature feature, Object targetItem) {
        BmAssert.isTrue(feature.isMany());

        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            IObjectData objectData = bmObjectAccess.bmGetObjectData(object);

            if (feature instanceof EAttribute) {
                return lastIndexOfAttributeValue(objectData, feature, targetItem);
            }

            EReference reference = (EReference)feature;
            if (reference.isContainment()) {
                return lastIndexOfContainmentValue(object.bmGetId(), objectData, feature, targetItem);
            }

            return lastIndexOfReferenceValue(transaction, object.bmGetNamespace(), objectData, feature, targetItem);
        }
    }

    /**
     * Inserts at index. null and NIL are rejected because collection features hold no null
     * elements. Containment children are attached to this object first; references are registered
     * after insertion.
     */
    @Override
    public void add(BmObject object, EStructuralFeature feature, int index, Object newValue) {
        BmAssert.isTrue(feature.isMany());
        if (newValue == EStructuralFeature.Internal.DynamicValueHolder.NIL) {
            newValue = null;
        }
        if (newValue == null) {
            throw new IllegalArgumentException("Attempts to set null value for the collection feature: " + feature);
        }

        IBmInternalNamespace ns = object.bmGetNamespace();
        long objectId = object.bmGetId();
        checkModificationsAllowed(ns, objectId);

        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            checkModificationsAllowed(transaction);
            acquireWriteLock(ns, transaction, objectId);

            IObjectData objectData = bmObjectAccess.bmGetObjectData(object);
            if (feature instanceof EAttribute) {
                addAttributeValue(transaction, ns, objectId, objectData, feature, index, newValue);
            } else if (((EReference)feature).isContainment()) {
                addContainmentValue(transaction, ns, objectId, objectData, feature, index, newValue);
            } else {
                addReferenceValue(transaction, ns, objectId, objectData, feature, index, newValue);
            }
        }
    }

    /**
     * Returns the removed element: the attribute value, the child object looked up by its id, or a
     * lazy reference result.
     */
    @Override
    public Object remove(BmObject object, EStructuralFeature feature, int index) {
        BmAssert.isTrue(feature.isMany());

        IBmInternalNamespace ns = object.bmGetNamespace();
        long objectId = object.bmGetId();
        checkModificationsAllowed(ns, objectId);

        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            checkModificationsAllowed(transaction);
            acquireWriteLock(ns, transaction, objectId);

            IObjectData objectData = bmObjectAccess.bmGetObjectData(object);
            if (feature instanceof EAttribute) {
                return removeAttributeValue(transaction, ns, objectId, objectData, feature, index);
            }

            EReference reference = (EReference)feature;
            if (reference.isContainment()) {
                return removeContainmentValue(transaction, ns, objectData, feature, index);
            }

            return removeReferenceValue(transaction, ns, objectId, objectData, reference, index);
        }
    }

    /**
     * Returns the moved element. This method takes targetIndex before sourceIndex, while the
     * private helpers take the source index first.
     */
    @Override
    public Object move(BmObject object, EStructuralFeature feature, int targetIndex, int sourceIndex) {
        BmAssert.isTrue(feature.isMany());

        IBmInternalNamespace ns = object.bmGetNamespace();
        long objectId = object.bmGetId();
        checkModificationsAllowed(ns, objectId);

        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            checkModificationsAllowed(transaction);
            acquireWriteLock(ns, transaction, objectId);

            IObjectData objectData = bmObjectAccess.bmGetObjectData(object);
            if (feature instanceof EAttribute) {
                return moveManyAttributeElement(objectData, feature, sourceIndex, targetIndex);
            }

            EReference reference = (EReference)feature;
            if (reference.isContainment()) {
                // Containment lists hold ids, so the moved id is turned back into the
                // transaction's object.
                long id = moveManyContainmentElement(objectData, feature, sourceIndex, targetIndex);
                return transactionService.getObjectById(transaction, ns, id);
            }

            // A null stored element yields null instead of a lazy result.
            IReferenceValue refVal = moveManyReferenceElement(objectData, feature, sourceIndex, targetIndex);
            return refVal != null
                ? new TransactionReferenceValueGetResult(refVal, reference.getEReferenceType(), ns, transaction)
                : null;
        }
    }

    /**
     * Empties the collection. For attributes the index is told about the cleared values, and for
     * references each element is unregistered before the list is emptied.
     */
    @Override
    public void clear(BmObject object, EStructuralFeature feature) {
        BmAssert.isTrue(feature.isMany());

        IBmInternalNamespace ns = object.bmGetNamespace();
        long objectId = object.bmGetId();
        checkModificationsAllowed(ns, objectId);

        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            checkModificationsAllowed(transaction);
            acquireWriteLock(ns, transaction, objectId);

            IObjectData objectData = bmObjectAccess.bmGetObjectData(object);
            if (feature instanceof EAttribute) {
                clearAttributeValue(transaction, ns, objectId, objectData, feature);
            } else {
                EReference reference = (EReference)feature;
                if (reference.isContainment()) {
                    clearContainmentValue(objectData, feature);
                } else {
                    clearReferenceValue(transaction, ns, objectId, objectData, feature);
                }
            }
        }
    }

    /**
     * Builds a new Object[] of the current size. Containment ids are mapped to objects and
     * references are resolved at once instead of being wrapped.
     */
    @Override
    public Object[] toArray(BmObject object, EStructuralFeature feature) {
        BmAssert.isTrue(feature.isMany());

        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            IObjectData objectData = bmObjectAccess.bmGetObjectData(object);
            if (feature instanceof EAttribute) {
                return toArrayAttributeValue(feature, objectData);
            }

            EReference reference = (EReference)feature;
            if (reference.isContainment()) {
                return toArrayContainmentValue(transaction, object.bmGetNamespace(), objectData, feature);
            }

            return toArrayReferenceValue(transaction, object.bmGetNamespace(), reference, objectData);
        }
    }

    /**
     * Fills dest when it is long enough, otherwise a new array of the same component type. In a
     * longer dest, the slots after the copied elements keep their earlier contents.
     */
    @Override
    public <T> T[] toArray(BmObject object, EStructuralFeature feature, T[] dest) {
        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            IObjectData objectData = bmObjectAccess.bmGetObjectData(object);
            if (feature instanceof EAttribute) {
                return toArrayAttributeValue(feature, objectData, dest);
            }

            EReference reference = (EReference)feature;
            IBmInternalNamespace ns = object.bmGetNamespace();
            if (reference.isContainment()) {
                return toArrayContainmentValue(transaction, ns, objectData, feature, dest);
            }

            return toArrayReferenceValue(transaction, ns, objectData, reference, dest);
        }
    }

    /**
     * Uses the java.util.List hash formula over the stored elements: start at 1, then hash = 31 *
     * hash + elementHash. For element hashes 5 and 7: 1 gives 31 + 5 = 36, then 31 * 36 + 7 =
     * 1123. Containment lists hash the child ids and reference lists hash the IReferenceValue
     * objects, not resolved targets.
     */
    @Override
    public int hashCode(BmObject object, EStructuralFeature feature) {
        BmAssert.isTrue(feature.isMany());

        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            IObjectData objectData = bmObjectAccess.bmGetObjectData(object);
            if (feature instanceof EAttribute) {
                return hashCodeAttributeValue(objectData, feature);
            }

            EReference refenence = (EReference)feature;
            if (refenence.isContainment()) {
                return hashCodeContainmentValue(objectData, feature);
            }

            return hashCodeReferenceValue(objectData, feature);
        }
    }

    @Override
    public InternalEObject getContainer(BmObject object) {
        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            // getContainerId enters the same monitor again, which Java's reentrant monitors allow.
            long containerId = getContainerId(object);
            if (containerId == -1) {
                return null;
            }

            InternalEObject container =
                transactionService.getObjectById(transaction, object.bmGetNamespace(), containerId);
            // A stored container id that no longer resolves to an object counts as a broken
            // invariant, not as an absent container.
            if (container == null) {
                throw new BmAssertionException("Failed to resolve container by its ID=" + containerId);
            }
            return container;
        }
    }

    /**
     * Returns the EMF feature of the stored container feature, or null when none is recorded.
     */
    @Override
    public EStructuralFeature getContainingFeature(BmObject object) {
        ITransactionHandle transaction = bmObjectAccess.bmGetTransactionHandle(object);
        synchronized (transaction) {
            IBmFeature containerFeature = bmObjectAccess.bmGetObjectData(object).getContainerFeature();
            return containerFeature != null ? containerFeature.getEFeature() : null;
        }
    }

    /**
     * index is used only for many-valued features; single-valued reads ignore it.
     */
    private Object getAttributeValue(IObjectData objectData, EStructuralFeature feature, int index) {
        return feature.isMany()
            ? objectData.getManyAttributeValue(feature).getElement(index)
            : objectData.getSingleAttributeValue(feature);
    }

    private Object getContainmentValue(ITransactionHandle transaction, IBmInternalNamespace ns,
        IObjectData objectData, EStructuralFeature feature, int index) {
        long id = feature.isMany()
            ? objectData.getManyContainmentValue(feature).getElement(index)
            : objectData.getSingleContainmentValue(feature);
        // -1 marks an empty slot and yields null without a lookup.
        if (id == -1) {
            return null;
        }
        return transactionService.getObjectById(transaction, ns, id);
    }

    /**
     * Transient values and BM targets are resolved at once, without preferring a proxy. Other
     * targets are wrapped, so the caller picks the resolution mode later through
     * ReferenceValueGetResult.
     */
    private Object getReferenceValue(ITransactionHandle transaction, IBmInternalNamespace ns,
        IObjectData objectData, EStructuralFeature feature, int index) {
        IReferenceValue referenceValue = feature.isMany()
            ? objectData.getManyReferenceValue(feature).getElement(index)
            : objectData.getSingleReferenceValue(feature);

        if (referenceValue == null) {
            return null;
        }
        if ((referenceValue instanceof TransientReferenceValue) || referenceValue.isBmTarget()) {
            return resolveTarget(transaction, ((EReference)feature).getEReferenceType(), referenceValue, ns, false);
        }
        return new TransactionReferenceValueGetResult(referenceValue, ((EReference)feature).getEReferenceType(),
            ns, transaction);
    }

    private Object getReferenceValue(ITransactionHandle transaction, IBmInternalNamespace ns,
        IObjectData objectData, EReference reference, int index, boolean resolve) {
        IReferenceValue referenceValue = reference.isMany()
            ? objectData.getManyReferenceValue(reference).getElement(index)
            : objectData.getSingleReferenceValue(reference);

        if (referenceValue == null) {
            return null;
        }

        // preferProxy is the inverse of resolve: true asks for the real target, false lets the
        // resolver return a proxy.
        return resolveTarget(transaction, reference.getEReferenceType(), referenceValue, ns,
            !resolve);
    }

    /**
     * Stores the value, reports old and new values to the attribute index, then returns the old
     * value.
     */
    @SuppressWarnings("unchecked")
    private Object setAttributeValue(ITransactionHandle transaction, IBmInternalNamespace ns, long objectId,
        IObjectData objectData, EStructuralFeature feature, int index, Object newValue) {
        Object oldValue = feature.isMany()
            ? objectData.getManyAttributeValue(feature).setElement(index, newValue)
            : objectData.setSingleAttributeValue(feature, newValue);
        byAttributeIndexManager.processSet(transaction.getByAttributeIndexManagerTransactionPart(), ns, objectId,
            (EAttribute)feature, oldValue, newValue);
        return oldValue;
    }

    /**
     * The new child is attached before its id is written, so the child has been attached by the
     * time the slot refers to it. null stores -1. Returns the previous child object, or null when
     * the slot held -1.
     */
    private Object setContainmentValue(ITransactionHandle transaction, IBmInternalNamespace ns, long objectId,
        IObjectData objectData, EStructuralFeature feature, int index, Object newValue) {
        long newId;
        if (newValue != null) {
            BmObject addedObject = (BmObject)newValue;
            ensureAttached(transaction, ns, objectId, feature, addedObject);
            newId = addedObject.bmGetId();
        } else {
            newId = -1;
        }

        long oldId = feature.isMany()
            ? objectData.getManyContainmentValue(feature).setElement(index, newId)
            : objectData.setSingleContainmentValue(feature, newId);
        return oldId != -1 ? transactionService.getObjectById(transaction, ns, oldId) : null;
    }

    /**
     * Many-valued case: the replaced element is unregistered only if no matching element remains
     * in the list, and the new one is registered. Example: list [R1, R2, R1] with index 0 set to
     * R3 still holds R1 at index 2, so R1 stays registered. Single-valued case: the old value is
     * unregistered before the new one is registered.
     */
    private Object setReferenceValue(ITransactionHandle transaction, IBmInternalNamespace ns, long objectId,
        IObjectData objectData, EStructuralFeature feature, int index, Object newValue, EReference reference) {
        IReferenceValue newRefVal =
            createReferenceValueForStoring(transaction, newValue, ns, objectData, feature);

        if (reference.isMany()) {
            IManyReferenceValue manyValue = objectData.getManyReferenceValue(feature);
            IReferenceValue oldRefVal = manyValue.setElement(index, newRefVal);
            // Another slot may still hold an equal reference, so unregistering now would drop a
            // registration that is still in use.
            if (oldRefVal != null && !containsReferenceValue(manyValue, oldRefVal)) {
                transactionService.unregisterReferenceIfNecessary(transaction, oldRefVal, ns, objectId,
                    objectData.getBmClass().getEClass(), reference);
            }

            transactionService.registerReferenceIfNecessary(transaction, newRefVal, ns, objectId,
                objectData.getBmClass().getEClass(), reference);
            return new TransactionReferenceValueGetResult(oldRefVal, reference.getEReferenceType(), ns,
                transaction);
        }

        IReferenceValue oldRefVal = objectData.setSingleReferenceValue(feature, newRefVal);
        if (oldRefVal != null) {
            transactionService.unregisterReferenceIfNecessary(transaction, oldRefVal, ns, objectId,
                objectData.getBmClass().getEClass(), reference);
            transactionService.registerReferenceIfNecessary(transaction, newRefVal, ns, objectId,
                objectData.getBmClass().getEClass(), reference);
            return new TransactionReferenceValueGetResult(oldRefVal, reference.getEReferenceType(), ns,
                transaction);
        } else {
            transactionService.registerReferenceIfNecessary(transaction, newRefVal, ns, objectId,
                objectData.getBmClass().getEClass(), reference);
            return null;
        }
    }

    /**
     * Linear scan with Objects.equals, so a null target matches a null element.
     */
    private boolean containsAttributeValue(IObjectData objectData, EStructuralFeature feature, Object targetItem) {
        IManyAttributeValue value = objectData.getManyAttributeValue(feature);
        for (int index = 0; index < value.size(); index++) {
            if (Objects.equals(value.getElement(index), targetItem)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the candidate's container id and feature are checked; the list itself is not scanned.
     */
    private boolean containsContainmentValue(long objectId, EStructuralFeature feature, Object targetItem) {
        if (!(targetItem instanceof BmObject)) {
            return false;
        }
        return hasContainment(objectId, feature, (BmObject)targetItem);
    }

    /**
     * The candidate is encoded the way a stored value would be, so the comparison uses
     * IReferenceValue.match rather than object identity.
     */
    private boolean containsReferenceValue(ITransactionHandle transaction, IBmInternalNamespace ns,
        IObjectData objectData, EStructuralFeature feature, Object targetItem) {
        IReferenceValue targetRefVal =
            createReferenceValueForMatching(transaction, targetItem, ns, objectData, feature);
        if (targetRefVal == NON_EXISTING_REFERENCE_VALUE) {
            return false;
        }
        return containsReferenceValue(objectData.getManyReferenceValue(feature), targetRefVal);
    }

    private int indexOfAttributeValue(IObjectData objectData, EStructuralFeature feature, Object targetItem) {
        IManyAttributeValue value = objectData.getManyAttributeValue(feature);
        for (int i = 0; i < value.size(); i++) {
            if (Objects.equals(value.getElement(i), targetItem)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * hasContainment rejects candidates contained elsewhere before the linear scan over ids.
     */
    private int indexOfContainmentValue(long objectId, IObjectData objectData, EStructuralFeature feature,
        Object targetItem) {
        if (!(targetItem instanceof BmObject)) {
            return -1;
        }

        BmObject bmTargetItem = (BmObject)targetItem;
        if (!hasContainment(objectId, feature, bmTargetItem)) {
            return -1;
        }

        long targetId = bmTargetItem.bmGetId();
        IManyContainmentValue value = objectData.getManyContainmentValue(feature);
        for (int index = 0; index < value.size(); index++) {
            if (value.getElement(index) == targetId) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Same encoding as containsReferenceValue, returning the position of the first element that
     * matches.
     */
    private int indexOfReferenceValue(ITransactionHandle transaction, IBmInternalNamespace ns, IObjectData objectData,
        EStructuralFeature feature, Object targetItem) {
        IReferenceValue targetRefVal =
            createReferenceValueForMatching(transaction, targetItem, ns, objectData, feature);
        if (targetRefVal == NON_EXISTING_REFERENCE_VALUE) {
            return -1;
        }

        IManyReferenceValue value = objectData.getManyReferenceValue(feature);
        for (int index = 0; index < value.size(); index++) {
            if (matchReferenceValues(value.getElement(index), targetRefVal)) {
                return index;
            }
        }

        return -1;
    }

    /**
     * Backward scan, so the highest index of an equal value is returned.
     */
    private int lastIndexOfAttributeValue(IObjectData objectData, EStructuralFeature feature, Object targetItem) {
        IManyAttributeValue value = objectData.getManyAttributeValue(feature);
        for (int index = value.size() - 1; index >= 0; index--) {
            if (Objects.equals(value.getElement(index), targetItem)) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Same as indexOfContainmentValue but scanning from the end.
     */
    private int lastIndexOfContainmentValue(long objectId, IObjectData objectData, EStructuralFeature feature,
        Object targetItem) {
        if (!(targetItem instanceof BmObject)) {
            return -1;
        }

        BmObject bmTargetItem = (BmObject)targetItem;
        if (!hasContainment(objectId, feature, bmTargetItem)) {
            return -1;
        }

        long targetId = bmTargetItem.bmGetId();
        IManyContainmentValue value = objectData.getManyContainmentValue(feature);
        for (int index = value.size() - 1; index >= 0; index--) {
            if (value.getElement(index) == targetId) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Same as indexOfReferenceValue but scanning from the end.
     */
    private int lastIndexOfReferenceValue(ITransactionHandle transaction, IBmInternalNamespace ns,
        IObjectData objectData, EStructuralFeature feature, Object targetItem) {
        IReferenceValue targetRefVal =
            createReferenceValueForMatching(transaction, targetItem, ns, objectData, feature);
        if (targetRefVal == NON_EXISTING_REFERENCE_VALUE) {
            return -1;
        }

        IManyReferenceValue value = objectData.getManyReferenceValue(feature);
        for (int index = value.size() - 1; index >= 0; index--) {
            if (matchReferenceValues(value.getElement(index), targetRefVal)) {
                return index;
            }
        }

        return -1;
    }

    /**
     * Inserts the value and reports the single added value to the attribute index.
     */
    private void addAttributeValue(ITransactionHandle transaction, IBmInternalNamespace ns, long objectId,
        IObjectData objectData, EStructuralFeature feature, int index, Object newValue) {
        objectData.getManyAttributeValue(feature).addElement(index, newValue);
        byAttributeIndexManager.processAdded(transaction.getByAttributeIndexManagerTransactionPart(), ns, objectId,
            (EAttribute)feature, newValue);
    }

    /**
     * Attaching comes first; ensureAttached may move the child out of another container, resource
     * or namespace.
     */
    private void addContainmentValue(ITransactionHandle transaction, IBmInternalNamespace ns, long objectId,
        IObjectData objectData, EStructuralFeature feature, int index, Object newValue) {
        BmObject addedObject = (BmObject)newValue;
        ensureAttached(transaction, ns, objectId, feature, addedObject);
        objectData.getManyContainmentValue(feature).addElement(index, addedObject.bmGetId());
    }

    /**
     * Each insertion registers, even when an equal reference is already in the list; removal
     * checks for remaining copies before unregistering.
     */
    private void addReferenceValue(ITransactionHandle transaction, IBmInternalNamespace ns, long objectId,
        IObjectData objectData, EStructuralFeature feature, int index, Object newValue) {
        IReferenceValue newRefVal =
            createReferenceValueForStoring(transaction, newValue, ns, objectData, feature);
        objectData.getManyReferenceValue(feature).addElement(index, newRefVal);
        transactionService.registerReferenceIfNecessary(transaction, newRefVal, ns, objectId,
            objectData.getBmClass().getEClass(), feature);
    }

    /**
     * Removes the element and reports it to the attribute index, returning it to the caller.
     */
    private Object removeAttributeValue(ITransactionHandle transaction, IBmInternalNamespace ns, long objectId,
        IObjectData objectData, EStructuralFeature feature, int index) {
        Object removedValue = objectData.getManyAttributeValue(feature).removeElement(index);
        byAttributeIndexManager.processRemoved(transaction.getByAttributeIndexManagerTransactionPart(), ns, objectId,
            (EAttribute)feature, removedValue);
        return removedValue;
    }

    /**
     * The removed id is looked up after removal so that the child object can be returned.
     */
    private Object removeContainmentValue(ITransactionHandle transaction, IBmInternalNamespace ns,
        IObjectData objectData, EStructuralFeature feature, int index) {

        long id = objectData.getManyContainmentValue(feature).removeElement(index);
        return transactionService.getObjectById(transaction, ns, id);
    }

    /**
     * A null element yields null with nothing to unregister. Otherwise the reference is
     * unregistered only if no matching element is left, as in setReferenceValue.
     */
    private Object removeReferenceValue(ITransactionHandle transaction, IBmInternalNamespace ns, long objectId,
        IObjectData objectData, EReference reference, int index) {
        IManyReferenceValue manyValue = objectData.getManyReferenceValue(reference);
        IReferenceValue refVal = manyValue.removeElement(index);
        if (refVal == null) {
            return null;
        }
        if (!containsReferenceValue(manyValue, refVal)) {
            transactionService.unregisterReferenceIfNecessary(transaction, refVal, ns, objectId,
                objectData.getBmClass().getEClass(), reference);
        }
        return new TransactionReferenceValueGetResult(refVal,
            reference.getEReferenceType(), ns, transaction);
    }

    /**
     * clear() returns the removed values, which the index receives in one call.
     */
    private void clearAttributeValue(ITransactionHandle transaction, IBmInternalNamespace ns, long objectId,
        IObjectData objectData, EStructuralFeature feature) {
        Collection<?> clearedValues = objectData.getManyAttributeValue(feature).clear();
        byAttributeIndexManager.processClear(transaction.getByAttributeIndexManagerTransactionPart(), ns, objectId,
            (EAttribute)feature, clearedValues);
    }

    /**
     * Only the id list is emptied here.
     */
    private void clearContainmentValue(IObjectData objectData, EStructuralFeature feature) {
        objectData.getManyContainmentValue(feature).clear();
    }

    /**
     * Unregisters every element while it is still readable, one call per element including
     * duplicates, and only then empties the list.
     */
    private void clearReferenceValue(ITransactionHandle transaction, IBmInternalNamespace ns, long objectId,
        IObjectData objectData, EStructuralFeature feature) {
        IManyReferenceValue manyValue = objectData.getManyReferenceValue(feature);
        for (int index = 0; index < manyValue.size(); index++) {
            transactionService.unregisterReferenceIfNecessary(transaction, manyValue.getElement(index), ns,
                objectId, objectData.getBmClass().getEClass(), feature);
        }
        manyValue.clear();
    }

    /**
     * Copies the stored values into a new array of exactly the current size.
     */
    private Object[] toArrayAttributeValue(EStructuralFeature feature, IObjectData objectData) {
        IManyAttributeValue manyValue = objectData.getManyAttributeValue(feature);
        int size = manyValue.size();
        Object[] result = new Object[size];
        for (int index = 0; index < size; index++) {
            result[index] = manyValue.getElement(index);
        }
        return result;
    }

    /**
     * Maps each child id to its object in this transaction.
     */
    private Object[] toArrayContainmentValue(ITransactionHandle transaction, IBmInternalNamespace ns,
        IObjectData objectData, EStructuralFeature feature) {
        IManyContainmentValue manyValue = objectData.getManyContainmentValue(feature);
        int size = manyValue.size();
        Object[] result = new Object[size];
        for (int index = 0; index < size; index++) {
            result[index] = transactionService.getObjectById(transaction, ns, manyValue.getElement(index));
        }
        return result;
    }

    /**
     * Each element is resolved with preferProxy false.
     */
    private Object[] toArrayReferenceValue(ITransactionHandle transaction, IBmInternalNamespace ns,
        EReference reference, IObjectData objectData) {
        IManyReferenceValue manyValue = objectData.getManyReferenceValue(reference);
        int size = manyValue.size();
        Object[] result = new Object[size];
        for (int index = 0; index < size; index++) {
            result[index] = resolveTarget(transaction, reference.getEReferenceType(), manyValue.getElement(index), ns,
                false);
        }
        return result;
    }

    /**
     * Unchecked casts: the caller's array type must accept the stored values, or the write fails
     * with ArrayStoreException.
     */
    @SuppressWarnings("unchecked")
    private <T> T[] toArrayAttributeValue(EStructuralFeature feature, IObjectData objectData, T[] dest) {
        IManyAttributeValue manyValue = objectData.getManyAttributeValue(feature);
        int size = manyValue.size();
        T[] result = ensureProperLength(dest, size);
        for (int index = 0; index < size; index++) {
            result[index] = (T)manyValue.getElement(index);
        }
        return result;
    }

    /**
     * Each child id is looked up in this transaction and written into the array from
     * ensureProperLength.
     */
    @SuppressWarnings("unchecked")
    private <T> T[] toArrayContainmentValue(ITransactionHandle transaction, IBmInternalNamespace ns,
        IObjectData objectData, EStructuralFeature feature, T[] dest) {
        IManyContainmentValue manyValue = objectData.getManyContainmentValue(feature);
        int size = manyValue.size();
        T[] result = ensureProperLength(dest, size);
        for (int index = 0; index < size; index++) {
            result[index] = (T)transactionService.getObjectById(transaction, ns, manyValue.getElement(index));
        }
        return result;
    }

    /**
     * Each element is resolved with preferProxy false and written into the array from
     * ensureProperLength.
     */
    @SuppressWarnings("unchecked")
    private <T> T[] toArrayReferenceValue(ITransactionHandle transaction, IBmInternalNamespace ns,
        IObjectData objectData, EReference reference, T[] dest) {
        IManyReferenceValue manyValue = objectData.getManyReferenceValue(reference);
        int size = manyValue.size();
        T[] result = ensureProperLength(dest, size);
        for (int index = 0; index < size; index++) {
            result[index] = (T)resolveTarget(transaction, reference.getEReferenceType(), manyValue.getElement(index), ns,
                false);
        }
        return result;
    }

    private int hashCodeAttributeValue(IObjectData objectData, EStructuralFeature feature) {
        IManyAttributeValue manyValue = objectData.getManyAttributeValue(feature);
        int hash = 1;
        for (int index = 0; index < manyValue.size(); index++) {
            hash = 31 * hash + Objects.hashCode(manyValue.getElement(index));
        }
        return hash;
    }

    /**
     * The elements are long ids, so Objects.hashCode hashes their boxed Long values.
     */
    private int hashCodeContainmentValue(IObjectData objectData, EStructuralFeature feature) {
        IManyContainmentValue manyValue = objectData.getManyContainmentValue(feature);
        int hash = 1;
        for (int index = 0; index < manyValue.size(); index++) {
            hash = 31 * hash + Objects.hashCode(manyValue.getElement(index));
        }
        return hash;
    }

    /**
     * Hashes the stored IReferenceValue objects themselves, not the objects they point to.
     */
    private int hashCodeReferenceValue(IObjectData objectData, EStructuralFeature feature) {
        IManyReferenceValue manyValue = objectData.getManyReferenceValue(feature);
        int hash = 1;
        for (int index = 0; index < manyValue.size(); index++) {
            hash = 31 * hash + Objects.hashCode(manyValue.getElement(index));
        }
        return hash;
    }

    /**
     * The lock is per resource: the resource id is taken from the full object id, so all objects
     * of one resource share one lock. Internal wait failures are rebuilt by the transaction
     * service into the exceptions it exposes.
     */
    private void acquireWriteLock(IBmInternalNamespace ns, ITransactionHandle transaction, long objectId) {
        try {
            lockManager.acquireResourceWriteLock(transaction.getLockManagerRegistrationHandle(), ns,
                BmIdUtil.extractFullResourceIdFromFullObjectId(objectId));
        } catch (InternalLockWaitInterruptedException e) {
            throw transactionService.buildLockWaitInterruptedException(e);
        } catch (InternalLockWaitTimeoutException e) {
            throw transactionService.buildLockWaitTimeoutException(e);
        }
    }

    /**
     * Makes newValue a child of containerId under eContainerFeature in this transaction. Proxies
     * are rejected. An object with no namespace is attached. An object already in the same
     * namespace and resource only gets new container data after leaving its old container. Any
     * other object is detached first, as a top object or from its container, and then attached.
     */
    private void ensureAttached(ITransactionHandle transaction, IBmInternalNamespace ns, long containerId,
        EStructuralFeature eContainerFeature, BmObject newValue) {
        if (newValue.eIsProxy()) {
            throw new BmAssertionException("Proxy object may not be set as a containment feature value."
                + " Container feature class: " + eContainerFeature.getContainerClass().getName()
                + ", feature: " + eContainerFeature.getName()
                + ", proxy: " + newValue);
        }

        IBmFeature containerFeature = bmClassManager.getBmFeatureByEFeature(eContainerFeature);
        IBmInternalNamespace newValueNs = newValue.bmGetNamespace();
        if (newValueNs == null) {
            transactionService.attachContainedObject(transaction, ns, newValue, containerId, containerFeature);
        } else if (newValueNs == ns
            && newValue.bmGetResourceId() == BmIdUtil.extractFullResourceIdFromFullObjectId(containerId)) {

            // Reparenting within one resource edits object data directly, so the object must
            // belong to this very transaction.
            if (newValue.bmGetPlatformTransaction().getHandle() != transaction) {
                throw new BmAssertionException("The object is not connected to the specified transaction");
            }

            // Takes the object out of its current container's feature before the container id and
            // feature are overwritten.
            newValue.eBasicRemoveFromContainer(null);

            IObjectData newValueObjectData = bmObjectAccess.bmGetObjectData(newValue);
            newValueObjectData.setContainerId(containerId);
            newValueObjectData.setContainerFeature(containerFeature);
        } else {
            // Top objects and contained objects leave their current place through different
            // service calls.
            if (newValue.bmIsTop()) {
                transactionService.detachTopObject(transaction, newValue);
            } else {
                newValue.eBasicRemoveFromContainer(null);
                transactionService.detachContainedObject(transaction, newValue);
            }
            transactionService.attachContainedObject(transaction, ns, newValue, containerId, containerFeature);
        }
    }

    /**
     * Null stays null and non-EObjects are rejected. The target is swapped for its counterpart in
     * this transaction, then encoded by the factory. If the factory gives no persistent form, a
     * TransientReferenceValue is created and handed to the transaction service to track.
     */
    private IReferenceValue createReferenceValueForStoring(ITransactionHandle transaction, final Object value,
        final IBmInternalNamespace contextNs, final IObjectData contextObjectData,
        final EStructuralFeature contextFeature) {

        if (value == null) {
            return null;
        }
        if (!(value instanceof EObject)) {
            throw new BmAssertionException("Failed to encode object for storing. Type '" + value.getClass().getName()
                + "' is not supported");
        }

        final EObject target = connectToTransactionIfNecessary(transaction, (EObject)value);
        // A null here means the target has no counterpart in the transaction, so the reference
        // cannot be stored.
        if (target == null) {
            throw new BmAssertionException("Failed to persist reference value, target object is removed " + target);
        }

        IReferenceValue referenceValue = this.referenceValueFactory
            .createReferenceValue(transaction, target, contextNs, contextObjectData.getObjectId(), contextFeature);

        if (referenceValue != null) {
            return referenceValue;
        }

        TransientReferenceValue transientReferenceValue =
            new TransientReferenceValue(target, contextNs, contextObjectData, contextFeature);
        transactionService.addTransientReferenceValue(transaction, transientReferenceValue);
        return transientReferenceValue;
    }

    /**
     * Like the storing variant, but failures become NON_EXISTING_REFERENCE_VALUE and a transient
     * value is not handed to the transaction service, so a lookup leaves nothing behind in the
     * transaction.
     */
    private IReferenceValue createReferenceValueForMatching(ITransactionHandle transaction,
        final Object value, final IBmInternalNamespace contextNs, final IObjectData contextObjectData,
        final EStructuralFeature contextFeature) {
        if (value == null) {
            return null;
        }
        if (!(value instanceof EObject)) {
            return NON_EXISTING_REFERENCE_VALUE;
        }

        EObject target = connectToTransactionIfNecessary(transaction, (EObject)value);
        if (target == null) {
            return NON_EXISTING_REFERENCE_VALUE;
        }

        IReferenceValue referenceValue = referenceValueFactory
            .createReferenceValue(transaction, target, contextNs, contextObjectData.getObjectId(), contextFeature);
        if (referenceValue != null) {
            return referenceValue;
        }

        // We will attempt to match transient reference value anyway, with match() method
        return new TransientReferenceValue(target, contextNs, contextObjectData, contextFeature);
    }

    /**
     * Only BmObjects that already belong to a namespace are replaced by their counterpart in the
     * given transaction; objects without a namespace and plain EObjects pass through unchanged.
     */
    private EObject connectToTransactionIfNecessary(ITransactionHandle transactionHandle, EObject object) {
        if (object instanceof BmObject) {
            BmObject bmObject = (BmObject)object;
            if (bmObject.bmGetNamespace() != null) {
                object = transactionService.getTransactionalCounterpart(transactionHandle, bmObject);
            }
        }
        return object;
    }

    /**
     * The store id is part of the full object id. A missing store fails the assertion, and a
     * read-only store rejects the write.
     */
    private static void checkModificationsAllowed(IBmInternalNamespace ns, long objectId) {
        IBmInternalNamespaceDataStore store = ns.getStoreById(BmIdUtil.extractStoreIdFromFullObjectId(objectId));
        BmAssert.isNotNull(store);
        if (store.isReadOnly()) {
            throw new BmAssertionException(String.format("Modifications are not allowed in namespace '%s'",
                ns.getName()));
        }
    }

    /**
     * Second gate, checked under the monitor: a read-only transaction refuses every mutation even
     * when the store is writable.
     */
    private static void checkModificationsAllowed(ITransactionHandle transaction) {
        if (transaction.isReadOnly()) {
            throw new BmAssertionException("Modification are not allowed in read-only transactions");
        }
    }

    /**
     * Example: dest String[0] with length 3 gives Array.newInstance(String.class, 3); dest
     * Object[5] with length 3 gives dest itself. A plain Object[] is allocated directly without
     * reflection.
     */
    private static <T> T[] ensureProperLength(T[] target, int length) {
        @SuppressWarnings("unchecked")
        T[] result;
        if (target.length < length) {
            @SuppressWarnings("unchecked")
            final Class<? extends Object[]> copyType = (Class<? extends Object[]>)target.getClass();
            result = copyType == Object[].class ? (T[])new Object[length]
                : (T[])Array.newInstance(copyType.getComponentType(), length);
        } else {
            result = target;
        }
        return result;
    }

    /**
     * Reads the candidate's back-pointer through the delegate that owns it. Objects handled by
     * this delegate are read directly, transient objects count as not contained, and others are
     * asked through their own delegate. Both the container id and the feature identity must match.
     */
    private boolean hasContainment(long objectId, EStructuralFeature feature, BmObject targetItem) {
        BmObjectDelegate targetItemDelegate = bmObjectAccess.bmGetDelegate(targetItem);
        if (targetItemDelegate == this) {
            IObjectData targetData = bmObjectAccess.bmGetObjectData(targetItem);
            return targetData.getContainerId() == objectId && getEContainerFeature(targetData) == feature;
        }

        if (targetItemDelegate == BmTransientObjectDelegate.INSTANCE) {
            return false;
        }

        return targetItemDelegate.getContainerId(targetItem) == objectId
            && targetItemDelegate.getContainingFeature(targetItem) == feature;
    }

    /**
     * Converts the stored container feature to its EMF feature, or null for an object with no
     * container.
     */
    private static EStructuralFeature getEContainerFeature(IObjectData targetData) {
        IBmFeature containerFeature = targetData.getContainerFeature();
        return containerFeature != null ? containerFeature.getEFeature() : null;
    }

    /**
     * Linear scan using matchReferenceValues, so a null target matches only a null element.
     */
    private static boolean containsReferenceValue(IManyReferenceValue manyValue, IReferenceValue targetRefVal) {
        for (int i = 0; i < manyValue.size(); i++) {
            if (matchReferenceValues(manyValue.getElement(i), targetRefVal)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Identical references or two nulls give true, exactly one null gives false, and otherwise
     * left.match(right) decides. Callers keep NON_EXISTING_REFERENCE_VALUE out of this method.
     */
    private static boolean matchReferenceValues(IReferenceValue left, IReferenceValue right) {
        if (left == right) {
            return true;
        }
        if (left != null && right != null) {
            return left.match(right);
        }
        return false;
    }

    /**
     * Shifts the elements between the two indices by one and writes the saved element at
     * targetIndex. Example [A,B,C,D], source 3, target 1: save D, set[3]=C, set[2]=B, set[1]=D
     * gives [A,D,B,C]. Source 0, target 2: save A, set[0]=B, set[1]=C, set[2]=A gives [B,C,A,D].
     * Equal indices change nothing; the list keeps the same values in new positions.
     */
    private static Object moveManyAttributeElement(IObjectData objectData, EStructuralFeature feature,
        int sourceIndex, int targetIndex) {
        IManyAttributeValue manyValue = objectData.getManyAttributeValue(feature);
        Object sourceElement = manyValue.getElement(sourceIndex);
        if (targetIndex != sourceIndex) {
            if (targetIndex < sourceIndex) {
                for (int i = sourceIndex; i > targetIndex; i--) {
                    manyValue.setElement(i, manyValue.getElement(i - 1));
                }
            } else {
                for (int i = sourceIndex; i < targetIndex; i++) {
                    manyValue.setElement(i, manyValue.getElement(i + 1));
                }
            }
            manyValue.setElement(targetIndex, sourceElement);
        }
        return sourceElement;
    }

    /**
     * Same shifting as moveManyAttributeElement, over IReferenceValue elements; registrations stay
     * valid because no element enters or leaves.
     */
    private static IReferenceValue moveManyReferenceElement(IObjectData objectData, EStructuralFeature feature,
        int sourceIndex, int targetIndex) {
        IManyReferenceValue manyValue = objectData.getManyReferenceValue(feature);
        IReferenceValue sourceElement = manyValue.getElement(sourceIndex);
        if (targetIndex != sourceIndex) {
            if (targetIndex < sourceIndex) {
                for (int i = sourceIndex; i > targetIndex; i--) {
                    manyValue.setElement(i, manyValue.getElement(i - 1));
                }
            } else {
                for (int i = sourceIndex; i < targetIndex; i++) {
                    manyValue.setElement(i, manyValue.getElement(i + 1));
                }
            }
            manyValue.setElement(targetIndex, sourceElement);
        }
        return sourceElement;
    }

    /**
     * Same shifting as moveManyAttributeElement, over child ids.
     */
    private static long moveManyContainmentElement(IObjectData objectData, EStructuralFeature feature, int sourceIndex,
        int targetIndex) {
        IManyContainmentValue manyValue = objectData.getManyContainmentValue(feature);
        long sourceElement = manyValue.getElement(sourceIndex);
        if (targetIndex != sourceIndex) {
            if (targetIndex < sourceIndex) {
                for (int i = sourceIndex; i > targetIndex; i--) {
                    manyValue.setElement(i, manyValue.getElement(i - 1));
                }
            } else {
                for (int i = sourceIndex; i < targetIndex; i++) {
                    manyValue.setElement(i, manyValue.getElement(i + 1));
                }
            }
            manyValue.setElement(targetIndex, sourceElement);
        }
        return sourceElement;
    }

    /**
     * Copies all elements first so that overwriting slots loses nothing, then writes element i to
     * newOrder[i]. Example [A,B,C] with newOrder {2,0,1}: set[2]=A, set[0]=B, set[1]=C gives
     * [B,C,A]. Only the first size entries of newOrder are read, and they must form a permutation
     * of 0..size-1 for every slot to be rewritten.
     */
    private static void reorderManyAttributeValue(IObjectData objectData, EStructuralFeature feature, int[] newOrder) {
        IManyAttributeValue manyValue = objectData.getManyAttributeValue(feature);
        int size = manyValue.size();
        BmAssert.isTrue(newOrder.length >= size, "New order size does not match list size");
        Object[] elements = new Object[size];
        for (int index = 0; index < size; index++) {
            elements[index] = manyValue.getElement(index);
        }

        for (int index = 0; index < size; index++) {
            manyValue.setElement(newOrder[index], elements[index]);
        }
    }

    /**
     * Same two-pass permutation as reorderManyAttributeValue, over child ids held in a long[]
     * snapshot.
     */
    private static void reorderManyContainmentValue(IObjectData objectData, EStructuralFeature feature, int[] newOrder) {
        IManyContainmentValue manyValue = objectData.getManyContainmentValue(feature);
        int size = manyValue.size();
        BmAssert.isTrue(newOrder.length >= size, "New order size does not match list size");

        long[] elements = new long[size];
        for (int index = 0; index < size; index++) {
            elements[index] = manyValue.getElement(index);
        }

        for (int index = 0; index < size; index++) {
            manyValue.setElement(newOrder[index], elements[index]);
        }
    }

    /**
     * Same two-pass permutation as reorderManyAttributeValue, over IReferenceValue elements.
     */
    private static void reorderManyReferenceValue(IObjectData objectData, EStructuralFeature feature, int[] newOrder) {
        IManyReferenceValue manyValue = objectData.getManyReferenceValue(feature);
        int size = manyValue.size();
        BmAssert.isTrue(newOrder.length >= size, "New order size does not match list size");
        IReferenceValue[] elements = new IReferenceValue[size];

        for (int index = 0; index < size; index++) {
            elements[index] = manyValue.getElement(index);
        }

        for (int index = 0; index < size; index++) {
            manyValue.setElement(newOrder[index], elements[index]);
        }
    }

    /**
     * Transient values carry their target object and return it directly. Other values go to the
     * resolver with a factory callback that gets or creates the BmObject for the resolved data in
     * this transaction, bound to this delegate. Lock wait failures during resolution are
     * translated as in acquireWriteLock.
     */
    private EObject resolveTarget(ITransactionHandle transaction, EClass expectedType,
        IReferenceValue referenceValue, IBmInternalNamespace namespace, boolean preferProxy) {
        if (referenceValue instanceof TransientReferenceValue) {
            return ((TransientReferenceValue)referenceValue).getTarget();
        }

        try {
            return referenceValueResolver.resolve(transaction, expectedType, referenceValue, namespace, preferProxy,
                data -> transactionService.getOrCreateBmObject(transaction, data.getNamespace(), data.getObjectId(),
                    data, this));
        } catch (InternalLockWaitInterruptedException e) {
            throw transactionService.buildLockWaitInterruptedException(e);
        } catch (InternalLockWaitTimeoutException e) {
            throw transactionService.buildLockWaitTimeoutException(e);
        }
    }

    /**
     * Deferred reference read returned from get, set, remove and move. Resolution happens only
     * when the caller asks for the object with a ResolutionMode.
     */
    private class TransactionReferenceValueGetResult extends ReferenceValueGetResult {

        /**
         * Not final because getObject with dispose clears them.
         */
        private IReferenceValue value;
        private EClass type;
        private IBmInternalNamespace namespace;
        private ITransactionHandle transaction;

        public TransactionReferenceValueGetResult(IReferenceValue value, EClass type, IBmInternalNamespace namespace,
            ITransactionHandle transaction) {
            this.value = value;
            this.type = type;
            this.namespace = namespace;
            this.transaction = transaction;
        }

        @Override
        protected EObject getObject(ResolutionMode resolutionMode, boolean dispose) {
            EObject result =
                TransactionObjectDelegate.this.resolveTarget(transaction, type, value, namespace,
                    isProxyPreferred(resolutionMode));
            // Dispose drops the value, type and transaction so the result no longer holds on to
            // them; the namespace is kept.
            if (dispose) {
                value = null;
                type = null;
                transaction = null;
            }
            return result;
        }

        /**
         * RESOLUTION_ENABLED asks for the real object and RESOLUTION_DISABLED prefers a proxy.
         * NON_BM_OBJECT_RESOLUTION_DISABLED prefers a proxy only for targets that are not BM
         * objects.
         */
        private boolean isProxyPreferred(ResolutionMode resolutionMode) {
            switch (resolutionMode) {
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
     * Every method throws because the single instance is only ever compared by identity.
     */
    private static final class NonExistingReferenceValue implements IReferenceValue {

        @Override
        public IBmClass getTargetBmClass() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isBmTarget() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean match(IReferenceValue other) {
            throw new UnsupportedOperationException();
        }

        @Override
        public IFastUri getFastUri() {
            throw new UnsupportedOperationException();
        }

    }

}
