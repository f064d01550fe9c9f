/*
 * Lists the 40 metadata interfaces this package supports, in the same order as the tags in
 * CoreMddCommonMdFactoryProvider, where each interface has a like-named builder. The list is a
 * Guava immutable set built fresh on each call. CoreMddCommonMdModule puts an instance into a
 * Dagger set of IRtMetadataInfoProvider, so callers see these classes next to other modules'
 * contributions.
 */
package com.e1c.g5rt.appengine.core.mdd.common;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IDateFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IDateTimeFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.INumberValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictDefaultValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IStringValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.IDefaultLocalizationStringsRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringsPathRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringsRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ILocalizableValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ISysLocalizableValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.module.IModuleImportsRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IApplicationProjectTypeInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IDependencyMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IPredefinedNamespacesRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ITypeGenInfoForProjectDescription;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IBslStructureLayoutRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IConstructorArgRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IConstructorRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IFieldExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IFieldRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureFieldExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureFieldRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureLayoutExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureLayoutRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.subscriptions.ISubscriptionEventHandlersRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProject;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForSubsystem;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeReference;
import com.e1c.g5rt.appengine.core.mdd.common.value.IDataBindingValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IObjectValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IRangeValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Holds no state; metadatas is the only method, and its answer depends on nothing but the class
 * literals listed below.
 */
public final class CoreMddCommonMdInfoProvider implements IRtMetadataInfoProvider
{
  /**
   * Returns interface Class objects, not instances. A kind missing here but present in the factory
   * table, or the reverse, leaves the two providers out of step.
   */
  @Override
  public Set<Class<?>> metadatas()
  {
    // ImmutableSet.Builder drops an add of a class already present, keeps the first-insertion
    // order for iteration, and build yields a set that throws on any attempt to modify it.
    final ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
    mds.add(IApplicationProjectTypeInfoRtMetadata.class);
    mds.add(IStructureLayoutRtMetadata.class);
    mds.add(IDefaultLocalizationStringsRtMetadata.class);
    // ILocalizedTemplate is a nested interface of IDefaultLocalizationStringsRtMetadata, listed on
    // its own so it is known apart from its outer type.
    mds.add(IDefaultLocalizationStringsRtMetadata.ILocalizedTemplate.class);
    mds.add(IFieldExRtMetadata.class);
    mds.add(ISubsystemInfo.class);
    mds.add(IStorableStructureLayoutExRtMetadata.class);
    mds.add(IModuleImportsRtMetadata.class);
    mds.add(IStorableStructureFieldRtMetadata.class);
    mds.add(ISubscriptionEventHandlersRtMetadata.class);
    mds.add(IPredefinedNamespacesRtMetadata.class);
    mds.add(ILocalizableValueRtMetadata.class);
    mds.add(ILocalizedStringsPathRtMetadata.class);
    mds.add(IBslStructureLayoutRtMetadata.class);
    // Nested field interface of the BSL layout, matching the "BslStructureLayout.Field" builder
    // tag.
    mds.add(IBslStructureLayoutRtMetadata.BslStructureFieldRtMetadata.class);
    mds.add(IStorableStructureFieldExRtMetadata.class);
    mds.add(ILocalizedStringsRtMetadata.class);
    mds.add(IStructureLayoutExRtMetadata.class);
    mds.add(IStringValueFacetRtMetadata.class);
    mds.add(IStorableStructureLayoutRtMetadata.class);
    mds.add(IConstructorRtMetadata.class);
    mds.add(IDependencyMetadata.class);
    mds.add(IDateTimeFacetRtMetadata.class);
    mds.add(IRestrictValueFacetRtMetadata.class);
    mds.add(IProjectInfoRtMetadata.class);
    mds.add(IRangeValueRtMetadata.class);
    mds.add(IRestrictDefaultValueFacetRtMetadata.class);
    mds.add(IDataBindingValueRtMetadata.class);
    // ITypeGenInfo here pairs with TypeGenInfoBuilder, the builder under the "ITypeGenInfoBase"
    // tag.
    mds.add(ITypeGenInfo.class);
    mds.add(IObjectValueRtMetadata.class);
    mds.add(ITypeGenInfoForSubsystem.class);
    mds.add(INumberValueFacetRtMetadata.class);
    mds.add(ITypeGenInfoForProjectDescription.class);
    mds.add(ITypeReference.class);
    mds.add(IConstructorArgRtMetadata.class);
    // Pairs with TypeGenInfoForProjectElementBuilder, which the factory table files under the tag
    // "ITypeGenInfo".
    mds.add(ITypeGenInfoForProjectElement.class);
    mds.add(ITypeGenInfoForProject.class);
    mds.add(IDateFacetRtMetadata.class);
    mds.add(IFieldRtMetadata.class);
    mds.add(ISysLocalizableValueRtMetadata.class);
    // A new set per call; repeated calls give equal but separate sets.
    return mds.build();
  }

}
