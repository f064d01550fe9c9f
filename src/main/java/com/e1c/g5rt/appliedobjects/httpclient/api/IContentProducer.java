package com.e1c.g5rt.appliedobjects.httpclient.api;

/**
 * Source of a request body that is produced while the request is sent, see
 * {@link IHttpRequest#setContent(IContentProducer)}.
 */
public interface IContentProducer {
}
