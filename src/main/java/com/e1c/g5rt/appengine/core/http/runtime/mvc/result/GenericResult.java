/*
 * Result carrying a raw byte body with its content type, or carrying no body at all.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc.result;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.common.G5Preconditions;

public final class GenericResult extends ActionResult {

    private final ByteString content;

    /**
     * Leaves content null and adds no Content-Type header, which is why getContent is marked
     * nullable.
     */
    public GenericResult() {
        content = null;
    }

    public GenericResult(String contentType, ByteString content) {

        G5Preconditions.checkIsNotNullOrEmpty(contentType);
        G5Preconditions.checkArgumentNotNull(content);

        addHeader("Content-Type", contentType);

        this.content = content;
    }

    @Nullable
    public ByteString getContent() {
        return content;
    }
}
