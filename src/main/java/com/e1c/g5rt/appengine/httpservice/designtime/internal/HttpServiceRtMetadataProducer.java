/*
 * Turns an HTTP service descriptor into runtime metadata: a server-only project type,
 * access-control metadata, handler data for each URL template and HTTP method, and HTTP resource
 * metadata for the root URL. collectMetadata drives the work: it resolves the service type, builds
 * the service-level access-control info, adds an extra access-control view only when some template
 * or method has its own access control, then walks processService, processURLTemplate,
 * processHttpMethod and processAdditionalAccessControl to build the handler data. Problems in the
 * descriptor are sent to the diagnostics reporter and replaced with fallbacks such as an empty
 * string or computed mode, so building goes on. produceMetadata later supplies resource validation
 * metadata on request.
 */
package com.e1c.g5rt.appengine.httpservice.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5rt.appengine.accesscontrol.designtime.ResourceAccessControlRtMetadataHelper;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.MechanismPrivilegeComputeForDescription;
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings;
import com.e1c.g5rt.appengine.core.accesscontrol.designtime.AccessControlInfo;
import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdHelpers;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.designtime.validation.NameValidator;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataProducerHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.TypesForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.http.common.rtmetadata.IHttpResourceValidationRtMetadata;
import com.e1c.g5rt.appengine.http.designtime.HttpCommonRtMetadataProducer;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceConstants;
import com.e1c.g5rt.appengine.httpservice.common.HttpServiceG5ProjectType;
import com.e1c.g5rt.appengine.httpservice.common.HttpServicePrivilegeG5Enum;
import com.e1c.g5rt.appengine.httpservice.common.internal.HttpServiceAccessControlConstants;
import com.e1c.g5rt.appengine.httpservice.common.internal.HttpServiceAccessControlFunctions;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.HttpServiceHandlerDataBuilder;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IHttpServiceHandlerData;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IHttpServiceInfo;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IUrlTemplate;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IUrlTemplateHandlerData;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IUrlTemplateHttpMethodData;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.IUrlTemplateOrHttpMethodAccessSettings;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.ServiceActionHandlerDataBuilder;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.UrlTemplateHandlerDataBuilder;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.UrlTemplateHttpMethodDataBuilder;
import com.e1c.g5rt.appengine.httpservice.common.rtmetadata.UrlTemplateOrHttpMethodAccessSettingsBuilder;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServiceAccessControl;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServiceAccessControlDescriptor;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServiceDescriptor;
import com.e1c.g5rt.appengine.httpservice.designtime.model.HttpServicePackage;
import com.e1c.g5rt.appengine.httpservice.designtime.model.MethodDescriptor;
import com.e1c.g5rt.appengine.httpservice.designtime.model.UrlTemplateDescriptor;
import com.e1c.g5rt.appengine.httpservice.designtime.model.UrlTemplateOrHttpMethodAccessControl;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

/**
 * Has one instance per process scope, and its only field is the injected access-control producer.
 * All descriptor processing goes through static helpers, so calls share no mutable state.
 */
@ProcessScope
public final class HttpServiceRtMetadataProducer
        implements IProjectElementNativeRtMetadataProducer<HttpServiceDescriptor, HttpServiceDescriptor> {
    /**
     * Diagnostic code that processHttpMethod passes to the reporter when a method descriptor has
     * no handler.
     */
    public static final String NO_HANDLER = "HTTPService-V001";

    /**
     * Turns the service-level AccessControlInfo built in getAccessControlInfo into access-control
     * metadata.
     */
    private final IAccessControlRtMetadataProducer accessControlMetadataProducer;

    @Inject
    HttpServiceRtMetadataProducer(IAccessControlRtMetadataProducer accessControlMetadataProducer) {
        this.accessControlMetadataProducer = accessControlMetadataProducer;
    }

    @Override
    public String getKey() {
        return "HttpServiceMdProducer";
    }

    @Override
    public Set<Term> getProjectElementKinds() {
        return Collections.singleton(HttpServiceConstants.PROJECT_ELEMENT_KIND_TERM);
    }

    @Override
    public Collection<DeclaredG5ProjectType> declareTypes(
            PartialDescriptor<? extends HttpServiceDescriptor> partial,
            IDeclareTypeServices services)
    {
        // Declares exactly one type, named after the element and using the partial's visibility
        // scope, with both environment arguments set to SERVER.
        return Collections.singleton(
                DeclaredG5ProjectType.create(
                        partial.getName(),
                        partial.getVisibilityScope(),
                        EnvironmentKind.SERVER,
                        EnvironmentKind.SERVER,
                        HttpServiceG5ProjectType.TYPE_CLASS));
    }

    @Override
    public ITypeGenInfo produceTypesGenerationInfo(
            PartialDescriptor<? extends HttpServiceDescriptor> partial,
            ITypeGenServices services)
    {
        // The type generation info is built from the partial descriptor alone; the services
        // argument is not used.
        return RtMetadataProducerHelper.buildSimpleTypeGenInfo(partial);
    }

    @Override
    public void collectMetadata(HttpServiceDescriptor httpServiceDescriptor, ICollectTimeServices services) {
        // The service type is resolved first because the access-control info, the view path and
        // the service root path are all derived from it.
        HttpServiceG5ProjectType type = httpServiceType(services.typesForProjectElement());
        AccessControlInfo accessControlInfo = getAccessControlInfo(type, httpServiceDescriptor, services);
        accessControlMetadataProducer.collectMetadata(accessControlInfo, services);

        // The additional access-control view is written only when at least one URL template or
        // HTTP method has its own access control. Otherwise no view metadata is set at its path.
        if (isUrlTemplateOrHttpMethodAccessControlExists(httpServiceDescriptor)) {
            final TableViewMetadata adView =
                    ResourceAccessControlRtMetadataHelper.buildAccessControlView(type,
                            HttpServiceAccessControlConstants.ADDITIONAL_ACCESS_CONTROL_VIEW_NAMES,
                            VisibilityScope.GLOBAL);
            RtMetadataPath adViewPath = HttpServiceAccessControlFunctions.getAccessControlViewMdPath(type);
            services.metadataCollector().setMetadata(adViewPath, ViewMdHelpers.viewMd(adView));
        }

        LangAlias langAlias = services.langAlias();
        RtMetadataPath serviceRootPath = serviceRootPath(type);
        // processService reports problems in the descriptor but still returns handler data, so
        // both entries below are always written.
        IHttpServiceHandlerData serialized =
                processService(httpServiceDescriptor, services.diagnosticsReporter(), type, langAlias);

        // For a service whose full name in the default language is S, the root URL goes under
        // HTTP_SERVICES_ROOT/S and the full handler data under the child path
        // HttpServiceHandlerData of that path.
        services.metadataCollector().setMetadata(serviceRootPath, serialized.rootUrl());
        services.metadataCollector().setMetadata(serviceRootPath.createChildPath(
                "HttpServiceHandlerData"), serialized); //$NON-NLS-1$
        // A null root URL skips resource metadata. processService has already reported it as
        // empty.
        ResourcePath resourcePath = resourcePath(httpServiceDescriptor);
        if (resourcePath != null) {
            HttpCommonRtMetadataProducer.produceHttpResourceMetadata(services.metadataCollector(), httpServiceDescriptor,
                    type, true, resourcePath);
        }
    }

    /**
     * Answers only the resource validation path built from this descriptor's id; any other path
     * produces nothing here.
     */
    @Override
    public void produceMetadata(RtMetadataPath path, HttpServiceDescriptor descriptor,
                                ProduceTimeServicesInSubsystem services) {
        if (IHttpResourceValidationRtMetadata.path(descriptor.getId()).equals(path)) {
            produceHttpResourceValidationMetadata(descriptor, services);
        }

    }

    private void produceHttpResourceValidationMetadata(HttpServiceDescriptor descriptor,
                                                       ProduceTimeServicesInSubsystem services) {
        // Without a root URL there is no resource to validate, so no validation metadata is
        // produced.
        ResourcePath resourcePath = resourcePath(descriptor);
        if (resourcePath == null) {
            return;
        }
        // The root URL feature of the descriptor is passed in so that validation problems point at
        // that field.
        HttpCommonRtMetadataProducer.produceHttpResourceValidationMetadata(services, resourcePath,
                descriptor.getId(), descriptor, HttpServicePackage.Literals.HTTP_SERVICE_DESCRIPTOR__ROOT_URL);
    }

    /**
     * Returns null only when the root URL is null. An empty string is still handed to
     * ResourcePath.parse.
     */
    @Nullable
    private ResourcePath resourcePath(HttpServiceDescriptor descriptor) {
        if (descriptor.getRootUrl() == null) {
            return null;
        }
        return ResourcePath.parse(descriptor.getRootUrl());
    }

    private HttpServiceG5ProjectType httpServiceType(TypesForProjectElement service) {
        // Picks the service's own type out of the types registered for the project element.
        return service.getByClass(HttpServiceG5ProjectType.class);
    }

    private RtMetadataPath serviceRootPath(HttpServiceG5ProjectType type) {
        // The root path is HTTP_SERVICES_ROOT with one child segment, the type's full name in the
        // default language.
        return IHttpServiceInfo.HTTP_SERVICES_ROOT
                .createChildPath(type.getQNames().getFullNameInDefault());
    }

    /**
     * Builds the service-level privilege map and default mode. CALL enters the map only when it is
     * explicitly set, and the default mode is always passed. Per-object computed mode is reported
     * at its field and replaced with plain computed mode in both places.
     */
    private static AccessControlInfo getAccessControlInfo(
            HttpServiceG5ProjectType type,
            HttpServiceDescriptor httpServiceDescriptor,
            ICollectTimeServices services) {
        HttpServiceAccessControl accessControl = httpServiceDescriptor.getAccessControl();
        HttpServiceAccessControlDescriptor accessControlDescriptor = accessControl.getPermissions();

        ImmutableMap.Builder<IPrivilege, AccessControl> builder = ImmutableMap.builder();
        // isSetCall tells an explicit value apart from an unset one. When it is unset, CALL is
        // left out of the map and only the default mode applies to it.
        if (accessControlDescriptor.isSetCall()) {
            AccessControl call = accessControlDescriptor.getCall();
            if (call == AccessControl.PERMISSIONS_COMPUTED_FOR_EACH_OBJECT) {
                services.diagnosticsReporter().addDiagnostics(
                        accessControlDescriptor,
                        HttpServicePackage.Literals.HTTP_SERVICE_ACCESS_CONTROL_DESCRIPTOR__CALL,
                        IMessageList.Messages.bad_access_control_value(
                                AccessControl.PERMISSIONS_COMPUTED_FOR_EACH_OBJECT.getLiteral()));
                call = AccessControl.PERMISSIONS_COMPUTED;
            }
            builder.put(HttpServicePrivilegeG5Enum.CALL, call);
        }

        // The default mode is read whether or not it was set explicitly, and it goes through the
        // same replacement as CALL.
        AccessControl def = accessControlDescriptor.getDefault();
        if (def == AccessControl.PERMISSIONS_COMPUTED_FOR_EACH_OBJECT) {
            services.diagnosticsReporter().addDiagnostics(
                    accessControlDescriptor,
                    ProjectPackage.Literals.ACCESS_CONTROL_DESCRIPTOR__DEFAULT,
                    IMessageList.Messages.bad_access_control_value(
                            AccessControl.PERMISSIONS_COMPUTED_FOR_EACH_OBJECT.getLiteral()));
            def = AccessControl.PERMISSIONS_COMPUTED;
        }
        // The info uses the compute-access-descriptors name term and the shared privilege compute
        // mechanism, and it carries the descriptor so that diagnostics can refer to it.
        return AccessControlInfo.createAccessControlInfo(
                type,
                httpServiceDescriptor.getQNames(),
                builder.build(),
                accessControlDescriptor,
                def,
                AccessControlCommonConstants.COMPUTE_ACCESS_DESCRIPTORS_NAME_TERM,
                MechanismPrivilegeComputeForDescription.SINGLETON,
                services);
    }

    /**
     * Validates the service name and root URL, then adds one entry per URL template, skipping
     * duplicates by name. The result is always built, even when diagnostics were reported.
     */
    private static IHttpServiceHandlerData processService(HttpServiceDescriptor serviceDescriptor,
                                                                        ProjectElementDiagnosticsReporter diagnosticsReporter,
                                                                        HttpServiceG5ProjectType type,
                                                                        LangAlias langAlias)
    {
        NameValidator.validateName(serviceDescriptor, diagnosticsReporter);

        final HttpServiceHandlerDataBuilder serviceBuilder = HttpServiceHandlerDataBuilder.create();

        String rootUrl = serviceDescriptor.getRootUrl();
        // A null or empty root URL is reported once and replaced with an empty string, so
        // IHttpServiceInfo.parse never receives null.
        if (rootUrl == null || rootUrl.isEmpty()) {
            diagnosticsReporter.addDiagnostics(
                    serviceDescriptor,
                    HttpServicePackage.Literals.HTTP_SERVICE_DESCRIPTOR__ROOT_URL,
                    IMessageList.Messages.empty_root_url());
            rootUrl = ""; //$NON-NLS-1$
        }

        serviceBuilder.setRootUrl(IHttpServiceInfo.parse(rootUrl, type));

        // Template names are compared without case: for templates "Items" then "items", the second
        // is reported and skipped and the first is kept. Templates with a null name skip this
        // check, so every unnamed template is processed.
        Set<String> alreadyTemplates = new HashSet<>();
        for (UrlTemplateDescriptor urlTemplate : serviceDescriptor.getUrlTemplates()) {
            if (urlTemplate.getName() != null) {
                // Locale.ROOT keeps lowercasing independent of the default locale, so names do not
                // fold differently on machines with, for example, a Turkish locale.
                String templateName = urlTemplate.getName().toLowerCase(Locale.ROOT);
                if (alreadyTemplates.contains(templateName)) {
                    diagnosticsReporter.addNameDiagnostics(
                            urlTemplate,
                            IMessageList.Messages.template__0__already_defined(urlTemplate.getName()));
                    continue;
                }

                alreadyTemplates.add(templateName);
            }

            IUrlTemplateHandlerData data =
                    processURLTemplate(urlTemplate, diagnosticsReporter, langAlias);
            serviceBuilder.addUrlTemplatesData(data);
        }

        return serviceBuilder.build();
    }

    /**
     * Builds handler data for one template: the template text, its name, optional access settings,
     * an optional default handler, and one entry per distinct valid HTTP method.
     */
    private static IUrlTemplateHandlerData processURLTemplate(
            UrlTemplateDescriptor urlTemplate,
            ProjectElementDiagnosticsReporter diagnosticsReporter,
            LangAlias langAlias)
    {
        NameValidator.validateName(urlTemplate, diagnosticsReporter);

        // A null name becomes an empty string, because it is passed to the template builder and to
        // every action handler built below.
        String templateName = urlTemplate.getName();
        if (templateName == null) {
            templateName = ""; //$NON-NLS-1$
        }

        String template = urlTemplate.getTemplate();
        // A missing or empty template is reported and replaced with an empty string before
        // IUrlTemplate.create.
        if (template == null || template.isEmpty()) {
            diagnosticsReporter.addDiagnostics(urlTemplate,
                    HttpServicePackage.Literals.URL_TEMPLATE_DESCRIPTOR__TEMPLATE,
                    IMessageList.Messages.no_template());
            template = ""; //$NON-NLS-1$
        }

        UrlTemplateHandlerDataBuilder templateHandlerBuilder = UrlTemplateHandlerDataBuilder.create();
        templateHandlerBuilder.setTemplate(IUrlTemplate.create(template));
        templateHandlerBuilder.setTemplateName(templateName);

        final UrlTemplateOrHttpMethodAccessControl accessControl = urlTemplate.getAccessControl();
        // The flag is set in both cases, but access settings are attached only when the template
        // has its own access control.
        final boolean hasAccessControl = accessControl != null;
        templateHandlerBuilder.setHasAccessControl(hasAccessControl);
        if (hasAccessControl) {
            templateHandlerBuilder.setAccessSettings(
                    processAdditionalAccessControl(accessControl, diagnosticsReporter, langAlias));
        }

        // An any-method handler becomes the default handler, and listed methods are still
        // processed after it. Without one, a template with no access control and no methods is
        // reported and returned at once. A template with access control but no methods passes
        // through the loop below with nothing added.
        if (urlTemplate.getAnyMethod() != null) {
            ServiceActionHandlerDataBuilder actionBuilder = ServiceActionHandlerDataBuilder.create();
            actionBuilder.setTemplateName(templateName);
            actionBuilder.setBslMethodName(urlTemplate.getAnyMethod().getValue());
            templateHandlerBuilder.setDefaultHandlerData(actionBuilder.build());
        } else if (!hasAccessControl && urlTemplate.getMethods().isEmpty()) {
            diagnosticsReporter.addDiagnostics(urlTemplate,
                    IMessageList.Messages.no_http_methods());
            return templateHandlerBuilder.build();
        }

        // Each HTTP method is accepted once per template. A second "GET" entry is reported and
        // skipped, and the first keeps its handler.
        Set<String> alreadyAddedMethods = new HashSet<>(urlTemplate.getMethods().size());
        for (MethodDescriptor method : urlTemplate.getMethods()) {
            // A missing or blank method value is reported at the method field and the entry is
            // skipped.
            if (method.getMethod() == null || G5Strings.isNullOrBlank(method.getMethod().getValue())) {
                diagnosticsReporter.addDiagnostics(method,
                        HttpServicePackage.Literals.METHOD_DESCRIPTOR__METHOD,
                        IMessageList.Messages.no_http_method());
                continue;
            }
            // A value that names no constant of the enumeration (such as "Get" for GET) is reported
            // and skipped as well.
            if (Arrays.stream(HttpMethod.values()).noneMatch(m -> m.name().equals(method.getMethod().getValue()))) {
                diagnosticsReporter.addDiagnostics(method,
                        HttpServicePackage.Literals.METHOD_DESCRIPTOR__METHOD,
                        com.e1c.g5rt.appengine.core.designtime.source.project.yaml.IMessageList.Messages
                                .unknown_item__0__of_enum(method.getMethod().getValue()));
                continue;
            }
            // valueOf cannot throw here because the check above matched a constant name exactly.
            HttpMethod httpMethod = HttpMethod.valueOf(method.getMethod().getValue());
            // Since only exact constant names get this far, the lowercased name maps one-to-one to
            // an enum constant and works as the duplicate key.
            String methodName = httpMethod.name().toLowerCase(Locale.ROOT);
            if (alreadyAddedMethods.contains(methodName)) {
                diagnosticsReporter.addDiagnostics(method,
                        HttpServicePackage.Literals.METHOD_DESCRIPTOR__METHOD,
                        IMessageList.Messages.handler_for_http_meth__0__already_defined(httpMethod.name()));
                continue;
            }
            alreadyAddedMethods.add(methodName);

            IUrlTemplateHttpMethodData data =
                    processHttpMethod(httpMethod, templateName, method, diagnosticsReporter, langAlias);

            templateHandlerBuilder.addHttpMethodsData(httpMethod, data);
        }

        return templateHandlerBuilder.build();
    }

    /**
     * Builds the data for one HTTP method from the template name, the handler name and optional
     * access settings. A missing handler is reported with the NO_HANDLER code and replaced with an
     * empty BSL method name, so data is still returned.
     */
    private static IUrlTemplateHttpMethodData processHttpMethod(HttpMethod httpMethod,
                                                                               String templateName,
                                                                               MethodDescriptor methodDescriptor,
                                                                               ProjectElementDiagnosticsReporter diagnosticsReporter,
                                                                               LangAlias langAlias)
    {
        ServiceActionHandlerDataBuilder builder = ServiceActionHandlerDataBuilder.create();
        builder.setTemplateName(templateName);
        if (methodDescriptor.getHandler() == null) {
            diagnosticsReporter.addDiagnostics(methodDescriptor,
                    HttpServicePackage.Literals.METHOD_DESCRIPTOR__HANDLER,
                    IMessageList.Messages.empty_handler(),
                    NO_HANDLER);
            builder.setBslMethodName(""); //$NON-NLS-1$
        } else {
            builder.setBslMethodName(methodDescriptor.getHandler().getValue());
        }

        // Per-method access control is handled like the template's: the flag is always set, and
        // settings are added only when the method has its own access control.
        UrlTemplateHttpMethodDataBuilder httpMethodDataBuilder = UrlTemplateHttpMethodDataBuilder.create();
        final UrlTemplateOrHttpMethodAccessControl accessControl = methodDescriptor.getAccessControl();
        final boolean hasAccessControl = accessControl != null;
        httpMethodDataBuilder
                .setHttpMethod(httpMethod)
                .setHasAccessControl(hasAccessControl)
                .setActionHandlerData(builder.build());
        if (hasAccessControl) {
            httpMethodDataBuilder
                    .setAccessSettings(
                            processAdditionalAccessControl(accessControl, diagnosticsReporter, langAlias));
        }

        return httpMethodDataBuilder.build();
    }

    /**
     * Converts a template or method access control into access settings. An explicit call mode is
     * used after per-object computed mode is replaced, and computed mode also takes a handler
     * name. An unset call mode falls back to admins and is reported.
     */
    private static IUrlTemplateOrHttpMethodAccessSettings processAdditionalAccessControl(
            UrlTemplateOrHttpMethodAccessControl accessControl,
            ProjectElementDiagnosticsReporter diagnosticsReporter,
            LangAlias langAlias) {

        final UrlTemplateOrHttpMethodAccessSettingsBuilder accessSettingsBuilder =
                UrlTemplateOrHttpMethodAccessSettingsBuilder.create();

        if (accessControl.getPermissions().isSetCall()) {
            AccessControl call = accessControl.getPermissions().getCall();
            if (call == AccessControl.PERMISSIONS_COMPUTED_FOR_EACH_OBJECT) {
                diagnosticsReporter.addDiagnostics(
                        accessControl.getPermissions(),
                        HttpServicePackage.Literals.URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL_DESCRIPTOR__CALL,
                        IMessageList.Messages.bad_access_control_value(
                                AccessControl.PERMISSIONS_COMPUTED_FOR_EACH_OBJECT.getLiteral()));
                // The replacement must come before toAccessSettingValue, which throws for
                // per-object computed mode.
                call = AccessControl.PERMISSIONS_COMPUTED;
            }

            final AccessSettings.AccessSettingValue callSettingValue = toAccessSettingValue(call);
            accessSettingsBuilder.setSettingsForCall(callSettingValue);
            // Only computed mode uses the handler. A missing or empty handler is reported and no
            // BSL method name is set, while the call setting stays COMPUTED.
            if (call == AccessControl.PERMISSIONS_COMPUTED) {
                BslHandler handler = accessControl.getHandler();
                if (handler == null || handler.getValue() == null || handler.getValue().isEmpty()) {
                    diagnosticsReporter.addDiagnostics(
                            accessControl,
                            HttpServicePackage.Literals.URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL__HANDLER,
                            IMessageList.Messages.empty_url_template_or_http_method_access_control_handler());
                } else {
                    accessSettingsBuilder.setBslMethodName(handler.getValue());
                }
            }
        } else {
            // When the call mode is not set, the settings default to admins only, and a diagnostic
            // says the mode is missing.
            final AccessSettings.AccessSettingValue callSettingValue = toAccessSettingValue(
                    AccessControl.PERMIT_ADMINS);
            accessSettingsBuilder.setSettingsForCall(callSettingValue);

            // The privilege name in the message is taken in the language given by the project's
            // language alias.
            final String callName =
                    HttpServicePrivilegeG5Enum.CALL.getNameTerm().inLang(langAlias);
            diagnosticsReporter.addDiagnostics(accessControl,
                    HttpServicePackage.Literals.URL_TEMPLATE_OR_HTTP_METHOD_ACCESS_CONTROL__PERMISSIONS,
                    IMessageList.Messages.access_control_mode_is_not_set_for_privilege_for_url_template_or_http_method_access_control(
                            callName)
            );
        }

        return accessSettingsBuilder.build();
    }

    /**
     * Returns true at the first template or method that has its own access control, checking each
     * template before its methods.
     */
    private static boolean isUrlTemplateOrHttpMethodAccessControlExists(HttpServiceDescriptor descriptor) {
        for (UrlTemplateDescriptor urlTemplate : descriptor.getUrlTemplates()) {
            if (urlTemplate.getAccessControl() != null) {
                return true;
            }

            for (MethodDescriptor method : urlTemplate.getMethods()) {
                if (method.getAccessControl() != null) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Maps each supported access-control mode to its runtime setting. Any other value, per-object
     * computed mode included, throws IllegalArgumentException, so callers replace per-object
     * computed mode first.
     */
    private static AccessSettings.AccessSettingValue toAccessSettingValue(AccessControl value) {
        switch (value) {
            case PERMIT_ADMINS:
                return AccessSettings.AccessSettingValue.ADMINS;
            case PERMIT_EVERYONE:
                return AccessSettings.AccessSettingValue.EVERYONE;
            case PERMIT_AUTHENTICATED:
                return AccessSettings.AccessSettingValue.AUTHENTICATED;
            case PERMISSIONS_COMPUTED:
                return AccessSettings.AccessSettingValue.COMPUTED;
            default:
                throw new IllegalArgumentException(AccessControl.PERMISSIONS_COMPUTED_FOR_EACH_OBJECT.getName()
                        + " is not supported"); //$NON-NLS-1$
        }
    }
}
