/*
 * Pairs a Scheme with a HostAndPort to form the scheme, host and port prefix of an HTTP URL.
 * Instances come only from fromParts or create, which check for nulls and always leave a port set,
 * or from replaceScheme. toString and toEncodedString render the prefix and leave out the port
 * when it is the scheme's default. equals and hashCode compare the scheme and the host-and-port
 * together.
 */
package com.e1c.g5.rt.http;

import com.e1c.g5.rt.http.internal.Converter;
import com.e1c.g5.rt.http.internal.HttpCommonsPreconditions;

import java8.util.Objects;

public final class HttpEndpointBinding {

    private final Scheme scheme;
    private final HostAndPort hostAndPort;

    public static HttpEndpointBinding fromParts(Scheme scheme, String host, int port) {

        HttpCommonsPreconditions.checkArgument(scheme != null, "Scheme should not be null");
        HttpCommonsPreconditions.checkArgument(host != null, "host should not be null");
        // The port must lie in 1..65535, so zero and negative values are rejected here.
        HttpCommonsPreconditions.checkArgument(port > 0 && port <= 0xFFFF, "Port is invalid");

        return new HttpEndpointBinding(scheme, HostAndPort.fromParts(host, port).requireBracketsForIPv6());
    }

	public static HttpEndpointBinding create(Scheme scheme, HostAndPort hostAndPort) {

        HttpCommonsPreconditions.checkArgument(scheme != null, "Scheme should not be null");
        HttpCommonsPreconditions.checkArgument(hostAndPort != null, "HostAndPort should not be null");

        if(!hostAndPort.hasPort()) {

            // A missing port gets the scheme's default: 443 for HTTPS and 80 for any other scheme,
            // so an HTTP binding with no port ends up on port 80.
            int port = (scheme == Scheme.HTTPS) ? 443 : 80;
            hostAndPort = HostAndPort.fromParts(getHost(hostAndPort), port);
        }
        return new HttpEndpointBinding(scheme, hostAndPort);
    }

    private HttpEndpointBinding(Scheme scheme, HostAndPort hostAndPort) {

        this.scheme = scheme;
        this.hostAndPort = hostAndPort;
    }

    public Scheme scheme() {
        return scheme;
    }

    public String host() {
        return getHost(hostAndPort);
    }

    public int port() {
        return hostAndPort.getPort();
    }

    public HostAndPort hostAndPort() {
        return hostAndPort;
    }

    @Override
    public String toString() {

        StringBuilder sb = null;
        sb = new StringBuilder();
        sb.append(scheme).append("://").append(getHost(hostAndPort));
        // The port is printed only when it is not the default: HTTP on 8080 gives host:8080, while
        // HTTP on 80 gives just the host.
        if(!isDefaultPort(scheme, hostAndPort.getPort())) {
           sb.append(':').append(String.valueOf(hostAndPort.getPort()));
        }
        return sb.toString();
    }

    public String toEncodedString() {

        StringBuilder sb = null;
        sb = new StringBuilder();
        // Same layout as toString, except that the host goes through Converter.idnEncode first.
        sb.append(scheme).append("://").append(Converter.idnEncode(getHost(hostAndPort)));
        if(!isDefaultPort(scheme, hostAndPort.getPort())) {
           sb.append(':').append(String.valueOf(hostAndPort.getPort()));
        }
        return sb.toString();
    }

    public HttpEndpointBinding replaceScheme(Scheme newScheme) {
        // The port is kept as it is, so switching HTTP on 80 to HTTPS leaves port 80, which
        // toString then prints explicitly.
        return new HttpEndpointBinding(newScheme, hostAndPort);
    }

    private static String getHost(HostAndPort hostAndPort) {
       return hostAndPort.getHost();
    }

    private static boolean isDefaultPort(Scheme scheme, int port) {
         if(scheme == Scheme.HTTP && port == 80) {
             return true;
         }
         if(scheme == Scheme.HTTPS && port == 443) {
             return true;
         }
         return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HttpEndpointBinding that = (HttpEndpointBinding) o;

        return scheme == that.scheme && (hostAndPort.equals(that.hostAndPort));
    }

    @Override
    public int hashCode() {
        return Objects.hash(scheme, hostAndPort);
    }
}
