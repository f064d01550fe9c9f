/*
 * Turns a stored reference value back into an EMF object for a reader. resolve picks one of five
 * lookup paths by the value's kind: fast URI references to BM objects, direct object ids inside a
 * namespace store, Ecore package URIs, URIs served by registered external resolvers, and
 * contributor-owned references. Every path except the direct-id one honours preferProxy by
 * returning an unresolved proxy without any lookup. Otherwise it looks the target up, checks it
 * against the expected type and falls back to a proxy when the lookup finds nothing or the type
 * does not match. The direct-id path instead takes a resource read lock, reads object data and
 * falls back to a bare object carrying only the id.
 */
package com._1c.g5.v8.bm.core.internal.reference;

import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.IBmExternalUriResolver;
import com._1c.g5.v8.bm.core.IBmNamespace;
import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.bm.core.internal.BmIdUtil;
import com._1c.g5.v8.bm.core.internal.BmSecrets;
import com._1c.g5.v8.bm.core.internal.EmfUtil;
import com._1c.g5.v8.bm.core.internal.IBmExternalUriResolverRegistry;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmInternalResourceSet;
import com._1c.g5.v8.bm.core.internal.IBmObjectAccess;
import com._1c.g5.v8.bm.core.internal.IFastUriConverter;
import com._1c.g5.v8.bm.core.internal.IFastUriResolver;
import com._1c.g5.v8.bm.core.internal.ILockManager;
import com._1c.g5.v8.bm.core.internal.IObjectData;
import com._1c.g5.v8.bm.core.internal.IObjectDataManager;
import com._1c.g5.v8.bm.core.internal.IReferenceValue;
import com._1c.g5.v8.bm.core.internal.IReferenceValueResolver;
import com._1c.g5.v8.bm.core.internal.ITransactionHandle;
import com._1c.g5.v8.bm.core.internal.InternalLockWaitInterruptedException;
import com._1c.g5.v8.bm.core.internal.InternalLockWaitTimeoutException;
import com.google.inject.Inject;

import java.util.function.Function;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class ReferenceValueResolver implements IReferenceValueResolver
{

	/**
	 * Used here only by createFakeBmObject, to set the id on placeholder objects.
	 */
	private static final IBmObjectAccess bmObjectAccess = BmSecrets.getBmObjectAccess();

	private final ILockManager lockManager;
	private final IObjectDataManager objectDataManager;
	private final IFastUriResolver fastUriResolver;
	private final IFastUriConverter fastUriConverter;
	private final IBmExternalUriResolverRegistry externalUriResolverRegistry;

	@Inject
	public ReferenceValueResolver(ILockManager lockManager, IObjectDataManager objectDataManager,
			IFastUriResolver fastUriResolver, IFastUriConverter fastUriConverter,
			IBmExternalUriResolverRegistry externalUriResolverRegistry)
	{
		this.lockManager = lockManager;
		this.objectDataManager = objectDataManager;
		this.fastUriResolver = fastUriResolver;
		this.fastUriConverter = fastUriConverter;
		this.externalUriResolverRegistry = externalUriResolverRegistry;
	}

	/**
	 * The value must be an AbstractReferenceValue, because its kind comes from getType() and the
	 * cast fails otherwise. contextNs is used only by the direct-id and contributor paths.
	 * objectDataTransformer is used only by the two BM object paths, which are also the only ones
	 * that declare the lock exceptions.
	 */
	@Override
	public EObject resolve(ITransactionHandle transactionHandle, EClass expectedType, IReferenceValue value,
			IBmInternalNamespace contextNs, boolean preferProxy, Function<IObjectData, BmObject> objectDataTransformer)
			throws InternalLockWaitInterruptedException, InternalLockWaitTimeoutException
	{
		ReferenceValueType type = ((AbstractReferenceValue)value).getType();
		switch (type)
		{
		case BM_OBJECT_REFERENCE_VALUE:
			return doGetTargetObject(transactionHandle, expectedType, (BmObjectReferenceValue)value, preferProxy,
					objectDataTransformer);

		case BM_OBJECT_DIRECT_REFERENCE_VALUE:
			return doGetTargetObject(transactionHandle, expectedType, (BmObjectDirectReferenceValue)value, contextNs,
					objectDataTransformer);

		case ECORE_OBJECT_REFERENCE_VALUE:
			return doGetTargetObject(expectedType, (EcoreObjectReferenceValue)value, preferProxy);

		case EXTERNAL_OBJECT_REFERENCE_VALUE:
			return doGetTargetObject(transactionHandle, expectedType, (ExternalObjectReferenceValue)value,
					preferProxy);

		case EXTERNAL_OBJECT_REFERENCE_VALUE_2:
			return doGetTargetObject(transactionHandle, expectedType, (ExternalObjectReferenceValue2)value, contextNs,
					preferProxy);
		// Reached only if ReferenceValueType gains a kind that has no branch here.
		default:
			throw new IllegalArgumentException("Invalid reference value type: " + type);
		}
	}

	/**
	 * A null expected type or EObject accepts any actual class; otherwise the actual class must be
	 * the expected class or a subtype of it. For example, an expected class X accepts X and its
	 * subclasses but rejects an object whose class is an unrelated sibling of X.
	 */
	private boolean isCompatibleWithExpectedType(EClass actualType, EClass expectedType)
	{
		return expectedType == null || expectedType == EcorePackage.Literals.EOBJECT
				|| expectedType.isSuperTypeOf(actualType);
	}

	/**
	 * Builds an unresolved proxy of the reference's declared class, whose proxy URI is the fast
	 * URI converted to an EMF URI.
	 */
	private InternalEObject createBmObjectProxy(BmObjectReferenceValue value)
	{
		return EmfUtil.createProxy(value.bmClass.getEClass(), fastUriConverter.convertFastUriToEmfUri(value.fastUri));
	}

	private EObject doGetTargetObject(ITransactionHandle transaction, EClass expectedType,
			BmObjectReferenceValue value, boolean preferProxy, Function<IObjectData, BmObject> objectDataTransformer)
			throws InternalLockWaitInterruptedException, InternalLockWaitTimeoutException
	{
		if (preferProxy)
		{
			return createBmObjectProxy(value);
		}

		// The lookup uses the transaction handle and the caller's transformer to build the object
		// from its data. A null result and an object of an incompatible class both fall through to
		// a proxy instead of failing.
		BmObject target = fastUriResolver.resolveFastUri(transaction, value.fastUri, objectDataTransformer);
		if (target != null && isCompatibleWithExpectedType(target.eClass(), expectedType))
		{
			return target;
		}

		return createBmObjectProxy(value);
	}

	/**
	 * Creates a bare instance of the given class with only its id set, so callers get an object
	 * that identifies the target but holds only default feature values.
	 */
	private IBmObject createFakeBmObject(EClass eClass, long id)
	{
		BmObject result = (BmObject)EcoreUtil.create(eClass);
		bmObjectAccess.bmSetId(result, id);
		return result;
	}

	private EObject doGetTargetObject(ITransactionHandle transactionHandle, EClass expectedType,
			BmObjectDirectReferenceValue value, IBmInternalNamespace contextNs,
			Function<IObjectData, BmObject> objectDataTransformer)
			throws InternalLockWaitInterruptedException, InternalLockWaitTimeoutException
	{
		// The read lock is keyed by the resource id extracted from the full object id and is taken
		// before the object data is read. Waiting on it can end in the interrupt or timeout
		// exceptions.
		lockManager.acquireResourceReadLock(transactionHandle.getLockManagerRegistrationHandle(), contextNs,
				BmIdUtil.extractFullResourceIdFromFullObjectId(value.objectId));

		IObjectData target = objectDataManager.getObjectData(transactionHandle.getObjectDataManagerTransactionPart(),
				contextNs, value.objectId);

		if (target != null && isCompatibleWithExpectedType(target.getBmClass().getEClass(), expectedType))
		{
			return objectDataTransformer.apply(target);
		}

		// Missing or incompatibly typed data yields a placeholder of the reference's declared
		// class carrying the same full object id, not a proxy.
		return createFakeBmObject(value.bmClass.getEClass(), value.objectId);
	}

	private EObject createEcoreObjectProxy(EcoreObjectReferenceValue value)
	{
		return EmfUtil.createProxy(value.bmClass.getEClass(), value.uri);
	}

	private EObject doGetTargetObject(EClass expectedType, EcoreObjectReferenceValue value, boolean preferProxy)
	{
		if (preferProxy)
		{
			return createEcoreObjectProxy(value);
		}

		// The URI without its fragment is used as the package namespace URI in the global EMF
		// package registry; a package not registered there leaves the reference as a proxy.
		EPackage ePackage = EPackage.Registry.INSTANCE.getEPackage(value.uri.trimFragment().toString());
		if (ePackage == null)
		{
			return createEcoreObjectProxy(value);
		}

		// The fragment locates the element inside the package's own resource; for example,
		// nsURI#//SomeClass yields the classifier named SomeClass.
		EObject target = ePackage.eResource().getEObject(value.uri.fragment());
		if (target != null && isCompatibleWithExpectedType(target.eClass(), expectedType))
		{
			return target;
		}

		return createEcoreObjectProxy(value);
	}

	private EObject createExternalObjectProxy(ExternalObjectReferenceValue value)
	{
		return EmfUtil.createProxy(value.bmClass.getEClass(), value.uri);
	}

	private EObject doGetTargetObject(ITransactionHandle transactionHandle, EClass expectedType,
			ExternalObjectReferenceValue value, boolean preferProxy)
	{
		if (preferProxy)
		{
			return createExternalObjectProxy(value);
		}

		// The transaction's resource set is consulted only as a last resort inside
		// getExternalObject.
		EObject target = getExternalObject(transactionHandle.getResourceSet(), value.uri);
		if (target != null && isCompatibleWithExpectedType(target.eClass(), expectedType))
		{
			return target;
		}

		return createExternalObjectProxy(value);
	}

	/**
	 * The contributor computes the proxy URI from its own reference payload and the context
	 * namespace, so the same stored value can map to different URIs in different namespaces.
	 */
	private EObject createExternalObjectProxy(ExternalObjectReferenceValue2 value, IBmNamespace contextNs)
	{
		URI uri = value.contributorInfo.getContributor().resolveTargetUri(value.contributorReferenceValue, contextNs);
		return EmfUtil.createProxy(value.bmClass.getEClass(), uri);
	}

	private EObject doGetTargetObject(ITransactionHandle transactionHandle, EClass expectedType,
			ExternalObjectReferenceValue2 value, IBmNamespace contextNs, boolean preferProxy)
	{
		if (preferProxy)
		{
			return createExternalObjectProxy(value, contextNs);
		}

		// The contributor resolves the object itself, using the user transaction facade of the
		// current transaction.
		EObject target = value.contributorInfo.getContributor().resolveTarget(value.contributorReferenceValue,
				contextNs, transactionHandle.getUserTransactionFacade());

		if (target != null && isCompatibleWithExpectedType(target.eClass(), expectedType))
		{
			return target;
		}

		return createExternalObjectProxy(value, contextNs);
	}

	/**
	 * Returns null when no resolver is registered for the URI. Otherwise the resolver's own object
	 * wins, and linked resources of the resource set are consulted only when the resolver returns
	 * null.
	 */
	private EObject getExternalObject(IBmInternalResourceSet resourceSet, URI uri)
	{
		IBmExternalUriResolver externalUriResolver = externalUriResolverRegistry.getExternalUriResolver(uri);
		if (externalUriResolver == null)
		{
			return null;
		}

		EObject object = externalUriResolver.getObject(uri);
		if (object != null)
		{
			return object;
		}

		return resourceSet.resolveLinkedResources(uri);
	}
}
