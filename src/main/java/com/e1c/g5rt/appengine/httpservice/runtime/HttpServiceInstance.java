/*
 * Wraps one HTTP service's runtime metadata for a single request and routes incoming requests to
 * the service's URL templates. A caller checks a path with matchRequest and then calls
 * dispatchRequest. That method strips the service's own URL segments from the request and tries
 * each URL template in order. For the first match, it merges the path-variable parameters with the
 * original query options and passes the rewritten request to UrlTemplateHandler, along with the
 * callbacks and the access control service. The template list is loaded lazily from a child
 * metadata node and kept in a field, so later dispatches on the same instance reuse it.
 */
package com.e1c.g5rt.appengine.httpservice.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.QueryOptions;
import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5.rt.http.errors.ResourceNotFoundException;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManager;
import com.e1c.g5rt.appengine.core.entity.common.IPermissionsComputeDataType;
import com.e1c.g5rt.appengine.core.http.espi.IServerHttpRequest;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceG5ProjectType;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IHttpServiceHandlerData;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IHttpServiceInfo;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IUrlTemplateHandlerData;
import com.e1c.g5rt.appengine.httpservice.runtime.internal.HttpServiceAccessControlService;
import com.e1c.g5rt.appengine.httpservice.runtime.internal.UrlTemplateHandler;
import com.e1c.g5rt.appengine.httpservice.runtime.internal.UrlTemplateMatch;
import com.e1c.g5rt.appengine.httpservice.runtime.spi.IHttpServiceCallbacks;
import com.google.common.collect.Lists;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represents http service object instance
 */
@RequestScope
public final class HttpServiceInstance implements IAccessControlManager {
  private static final Logger LOGGER = LoggerFactory.getLogger(HttpServiceInstance.class);

  /**
   * Metadata object for this service. Its path is also the parent of the HttpServiceHandlerData
   * node that getUrlTemplatesData reads.
   */
  private final RtMetadataObject<IHttpServiceInfo> httpServiceInfoObj;
  private final IRtMetadataProvider rtMetadataProvider;
  private final IHttpServiceCallbacks callbacks;
  private final HttpServiceAccessControlService accessControlService;

  /**
   * Cached template handler data. It stays null until the first getUrlTemplatesData call and is
   * reused after that.
   */
  private List<IUrlTemplateHandlerData> urlTemplatesData = null;

  /**
   * Creates new instance
   *
   * @param httpServiceInfoObj metadata object with info about current http service
   * @param rtMetadataProvider metadata provider
   * @param callbacks facade for callbacks for executing http service handlers
   * @param accessControlService facade for setting and checking http service privileges
   */
  public HttpServiceInstance(
      RtMetadataObject<IHttpServiceInfo> httpServiceInfoObj,
      IRtMetadataProvider rtMetadataProvider,
      IHttpServiceCallbacks callbacks,
      HttpServiceAccessControlService accessControlService) {
    this.httpServiceInfoObj = httpServiceInfoObj;
    this.rtMetadataProvider = rtMetadataProvider;
    this.accessControlService = accessControlService;
    this.callbacks = callbacks;
  }

  @Override
  public HttpServiceG5ProjectType getG5Type() {
    return getHttpServiceInfo().httpServiceType();
  }

  public void recomputeAccessDescriptors() {
    // Passes itself to the access control service, which forwards it to the global recompute; the
    // recompute part later casts it back to HttpServiceInstance.
    accessControlService.onRecomputeAccessDescriptors(this);
  }

  public IHttpServiceInfo getHttpServiceInfo() {
    return httpServiceInfoObj.getMetadata();
  }

  /**
   * Checks whether http service is able to handle request
   *
   * @param path request path
   * @return true if http service can handle request
   */
  public boolean matchRequest(ResourcePath path) {
    return getHttpServiceInfo().urlMatchWith(path);
  }

  /**
   * Finds appropriate url template handler and dispatches the request to it
   * via {@link UrlTemplateHandler}
   *
   * @param request request to this http service
   */
  public void dispatchRequest(IServerHttpRequest request) {
    // Templates are matched against the request with the service's own URL segment count skipped,
    // so they see only the part of the path below the service.
    IServerHttpRequest serviceRequest = request.skipResourceSegments(getHttpServiceInfo().urlSegmentsCount());

    if (LOGGER.isTraceEnabled()) {
      LOGGER.trace("Handling request. Service base path: {}, service resource path: {}",
          serviceRequest.baseUri().resourcePath(), serviceRequest.resourcePath());
    }

    // Templates are tried in metadata order and the first match wins, so an earlier template
    // shadows any later one that matches the same path.
    for (IUrlTemplateHandlerData templateData : getUrlTemplatesData()) {
      UrlTemplateMatch match = UrlTemplateHandler.matchRequest(templateData, serviceRequest);
      if (match.matched()) {
        // Path-variable values go in first, then the query options of the original request are
        // added; the combined set replaces the options of the shifted request.
        QueryOptions newQueryOptions = match.paramsFromPathVariables();
        newQueryOptions.add(request.queryOptions());

        IServerHttpRequest newRequest = serviceRequest.withQueryOptions(newQueryOptions);

        UrlTemplateHandler.dispatchRequest(
            this, templateData, callbacks, newRequest, accessControlService);
        // Returning here keeps the not-found exception below from firing after a successful
        // dispatch.
        return;
      }
    }

    LOGGER.debug("No URL template was found for service resource path: {}", serviceRequest.resourcePath());
    // Reached when the template list is empty or when no template matches the shifted path.
    throw new ResourceNotFoundException();
  }

  @Override
  public String toString() {
    // Produces the service path followed by the metadata path in brackets, in the form
    // "servicePath [metadataPath]".
    return getHttpServiceInfo().servicePath().toString()
        + " [" + this.httpServiceInfoObj.getPath().toString() + "]";
  }

  private List<IUrlTemplateHandlerData> getUrlTemplatesData() {
    if (urlTemplatesData != null) {
      return urlTemplatesData;
    }
    // The handler data is read from a fixed child node named HttpServiceHandlerData under the
    // service's metadata path.
    IHttpServiceHandlerData data = rtMetadataProvider.getRtMetadata(
        httpServiceInfoObj.getPath().createChildPath("HttpServiceHandlerData"),
        IHttpServiceHandlerData.class);
    // Copied into a new ArrayList, so the cache holds its own list rather than the one returned by
    // the metadata.
    this.urlTemplatesData = Lists.newArrayList(data.urlTemplatesData());
    return this.urlTemplatesData;
  }

  @Override
  public IG5ProjectType getTargetType() {
    // The access control target is the service's own project type, the same value that getG5Type
    // returns.
    return getG5Type();
  }

  @Override
  @Nullable
  public IPermissionsComputeDataType getComputePermissionsObjectTypeByPrivilege(IPrivilege privilege) {
    // Computed access on http service level is not supported.
    return null;
  }
}
