/*
 * Result that redirects to a location the caller has already encoded. The string is stored as
 * given, neither parsed nor encoded here, and this class sets no status code of its own.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc.result;

import com.e1c.g5rt.utils.common.G5Strings;
import com.google.common.base.Preconditions;

public final class RedirectResult extends ActionResult {

    private final String encodedLocation;

    public RedirectResult(String encodedLocation) {
        Preconditions.checkArgument(!G5Strings.isNullOrEmpty(encodedLocation),
                      "EncodedLocation should not be null or empty.");

        this.encodedLocation = encodedLocation;
    }

    public String getEncodedLocation() {
        return this.encodedLocation;
    }

}
