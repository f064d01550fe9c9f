/*
 * Recomputes the computed access keys of an HTTP service and saves them. recomputeAndStore reloads
 * the service's handler data by type, then walks every URL template and each of its HTTP methods.
 * For each one whose call setting is COMPUTED, it calls the access control handler through the
 * callbacks with security checks suspended. The keys are collected in a map keyed by path inside
 * the service. The map is then written to storage and the key provider's cache for the type is
 * reset, in that order, so later lookups read the new keys.
 */
package com.e1c.g5rt.appengine.httpservice.runtime.internal;

import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManager;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessDescriptorsRecomputeServicePart;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessKeysProvider;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.ISecurityContext;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceG5ProjectType;
import com.e1c.g5rt.appengine.httpservice.common.internal.HttpServiceAccessControlFunctions;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IHttpServiceHandlerData;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IHttpServiceInfo;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IUrlTemplateHandlerData;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IUrlTemplateHttpMethodData;
import com.e1c.g5rt.appengine.httpservice.runtime.HttpServiceInstance;
import com.e1c.g5rt.appengine.httpservice.runtime.spi.IHttpServiceAccessControlCallbacks;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Recompute access descriptors that are computed by HTTP service urlTemplate|httpMethodInfo AccessControlHandler and
 * stored it to appropriate storage.
 */
@RequestScope
public class HttpServiceAccessControlRecomputeService
    implements IAccessDescriptorsRecomputeServicePart {
  private final IHttpServiceAccessControlCallbacks callbacks;
  private final IRtMetadataProvider rtMetadataProvider;
  private final IAccessControlService accessControlService;
  private final HttpServiceAccessControlStorage descriptorsStorage;
  private final HttpServiceAccessKeysProvider descriptorsProvider;

  @Inject
  HttpServiceAccessControlRecomputeService(
      IHttpServiceAccessControlCallbacks callbacks,
      IRtMetadataProvider rtMetadataProvider,
      IAccessControlService accessControlService,
      HttpServiceAccessControlStorage descriptorsStorage,
      HttpServiceAccessKeysProvider descriptorsProvider) {
    this.callbacks = callbacks;
    this.rtMetadataProvider = rtMetadataProvider;
    this.accessControlService = accessControlService;
    this.descriptorsStorage = descriptorsStorage;
    this.descriptorsProvider = descriptorsProvider;
  }

  @Override
  public TypeClass<HttpServiceG5ProjectType> getTargetTypeClass() {
    return HttpServiceG5ProjectType.TYPE_CLASS;
  }

  @Override
  public void recomputeAndStore(IAccessControlManager managerObject) {
    // Any manager that is not an HttpServiceInstance throws ClassCastException here.
    HttpServiceInstance serviceInstance = (HttpServiceInstance) managerObject;

    IHttpServiceHandlerData serviceRtMetadata = getServiceRtMetadata(serviceInstance);

    // Set whenever any template or method has access control, even if none is COMPUTED; in that
    // case an empty map is still stored.
    boolean needToRecompute = false;
    // Recompute access keys for this http service and store it
    Map<String, Collection<IAccessKeysProvider.IAccessKeyHeader>> keysToSave = new HashMap<>();
    for (IUrlTemplateHandlerData templateData : serviceRtMetadata.urlTemplatesData()) {
      if (templateData.hasAccessControl()) {
        needToRecompute = true;
        // Access-controlled templates whose setting is not COMPUTED only mark the need to store;
        // no handler is called for them.
        if (templateData.accessSettings().settingsForCall() == AccessSettings.AccessSettingValue.COMPUTED) {
          // Security checks are skipped inside try-with-resources, so they resume when the handler
          // returns or throws.
          try (ISecurityContext holder = accessControlService.skipSecurityChecks()) {
            Collection<IAccessKeysProvider.IAccessKeyHeader> keys =
                callbacks.callAccessControlHandler(managerObject,
                    templateData.accessSettings().bslMethodName());
            // Template-level entries are keyed by the template name alone; method-level entries
            // below also pass the HTTP method.
            keysToSave.put(
                HttpServiceAccessControlFunctions.getPathInHttpService(templateData.templateName()),
                keys);
          }
        }
      }
      // Methods are checked whether or not their template has access control of its own.
      for (Map.Entry<HttpMethod, IUrlTemplateHttpMethodData> methodDataEntry : templateData.httpMethodsData().entrySet()) {
        IUrlTemplateHttpMethodData methodData = methodDataEntry.getValue();
        if (methodData.hasAccessControl()) {
          needToRecompute = true;
          if (methodData.accessSettings().settingsForCall() == AccessSettings.AccessSettingValue.COMPUTED) {
            try (ISecurityContext holder = accessControlService.skipSecurityChecks()) {
              Collection<IAccessKeysProvider.IAccessKeyHeader> keys =
                  callbacks.callAccessControlHandler(managerObject,
                      methodData.accessSettings().bslMethodName());
              keysToSave.put(
                  HttpServiceAccessControlFunctions.getPathInHttpService(templateData.templateName(), methodDataEntry.getKey()),
                  keys);
            }
          }
        }
      }
    }

    // When nothing has access control, storage and cache are left untouched.
    if (needToRecompute) {
      // store recomputed keys
      IG5ProjectType targetType = serviceInstance.getTargetType();
      descriptorsStorage.storeAccessKeys(targetType, keysToSave);
      // The cache is reset after the store, so the next key lookup for this type goes to the
      // freshly written keys.
      descriptorsProvider.resetCacheForType(targetType);
    }
  }

  /**
   * Locates the metadata by service type rather than through the instance's metadata object. The
   * path is HTTP_SERVICES_ROOT plus the type's full name in default, and the handler data sits
   * under its HttpServiceHandlerData child, the same child name HttpServiceInstance uses.
   */
  private IHttpServiceHandlerData getServiceRtMetadata(HttpServiceInstance serviceInstance) {
    HttpServiceG5ProjectType type = serviceInstance.getG5Type();
    RtMetadataPath path = IHttpServiceInfo.HTTP_SERVICES_ROOT
        .createChildPath(type.getQNames().getFullNameInDefault());

    final IRtMetadata md = rtMetadataProvider.getRtMetadata(
        new RtMetadataPathWithType(IHttpServiceInfo.class, path));
    RtMetadataObject httpServiceInfoObj = new RtMetadataObject<>(path, md);

    return rtMetadataProvider.getRtMetadata(
        httpServiceInfoObj.getPath().createChildPath("HttpServiceHandlerData"),
        IHttpServiceHandlerData.class);
  }
}
