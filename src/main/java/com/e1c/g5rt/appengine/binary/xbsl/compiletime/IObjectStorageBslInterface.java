/*
 * Contract for an object store, which is obtained through getInstance with the current process.
 * Data can be uploaded from a stream, a string, a Base64 string or a ByteString. Each source has
 * two overloads that differ by one extra String argument placed before the properties, and every
 * upload takes properties and a Duration and returns the stored binary data. The other members
 * call setProperties, setExpirationInstant and setUnused on stored data, and read or set the
 * upload size limit and the anonymous upload permission.
 */
package com.e1c.g5rt.appengine.binary.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.math.BigDecimal;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public interface IObjectStorageBslInterface<TObjectStore, TBinData, TRef, TInStream, TProps> {

    TObjectStore getInstance(IBslProcess bslProcess);

    TBinData upload(TObjectStore thisRef, TInStream param1, Object param2,
            String param3, TProps param4, Duration param5);

    TBinData upload(TObjectStore thisRef, TInStream param1, Object param2, TProps param3, Duration param4);

    TBinData uploadFromString(TObjectStore thisRef, String param1,
            String param2, TProps param3, Duration param4);

    TBinData uploadFromString(TObjectStore thisRef, String param1, TProps param2, Duration param3);


    TBinData uploadFromBase64String(TObjectStore thisRef,
            String param1, String param2, TProps param3, Duration param4);

    TBinData uploadFromBase64String(TObjectStore thisRef, String param1, TProps param2, Duration param3);

    TBinData uploadFromBytes(TObjectStore thisRef, ByteString params1,
            String param2, TProps param3, Duration param4);

    TBinData uploadFromBytes(TObjectStore thisRef, ByteString param1, TProps param2, Duration param3);

    void setProperties(TObjectStore thisRef, TRef param1, TProps param2);

    /**
     * Returns boolean, unlike the other setters in this interface, which return nothing.
     */
    boolean setExpirationInstant(TObjectStore thisRef, TRef param1, Instant param2);

    void setUnused(TObjectStore thisRef, Object param1);

    BigDecimal getMaxDataUploadSize(TObjectStore thisRef);

    void setMaxDataUploadSize(TObjectStore thisRef, Object param1);

    boolean getAnonymousUserUploadPermission(TObjectStore thisRef);

    void setAnonymousUserUploadPermission(TObjectStore thisRef, boolean param1);
}
