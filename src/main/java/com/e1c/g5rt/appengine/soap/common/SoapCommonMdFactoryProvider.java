/*
 * Maps each runtime metadata kind name to a supplier that creates a builder for that kind. The
 * kinds cover SOAP service enums, methods and their parameters, qualified names, data items, the
 * WSDL simple content extension, and WSDL faults, structures and their fields. Each call to
 * factories builds and returns a new map, so changes to one returned map do not affect later
 * calls.
 */
package com.e1c.g5rt.appengine.soap.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.EnumRtMetadataBuilder;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.FaultRtMetadataBuilder;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.MethodRtMetadataBuilder;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.QNameRtMetadataBuilder;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.SoapDataItemRtMetadataBuilder;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.WsdlRtMetadataBuilder;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.WsdlSimpleContentExtensionBuilder;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.WsdlStructureRtMetadataBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

public final class SoapCommonMdFactoryProvider implements IRtMetadataBuilderFactoryProvider {

    @Override
    public Map<String, Supplier<IRtMetadataBuilder>> factories() {
        // Each key is the kind name exactly as written. A dotted key such as "WsdlFault.Field"
        // names a nested kind and is paired with the builder class nested inside its owner's
        // builder.
        Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();

        factory.put("SoapServiceEnum", EnumRtMetadataBuilder::create);
        factory.put("SoapServiceMethod", MethodRtMetadataBuilder::create);
        // The value is a method reference, so no builder is created until a consumer calls get on
        // the supplier.
        factory.put("SoapServiceMethod.Param", MethodRtMetadataBuilder.MethodParamRtMetadataBuilder::create);
        factory.put("SoapServiceQName", QNameRtMetadataBuilder::create);
        factory.put("SoapServiceDataItem", SoapDataItemRtMetadataBuilder::create);
        factory.put("WsdlSimpleContentExtension", WsdlSimpleContentExtensionBuilder::create);
        factory.put("WsdlFault", FaultRtMetadataBuilder::create);
        factory.put("WsdlFault.Field", FaultRtMetadataBuilder.FaultFieldRtMetadataBuilder::create);
        factory.put("Wsdl", WsdlRtMetadataBuilder::create);
        factory.put("WsdlStructure", WsdlStructureRtMetadataBuilder::create);
        factory.put("WsdlStructure.Field", WsdlStructureRtMetadataBuilder.WsdlStructureFieldRtMetadataBuilder
            ::create);

        return factory;
    }
}
