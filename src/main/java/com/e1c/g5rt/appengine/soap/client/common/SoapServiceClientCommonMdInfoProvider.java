/*
 * Lists the two runtime metadata interfaces of the SOAP service client, for type generation info
 * and for client metadata, as an immutable set built anew on each call.
 */
package com.e1c.g5rt.appengine.soap.client.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.soap.client.common.rtmetadata.ISoapServiceClientRtMetadata;
import com.e1c.g5rt.appengine.soap.client.common.rtmetadata.ITypeGenInfoForSoapServiceClient;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Provides runtime metadata interfaces of the SOAP service client.
 *
 * @see SoapServiceClientCommonMdModule
 */
public final class SoapServiceClientCommonMdInfoProvider implements IRtMetadataInfoProvider {

  @Override
  public Set<Class<?>> metadatas() {
    // Guava's ImmutableSet keeps the order in which entries were added.
    ImmutableSet.Builder<Class<?>> mds = ImmutableSet.builder();
    mds.add(ITypeGenInfoForSoapServiceClient.class);
    mds.add(ISoapServiceClientRtMetadata.class);
    return mds.build();
  }

}
