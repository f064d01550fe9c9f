/*
 * Translates between text paths such as "/feature:id/feature" and ContainedObjectPath, which holds
 * the numeric feature-name ids that the class manager assigns. Parsing splits the text on '/' and
 * ':' and collects one segment per feature. It keeps the input string itself as the internal form
 * when a step is a @findByNameInSubtree query or a name the class manager can't identify. Printing
 * reverses the mapping and passes such strings through unchanged. Item ids are decoded on parse
 * and encoded on print with BmUriUtil.
 */
package com._1c.g5.v8.bm.core.internal.containment;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.core.BmUriUtil;
import com._1c.g5.v8.bm.core.internal.IBmClassManager;
import com._1c.g5.v8.bm.core.internal.IContainedObjectPathConverter;
import com._1c.g5.v8.bm.core.internal.NotIdentifiableElementException;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public final class ContainedObjectPathConverter implements IContainedObjectPathConverter {

	private final IBmClassManager bmClassManager;

	@Inject
	public ContainedObjectPathConverter(IBmClassManager bmClassManager) {
		BmAssert.isLegal(bmClassManager != null, "Argument 'bmClassManager' may not be null");

		this.bmClassManager = bmClassManager;
	}

	@Override
	public Object convertExternalPathToInternal(String path) {
		List<PathSegment> segments = new ArrayList<>();
		boolean hasManyFeatures = false;

		StringTokenizer tokenizer = new StringTokenizer(path, "/:", true); //$NON-NLS-1$
		// Delimiters come back as tokens, so "/a:x/b" yields "/", "a", ":", "x", "/", "b". The
		// first token must be "/", so an empty string fails here.
		ContainedObjectPathParseUtil.requireToken(tokenizer, "/"); //$NON-NLS-1$

		while (tokenizer.hasMoreTokens()) {
			ContainedObjectPathParseUtil.requireMoreTokens(tokenizer, "feature or query"); //$NON-NLS-1$
			String featureOrQuery = tokenizer.nextToken();

			// A query can't be stored as numeric ids, so the whole string becomes the internal
			// path; the resolver parses such strings again.
			if (featureOrQuery.equals("@findByNameInSubtree")) { //$NON-NLS-1$
				return path;
			}

			int featureNameId;
			// A name without a numeric id also falls back to keeping the raw string.
			try {
				featureNameId = bmClassManager.getFeatureNameId(featureOrQuery);
			} catch (NotIdentifiableElementException e) {
				return path;
			}

			// After a feature comes ':' with an item id, '/' with the next feature, or the end of
			// input. A trailing '/' just ends the loop, so "/a/" parses like "/a".
			if (tokenizer.hasMoreTokens()) {
				String slashOrColon = tokenizer.nextToken();
				if (slashOrColon.equals(":")) { //$NON-NLS-1$
					hasManyFeatures = true;

					ContainedObjectPathParseUtil.requireMoreTokens(tokenizer, "id"); //$NON-NLS-1$
					segments.add(new PathSegment(featureNameId, BmUriUtil.decodeCollectionItemId(tokenizer.nextToken())));

					// Consumes the separator before the next feature; input that ends right after
					// the id needs no check.
					if (tokenizer.hasMoreTokens()) {
						ContainedObjectPathParseUtil.requireToken(tokenizer, "/"); //$NON-NLS-1$
					}
				} else if (slashOrColon.endsWith("/")) { //$NON-NLS-1$
					segments.add(new PathSegment(featureNameId, null));
				} else {
					throw new BmAssertionException("Expected / but met " + slashOrColon); //$NON-NLS-1$
				}
			} else {
				segments.add(new PathSegment(featureNameId, null));
			}
		}

		ContainedObjectPath result = new ContainedObjectPath();

		// itemIds stays null unless some segment had ':'. Example: "/a/b:7" gives ids for a and b,
		// and itemIds [null, "7"].
		if (!hasManyFeatures) {
			int[] featureNameIds = new int[segments.size()];

			for (int i = 0; i < segments.size(); i++) {
				PathSegment segment = segments.get(i);
				featureNameIds[i] = segment.featureNameId;
			}

			result.featureNameIds = featureNameIds;
		} else {
			int[] featureNameIds = new int[segments.size()];
			String[] itemIds = new String[segments.size()];

			for (int i = 0; i < segments.size(); i++) {
				PathSegment segment = segments.get(i);

				featureNameIds[i] = segment.featureNameId;
				itemIds[i] = segment.itemId;
			}

			result.featureNameIds = featureNameIds;
			result.itemIds = itemIds;
		}

		return result;
	}

	@Override
	public String convertInternalPathToExternal(Object path) {
		if (path instanceof ContainedObjectPath) {
			return convertStandardInternalPathToExternal((ContainedObjectPath) path);
		}

		if (path instanceof String) {
			return (String) path;
		}

		throw new BmAssertionException("Unsupported path: " + path); //$NON-NLS-1$
	}

	/**
	 * Appends "/name" for each segment, looking the name up by its id, and adds ":encodedId" only
	 * where the item id is not null.
	 */
	private String convertStandardInternalPathToExternal(ContainedObjectPath path) {
		StringBuilder resultBuilder = new StringBuilder();

		for (int i = 0; i < path.featureNameIds.length; i++) {
			resultBuilder.append('/');

			resultBuilder.append(bmClassManager.getFeatureNameByNameId(path.featureNameIds[i]));

			if (path.itemIds != null) {
				String itemId = path.itemIds[i];
				if (itemId != null) {
					resultBuilder.append(":"); //$NON-NLS-1$
					resultBuilder.append(BmUriUtil.encodeCollectionItemId(itemId));
				}
			}
		}

		return resultBuilder.toString();
	}

	/**
	 * One parsed step: its feature-name id and its decoded item id, which is null when the step
	 * had no ':'.
	 */
	private static class PathSegment {

		final int featureNameId;

		final String itemId;

		public PathSegment(int featureNameId, String itemId) {
			this.featureNameId = featureNameId;
			this.itemId = itemId;
		}
	}
}
