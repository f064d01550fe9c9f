/*
 * Base class for server requests that stores the base URI, server URI, resource path, method,
 * headers, query options, cookies and response as final fields. The full request URI is computed
 * once in the constructor from the base URI, the resource path and the query options. Each with*
 * and skip method returns a new anonymous subclass with one or two parts replaced. Their content()
 * and session() forward to the instance that created them, so all derived requests share one body
 * stream, one session and the same response object. Concrete subclasses supply content() and
 * session().
 */
package com.e1c.g5rt.appengine.core.http.espi;

import com.e1c.g5.rt.http.ContentType;
import com.e1c.g5.rt.http.HttpAbsoluteUri;
import com.e1c.g5.rt.http.HttpEndpointBinding;
import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.IHttpHeaders;
import com.e1c.g5.rt.http.IQueryOptions;
import com.e1c.g5.rt.http.IRequestCookies;
import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5.rt.http.internal.HttpCommonsPreconditions;

import java.io.InputStream;

abstract class ServerHttpRequestBase implements IServerHttpRequest {

  private final IHttpHeaders headers;
  private final IQueryOptions queryOptions;
  private final IRequestCookies cookies;
  private final IServerHttpResponse response;
  private final HttpAbsoluteUri baseUri;
  private final HttpAbsoluteUri serverUri;
  private final ResourcePath resourcePath;
  private final HttpMethod method;
  private final HttpAbsoluteUri uri;

  ServerHttpRequestBase(HttpAbsoluteUri baseUri, HttpAbsoluteUri serverUri,
                        ResourcePath resourcePath, HttpMethod method, IHttpHeaders headers, IQueryOptions queryOptions,
                        IRequestCookies cookies, IServerHttpResponse response) {
    this.baseUri = baseUri;
    this.resourcePath = resourcePath;
    this.method = method;
    this.headers = headers;
    this.queryOptions = queryOptions;
    this.cookies = cookies;
    this.response = response;
    this.serverUri = serverUri;
    // Computed only here, so every derived request recomputes it from its own base URI, path and
    // options.
    this.uri = baseUri.appendPath(resourcePath).replaceQueryOptions(queryOptions);
  }

  @Override
  public HttpEndpointBinding endpointBinding() {
    // Taken from the base URI, so withEndpointBinding changes it by rebuilding the base URI.
    return baseUri.endpointBinding();
  }

  @Override
  public HttpAbsoluteUri uri() {
    return uri;
  }

  @Override
  public HttpAbsoluteUri baseUri() {
    return baseUri;
  }

  @Override
  public HttpAbsoluteUri serverUri() {
    return serverUri;
  }

  @Override
  public ResourcePath resourcePath() {
    return resourcePath;
  }

  @Override
  public HttpMethod method() {
    return method;
  }

  @Override
  public IHttpHeaders headers() {
    return headers;
  }

  @Override
  public ContentType contentType() {
    // Read from the current headers on each call, so it follows any headers passed to withHeaders.
    return headers.contentType();
  }

  @Override
  public IQueryOptions queryOptions() {
    return queryOptions;
  }

  @Override
  public IRequestCookies cookies() {
    return cookies;
  }

  @Override
  public IServerHttpRequest withQueryOptions(IQueryOptions newOptions) {
    HttpCommonsPreconditions.checkArgument(newOptions != null,
        "newOptions should not be null.");

    // The new instance's constructor rebuilds uri with the new options.
    return new ServerHttpRequestBase(baseUri, serverUri, resourcePath, method, headers, newOptions,
        cookies, response) {

      @Override
      public InputStream content() {
        // ServerHttpRequestBase.this is the request that made the copy, so a chain of derived
        // requests forwards level by level down to the first concrete instance.
        return ServerHttpRequestBase.this.content();
      }

      @Override
      public IServerHttpSession session() {
        return ServerHttpRequestBase.this.session();
      }
    };
  }

  @Override
  public IServerHttpRequest withResourcePath(ResourcePath newPath) {
    HttpCommonsPreconditions.checkArgument(newPath != null,
        "newPath should not be null.");

    return new ServerHttpRequestBase(baseUri, serverUri, newPath, method, headers, queryOptions,
        cookies, response) {

      @Override
      public InputStream content() {
        return ServerHttpRequestBase.this.content();
      }

      @Override
      public IServerHttpSession session() {
        return ServerHttpRequestBase.this.session();
      }
    };
  }

  @Override
  public IServerHttpRequest skipResourceSegments(int segmentCount) {
    HttpCommonsPreconditions.checkArgument(segmentCount >= 0,
        "segmentCount should be greater or equal to 0.");

    // A count of 0 returns this same instance instead of a copy.
    if (segmentCount == 0) {
      return this;
    }

    // Skipped segments move from the resource path into the base URI
    HttpAbsoluteUri newEndpoint = baseUri.appendPath(resourcePath().take(segmentCount));
    // With path a/b/c and a count of 1, a is appended to the base URI and b/c remains as the path,
    // so the full URI still names the same resource.
    final ResourcePath newPath = resourcePath.skip(segmentCount);

    return new ServerHttpRequestBase(newEndpoint, serverUri, newPath, method, headers,
        queryOptions, cookies, response) {

      @Override
      public InputStream content() {
        return ServerHttpRequestBase.this.content();
      }

      @Override
      public IServerHttpSession session() {
        return ServerHttpRequestBase.this.session();
      }
    };
  }

  @Override
  public IServerHttpRequest withEndpointBinding(HttpEndpointBinding newEndpointBinding) {
    HttpCommonsPreconditions.checkArgument(newEndpointBinding != null,
        "newEndpointBinding should not be null.");

    // The binding is replaced inside the base URI, and uri is rebuilt from the result.
    return new ServerHttpRequestBase(baseUri.replaceEndpointBinding(newEndpointBinding),
        serverUri, resourcePath, method, headers, queryOptions, cookies, response) {
      @Override
      public InputStream content() {
        return ServerHttpRequestBase.this.content();
      }

      @Override
      public IServerHttpSession session() {
        return ServerHttpRequestBase.this.session();
      }
    };
  }

  @Override
  public IServerHttpRequest withBaseUriAndResourcePath(HttpAbsoluteUri newBaseUri, ResourcePath newResourcePath) {
    HttpCommonsPreconditions.checkArgument(newBaseUri != null,
        "newEndpointUri should not be null.");

    HttpCommonsPreconditions.checkArgument(newResourcePath != null,
        "newResourcePath should not be null.");

    // Replaces both parts together, without checking how they relate to the current base URI or
    // path.
    return new ServerHttpRequestBase(newBaseUri, serverUri, newResourcePath, method, headers,
        queryOptions, cookies, response) {
      @Override
      public InputStream content() {
        return ServerHttpRequestBase.this.content();
      }

      @Override
      public IServerHttpSession session() {
        return ServerHttpRequestBase.this.session();
      }
    };
  }

  @Override
  public IServerHttpRequest withHeaders(IHttpHeaders newHeaders) {
    HttpCommonsPreconditions.checkArgument(newHeaders != null,
        "newHeaders should not be null.");

    return new ServerHttpRequestBase(baseUri, serverUri, resourcePath, method, newHeaders,
        queryOptions, cookies, response) {
      @Override
      public InputStream content() {
        return ServerHttpRequestBase.this.content();
      }

      @Override
      public IServerHttpSession session() {
        return ServerHttpRequestBase.this.session();
      }
    };
  }

  @Override
  public IServerHttpRequest withMethod(HttpMethod newMethod) {
    HttpCommonsPreconditions.checkArgument(newMethod != null,
        "NewMethod should not be null or empty.");

    // An equal method returns this instance unchanged.
    if (newMethod.equals(this.method)) {
      return this;
    }

    return new ServerHttpRequestBase(baseUri, serverUri, resourcePath, newMethod, headers,
        queryOptions, cookies, response) {
      @Override
      public InputStream content() {
        return ServerHttpRequestBase.this.content();
      }

      @Override
      public IServerHttpSession session() {
        return ServerHttpRequestBase.this.session();
      }
    };
  }

  @Override
  public IServerHttpResponse response() {
    // All derived requests return this same response object.
    return this.response;
  }

  @Override
  public String toString() {
    // Rebuilds the URI the same way the constructor does, giving the method, a space, then the
    // full URI.
    return method + " " + baseUri.appendPath(resourcePath)
        .replaceQueryOptions(queryOptions).toString();
  }

}
