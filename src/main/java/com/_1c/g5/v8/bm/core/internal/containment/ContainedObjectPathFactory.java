/*
 * Builds the containment path of a BmObject from its top object down, either in internal form (a
 * ContainedObjectPath or a String) or as external text. Contributors are asked first, and the
 * first non-null fragment becomes the path in either form. Otherwise the standard path is built by
 * recursing up the eContainer chain to the object whose bmIsTop() is true. Segments are then
 * filled in on the way back down, one per containing feature. If a feature name has no numeric id,
 * the internal path falls back to the external string, which the converter and resolver also
 * accept.
 */
package com._1c.g5.v8.bm.core.internal.containment;

import com._1c.g5.v8.bm.core.BmObject;
import com._1c.g5.v8.bm.core.BmUriUtil;
import com._1c.g5.v8.bm.core.IBmObject;
import com._1c.g5.v8.bm.core.IBmUriBuildContributor;
import com._1c.g5.v8.bm.core.internal.ContainmentUtil;
import com._1c.g5.v8.bm.core.internal.IBmClassManager;
import com._1c.g5.v8.bm.core.internal.IContainedObjectPathFactory;
import com._1c.g5.v8.bm.core.internal.NotIdentifiableElementException;
import com.google.inject.Inject;

import java.util.Collection;

import org.eclipse.emf.ecore.EStructuralFeature;

public final class ContainedObjectPathFactory implements IContainedObjectPathFactory {

	private final IBmClassManager bmClassManager;

	private final Collection<IBmUriBuildContributor> uriBuildContributors;

	@Inject
	public ContainedObjectPathFactory(
			IBmClassManager bmClassManager,
			Collection<IBmUriBuildContributor> uriBuildContributors) {
		this.bmClassManager = bmClassManager;
		this.uriBuildContributors = uriBuildContributors;
	}

	@Override
	public Object createInternalPath(BmObject object) {
		String customPath = createCustomPath(object);
		if (customPath != null) {
			return customPath;
		}

		try {
			// A null result, for an object not under a top object or an item without an id, is
			// returned as is, with no fallback.
			return createStandardInternalPath(object);
		} catch (NotIdentifiableElementException e) {
			return createStandardExternalPath(object);
		}
	}

	@Override
	public String createExternalPath(BmObject object) {
		String customPath = createCustomPath(object);
		if (customPath != null) {
			return customPath;
		}

		return createStandardExternalPath(object);
	}

	private ContainedObjectPath createStandardInternalPath(BmObject object) throws NotIdentifiableElementException {
		return buildStandardInternalPath(object, 0);
	}

	/**
	 * depth counts the steps below object on the way to the original object, so the top allocates
	 * an array of exactly that length. Example: for top→A via f1→B via f2, B is depth 0 and A is
	 * depth 1; the top makes int[2], A writes f1 at 2-1-1=0, and B writes f2 at 2-1-0=1.
	 */
	private ContainedObjectPath buildStandardInternalPath(BmObject object, int depth)
			throws NotIdentifiableElementException {
		// Reached when the chain ends before a top object; the null propagates to the original
		// caller.
		if (object == null) {
			return null;
		}

		if (object.bmIsTop()) {
			ContainedObjectPath path = new ContainedObjectPath();
			path.featureNameIds = new int[depth];

			return path;
		}

		EStructuralFeature containerFeature = object.eContainingFeature();
		// Throws NotIdentifiableElementException when the name has no id, and createInternalPath
		// turns that into the string form.
		int featureNameId = bmClassManager.getFeatureNameId(containerFeature.getName());

		BmObject container = (BmObject) object.eContainer();

		ContainedObjectPath path = buildStandardInternalPath(container, depth + 1);
		if (path == null) {
			return null;
		}

		int segmentIndex = path.featureNameIds.length - 1 - depth;

		path.featureNameIds[segmentIndex] = featureNameId;

		if (containerFeature.isMany()) {
			String itemId = resolveCollectionItemId(object, container, containerFeature);
			if (itemId == null) {
				return null;
			}

			// Allocated at the first many-valued step only, so a path with only single-valued
			// steps keeps itemIds null.
			if (path.itemIds == null) {
				path.itemIds = new String[path.featureNameIds.length];
			}

			path.itemIds[segmentIndex] = itemId;
		}
		return path;
	}

	private String createStandardExternalPath(BmObject object) {
		StringBuilder result = buildStandardExternalPath(object);

		if (result == null) {
			return null;
		}

		return result.toString();
	}

	/**
	 * Same upward walk as the internal builder, but it appends "/name" or "/name:encodedId" after
	 * the container's part is built, so the text comes out top first; a top object yields an empty
	 * builder.
	 */
	private StringBuilder buildStandardExternalPath(BmObject object) {
		if (object == null) {
			return null;
		}

		if (object.bmIsTop()) {
			return new StringBuilder();
		}

		BmObject container = (BmObject) object.eContainer();
		StringBuilder path = buildStandardExternalPath(container);

		if (path == null) {
			return null;
		}

		EStructuralFeature containerFeature = object.eContainingFeature();

		if (containerFeature.isMany()) {
			String itemId = resolveCollectionItemId(object, container, containerFeature);
			if (itemId == null) {
				return null;
			}

			path.append('/');
			path.append(containerFeature.getName());
			path.append(':');
			path.append(BmUriUtil.encodeCollectionItemId(itemId));
		} else {
			path.append('/');
			path.append(containerFeature.getName());
		}

		return path;
	}

	/**
	 * Returns the first non-null fragment in the collection's iteration order, or null when the
	 * collection is empty or no contributor builds one.
	 */
	private String createCustomPath(BmObject object) {
		for (IBmUriBuildContributor contributor : uriBuildContributors) {
			String fragment = contributor.buildCustomUriPath(object);
			if (fragment != null) {
				return fragment;
			}
		}

		return null;
	}

	/**
	 * The item id is the toString of the id feature that ContainmentUtil picks;
	 * ContainedObjectPathResolver.findInList compares against the same toString. It is null when
	 * no id feature exists or the value is unset, and that makes the whole path null.
	 */
	private String resolveCollectionItemId(IBmObject object, IBmObject container, EStructuralFeature containingFeature) {
		EStructuralFeature idFeature = ContainmentUtil.resolveCollectionItemIdFeature(containingFeature);
		if (idFeature == null) {
			return null;
		}

		Object idValue = object.eGet(idFeature);
		if (idValue == null) {
			return null;
		}

		return idValue.toString();
	}

}
