/*
 * Implements an EMF object that keeps its feature values either locally, while transient, or in a
 * BM delegate store once attached to a namespace with an id. A static block registers an accessor
 * through BmSecrets, and internal code uses it to wire the private namespace, id, delegate,
 * transaction handle and service fields after construction. Most public operations first throw if
 * the attached namespace is inactive, then pick a target through getBestTarget. That target is the
 * same object seen in the thread's current transaction, this instance when its transaction
 * write-locks the resource, or a counterpart read in a short read-only transaction. Settings and
 * the top-level resource are created lazily under the private lock.
 */
package com._1c.g5.v8.bm.core;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.common.hash.HashUtil;
import com._1c.g5.v8.bm.core.internal.BmClassInfo;
import com._1c.g5.v8.bm.core.internal.BmIdUtil;
import com._1c.g5.v8.bm.core.internal.BmObjectDelegate;
import com._1c.g5.v8.bm.core.internal.BmObjectSettings;
import com._1c.g5.v8.bm.core.internal.BmResource;
import com._1c.g5.v8.bm.core.internal.BmSecrets;
import com._1c.g5.v8.bm.core.internal.BmTransientObjectDelegate;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalPlatformTransaction;
import com._1c.g5.v8.bm.core.internal.IBmInternalResourceSet;
import com._1c.g5.v8.bm.core.internal.IBmInternalTransaction;
import com._1c.g5.v8.bm.core.internal.IBmObjectAccess;
import com._1c.g5.v8.bm.core.internal.IGlobalNotificationListenerManager;
import com._1c.g5.v8.bm.core.internal.IGlobalObjectBackReferenceProvider;
import com._1c.g5.v8.bm.core.internal.ILockManager;
import com._1c.g5.v8.bm.core.internal.IObjectData;
import com._1c.g5.v8.bm.core.internal.ITransactionHandle;
import com._1c.g5.v8.bm.core.internal.ITransactionService;
import com._1c.g5.v8.bm.core.internal.IUriManager;
import com._1c.g5.v8.bm.core.internal.RedirectingObjectDelegate;
import com._1c.g5.v8.bm.core.internal.ReferenceValueGetResult;
import com._1c.g5.v8.bm.core.internal.collection.BmBasicEStoreEList;
import com._1c.g5.v8.bm.core.internal.collection.EBmStoreEcoreEMap;
import com._1c.g5.v8.bm.core.internal.transaction.TransactionUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EStructuralFeature.Internal.DynamicValueHolder;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EStoreEObjectImpl;
import org.eclipse.emf.ecore.impl.MinimalEStoreEObjectImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.FeatureMapUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Implementation of an object linked to BM.
 */
public class BmObject extends MinimalEStoreEObjectImpl implements IBmObject {

	/**
	 * BM namespace.
	 */
	private IBmInternalNamespace namespace;

	/**
	 * Object state delegation implementation.
	 */
	private BmObjectDelegate delegate = BmTransientObjectDelegate.INSTANCE;

	/**
	 * Current transaction handle.
	 */
	private ITransactionHandle transactionHandle;

	/**
	 * The reference to {@code uriManager}, which is used by {@link BmResource}.
	 */
	private IUriManager uriManager;

	/**
	 * {@code transactionService} can be null, so we need to check it every time.
	 */
	private ITransactionService transactionService;
	/**
	 * Manager used to check resource locks.
	 */
	private ILockManager lockManager;
	/**
	 * Provider used to retrieve back references outside of a transaction.
	 */
	private IGlobalObjectBackReferenceProvider globalObjectBackReferenceProvider;
	/**
	 * Manager of global notification listeners.
	 */
	private IGlobalNotificationListenerManager globalNotificationListenerManager;
	/**
	 * Global resource set used to create resources.
	 */
	private IBmInternalResourceSet globalResourceSet;

	/**
	 * Container for settings.
	 */
	private volatile BmObjectSettings settings;
	/**
	 * Per-EClass information container.
	 */
	private BmClassInfo eclassInfo;
	/**
	 * BM full id.
	 */
	private long id = -1L;

	/**
	 * Data used by transaction service to keep object related data off object itself.
	 */
	private IObjectData objectData;

	/**
	 * The cached resource pointer.
	 */
	private Resource.Internal resource;

	/**
	 * Synchronization lock for resource and settings initialization.
	 */
	private Object lock = new Object();

	static {
		// Runs once at class initialization, so the accessor is in place before any instance can
		// be wired; internal classes reach the private fields only through it.
		BmSecrets.setBmObjectAccess(new IBmObjectAccess() {

			@Override
			public BmObject copy(BmObject object) {
				// The copy shares the same id, settings object, delegate, namespace and
				// transaction handle by reference; service references, cached resource, class info
				// and object data are left unset on the copy.
				BmObject result = (BmObject) EcoreUtil.create(object.eClass());
				result.id = object.id;
				result.settings = object.settings;
				result.delegate = object.delegate;
				result.namespace = object.namespace;
				result.transactionHandle = object.transactionHandle;
				// Only transient objects hold their container in EMF's own fields; for attached
				// objects the container comes from the delegate, so nothing is copied.
				if (object.bmIsTransient()) {
					result.eBasicSetContainer((InternalEObject)object.eContainer(), object.eBasicContainerFeatureID());
				}
				return result;
			}

			@Override
			public void bmSetUriManager(BmObject object, IUriManager uriManager) {
				object.uriManager = uriManager;
			}

			@Override
			public void bmSetTransactionService(BmObject object, ITransactionService transactionService) {
				object.transactionService = transactionService;
			}

			@Override
			public void bmSetLockManager(BmObject object, ILockManager lockManager) {
				object.lockManager = lockManager;
			}

			@Override
			public void bmSetGlobalObjectBackReferenceProvider(BmObject object,
					IGlobalObjectBackReferenceProvider globalObjectBackReferenceProvider) {
				object.globalObjectBackReferenceProvider = globalObjectBackReferenceProvider;
			}

			@Override
			public void bmSetGlobalNotificationListenerManager(BmObject object,
					IGlobalNotificationListenerManager globalNotificationListenerManager) {
				object.globalNotificationListenerManager = globalNotificationListenerManager;
			}

			@Override
			public void bmSetGlobalResourceSet(BmObject object, IBmInternalResourceSet globalResourceSet) {
				object.globalResourceSet = globalResourceSet;
			}

			@Override
			public void bmSetTransactionHandle(BmObject object, ITransactionHandle transactionHandle) {
				object.transactionHandle = transactionHandle;
			}

			@Override
			public ITransactionHandle bmGetTransactionHandle(BmObject object) {
				return object.transactionHandle;
			}

			@Override
			public void bmSetId(BmObject object, long id) {
				object.id = id;
			}

			@Override
			public void bmSetNamespace(BmObject object, IBmInternalNamespace namespace) {
				object.namespace = namespace;
			}

			@Override
			public void bmSetDelegate(BmObject object, BmObjectDelegate delegate) {
				object.delegate = delegate;
			}

			@Override
			public void bmResetSettings(BmObject object) {
				object.settings = null;
			}

			@Override
			public void bmResetResource(BmObject object) {
				object.resource = null;
			}

			@Override
			public BmObjectSettings bmGetSettings(BmObject object) {
				// eSettings allocates nothing when the class has no settings and no stored
				// features, so this can still return null afterwards.
				if (object.settings == null) {
					object.eSettings();
				}
				return object.settings;
			}

			@Override
			public BmObjectSettings bmGetSettings(BmObject object, boolean allocate) {
				if (object.settings == null && allocate) {
					object.eSettings();
				}
				return object.settings;
			}

			@Override
			public BmObjectDelegate bmGetDelegate(BmObject object) {
				return object.delegate;
			}

			@Override
			public BmClassInfo bmGetClassInfo(BmObject object) {
				return object.bmGetClassInfo();
			}

			@Override
			public void bmAddGlobalListener(BmObject object, IBmNotificationListener listener) {
				// Global listeners are keyed by the full top object id, so only attached top
				// objects may register; for other objects these assertions fail.
				BmAssert.isTrue(object.namespace != null);
				BmAssert.isTrue(BmIdUtil.isFullTopObjectId(object.id));
				object.globalNotificationListenerManager.addGlobalListener(object.id, listener);
			}

			@Override
			public void bmRemoveGlobalListener(BmObject object, IBmNotificationListener listener) {
				BmAssert.isTrue(object.namespace != null);
				BmAssert.isTrue(BmIdUtil.isFullTopObjectId(object.id));
				object.globalNotificationListenerManager.removeGlobalListener(object.id, listener);
			}

			@Override
			public void bmSetObjectData(BmObject object, IObjectData objectData) {
				object.objectData = objectData;
			}

			@Override
			public IObjectData bmGetObjectData(BmObject object) {
				return object.objectData;
			}

		});
	}

	@Override
	public boolean equals(Object obj) {
		// Transient objects (null namespace) that are not proxies end up equal only to themselves,
		// through this identity check or the false at the namespace test.
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof BmObject)) {
			return false;
		}
		BmObject bmObj = (BmObject) obj;
		// Two proxies compare by URI; a proxy against a non-proxy falls through to the namespace
		// and id comparison.
		if (bmObj.eIsProxy() && this.eIsProxy()) {
			return EcoreUtil.getURI(bmObj).equals(EcoreUtil.getURI(this));
		}
		if (namespace == null) {
			return false;
		}
		// Namespace is compared by identity, so equal ids in different namespaces are different
		// objects.
		return bmObj.namespace == namespace && bmObj.id == id;
	}

	@Override
	public int hashCode() {
		// The branches mirror equals: proxies hash their URI, transient objects use identity hash,
		// attached ones combine namespace hash with a mixed id hash.
		if (this.eIsProxy()) {
			return EcoreUtil.getURI(this).hashCode();
		}
		if (namespace == null) {
			return super.hashCode();
		}
		return 31 * (31 + namespace.hashCode()) + Long.hashCode(HashUtil.getLongHash(id));
	}

	@Override
	public long bmGetId() {
		return id;
	}

	@Override
	public final boolean bmIsTop() {
		checkEngineRunningIfNecessary();
		// A transient object is top when it has no container; an attached one decides from how its
		// full id is encoded, without loading the container.
		if (bmIsTransient()) {
			return eContainer() == null;
		} else {
			return BmIdUtil.isFullTopObjectId(id);
		}
	}

	@Override
	public final IBmEngine bmGetEngine() {
		return namespace != null ? namespace.asEngine() : null;
	}

	@Override
	public final IBmInternalNamespace bmGetNamespace() {
		return namespace;
	}

	@Override
	public final IBmInternalPlatformTransaction bmGetPlatformTransaction() {
		if (transactionHandle == null) {
			return null;
		} else {
			// The handle is locked because the same transaction handle is shared by every object
			// read in that transaction.
			synchronized (transactionHandle) {
				return transactionHandle.getUserTransactionFacade();
			}
		}
	}

	@Override
	public final IBmInternalTransaction bmGetTransaction() {
		if (transactionHandle == null) {
			return null;
		} else {
			synchronized (transactionHandle) {
				return transactionHandle.getNamespaceBoundTransactionFacade(namespace);
			}
		}
	}

	@Override
	public final void eSetStore(InternalEObject.EStore store) {
		// The store is never set from outside; eStore derives it on each call from the delegate
		// and the best target.
		throw new UnsupportedOperationException();
	}

	@Override
	public final InternalEObject.EStore eStore() {
		// When another instance is the better target, a redirecting delegate sends every EMF store
		// call to it, so this instance's own delegate is bypassed.
		BmObject bestTarget = getBestTarget();
		if (bestTarget != this) {
			return new RedirectingObjectDelegate(bestTarget);
		}
		return delegate;
	}

	@Override
	public final EClass eClass() {
		// Before bmGetClassInfo has cached the class info, the EClass comes from the EMF
		// superclass.
		if (eclassInfo != null) {
			return eclassInfo.getEClass();
		}
		return super.eClass();
	}

	@Override
	public final int bmGetResourceId() {
		checkEngineRunningIfNecessary();
		return BmIdUtil.extractFullResourceIdFromFullObjectId(id);
	}

	@Override
	public final void bmSetProperty(String property, String value) {
		checkEngineRunningIfNecessary();
		// Transient properties live in the local settings object, which is allocated on demand;
		// attached properties go through the best target's delegate.
		if (bmIsTransient()) {
			bmGetSettings(true).setProperty(property, value);
		} else {
			BmObject bestTarget = getBestTarget();
			bestTarget.delegate.setProperty(bestTarget, property, value);
		}
	}

	@Override
	public final boolean bmMatchSingleReference(EReference feature, EObject target) {
		checkEngineRunningIfNecessary();
		// Uses this object's own delegate, not the best target.
		return delegate.matches(this, feature, target);
	}

	@Override
	public final Map<String, String> bmGetProperties() {
		checkEngineRunningIfNecessary();
		if (bmIsTransient()) {
			return bmGetSettings(true).getProperties();
		}
		BmObject bestTarget = getBestTarget();
		return bestTarget.delegate.getAllProperties(bestTarget);
	}

	@Override
	public final String bmGetProperty(String property) {
		checkEngineRunningIfNecessary();
		if (bmIsTransient()) {
			return bmGetSettings(true).getProperty(property);
		}
		BmObject bestTarget = getBestTarget();
		return bestTarget.delegate.getProperty(bestTarget, property);
	}

	@Override
	public Object eGet(int featureId, boolean resolve, boolean coreType) {
		checkEngineRunningIfNecessary();
		// Derived features are computed by a reflective getter and never read from storage.
		EStructuralFeature feature = eClass().getEStructuralFeature(featureId);
		if (feature != null && feature.isDerived()) {
			return getDerivedFeatureValue(featureId, resolve);
		}
		// Storage is read with resolve=false; resolution is applied below so that both transient
		// and attached values follow the caller's resolve flag.
		Object result = super.eDynamicGet(featureId, feature, false/*resolve*/, coreType);
		// A transient object gets plain EMF proxy resolution; an attached one may return a
		// ReferenceValueGetResult wrapper, which is unwrapped with a matching resolution mode.
		if (namespace == null) {
			if (resolve && result instanceof InternalEObject) {
				return eResolveProxy((InternalEObject) result);
			} else {
				return result;
			}
		} else if (result instanceof ReferenceValueGetResult) {
			return ((ReferenceValueGetResult) result)
					.getObject(resolve ? ReferenceValueGetResult.ResolutionMode.RESOLUTION_ENABLED
							: ReferenceValueGetResult.ResolutionMode.RESOLUTION_DISABLED);
		}
		return result;
	}

	@Override
	public final Object dynamicGet(int dynamicFeatureID) {
		checkEngineRunningIfNecessary();
		EStructuralFeature eStructuralFeature = eDynamicFeature(dynamicFeatureID);
		BmClassInfo classInfo = bmGetClassInfo();
		// The class info maps features kept in the local settings array to an index, and -1 means
		// the value lives in the store; -1 is also passed as the store index for the whole value.
		int index = classInfo.getSettingsFeatureIndex(dynamicFeatureID);
		if (index != -1) {
			return getOrCreateSettingsCollection(eStructuralFeature, classInfo, dynamicFeatureID, index);
		} else {
			// resolve being true or false doesn't matter here as it has been handled in eGet().
			return eStore().get(this, eStructuralFeature, -1);
		}
	}

	@Override
	public final void dynamicSet(int dynamicFeatureID, Object value) {
		checkEngineRunningIfNecessary();
		EStructuralFeature eStructuralFeature = eDynamicFeature(dynamicFeatureID);
		// Writes to derived features are dropped silently, with no exception.
		if (eStructuralFeature.isDerived()) {
			// you can't set a derived feature.
			return;
		}
		BmClassInfo classInfo = bmGetClassInfo();
		int index = classInfo.getSettingsFeatureIndex(dynamicFeatureID);
		if (index == -1) {
			eStore().set(this, eStructuralFeature, -1, value);
		} else {
			// Settings-indexed values are written straight into the local array, so no store write
			// happens for them.
			Object[] eSettings = eBasicSettings();
			eSettings[index] = value;
		}
	}

	@Override
	public final void dynamicUnset(int dynamicFeatureID) {
		checkEngineRunningIfNecessary();
		BmClassInfo classInfo = bmGetClassInfo();
		int index = classInfo.getSettingsFeatureIndex(dynamicFeatureID);
		if (index == -1) {
			EStructuralFeature eStructuralFeature = eDynamicFeature(dynamicFeatureID);
			eStore().unset(this, eStructuralFeature);
		} else {
			Object[] eSettings = eBasicSettings();
			Object oldValue = eSettings[index];
			if (oldValue != null) {
				// For a settings-held collection the list instance is kept and emptied, or unset
				// if it supports that, so references already handed out stay valid; only single
				// values are nulled.
				if (oldValue instanceof InternalEList<?>) {
					final InternalEList<?> list = (InternalEList<?>) oldValue;
					if (list instanceof InternalEList.Unsettable<?>) {
						((InternalEList.Unsettable<?>) list).unset();
					} else {
						list.clear();
					}
				} else {
					eSettings[index] = null;
				}
			}
		}
	}

	@Override
	public final int eContainerFeatureID() {
		checkEngineRunningIfNecessary();
		// Returns -1 when there is no container; otherwise transient objects report their locally
		// stored feature id.
		if (eContainer() == null) {
			return -1;
		}
		return bmIsTransient() ? eBasicContainerFeatureID() : super.eContainerFeatureID();
	}

	@Override
	public final boolean eNotificationRequired() {
		checkEngineRunningIfNecessary();
		// Attached objects require notifications whenever delivery is on, even with no adapters,
		// so changes reach the transaction service; transient objects use the EMF default.
		if (bmIsTransient()) {
			return super.eNotificationRequired();
		} else {
			return eDeliver();
		}
	}

	@Override
	public final void eNotify(Notification notification) {
		checkEngineRunningIfNecessary();
		// Changes are forwarded only when the object or the current thread is in a transaction;
		// RESOLVE and REMOVING_ADAPTER events are excluded.
		if ((transactionHandle != null
				|| (transactionService != null && transactionService.getCurrentTransactionHandle() != null))
				&& notification.getEventType() != Notification.RESOLVE
				&& notification.getEventType() != Notification.REMOVING_ADAPTER) {

			// The notification is reported against the best target's transaction, so a change made
			// through a stale instance lands in the transaction that owns the data.
			BmObject bestTarget = getBestTarget();
			ITransactionHandle bestTransactionHandle = bestTarget.transactionHandle;
			if (bestTransactionHandle != null) {
				transactionService.handleFeatureChangeNotification(bestTransactionHandle, namespace, bestTarget,
						notification);
			}
			// Global listeners receive the event under the top object id, so a change to a nested
			// object notifies listeners of its top object.
			globalNotificationListenerManager.notify(BmIdUtil.getCorrespondingFullTopObjectId(id), notification);
		}
		// Ordinary adapter delivery happens in every case, after the transaction and global
		// listeners.
		super.eNotify(notification);
	}

	@Override
	public final NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, Class<?> baseClass,
			NotificationChain msgs) {
		checkEngineRunningIfNecessary();
		// Non-negative ids are ordinary reference features and are translated to this class's
		// feature id; negative ids mean this object is being contained by otherEnd.
		if (featureID >= 0) {
			return eInverseAdd(otherEnd, eDerivedStructuralFeatureID(featureID, baseClass), msgs);
		} else {
			InternalEObject eContainer = eInternalContainer();
			// Re-adding to the same container under the same feature is a no-op and emits no
			// notifications.
			if (otherEnd.equals(eContainer) && eContainerFeatureID() == featureID) {
				return msgs;
			}
			if (eContainer != null) {
				msgs = eBasicRemoveFromContainer(msgs);
			}
			return eBasicSetContainer(otherEnd, featureID, msgs);
		}
	}

	@Override
	public final boolean bmIsTransient() {
		// Transient means the delegate is still the shared transient singleton; bmSetDelegate
		// through the accessor replaces it when the object is attached.
		return delegate == BmTransientObjectDelegate.INSTANCE;
	}

	@Override
	public final String bmGetFqn() {
		checkEngineRunningIfNecessary();
		if (namespace == null) {
			// Only attached top objects have an FQN; the delegate of the best target computes it.
			throw new BmAssertionException("Method bmGetFqn may be called on attached BM objects only");
		} else if (!bmIsTop()) {
			throw new BmAssertionException("Method bmGetFqn may be called on top objects only");
		} else {
			BmObject bestTarget = getBestTarget();
			return bestTarget.delegate.getFqn(bestTarget);
		}
	}

	@Override
	public final BmObject bmGetTopObject() {
		checkEngineRunningIfNecessary();
		if (namespace == null) {
			throw new BmAssertionException("Method 'bmGetTopObject' may not be invoked on a transient object");
		} else if (bmIsTop()) {
			return this;
		}
		// The top object id is derived from this object's id; without a transaction a read-only
		// transaction is opened, so the returned object comes from that short transaction.
		long topObjectId = BmIdUtil.getCorrespondingFullTopObjectId(id);
		if (transactionHandle == null) {
			return TransactionUtil.executeInReadOnlyTransaction(
					transactionService, h -> transactionService.getObjectById(h, namespace, topObjectId));
		}
		return transactionService.getObjectById(transactionHandle, namespace, topObjectId);
	}

	@Override
	public final URI bmGetUri() {
		checkEngineRunningIfNecessary();
		// A transient object's URI comes from EMF; an attached one asks the URI manager within its
		// own transaction or a temporary read-only one.
		if (namespace == null) {
			return EcoreUtil.getURI(this);
		} else if (transactionHandle != null) {
			return uriManager.getUri(transactionHandle, this);
		} else {
			return TransactionUtil.executeInReadOnlyTransaction(transactionService,
					h -> uriManager.getUri(h, this));
		}
	}

	@Override
	public final String bmGetUriAsString() {
		checkEngineRunningIfNecessary();
		if (namespace == null) {
			return EcoreUtil.getURI(this).toString();
		} else if (transactionHandle != null) {
			return uriManager.getUriAsString(transactionHandle, this);
		} else {
			return TransactionUtil.executeInReadOnlyTransaction(transactionService,
					h -> uriManager.getUriAsString(h, this));
		}
	}

	@Override
	public final Collection<IBmCrossReference> bmGetReferences() {
		checkEngineRunningIfNecessary();
		// A transient object has no back references; in a transaction the transaction service
		// answers, otherwise the global provider.
		if (namespace == null) {
			return Collections.emptyList();
		} else {
			return transactionHandle != null
					? transactionService.getBackReferences(transactionHandle, namespace, this)
					: globalObjectBackReferenceProvider.getBackReferences(namespace, this);
		}
	}

	@Override
	public final InternalEObject eInternalContainer() {
		if (bmIsTransient()) {
			return eBasicInternalContainer();
		} else {
			// An inactive namespace yields null here instead of throwing, so EMF code walking
			// containers stops quietly.
			if (!namespace.isActive()) {
				return null;
			}
			BmObject bestTarget = getBestTarget();
			return bestTarget.delegate.getContainer(bestTarget);
		}
	}

	@Override
	public final NotificationChain eBasicSetContainer(InternalEObject newContainer,
			int newContainerFeatureID, NotificationChain msgs) {
		checkEngineRunningIfNecessary();
		// Follows the EMF base logic for moving a contained object: the old state is captured
		// before the container changes.
		InternalEObject oldContainer = eInternalContainer();
		Resource oldResource = this.eDirectResource();
		Resource newResource = null;
		if (oldResource != null) {
			// With no new container, or a proxy-resolving containment, the object stays a root of
			// its resource, so oldResource is cleared and no detach happens.
			if (newContainer == null
					|| eContainmentFeature(this, newContainer, newContainerFeatureID).isResolveProxies()) {
				oldResource = null;
			} else {
				// Otherwise a root object moving into a same-resource containment leaves the
				// resource contents and adopts the new container's resource.
				msgs = ((InternalEList<?>) oldResource.getContents()).basicRemove(this, msgs);
				eSetDirectResource(null);
				newResource = newContainer.eResource();
			}
		} else {
			if (oldContainer != null) {
				oldResource = oldContainer.eResource();
			}
			if (newContainer != null) {
				newResource = newContainer.eResource();
			}
		}
		// Read before the change; afterwards the feature id would already be the new one.
		int oldContainerFeatureID = this.eContainerFeatureID();
		// The resources are told about detach and attach only when the object actually moves
		// between different resources.
		if (oldResource != newResource && oldResource != null) {
			((Resource.Internal) oldResource).detached(this);
		}
		eBasicSetContainer(newContainer, newContainerFeatureID);
		if (oldResource != newResource && newResource != null) {
			((Resource.Internal) newResource).attached(this);
		}
		if (this.eNotificationRequired()) {
			// An unset notice for the old container feature goes first, only if the feature
			// changes, then a set notice for the new one; the old value is reported only when the
			// feature id stays the same.
			if (oldContainer != null && oldContainerFeatureID >= 0
					&& oldContainerFeatureID != newContainerFeatureID) {
				ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, oldContainerFeatureID,
						oldContainer, null);
				if (msgs == null) {
					msgs = notification;
				} else {
					msgs.add(notification);
				}
			}
			if (newContainerFeatureID >= 0) {
				ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, newContainerFeatureID,
						oldContainerFeatureID == newContainerFeatureID ? oldContainer : null, newContainer);
				if (msgs == null) {
					msgs = notification;
				} else {
					msgs.add(notification);
				}
			}
		}
		return msgs;
	}

	@Override
	public final Resource.Internal eDirectResource() {
		// The resource is created at most once per reset, under the lock, and only for attached
		// top objects; other objects return the cached field, which is null unless set by
		// eSetDirectResource.
		synchronized (lock) {
			if (resource == null && namespace != null && bmIsTop()) {
				ResourceSet resourceSet;
				// A top object in a transaction gets a resource in that transaction's resource
				// set; otherwise the global resource set is used.
				if (transactionHandle != null) {
					synchronized (transactionHandle) {
						resourceSet = transactionHandle.getResourceSet();
					}
				} else {
					resourceSet = globalResourceSet;
				}
				resource = new BmResource(transactionService, uriManager, resourceSet, this);
			}
			return resource;
		}
	}

	@Override
	public final EObject eResolveProxy(InternalEObject proxy) {
		// A non-proxy is returned as is, skipping EMF resolution.
		if (proxy.eIsProxy()) {
			return super.eResolveProxy(proxy);
		}
		return proxy;
	}

	@Override
	public final Resource.Internal eInternalResource() {
		// An attached object's resource is its top object's direct resource; an inactive namespace
		// or a missing top object gives null.
		if (bmIsTransient()) {
			return super.eInternalResource();
		} else {
			if (!namespace.isActive()) {
				return null;
			}
			BmObject topObject = bmGetTopObject();
			if (topObject == null) {
				return null;
			}
			return topObject.eDirectResource();
		}
	}

	@Override
	protected final void eSetDirectResource(Resource.Internal resource) {
		// Only transient objects may have a direct resource assigned by EMF; attached ones get
		// theirs from eDirectResource.
		if (namespace != null) {
			throw new BmAssertionException(
					"Method eSetDirectResource may not be invoked on object attached to BM");
		}
		synchronized (lock) {
			this.resource = resource;
		}
	}

	@Override
	protected final DynamicValueHolder eSettings() {
		checkEngineRunningIfNecessary();
		// Double-checked allocation: settings is volatile, so the unlocked check sees a fully
		// built settings object.
		if (eHasSettings()) {
			return this;
		} else {
			synchronized (lock) {
				if (eHasSettings()) {
					return this;
				}
				BmClassInfo classInfo = bmGetClassInfo();
				// The array holds the settings-held features plus the stored features, for example
				// 2 + 3 = 5 slots; when the total is 0, settings stays null.
				int size = classInfo.getSettingsFeatureCount();
				size += classInfo.getStoredFeatureCount();
				if (size != 0) {
					eBasicSetSettings(new Object[size]);
				}
				return this;
			}
		}
	}

	@Override
	protected final boolean eHasSettings() {
		return settings != null;
	}

	@Override
	protected final Object[] eBasicSettings() {
		// Throws NullPointerException if settings were never allocated; callers run eSettings
		// first.
		return settings.getSettings();
	}

	@Override
	protected final void eBasicSetSettings(Object[] settings) {
		this.settings = new BmObjectSettings(settings);
	}

	@Override
	protected final void eBasicSetContainer(InternalEObject newContainer, int newContainerFeatureID) {
		checkEngineRunningIfNecessary();
		// A transient object records container and feature locally.
		if (bmIsTransient()) {
			super.eBasicSetContainerFeatureID(newContainerFeatureID);
			super.eBasicSetContainer(newContainer);
		} else {
			// An attached object keeps no local container; moving it to null or to a non-BM
			// container makes the transaction service detach it, and moving it to another attached
			// container records nothing here.
			if (!(newContainer instanceof IBmObject) || ((IBmObject) newContainer).bmGetNamespace() == null) {
				transactionService.detachContainedObject(transactionHandle, this);
			}
		}
	}

	@Override
	protected final FeatureMap createFeatureMap(EStructuralFeature eStructuralFeature) {
		// Feature map entries are read and written through eStore, so they follow the delegate or
		// the redirect.
		return new EStoreEObjectImpl.EStoreFeatureMap(this, eStructuralFeature, eStore());
	}

	@Override
	@SuppressWarnings("unchecked")
	protected final EList<?> createList(EStructuralFeature eStructuralFeature) {
		EClassifier eType = eStructuralFeature.getEType();
		// Features typed as map entries get an EMap; all other many-valued features get a
		// store-backed list.
		if (eType.getInstanceClassName() == "java.util.Map$Entry") {
			return new EBmStoreEcoreEMap(this, (EClass) eType, eStructuralFeature);
		} else {
			return new BmBasicEStoreEList<Object>(this, eStructuralFeature);
		}
	}

	/////////////////////////////////////////////////////////////////////////////
	// Auxiliary methods
	/////////////////////////////////////////////////////////////////////////////

	/**
	 * Return most appropriate target for operations. A caller is responsible to check that object is attached.
	 */
	private BmObject getBestTarget() {
		// Transient objects always operate on themselves.
		if (namespace != null) {
			ITransactionHandle threadTransactionHandle = transactionService.getCurrentTransactionHandle();
			// An object outside any transaction prefers its counterpart in the thread's
			// transaction, when one exists and is found.
			if (transactionHandle == null) {
				// a object is not in transaction
				if (threadTransactionHandle != null) { // return object for thread transaction
					BmObject bestObject = transactionService.getObjectById(threadTransactionHandle, namespace, id);
					if (bestObject != null) {
						return bestObject;
					}
				}
			} else {
				// object is in a transaction
				if (transactionHandle != threadTransactionHandle) {
					// object's transaction is not the thread's current one
					if (lockManager.ownsResourceWriteLock(transactionHandle.getLockManagerRegistrationHandle(),
							namespace, BmIdUtil.extractFullResourceIdFromFullObjectId(id))) {
						// object's resource is exclusively locked in our transaction
						return this;
					}
					// When the object's transaction differs from the thread's and does not
					// write-lock the resource, the thread transaction's view is preferred, and
					// with no thread transaction a freshly read global counterpart is used.
					if (threadTransactionHandle != null) {
						// a thread has running transaction and we operate in different transaction
						// attempt to operate on object within thread transaction
						BmObject bestObject = transactionService.getObjectById(threadTransactionHandle, namespace, id);
						if (bestObject != null) {
							return bestObject;
						}
					} else {
						BmObject bestObject = getGlobalCounterpart();
						if (bestObject != null) {
							return bestObject;
						}
					}
				}
			}
		}
		// If no counterpart was found, operations fall back to this instance.
		return this;
	}

	/**
	 * Returns global counterpart for a given object. I.e. object belonging to the same namespace, but fetched in a
	 * separate read-only transaction.
	 * 
	 * @return global counterpart
	 */
	private BmObject getGlobalCounterpart() {
		// The lookup runs in its own read-only transaction, which the finally block commits even
		// if the lookup throws, so the returned object outlives that transaction.
		ITransactionHandle h = transactionService.beginReadOnlyTransaction(false);
		try {
			return transactionService.getObjectById(h, namespace, id);
		} finally {
			transactionService.commit(h, null);
		}
	}

	/**
	 * Returns settings of this object, allocating them first if requested.
	 * 
	 * @param allocate
	 *            whether settings should be allocated if absent
	 * @return settings object, may be {@code null} if not allocated
	 */
	private BmObjectSettings bmGetSettings(boolean allocate) {
		// With allocate false this never allocates and may return null.
		if (settings == null && allocate) {
			eSettings();
		}
		return settings;
	}

	/**
	 * Returns EClass info container for this object.
	 */
	private BmClassInfo bmGetClassInfo() {
		if (eclassInfo == null) {
			// Cached from the EMF superclass's EClass; after this, eClass answers from the cache.
			eclassInfo = BmClassInfo.getInstance(super.eClass());
		}
		return eclassInfo;
	}

	private Object getDerivedFeatureValue(int featureID, boolean resolve) {
		// The class info supplies the getter method for the derived feature, and the result goes
		// through the same proxy resolution as stored references.
		Method getter = bmGetClassInfo().getDerivedFeatureGetter(this, featureID);
		Object result = invokeDerivedFeatureGetter(getter);
		if (resolve && result instanceof InternalEObject) {
			return eResolveProxy((InternalEObject) result);
		}
		return result;
	}

	private Object invokeDerivedFeatureGetter(Method method) {
		try {
			return method.invoke(this);
		} catch (IllegalAccessException e) {
			throw new BmAssertionException(
					String.format("Cannot access method '%s' of class '%s'", method.getName(), getClass().getName()));
		} catch (InvocationTargetException e) {
			throw new BmDerivedFeatureGetterException(e);
		}
	}

	private Object getOrCreateSettingsCollection(EStructuralFeature eStructuralFeature, BmClassInfo classInfo,
			int dynamicFeatureID, int index) {
		// Settings must exist before the array is read; the collection is created on first access
		// and kept in its slot.
		eSettings(); // initialize settings
		Object[] eSettings = eBasicSettings();
		Object result = eSettings[index];
		if (result == null) {
			if (FeatureMapUtil.isFeatureMap(eStructuralFeature)) {
				eSettings[index] = result = createFeatureMap(eStructuralFeature);
			} else if (eStructuralFeature.isMany()) {
				eSettings[index] = result = createList(eStructuralFeature);
			} // else storage is not used for singular attributes
		}
		return result;
	}

	/**
	 * Checks that engine is running.
	 */
	private void checkEngineRunningIfNecessary() {
		// Transient objects are never checked, so they keep working when no engine is attached.
		if (namespace != null && !namespace.isActive()) {
			throw new BmNamespaceInactiveException(namespace);
		}
	}

}
