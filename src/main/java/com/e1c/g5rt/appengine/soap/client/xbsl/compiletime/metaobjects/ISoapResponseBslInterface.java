/*
 * Reads response headers; the runtime meta object turns a null return into Undefined.
 */
package com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.metaobjects;

public interface ISoapResponseBslInterface<TSoapResult, TObjectOrUndef> {
    public TObjectOrUndef getHeaders(TSoapResult _this);
}
