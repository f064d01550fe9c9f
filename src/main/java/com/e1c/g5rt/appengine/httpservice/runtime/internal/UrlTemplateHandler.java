/*
 * Matches a request's resource path against a URL template and dispatches the request to the
 * action chosen for its HTTP method. match compares template segments with path segments and
 * collects the values of {name} segments as parameters. dispatchRequest does no path matching
 * itself. It checks the call privilege, picks the action for the request's method or else the
 * template's default action, and passes it to ServiceActionHandler.
 */
package com.e1c.g5rt.appengine.httpservice.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.QueryOptions;
import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5.rt.http.errors.MethodNotAllowedException;
import com.e1c.g5rt.appengine.core.http.espi.IServerHttpRequest;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IServiceActionHandlerData;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IUrlTemplate;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IUrlTemplateHandlerData;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IUrlTemplateHttpMethodData;
import com.e1c.g5rt.appengine.httpservice.runtime.HttpServiceInstance;
import com.e1c.g5rt.appengine.httpservice.runtime.spi.IHttpServiceCallbacks;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class UrlTemplateHandler
{

	private static final Logger LOGGER = LoggerFactory.getLogger(UrlTemplateHandler.class);

	public static void dispatchRequest(HttpServiceInstance service,
								IUrlTemplateHandlerData handlerData,
								IHttpServiceCallbacks callbacks,
								IServerHttpRequest request,
								HttpServiceAccessControlService accessControlService)
	{
		if (LOGGER.isTraceEnabled())
		{
			LOGGER.trace("Handling HTTP-service request by URL Template. TemplateName: {}, template: {}",
							handlerData.templateName(),
							handlerData.template().templatePath()
						);
		}
		// This is null when the template declares nothing for the request's method. That null goes
		// to both the access check and selectAction.
		IUrlTemplateHttpMethodData httpMethodData = handlerData.httpMethodsData()
			.get(request.method());

		// The access check runs before the action is chosen. A denied caller therefore gets 403
		// even when the method has no handler and would otherwise get a method-not-allowed error.
		if (!accessControlService.isCallPrivilegeGranted(
				service,
				handlerData,
				httpMethodData))
		{
			request.response()
				.setStatusCode(403);
			return;
		}

		IServiceActionHandlerData actionHandlerData = selectAction(handlerData, httpMethodData);
		if (actionHandlerData == null)
		{
			LOGGER.debug("No handler was found for HTTP Method: {}", request.method());
			// The exception carries the set of methods that the template does declare, which is
			// the set of keys of httpMethodsData.
			throw new MethodNotAllowedException(handlerData.httpMethodsData()
				.keySet());
		}

		ServiceActionHandler.call(service,
				actionHandlerData,
				callbacks,
				request
				);
	}

	public static UrlTemplateMatch matchRequest(IUrlTemplateHandlerData handlerData,
											IServerHttpRequest request)
	{
		return match(handlerData.template(), request.resourcePath());
	}

	/**
	 * The method-specific action wins. The template's default handler is used only when the method
	 * has no entry, and the default may itself be null.
	 */
	@Nullable
	private static IServiceActionHandlerData selectAction(IUrlTemplateHandlerData handlerData,
														  @Nullable
														  IUrlTemplateHttpMethodData httpMethodData)
	{
		if (httpMethodData != null)
		{
			return httpMethodData.actionHandlerData();
		}
		else
		{
			return handlerData.defaultHandlerData();
		}
	}

	static UrlTemplateMatch match(IUrlTemplate template, ResourcePath resourcePath)
	{
		G5Preconditions.checkArgumentNotNull(resourcePath);

		List<String> resourceSegments = resourcePath.segments();
		List<String> templateSegments = template.templatePath()
				.segments();
		QueryOptions paramsFromPathVariables = new QueryOptions();
		for (int i = 0; i < templateSegments.size(); i++)
		{
			String templateSegment = templateSegments.get(i);
			if (templateSegment.equals("*"))
			{
				//match all rest segments
				return UrlTemplateMatch.match(paramsFromPathVariables);
			}
			else if (i >= resourceSegments.size())
			{
				// no match
				return UrlTemplateMatch.noMatch();
			}
			else if (templateSegment.startsWith("{") && templateSegment.endsWith("}"))
			{
				// The braces are stripped, so {id} gives the parameter name id.
				String parameterName = templateSegment.substring(1, templateSegment.length() - 1);
				String parameterValue = resourceSegments.get(i);
				paramsFromPathVariables.add(parameterName, parameterValue);
			}
			else
			{
				String resourceSegment = resourceSegments.get(i);
				if (!templateSegment.equalsIgnoreCase(resourceSegment))
				{
					// no match
					return UrlTemplateMatch.noMatch();
				}
			}
		}

		// This point is reached only when every template segment has matched. Extra path segments
		// beyond the template make it a miss, and equal lengths make it a full match.
		if (templateSegments.size() < resourceSegments.size())
		{
			// no match
			return UrlTemplateMatch.noMatch();
		}
		else
		{
			// full match
			return UrlTemplateMatch.match(paramsFromPathVariables);
		}


	}


	private UrlTemplateHandler()
	{
	}

}
