/*
 * Result whose body is an InputStream together with its content type; the stream is held as passed
 * and is not read here.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc.result;

import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.G5Strings;
import com.google.common.base.Preconditions;

import java.io.InputStream;

public final class StaticContentResult extends ActionResult {

    private final InputStream content;

    public StaticContentResult(String contentType, InputStream content) {
        Preconditions.checkArgument(!G5Strings.isNullOrEmpty(contentType), "ContentType should not be null or empty.");
        G5Preconditions.checkArgumentNotNull(content, "ContentType should not be null.");

        this.content = content;

        // Runs after both checks, and setContentType validates the type again before it writes the
        // Content-Type header.
        setContentType(contentType);
    }

    public InputStream getContent(){
        return content;
    }
}
