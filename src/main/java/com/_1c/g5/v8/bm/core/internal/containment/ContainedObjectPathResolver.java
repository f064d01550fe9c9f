/*
 * Walks from a top object down to the object a containment path names, returning null as soon as a
 * step finds nothing. ContainedObjectPath steps look features up by numeric name id in the current
 * object's BM class. String paths, either external text or strings kept by the converter or
 * factory, are parsed token by token and matched by feature name. Many-valued steps pick the list
 * element whose id value, as a string, equals the item id. A @findByNameInSubtree query ends the
 * walk with a name search under the current object.
 */
package com._1c.g5.v8.bm.core.internal.containment;

import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.BmUriUtil;
import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.bm.core.internal.BmSecrets;
import com._1c.g5.v8.bm.core.internal.ContainmentUtil;
import com._1c.g5.v8.bm.core.internal.IBmObjectAccess;
import com._1c.g5.v8.bm.core.internal.IContainedObjectPathResolver;
import com._1c.g5.v8.bm.core.internal.IObjectData;

import java.util.StringTokenizer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class ContainedObjectPathResolver implements IContainedObjectPathResolver {

	/**
	 * Obtained once when the class loads; it gives the object data used to find features by name
	 * id.
	 */
	private static final IBmObjectAccess bmObjectAccess = BmSecrets.getBmObjectAccess();

	@Override
	public BmObject resolveInternalPath(BmObject topObject, Object path) {
		if (path instanceof ContainedObjectPath) {
			return resolveStandardPath(topObject, (ContainedObjectPath) path);
		}

		if (path instanceof String) {
			return resolveCustomPath(topObject, (String) path);
		}

		throw new BmAssertionException("Unsupported path: " + path); //$NON-NLS-1$
	}

	@Override
	public BmObject resolveExternalPath(BmObject topObject, String path) {
		StringTokenizer tokenizer = new StringTokenizer(path, "/:", true); //$NON-NLS-1$

		// START THE PATH RESOLVING
		//
		BmObject currentObject = topObject;
		// Each step must start with "/" followed by a name. An unknown feature or a missing child
		// makes currentObject null, which stops the loop without reading the rest. Example:
		// "/a:x/b" reads list a, picks the item with id "x", then reads that item's feature b.
		while (currentObject != null && tokenizer.hasMoreTokens()) {
			ContainedObjectPathParseUtil.requireToken(tokenizer, "/"); //$NON-NLS-1$
			ContainedObjectPathParseUtil.requireMoreTokens(tokenizer, "feature or query"); //$NON-NLS-1$

			String featureOrQuery = tokenizer.nextToken();
			// The query ends the walk: the text after ':' is decoded as a name and the search
			// result is returned at once.
			if (featureOrQuery.equals("@findByNameInSubtree")) { //$NON-NLS-1$
				ContainedObjectPathParseUtil.requireToken(tokenizer, ":"); //$NON-NLS-1$
				ContainedObjectPathParseUtil.requireMoreTokens(tokenizer, "name"); //$NON-NLS-1$

				return findByNameInSubtree(BmUriUtil.decodeCollectionItemId(tokenizer.nextToken()), currentObject);
			}

			EStructuralFeature containingFeature = currentObject.eClass().getEStructuralFeature(featureOrQuery);

			if (containingFeature == null) {
				currentObject = null;
			} else if (containingFeature.isMany()) {
				// A many-valued feature must be followed by ':id'; "/a" for a list feature a
				// throws BmAssertionException.
				ContainedObjectPathParseUtil.requireToken(tokenizer, ":"); //$NON-NLS-1$
				ContainedObjectPathParseUtil.requireMoreTokens(tokenizer, "id"); //$NON-NLS-1$

				currentObject =
						findInList(
								BmUriUtil.decodeCollectionItemId(tokenizer.nextToken()),
								(EList<?>) currentObject.eGet(containingFeature), containingFeature);
			} else {
				currentObject = (BmObject) currentObject.eGet(containingFeature);
			}
		}

		return currentObject;
	}

	private BmObject resolveCustomPath(BmObject topObject, String path) {
		return resolveExternalPath(topObject, path);
	}

	private BmObject resolveStandardPath(BmObject topObject, ContainedObjectPath path) {
		BmObject currentObject = topObject;

		// The loop stops once a step yields null. For many-valued features it reads itemIds[i], so
		// an item id must be present at every such index.
		for (int i = 0; i < path.featureNameIds.length && currentObject != null; i++) {
			IObjectData objectData = bmObjectAccess.bmGetObjectData(currentObject);
			EStructuralFeature feature = objectData.getBmClass().getFeatureByNameIdIfExists(path.featureNameIds[i]);

			if (feature == null) {
				currentObject = null;
			} else if (feature.isMany()) {
				currentObject = findInList(path.itemIds[i], (EList<?>) currentObject.eGet(feature), feature);
			} else {
				currentObject = (BmObject) currentObject.eGet(feature);
			}
		}
		return currentObject;
	}

	/**
	 * getAllProperContents leaves out subtreeRoot itself, and with false it doesn't resolve
	 * proxies. The first object in depth-first order whose "name" feature value equals name wins.
	 */
	private BmObject findByNameInSubtree(String name, IBmObject subtreeRoot) {
		TreeIterator<?> subtreeIterator = EcoreUtil.getAllProperContents(subtreeRoot, false);

		while (subtreeIterator.hasNext()) {
			Object object = subtreeIterator.next();
			if (object instanceof IBmObject) {
				BmObject bmObject = (BmObject) object;

				EStructuralFeature nameFeature = bmObject.eClass().getEStructuralFeature("name"); //$NON-NLS-1$

				if (nameFeature != null && name.equals(bmObject.eGet(nameFeature))) {
					return bmObject;
				}
			}
		}

		return null;
	}

	/**
	 * The id feature comes from the containing feature, as in the factory. Elements with a null id
	 * value are skipped, and the first match is returned.
	 */
	private BmObject findInList(String id, EList<?> list, EStructuralFeature feature) {
		EStructuralFeature idFeature = ContainmentUtil.resolveCollectionItemIdFeature(feature);

		for (int i = 0; i < list.size(); i++) {
			BmObject object = (BmObject) list.get(i);
			Object idFeatureValue = object.eGet(idFeature);

			if (idFeatureValue != null && id.equals(idFeatureValue.toString())) {
				return object;
			}
		}

		return null;
	}
}
