/*
 * Holds one parsed module together with its source path, name, checksum, parse status, literal
 * types, per-environment type sets and per-position node data. It keeps a server AST and, for
 * owners that are not server-kind, a client copy of it. The copy is cached on the server AST as an
 * EMF adapter, so later owner changes reuse it. When built with a supplier, clearModule can drop
 * both ASTs, and the next getModule reparses them and rebuilds the client copy through setOwner.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleTypesMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ILiteralBinderPart.ProducedTypeInfoWithEnv;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.EMFUtils;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.IG5InnerTypeSpec;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.compiler.BslBinderUtils;
import com.e1c.g5rt.xbsl.language.model.AstNode;
import com.e1c.g5rt.xbsl.language.model.AstUtil;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.QueryLiteral;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import java8.util.Maps;
import java8.util.function.Function;

import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.xtext.util.LineAndColumn;

/**
 * Модуль с сохраненными типами литералов.
 */
public class ModuleInfo implements IModuleInfo {
    /**
     * Объект, в котором расположен данный модуль.
     */
    public IG5ExtendableType owner;

    public final SourcePath source;
    public final ModuleName moduleName;
    /**
     * клиентский экземпляр модуля
     */
    private Module moduleClient;
    /**
     * серверный экземпляр модуля
     */
    private Module moduleSrv;
    @Nullable
    private final Supplier<Module> moduleSupplier;
    /**
     * Keyed by a node's start line and column rather than by node identity, so entries stay usable
     * after the AST is cleared and reloaded as new objects.
     */
    private final Map<LineAndColumn, Map<Class<?>, Object>> nodeData;
    public final boolean hasParseErrors;
    @Nullable
    public final BslModuleTypesMd typesMd;
    public final byte[] checksum;
    public final LinkedHashMap<LineAndColumn, Collection<ProducedTypeInfoWithEnv>> literalTypes;
    public final Map<EnvironmentKind, Set<IG5InnerTypeSpec>> typesByEnv;

    public final Set<Object> additionalInfo = new HashSet<>();

    // конструктор для уже загруженного модуля
    public ModuleInfo(SourcePath source, IG5ExtendableType owner, Module moduleSrv, Module moduleClient,
            boolean hasParseErrors, ModuleName moduleName, BslModuleTypesMd typesMd, byte[] checksum,
            LinkedHashMap<LineAndColumn, Collection<ProducedTypeInfoWithEnv>> literalTypes,
            Map<EnvironmentKind, Set<IG5InnerTypeSpec>> typesByEnv, Map<LineAndColumn, Map<Class<?>, Object>> nodeData) {
        this.source = source;
        this.owner = owner;
        this.moduleSrv = moduleSrv;
        this.moduleClient = moduleClient;
        this.hasParseErrors = hasParseErrors;
        this.moduleName = moduleName;
        this.typesMd = typesMd;
        this.checksum = checksum;
        this.literalTypes = literalTypes;
        this.typesByEnv = typesByEnv;
        this.nodeData = nodeData;

        // Without a supplier, clearModule does nothing, so the modules passed here are kept for
        // the life of this object.
        moduleSupplier = null;
    }

    // конструктор для ленивой загрузки модуля
    public ModuleInfo(SourcePath source, Module module, @Nullable Supplier<Module> moduleSupplier,
            boolean hasParseErrors, ModuleName moduleName, @Nullable BslModuleTypesMd typesMd, byte[] checksum,
            LinkedHashMap<LineAndColumn, Collection<ProducedTypeInfoWithEnv>> literalTypes,
            Map<EnvironmentKind, Set<IG5InnerTypeSpec>> typesByEnv, Map<LineAndColumn, Map<Class<?>, Object>> nodeData) {
        this.source = source;
        this.hasParseErrors = hasParseErrors;
        this.moduleName = moduleName;
        this.typesMd = typesMd;
        this.checksum = checksum;
        this.literalTypes = literalTypes;
        this.typesByEnv = typesByEnv;
        // Only the server AST is set here, so moduleClient stays null until setOwner runs, and a
        // client request from getModule returns null before then.
        moduleSrv = module;
        this.moduleSupplier = moduleSupplier;
        this.nodeData = nodeData;
    }

    public Function<AstNode, Map<Class<?>, Object>> nodeDataProvider() {
        // Each call of the returned function finds or creates the entry for the node's start
        // position, filling it with an empty HashMap on first access.
        return nodeDataProvider(nodeData, k -> new HashMap<>());
    }

    public static <V> Function<AstNode, V> nodeDataProvider(Map<LineAndColumn, V> map,
            Function<LineAndColumn, ? extends V> mappingFunction) {
        // Two nodes that start at the same line and column share one entry, and the mapping
        // function's result is stored in the map.
        return node -> Maps.computeIfAbsent(map, AstUtil.getStartLineAndColumn(node), mappingFunction);
    }

    @Nullable
    public Map<Class<?>, Object> getNodeData(LineAndColumn nodePos) {
        // Returns null for a position that was neither in the constructor's map nor reached
        // through nodeDataProvider.
        return nodeData.get(nodePos);
    }

    public Map<LineAndColumn, QueryLiteral> getQueryLiteralNodes(IEnvironmentType envType) {
        var module = getModule(envType);
        var nodes = new HashMap<LineAndColumn, QueryLiteral>();
        // Only positions that already have node data are looked up, and a literal that is not a
        // QueryLiteral in the chosen environment's module is skipped.
        for (var pos : nodeData.keySet()) {
            var node = BslBinderUtils.findLiteral(module, pos);
            if (node instanceof QueryLiteral) {
                nodes.put(pos, (QueryLiteral) node);
            }
        }
        return nodes;
    }

    @Override
    public void setOwner(IG5ExtendableType owner) {
        this.owner = owner;
        // A server-kind owner needs no client copy, so any earlier copy is dropped.
        if (this.owner.getEnvironmentKind() == EnvironmentKind.SERVER) {
            moduleClient = null;
        } else if (moduleSrv != null) {
            // The client copy is stored as an adapter on the server AST, so repeated setOwner
            // calls reuse one copy instead of copying the tree again.
            var copyInfo = EMFUtils.getAdapter(moduleSrv, CopyInfo.class);
            if (copyInfo != null) {
                moduleClient = copyInfo.copy;
            } else {
                moduleClient = AstUtil.copy(moduleSrv);
                moduleSrv.eAdapters().add(new CopyInfo(moduleClient));
            }
        }
    }

    public Module getModule(IEnvironmentType envType) {
        // Reloads only when both ASTs are absent and a supplier exists. The freshly supplied
        // server AST carries no CopyInfo, so setOwner makes a new client copy for an owner that is
        // not server-kind.
        if (moduleSrv == null && moduleClient == null && moduleSupplier != null) {
            // Lazy load
            moduleSrv = moduleSupplier.get();
            setOwner(owner);
        }
        // Any client environment type gets the client copy, and every other type gets the server
        // AST. Example: with a server-kind owner, a client request returns null, because setOwner
        // cleared moduleClient.
        return EnvironmentTypes.isAnyClient(envType)
                ? moduleClient
                : moduleSrv;
    }

    public void clearModule() {
        // Modules given without a supplier could not be reloaded, so they are kept.
        if (moduleSupplier == null) {
            return;
        }

        moduleSrv = null;
        moduleClient = null;
    }

    @Override
    public IG5ExtendableType owner() {
        return this.owner;
    }

    @Override
    public SourcePath source() {
        return this.source;
    }

    @Override
    public ModuleName moduleName() {
        return this.moduleName;
    }

    /**
     * Adapter attached to a server AST to carry the client copy made from it.
     */
    private static final class CopyInfo extends AdapterImpl {
        public final Module copy;

        public CopyInfo(Module copy) {
            this.copy = copy;
        }
    }
}
