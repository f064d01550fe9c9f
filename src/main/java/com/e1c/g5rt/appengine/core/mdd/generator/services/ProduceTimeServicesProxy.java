/*
 * Wraps another IProduceTimeServices and passes every interface call straight to it, so a subclass
 * can change a few services and inherit the rest. Each method hands its arguments to the delegate
 * unchanged and returns the delegate's result as is, with no caching, checks or state of its own.
 * The only state is the delegate reference, fixed at construction, so which calls may return null
 * or throw is decided entirely by the wrapped instance.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.services;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping;
import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider;
import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider;
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslModuleInterfaceProvider;
import com.e1c.g5rt.appengine.core.contracts.common.types.IContractImplementationsProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.CompileTimeTempTableViewProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.CompileTimeViewProvider;
import com.e1c.g5rt.appengine.core.designtime.IProduceTimeTypeProvider;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfo;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStorableTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.BslHandlerHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.IDataProviderForRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.IProduceTimeStructureLayoutProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.ISystemModuleBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.ITypesLoopDetector;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IDesigntimeBinaryObjectRefGenerator;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.TypesForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.ValueFacetsProduceTimeValidator;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.prjresources.ResourceLinkResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IMdPathReferenceDetector;
import com.e1c.g5rt.appengine.core.variant.shared.application.ApplicationType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.compiler.BslBinder;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import java8.util.function.Supplier;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The class is not final and keeps its delegate in a protected field, so a subclass can override
 * any single method and still reach the wrapped instance for the others or for its own work.
 */
@IgnoreInDumpHash
public class ProduceTimeServicesProxy implements IProduceTimeServices {
  
  /**
   * Target of every forwarded call; being final, one proxy always serves the same wrapped
   * instance, and being protected, overriding methods in subclasses can call it directly instead
   * of going through super.
   */
  protected final IProduceTimeServices delegate;
  
  /**
   * Stores the delegate without a null check; the package marks parameters non-null by default,
   * and a null here would only surface later as a NullPointerException on the first forwarded
   * call.
   */
  public ProduceTimeServicesProxy(IProduceTimeServices delegate) {
    this.delegate = delegate;
  }

  @Override
  public IStdTypesProvider stdTypesProvider() {
    return this.delegate.stdTypesProvider();
  }

  @Override
  public IDesigntimeBinaryObjectRefGenerator binaryDataUploader() {
    return this.delegate.binaryDataUploader();
  }

  @Override
  public ProjectElementDiagnosticsReporter diagnosticsReporter() {
    return this.delegate.diagnosticsReporter();
  }

  @Override
  public LangAlias langAlias() {
    return this.delegate.langAlias();
  }

  @Override
  public G5CompatibilityMode compatibilityMode() {
    return this.delegate.compatibilityMode();
  }

  @Override
  public ApplicationInfo applicationInfo() {
    return this.delegate.applicationInfo();
  }

  @Override
  public IXYamlModel yamlModel() {
    return this.delegate.yamlModel();
  }

  @Override
  public Namespace applicationProjectNamespace() {
    return this.delegate.applicationProjectNamespace();
  }

  /**
   * Forwarded separately from applicationInfo(); the proxy does not tie the two together, so any
   * relation between their results comes from the delegate.
   */
  @Override
  public ApplicationInfo appInfo() {
    return this.delegate.appInfo();
  }

  @Override
  public TypesForProjectElement typesForProjectElement() {
    return this.delegate.typesForProjectElement();
  }

  @Override
  public IProduceTimeTypeProvider typeProvider() {
    return this.delegate.typeProvider();
  }

  @Override
  public IDataProviderForRtMetadataProducer dataProvider() {
    return this.delegate.dataProvider();
  }

  @Override
  public ResourceLinkResolver resourceResolver() {
    return this.delegate.resourceResolver();
  }

  @Override
  public IRtMetadataCollector metadataCollector() {
    return this.delegate.metadataCollector();
  }

  @Override
  public IBslModuleInterfaceProvider moduleIfaceProvider() {
    return this.delegate.moduleIfaceProvider();
  }

  /**
   * Both the module and the environment type are passed through, so any per-module or
   * per-environment choice of binder is made by the delegate.
   */
  @Override
  public BslBinder getBinder(final ModuleInfo moduleInfo, final IEnvironmentType envType) {
    return this.delegate.getBinder(moduleInfo, envType);
  }

  @Override
  public BslHandlerHelper getBslHandlerHelper() {
    return this.delegate.getBslHandlerHelper();
  }

  @Override
  public IStorableTypesProvider storableTypesProvider() {
    return this.delegate.storableTypesProvider();
  }

  /**
   * Returns nothing; its only effect is whatever the delegate does for the given path.
   */
  @Override
  public void forceMdGeneration(final RtMetadataPath path) {
    this.delegate.forceMdGeneration(path);
  }

  @Override
  public ISystemModuleBuilder createDataBindingsModule(final IG5ExtendableType type, @Nullable final ProjectElementDescriptor prjElement, final INamespaceContext namespaceContext) {
    return this.delegate.createDataBindingsModule(type, prjElement, namespaceContext);
  }

  /**
   * A null from the delegate is returned unchanged, so callers must handle it here just as they
   * would when calling the delegate.
   */
  @Override
  @Nullable
  public ISystemModuleBuilder getDataBindingsModuleBuilder() {
    return this.delegate.getDataBindingsModuleBuilder();
  }

  /**
   * The overload with a project element and the one without it each go to the matching delegate
   * overload, so the proxy never fills in a missing descriptor itself.
   */
  @Override
  public ISystemModuleBuilder addSystemModule(final ProjectElementDescriptor mdObj, final IG5ExtendableType type, final INamespaceContext namespaceContext, final String nsPostfix, final boolean generateImageInIDE) {
    return this.delegate.addSystemModule(mdObj, type, namespaceContext, nsPostfix, generateImageInIDE);
  }

  @Override
  public ISystemModuleBuilder addSystemModule(final IG5ExtendableType type, final INamespaceContext namespaceContext, final String nsPostfix, final boolean generateImageInIDE) {
    return this.delegate.addSystemModule(type, namespaceContext, nsPostfix, generateImageInIDE);
  }

  /**
   * The supplier is handed over without being called here, so the delegate decides whether and
   * when it runs and whether results are reused per producer class and name; IT is inferred from
   * the supplier, and the raw Class argument is passed on as given.
   */
  @Override
  public <IT> IT getService(final Class producerClass, final String name, final Supplier<IT> serviceSupplier) {
    return this.delegate.getService(producerClass, name, serviceSupplier);
  }

  @Override
  public ITypesMapping typesMapping() {
    return this.delegate.typesMapping();
  }

  /**
   * The namespace context is passed straight through; any per-context choice of registry happens
   * in the delegate.
   */
  @Override
  public ITypeMirrorRegistry<IG5Type> getTypeMirrorRegistry(final INamespaceContext nsContext) {
    return this.delegate.getTypeMirrorRegistry(nsContext);
  }

  @Override
  public IStructuralTypeMirrorBlueprintProvider blueprintProvider() {
    return this.delegate.blueprintProvider();
  }

  @Override
  public IProduceTimeStructureLayoutProvider layoutProvider() {
    return this.delegate.layoutProvider();
  }

  @Override
  public IStructuralValueFactoryProvider<IG5Type> structuralValueFactoryProvider() {
    return this.delegate.structuralValueFactoryProvider();
  }

  @Override
  public CompileTimeViewProvider viewProvider() {
    return this.delegate.viewProvider();
  }

  @Override
  public CompileTimeTempTableViewProvider tempTableViewProvider() {
    return this.delegate.tempTableViewProvider();
  }

  @Override
  public IDescendantTypeProvider descendantTypeProvider() {
    return this.delegate.descendantTypeProvider();
  }

  /**
   * The flag is read from the delegate on each call, not captured when the proxy is built.
   */
  @Override
  public boolean fakeApplyForBind() {
    return this.delegate.fakeApplyForBind();
  }

  /**
   * The object argument may be null, as its annotation allows, and is forwarded as null.
   */
  @Override
  public INamespaceContext getSubsystemsContext(final Namespace namespace, @Nullable final ProjectElementDescriptor object) {
    return this.delegate.getSubsystemsContext(namespace, object);
  }

  @Override
  public INamespaceRegistry getNsRegistry() {
    return this.delegate.getNsRegistry();
  }

  /**
   * Takes facets as a List, while produceValueMetadata below takes any Collection; each argument
   * is passed through in its own declared type.
   */
  @Override
  public IValueRtMetadata produceValueMetadataOrImplicitDefault(final Object value, final EObject container, final EStructuralFeature feature, final Set<IG5Type> valueType, final Namespace ns, final List<IValueFacetRtMetadata> facets, final Collection<? extends IEnvironmentType> environments, final DataBindingsPolicy dataBindingsPolicy) {
    return this.delegate.produceValueMetadataOrImplicitDefault(value, container, feature, valueType, ns, facets, environments, dataBindingsPolicy);
  }

  /**
   * A null result is passed back unchanged; the proxy does not replace it with an implicit
   * default.
   */
  @Override
  @Nullable
  public IValueRtMetadata produceValueMetadata(final Object initializerOCB, final EObject projectElement, final EStructuralFeature feature, final Set<IG5Type> valueType, final Namespace ns, final Collection<IValueFacetRtMetadata> facets, final Collection<? extends IEnvironmentType> environments, final DataBindingsPolicy dataBindingsPolicy) {
    return this.delegate.produceValueMetadata(initializerOCB, projectElement, feature, valueType, ns, facets, environments, dataBindingsPolicy);
  }

  @Override
  @Nullable
  public IValueRtMetadata produceImplicitValueMetadata(final Set<IG5Type> valueType, final Collection<? extends IEnvironmentType> environments, final Namespace ns, final IDiagnosticRegistrar diagnostics) {
    return this.delegate.produceImplicitValueMetadata(valueType, environments, ns, diagnostics);
  }

  /**
   * Nothing here catches exceptions, so anything the delegate throws reaches the caller unchanged.
   */
  @Override
  public IValueRtMetadata produceImplicitValueMetadataOrThrow(final Set<IG5Type> valueType, final Collection<? extends IEnvironmentType> environments, final Namespace ns, final IDiagnosticRegistrar diagnostics) {
    return this.delegate.produceImplicitValueMetadataOrThrow(valueType, environments, ns, diagnostics);
  }

  @Override
  public ValueFacetsProduceTimeValidator facetsValidator() {
    return this.delegate.facetsValidator();
  }

  @Override
  public ITypesLoopDetector typesLoopDetector() {
    return this.delegate.typesLoopDetector();
  }

  @Override
  public IMdPathReferenceDetector mdPathMdReferenceDetector() {
    return this.delegate.mdPathMdReferenceDetector();
  }

  @Override
  public IContractImplementationsProvider contractImplementationsProvider() {
    return this.delegate.contractImplementationsProvider();
  }

  /**
   * The environment type is passed through on every call; the proxy keeps no per-environment
   * cache.
   */
  @Override
  public ICompileEnvironment compileEnvironment(final IEnvironmentType envType) {
    return this.delegate.compileEnvironment(envType);
  }

  @Override
  public ApplicationType applicationType() {
    return this.delegate.applicationType();
  }
}
