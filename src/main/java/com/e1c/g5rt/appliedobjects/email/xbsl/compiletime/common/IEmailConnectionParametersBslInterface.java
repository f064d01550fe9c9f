/*
 * Declares the getters and setters behind the seven connection parameter properties, with T as the
 * implementing class passed as thisRef. Setters take Java types (String, int, Boolean, Duration),
 * while getters return Object, except getPort, which returns a primitive long.
 */
package com.e1c.g5rt.appliedobjects.email.xbsl.compiletime.common;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.mogen.utils.validators.NonNegativeValuesValidator;
import java.util.List;
import org.threeten.bp.Duration;

/**
 * Implementation of the members that {@link EmailConnectionParametersRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IEmailConnectionParametersBslInterface<T> {

    Object getServer(T thisRef);

    long getPort(T thisRef);

    Object getAuthentication(T thisRef);

    Object getUseSsl(T thisRef);

    Object getAllowStartTls(T thisRef);

    Object getConnectionTimeout(T thisRef);

    Object getDataTransferTimeout(T thisRef);

    Object setServer(T thisRef, String value);

    /**
     * The port is set as an int but read back as a long by getPort.
     */
    Object setPort(T thisRef, int value);

    Object setAuthentication(T thisRef, Object value);

    Object setUseSsl(T thisRef, Boolean value);

    Object setAllowStartTls(T thisRef, Boolean value);

    Object setConnectionTimeout(T thisRef, Duration value);

    Object setDataTransferTimeout(T thisRef, Duration value);
}
