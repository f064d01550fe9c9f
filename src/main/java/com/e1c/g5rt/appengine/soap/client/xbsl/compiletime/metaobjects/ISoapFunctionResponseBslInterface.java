/*
 * Reads a function response's result; the runtime meta object delegates property 0 here.
 */
package com.e1c.g5rt.appengine.soap.client.xbsl.compiletime.metaobjects;

public interface ISoapFunctionResponseBslInterface<TSoapFunctionResponse, TResult> {
    public TResult getResult(TSoapFunctionResponse _this);
}
