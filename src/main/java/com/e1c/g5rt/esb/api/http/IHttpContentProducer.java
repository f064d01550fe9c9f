/*
 * Declares a source that writes an HTTP request's content to a given stream and may throw
 * IOException.
 */
package com.e1c.g5rt.esb.api.http;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the body of an HTTP request.
 */
public interface IHttpContentProducer {

    void writeTo(OutputStream out) throws IOException;
}
