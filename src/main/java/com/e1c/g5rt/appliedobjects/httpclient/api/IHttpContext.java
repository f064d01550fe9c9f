/*
 * Context passed to IHttpRequest.execute that carries optional server authentication, readable and
 * replaceable through its two methods.
 */
package com.e1c.g5rt.appliedobjects.httpclient.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.httpclient.common.types.HttpContextG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

public interface IHttpContext extends IG5TypeHolder {
    /**
     * Null is accepted here, meaning no authentication.
     */
    IHttpContext setAutentication(@Nullable HttpAuthentication authentication);

    @Nullable HttpAuthentication getAuthentication();

    @Override
    default IG5Type getG5Type() {
        return HttpContextG5Type.INSTANCE;
    }
}
