/*
 * Declares what a runtime transformer implementation must provide: building one from a stylesheet
 * with an optional string map and message handler, reading that map, and transforming a source
 * into either a writable stream or a returned node array.
 */
package com.e1c.g5rt.appliedobjects.xml.xbsl.compiletime.transform;

import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IXmlTransformerBslInterface<TXmlTransformer, TXmlNodeArray, TSource, TWritableStream, TMessageHandler> {
    TXmlTransformer constructor(Object stylesheet, IG5ReadableMap<String, String> parameters, TMessageHandler xsltMessageHandler, IBslProcess proc);
    IG5ReadableMap<String, String> getParameters(TXmlTransformer receiver);
    void transform(TXmlTransformer receiver, TSource source, TWritableStream result);
    TXmlNodeArray transform(TXmlTransformer receiver, TSource source);
}
