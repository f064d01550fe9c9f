/*
 * Declares the runtime metadata classes this module contributes, as an immutable set built fresh
 * on every metadatas call. Entries include interfaces and nested types, listed in the same order
 * as the builder keys in CoreEntityCommonMdFactoryProvider. Guava's ImmutableSet keeps insertion
 * order and ignores a repeated add, so adding a class twice leaves the set unchanged.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.AttributeDeleteInfo;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.AutoNumberingMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CodeAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CreateOnBasisTargetMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.DimensionMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityAccessControlMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityReferenceControlMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ExternalNavLinkHandlersMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.FieldDeleteInfo;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityDeletionModeMd;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IPresentationMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IRecordSetByRecorderMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ISelectionListMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IStructureDeletionInfoMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ItemsOwner;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.NameAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.NumberAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.OwnerAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RecorderAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RegisterResourceMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RegularAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityCollectionAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.TabularSectionRowTypeGenInfo;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ViewEntityMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class CoreEntityCommonMdInfoProvider implements IRtMetadataInfoProvider {

	@Override
	public Set<Class<?>> metadatas() {

		// Iteration order of the built set follows the order of the add calls below.
		ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
		// When a new metadata kind is added, put it both here and in the builder map, at matching
		// positions, so the two lists stay aligned.
		mds.add(AttributeDeleteInfo.class);
		mds.add(RuntimeEntityMetadata.class);
		mds.add(IEntityDeletionModeMd.class);
		mds.add(ISelectionListMetadata.class);
		mds.add(RegisterResourceMetadata.class);
		mds.add(OwnerAttributeMetadata.class);
		mds.add(IPresentationMetadata.class);
		mds.add(ExternalNavLinkHandlersMetadata.class);
		mds.add(RuntimeEntityCollectionAttributeMetadata.class);
		mds.add(IEntityOperationsParametersMetadata.class);
		// Nested interfaces for operations and their parameters are registered as their own
		// entries, next to their outer type.
		mds.add(IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata.class);
		mds.add(IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata.IEntityOperationParameterMetadata.class);
		mds.add(CreateOnBasisTargetMetadata.class);
		mds.add(ViewEntityMetadata.class);
		mds.add(RecorderAttributeMetadata.class);
		mds.add(CodeAttributeMetadata.class);
		mds.add(DimensionMetadata.class);
		mds.add(FieldDeleteInfo.class);
		mds.add(IStructureDeletionInfoMetadata.class);
		mds.add(IRecordSetByRecorderMetadata.class);
		mds.add(RegularAttributeMetadata.class);
		mds.add(NumberAttributeMetadata.class);
		mds.add(EntityAccessControlMetadata.class);
		// The handler and RLS nested types get their own entries, matching the EntityMd and RlsMd
		// builder keys.
		mds.add(EntityAccessControlMetadata.HandlerMetadata.class);
		mds.add(EntityAccessControlMetadata.RlsMetadata.class);
		mds.add(EntityReferenceControlMetadata.class);
		mds.add(AutoNumberingMetadata.class);
		mds.add(TabularSectionRowTypeGenInfo.class);
		mds.add(ItemsOwner.class);
		mds.add(NameAttributeMetadata.class);
		// With thirty distinct classes the set has thirty entries, and callers cannot add to it.
		return mds.build();
	}
}
