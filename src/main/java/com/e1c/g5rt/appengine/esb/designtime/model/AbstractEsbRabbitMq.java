/*
 * Declares RabbitMQ connection settings for a schema node: host, port, username, password,
 * recovery interval and virtual host, each as a data binding. All but the host have unset and
 * isSet methods, so an omitted value can be told from an explicit one.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import java.math.BigDecimal;
import org.threeten.bp.Duration;

/**
 * Settings shared by the RabbitMQ source and the RabbitMQ destination.
 */
public interface AbstractEsbRabbitMq extends EsbSchemaNode
{
    DataBinding<String> getHost();

    void setHost(DataBinding<String> value);

    DataBinding<BigDecimal> getPort();

    void setPort(DataBinding<BigDecimal> value);

    void unsetPort();

    boolean isSetPort();

    DataBinding<String> getUsername();

    void setUsername(DataBinding<String> value);

    void unsetUsername();

    boolean isSetUsername();

    DataBinding<String> getPassword();

    void setPassword(DataBinding<String> value);

    void unsetPassword();

    boolean isSetPassword();

    /**
     * The interval binding holds a ThreeTen backport Duration.
     */
    DataBinding<Duration> getRecoveryInterval();

    void setRecoveryInterval(DataBinding<Duration> value);

    void unsetRecoveryInterval();

    boolean isSetRecoveryInterval();

    DataBinding<String> getVirtualHost();

    void setVirtualHost(DataBinding<String> value);

    void unsetVirtualHost();

    boolean isSetVirtualHost();
}
