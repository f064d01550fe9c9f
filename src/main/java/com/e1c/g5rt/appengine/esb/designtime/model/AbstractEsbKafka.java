/*
 * Declares Kafka connection settings for a schema node: host, port, security protocol, SASL
 * mechanism, credentials, trusted certificate store path and password, client id, topic and
 * request timeout. Every value is a data binding except the security protocol and SASL mechanism,
 * which are plain enum values. Every setting but the host has unset and isSet methods, so callers
 * can tell a setting that was never given from one set explicitly.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import java.math.BigDecimal;
import org.threeten.bp.Duration;

/**
 * Settings shared by the Kafka source and the Kafka destination.
 */
public interface AbstractEsbKafka extends EsbSchemaNode
{
    DataBinding<String> getHost();

    void setHost(DataBinding<String> value);

    DataBinding<BigDecimal> getPort();

    void setPort(DataBinding<BigDecimal> value);

    void unsetPort();

    boolean isSetPort();

    /**
     * Set directly as an enum constant, with no DataBinding wrapper, unlike the connection values
     * around it.
     */
    SecurityProtocol getSecurityProtocol();

    void setSecurityProtocol(SecurityProtocol value);

    void unsetSecurityProtocol();

    boolean isSetSecurityProtocol();

    SaslMechanism getSaslMechanism();

    void setSaslMechanism(SaslMechanism value);

    void unsetSaslMechanism();

    boolean isSetSaslMechanism();

    DataBinding<String> getUsername();

    void setUsername(DataBinding<String> value);

    void unsetUsername();

    boolean isSetUsername();

    DataBinding<String> getPassword();

    void setPassword(DataBinding<String> value);

    void unsetPassword();

    boolean isSetPassword();

    DataBinding<String> getTrustedCertificateStorePath();

    void setTrustedCertificateStorePath(DataBinding<String> value);

    void unsetTrustedCertificateStorePath();

    boolean isSetTrustedCertificateStorePath();

    DataBinding<String> getTrustedCertificateStorePassword();

    void setTrustedCertificateStorePassword(DataBinding<String> value);

    void unsetTrustedCertificateStorePassword();

    boolean isSetTrustedCertificateStorePassword();

    DataBinding<String> getClientId();

    void setClientId(DataBinding<String> value);

    void unsetClientId();

    boolean isSetClientId();

    DataBinding<String> getTopic();

    void setTopic(DataBinding<String> value);

    void unsetTopic();

    boolean isSetTopic();

    /**
     * The timeout binding holds a ThreeTen backport Duration, not java.time.Duration.
     */
    DataBinding<Duration> getRequestTimeout();

    void setRequestTimeout(DataBinding<Duration> value);

    void unsetRequestTimeout();

    boolean isSetRequestTimeout();
}
