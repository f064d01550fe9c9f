/*
 * Registers runtime metadata builders by string key: factories() fills a map from each key to a
 * supplier that calls the matching builder class's static create method. A new map is built on
 * every call and nothing is cached. Its twenty keys appear in the same order as the twenty types
 * listed by CoreDatalayerCommonMdInfoProvider, with builder names matching type names.
 * CoreDatalayerCommonMdModule contributes both providers into Dagger sets.
 */
package com.e1c.g5rt.appengine.core.datalayer.common;

import com.e1c.g5rt.appengine.core.datalayer.common.fts.FtsFieldRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.fts.FtsSettingsRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.ix.InnerTableIndexMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.ix.ReferenceIndexMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.ix.TableIndexMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.ix.TableWithMetadataIndexMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.metadata.PlainAliasViewMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.metadata.QueryMdToMethMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.MigrationParametersMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterCollectionMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.migration.ParameterValueMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.StructuralTypeMirrorBLueprintMdDataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.StructuralTypeMirrorBlueprintMdBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TempTableIndexMetadataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.DeprecatedFeatureAbsentViewMdBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.ViewMdBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.ViewMdDataBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.legacy.LegacyAbsentViewMdBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.legacy.LegacyViewMdBuilder;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.legacy.LegacyViewMdDataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

/**
* G5RT metadata builders factory
*/
public final class CoreDatalayerCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {

  @Override
  public Map<String, Supplier<IRtMetadataBuilder>> factories() {
    // Under the Map contract, putting a key a second time would replace the earlier supplier
    // rather than add a second entry, so each key below must stay unique.
    final Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
    
    // Each method reference is a Supplier: the builder's create runs only when a consumer calls
    // get on it, not while this map is being filled.
    factory.put("IStructuralTypeMirrorBlueprintMdData",
        StructuralTypeMirrorBLueprintMdDataBuilder::create);
    
    factory.put("IStructuralTypeMirrorBlueprintMd",
        StructuralTypeMirrorBlueprintMdBuilder::create);
    
    factory.put("TmpTblIdxMd",
        TempTableIndexMetadataBuilder::create);
    
    // Keys are plain lookup names, not derived from the builder class: the INewAbsentViewMd key is
    // served by DeprecatedFeatureAbsentViewMdBuilder, while IAbsentViewMd below goes to the legacy
    // builder.
    factory.put("INewAbsentViewMd",
        DeprecatedFeatureAbsentViewMdBuilder::create);
    
    factory.put("INewViewMd",
        ViewMdBuilder::create);
    
    factory.put("INewViewMdData",
        ViewMdDataBuilder::create);
    
    // The three legacy builders use the keys without New, which keeps them distinct from the INew
    // keys registered above.
    factory.put("IAbsentViewMd",
        LegacyAbsentViewMdBuilder::create);
    
    factory.put("IViewMd",
        LegacyViewMdBuilder::create);
    
    factory.put("IViewMdData",
        LegacyViewMdDataBuilder::create);
    
    // Dots in a key have no special meaning here; the whole string is the key.
    factory.put("Fts.Field",
        FtsFieldRtMetadataBuilder::create);
    
    factory.put("Fts.Settings",
        FtsSettingsRtMetadataBuilder::create);
    
    factory.put("TableInnerIdxMd",
        InnerTableIndexMetadataBuilder::create);
    
    factory.put("RefIndexMd",
        ReferenceIndexMetadataBuilder::create);
    
    factory.put("TableIdxMd",
        TableIndexMetadataBuilder::create);
    
    factory.put("TableMdIdxMd",
        TableWithMetadataIndexMetadataBuilder::create);
    
    factory.put("PlnAlsVwMd",
        PlainAliasViewMetadataBuilder::create);
    
    factory.put("QueryMdToMeth",
        QueryMdToMethMetadataBuilder::create);
    
    // When adding a builder here, the matching type also goes into
    // CoreDatalayerCommonMdInfoProvider, as every other entry in this map shows.
    factory.put("ConfigurationMigrationModelParametersMetadata",
        MigrationParametersMetadataBuilder::create);
    
    factory.put("ParameterCollectionMetadata",
        ParameterCollectionMetadataBuilder::create);
    
    factory.put("ParameterValueMetadata",
        ParameterValueMetadataBuilder::create);
    

    // Each call returns its own map, so changes a caller makes do not reach later calls.
    return factory;
  }
  
}
