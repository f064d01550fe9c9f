/*
 * Result that redirects to an in-application path, parsed into a ResourcePath, with the status
 * preset to 303 in the constructor.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc.result;

import com.e1c.g5.rt.http.ResourcePath;

public final class RedirectToRouteResult extends ActionResult {

    private final ResourcePath path;

    public RedirectToRouteResult(String path) {

        this.path = ResourcePath.parse(path);

        // 303 See Other
        setStatusCode(303);
    }

    public ResourcePath getPath() {
        return path;
    }
}
