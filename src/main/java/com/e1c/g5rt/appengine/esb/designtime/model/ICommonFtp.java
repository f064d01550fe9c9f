/*
 * Declares the FTP connection settings that the FTP source and destination share. Every setting is
 * a DataBinding of a typed value rather than the raw value. Most settings come with unset and
 * isSet, so a setting left at its default can be told from one set explicitly; host, username and
 * password have no such pair.
 */
package com.e1c.g5rt.appengine.esb.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import java.math.BigDecimal;
import org.threeten.bp.Duration;

/**
 * FTP connection settings shared by the FTP source and the FTP destination.
 */
public interface ICommonFtp extends IBmObject
{
    DataBinding<String> getHost();

    void setHost(DataBinding<String> value);

    /**
     * Port and the reconnect attempt count are bound as BigDecimal, not int.
     */
    DataBinding<BigDecimal> getPort();

    void setPort(DataBinding<BigDecimal> value);

    /**
     * Returns the port to the unset state; after a setPort call, isSetPort reports true.
     */
    void unsetPort();

    boolean isSetPort();

    DataBinding<Boolean> getPassiveMode();

    void setPassiveMode(DataBinding<Boolean> value);

    void unsetPassiveMode();

    boolean isSetPassiveMode();

    /**
     * Timeouts and the reconnect delay use the threeten backport Duration, not java.time.Duration.
     */
    DataBinding<Duration> getConnectTimeout();

    void setConnectTimeout(DataBinding<Duration> value);

    void unsetConnectTimeout();

    boolean isSetConnectTimeout();

    DataBinding<BigDecimal> getMaximumReconnectAttempts();

    void setMaximumReconnectAttempts(DataBinding<BigDecimal> value);

    void unsetMaximumReconnectAttempts();

    boolean isSetMaximumReconnectAttempts();

    DataBinding<Duration> getReconnectDelay();

    void setReconnectDelay(DataBinding<Duration> value);

    void unsetReconnectDelay();

    boolean isSetReconnectDelay();

    DataBinding<Duration> getTimeout();

    void setTimeout(DataBinding<Duration> value);

    void unsetTimeout();

    boolean isSetTimeout();

    DataBinding<String> getUsername();

    void setUsername(DataBinding<String> value);

    DataBinding<String> getPassword();

    void setPassword(DataBinding<String> value);

    DataBinding<Boolean> getChangeDirectoryStepwise();

    void setChangeDirectoryStepwise(DataBinding<Boolean> value);

    void unsetChangeDirectoryStepwise();

    boolean isSetChangeDirectoryStepwise();

    DataBinding<String> getFileNameEncoding();

    void setFileNameEncoding(DataBinding<String> value);

    void unsetFileNameEncoding();

    boolean isSetFileNameEncoding();
}
