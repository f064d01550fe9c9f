/*
 * Turns a referenced EObject into one of the reference value kinds. The kind depends on whether
 * the target is a proxy, a BM object, an object from the Ecore package, or something external.
 * Proxies are classified by their URI, while resolved objects are classified by type, namespace
 * and resource. A BM object in the same namespace and store as the referring object may get a
 * direct id reference; otherwise it gets a fast URI. External targets are offered to each
 * contributor in turn before falling back to a plain URI reference, and a null result means no
 * reference could be built.
 */
package com._1c.g5.v8.bm.core.internal.reference;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.BmUriUtil;
import com._1c.g5.v8.bm.core.IBmNamespace;
import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.bm.core.internal.BmIdUtil;
import com._1c.g5.v8.bm.core.internal.BmResource;
import com._1c.g5.v8.bm.core.internal.BmSecrets;
import com._1c.g5.v8.bm.core.internal.IBmClassManager;
import com._1c.g5.v8.bm.core.internal.IBmInternalNamespace;
import com._1c.g5.v8.bm.core.internal.IBmObjectAccess;
import com._1c.g5.v8.bm.core.internal.IFastUri;
import com._1c.g5.v8.bm.core.internal.IFastUriFactory;
import com._1c.g5.v8.bm.core.internal.IObjectData;
import com._1c.g5.v8.bm.core.internal.IReferencePersistenceContributorRegistry;
import com._1c.g5.v8.bm.core.internal.IReferenceValue;
import com._1c.g5.v8.bm.core.internal.IReferenceValueFactory;
import com._1c.g5.v8.bm.core.internal.ITransactionHandle;
import com._1c.g5.v8.bm.core.internal.ReferencePersistenceContributorInfo;
import com.google.inject.Inject;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Создатель ссылок на объекты
 */

public final class ReferenceValueFactory implements IReferenceValueFactory {

	/**
	 * EAnnotation source that, when present on the referring feature, forces an id reference for
	 * targets in the same namespace and store.
	 */
	private static final String FORCE_DIRECT_REFERENCE_ANNOTATION =
		"http://www.1c.ru/v8/bm/ForceDirectReference"; //$NON-NLS-1$

	/**
	 * Static accessor used to read a BM object's internal data: its namespace, object id and
	 * metaclass.
	 */
	private static final IBmObjectAccess bmObjectAccess = BmSecrets.getBmObjectAccess();

	private final IBmClassManager bmClassManager;
	private final IFastUriFactory fastUriFactory;
	private final IReferencePersistenceContributorRegistry referencePersistenceContributorRegistry;

	/**
	 * Создает новую фабрику ссылок на объекты
	 *
	 * @param bmClassManager
	 *            менеджер метаклассов
	 */
	@Inject
	public ReferenceValueFactory(IBmClassManager bmClassManager, IFastUriFactory fastUriFactory,
			IReferencePersistenceContributorRegistry referencePersistenceContributorRegistry) {
		BmAssert.isLegal(bmClassManager != null, "Argument 'bmClassManager' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(fastUriFactory != null, "Argument 'fastUriFactory' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(referencePersistenceContributorRegistry != null,
				"Argument 'referencePersistenceContributorRegistry' may not be null"); //$NON-NLS-1$
		this.bmClassManager = bmClassManager;
		this.fastUriFactory = fastUriFactory;
		this.referencePersistenceContributorRegistry = referencePersistenceContributorRegistry;
	}

	@Override
	public IReferenceValue createReferenceValue(ITransactionHandle transaction, EObject object,
			IBmInternalNamespace contextNs, long contextObjectId, EStructuralFeature contextFeature) {
		// A proxy is classified by its URI alone. A resolved object goes through the type,
		// namespace and resource checks.
		if (object.eIsProxy())
			return createReferenceValueByProxyObject(transaction, object, contextNs);
		else
			return createReferenceValueByNonProxyObject(transaction, object, contextNs, contextObjectId,
					contextFeature);
	}

	private IReferenceValue createReferenceValueByNonProxyObject(ITransactionHandle transaction, EObject object,
			IBmInternalNamespace contextNs, long contextObjectId, EStructuralFeature contextFeature) {
		if (!(object instanceof IBmObject)) {
			// An object whose metaclass belongs to the Ecore package itself becomes an Ecore
			// reference. Any other non-BM object is treated as external.
			if (object.eClass().getEPackage() == EcorePackage.eINSTANCE)
				return createReferenceValueByEcoreObject(object);
			else
				return createReferenceValueByExternalObject(object, contextNs);
		}
		BmObject bmObject = (BmObject)object;
		// When a BM object has no namespace, the outcome depends on the resource that holds it.
		if (bmObject.bmGetNamespace() == null) {
			Resource resource = bmObject.eResource();
			// An object with no resource cannot be addressed, so no reference is built.
			if (resource == null)
				return null;
			if (resource instanceof BmResource)
				return null; // удаленный из модели объект
			// A BM object held in a non-BM resource is referenced like any external object.
			return createReferenceValueByExternalObject(object, contextNs);
		} else
			return createReferenceValueByAliveBmObject(transaction, bmObject, contextNs, contextObjectId, contextFeature);
	}

	private IReferenceValue createReferenceValueByEcoreObject(EObject object) {
		return new EcoreObjectReferenceValue(bmClassManager.getBmClassByEClass(object.eClass()), //
				EcoreUtil.getURI(object));
	}

	private IReferenceValue createReferenceValueByExternalObject(EObject object, IBmNamespace contextNs) {
		ExternalObjectReferenceValue2 externalObjectReferenceValue2 = tryCreateExternalObjectReferenceValue2(object, contextNs);
		if (externalObjectReferenceValue2 != null)
			return externalObjectReferenceValue2;

		// Fallback used when no contributor claimed the object. The full EMF URI identifies the
		// target.
		return new ExternalObjectReferenceValue(bmClassManager.getBmClassByEClass(object.eClass()), //
				EcoreUtil.getURI(object));
	}

	private IReferenceValue createReferenceValueByProxyObject(ITransactionHandle transaction, EObject object,
			IBmInternalNamespace contextNs) {
		URI uri = EcoreUtil.getURI(object);
		// A BM URI is turned into a fast URI created within the given transaction.
		if (BmUriUtil.isBmUri(uri))
			return new BmObjectReferenceValue(bmClassManager.getBmClassByEClass(object.eClass()), //
					fastUriFactory.createFastUri(transaction, uri));
		else if (EPackage.Registry.INSTANCE.containsKey(uri.trimFragment().toString()))
			return new EcoreObjectReferenceValue(bmClassManager.getBmClassByEClass(object.eClass()), //
					uri);
		else {

			ExternalObjectReferenceValue2 externalObjectReferenceValue2 = tryCreateExternalObjectReferenceValue2(object,
					contextNs);
			if (externalObjectReferenceValue2 != null)
				return externalObjectReferenceValue2;

			return new ExternalObjectReferenceValue(bmClassManager.getBmClassByEClass(object.eClass()), //
					uri);
		}
	}

	private IReferenceValue createReferenceValueByAliveBmObject(ITransactionHandle transaction, BmObject object,
			IBmInternalNamespace contextNs, long contextObjectId, EStructuralFeature contextFeature) {
		IObjectData objectData = bmObjectAccess.bmGetObjectData(object);
		// The namespace must be the same object, and the store id taken from each full object id
		// must be equal, before an id reference may be used.
		if (objectData.getNamespace() == contextNs && inSameStore(objectData.getObjectId(), contextObjectId)) {
			// The annotation skips fast URI creation entirely.
			if (hasForceDirectReferenceAnnotation(contextFeature))
				return new BmObjectDirectReferenceValue(objectData.getBmClass(), objectData.getObjectId());

			IFastUri fastUri = fastUriFactory.createFastUri(transaction, object);
			// A fast URI is preferred when one can be built. Otherwise the code falls back to the
			// id, so on this path the result is never null.
			if (fastUri != null)
				return new BmObjectReferenceValue(objectData.getBmClass(), fastUri);

			return new BmObjectDirectReferenceValue(objectData.getBmClass(), objectData.getObjectId());
		}
		IFastUri fastUri = fastUriFactory.createFastUri(transaction, object);
		// Across namespaces or stores only a fast URI is used, so the result is null if none can
		// be built.
		if (fastUri == null)
			return null;
		return new BmObjectReferenceValue(objectData.getBmClass(), fastUri);
	}

	private ExternalObjectReferenceValue2 tryCreateExternalObjectReferenceValue2(EObject target, IBmNamespace contextNs) {
		// Contributors are asked in registry order, and the first non-null value wins, so later
		// contributors never see a target that an earlier one claimed.
		for (ReferencePersistenceContributorInfo contributorInfo : referencePersistenceContributorRegistry
				.getAllContributorInfos()) {
			Object contributorReferenceValue = contributorInfo.getContributor().createReferenceValue(target,
					contextNs);
			if (contributorReferenceValue != null)
				return new ExternalObjectReferenceValue2(bmClassManager.getBmClassByEClass(target.eClass()),
						contributorReferenceValue, contributorInfo);
		}
		// Null tells the caller to fall back to a URI-based external reference.
		return null;
	}

	private static boolean hasForceDirectReferenceAnnotation(EStructuralFeature feature) {
		// Any annotation with this source counts, whatever details it holds.
		return feature.getEAnnotation(FORCE_DIRECT_REFERENCE_ANNOTATION) != null;
	}

	private static boolean inSameStore(long fullObjectId1, long fullObjectId2) {
		// Only the store part of each full id is compared, so the rest of the two ids may differ.
		return BmIdUtil.extractStoreIdFromFullObjectId(fullObjectId1) == BmIdUtil
			.extractStoreIdFromFullObjectId(fullObjectId2);
	}
}
