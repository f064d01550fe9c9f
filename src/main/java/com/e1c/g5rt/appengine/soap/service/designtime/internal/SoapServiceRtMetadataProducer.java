/*
 * Builds the runtime metadata for a SOAP service project element in two phases. At collect time it
 * declares one server-side project type per service, builds access-control metadata, adds an extra
 * access-control view when any handler has its own access control, registers HTTP resource
 * metadata when a root URL is set, and defers the service metadata to a declared path. At produce
 * time produceMetadata serves that path: it resolves each handler's BSL method and turns return,
 * parameter, fault, structure and enum types into WSDL entries through one shared ProduceInfo. It
 * then renders WSDL and XSD text unless the validator reported errors. The same producer also
 * answers the HTTP resource validation path.
 */
package com.e1c.g5rt.appengine.soap.service.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5rt.appengine.accesscontrol.designtime.ResourceAccessControlRtMetadataHelper;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.MechanismPrivilegeComputeForDescription;
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings;
import com.e1c.g5rt.appengine.core.accesscontrol.designtime.AccessControlInfo;
import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtEnvironmentResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleIfaceMd;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdHelpers;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.appengine.core.designtime.model.AccessControl;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.environments.DesktopServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataProducerHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.http.common.rtmetadata.IHttpResourceValidationRtMetadata;
import com.e1c.g5rt.appengine.http.designtime.HttpCommonRtMetadataProducer;
import com.e1c.g5rt.appengine.soap.common.SoapOperationStyle;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.EnumRtMetadataBuilder;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.FaultRtMetadataBuilder;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IFaultRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.IWsdlStructureRtMetadata;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.MethodRtMetadataBuilder;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.SoapVersion;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.WsdlRtMetadataBuilder;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.WsdlStructureRtMetadataBuilder;
import com.e1c.g5rt.appengine.soap.common.rtmetadata.XmlType;
import com.e1c.g5rt.appengine.soap.service.common.G5ToXmlSimpleTypeMapper;
import com.e1c.g5rt.appengine.soap.service.common.SoapServiceConstants;
import com.e1c.g5rt.appengine.soap.service.common.rtmetadata.ISoapServiceRtMetadata;
import com.e1c.g5rt.appengine.soap.service.common.rtmetadata.SoapServiceMethodAccessRtMetadataBuilder;
import com.e1c.g5rt.appengine.soap.service.common.rtmetadata.SoapServiceRtMetadataBuilder;
import com.e1c.g5rt.appengine.soap.service.common.types.SoapServiceG5ProjectType;
import com.e1c.g5rt.appengine.soap.service.common.types.SoapServicePrivilegeG5Enum;
import com.e1c.g5rt.appengine.soap.service.designtime.SoapServiceValidationError;
import com.e1c.g5rt.appengine.soap.service.designtime.model.ServiceHandler;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControl;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceAccessControlDescriptor;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServiceDescriptor;
import com.e1c.g5rt.appengine.soap.service.designtime.model.SoapServicePackage;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5InnerTypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.engine.runtime.BslEnumItem;
import com.e1c.g5rt.xbsl.engine.runtime.BslEnumType;
import com.e1c.g5rt.xbsl.engine.runtime.BslStructureG5Type;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;

import org.eclipse.emf.ecore.EObject;

/**
 * Soap service metadata producer
 * */
@ProcessScope
public final class SoapServiceRtMetadataProducer
        implements IProjectElementNativeRtMetadataProducer<SoapServiceDescriptor, SoapServiceDescriptor> {

    /**
     * Suffix appended to an operation name to form the XML local part of its response wrapper
     * structure; for example, operation "GetOrder" yields the wrapper "GetOrderResponse".
     */
    private static final String RESPONSE_POSTFIX = "Response"; //$NON-NLS-1$
    /**
     * One name serves the return value twice: as the method's return parameter and as the single
     * field of the response wrapper structure.
     */
    private static final String RETURN_PARAM = "return"; //$NON-NLS-1$

    /**
     * Receives the AccessControlInfo built by getAccessControlInfo during collect time and
     * produces the shared access-control metadata from it.
     */
    private final IAccessControlRtMetadataProducer accessControlMetadataProducer;
    private final IBslCtEnvironmentResolver bslEnvResolver;

    /**
     * Both collaborators are supplied by the injector, and the instance is marked process-scoped.
     */
    @Inject
    public SoapServiceRtMetadataProducer(IAccessControlRtMetadataProducer accessControlMetadataProducer,
            IBslCtEnvironmentResolver bslEnvResolver) {
        this.accessControlMetadataProducer = accessControlMetadataProducer;
        this.bslEnvResolver = bslEnvResolver;
    }

    /**
     * This single-descriptor overload has no effect; all collect-time work is done by the overload
     * that also receives the external descriptors.
     */
    @Override
    public void collectMetadata(SoapServiceDescriptor descriptor, ICollectTimeServices services) {
        // do nothing
    }

    @Override
    public String getKey() {
        // Fixed key that identifies this producer among the other metadata producers.
        return "SoapServiceMdProducer"; //$NON-NLS-1$
    }

    @Override
    public Set<Term> getProjectElementKinds() {
        // Only the SOAP service project element kind is claimed, so only descriptors of that kind
        // are handed to this producer.
        return Collections.singleton(SoapServiceConstants.PROJECT_ELEMENT_KIND_TERM);
    }

    @Override
    public Collection<DeclaredG5ProjectType> declareTypes(PartialDescriptor<? extends SoapServiceDescriptor> partial,
            IDeclareTypeServices services) {
        // Declares exactly one project type per service, named after the element and carrying its
        // visibility scope, with the server as both environment kinds; both collect and produce
        // later look this type up by the SoapServiceG5ProjectType class.
        return Collections.singleton(DeclaredG5ProjectType.create(partial.getName(), partial.getVisibilityScope(),
                EnvironmentKind.SERVER, EnvironmentKind.SERVER, SoapServiceG5ProjectType.TYPE_CLASS));
    }

    @Override
    public ITypeGenInfo produceTypesGenerationInfo(PartialDescriptor<? extends SoapServiceDescriptor> partial,
            ITypeGenServices services) {
        // Type generation info comes from the shared helper and is built from the partial
        // descriptor alone.
        return RtMetadataProducerHelper.buildSimpleTypeGenInfo(partial);
    }

    @Override
    public void collectMetadata(SoapServiceDescriptor nativeDescriptor,
            List<SoapServiceDescriptor> externalDescriptors, ICollectTimeServices services) {
        // The type declared in declareTypes owns every metadata path registered below, so that
        // lookup has to succeed before anything else runs.
        SoapServiceG5ProjectType type = services.typesForProjectElement().getByClass(SoapServiceG5ProjectType.class);

        // Unsupported access-control values are reported and replaced inside getAccessControlInfo,
        // so the shared producer only receives values it can handle.
        AccessControlInfo accessControlInfo = getAccessControlInfo(type, nativeDescriptor, services);
        accessControlMetadataProducer.collectMetadata(accessControlInfo, services);

        // The additional access-control view is registered only when at least one handler declares
        // its own access control; a service with no handlers, or with no handler overrides, gets
        // no view.
        if (isHandlerAccessControlExists(nativeDescriptor)) {
            TableViewMetadata adView = ResourceAccessControlRtMetadataHelper.buildAccessControlView(type,
                    SoapServiceConstants.ADDITIONAL_ACCESS_CONTROL_VIEW_NAMES, type.getVisibilityScope());

            RtMetadataPath adViewPath = getAccessControlViewMdPath(type);
            services.metadataCollector().setMetadata(adViewPath, ViewMdHelpers.viewMd(adView));
        }

        // A null root URL means no HTTP resource metadata is registered here;
        // produceHttpResourceValidationMetadata makes the same null check at produce time.
        ResourcePath resourcePath = resourcePath(nativeDescriptor);
        if (resourcePath != null) {
            HttpCommonRtMetadataProducer.produceHttpResourceMetadata(services.metadataCollector(), nativeDescriptor,
                    type, false, resourcePath);
        }

        // The service metadata is not built during collection; declaring the path defers it, and
        // the work happens when produceMetadata is called with this same path.
        services.metadataCollector().declareMetadataForDelayedGeneration(ISoapServiceRtMetadata.path(type));
    }

    /**
     * Returns true as soon as one handler has a non-null access control; an empty handler list
     * gives false.
     */
    private boolean isHandlerAccessControlExists(SoapServiceDescriptor nativeDescriptor) {
        return StreamSupport.stream(nativeDescriptor.getHandlers())
                .anyMatch(handler -> handler.getAccessControl() != null);
    }

    /**
     * The view path is the type's unique id plus a fixed suffix, so each service type gets its own
     * view path.
     */
    private static RtMetadataPath getAccessControlViewMdPath(IG5ProjectType targetType) {
        return SchemaViewPaths.createSchemaViewPath(targetType.getUniqueId() + "AdditionalAccessControl"); //$NON-NLS-1$
    }

    @Override
    public void produceMetadata(RtMetadataPath path, SoapServiceDescriptor descriptor,
            ProduceTimeServicesInSubsystem services) {
        // Two paths are recognised: the validation path keyed by the descriptor id and the service
        // path keyed by the project type. Any other path produces nothing and reports nothing.
        if (IHttpResourceValidationRtMetadata.path(descriptor.getId()).equals(path)) {
            produceHttpResourceValidationMetadata(descriptor, services);
            return;
        }
        SoapServiceG5ProjectType type =
                services.typesForProjectElement().getByClass(SoapServiceG5ProjectType.class);
        if (ISoapServiceRtMetadata.path(type).equals(path)) {
            produceSoapServiceMetadata(path, descriptor, services, type);
        }
    }

    @Nullable
    private static ResourcePath resourcePath(SoapServiceDescriptor descriptor) {
        // A missing root URL yields null, and every caller treats null as "no HTTP endpoint" and
        // skips the HTTP work.
        if (descriptor.getRootUrl() == null) {
            return null;
        }
        return ResourcePath.parse(descriptor.getRootUrl());
    }

    private static void produceHttpResourceValidationMetadata(SoapServiceDescriptor descriptor,
            ProduceTimeServicesInSubsystem services) {
        ResourcePath resourcePath = resourcePath(descriptor);
        if (resourcePath == null) {
            return;
        }
        // The root URL feature literal is passed so that validation diagnostics point at the
        // rootUrl property of the descriptor.
        HttpCommonRtMetadataProducer.produceHttpResourceValidationMetadata(services, resourcePath, descriptor.getId(),
                descriptor, SoapServicePackage.Literals.SOAP_SERVICE_DESCRIPTOR__ROOT_URL);
    }

    private void produceSoapServiceMetadata(RtMetadataPath path, SoapServiceDescriptor descriptor,
            ProduceTimeServicesInSubsystem services, SoapServiceG5ProjectType type) {
        // The WSDL builder is always SOAP 1.1 here. It is shared through ProduceInfo and filled
        // with methods, faults, structures and enums before the XML text is generated from it.
        WsdlRtMetadataBuilder wsdlMdBuilder = WsdlRtMetadataBuilder.create();
        wsdlMdBuilder.setSoapVersion(SoapVersion.SOAP_1_1);
        wsdlMdBuilder.setUrl(descriptor.getRootUrl());

        SoapServiceRtMetadataBuilder mdBuilder = SoapServiceRtMetadataBuilder.create();
        mdBuilder.setWsdl(wsdlMdBuilder);
        mdBuilder.setSoapServiceType(type);
        // A missing namespace becomes an empty string, so every XML namespace copied later from
        // ProduceInfo.serviceNamespace is a non-null string.
        mdBuilder.setServiceNamespace(
                descriptor.getServiceNamespace() != null ? descriptor.getServiceNamespace() : ""); //$NON-NLS-1$
        // A null or empty service name falls back to the element's English name; for example, an
        // element named Orders with no serviceName gets the service name "Orders".
        mdBuilder.setServiceName(
                Strings.isNullOrEmpty(descriptor.getServiceName())
                        ? descriptor.getName().en()
                        : descriptor.getServiceName());

        // One validator instance collects diagnostics for the whole run; its error flag later
        // decides whether any WSDL or XSD text is generated.
        SoapServiceValidator validator =
                new SoapServiceValidator(services.diagnosticsReporter(), services.typeProvider());
        validator.validateProperties(descriptor);

        // Handler methods and the meta-objects of fault and structure types are all resolved in
        // the desktop server compile environment.
        ICompileEnvironment compileEnvironment =
                services.compileEnvironment(DesktopServerEnvironmentType.INSTANCE);

        // A new ProduceInfo is created on each call, and so is its set of taken XML type names, so
        // generated names are unique only within one service.
        var produceInfo = new ProduceInfo(type, mdBuilder.serviceNamespace(), descriptor, mdBuilder,
                wsdlMdBuilder, services, validator, compileEnvironment);

        // This must run before produceXmlWsdlXsd, because the generators read the WSDL builder
        // that this step fills.
        produceMdForHandlers(produceInfo);

        produceXmlWsdlXsd(mdBuilder, validator.isHasErrors());
        // The metadata is stored under the requested path even when validation failed; in that
        // case its WSDL and XSD texts are empty strings.
        services.metadataCollector().setMetadata(path, mdBuilder.build());
    }

    /**
     * Service-level faults are validated and produced first, with no operation and no method
     * builder, so their WSDL definitions exist before any handler refers to them.
     */
    private void produceMdForHandlers(ProduceInfo produceInfo) {
        produceInfo.validator.validateFaultsUsed(produceInfo.descriptor);
        produceFaults(produceInfo, produceInfo.descriptor.getFaults(), produceInfo.descriptor, null, null);

        // The module path is built from the service type, the server environment and the
        // descriptor's English namespace.
        RtMetadataPath modulePath =
                BslModuleIfaceMd.getPath(produceInfo.soapServiceType, DesktopServerEnvironmentType.INSTANCE,
                        Namespace.create(produceInfo.descriptor.getNamespace().en().asString())).getPath();

        // When the validator rejects the module or none is found, the method returns without
        // processing any handler; the service-level faults produced above remain in the WSDL.
        BslModuleIfaceMd moduleMd = produceInfo.validator.getValidBslModule(
                produceInfo.services.dataProvider().findRtMetadata(modulePath, BslModuleIfaceMd.class),
                produceInfo.descriptor);
        if (moduleMd == null) {
            return;
        }

        // Each handler's properties are validated even when it names no method; handlers without a
        // method are skipped only after that validation.
        for (ServiceHandler handler : produceInfo.descriptor.getHandlers()) {
            produceInfo.validator.validateHandlerProperties(handler);

            if (handler.getMethod() == null) {
                continue;
            }
            // Collects every permanent method whose English name equals the handler's method
            // value, which may give none, one or several candidates.
            List<ICompileTimeMetaMethod> xbslHandlers =
                    getHandlers(moduleMd, handler.getMethod().getValue());
            ICompileTimeMetaMethod xbslHandler =
                    produceInfo.validator.getValidOperationHandlers(xbslHandlers, handler);
            // When the validator accepts the candidates, metadata is built from the first match in
            // module order, and the handler's name is used as the operation name.
            if (xbslHandler != null) {
                produceMdForHandler(produceInfo, handler, handler.getName(), xbslHandlers.get(0));
            }
        }
    }

    /**
     * The match is an exact, case-sensitive String.equals on the English name term.
     */
    private static List<ICompileTimeMetaMethod> getHandlers(BslModuleIfaceMd moduleMd, String method) {
        return StreamSupport.stream(moduleMd.data().getModuleInterface().getPermanentMetaMethods())
                .filter(md -> md.getNameTerm().en().equals(method))
                .collect(Collectors.toList());
    }

    /**
     * Builds one document-style WSDL method keyed by the operation name, which also serves as the
     * SOAP action. It has a request wrapper named exactly like the operation and a response
     * wrapper named operation + "Response". Each valid return or parameter type becomes both
     * method parameter metadata and a wrapper field; invalid types are skipped. Faults and handler
     * access control are added last.
     */
    private void produceMdForHandler(ProduceInfo produceInfo, ServiceHandler handler, String operation,
            ICompileTimeMetaMethod method) {
        // The BSL method's English name becomes the method name and the XML local part, while the
        // operation (the handler name) keys the method and sets the SOAP action.
        String methodName = method.getNameTerm().en();
        MethodRtMetadataBuilder methodMdBuilder = produceInfo.wsdlBuilder.addMethods(operation);
        methodMdBuilder.setName(methodName);
        methodMdBuilder.setSoapAction(operation);
        methodMdBuilder.setXmlNamespaceURI(produceInfo.serviceNamespace);
        methodMdBuilder.setXmlLocalPart(methodName);
        methodMdBuilder.setOperationStyle(SoapOperationStyle.DOCUMENT);

        // The response wrapper is created and attached even when the method returns nothing, so
        // such an operation gets an empty response structure.
        WsdlStructureRtMetadataBuilder wsdlReturnStructBuilder = WsdlStructureRtMetadataBuilder.create();
        wsdlReturnStructBuilder.setXmlNamespaceURI(produceInfo.serviceNamespace);
        wsdlReturnStructBuilder.setXmlLocalPart(operation + RESPONSE_POSTFIX);
        methodMdBuilder.setReturnsStructure(wsdlReturnStructBuilder);

        // The validator picks one XML-mappable type from the declared return types or returns
        // null, and with null no return parameter or response field is recorded.
        if (method.hasReturnValue()) {
            XbslType retXbslType = produceInfo.validator.getValidTypeForReturn(handler, methodName,
                    method.getReturnTypes());
            if (retXbslType != null) {
                MethodRtMetadataBuilder.MethodParamRtMetadataBuilder methodRetMd =
                        createMethodParamMd(produceInfo.serviceNamespace, RETURN_PARAM, retXbslType);
                methodMdBuilder.setReturns(methodRetMd);

                // Each top-level field starts with a fresh empty path list; nested structure
                // expansion pushes and pops entries on it to detect cycles.
                addWsdlStructFieldMd(produceInfo,
                        wsdlReturnStructBuilder,
                        produceInfo.serviceNamespace,
                        RETURN_PARAM,
                        retXbslType,
                        null,
                        produceInfo.validator.operationReturnDiagnosticContext(handler, operation),
                        new ArrayList<>());
            }
        }

        WsdlStructureRtMetadataBuilder wsdlParamStructBuilder = WsdlStructureRtMetadataBuilder.create();
        wsdlParamStructBuilder.setXmlNamespaceURI(produceInfo.serviceNamespace);
        wsdlParamStructBuilder.setXmlLocalPart(operation);
        methodMdBuilder.setParamsStructure(wsdlParamStructBuilder);
        // Parameters are handled in declaration order, so the wrapper fields and method params
        // keep the BSL parameter order; a parameter with no valid type is left out of both.
        for (int paramIndex = 0; paramIndex < method.getParametersCount(); paramIndex++) {
            String paramName = method.getParameterName(paramIndex, LangAlias.English);
            XbslType paramXbslType = produceInfo.validator.getValidTypeForParam(handler,
                    methodName,
                    paramName,
                    method.getParameterTypes(paramIndex));
            if (paramXbslType != null) {
                method.getParameterName(paramIndex, LangAlias.English);

                addWsdlStructFieldMd(produceInfo,
                        wsdlParamStructBuilder,
                        produceInfo.serviceNamespace,
                        paramName,
                        paramXbslType,
                        null,
                        produceInfo.validator.operationParamDiagnosticContext(handler, operation, paramName),
                        new ArrayList<>());

                MethodRtMetadataBuilder.MethodParamRtMetadataBuilder methodParamMd =
                        createMethodParamMd(produceInfo.serviceNamespace, paramName, paramXbslType);
                methodMdBuilder.addParams(methodParamMd);
            }
        }

        // A handler's own fault list replaces the service-level list entirely; a handler that
        // declares no faults inherits all service faults.
        List<IG5Type> faults =
                handler.getFaults().isEmpty() ? produceInfo.descriptor.getFaults() : handler.getFaults();
        produceFaults(produceInfo, faults, handler, operation, methodMdBuilder);

        produceAccessControlForHandler(produceInfo, handler, operation);
    }

    /**
     * Maps the model access-control value to the runtime setting; any value other than the four
     * handled cases, including PERMISSIONS_COMPUTED_FOR_EACH_OBJECT, throws
     * IllegalArgumentException.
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
                throw new IllegalArgumentException(value.getName() + " is not supported"); //$NON-NLS-1$
        }
    }

    /**
     * Both separators become underscores; for example, "a:b.c" becomes "a_b_c".
     */
    private static String replaceSpecialChars(String name) {
        return name.replace(":", "_").replace(".", "_"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * The item is the model element that diagnostics attach to: the descriptor for service faults,
     * the handler for operation faults. A fault is added to the method each time it is listed, but
     * its WSDL definition, with a unique XML name and one field per valid property, is created
     * only once per type.
     */
    private void produceFaults(ProduceInfo produceInfo, List<IG5Type> faults,
            EObject item, @Nullable String operation, @Nullable MethodRtMetadataBuilder methodMdBuilder) {
        for (IG5Type g5Type : faults) {
            // Types that fail the exception check are skipped entirely and are added to neither
            // the method nor the WSDL.
            if (!produceInfo.validator
                    .validateFaultTypeIsException(item, operation, g5Type)) {
                continue;
            }

            if (methodMdBuilder != null) {
                methodMdBuilder.addFaults(g5Type);
            }

            // An existing definition means this fault type was already produced, for example once
            // at service level and again for a handler, so only the method reference above is
            // added.
            IFaultRtMetadata faultRtMetadata = produceInfo.wsdlBuilder.faults().get(g5Type);
            if (faultRtMetadata != null) {
                continue;
            }

            FaultRtMetadataBuilder faultMdBuilder = produceInfo.wsdlBuilder.addFaults(g5Type);
            faultMdBuilder.setG5Type(g5Type);
            QName xmlTypeName = generateXmlTypeName(produceInfo, g5Type);
            faultMdBuilder.setXmlLocalPart(xmlTypeName.getLocalPart());
            faultMdBuilder.setXmlNamespaceURI(xmlTypeName.getNamespaceURI());

            // The fault type is looked up in the compile environment as a G5TypeSpec to read its
            // permanent properties.
            ICompileTimeMetaObject typeMetaObject = produceInfo.compileEnvironment
                    .getMetaObject((G5TypeSpec) g5Type);

            for (ICompileTimeMetaProperty prop : typeMetaObject.getPermanentMetaProperties()) {
                XbslType faultFieldXbslType = produceInfo.validator.getValidTypeForFaultProperty(item,
                        operation, g5Type, prop.getNameTerm(), prop.getTypes());
                // A property without an XML-mappable type is left out of the fault definition and
                // does not stop the remaining properties.
                if (faultFieldXbslType == null) {
                    continue;
                }

                FaultRtMetadataBuilder.FaultFieldRtMetadataBuilder faultFieldMdBuilder =
                        faultMdBuilder.addFieldsMd();

                faultFieldMdBuilder.setXmlNamespaceURI(produceInfo.serviceNamespace);
                faultFieldMdBuilder.setXmlLocalPart(prop.getNameTerm().en());
                faultFieldMdBuilder.setXmlType(faultFieldXbslType.xmlType);
                // A field is required unless its chosen type may be undefined.
                faultFieldMdBuilder.setRequired(!faultFieldXbslType.isUndefable);
                faultFieldMdBuilder.setArray(faultFieldXbslType.isArray);
                faultFieldMdBuilder.setG5Type((IG5Type) faultFieldXbslType.type);
                faultFieldMdBuilder.setG5Name(prop.getNameTerm());

                // Structure or enum field types get their own WSDL definitions, and their cycle
                // detection starts with a fresh empty path.
                addWsdlForXbslType(produceInfo,
                        faultFieldXbslType,
                        produceInfo.validator.faultDiagnosticContext(item, operation, g5Type),
                        new ArrayList<>());
            }
        }
    }

    /**
     * Only handlers with their own access control get a method access entry; the setting comes
     * from the validator's result, and the BSL method name is null when that result has no BSL
     * handler.
     */
    private void produceAccessControlForHandler(ProduceInfo produceInfo,
            ServiceHandler handler, String operation) {
        if (handler.getAccessControl() != null) {
            SoapMethodAccessControlInfo accessControlForCall =
                    produceInfo.validator.getValidAccessControlForCall(handler, operation,
                            produceInfo.services.langAlias());
            SoapServiceMethodAccessRtMetadataBuilder methodAccessMdBuilder =
                    produceInfo.soapServiceMdBuilder.addMethodAccess(operation);
            // toAccessSettingValue throws for unmapped values, so the validator's result has to
            // hold one of the four supported values.
            methodAccessMdBuilder.setSettingsForCall(toAccessSettingValue(accessControlForCall.accessControl));
            methodAccessMdBuilder.setBslMethodNameForCall(
                    accessControlForCall.bslHandler != null ? accessControlForCall.bslHandler.getValue() : null);
        }
    }

    /**
     * Inner types owned by this service use only their own English name, while every other type
     * uses its full English signature; both then have colons and dots replaced.
     */
    private static String g5TypeToXmlTypeName(SoapServiceG5ProjectType soapServiceType, IG5Type type) {
        if (type instanceof IG5InnerTypeSpec
                && soapServiceType.getQNames().equals(((IG5InnerTypeSpec) type).getOwnerName())) {
            IG5InnerTypeSpec innerType = (IG5InnerTypeSpec) type;
            return replaceSpecialChars(innerType.getOwnName().en());
        } else {
            return replaceSpecialChars(type.getSignature(LangAlias.English));
        }
    }

    /**
     * Returns the base name when it is not yet taken, otherwise appends 1, 2 and so on until the
     * name is free. For example, if "Order" and "Order1" are taken, the result is "Order2". Each
     * returned name is recorded, so faults, structures and enums in one service never share an XML
     * type name.
     */
    private static QName generateXmlTypeName(ProduceInfo produceInfo, IG5Type type) {
        String name = g5TypeToXmlTypeName(produceInfo.soapServiceType, type);
        QName qname = new QName(produceInfo.serviceNamespace, name);

        if (!produceInfo.existingXmlTypeNames.contains(qname)) {
            produceInfo.existingXmlTypeNames.add(qname);
            return qname;
        }

        for (int i = 1; i < Integer.MAX_VALUE; i++) {
            String nameWithPostfix = name + i;
            qname = new QName(produceInfo.serviceNamespace, nameWithPostfix);
            if (!produceInfo.existingXmlTypeNames.contains(qname)) {
                produceInfo.existingXmlTypeNames.add(qname);
                return qname;
            }
        }
        // Reached only after every numeric suffix up to Integer.MAX_VALUE is taken.
        throw new IllegalStateException(
                String.format("Cannot generate xml type name for ambiguous name %s:%s", //$NON-NLS-1$
                        qname.getNamespaceURI(),
                        qname.getLocalPart()));
    }

    /**
     * Adds one element field (never an attribute) to a wrapper or structure and then ensures that
     * its type has a definition. The xbslName is null for return and parameter wrapper fields, so
     * they get no G5 name; structure properties pass their English name.
     */
    private void addWsdlStructFieldMd(ProduceInfo produceInfo, WsdlStructureRtMetadataBuilder wsdlStructMdBuilder,
            String xmlFieldNs, String xmlFieldName,
            XbslType xbslType, @Nullable String xbslName,
            DiagnosticContext diagContext, List<StructProperty> structs) {
        WsdlStructureRtMetadataBuilder.WsdlStructureFieldRtMetadataBuilder xmlFieldMdBuilder =
                wsdlStructMdBuilder.addFieldsMd();
        xmlFieldMdBuilder.setXmlNamespaceURI(xmlFieldNs);
        xmlFieldMdBuilder.setXmlLocalPart(xmlFieldName);
        xmlFieldMdBuilder.setXmlType(xbslType.xmlType);
        xmlFieldMdBuilder.setRequired(!xbslType.isUndefable);
        xmlFieldMdBuilder.setAttribute(false);
        xmlFieldMdBuilder.setArray(xbslType.isArray);
        xmlFieldMdBuilder.setG5Type((IG5Type) xbslType.type);
        if (xbslName != null) {
            xmlFieldMdBuilder.setG5Name(Term.term(xbslName));
        }

        addWsdlForXbslType(produceInfo, xbslType, diagContext, structs);
    }

    /**
     * Only structure and enum types get separate WSDL definitions; every other type is carried by
     * the field's XML type alone.
     */
    private void addWsdlForXbslType(ProduceInfo produceInfo,
            XbslType xbslType, DiagnosticContext diagContext, List<StructProperty> structs) {
        if (xbslType.type instanceof BslStructureG5Type) {
            createWsdlStructMdIfNotExists(produceInfo, (BslStructureG5Type) xbslType.type, diagContext,
                    structs);
        } else if (xbslType.type instanceof BslEnumType) {
            createWsdlEnumMdIfNotExists(produceInfo, (BslEnumType) xbslType.type);
        }
    }

    /**
     * The structs list is the chain of (structure, property) pairs currently being expanded. An
     * already-built structure is not rebuilt, but it is still validated against the current chain,
     * so a cycle reached by another path is still reported.
     */
    private void createWsdlStructMdIfNotExists(ProduceInfo produceInfo,
            BslStructureG5Type xbslStructType, DiagnosticContext diagContext, List<StructProperty> structs) {
        IWsdlStructureRtMetadata structMd = produceInfo.wsdlBuilder.structures().get(xbslStructType);
        if (structMd != null) {
            produceInfo.validator.validateStructureProperties(xbslStructType, structs, diagContext);
            produceInfo.validator.validateCyclicStructure(structs, xbslStructType, diagContext);
            return;
        }

        // The structure is registered before its properties are walked, so a nested reference back
        // to it takes the already-exists branch instead of recursing into it again.
        WsdlStructureRtMetadataBuilder structBuilder =
                produceInfo.wsdlBuilder.addStructures(xbslStructType);

        // The XML name is generated before any property is walked, so it stays fixed even if
        // nested types produced later compete for similar names.
        QName xmlTypeName = generateXmlTypeName(produceInfo, xbslStructType);

        structBuilder.setXmlNamespaceURI(xmlTypeName.getNamespaceURI());
        structBuilder.setXmlLocalPart(xmlTypeName.getLocalPart());
        structBuilder.setG5StructType(xbslStructType);

        ICompileTimeMetaObject xbslStructMetaObject = produceInfo.compileEnvironment
                .getMetaObject(xbslStructType);

        for (ICompileTimeMetaProperty property : xbslStructMetaObject
                .getPermanentMetaProperties()) {
            String xbslName = property.getNameTerm().en();
            //Try to find some type of property which we can use in xml
            XbslType xbslType = produceInfo.validator.getValidTypeForStructProperty(
                    new StructProperty(xbslStructType, property.getNameTerm()),
                    property.getTypes(), structs, diagContext);
            // A property whose declared types have no valid XML mapping is omitted, and the next
            // property is tried.
            if (xbslType == null) {
                continue;
            }

            // The current property is pushed onto the chain and popped after its field is added,
            // so the chain holds only the properties currently being expanded.
            structs.add(new StructProperty(xbslStructType, property.getNameTerm()));
            // When the property's structure type fails the cycle check, the entry is popped and
            // the whole method returns, so this property and any properties after it are not added
            // to the structure.
            if (xbslType.type instanceof BslStructureG5Type && !produceInfo.validator
                    .validateCyclicStructure(structs, (BslStructureG5Type) xbslType.type, diagContext)) {
                // cyclic structure does not require construction
                structs.remove(structs.size() - 1);
                return;
            }

            addWsdlStructFieldMd(
                    produceInfo,
                    structBuilder,
                    produceInfo.serviceNamespace,
                    xbslName,
                    xbslType,
                    xbslName,
                    diagContext,
                    structs);
            structs.remove(structs.size() - 1);
        }
    }

    /**
     * Enums are deduplicated per type; the first occurrence creates a simple-type definition with
     * a unique XML name and one value per item's English name, in item order.
     */
    private static void createWsdlEnumMdIfNotExists(ProduceInfo produceInfo, BslEnumType xbslEnumType) {
        if (produceInfo.wsdlBuilder.enums().containsKey(xbslEnumType)) {
            return;
        }
        EnumRtMetadataBuilder wsdlEnumMdBuilder = produceInfo.wsdlBuilder.addEnums(xbslEnumType);
        QName xmlTypeName = generateXmlTypeName(produceInfo, xbslEnumType);
        wsdlEnumMdBuilder.setXmlLocalPart(xmlTypeName.getLocalPart());
        wsdlEnumMdBuilder.setXmlNamespaceURI(xmlTypeName.getNamespaceURI());
        wsdlEnumMdBuilder.setType(xbslEnumType);
        wsdlEnumMdBuilder.setXmlType(XmlType.SIMPLE_TYPE);
        for (BslEnumItem xbslEnumItem : xbslEnumType.getItems()) {
            wsdlEnumMdBuilder.addItems(xbslEnumItem.getNameTerm().en());
        }
    }

    /**
     * The same name serves as XML local part, WSDL part name and parameter name; the required and
     * array flags come from the XbslType.
     */
    private static MethodRtMetadataBuilder.MethodParamRtMetadataBuilder createMethodParamMd(String namespace,
            String name, XbslType xbslType) {
        MethodRtMetadataBuilder.MethodParamRtMetadataBuilder methodParamMdBuilder =
                MethodRtMetadataBuilder.MethodParamRtMetadataBuilder.create();
        methodParamMdBuilder.setXmlNamespaceURI(namespace);
        methodParamMdBuilder.setXmlLocalPart(name);
        methodParamMdBuilder.setPartName(name);
        methodParamMdBuilder.setName(name);
        methodParamMdBuilder.setG5Type((IG5Type) xbslType.type);
        methodParamMdBuilder.setRequired(!xbslType.isUndefable);
        methodParamMdBuilder.setArray(xbslType.isArray);
        methodParamMdBuilder.setXmlType(xbslType.xmlType);
        return methodParamMdBuilder;
    }

    /**
     * The call privilege is added only when it is explicitly set, while the default value is
     * always passed on. For both, PERMISSIONS_COMPUTED_FOR_EACH_OBJECT is reported against its own
     * feature and then replaced by PERMISSIONS_COMPUTED, so collection continues with a supported
     * value.
     */
    private static AccessControlInfo getAccessControlInfo(SoapServiceG5ProjectType type,
            SoapServiceDescriptor soapServiceDescriptor, ICollectTimeServices services) {

        SoapServiceAccessControl accessControl = soapServiceDescriptor.getAccessControl();
        SoapServiceAccessControlDescriptor accessControlDescriptor = accessControl.getPermissions();

        ImmutableMap.Builder<IPrivilege, AccessControl> builder = ImmutableMap.builder();
        if (accessControlDescriptor.isSetCall()) {
            AccessControl call = accessControlDescriptor.getCall();

            if (call == AccessControl.PERMISSIONS_COMPUTED_FOR_EACH_OBJECT) {
                services.diagnosticsReporter().addDiagnostics(accessControlDescriptor,
                        SoapServicePackage.Literals.SOAP_SERVICE_ACCESS_CONTROL_DESCRIPTOR__CALL,
                        IMessageList.Messages
                                .bad_access_control_value(AccessControl.PERMISSIONS_COMPUTED_FOR_EACH_OBJECT
                                        .getLiteral()));
                // after reporting the unsupported value, fall back to PERMISSIONS_COMPUTED
                call = AccessControl.PERMISSIONS_COMPUTED;
            }
            builder.put(SoapServicePrivilegeG5Enum.CALL, call);
        }

        AccessControl def = accessControlDescriptor.getDefault();
        if (def == AccessControl.PERMISSIONS_COMPUTED_FOR_EACH_OBJECT) {
            services.diagnosticsReporter().addDiagnostics(accessControlDescriptor,
                    ProjectPackage.Literals.ACCESS_CONTROL_DESCRIPTOR__DEFAULT,
                    IMessageList.Messages
                            .bad_access_control_value(AccessControl.PERMISSIONS_COMPUTED_FOR_EACH_OBJECT
                                    .getLiteral()));
            // after reporting the unsupported value, fall back to PERMISSIONS_COMPUTED
            def = AccessControl.PERMISSIONS_COMPUTED;
        }

        return AccessControlInfo.createAccessControlInfo(type, soapServiceDescriptor.getQNames(), builder.build(),
                accessControlDescriptor, def,
                AccessControlCommonConstants.COMPUTE_ACCESS_DESCRIPTORS_NAME_TERM,
                MechanismPrivilegeComputeForDescription.SINGLETON, services);
    }

    /**
     * With validation errors both texts are set to empty strings and no generator runs. Otherwise
     * the WSDL and then the XSD are written from the filled WSDL builder and decoded as UTF-8, and
     * any generator failure becomes an IllegalStateException.
     */
    private static void produceXmlWsdlXsd(SoapServiceRtMetadataBuilder mdBuilder, boolean hasErrors) {
        if (hasErrors) {
            mdBuilder.setXmlWsdl(""); //$NON-NLS-1$
            mdBuilder.setXmlXsd(""); //$NON-NLS-1$
            return;
        }

        try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
            // The WSDL receives the service namespace, the service name and two fixed address
            // strings that appear in the generated text as they are given here.
            WsdlGenerator.generate(mdBuilder.wsdl(),
                    mdBuilder.serviceNamespace(),
                    mdBuilder.serviceName(),
                    "{{__XML_WSDL_XSD_ADDRESS_PLACEHOLDER__}}", //$NON-NLS-1$
                    "{{__XML_WSDL_SVC_ADDRESS_PLACEHOLDER__}}", //$NON-NLS-1$
                    stream);
            mdBuilder.setXmlWsdl(stream.toString(StandardCharsets.UTF_8));
        } catch (IOException | XMLStreamException e) {
            throw new IllegalStateException("Error generating service wsdl", e); //$NON-NLS-1$
        }

        try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
            // The XSD is generated from the same WSDL builder and namespace, independently of the
            // WSDL text.
            XsdGenerator.generate(mdBuilder.wsdl(), mdBuilder.serviceNamespace(), stream);
            mdBuilder.setXmlXsd(stream.toString(StandardCharsets.UTF_8));
        } catch (IOException | XMLStreamException e) {
            throw new IllegalStateException("Error generating service xsd", e); //$NON-NLS-1$
        }
    }

    /**
     * Structural types map to complex types and enums to simple types; every other type is passed
     * to G5ToXmlSimpleTypeMapper, and only that branch can give the nullable result.
     */
    @Nullable
    static XmlType toXmlType(IG5TypeRef xbslType) {
        if (xbslType instanceof IG5StructuralType) {
            return XmlType.COMPLEX_TYPE;
        } else if (xbslType instanceof BslEnumType) {
            return XmlType.SIMPLE_TYPE;
        } else {
            return G5ToXmlSimpleTypeMapper.toXmlType(xbslType);
        }

    }

    /**
     * Pairs a type with one of its property names, so a single property can be named in
     * diagnostics and in path lists.
     */
    static class TypeProperty {
        protected final IG5Type type;
        protected final Term name;

        TypeProperty(IG5Type type, Term name) {
            this.type = type;
            this.name = name;
        }

        IG5Type getType() {
            return type;
        }

        Term getName() {
            return name;
        }
    }

    /**
     * Entry in the structure expansion chain; the type is always a structure, so getType can
     * narrow its return without risk.
     */
    static final class StructProperty extends TypeProperty {
        StructProperty(BslStructureG5Type type, Term name) {
            super(type, name);
        }

        @Override
        BslStructureG5Type getType() {
            return (BslStructureG5Type) type;
        }

        /**
         * Value equality on type and name, so two instances for the same property compare equal in
         * list lookups; the getClass check means a StructProperty never equals a plain
         * TypeProperty.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            TypeProperty that = (TypeProperty) o;
            return Objects.equals(type, that.type) && Objects.equals(name, that.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, name);
        }
    }

    /**
     * Carries the model element that a diagnostic attaches to, a formatter for its message, and
     * the error code to report; the validator creates these for return, parameter and fault
     * contexts.
     */
    static final class DiagnosticContext {
        private final EObject yamlItem;
        private final Function<String, String> messageFormatter;
        private final SoapServiceValidationError errorCode;

        DiagnosticContext(
                EObject yamlItem,
                Function<String, String> messageFormatter,
                SoapServiceValidationError errorCode) {
            this.yamlItem = yamlItem;
            this.messageFormatter = messageFormatter;
            this.errorCode = errorCode;
        }

        EObject getYamlItem() {
            return yamlItem;
        }

        Function<String, String> getMessageFormatter() {
            return messageFormatter;
        }

        SoapServiceValidationError getErrorCode() {
            return errorCode;
        }
    }

    /**
     * The chosen G5 type together with its XML kind and two flags: isUndefable makes a field
     * optional, and isArray marks a repeated field. The producer reads the fields directly.
     */
    static final class XbslType {
        private final IG5TypeRef type;
        private final XmlType xmlType;
        private final boolean isUndefable;
        private final boolean isArray;

        XbslType(IG5TypeRef type, XmlType xmlType, boolean isUndefable, boolean isArray) {
            this.type = type;
            this.xmlType = xmlType;
            this.isUndefable = isUndefable;
            this.isArray = isArray;
        }

        IG5TypeRef getType() {
            return type;
        }

        XmlType getXmlType() {
            return xmlType;
        }
    }

    static final class SoapMethodAccessControlInfo {
        /**
         * Permit-admins call access with no BSL handler.
         */
        static final SoapMethodAccessControlInfo DEFAULT_CALL =
                new SoapMethodAccessControlInfo(AccessControl.PERMIT_ADMINS, null);
        final AccessControl accessControl;
        @Nullable
        final BslHandler bslHandler;

        SoapMethodAccessControlInfo(AccessControl accessControl, @Nullable BslHandler bslHandler) {
            this.accessControl = accessControl;
            this.bslHandler = bslHandler;
        }
    }

    /**
     * Per-run state shared by all producing steps of one service. Its mutable existingXmlTypeNames
     * set spans faults, structures and enums, which keeps their generated names unique within the
     * service.
     */
    private final static class ProduceInfo {
        private final SoapServiceG5ProjectType soapServiceType;
        private final String serviceNamespace;
        private final SoapServiceDescriptor descriptor;
        private final SoapServiceRtMetadataBuilder soapServiceMdBuilder;
        private final WsdlRtMetadataBuilder wsdlBuilder;
        private final Set<QName> existingXmlTypeNames = new HashSet<>();
        private final ProduceTimeServicesInSubsystem services;
        private final SoapServiceValidator validator;
        private final ICompileEnvironment compileEnvironment;

        private ProduceInfo(SoapServiceG5ProjectType soapServiceType,
                String serviceNamespace,
                SoapServiceDescriptor descriptor,
                SoapServiceRtMetadataBuilder soapServiceMdBuilder,
                WsdlRtMetadataBuilder wsdlBuilder,
                ProduceTimeServicesInSubsystem services,
                SoapServiceValidator validator,
                ICompileEnvironment compileEnvironment) {
            this.soapServiceType = soapServiceType;
            this.serviceNamespace = serviceNamespace;
            this.descriptor = descriptor;
            this.soapServiceMdBuilder = soapServiceMdBuilder;
            this.wsdlBuilder = wsdlBuilder;
            this.services = services;
            this.validator = validator;
            this.compileEnvironment = compileEnvironment;
        }
    }
}
