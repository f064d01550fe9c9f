/*
 * Adapts the response object to the script-facing response interface by forwarding each call. The
 * three setBody overloads turn text, byte strings and binary-data references into the response's
 * byte-array or binary-data bodies, so all of them share its one-body lock. After any of them, or
 * after the body stream is opened, another body call or a status change throws. Only the chunked,
 * size-free stream is offered here.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.internal.metaobjects;

import com.e1c.g5.rt.http.HttpHeaders;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.httpservice.xbsl.compiletime.IHttpServiceResponseBslInterface;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;

import java.io.UnsupportedEncodingException;

/**
 * Реализация BSL-методов для объекта класс ответа HTTP-сервиса.
 */
public class HttpServiceResponseBslImpl
    implements IHttpServiceResponseBslInterface<
        com.e1c.g5rt.appengine.httpservice.xbsl.internal.HttpServiceResponse,
        HttpHeaders,
        G5BinaryObjectRef>
{

    @Override
    public int getStatusCode(com.e1c.g5rt.appengine.httpservice.xbsl.internal.HttpServiceResponse receiver)
    {
        return receiver.statusCode();
    }

    @Override
    public String getReasonPhrase(com.e1c.g5rt.appengine.httpservice.xbsl.internal.HttpServiceResponse receiver)
    {
        return receiver.reason();
    }

    @Override
    public HttpHeaders getHeaders(com.e1c.g5rt.appengine.httpservice.xbsl.internal.HttpServiceResponse receiver)
    {
        return receiver.headers();
    }

    @Override
    public void setStatusCode(com.e1c.g5rt.appengine.httpservice.xbsl.internal.HttpServiceResponse receiver,
        int statusCode)
    {
        receiver.setStatusCode(statusCode);
    }

    @Override
    public void setBody(com.e1c.g5rt.appengine.httpservice.xbsl.internal.HttpServiceResponse receiver, String body,
        String encoding)
    {
        byte[] bodyBytes;
        try
        {
            // The text is encoded with the named charset, e.g. "UTF-8"; an unknown charset name
            // becomes an IllegalArgumentG5Exception with no message.
            bodyBytes = body.getBytes(encoding);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new IllegalArgumentG5Exception();
        }
        receiver.setBody(bodyBytes);
    }

    @Override
    public void setBody(com.e1c.g5rt.appengine.httpservice.xbsl.internal.HttpServiceResponse receiver,
        ByteString body)
    {
        // The byte string's raw bytes go straight to the byte-array body, which sets
        // Content-Length from their count.
        receiver.setBody(body.asUnsafeByteArray());
    }

    @Override
    public void setBody(com.e1c.g5rt.appengine.httpservice.xbsl.internal.HttpServiceResponse receiver,
        G5BinaryObjectRef body)
    {
        receiver.setBody(body);
    }

    @Override
    public Object openBodyWritableStream(
        com.e1c.g5rt.appengine.httpservice.xbsl.internal.HttpServiceResponse receiver)
    {
        // The stream is returned as Object to match the interface; any call after the first throws
        // because the body is already locked.
        return receiver.openBodyWritableStream();
    }

}
