/*
 * The SOAP 1.2 counterpart of the 1.1 writer contract takes a role and a relay flag where the 1.1
 * version takes an actor.
 */
package com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.metaobjects;

public interface ISoapWriter_1_2BslInterface<TSoapWriter, TXmlWriter, TRole> {
    public TXmlWriter createHeader(TSoapWriter _this,
            String namespace,
            String localName,
            boolean mustUnderstand,
            TRole role,
            boolean relay);
}
