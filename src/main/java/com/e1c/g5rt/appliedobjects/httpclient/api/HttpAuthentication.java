/*
 * Holds the user name, domain, password and authentication scheme for an HTTP server or proxy. All
 * four are validated once, in the constructor, and are then read back through getters. As a G5
 * value it reports HttpAuthenticationG5Type.
 */
package com.e1c.g5rt.appliedobjects.httpclient.api;

import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpAuthenticationG5Type;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpAuthenticationSchemaG5Enum;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.G5Preconditions;

public final class HttpAuthentication implements IG5TypeHolder, IHttpAuthMethod {
    private final String userName;
    private final String userDomain;
    private final char[] userPassword;
    private final HttpAuthenticationSchemaG5Enum authSchema;

    public HttpAuthentication(String user, String password, String domain,
                              HttpAuthenticationSchemaG5Enum authSchema) {
        // The password is validated before any field is assigned, so a bad password is reported
        // ahead of any problem with user, domain or scheme.
        G5Preconditions.checkIsNotNullOrEmpty(password);

        this.userName = G5Preconditions.checkArgumentNotNull(user);
        // The password is kept as a char array, and getPassword returns this same array rather
        // than a new one.
        this.userPassword = password.toCharArray();
        // The domain must be non-null, but an empty string passes this check.
        this.userDomain = G5Preconditions.checkArgumentNotNull(domain);
        this.authSchema = G5Preconditions.checkArgumentNotNull(authSchema);
    }

    public String getUser() {
        return userName;
    }

    public char[] getPassword() {
        return userPassword;
    }

    public String getDomain() {
        return userDomain;
    }

    public HttpAuthenticationSchemaG5Enum getSchema() {
        return authSchema;
    }

    @Override
    public IG5Type getG5Type() {
        return HttpAuthenticationG5Type.INSTANCE;
    }
}
