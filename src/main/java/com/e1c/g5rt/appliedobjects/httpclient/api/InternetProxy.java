/*
 * Proxy settings of server, port and optional credentials, fixed at construction. Each getter
 * takes a protocol argument but returns the same stored value for any protocol.
 */
package com.e1c.g5rt.appliedobjects.httpclient.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.InternetProxyG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.google.common.base.Preconditions;

public final class InternetProxy implements IG5TypeHolder {
    private final String server;
    private final int port;
    private final HttpAuthentication authentication;
    public InternetProxy(String server, int port, @Nullable HttpAuthentication authentication) {
        // Only a positive port passes; 0 or -1 throws IllegalArgumentException, while no upper
        // bound is checked, so 70000 is accepted.
        Preconditions.checkArgument(port > 0);

        this.server = server;
        this.port = port;
        // A null authentication means the proxy is used without credentials.
        this.authentication = authentication;
    }

    public String getServer(String protocol) {
        return this.server;
    }

    public int getPort(String protocol){
        return this.port;
    }

    @Nullable
    public HttpAuthentication getAuthentication(String protocol) {
        return this.authentication;
    }

    @Override
    public String toString() {
        // For example, server "proxy.local" with port 3128 renders as "proxy.local:3128".
        return this.server + ":" + this.port;
    }

    @Override
    public IG5Type getG5Type() {
        return InternetProxyG5Type.INSTANCE;
    }
}
