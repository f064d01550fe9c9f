/*
 * Common name access for builders whose name may still be unset.
 */
package com.e1c.g5rt.appengine.soap.client.designtime.internal.wsdl;

import com.e1c.annotations.Nullable;

public interface INamedBuilder {

    @Nullable
    String getName();

    void setName(String name);
}
