/*
 * Serves one routed HTTP request: acceptRequest admits requests under the application's relative
 * path, and handleRequest strips that prefix and dispatches to the route that the application's
 * router resolves, passing this object as the handler's context. The handler's ActionResult is
 * then written to the response according to its type. Forwards re-dispatch in place, and failures
 * become HttpErrorException for an optional error handler. appRequest and errorHandler are mutable
 * instance state shared by these steps, and app must be injected before either request method
 * runs.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc;

import com.e1c.annotations.Nonnull;
import com.e1c.g5.rt.http.HttpAbsoluteUri;
import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.errors.HttpErrorException;
import com.e1c.g5.rt.http.errors.HttpNotImplementedException;
import com.e1c.g5.rt.http.errors.InternalServerErrorException;
import com.e1c.g5.rt.http.errors.ResourceNotFoundException;
import com.e1c.g5.rt.http.errors.StreamClosedException;
import com.e1c.g5rt.appengine.core.http.espi.IServerHttpRequest;
import com.e1c.g5rt.appengine.core.http.runtime.IHttpRequestHandler;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.ActionResult;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.ForwardToRouteResult;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.GenericResult;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.RedirectResult;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.RedirectToRouteResult;
import com.e1c.g5rt.appengine.core.http.runtime.mvc.result.StaticContentResult;
import com.e1c.g5rt.appengine.core.http.runtime.routing.IRouteHandler;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.common.time.ITimeService;
import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Контекст обрабатываемого HTTP-запроса
 *
 * @param <TContext> - тип текущего контекста (используется для корректной типизации, чтобы не было проблем с
 * наследованием)
 */

public abstract class MvcRequestContext<TContext> implements IHttpRequestHandler, IMvcRequestContext {

	private static final Logger LOGGER = LoggerFactory.getLogger(MvcRequestContext.class);

	/**
	 * Supplies the router and the relative path; acceptRequest and handleRequest both dereference
	 * it, so it must be injected first.
	 */
	@Inject
	MvcApplication<TContext> app;
	@Inject
	ITimeService timeService;

	/**
	 * Null means errors are rethrown to the caller of handleRequest instead of being turned into a
	 * response.
	 */
	private IErrorHandler errorHandler;
	/**
	 * Null until handleRequest runs; a forward replaces it, so request() then reflects the
	 * forwarded path and method.
	 */
	private IServerHttpRequest appRequest;

	/**
	 * Конструктор.
	 */
	protected MvcRequestContext() {
	}

	/**
	 * Приложение, обрабатыающее запрос
	 *
	 * @return приложение, обрабатыающее запрос
	 */
	public MvcApplication<TContext> getApp() {
		return app;
	}

	/**
	 * HTTP запрос, обрабатываемый приложением
	 *
	 * @return HTTP запрос, обрабатываемый приложением
	 */
	@Override
	public IServerHttpRequest request() {
		return appRequest;
	}

	@Override
	public void handleRequest(IServerHttpRequest request) {
		// Skips as many leading segments as the relative path has, e.g. 2 for a two-segment base
		// path, so routes see paths relative to the application.
		appRequest = request.skipResourceSegments(getApp().getRelativePath().size());
		dispatchAppRequest();
	}

	@Override
	public boolean acceptRequest(IServerHttpRequest request) {
		return request.resourcePath().startsWith(getApp().getRelativePath());
	}

	@Override
	public RedirectToRouteResult redirectToRoute(String path) {
		return new RedirectToRouteResult(path);
	}

	@Override
	public ForwardToRouteResult forwardToRoute(HttpMethod method, String path) {
		return new ForwardToRouteResult(method, path);
	}

	@Override
	public RedirectResult redirect(String location) {
		return new RedirectResult(location);
	}

	@Override
	public StaticContentResult staticContent(String contentType, InputStream contentStream) {
		return new StaticContentResult(contentType, contentStream);
	}

	@Override
	public ActionResult noContent() {
		// Only status code 204 is set here; no content type or body is given.
		return new GenericResult().setStatusCode(204);
	}

	@Override
	public ActionResult result(String contentType, ByteString content) {
		return new GenericResult(contentType, content);
	}

	/**
	 * Задать обработчик ошибок.
	 *
	 * @param errorHandler - обработчик ошибок.
	 */
	@Override
	public void setErrorHandler(IErrorHandler errorHandler) {
		this.errorHandler = errorHandler;
	}

	/**
	 * Сброс обработчика ошибок.
	 */
	@Override
	public void resetErrorHandler() {
		errorHandler = null;
	}

	private void dispatchAppRequest() {
		try {
			@SuppressWarnings("unchecked")
			IRouteHandler<TContext> route = getApp().getRouter().resolveRoute(appRequest);
			// A missing route becomes ResourceNotFoundException, which the HttpErrorException
			// catch below hands to handleError.
			if (route == null) {
				throw new ResourceNotFoundException();
			}

			// The cast assumes the concrete subclass is TContext, as the MvcApplicationConfig
			// bound expects; a mismatch surfaces as ClassCastException inside the try and is
			// wrapped below as an internal error.
			ActionResult result = route.handle((TContext) this);
			// A handler returning null is reported as not implemented rather than producing an
			// empty response.
			if (result == null) {
				throw new HttpNotImplementedException();
			}
			handleActionResult(result);
		} catch (HttpErrorException e) {
			handleError(e);
		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
			handleError(new InternalServerErrorException(e));
		}
	}

	/**
	 * Runs from a catch block, so anything the error handler or the writing of its result throws
	 * escapes dispatchAppRequest uncaught.
	 */
	private void handleError(@Nonnull HttpErrorException e) {
		if (null == errorHandler) {
			throw e;
		}
		final ActionResult actionResult = errorHandler.handleError(e);
		handleActionResult(actionResult);
	}

	private void handleActionResult(ActionResult result) {
		// Status, headers and cookies are applied for every result before the type-specific
		// branch; after a forward, the forwarded route's result sets the status again.
		appRequest.response()
				.setStatusCode(result.getStatusCode());
		appRequest.response()
				.headers()
				.add(result.getHeaders());
		appRequest.response()
				.addCookies(result.getCookies());
		if (result instanceof ForwardToRouteResult) {
			ForwardToRouteResult forwardToRoute = (ForwardToRouteResult) result;
			forwardToRoute(forwardToRoute);
		} else if (result instanceof RedirectToRouteResult) {
			RedirectToRouteResult redirectToRoute = (RedirectToRouteResult) result;
			redirectToRoute(redirectToRoute);
		} else if (result instanceof RedirectResult) {
			RedirectResult redirectResult = (RedirectResult) result;
			redirect(redirectResult);
		} else if (result instanceof StaticContentResult) {
			StaticContentResult staticContentResult = (StaticContentResult) result;
			staticContent(staticContentResult);
		} else if (result instanceof GenericResult) {
			GenericResult genericResult = (GenericResult) result;
			genericResult(genericResult);
		} else {
			// Any other ActionResult subtype is rejected; checks run in order, so a type extending
			// one of these must be tested before its supertype.
			throw new HttpNotImplementedException();
		}
	}

	private void forwardToRoute(ForwardToRouteResult forwardToRoute) {
		// Rewrites path and method on the current request and dispatches again within the same
		// call, keeping any error handler already set.
		appRequest = appRequest.withResourcePath(forwardToRoute.getPath())
				.withMethod(forwardToRoute.getMethod());
		dispatchAppRequest();
	}

	private void redirectToRoute(RedirectToRouteResult redirectToRoute) {
		// The route path is appended to the request's base URI, giving an absolute redirect
		// target.
		HttpAbsoluteUri redirectUri = appRequest.baseUri()
				.appendPath(redirectToRoute.getPath());

		appRequest.response()
				.sendRedirect(redirectUri);
	}

	private void redirect(RedirectResult redirectResult) {
		appRequest.response()
				.sendRedirect(redirectResult.getEncodedLocation());
	}

	private void staticContent(StaticContentResult result) {
		// try-with-resources closes the result's stream whether or not the copy succeeds.
		try (InputStream content = result.getContent()) {
			ByteStreams.copy(content, appRequest.response()
					.content());
		} catch (StreamClosedException e) {
			// A closed target stream is only traced; other I/O failures become
			// InternalServerErrorException, which reaches handleError when this runs inside
			// dispatchAppRequest's try.
			LOGGER.trace("Cannot write result, target stream is closed.", e);
		} catch (IOException e) {
			throw new InternalServerErrorException(e);
		}
	}

	private void genericResult(GenericResult result) {
		// Null content leaves only the status, headers and cookies already set.
		if (result.getContent() == null) {
			return;
		}
		try {
			result.getContent()
					.writeTo(appRequest.response()
							.content());
		} catch (StreamClosedException e) {
			LOGGER.trace("Cannot write result, target stream is closed.", e);
		} catch (IOException e) {
			throw new InternalServerErrorException(e);
		}
	}
}
