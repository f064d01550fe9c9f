/*
 * A limited BSL process for use during compilation, with one instance per compatibility mode
 * created lazily by getInstance. Its environment resolves types and meta objects from static
 * registries filtered by that mode. Its stack frame knows only the process that owns it, and its
 * cache holder exposes a single meta-object map. Every other operation throws the one shared
 * BslEnvNotReadyException, so compile-time code can catch that exception type to learn that an
 * operation needs a live process. Instances are shared between threads, so the shared map state
 * must tolerate concurrent access.
 */
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.g5rt.core.debug.IBslProcessObserver;
import com.e1c.g5rt.core.debug.IProcessUnderDebug;
import com.e1c.g5rt.types.G5SingletonType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5Closeable;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedStackPart;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.time.ITimeService;
import com.e1c.g5rt.xbsl.api.IAttachedObjects;
import com.e1c.g5rt.xbsl.api.IBslCaches;
import com.e1c.g5rt.xbsl.api.IBslInterpreter;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IGcRtMetaObject;
import com.e1c.g5rt.xbsl.api.ILiteralLoader;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.IModuleInterface;
import com.e1c.g5rt.xbsl.api.IRuntimeEnvironment;
import com.e1c.g5rt.xbsl.api.IStackFrame;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.engine.corelib.impl.MetaObjects;
import com.e1c.g5rt.xbsl.engine.runtime.BslOperations;
import com.e1c.g5rt.xbsl.engine.runtime.IModule;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * "Заглушка" для процесса БЯ, используемая при компиляции.
 *
 * <p>
 * Некоторые операции с денотатами БЯ требуют наличия окружения процесса БЯ.
 * Данная реализация предоставляет это ограниченное окружение.
 *
 */
final class CompilerBslProcess
  implements IBslProcess
{

  /**
   * ConcurrentHashMap.computeIfAbsent applies the constructor at most once per mode, even when
   * compilers request the same mode concurrently.
   */
  private static final Map<G5CompatibilityMode, CompilerBslProcess> CACHE = new ConcurrentHashMap<>();

  /**
   * Repeated calls with the same mode return the same object, so its meta-object cache is shared
   * by every compilation in that mode.
   */
  static CompilerBslProcess getInstance(G5CompatibilityMode cmptMode)
  {
    return CACHE.computeIfAbsent(cmptMode, CompilerBslProcess::new);
  }

  private final IRuntimeEnvironment env;
  private final IStackFrame         frame;

  /**
   * Belongs to this process and therefore to one compatibility mode, because getInstance keeps one
   * process per mode.
   */
  private final CompilerCaches caches = new CompilerCaches();

  private CompilerBslProcess(G5CompatibilityMode cmptMode)
  {
    env = new CompilerRtEnvironment(cmptMode);
    frame = new CompilerStackFrame();
  }

  @Override
  public String toString(Object value)
  {
    // Delegates to the runtime conversion with this process as context, so it succeeds only while
    // that conversion uses operations here that do not throw.
    return BslOperations.toString(this, value);
  }

  @Override
  public IRuntimeEnvironment getEnvironment()
  {
    return env;
  }

  @Override
  public <T extends IG5Closeable> T registerResource(T resource)
  {
    // There is no resource lifetime here: registering, silent registering and unregistering all
    // throw the shared exception.
    throw BslEnvNotReadyException.INSTANCE;
  }

  @Override
  public <T> T registerResourceSilent(T resource, IG5Closeable.IG5Closer closer)
  {
    throw BslEnvNotReadyException.INSTANCE;
  }

  @Override
  public void unregisterResource(Object resource)
  {
    throw BslEnvNotReadyException.INSTANCE;
  }

  @Override
  public IStackFrame getStackFrame()
  {
    return frame;
  }

  @Override
  public G5AppliedException getCurrentException()
  {
    throw BslEnvNotReadyException.INSTANCE;
  }

  @Override
  public IProcessUnderDebug getDebugProxy()
  {
    throw BslEnvNotReadyException.INSTANCE;
  }

  @Override
  public IBslProcessObserver getProcessObserver()
  {
    throw BslEnvNotReadyException.INSTANCE;
  }

  @Override
  public IBslInterpreter getInterpreter()
  {
    throw BslEnvNotReadyException.INSTANCE;
  }

  @Override
  public IBslCaches getCaches()
  {
    return caches;
  }

  @Override
  public Set<String> getNextCallMetaMarkers()
  {
    // Returns an empty set instead of throwing, so callers that check call markers simply find
    // none.
    return Collections.emptySet();
  }

  @Override
  public <T> T getService(Class<T> clazz)
  {
    throw BslEnvNotReadyException.INSTANCE;
  }

  @Override
  public String getBslStackTrace()
  {
    throw BslEnvNotReadyException.INSTANCE;
  }

  @Override
  public IModuleInterface getModule(QNames owner, ModuleName name)
  {
    throw BslEnvNotReadyException.INSTANCE;
  }

  private static final class CompilerRtEnvironment
    implements IRuntimeEnvironment
  {

    private final G5CompatibilityMode cmptMode;

    CompilerRtEnvironment(G5CompatibilityMode cmptMode)
    {
      this.cmptMode = cmptMode;
    }

    @Override
    public IG5Type getType(Object object)
    {
      // Only objects whose type can be read statically are supported; any other object ends in the
      // shared exception rather than a null result.
      IG5Type type = G5Types.tryGetTypeFromObject(object);
      if (type != null)
        return type;

      throw BslEnvNotReadyException.INSTANCE;
    }

    @Override
    public IMetaObject getMetaObject(G5TypeSpec type)
    {
      // The lookup depends on the stored compatibility mode, so the same type spec can resolve
      // differently in processes for different modes; a null result is turned into the exception.
      IMetaObject mo = MetaObjects.getMetaObject(type, cmptMode);
      if (mo == null)
        throw BslEnvNotReadyException.INSTANCE;
      return mo;
    }

    @Override
    public List<G5TypeSpec> findByName(Name name)
    {
      // Returns at most one match, and a missing name throws instead of returning an empty list.
      G5TypeSpec type = G5Types.findType(name);
      if (type == null)
        throw BslEnvNotReadyException.INSTANCE;
      return Collections.singletonList(type);
    }

    @Override
    public G5TypeSpec findByQName(QName name)
    {
      G5TypeSpec type = G5Types.findType(name);
      if (type == null)
        throw BslEnvNotReadyException.INSTANCE;
      return type;
    }

    @Override
    public LangAlias getDefaultAlias()
    {
      throw BslEnvNotReadyException.INSTANCE;
    }

    @Override
    public ITimeService timeService()
    {
      throw BslEnvNotReadyException.INSTANCE;
    }

    @Override
    public Random random()
    {
      throw BslEnvNotReadyException.INSTANCE;
    }

    @Override
    public SecureRandom secureRandom()
    {
      throw BslEnvNotReadyException.INSTANCE;
    }

    @Override
    public G5AppliedException wrapException(RuntimeException e, IBslProcess process)
    {
      throw BslEnvNotReadyException.INSTANCE;
    }

    @Override
    public IAttachedObjects<IGcRtMetaObject> getGlobalContext()
    {
      throw BslEnvNotReadyException.INSTANCE;
    }

    @Override
    public G5CompatibilityMode getCompatibilityMode()
    {
      // The compatibility mode given at construction is the one environment value returned without
      // any lookup.
      return cmptMode;
    }

    @Override
    public IAttachedObjects<Object> getGlobalContextValues()
    {
      throw BslEnvNotReadyException.INSTANCE;
    }

    @Override
    public ILiteralLoader getLiteralLoader()
    {
      throw BslEnvNotReadyException.INSTANCE;
    }

    @Override
    public IStructureLayoutEx findLayout(IG5StructuralType type)
    {
      throw BslEnvNotReadyException.INSTANCE;
    }

  }

  /**
   * A non-static inner class, so getBslProcess can return the enclosing process; every other frame
   * query throws.
   */
  private final class CompilerStackFrame
    implements IStackFrame
  {
    @Override
    public Object getOwner()
    {
      throw BslEnvNotReadyException.INSTANCE;
    }

    @Override
    public IG5Type getOwnerType()
    {
      throw BslEnvNotReadyException.INSTANCE;
    }

    @Override
    public Term getMethodName()
    {
      throw BslEnvNotReadyException.INSTANCE;
    }

    @Override
    public Term getMethodPresentation()
    {
      throw BslEnvNotReadyException.INSTANCE;
    }

    @Override
    public int getLineNumber()
    {
      throw BslEnvNotReadyException.INSTANCE;
    }

    @Override
    public IModule getModule()
    {
      throw BslEnvNotReadyException.INSTANCE;
    }

    @Override
    public IBslProcess getBslProcess()
    {
      return CompilerBslProcess.this;
    }

    @Override
    public G5AppliedStackPart getStackPart()
    {
      throw BslEnvNotReadyException.INSTANCE;
    }

    @Override
    public IMetaObject getMetaObject()
    {
      throw BslEnvNotReadyException.INSTANCE;
    }

  }

  private static final class CompilerCaches
    implements IBslCaches
  {

    /**
     * Returned directly to callers, who read and fill it. The synchronized wrapper protects single
     * calls, but iterating over it still requires holding the map's lock.
     */
    private final Map<G5TypeSpec, IMetaObject> cache = Collections.synchronizedMap(new HashMap<>(100));

    @Override
    public Map getMetaCache()
    {
      // Only the meta-objects cache is available; this map and the singleton and layout caches
      // below throw.
      throw BslEnvNotReadyException.INSTANCE;
    }

    @Override
    public Map<G5TypeSpec, IMetaObject> getMetaObjectsCache()
    {
      return cache;
    }

    @Override
    public Map<G5SingletonType, Object> getSingletonCache()
    {
      throw BslEnvNotReadyException.INSTANCE;
    }

    @Override
    public Map<IG5StructuralType, IStructureLayoutEx> getStructureLayoutsCache()
    {
      throw BslEnvNotReadyException.INSTANCE;
    }

  }

  /**
   * The signal type for any operation that needs a real process.
   */
  static final class BslEnvNotReadyException
    extends RuntimeException
  {

    /**
     * A single instance is thrown everywhere, so its stack trace is the one captured when this
     * class was initialized, not the throw site, and callers may compare it by identity.
     */
    public static final BslEnvNotReadyException INSTANCE = new BslEnvNotReadyException();

  }

}
