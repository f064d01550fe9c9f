/*
 * Contract behind the proxy type. Server, port and authentication are looked up by protocol name.
 * Two constructors take a server and an int port, and one of them also takes authentication.
 */
package com.e1c.g5rt.appliedobjects.httpclient.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;

/**
 * Implementation of the members that {@link InternetProxyRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IInternetProxyBslInterface<T> {

    /**
     * The fully qualified java.lang.String names the same type as the plain String used in the
     * constructors.
     */
    Object getServer(T thisRef, java.lang.String protocol);

    Object getPort(T thisRef, java.lang.String protocol);

    Object getAuthentication(T thisRef, java.lang.String protocol);

    Object constructorByPortAndServer(String server, int port);

    Object constructorByPortServerAndAuth(String server, int port, Object authentication);
}
