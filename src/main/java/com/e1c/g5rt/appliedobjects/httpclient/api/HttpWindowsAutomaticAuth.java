/*
 * Credential-free authentication method exposed only as the single shared INSTANCE. Its G5 type is
 * HttpWindowsAutoAuthType.
 */
package com.e1c.g5rt.appliedobjects.httpclient.api;

import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpWindowsAutoAuthType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

public final class HttpWindowsAutomaticAuth implements IHttpAuthMethod, IG5TypeHolder {

    public static final IHttpAuthMethod INSTANCE = new HttpWindowsAutomaticAuth();

    /**
     * The private constructor keeps INSTANCE as the only object of this class.
     */
    private HttpWindowsAutomaticAuth() {
    }

    @Override
    public IG5Type getG5Type() {
        return HttpWindowsAutoAuthType.INSTANCE;
    }
}
