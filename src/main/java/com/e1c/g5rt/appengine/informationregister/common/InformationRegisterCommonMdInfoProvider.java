/*
 * Returns a new immutable set on each call to metadatas(). The set holds the four metadata types
 * that information registers share.
 */
package com.e1c.g5rt.appengine.informationregister.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.ITypeGenInfoForInformationRegister;
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterLeadingDimensionsSubordinatesMetadata;
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterPeriodMetadata;
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterSliceLastMetadata;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Поставщик сведений о метаданных.
 */
public final class InformationRegisterCommonMdInfoProvider implements IRtMetadataInfoProvider {

  @Override
  public Set<Class<?>> metadatas() {

    // ImmutableSet.Builder ignores repeated adds and keeps first-insertion order, so the returned
    // set iterates in the order of the adds below.
    ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();

    // Общие для регистров сведений
    mds.add(ITypeGenInfoForInformationRegister.class);
    mds.add(InformationRegisterLeadingDimensionsSubordinatesMetadata.class);
    mds.add(InformationRegisterPeriodMetadata.class);
    mds.add(InformationRegisterSliceLastMetadata.class);

    // Callers cannot change the built set: add or remove on it throws
    // UnsupportedOperationException.
    return mds.build();
  }

}
