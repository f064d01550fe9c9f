/*
 * Lets script code build the reply to an HTTP service call on top of the server response. Status
 * code and content type may change only until a body is set or a body stream is opened. Each body
 * method locks the response through cannotSetBody, and after that every setter and body method
 * throws. Fixed-size bodies set Content-Length before writing, while the size-free stream switches
 * to chunked transfer encoding, so a caller picks exactly one way to deliver the body.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.internal;

import com.e1c.g5.rt.http.ContentType;
import com.e1c.g5.rt.http.HttpHeaders;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObject;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.binary.IG5ObjectStore;
import com.e1c.g5rt.appengine.core.http.espi.IServerHttpResponse;
import com.e1c.g5rt.appengine.httpservice.common.types.HttpServiceResponseG5Type;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5WritableStream;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.types.vals.exceptions.IllegalStateG5Exception;
import com.e1c.g5rt.utils.common.G5Preconditions;

/**
 * Ответ http-сервиса.
 */
public final class HttpServiceResponse
    implements IG5TypeHolder
{

    private final IServerHttpResponse response;

    private final G5WritableStream body;

    private final IG5ObjectStore objectStore;

    /**
     * Becomes true on the first body write or stream open and is never reset, so a response holds
     * at most one body.
     */
    private boolean cannotSetBody = false;

    HttpServiceResponse(IServerHttpResponse response, IG5ObjectStore objectStore)
    {
        G5Preconditions.checkArgumentNotNull(response, "Response should not be null.");

        this.response = response;
        this.objectStore = objectStore;
        // The writable stream is created once here; both open methods and body() hand out this
        // same object.
        this.body = G5WritableStream.wrap(response.content());
    }

    public HttpHeaders headers()
    {
        return this.response.headers();
    }

    public int statusCode()
    {
        return this.response.statusCode();
    }

    public String reason()
    {
        return this.response.reasonPhrase();
    }

    public G5WritableStream body()
    {
        return this.body;
    }

    public boolean isCommitted()
    {
        return this.response.isCommitted();
    }

    public HttpServiceResponse setStatusCode(int statusCode)
    {
        this.checkBodyNotLocked();

        this.response.setStatusCode(statusCode);
        return this;
    }

    public HttpServiceResponse setContentType(ContentType contentType)
    {
        this.checkBodyNotLocked();

        this.response.setContentType(contentType);
        return this;
    }

    /**
     * Открывает поток записи в тело ответа. Важно: ответ должен быть записан полностью, по размеру contentLength.
     *
     * @param contentLength длина тела.
     * @return поток записи в тело ответа.
     */
    public G5WritableStream openBodyWritableStream(long contentLength)
    {
        this.checkAndLockBody();

        // The header is set before any byte is written, and the caller must then write exactly
        // contentLength bytes: opening with 10 and writing 8 leaves the declared length unmet.
        response.headers().set("Content-Length", Long.valueOf(contentLength));
        return this.body;
    }

    /**
     * Открывает поток записи в тело ответа, для работы без указания его размера. Используется chunked-кодировка.
     *
     * @return поток записи в тело ответа.
     */
    public G5WritableStream openBodyWritableStream()
    {
        this.checkAndLockBody();

        // No length is declared, so the body can keep growing while the caller writes.
        response.headers().set("Transfer-Encoding", "chunked");
        return this.body;
    }

    /**
     * Записывает в тело ответа заданный массив байт.
     *
     * @param bodyBytes массив данных.
     */
    public void setBody(byte[] bodyBytes)
    {
        this.checkAndLockBody();

        // Content-Length is the array length, e.g. 5 for a 5-byte array; the bytes go out in one
        // write call and are then flushed.
        response.headers().set("Content-Length", Integer.valueOf(bodyBytes.length));
        this.body.write(bodyBytes, 0, bodyBytes.length);
        this.body.flush();
    }

    /**
     * Записывает в тело ответа содержимое двоичных данных.
     *
     * @param bdref ссылка на двоичные данные.
     */
    public void setBody(G5BinaryObjectRef bdref)
    {
        this.checkAndLockBody();

        // The binary object is loaded from the object store with the reference's own public flag,
        // and its contentLength supplies the header before copying starts.
        G5BinaryObject binaryData = bdref.load(objectStore, bdref.isPublic());
        response.headers().set("Content-Length", Long.valueOf(binaryData.contentLength()));
        var readStream = binaryData.openReadStream();
        try
        {
            this.body.copyFrom(readStream);
            this.body.flush();
        }
        finally
        {
            // Runs even when the copy throws, so the read stream is closed on both the normal and
            // the failing path.
            closeQuietly(readStream);
        }
    }

    private static void closeQuietly(AutoCloseable closeable)
    {
        try
        {
            closeable.close();
        }
        catch (Exception e)
        {
            // Closing a read stream after the copy: nothing more to do here.
        }
    }

    private void checkAndLockBody()
    {
        // The check comes before the flag is set, so a second body call throws at this point.
        this.checkBodyNotLocked();
        this.cannotSetBody = true;
    }

    private void checkBodyNotLocked()
    {
        if (cannotSetBody)
        {
            throw new IllegalStateG5Exception(
                IMessageList.Messages.response_body_already_set_or_response_stream_already_open());
        }
    }

    @Override
    public IG5Type getG5Type()
    {
        return HttpServiceResponseG5Type.INSTANCE;
    }

}
