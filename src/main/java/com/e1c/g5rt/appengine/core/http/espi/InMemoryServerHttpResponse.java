/*
 * Holds a server HTTP response entirely in memory: status code, headers, trailing headers and a
 * buffered body. Both header collections are inner proxies that check the response's shared
 * committed flag before any change. The body stream sets that flag on its first write or on close,
 * so the status, headers and cookies have to be set before any body bytes are written. A redirect
 * sets status 303 and a Location header, then closes the body, which also commits the response.
 * The buffered bytes are read back through getContentBytes, or decoded as UTF-8 by toString.
 */
package com.e1c.g5rt.appengine.core.http.espi;

import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.ContentType;
import com.e1c.g5.rt.http.Cookie;
import com.e1c.g5.rt.http.HttpAbsoluteUri;
import com.e1c.g5.rt.http.HttpHeaderEntry;
import com.e1c.g5.rt.http.HttpHeaders;
import com.e1c.g5.rt.http.HttpStatus;
import com.e1c.g5.rt.http.IHttpHeaders;
import com.e1c.g5.rt.http.errors.StreamClosedException;
import com.e1c.g5.rt.http.internal.HttpCommonsPreconditions;
import com.e1c.g5rt.bytes.ByteString;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class InMemoryServerHttpResponse implements IServerHttpResponse {

  /**
   * Changes to this collection fail once the response is committed, but reads still work after
   * that.
   */
  private final HttpHeaders headers = new HttpHeadersProxy();
  private final HttpHeaders trailingHeaders = new HttpHeadersProxy();
  private final OutputProxy content = new OutputProxy();
  /**
   * Starts as 200, and reset and resetAfterFailure put it back to 200.
   */
  private int statusCode = 200;
  /**
   * Set only by the two sendRedirect methods, so it stays null until one of them runs.
   */
  private String redirectLocation;

  /**
   * Set to true by OutputProxy on any write or on close, and nothing shown here sets it back to
   * false.
   */
  private boolean committed;
  /**
   * Once set by close, writes throw StreamClosedException and OutputProxy.reset does nothing.
   */
  private boolean closed;

  @Override
  public int statusCode() {
    return statusCode;
  }

  @Override
  public String reasonPhrase() {
    // The phrase is looked up from the current code on every call, so after sendRedirect it is the
    // phrase for 303.
    return HttpStatus.getStatusMessage(statusCode);
  }

  @Override
  public HttpHeaders headers() {
    return headers;
  }

  @Override
  public void setContentType(ContentType contentType) {
    HttpCommonsPreconditions.checkArgument(contentType != null,
        "contentType must not be null.");

    headers.setContentType(contentType);
  }

  @Override
  public HttpHeaders trailingHeaders() {
    return trailingHeaders;
  }

  @Override
  public OutputStream content() {
    return content;
  }

  @Override
  public IServerHttpResponse setStatusCode(int statusCode) {
    // The status can change only until the first body write or close.
    HttpCommonsPreconditions.checkState(!committed, "Response is not committed.");

    this.statusCode = statusCode;
    return this;
  }

  @Override
  public IServerHttpResponse addCookie(Cookie cookie) {
    HttpCommonsPreconditions.checkArgument(cookie != null, "Cookie must not be null.");
    HttpCommonsPreconditions.checkState(!committed, "Response is not committed.");

    // Uses add rather than set, so each cookie becomes a separate Set-Cookie header, and two
    // cookies give two headers.
    headers.add("Set-Cookie", cookie.toString());
    return this;
  }

  @Override
  public IServerHttpResponse addCookies(Iterable<Cookie> cookies) {
    HttpCommonsPreconditions.checkArgument(cookies != null, "Cookie must not be null.");

    // Cookies are added one at a time, so if a later one fails its null or commit check, the
    // earlier ones are already in the headers.
    for (Cookie cookie : cookies) {
      addCookie(cookie);
    }

    return this;
  }

  @Override
  public void sendRedirect(HttpAbsoluteUri location) {
    HttpCommonsPreconditions.checkArgument(location != null,
        "Location must not be null.");

    // 303 See Other; the body is closed right away
    statusCode = 303;
    // The encoded string is kept so that redirectLocation() returns exactly the value written to
    // the Location header.
    redirectLocation = location.toEncodedString();
    headers.set("Location", redirectLocation);
    try {
      // Closing the body marks the response committed and closed, so no body can follow the
      // redirect.
      content.close();
    } catch (IOException e) {
      // The IOException from close is wrapped in an unchecked exception because this method
      // declares no checked exceptions.
      throw new RuntimeException(e);
    }
  }

  @Override
  public void sendRedirect(String location) {
    HttpCommonsPreconditions.checkIsNotNullOrEmpty(location,
        "Location must not be null or empty.");

    // Unlike the URI overload, the string is stored and sent exactly as given, with no encoding.
    statusCode = 303;
    redirectLocation = location;
    headers.set("Location", location);
    try {
      content.close();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public void reset() {
    // Clears headers, trailing headers and status, but leaves the body buffer alone, unlike
    // resetAfterFailure.
    HttpCommonsPreconditions.checkState(!committed, "Response is not committed.");

    headers.clear();
    trailingHeaders.clear();
    statusCode = 200;
  }

  public void resetAfterFailure() {
    HttpCommonsPreconditions.checkState(!committed, "Response is not committed.");

    headers.clear();
    trailingHeaders.clear();
    // Swaps in a fresh body buffer as well as clearing headers and status.
    content.reset();
    statusCode = 200;
  }

  @Override
  public boolean isCommitted() {
    return committed;
  }

  @Nullable
  public String redirectLocation() {
    return redirectLocation;
  }

  public String errorMessage() {
    return "";
  }

  @Override
  public String toString() {
    // Returns only the body decoded as UTF-8, with no status or headers.
    return content.toByteString().toString(StandardCharsets.UTF_8);
  }

  /** Header collection that rejects modifications once the response is committed. */
  private class HttpHeadersProxy extends HttpHeaders {

    /**
     * Every overridden method below forwards to this inner collection, and the mutating ones first
     * check the outer response's committed flag.
     */
    private final HttpHeaders headers = new HttpHeaders();

    @Override
    public HttpHeaders add(String name, Object value) {
      HttpCommonsPreconditions.checkState(!committed,
          "Response headers cannot be changed after data was committed to stream.");
      headers.add(name, value);
      return this;
    }

    @Override
    public HttpHeaders add(String name, Iterable<?> values) {
      HttpCommonsPreconditions.checkState(!committed,
          "Response headers cannot be changed after data was committed to stream.");
      headers.add(name, values);
      return this;
    }

    @Override
    public HttpHeaders add(IHttpHeaders other) {
      HttpCommonsPreconditions.checkState(!committed,
          "Response headers cannot be changed after data was committed to stream.");
      headers.add(other);
      return this;
    }

    @Override
    public HttpHeaders set(String name, Object value) {
      HttpCommonsPreconditions.checkState(!committed,
          "Response headers cannot be changed after data was committed to stream.");
      headers.set(name, value);
      return this;
    }

    @Override
    public HttpHeaders set(String name, Iterable<?> values) {
      HttpCommonsPreconditions.checkState(!committed,
          "Response headers cannot be changed after data was committed to stream.");
      headers.set(name, values);
      return this;
    }

    @Override
    public HttpHeaders set(IHttpHeaders other) {
      HttpCommonsPreconditions.checkState(!committed,
          "Response headers cannot be changed after data was committed to stream.");
      headers.set(other);
      return this;
    }

    @Override
    public HttpHeaders remove(String name) {
      HttpCommonsPreconditions.checkState(!committed,
          "Response headers cannot be changed after data was committed to stream.");
      headers.remove(name);
      return this;
    }

    @Override
    public HttpHeaders clear() {
      HttpCommonsPreconditions.checkState(!committed,
          "Response headers cannot be changed after data was committed to stream.");
      headers.clear();
      return this;
    }

    /**
     * Reads forward without any commit check.
     */
    @Nullable
    @Override
    public String get(String name) {
      return headers.get(name);
    }

    @Override
    public List<String> getAll(String name) {
      return headers.getAll(name);
    }

    @Override
    public List<HttpHeaderEntry> entries() {
      return headers.entries();
    }

    @Override
    public boolean contains(String name) {
      return headers.contains(name);
    }

    @Override
    public Set<String> names() {
      return headers.names();
    }

    @Override
    public Iterator<HttpHeaderEntry> iterator() {
      return headers.iterator();
    }
  }

  /**
   * Returns everything written to the body so far, and can also be called after close.
   */
  public ByteString getContentBytes() {
    return content.toByteString();
  }

  /** Buffers the body in memory; the first write commits the response. */
  private class OutputProxy extends OutputStream {

    /**
     * Not final because reset replaces it with a new buffer.
     */
    private ByteString.Output output = ByteString.newOutput();

    @Override
    public void write(int b) throws IOException {
      if (closed) {
        throw new StreamClosedException();
      }

      // The flag is set before the write, so the first byte commits the response.
      committed = true;
      output.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
      if (closed) {
        throw new StreamClosedException();
      }

      // Commits even when len is 0.
      committed = true;
      output.write(b, off, len);
    }

    @Override
    public void flush() throws IOException {
      // Flushing does not commit the response.
      output.flush();
    }

    @Override
    public void close() throws IOException {
      // A second close returns early, so closing twice is harmless.
      if (closed) {
        return;
      }

      committed = true;
      closed = true;
      output.close();
    }

    public ByteString toByteString() {
      return output.toByteString();
    }

    /**
     * Skipped after close so that a closed body keeps its contents.
     */
    public void reset() {
      if (closed) {
        return;
      }

      output = ByteString.newOutput();
    }
  }
}
