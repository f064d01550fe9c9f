/*
 * Lists the runtime metadata types this package contributes: metadatas() collects twenty Class
 * objects into a Guava ImmutableSet and returns it. The types follow, in the same order, the
 * builder keys registered by CoreDatalayerCommonMdFactoryProvider, and both providers enter Dagger
 * sets through CoreDatalayerCommonMdModule.
 */
package com.e1c.g5rt.appengine.core.datalayer.common;

import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsFieldRtMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.fts.IFtsSettingsRtMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.ix.IInnerTableIndexMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.ix.IReferenceIndexMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.ix.ITableIndexMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.ix.ITableWithMetadataIndexMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.metadata.IPlainAliasViewMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.metadata.IQueryMdToMethMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.MigrationParametersMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterCollectionMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.IStructuralTypeMirrorBLueprintMdData;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.IStructuralTypeMirrorBlueprintMd;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ITempTableIndexMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.IDeprecatedFeatureAbsentViewMd;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.IViewMd;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.IViewMdData;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.legacy.ILegacyAbsentViewMd;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.legacy.ILegacyViewMd;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.legacy.ILegacyViewMdData;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
* G5RT metadata information
*/
public final class CoreDatalayerCommonMdInfoProvider implements IRtMetadataInfoProvider {
  
  @Override
  public Set<Class<?>> metadatas() {
    // ImmutableSet.Builder keeps the first occurrence of each class and drops later duplicates,
    // and the built set iterates in insertion order, from IStructuralTypeMirrorBLueprintMdData to
    // ParameterValueMetadata.
    final ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
    
    // Each add here is paired with a builder entry in CoreDatalayerCommonMdFactoryProvider; adding
    // a type without its builder leaves the two lists out of step.
    mds.add(IStructuralTypeMirrorBLueprintMdData.class);
    
    mds.add(IStructuralTypeMirrorBlueprintMd.class);
    
    mds.add(ITempTableIndexMetadata.class);
    
    mds.add(IDeprecatedFeatureAbsentViewMd.class);
    
    mds.add(IViewMd.class);
    
    mds.add(IViewMdData.class);
    
    mds.add(ILegacyAbsentViewMd.class);
    
    mds.add(ILegacyViewMd.class);
    
    mds.add(ILegacyViewMdData.class);
    
    mds.add(IFtsFieldRtMetadata.class);
    
    mds.add(IFtsSettingsRtMetadata.class);
    
    mds.add(IInnerTableIndexMetadata.class);
    
    mds.add(IReferenceIndexMetadata.class);
    
    mds.add(ITableIndexMetadata.class);
    
    mds.add(ITableWithMetadataIndexMetadata.class);
    
    mds.add(IPlainAliasViewMetadata.class);
    
    mds.add(IQueryMdToMethMetadata.class);
    
    mds.add(MigrationParametersMetadata.class);
    
    mds.add(ParameterCollectionMetadata.class);
    
    mds.add(ParameterValueMetadata.class);
    

    // The returned set cannot be modified: add and remove on it throw
    // UnsupportedOperationException. A fresh set is built on every call.
    return mds.build();
  }
  
}
