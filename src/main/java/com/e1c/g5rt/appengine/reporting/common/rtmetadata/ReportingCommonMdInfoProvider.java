/*
 * Lists the report runtime metadata interface classes that this reporting module contributes,
 * including the nested parameter, enum and enum item interfaces, alongside the builders named in
 * the factory provider.
 */
package com.e1c.g5rt.appengine.reporting.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class ReportingCommonMdInfoProvider implements IRtMetadataInfoProvider {

    @Override
    public Set<Class<?>> metadatas() {
        // An ImmutableSet keeps insertion order and ignores duplicates, so adding a class twice is
        // harmless, and callers cannot modify the returned set.
        ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();

        mds.add(IFormReportRtMetadata.class);
        mds.add(IReportFormRtMetadata.class);
        mds.add(IReportColorSchemaRtMetadata.class);
        mds.add(ITypeGenInfoForReportElement.class);
        mds.add(ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo.class);
        mds.add(ITypeGenInfoForReportElement.IReportParameterValueEnumTypeGetInfo.IReportParameterValueEnumItemTypeGetInfo.class);
        mds.add(IReportEntityRtMetadata.class);
        mds.add(IReportTypeInfoRtMetadata.class);
        mds.add(IReportTypeInfoRtMetadata.IReportParameterRtMetadata.class);
        mds.add(IReportValueRtMetadata.class);

        return mds.build();
    }
}
