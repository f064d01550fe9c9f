/*
 * Maps SOAP service client metadata kind names to suppliers of their runtime metadata builders.
 * One entry covers type generation info and one covers the client itself. Each call returns a new
 * map.
 */
package com.e1c.g5rt.appengine.soap.client.common;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.soap.client.common.rtmetadata.SoapServiceClientRtMetadataBuilder;
import com.e1c.g5rt.appengine.soap.client.common.rtmetadata.TypeGenInfoForSoapServiceClientBuilder;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;

import java.util.Map;

import java8.util.function.Supplier;

/**
 * Provides runtime metadata builder factories of the SOAP service client.
 */
public final class SoapServiceClientCommonMdFactoryProvider
    implements IRtMetadataBuilderFactoryProvider {

  @Override
  public Map<String, Supplier<IRtMetadataBuilder>> factories() {
    // A new map is built on every call, so callers may change it without affecting later calls.
    Map<String, Supplier<IRtMetadataBuilder>> factory = new CompactLinkedHashMap<>();
    // The method references delay building until a consumer calls the supplier for a given kind
    // name.
    factory.put("ITypeGenInfoForSoapServiceClient", //$NON-NLS-1$
        TypeGenInfoForSoapServiceClientBuilder::create);
    factory.put("SoapServiceClient", //$NON-NLS-1$
        SoapServiceClientRtMetadataBuilder::create);
    return factory;
  }

}
