/*
 * Builds, once in its constructor, an unmodifiable list and a map keyed by internal id that hold
 * an info record for each injected reference persistence contributor. A contributor's string id is
 * reduced to an int internal id with a 31-based polynomial hash. If two contributors collide on
 * that hash, construction fails. After that, callers holding only the int resolve the contributor
 * through the map, and the list supplies the order in which contributors are tried.
 */
package com._1c.g5.v8.bm.core.internal.reference;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.common.check.BmAssertionException;
import com._1c.g5.v8.bm.common.collections.BmLongHashMap;
import com._1c.g5.v8.bm.common.collections.IBmLongMap;
import com._1c.g5.v8.bm.core.IBmReferencePersistenceContributor;
import com._1c.g5.v8.bm.core.internal.IReferencePersistenceContributorRegistry;
import com._1c.g5.v8.bm.core.internal.ReferencePersistenceContributorInfo;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ReferencePersistenceContributorRegistry implements IReferencePersistenceContributorRegistry {

	private IBmLongMap<ReferencePersistenceContributorInfo> contributorInfosByInternalId;
	private List<ReferencePersistenceContributorInfo> allContributorInfos;

	@Inject
	public ReferencePersistenceContributorRegistry(Collection<IBmReferencePersistenceContributor> referencePersistenceContributors) {
		BmAssert.isLegal(referencePersistenceContributors != null, "Argument 'referencePersistenceContributors' may not be null"); //$NON-NLS-1$
		List<ReferencePersistenceContributorInfo> allContributorInfos = new ArrayList<>(referencePersistenceContributors.size());
		contributorInfosByInternalId = new BmLongHashMap<>();
		for (var contributor : referencePersistenceContributors) {
			// The int is computed by the local hashCode below, from the id string alone.
			int internalId = hashCode(contributor.getId());
			ReferencePersistenceContributorInfo existingContributorInfo = contributorInfosByInternalId.get(internalId);
			// Two ids with the same hash, including the same id supplied twice, abort the whole
			// registry so that neither contributor shadows the other.
			if (existingContributorInfo != null)
				throw new BmAssertionException(String.format(
						"Hash of '%s' conflicts with hash of '%s'. Try choosing a different ID", //$NON-NLS-1$
						contributor.getId(),
						existingContributorInfo.getContributor().getId()));
			var contributorInfo = new ReferencePersistenceContributorInfo(contributor, internalId);
			contributorInfosByInternalId.put(internalId, contributorInfo);
			// The list keeps the iteration order of the injected collection, and the factory asks
			// contributors in this order.
			allContributorInfos.add(contributorInfo);
		}
		// List.copyOf makes the list returned by getAllContributorInfos unmodifiable.
		this.allContributorInfos = List.copyOf(allContributorInfos);
	}

	@Override
	public Collection<ReferencePersistenceContributorInfo> getAllContributorInfos() {
		return allContributorInfos;
	}

	@Override
	public ReferencePersistenceContributorInfo getContributorInfoByInternalId(int internalId) {
		ReferencePersistenceContributorInfo contributorInfo = contributorInfosByInternalId.get(internalId);
		// An unknown internal id throws an assertion instead of returning null.
		if (contributorInfo == null)
			throw new BmAssertionException("Reference persistence contributor not found: " + internalId); //$NON-NLS-1$
		return contributorInfo;
	}

	/**
	 * Polynomial string hash with base 31, evaluated left to right.
	 */
	private static int hashCode(String string) {
		int result = 0;
		for (int i = 0; i < string.length(); ++i) {
			// Overflow wraps silently, so long ids still yield an int. For "ab" the result goes 0,
			// then 97, then 31*97+98 = 3105.
			result = 31 * result + string.charAt(i);
		}
		return result;
	}

}
