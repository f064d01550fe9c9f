/*
 * Collects the distinct types that can be created on the basis of a source type, in two parallel
 * forms: one reads metadata through an IRtMetadataProvider, the other through an
 * IRtMetadataResolver with an RtMetadataSnapshot. Each public method fills one HashSet, first with
 * targets registered directly under the source type's path and then with those of its base types
 * found by recursion. It returns the set as a new list, so duplicates collapse and the order
 * follows the HashSet, not the metadata.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.entity.common.IEntityContractReferenceType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.IG5Type;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import java8.util.stream.StreamSupport;

public final class CreateOnBasisTargetsHelper {

	private CreateOnBasisTargetsHelper() {/* nothing to do */}

	public static List<IG5Type> getCreateOnBasisTargets(IG5Type sourceType,
			IRtMetadataProvider metadataProvider) {

		Set<IG5Type> targets = new HashSet<>();
		// The source type itself is always queried, even if it is not an
		// IEntityContractReferenceType; that test applies only to base types.
		fillTargetsByType(sourceType, metadataProvider, targets);
		fillTargetsByBaseTypes(sourceType, metadataProvider, targets);
		return new ArrayList<>(targets);
	}

	public static List<IG5Type> getCreateOnBasisTargets(IG5Type sourceType,
			IRtMetadataResolver metadataResolver, RtMetadataSnapshot snapshot) {

		Set<IG5Type> targets = new HashSet<>();
		fillTargetsByType(sourceType, metadataResolver, snapshot, targets);
		fillTargetsByBaseTypes(sourceType, metadataResolver, snapshot, targets);
		return new ArrayList<>(targets);
	}

	private static void fillTargetsByType(IG5Type sourceType, IRtMetadataProvider metadataProvider,
			Set<IG5Type> targets) {

		final Collection<RtMetadataObject<CreateOnBasisTargetMetadata>> createOnBasisTargetsMd = metadataProvider
				.getChildObjects(CreateOnBasisTargetMetadata.getSourcePath(sourceType));

		// Each child metadata object yields its targetType; objects whose targetType is null are
		// dropped, so no null reaches the set.
		StreamSupport.stream(createOnBasisTargetsMd) //
				.map(m -> m.getMetadata().targetType()) //
				.filter(Objects::nonNull) //
				.forEach(targets::add);
	}

	private static void fillTargetsByType(IG5Type sourceType, IRtMetadataResolver metadataResolver,
			RtMetadataSnapshot snapshot, Set<IG5Type> targets) {

		// The resolver overload takes the raw path from getPath() plus the metadata class, and
		// reads from the given snapshot.
		final Collection<RtMetadataObject<CreateOnBasisTargetMetadata>> createOnBasisTargetsMd = metadataResolver
				.getChildObjects( //
						CreateOnBasisTargetMetadata.getSourcePath(sourceType).getPath(), //
						CreateOnBasisTargetMetadata.class, //
						snapshot);

		StreamSupport.stream(createOnBasisTargetsMd) //
				.map(m -> m.getMetadata().targetType()) //
				.filter(Objects::nonNull) //
				.forEach(targets::add);
	}

	private static void fillTargetsByBaseTypes(IG5Type sourceType, IRtMetadataProvider metadataProvider,
			Set<IG5Type> targets) {

		// walk base types recursively, collecting targets of entity contract reference types
		for (IG5Type baseType : sourceType.getBaseTypes()) {
			// Only base types that are IEntityContractReferenceType add their own targets: for S
			// with base B (a reference type) whose base is C (not one), the targets of S and B are
			// collected and those of C are not.
			if (baseType instanceof IEntityContractReferenceType) {
				fillTargetsByType(baseType, metadataProvider, targets);
			}
			// Recursion continues through every base type, matching or not, so a reference type
			// reached only through C still contributes its targets.
			fillTargetsByBaseTypes(baseType, metadataProvider, targets);
		}
	}

	private static void fillTargetsByBaseTypes(IG5Type sourceType, IRtMetadataResolver metadataResolver,
			RtMetadataSnapshot snapshot, Set<IG5Type> targets) {

		// walk base types recursively, collecting targets of entity contract reference types
		for (IG5Type baseType : sourceType.getBaseTypes()) {
			if (baseType instanceof IEntityContractReferenceType) {
				fillTargetsByType(baseType, metadataResolver, snapshot, targets);
			}
			fillTargetsByBaseTypes(baseType, metadataResolver, snapshot, targets);
		}
	}

}
