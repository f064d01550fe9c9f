/*
 * Computes the access keys that guard one HTTP-service handler, leaving storage, caching and
 * common-key lookup to ResourceAccessKeysProvider. Both getAccessKeys overloads build the same
 * three inputs for the inherited getKeys: the service's G5 type, a path inside the service
 * produced by HttpServiceAccessControlFunctions, and the handler's per-call access settings.
 */
package com.e1c.g5rt.appengine.httpservice.runtime.internal;

import com.e1c.g5rt.appengine.accesscontrol.runtime.ICommonAccessKeysProvider;
import com.e1c.g5rt.appengine.accesscontrol.runtime.ResourceAccessKeysProvider;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessKey;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.httpservice.common.internal.HttpServiceAccessControlFunctions;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IUrlTemplateHandlerData;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IUrlTemplateHttpMethodData;
import com.e1c.g5rt.appengine.httpservice.runtime.HttpServiceInstance;

import java.util.List;

import javax.inject.Inject;

@RequestScope
public final class HttpServiceAccessKeysProvider
        extends ResourceAccessKeysProvider {

    @Inject
    HttpServiceAccessKeysProvider(HttpServiceAccessControlStorage descriptorsStorage,
                                  HttpServiceAccessKeysCache cache,
                                  ICommonAccessKeysProvider commonAccessKeysProvider) {
        super(descriptorsStorage, cache, commonAccessKeysProvider);
    }

    /**
     * Method-level variant. The path is built from the owning template's name together with the
     * HTTP method, and the access settings come from the method description rather than from the
     * template.
     */
    public List<IAccessKey> getAccessKeys(HttpServiceInstance httpService,
                                          IUrlTemplateHttpMethodData methodDescription) {
        return getKeys(
                httpService.getG5Type(),
                HttpServiceAccessControlFunctions.getPathInHttpService(
                        methodDescription.actionHandlerData().templateName(),
                        methodDescription.httpMethod()),
                methodDescription.accessSettings().settingsForCall());
    }

    /**
     * Template-level variant. The path is built from the template name alone, and the template's
     * own access settings are used.
     */
    public List<IAccessKey> getAccessKeys(HttpServiceInstance httpService,
                                          IUrlTemplateHandlerData methodDescription) {
        return getKeys(
                httpService.getG5Type(),
                HttpServiceAccessControlFunctions.getPathInHttpService(methodDescription.templateName()),
                methodDescription.accessSettings().settingsForCall());
    }
}
