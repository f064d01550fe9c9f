/*
 * Supplies one BSL process per request scope, created on the first getProcess call, which also
 * attaches that process's debug proxy and a process-info provider to the request. The process is
 * an inner BslProcess subclass whose services, modules, resources, interpreter, environment and
 * caches come from the provider's injected dependencies. Compile-time services are assembled anew
 * on each call from the metadata and type providers, and the interpreter's literal binder is built
 * from such an assembly. A remote-caller context sets the caller info that the process reports and
 * resets it to NO_CALLER on close. Three named caches come from the metadata cache provider and
 * are exposed through AppengineBslCaches, while its singleton cache is local to that object.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter;
import com.e1c.g5.datalayer.typemirrors.g5.G5BaseValueConverter;
import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider;
import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider;
import com.e1c.g5.datalayer.typemirrors.g5.LazyG5TypeMirrorRegistry;
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5.datalayer.views.EmptyViewProvider;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.BslModuleInterfaceProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslLiteralBinderProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslModuleInterfaceProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleDebugMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModulePathMd;
import com.e1c.g5rt.appengine.core.bsl.runtime.IMessageList;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.IBslProcessProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslProcessServicesProvider;
import com.e1c.g5rt.appengine.core.cache.runtime.api.md.IMdCacheProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.CompileTimeViewProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.BuiltinTypesBlueprintProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.CompileTimeBlueprintProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.CompoundStructuralTypeMirrorBlueprintProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolver;
import com.e1c.g5rt.appengine.core.datalayer.xbsl.compiletime.CompileTimeTypeRegistry;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.prjresources.ResourceLinkResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.DummyMdPathReferenceDetector;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IMdPathReferenceDetector;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProviderWithDeps;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.core.debug.IProcessUnderDebug;
import com.e1c.g5rt.core.debug.IRemoteCallerInfo;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5Closeable;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;
import com.e1c.g5rt.types.vals.exceptions.IG5AppliedExceptionWrapper;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.IAppliedStackProvider;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.CompilationException;
import com.e1c.g5rt.xbsl.api.IBslCaches;
import com.e1c.g5rt.xbsl.api.IBslInterpreter;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.IModuleInterface;
import com.e1c.g5rt.xbsl.api.IRuntimeEnvironment;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.api.PositionTable;
import com.e1c.g5rt.xbsl.compiler.BslInterpreter;
import com.e1c.g5rt.xbsl.compiler.ILiteralBinder;
import com.e1c.g5rt.xbsl.engine.runtime.BslOperations;
import com.e1c.g5rt.xbsl.engine.runtime.BslProcess;
import com.e1c.g5rt.xbsl.engine.runtime.IModule;
import com.google.common.collect.ImmutableList;

import dagger.Lazy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.Maps;
import java8.util.function.Supplier;

import javax.inject.Inject;

/**
 * BSL процесс в контексте отдельного запроса со своим набором зависимостей.
 */
@RequestScope
public final class BslProcessProvider implements IAppliedStackProvider, IG5AppliedExceptionWrapper, IBslProcessProvider {

  /**
   * Map from service class to the provider that builds that service; it is resolved only when
   * getService first misses its cache.
   */
  private final Lazy<Map<Class<?>, IBslProcessServicesProvider>> servicesProviders;
  /**
   * Resolved only when the interpreter invokes the binder supplier from getLiteralsBinder.
   */
  private final Lazy<IBslLiteralBinderProvider> literalBinderProvider;
  private final Lazy<BslLiteralLoader> literalLoaderProvider;
  private final BslModuleLoader moduleLoader;
  private final RequestBslResourceRegistrator bslResourceRegistrator;
  private final BslEnvironmentProvider bslEnvironmentProvider;
  private final IServerEnvironmentType serverEnvironmentType;
  private final IRtMetadataProvider metadataProvider;
  private final ITypeProvider typeProvider;
  private final IRuntimeRequest request;
  private final BuiltinTypesBlueprintProvider builtinTypesBlueprintProvider;
  private final IStructuralValueFactoryProvider<IG5Type> additionalStructuralValueFactoryProvider;
  private final IDescendantTypeProvider descendantTypeProvider;
  /**
   * Named caches returned unchanged by AppengineBslCaches.
   */
  private final Map<Object, Object> metaCache;
  private final Map<G5TypeSpec, IMetaObject> moCache;
  private final Map<IG5StructuralType, IStructureLayoutEx> structureLayoutsCache;

  /**
   * Caller info reported by the process; a RemoteCallerContext overwrites it while open and resets
   * it to NO_CALLER on close.
   */
  private IRemoteCallerInfo remoteCallerInfo = IRemoteCallerInfo.NO_CALLER;
  /**
   * Set by the first getProcess call; stays null if nothing in the request asked for a process,
   * which getStack and getExitReason check for.
   */
  private IBslProcess bslProcess;

  @Inject
  BslProcessProvider(
      Lazy<Map<Class<?>, IBslProcessServicesProvider>> servicesProviders,
      Lazy<IBslLiteralBinderProvider> literalBinderProvider,
      Lazy<BslLiteralLoader> literalLoaderProvider,
      BslModuleLoader moduleLoader,
      RequestBslResourceRegistrator bslResourceRegistrator,
      BslEnvironmentProvider bslEnvironmentProvider,
      ApplicationInfo applicationInfo,
      IRtMetadataProvider metadataProvider,
      ITypeProvider typeProvider,
      IRuntimeRequest request,
      BuiltinTypesBlueprintProvider builtinTypesBlueprintProvider,
      IStructuralValueFactoryProvider<IG5Type> additionalStructuralValueFactoryProvider,
      IDescendantTypeResolver descendantTypeResolver,
      IMdCacheProvider cacheProvider
  ) {
    this.servicesProviders = servicesProviders;
    this.literalBinderProvider = literalBinderProvider;
    this.literalLoaderProvider = literalLoaderProvider;
    this.moduleLoader = moduleLoader;
    this.bslResourceRegistrator = bslResourceRegistrator;
    this.bslEnvironmentProvider = bslEnvironmentProvider;
    this.metadataProvider = metadataProvider;
    // Only the environment type is kept from ApplicationInfo; it selects the literal binder and
    // resolves the effective module owner for position tables.
    this.serverEnvironmentType = applicationInfo.getAppEnvironment();
    this.typeProvider = typeProvider;
    this.request = request;
    this.builtinTypesBlueprintProvider = builtinTypesBlueprintProvider;
    this.additionalStructuralValueFactoryProvider = additionalStructuralValueFactoryProvider;
    // The descendant type provider is bound to the request's snapshot once, here, and reused by
    // every compile-time services assembly.
    this.descendantTypeProvider = descendantTypeResolver
        .getProvider(request.getCmptSnapshot());
    // Cache maps are fetched once by name at construction, so each process's AppengineBslCaches
    // returns these same instances.
    this.metaCache = cacheProvider.getCacheAsMap("xbsl.metaCache");
    this.moCache = cacheProvider.getCacheAsMap("xbsl.moCache");
    this.structureLayoutsCache = cacheProvider.getCacheAsMap("xbsl.structureLayoutsCache");
  }

  /**
   * Возвращает существующий или создает новый BSL процесс для текущего запроса.
   */
  @Override
  public IBslProcess getProcess() {
    // The debugger and process-info provider are attached only together with creating the process,
    // so later calls return the same instance without attaching again.
    if (bslProcess == null) {
      bslProcess = new RuntimeBslProcess();
      request.attachDebugger(bslProcess.getDebugProxy());
      request.attachBslProcessInfoProvider(new BslProcessInfoProvider(bslProcess.getProcessObserver()));
    }
    return bslProcess;
  }

  /**
   * Если процесс был в этом запросе, возвращает стек, иначе {@code null}.
   *
   * @see #getProcess()
   */
  @Override
  public String getStack() {
    // Unlike the other methods, this does not create a process; a process that exists but has no
    // current stack frame also yields null instead of a trace.
    return bslProcess != null && bslProcess.getStackFrame() != null
        ? bslProcess.getBslStackTrace()
        : null;
  }

  @Override
  public IRemoteCallerContext withRemoteContext(IRemoteCallerInfo info) {
    // The context's constructor sets remoteCallerInfo at once. Opening a second context overwrites
    // the first, and closing either resets to NO_CALLER rather than to the earlier info.
    return new RemoteCallerContext(info);
  }

  @Override
  public IBslCtServices getCompileTimeServices() {
    // A new set of services is built on every call; nothing is kept between calls.
    return bslCtServices();
  }

  private Supplier<ILiteralBinder> getLiteralsBinder() {
    // Each invocation of the supplier builds a fresh compile-time services set and asks the lazily
    // resolved binder provider for a binder for the server environment type.
    return () -> literalBinderProvider.get().getBinder(bslCtServices(), serverEnvironmentType);
  }

  private IBslCtServices bslCtServices() {
    // The metadata provider is wrapped as one without dependencies, and the resolver, interface
    // provider, view provider and blueprint provider below all share this wrapped instance.
    var mdProvider = IRtMetadataProviderWithDeps.wrapNoDepsProvider(metadataProvider);
    var resourceLinkResolver = new ResourceLinkResolver(mdProvider);
    var interfaceProvider = new BslModuleInterfaceProvider(mdProvider);

    // Uses the same dummy reference detector that mdPathMdReferenceDetector returns.
    var viewProvider = new CompileTimeViewProvider(mdProvider, DummyMdPathReferenceDetector.INSTANCE);
    // Adapter that forwards both type lookups to the request's type provider unchanged.
    var ctTypeProvider = new IBslCtServices.IBslCtTypeProvider() {
      @Override
      public List<G5TypeSpec> findType(Name typeName, TypeFilter filter) {
        return typeProvider.findType(typeName, filter);
      }

      @Override
      public G5TypeSpec findTypeByQName(QName typeName, TypeFilter filter) {
        return typeProvider.findTypeByQName(typeName, filter);
      }
    };
    var typeRegistry = new CompileTimeTypeRegistry(ctTypeProvider);
    var produceTimeProvider = new CompileTimeBlueprintProvider(mdProvider);
    // Combines the built-in type blueprints with those produced from compile-time metadata into
    // one provider.
    IStructuralTypeMirrorBlueprintProvider blueprintProvider = new CompoundStructuralTypeMirrorBlueprintProvider(
        ImmutableList.of(builtinTypesBlueprintProvider, produceTimeProvider)
    );

    // Type mirrors are built from the combined blueprints, the request-bound descendant types and
    // the compile-time type registry.
    ITypeMirrorRegistry<IG5Type> typeMirrorRegistry =
        new LazyG5TypeMirrorRegistry(blueprintProvider, descendantTypeProvider, typeRegistry);

    // The converter is given the dummy structure layout provider, unlike structureLayoutProvider
    // below, which returns the process environment.
    BaseValueConverter<IG5Type> baseValueConverter = G5BaseValueConverter.create(
        IStructureLayoutExProvider.DUMMY,
        typeMirrorRegistry,
        additionalStructuralValueFactoryProvider
    );

    var dataLayerServices = new IBslCtServices.IDataLayerCtServices() {

      @Override
      public IViewProvider viewProvider() {
        return viewProvider;
      }

      @Override
      public IViewProvider tempTableViewProvider() {
        // No temporary tables exist at compile time here, so an empty view provider is returned.
        return EmptyViewProvider.INSTANCE;
      }

      @Override
      public ITypeMirrorRegistry<IG5Type> typeMirrorRegistry() {
        return typeMirrorRegistry;
      }

      @Override
      public BaseValueConverter<IG5Type> baseValueConverter() {
        return baseValueConverter;
      }
    };

    return new IBslCtServices() {
      @Override
      public IBslCtTypeProvider typeProvider() {
        return ctTypeProvider;
      }

      @Override
      public IRtMetadataProviderWithDeps mdProvider() {
        return mdProvider;
      }

      @Override
      public IStructureLayoutProvider structureLayoutProvider() {
        // The only member that touches the process: calling it creates the request's BSL process,
        // and attaches its debugger, if none exists yet.
        return getProcess().getEnvironment();
      }

      @Override
      public IBslModuleInterfaceProvider moduleInterfaceProvider() {
        return interfaceProvider;
      }

      @Override
      public ResourceLinkResolver resourceLinkResolver() {
        return resourceLinkResolver;
      }

      @Override
      public IDataLayerCtServices dataLayerServices() {
        return dataLayerServices;
      }

      @Override
      public LangAlias langAlias() {
        // Language alias and compatibility mode are read from the request at each call rather than
        // captured during assembly.
        return request.getLangAlias();
      }

      @Override
      public G5CompatibilityMode compatibilityMode() {
        return request.getCompatibilityMode();
      }

      @Override
      public void setMetadata(RtMetadataPath path, IRtMetadata md) {
        // Changing metadata and requesting named caches are refused here: each of these three
        // methods throws a CompilationException with the not_available_in_eval message.
        throw new CompilationException(IMessageList.Messages.not_available_in_eval());
      }

      @Override
      public void removeMetadataFromDelayedGeneration(RtMetadataPath path) {
        throw new CompilationException(IMessageList.Messages.not_available_in_eval());
      }

      @Override
      public Map<?, ?> getCache(String name) {
        throw new CompilationException(IMessageList.Messages.not_available_in_eval());
      }

      @Override
      public IMdPathReferenceDetector mdPathMdReferenceDetector() {
        return DummyMdPathReferenceDetector.INSTANCE;
      }
    };
  }

  @Override
  public G5AppliedException wrapException(Throwable throwable) {
    // Both exception helpers go through getProcess, so wrapping an exception or filling its stack
    // creates the process when none exists.
    return BslOperations.wrapException(getProcess(), throwable);
  }

  @Override
  public void fillExceptionStack(G5AppliedException exception) {
    BslOperations.fillExceptionStack(getProcess(), exception);
  }

  /**
   * Scoped handle whose construction sets the provider's caller info and whose close clears it; it
   * also reports the debug proxy's exit reason.
   */
  private final class RemoteCallerContext implements IBslProcessProvider.IRemoteCallerContext {
    private RemoteCallerContext(IRemoteCallerInfo remoteCallerInfo) {
      BslProcessProvider.this.remoteCallerInfo = remoteCallerInfo;
    }

    @Override
    public IProcessUnderDebug.ExitReason getExitReason() {
      // Without a process, or without a debug proxy, NONE is returned instead of querying
      // anything.
      if (bslProcess == null) {
        return IProcessUnderDebug.ExitReason.NONE;
      }
      IProcessUnderDebug debugProxy = bslProcess.getDebugProxy();
      if (debugProxy == null) {
        return IProcessUnderDebug.ExitReason.NONE;
      }
      return debugProxy.getExitReason();
    }

    @Override
    public void close() {
      BslProcessProvider.this.remoteCallerInfo = IRemoteCallerInfo.NO_CALLER;
    }
  }

  /**
   * Request-bound BSL process; each lookup it overrides delegates to the enclosing provider's
   * dependencies.
   */
  private final class RuntimeBslProcess extends BslProcess {

    /**
     * The interpreter receives suppliers, so the literal binder and literal loader are resolved
     * only when it calls them.
     */
    private final IBslInterpreter interpreter = new BslInterpreter(
        getLiteralsBinder(),
        literalLoaderProvider::get
    );
    /**
     * Per-process memo of services by class, covering both registered providers and the base-class
     * lookup; nothing removes entries.
     */
    private final Map<Class<?>, Object> serviceCache = new HashMap<>();
    private final AppengineBslCaches caches = new AppengineBslCaches();

    @Override
    public AppengineBslCaches getCaches() {
      return caches;
    }

    @Override
    public <T> T getService(Class<T> clazz) {
      // A provider registered for the requested class takes precedence; otherwise BslProcess's own
      // lookup is used, and the result is stored in serviceCache. The cast is unchecked, so the
      // registered provider must return an instance of the key class.
      return (T) Maps.computeIfAbsent(serviceCache, clazz, (key) -> {
        IBslProcessServicesProvider bslServiceProvider = servicesProviders.get().get(key);
        if (bslServiceProvider != null) {
          return bslServiceProvider.getService();
        }
        return super.getService(key);
      });
    }

    @Override
    public IModuleInterface getModule(G5TypeSpec owner, ModuleName name) {
      // The owner spec is cast to G5SimpleType, so other spec kinds fail with ClassCastException;
      // the owner's modules are scanned in order and the first with an equal name is returned.
      for (IModule module : moduleLoader.loadModules((G5SimpleType) owner)) {
        if (module.getModuleName().equals(name)) {
          return module;
        }
      }
      // When no module matches, the exception message is the requested module name.
      throw new IllegalArgumentException(name.toString());
    }

    @Override
    public IModuleInterface getModule(QNames ownerName, ModuleName name) {
      // The owner is resolved by its English qualified name, then the G5TypeSpec overload does the
      // module search.
      return getModule(typeProvider.getTypeByQName(ownerName.en()), name);
    }

    @Nullable
    @Override
    protected PositionTable getPositionTable(String moduleId) {
      // Two lookups: path metadata by module id, then debug metadata keyed by the effective owner
      // for the server environment, that environment and the module's namespace.
      BslModulePathMd metadata = metadataProvider.findRtMetadata(BslModulePathMd.getPath(moduleId));
      // An unknown module id yields null, so no position table is available for it.
      if (metadata == null) {
        return null;
      }
      BslModuleDebugMd posTableMd = metadataProvider.getRtMetadata(BslModuleDebugMd.getPath(
          metadata.ownerType().getEffectiveOwner(serverEnvironmentType),
          serverEnvironmentType,
          metadata.namespace()
      ));
      return posTableMd.data();
    }

    @Override
    public <T extends IG5Closeable> T registerResource(T resource) {
      // Resources are tracked by the request-scoped registrator, not the process; the same object
      // is returned so the call can be used inline.
      bslResourceRegistrator.registerResource(resource);
      return resource;
    }

    @Override
    public <T> T registerResourceSilent(T resource, IG5Closeable.IG5Closer closer) {
      // This variant registers with an explicit closer, so the resource need not be IG5Closeable
      // itself.
      bslResourceRegistrator.registerResourceSilent(resource, closer);
      return resource;
    }

    @Override
    public void unregisterResource(Object resource) {
      bslResourceRegistrator.unregisterResource(resource);
    }

    @Override
    public IBslInterpreter getInterpreter() {
      return interpreter;
    }

    @Override
    public IRuntimeEnvironment getEnvironment() {
      // Fetched from the environment provider on each call; the compile-time
      // structureLayoutProvider also returns this value.
      return bslEnvironmentProvider.getEnvironment();
    }

    @Override
    public IRemoteCallerInfo getRemoteCallerInfo() {
      // Reads the provider's field live, so the value follows whichever remote context was last
      // opened or closed.
      return remoteCallerInfo;
    }
  }

  /**
   * Cache bundle returned by the process: three maps are the provider's named caches, and only the
   * singleton cache belongs to this object.
   */
  public class AppengineBslCaches implements IBslCaches {

    /**
     * Singleton values by type, presized for 100 entries; a new map is created with each caches
     * object, so it lives as long as its process.
     */
    private final Map<G5SingletonType, Object> singletonCache = new HashMap<>(100);

    @Override
    public Map getMetaCache() {
      return metaCache;
    }

    @Override
    public Map<G5TypeSpec, IMetaObject> getMetaObjectsCache() {
      return moCache;
    }

    @Override
    public Map<G5SingletonType, Object> getSingletonCache() {
      return singletonCache;
    }

    @Override
    public Map<IG5StructuralType, IStructureLayoutEx> getStructureLayoutsCache() {
      return structureLayoutsCache;
    }
  }
}
