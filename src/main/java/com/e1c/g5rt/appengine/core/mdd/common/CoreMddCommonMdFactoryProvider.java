/*
 * Builds the table of runtime metadata builders for this package, keyed by string tags such as
 * "StructureLayout.Field" or "ValueFacet.Date". Each entry pairs a tag with a supplier that calls
 * a builder's create method, so no builder exists until a caller invokes get on that supplier.
 * CoreMddCommonMdModule contributes an instance into a Dagger set of such providers.
 * CoreMddCommonMdInfoProvider lists the matching metadata interfaces in the same order, one per
 * builder. Keep both lists aligned when adding or removing a kind.
 */
package com.e1c.g5rt.appengine.core.mdd.common;

import com.e1c.g5rt.appengine.core.mdd.common.facets.DateFacetRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.facets.DateTimeFacetRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.facets.NumberValueFacetRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.facets.RestrictDefaultValueFacetRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.facets.RestrictValueFacetRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.facets.StringValueFacetRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.localization.DefaultLocalizationStringsRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LocalizedStringsPathRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LocalizedStringsRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.LocalizableValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.SysLocalizableValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.module.ModuleImportsRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ApplicationProjectTypeInfoRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.DependencyMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.PredefinedNamespacesRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ProjectInfoRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.TypeGenInfoForProjectDescriptionBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.BslStructureLayoutRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.ConstructorArgRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.ConstructorRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.FieldExRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.FieldRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.StructureLayoutExRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.StructureLayoutRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.StorableStructureFieldExRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.StorableStructureFieldRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.StorableStructureLayoutExRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.StorableStructureLayoutRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.subscriptions.SubscriptionEventHandlersRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.subsystems.SubsystemInfoBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeGenInfoBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeGenInfoForProjectBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeGenInfoForProjectElementBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeGenInfoForSubsystemBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeReferenceBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.value.DataBindingValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.value.ObjectValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.value.RangeValueRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

/**
 * Stateless: each call to factories builds its map from scratch, so the instance can be shared or
 * re-created freely.
 */
public final class CoreMddCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider
{
  /**
   * Returns 40 entries, one per tag. A lookup must use the tag exactly as registered here, because
   * several tags differ from their builder's class name.
   */
  @Override
  public Map<String, Supplier<IRtMetadataBuilder>> factories()
  {
    // A new map is made on every call, so a caller that changes the returned map affects only its
    // own copy. Map.put replaces the earlier supplier when a key repeats, so a duplicated tag
    // would silently keep only its last builder.
    final Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
    // The cast fixes each method reference to java8.util.function.Supplier of IRtMetadataBuilder,
    // the value type of this map, rather than java.util.function.Supplier. Each create method must
    // therefore return something assignable to IRtMetadataBuilder.
    factory.put("ProjectTypeInfoRtMetadata",
      (Supplier<IRtMetadataBuilder>) ApplicationProjectTypeInfoRtMetadataBuilder::create);
    factory.put("StructureLayout",
      (Supplier<IRtMetadataBuilder>) StructureLayoutRtMetadataBuilder::create);
    factory.put("IDefaultLocalizationStringsRtMetadata",
      (Supplier<IRtMetadataBuilder>) DefaultLocalizationStringsRtMetadataBuilder::create);
    // "ILocalizedTemplate" resolves to a builder nested inside
    // DefaultLocalizationStringsRtMetadataBuilder, registered under its own tag next to the outer
    // builder's tag.
    factory.put("ILocalizedTemplate",
      (Supplier<IRtMetadataBuilder>) DefaultLocalizationStringsRtMetadataBuilder.LocalizedTemplateBuilder::create);
    // The tag is "StructureLayoutEx.Field", but the builder class is FieldExRtMetadataBuilder;
    // dotted tags put the field kind under its layout's name.
    factory.put("StructureLayoutEx.Field",
      (Supplier<IRtMetadataBuilder>) FieldExRtMetadataBuilder::create);
    factory.put("ISubsystemInfo",
      (Supplier<IRtMetadataBuilder>) SubsystemInfoBuilder::create);
    factory.put("StorableStructureLayoutEx",
      (Supplier<IRtMetadataBuilder>) StorableStructureLayoutExRtMetadataBuilder::create);
    factory.put("IMdlImps",
      (Supplier<IRtMetadataBuilder>) ModuleImportsRtMetadataBuilder::create);
    factory.put("StorableStructureLayout.Field",
      (Supplier<IRtMetadataBuilder>) StorableStructureFieldRtMetadataBuilder::create);
    factory.put("SubscrHndlrs",
      (Supplier<IRtMetadataBuilder>) SubscriptionEventHandlersRtMetadataBuilder::create);
    factory.put("IPredefinedNamespaces",
      (Supplier<IRtMetadataBuilder>) PredefinedNamespacesRtMetadataBuilder::create);
    factory.put("Value.LocalizableValue",
      (Supplier<IRtMetadataBuilder>) LocalizableValueRtMetadataBuilder::create);
    factory.put("ILocalizedStringsPathRtMetadata",
      (Supplier<IRtMetadataBuilder>) LocalizedStringsPathRtMetadataBuilder::create);
    factory.put("BslStructureLayout",
      (Supplier<IRtMetadataBuilder>) BslStructureLayoutRtMetadataBuilder::create);
    // The field builder for BSL layouts is a nested class of BslStructureLayoutRtMetadataBuilder,
    // reached through the dotted tag "BslStructureLayout.Field".
    factory.put("BslStructureLayout.Field",
      (Supplier<IRtMetadataBuilder>) BslStructureLayoutRtMetadataBuilder.BslStructureFieldRtMetadataBuilder::create);
    factory.put("StorableStructureLayoutEx.Field",
      (Supplier<IRtMetadataBuilder>) StorableStructureFieldExRtMetadataBuilder::create);
    factory.put("ILocalizedStringsRtMetadata",
      (Supplier<IRtMetadataBuilder>) LocalizedStringsRtMetadataBuilder::create);
    factory.put("StructureLayoutEx",
      (Supplier<IRtMetadataBuilder>) StructureLayoutExRtMetadataBuilder::create);
    factory.put("ValueFacet.String",
      (Supplier<IRtMetadataBuilder>) StringValueFacetRtMetadataBuilder::create);
    factory.put("StorableStructureLayout",
      (Supplier<IRtMetadataBuilder>) StorableStructureLayoutRtMetadataBuilder::create);
    factory.put("StructureLayout.Constructor",
      (Supplier<IRtMetadataBuilder>) ConstructorRtMetadataBuilder::create);
    // The short tag "DepInf" maps to DependencyMetadataBuilder; lookups must use the short form
    // exactly.
    factory.put("DepInf",
      (Supplier<IRtMetadataBuilder>) DependencyMetadataBuilder::create);
    factory.put("ValueFacet.DateTime",
      (Supplier<IRtMetadataBuilder>) DateTimeFacetRtMetadataBuilder::create);
    factory.put("ValueFacet.RestrictValue",
      (Supplier<IRtMetadataBuilder>) RestrictValueFacetRtMetadataBuilder::create);
    // "ConfigurationInfo" is served by ProjectInfoRtMetadataBuilder, which matches
    // IProjectInfoRtMetadata in the info provider.
    factory.put("ConfigurationInfo",
      (Supplier<IRtMetadataBuilder>) ProjectInfoRtMetadataBuilder::create);
    factory.put("Value.Range",
      (Supplier<IRtMetadataBuilder>) RangeValueRtMetadataBuilder::create);
    factory.put("ValueFacet.RestrictDefaultValue",
      (Supplier<IRtMetadataBuilder>) RestrictDefaultValueFacetRtMetadataBuilder::create);
    factory.put("Value.DataBinding",
      (Supplier<IRtMetadataBuilder>) DataBindingValueRtMetadataBuilder::create);
    // "ITypeGenInfoBase" goes to TypeGenInfoBuilder, while the plain tag "ITypeGenInfo" further
    // down goes to TypeGenInfoForProjectElementBuilder. The two tags must not be swapped.
    factory.put("ITypeGenInfoBase",
      (Supplier<IRtMetadataBuilder>) TypeGenInfoBuilder::create);
    factory.put("Value.Object",
      (Supplier<IRtMetadataBuilder>) ObjectValueRtMetadataBuilder::create);
    factory.put("TypeGenInfoForSubsystem",
      (Supplier<IRtMetadataBuilder>) TypeGenInfoForSubsystemBuilder::create);
    factory.put("ValueFacet.Number",
      (Supplier<IRtMetadataBuilder>) NumberValueFacetRtMetadataBuilder::create);
    factory.put("ITypeGenInfoForProjectDescription",
      (Supplier<IRtMetadataBuilder>) TypeGenInfoForProjectDescriptionBuilder::create);
    factory.put("ITypeRef",
      (Supplier<IRtMetadataBuilder>) TypeReferenceBuilder::create);
    factory.put("StructureLayout.ConstructorArg",
      (Supplier<IRtMetadataBuilder>) ConstructorArgRtMetadataBuilder::create);
    // Paired with ITypeGenInfoForProjectElement in the info provider, not with ITypeGenInfo,
    // despite the tag's text.
    factory.put("ITypeGenInfo",
      (Supplier<IRtMetadataBuilder>) TypeGenInfoForProjectElementBuilder::create);
    factory.put("TypeGenInfoForProject",
      (Supplier<IRtMetadataBuilder>) TypeGenInfoForProjectBuilder::create);
    factory.put("ValueFacet.Date",
      (Supplier<IRtMetadataBuilder>) DateFacetRtMetadataBuilder::create);
    factory.put("StructureLayout.Field",
      (Supplier<IRtMetadataBuilder>) FieldRtMetadataBuilder::create);
    factory.put("Value.SysLocalizableValue",
      (Supplier<IRtMetadataBuilder>) SysLocalizableValueRtMetadataBuilder::create);
    // Returned mutable and unshared, in the order the entries were put.
    return factory;
  }
}
