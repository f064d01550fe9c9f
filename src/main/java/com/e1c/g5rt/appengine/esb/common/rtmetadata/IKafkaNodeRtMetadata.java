/*
 * Declares the connection and security settings shared by Kafka source and destination metadata:
 * host, port, protocol, SASL mechanism, credentials, an optional trusted certificate store, client
 * id and topic, and a request timeout.
 */
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.esb.api.nodes.KafkaNode;

@RtMetadata("IKafkaNodeRtMetadata")
public interface IKafkaNodeRtMetadata extends INodeRtMetadata {
    /**
     * Most settings come back as IDataBindingRtMetadata objects. The security protocol and SASL
     * mechanism are plain KafkaNode enum values.
     */
    @RtMetadataField
    IDataBindingRtMetadata getHost();

    @RtMetadataField
    IDataBindingRtMetadata getPort();

    @RtMetadataField
    KafkaNode.SecurityProtocol getSecurityProtocol();

    @RtMetadataField
    KafkaNode.SaslMechanism getSaslMechanism();

    @RtMetadataField
    IDataBindingRtMetadata getUsername();

    @RtMetadataField
    IDataBindingRtMetadata getPassword();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getTrustedCertificateStorePath();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getTrustedCertificateStorePassword();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getClientId();

    @Nullable
    @RtMetadataField
    IDataBindingRtMetadata getTopic();

    @RtMetadataField
    IDataBindingRtMetadata getRequestTimeout();
}
