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

    Object setServer(T thisRef, String p1);

    Object setPort(T thisRef, int p1);

    Object setAuthentication(T thisRef, Object p1);

    Object setUseSsl(T thisRef, Boolean p1);

    Object setAllowStartTls(T thisRef, Boolean p1);

    Object setConnectionTimeout(T thisRef, Duration p1);

    Object setDataTransferTimeout(T thisRef, Duration p1);
}
