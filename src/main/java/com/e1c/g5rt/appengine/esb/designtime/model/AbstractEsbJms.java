/*
 * Declares JMS connection settings for a schema node: channel type, channel name, host, port,
 * credentials and recovery interval. Most are data bindings over strings, numbers or durations,
 * while the channel type is a plain enum value. Only the channel type and recovery interval have
 * unset and isSet methods, so only those two can be told apart when left unset.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import java.math.BigDecimal;
import org.threeten.bp.Duration;

/**
 * Settings shared by the JMS source and the JMS destination.
 */
public interface AbstractEsbJms extends EsbSchemaNode
{
    ChannelType getChannelType();

    void setChannelType(ChannelType value);

    void unsetChannelType();

    boolean isSetChannelType();

    DataBinding<String> getChannelName();

    void setChannelName(DataBinding<String> value);

    DataBinding<String> getHost();

    void setHost(DataBinding<String> value);

    DataBinding<BigDecimal> getPort();

    void setPort(DataBinding<BigDecimal> value);

    DataBinding<String> getUsername();

    void setUsername(DataBinding<String> value);

    DataBinding<String> getPassword();

    void setPassword(DataBinding<String> value);

    DataBinding<Duration> getRecoveryInterval();

    void setRecoveryInterval(DataBinding<Duration> value);

    void unsetRecoveryInterval();

    boolean isSetRecoveryInterval();
}
