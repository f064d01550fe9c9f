/*
 * Base for the results a controller action returns. It carries an HTTP status code that starts at
 * 200, a list of cookies and a header set. Each mutator returns the same object, so calls can be
 * chained. Subclasses add the payload and may preset headers or the status in their constructors.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc.result;

import com.e1c.g5.rt.http.Cookie;
import com.e1c.g5.rt.http.HttpHeaders;
import com.e1c.g5.rt.http.IHttpHeaders;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.G5Strings;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public abstract class ActionResult {

    private final List<Cookie> cookies = new ArrayList<>();
    private final HttpHeaders headers = new HttpHeaders(false);

    private int statusCode = 200;

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Returns the backing list itself, so cookies added later also show through an Iterable
     * obtained earlier.
     */
    public Iterable<Cookie> getCookies() {
        return cookies;
    }

    public IHttpHeaders getHeaders() {
        return headers;
    }

    public ActionResult setStatusCode(int statusCode) {
        this.statusCode = statusCode;

        return this;
    }

    /**
     * Uses set rather than add, so a second call replaces the earlier Content-Type instead of
     * adding another value.
     */
    public ActionResult setContentType(String contentType) {

        G5Preconditions.checkIsNotNullOrEmpty(contentType);

        headers.set("Content-Type", contentType);

        return this;
    }

    public ActionResult addCookie(Cookie cookie) {
        Preconditions.checkArgument(cookie != null, "Cookie should not be null.");

        cookies.add(cookie);

        return this;
    }

    /**
     * Goes through headers.add, whereas setContentType goes through set; only a non-empty name and
     * a non-null value get this far.
     */
    public ActionResult addHeader(String name, Object value) {
        Preconditions.checkArgument(!G5Strings.isNullOrEmpty(name), "Name should not be null or empty.");
        Preconditions.checkArgument(value != null, "Value should not be null.");

        headers.add(name, value);

        return this;
    }
}
