/*
 * Supplies the reporting runtime metadata builders by string name, as one of the builder factory
 * providers that the module adds to a set. Each entry pairs a name with a method reference to a
 * static create method, so the map holds suppliers, not builders, and a builder is made only when
 * its supplier is called.
 */
package com.e1c.g5rt.appengine.reporting.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class ReportingCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {
   
    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> factories() {
        // A new map is built on every call.
        Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
        // Keys are plain strings, so a misspelt name still compiles but leaves its builder
        // unreachable, and putting the same key twice keeps only the later supplier.
        factory.put("IFormReport", FormReportRtMetadataBuilder::create);
        factory.put("IReportForm", ReportFormRtMetadataBuilder::create);
        factory.put("ReportColorSchemaRtMetadata", ReportColorSchemaRtMetadataBuilder::create);
        factory.put("ITypeGenInfoForReportElement", TypeGenInfoForReportElementBuilder::create);
        factory.put("IReportParameterValueEnumTypeGetInfo",
                TypeGenInfoForReportElementBuilder.ReportParameterValueEnumTypeGetInfoBuilder::create);
        factory.put("IReportParameterValueEnumItemTypeGetInfo",
                TypeGenInfoForReportElementBuilder
                        .ReportParameterValueEnumTypeGetInfoBuilder.ReportParameterValueEnumItemTypeGetInfoBuilder
                        ::create);
        factory.put("ReportEntityRtMetadata", ReportEntityRtMetadataBuilder::create);
        factory.put("ReportTypeInfoRtMetadata", ReportTypeInfoRtMetadataBuilder::create);
        factory.put("ReportTypeInfoParameterRtMetadata",
                ReportTypeInfoRtMetadataBuilder.ReportParameterRtMetadataBuilder::create);
        factory.put("Value.Report", ReportValueRtMetadataBuilder::create);
        return factory;
    }
}
