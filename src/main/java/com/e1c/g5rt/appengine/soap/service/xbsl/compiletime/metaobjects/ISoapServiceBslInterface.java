package com.e1c.g5rt.appengine.soap.service.xbsl.compiletime.metaobjects;

/**
 * Implementation of SOAP service methods available from the built-in language.
 */
public interface ISoapServiceBslInterface<TServ> {

    /**
     * Invoked with the receiver of a RecomputeAccessPermissions call from the built-in language.
     */
    void recomputeAccessPermissions(TServ service);

}
