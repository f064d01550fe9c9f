/*
 * Static EMF helpers: decide whether a feature is persisted, unload and empty a resource set, copy
 * resource lists into arrays, copy resource attributes, create proxies, and build object URIs from
 * a resource URI plus a fragment.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.common.check.BmAssert;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class EmfUtil
{

	/**
	 * Passing a zero-length typed array to toArray makes it allocate a correctly sized array of
	 * that type. Zero-length arrays cannot be changed, so they are shared.
	 */
	private static final Resource[] EMPTY_RESOURCES = new Resource[0];

	private static final EObject[] EMPTY_OBJECTS = new EObject[0];

	/**
	 * These four Ecore features are reported as not persistent whatever their transient flag says.
	 */
	private static final EReference EOPERATION_EEXCEPTIONS = EcorePackage.eINSTANCE.getEOperation_EExceptions();

	private static final EReference ETYPED_ELEMENT_ETYPE = EcorePackage.eINSTANCE.getETypedElement_EType();

	private static final EReference ECLASS_ESUPER_TYPES = EcorePackage.eINSTANCE.getEClass_ESuperTypes();

	private static final EAttribute ECLASSIFIER_INSTANCE_CLASS_NAME =
		EcorePackage.eINSTANCE.getEClassifier_InstanceClassName();

	/**
	 * Determines whether the structural feature is persistent. Transient feature is not persistent when the feature is
	 * {@code transient} and it is not a non-transient eOpposite reference.
	 *
	 * @param feature
	 *            feature to check
	 * @return {@code true} if the feature is persistent; {@code false} otherwise.
	 */
	public static boolean isPersistent(EStructuralFeature feature)
	{
		if (feature == ECLASS_ESUPER_TYPES || feature == ETYPED_ELEMENT_ETYPE || feature == EOPERATION_EEXCEPTIONS
			|| feature == ECLASSIFIER_INSTANCE_CLASS_NAME)
			return false;

		// A transient reference whose opposite is not transient still counts as persistent, so it
		// returns true, while a transient attribute returns false.
		if (feature.isTransient())
		{
			if (feature instanceof EReference)
			{
				EReference eOpposite = ((EReference)feature).getEOpposite();
				if (eOpposite != null && !eOpposite.isTransient())
					return true;
			}
			return false;
		}

		return true;
	}

	public static void cleanResourceSet(ResourceSet resourceSet)
	{
		// Null entries are skipped. Each resource is unloaded before the list is cleared.
		for (Resource r : resourceSet.getResources())
		{
			if (r == null)
				continue;

			r.unload();
		}
		resourceSet.getResources().clear();
	}

	public static Resource[] getResourcesAsArray(ResourceSet resourceSet)
	{
		return resourceSet.getResources().toArray(EMPTY_RESOURCES);
	}

	public static EObject[] getContentsAsArray(Resource resource)
	{
		return resource.getContents().toArray(EMPTY_OBJECTS);
	}

	public static void copyResourceAttributes(Resource destination, Resource source)
	{
		destination.setURI(source.getURI());
		destination.setTimeStamp(source.getTimeStamp());
		// Warnings and errors are replaced, not merged.
		destination.getWarnings().clear();
		destination.getWarnings().addAll(source.getWarnings());
		destination.getErrors().clear();
		destination.getErrors().addAll(source.getErrors());
	}

	public static InternalEObject createProxy(EClass eClass, URI uri)
	{
		BmAssert.isNotNull(eClass, "Argument 'eClass' may not be null");

		// The instance is made through its package's factory, then given the proxy URI so that
		// eIsProxy becomes true.
		InternalEObject result = (InternalEObject)EcoreUtil.create(eClass);
		result.eSetProxyURI(uri);
		return result;
	}

	public static URI getObjectUri(Resource resource, InternalEObject object)
	{
		// A proxy keeps its proxy URI. Any other object gets its resource URI with the fragment
		// that the resource computes for it.
		return object.eIsProxy() ? object.eProxyURI() : makeObjectUri(resource.getURI(),
			resource.getURIFragment(object));
	}

	public static URI makeObjectUri(URI resourceUri, String objectFragment)
	{
		return resourceUri.appendFragment(objectFragment);
	}

	private EmfUtil()
	{
	}

}
