/*
 * Contract behind BinaryObjectRtMetaObject: every member takes the binary data object as thisRef,
 * and the type parameters let the implementation pick its own reference, stream and properties
 * types. The getters feed the numbered property reads, and write, openReadableStream and getBytes
 * feed the numbered method calls.
 */
package com.e1c.g5rt.appengine.binary.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.common.ByteSize;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import org.threeten.bp.Instant;

public interface IBinaryObjectBslInterface<TBinData, TRef, TOutStream, TInStream, TProps> {

    TRef getReference(TBinData thisRef);

    ByteSize getSize(TBinData thisRef);

    String getContentType(TBinData thisRef);

    boolean getUploadedFromClient(TBinData thisRef);

    Instant getUploadInstant(TBinData thisRef);

    TProps getProperties(TBinData thisRef);

    Instant getExpirationInstant(TBinData thisRef);

    ByteString getHash(TBinData thisRef);

    void write(TBinData thisRef, TOutStream stream);

    TInStream openReadableStream(TBinData thisRef, Object position, Object size, IBslProcess bslProcess);

    ByteString getBytes(TBinData thisRef, Object position, Object size, IBslProcess bslProcess);
}
