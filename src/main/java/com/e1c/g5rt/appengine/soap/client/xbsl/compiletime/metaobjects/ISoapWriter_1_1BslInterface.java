/*
 * Opens a header on a SOAP 1.1 writer from namespace, local name, mustUnderstand flag and an
 * optional actor string.
 */
package com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.metaobjects;

public interface ISoapWriter_1_1BslInterface<TSoapWriter, TXmlWriter, TStringOrUndef> {
    public TXmlWriter createHeader(TSoapWriter _this,
            String namespace,
            String localName,
            boolean mustUnderstand,
            TStringOrUndef actor);
}
