/*
 * Parses BSL module source files and builds metadata for the inner types each module declares,
 * along with the types its literals produce. parseAndDeclareTypes runs three steps in order:
 * parse, which goes through a per-path cache; ModuleInterfaceBuilder.produceTypes, which sees the
 * owner through a proxy; and processModuleTypes. It then wraps the results in a ModuleInfo. For
 * cleanable modules it also stores a supplier that reruns the same steps to rebuild the syntax
 * tree. Parse and type errors go to whichever of the optional diagnostics watcher and collector
 * are non-null.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslModuleHelper;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslLiteralBinderProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleTypesMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModuleTypesMdBuilder;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ILiteralBinderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IParsedSourcesCache;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticCollector;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticsWatcher;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ModuleCompileDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ModuleParseDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5PartialExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5InnerTypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ConstructableG5Type;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.BslObjectType;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.compiler.BslBinder;
import com.e1c.g5rt.xbsl.compiler.BslGenerator;
import com.e1c.g5rt.xbsl.compiler.BslObjectTypesProducer;
import com.e1c.g5rt.xbsl.compiler.BslParser;
import com.e1c.g5rt.xbsl.compiler.Diagnostic;
import com.e1c.g5rt.xbsl.compiler.DiagnosticCode;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterfaceBuilder;
import com.e1c.g5rt.xbsl.engine.runtime.BslEnumType;
import com.e1c.g5rt.xbsl.language.model.AstNode;
import com.e1c.g5rt.xbsl.language.model.AstUtil;
import com.e1c.g5rt.xbsl.language.model.BslEnum;
import com.e1c.g5rt.xbsl.language.model.BslException;
import com.e1c.g5rt.xbsl.language.model.BslObject;
import com.e1c.g5rt.xbsl.language.model.BslStructure;
import com.e1c.g5rt.xbsl.language.model.BslType;
import com.e1c.g5rt.xbsl.language.model.EnumItem;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.parser.ParsingResult;
import com.google.common.base.Strings;
import com.google.common.collect.Multimap;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import java8.util.Maps;
import java8.util.function.Function;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.eclipse.xtext.util.LineAndColumn;

/**
 * One instance per process scope, built by injection. It keeps no state between calls beyond its
 * two injected services; parsed sources are cached in the IParsedSourcesCache each caller passes
 * in.
 */
@ProcessScope
public class ModuleInfoProducer
{
    /**
     * Shared zero-length checksum used in IDE mode, where reading the file a second time for its
     * checksum is skipped.
     */
    private static final byte[] EMPTY_CHECKSUM = new byte[0];
    /**
     * Supplies the type-only binder for the given compatibility mode, which produceTypes uses to
     * resolve literal types.
     */
    private final IBslLiteralBinderProvider literalBinderProvider;
    /**
     * Read only through isIDE(), which decides whether a real checksum is computed.
     */
    private final ApplicationInfo applicationInfo;

    @Inject
    ModuleInfoProducer(IBslLiteralBinderProvider literalBinderProvider, ApplicationInfo applicationInfo)
    {
        this.literalBinderProvider = literalBinderProvider;
        this.applicationInfo = applicationInfo;
    }

    /**
     * Returns null when the parser produced no syntax tree at all. A tree that has parse errors
     * still goes on to type production. The owner type pack is passed on as the set of banned
     * names, so an inner type whose qualified names match one of its types is rejected.
     */
    public ModuleInfo parseAndDeclareTypes(SourceFile sf, DeclaredG5ProjectType owner,
            Namespace namespace, Collection<DeclaredG5ProjectType> ownerTypePack, boolean isNonCleanableModule,
            IDiagnosticCollector collector, IDiagnosticsWatcher diagnosticsWatcher, LangAlias alias, G5CompatibilityMode cmptMode,
            IParsedSourcesCache cache)
    {
        // Computed once and captured by the supplier, so a rebuilt module gets the same name as
        // the first pass.
        ModuleName moduleName = BslModuleHelper.getModuleName(owner, namespace);
        ParseResult result = parseAndDeclareTypesInt(
                sf, moduleName, owner, ownerTypePack, collector, diagnosticsWatcher, alias, cmptMode, cache);
        if (result == null)
        {
            return null;
        }
        // Stays null for non-cleanable modules, so their ModuleInfo gets no way to rebuild the
        // tree.
        Supplier<com.e1c.g5rt.xbsl.language.model.Module> moduleSupplier = null;
        if (!isNonCleanableModule)
        {
            moduleSupplier = () ->
            {
                // Both diagnostic sinks are null here, so a rebuild reports nothing even when the
                // cache replays a stored parse error. The first call has already reported it.
                ParseResult res = parseAndDeclareTypesInt(sf, moduleName, owner, ownerTypePack, null, null, alias, cmptMode, cache);
                if (res == null)
                {
                    // The first pass returned a tree, so a null result here means the rebuild
                    // disagrees with it.
                    throw new IllegalStateException("Module has expected for "+sf.getPath().toString());
                }
                return res.module.module;
            };
        }
        // typesMd is null when the module declares no types; checksum is empty in IDE mode.
        return new ModuleInfo(sf.getPath(), result.module.module, moduleSupplier, false,
                moduleName,
                result.typesInfo.typesMd, result.module.checksum,
                result.typesInfo.literalTypes,
                result.typesInfo.typesByEnv,
                result.typesInfo.nodeData);
    }

    /**
     * Pairs the cached parse result with the type info derived from it, so the caller can read
     * both the tree and the metadata.
     */
    private static class ParseResult
    {
        ParsedModule module;
        IProjectReader.ModuleTypesInfo typesInfo;

        ParseResult(ParsedModule module, IProjectReader.ModuleTypesInfo typesInfo)
        {
            this.module = module;
            this.typesInfo = typesInfo;
        }
    }

    /**
     * Shared by the first pass and the rebuild supplier. Type production fills nodeData with
     * per-node values keyed by source position, and processModuleTypes then filters and records
     * the produced types.
     */
    @Nullable
    private ParseResult parseAndDeclareTypesInt(
            SourceFile sf, ModuleName moduleName, DeclaredG5ProjectType owner, Collection<DeclaredG5ProjectType> ownerTypePack,
            @Nullable IDiagnosticCollector collector, @Nullable IDiagnosticsWatcher diagnosticsWatcher,
            LangAlias alias, G5CompatibilityMode cmptMode, IParsedSourcesCache cache)
    {
        SourcePath sourcePath = sf.getPath();
        ParsedModule parsed = parse(sf, collector, diagnosticsWatcher, cache);
        // Only a missing tree stops here; parse errors alone do not.
        if (parsed.module == null)
        {
            return null;
        }

        // produceTypes receives the declared owner wrapped as an IG5ProjectType.
        DeclaredToG5TypeProxy ownerType = getOwnerTypeProxy(owner);

        // Filled during produceTypes: each source position gets its own map, created on first use,
        // from value class to value.
        Map<LineAndColumn, Map<Class<?>, Object>> nodeData = new HashMap<>();
        BslBinder.LocalTypesInfo types = ModuleInterfaceBuilder.produceTypes(
                parsed.module, moduleName, ownerType, owner.getVisibilityScope(),
                literalBinderProvider.getTypeOnlyBinder(cmptMode), ModuleInfo.nodeDataProvider(nodeData, k -> new HashMap<>()));
        IProjectReader.ModuleTypesInfo typesInfo = processModuleTypes(
                owner, moduleName, ownerTypePack, types, sourcePath,
                alias, nodeData, collector, diagnosticsWatcher);
        return new ParseResult(parsed, typesInfo);
    }

    /**
     * Owners with a module get the extendable proxy, which also answers getDefaultEnvironmentKind;
     * all others get the plain proxy.
     */
    private static DeclaredToG5TypeProxy getOwnerTypeProxy(DeclaredG5ProjectType owner)
    {
        if (owner.hasModule())
        {
            return new DeclaredToG5ExtendableTypeProxy(owner);
        }
        return new DeclaredToG5TypeProxy(owner);
    }

    /**
     * Looks up the source path in the cache first. On a hit it replays any stored parse error to
     * the non-null sinks, so each caller is told about it. On a miss it parses the stream, builds
     * one diagnostic for all parser errors, computes the checksum and caches the result, even a
     * failed one. A file is therefore parsed once for as long as the cache entry lives.
     */
    private ParsedModule parse(SourceFile sf,
                               @Nullable IDiagnosticCollector collector, @Nullable IDiagnosticsWatcher diagnosticsWatcher, IParsedSourcesCache cache)
    {
        SourcePath sourcePath = sf.getPath();
        // The cast relies on this cache holding only ParsedModule values for source paths.
        ParsedModule parsed = (ParsedModule) cache.get(sourcePath);
        if (parsed != null)
        {
            if (parsed.error != null)
            {
                if (diagnosticsWatcher != null)
                {
                    diagnosticsWatcher.addDiagn(sourcePath, parsed.error);
                }
                if (collector != null)
                {
                    collector.addError(parsed.error);
                }
            }
            return parsed;
        }

        ParsingResult<com.e1c.g5rt.xbsl.language.model.Module> parsingResult;
        // try-with-resources closes the stream whether parsing succeeds or not. Any Throwable,
        // including errors, is handed to G5Exceptions.throwWithContext together with the path
        // text.
        try (InputStream content = sf.openContentStream())
        {
            parsingResult = BslParser.parse(content);
        }
        catch (Throwable e)
        {
            throw G5Exceptions.throwWithContext(e, "Path: " + sourcePath);
        }
        ModuleParseDiagnostic error = null;
        // All parser errors of the file are bundled into a single ModuleParseDiagnostic.
        if (parsingResult.hasErrors())
        {
            error = new ModuleParseDiagnostic(sourcePath, parsingResult.getErrors());
            if (diagnosticsWatcher != null)
            {
                diagnosticsWatcher.addDiagn(sourcePath, error);
            }
            if (collector != null)
            {
                collector.addError(error);
            }
        }
        // Outside the IDE, computeChecksum opens the content stream a second time, since the
        // parser has already consumed the first one.
        byte[] checksum = this.applicationInfo.isIDE() ? EMPTY_CHECKSUM : computeChecksum(sf);
        ParsedModule result = new ParsedModule(parsingResult.getNodeUnchecked(), checksum, error);
        // Stored before returning so that later calls for this path, including the rebuild
        // supplier, take the cache-hit branch.
        cache.put(sourcePath, result);
        return result;
    }

    /**
     * Opens its own stream and closes it. IOException becomes UncheckedIOException so that callers
     * need no checked handling.
     */
    private static byte[] computeChecksum(SourceFile sf)
    {
        try
        {
            try (InputStream content = sf.openContentStream())
            {
                return BslGenerator.computeChecksum(content);
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Works in two passes. The first turns each declared object or enum type into metadata,
     * grouped by environment. The second records the types produced by literals under each
     * literal's source position. Non-unique literal types whose environment is EVERYWHERE are
     * checked against a same-named type, and a diagnostic is reported if their environments
     * conflict. Banned names produce a diagnostic and the type is skipped.
     */
    public IProjectReader.ModuleTypesInfo processModuleTypes(
            DeclaredG5ProjectType owner, ModuleName moduleName,
            Collection<? extends IQNamed> banned, BslBinder.LocalTypesInfo types, SourcePath path,
            LangAlias langAlias, Map<LineAndColumn, Map<Class<?>, Object>> nodeData,
            @Nullable IDiagnosticCollector collector, @Nullable IDiagnosticsWatcher diagnosticsWatcher)
    {
        BslModuleTypesMdBuilder builder = BslModuleTypesMdBuilder.create();
        // Insertion order keeps literal positions in the order the binder reported them.
        LinkedHashMap<LineAndColumn, Collection<ILiteralBinderPart.ProducedTypeInfoWithEnv>> literalTypes = new LinkedHashMap<>();
        Map<EnvironmentKind, Set<IG5InnerTypeSpec>> typesByEnv = new LinkedHashMap<>();
        for (BslBinder.LocalTypeInfo typeInfo : types.objectTypes)
        {
            IG5InnerTypeSpec type = typeInfo.type;
            // The uniqueness test comes first and short-circuits, so a banned-name diagnostic is
            // reported only for unique types.
            if (!typeInfo.unique || !checkBannedTypeName(moduleName, path, collector, diagnosticsWatcher, typeInfo.node, type, banned, langAlias))
            {
                continue;
            }
            BslType node = (BslType) typeInfo.node;
            // The environment is computed from the item and the owner's environment and default
            // environment. A null result, or an unnamed node, drops the type silently, even though
            // it has already passed the banned check.
            EnvironmentKind env = BslModuleHelper.computeInnerTypeEnv((ModuleItem) typeInfo.node, owner.getEnvironmentKind(), owner.getDefaultEnvironmentKind());
            if (Strings.isNullOrEmpty(node.getName()) || env == null)
            {
                continue;
            }

            // A LinkedHashSet per environment keeps declaration order and ignores repeated types.
            Maps.computeIfAbsent(typesByEnv, env, k -> new LinkedHashSet<>()).add(type);
            if (type instanceof BslObjectType)
            {
                BslObject obj = (BslObject) typeInfo.node;
                // hasDefaultCtor is true when the object type has a base with the
                // ConstructableG5Type spec. The type class comes from the node's kind.
                BslModuleTypesMd.TypeMd typeMd = BslModuleTypesMdBuilder.TypeMdBuilder.create()
                        .setTypeClass(getBslObjectTypeClass(obj))
                        .setScope(type.getSpec().getVisibilityScope())
                        .setEnvironment(env)
                        .setHasDefaultCtor(((BslObjectType) type).hasBaseWithSpec(ConstructableG5Type.INSTANCE))
                        .build();
                builder.addTypes(type.getOwnName(), typeMd);
            }
            else if (type instanceof BslEnumType)
            {
                BslEnum bslEnum = (BslEnum) typeInfo.node;
                BslModuleTypesMdBuilder.EnumMdBuilder enumMdBuilder = BslModuleTypesMdBuilder.EnumMdBuilder.create();
                // The index counts only named items, and the first default wins. For items A,
                // unnamed, B(default), C(default): A is added at 0, the unnamed one is skipped,
                // and B is added at 1, so the index is 1. C's default flag is ignored. With no
                // default item the index stays -1.
                int defValIndex = -1;
                int addedCount = 0;
                for (int i = 0; i < bslEnum.getItems().size(); i++)
                {
                    EnumItem item = bslEnum.getItems().get(i);
                    if (!Strings.isNullOrEmpty(item.getName()))
                    {
                        if (item.isDefault() && defValIndex == -1)
                        {
                            defValIndex = addedCount;
                        }
                        enumMdBuilder.addItems(item.getName());
                        addedCount++;
                    }
                }
                enumMdBuilder.setDefaultValueIndex(defValIndex);
                enumMdBuilder.setScope(type.getSpec().getVisibilityScope());
                enumMdBuilder.setEnvironment(env);
                builder.addEnums(type.getOwnName(), enumMdBuilder.build());
            }
            else
            {
                // Only object and enum types are expected here; anything else throws with its
                // class name.
                throw new IllegalStateException(type.getClass().getName());
            }
        }

        // The owner's qualified names are set before build so that the metadata is tied to its
        // owner.
        builder.setOwnerName(owner.getQNames());
        BslModuleTypesMd typesMd = builder.build();

        // Creates the list for a literal's position on first request.
        Function<AstNode, Collection<ILiteralBinderPart.ProducedTypeInfoWithEnv>> typesProvider =
                ModuleInfo.nodeDataProvider(literalTypes, k -> new ArrayList<>());
        for (BslBinder.LocalLiteralTypeInfo typeInfo : types.literalTypes)
        {
            // forms set of types for given LineAndColumn
            Collection<ILiteralBinderPart.ProducedTypeInfoWithEnv> typesForLiteral =
                    typesProvider.apply(typeInfo.node);
            // The list has already been created above, so a literal without a produced type still
            // appears in literalTypes with an empty list.
            if (typeInfo.typeInfo == null)
            {
                continue;
            }
            IG5InnerTypeSpec type = typeInfo.typeInfo.type;
            if (!checkBannedTypeName(moduleName, path, collector, diagnosticsWatcher, typeInfo.node, type, banned, langAlias))
            {
                continue;
            }
            ILiteralBinderPart.ProducedTypeInfoWithEnv t =
                    (ILiteralBinderPart.ProducedTypeInfoWithEnv) typeInfo.typeInfo;
            // Only unique literal types are recorded. Non-unique ones are never added, but those
            // with environment EVERYWHERE are checked below for an environment clash.
            if (typeInfo.unique)
            {
                typesForLiteral.add(t);
            }
            else if (t.environmentKind == EnvironmentKind.EVERYWHERE)
            {
                Term ownName = t.type.getOwnName();
                // Case-insensitive match on either the en or the ru form of the name. Declared
                // types are searched first, then enums, then literal types already recorded.
                BslModuleTypesMd.TypeMd duplicate =
                        StreamSupport.stream(typesMd.types().entrySet()).filter(e ->
                                e.getKey().hasValueIgnoreCase(ownName.en()) || e.getKey().hasValueIgnoreCase(ownName.ru()))
                        .map(Map.Entry::getValue).findFirst().orElse(null);
                BslModuleTypesMd.EnumMd duplicateEnum =
                        StreamSupport.stream(typesMd.enums().entrySet()).filter(e ->
                                e.getKey().hasValueIgnoreCase(ownName.en()) || e.getKey().hasValueIgnoreCase(ownName.ru()))
                        .map(Map.Entry::getValue).findFirst().orElse(null);
                EnvironmentKind duplicateEnv;
                if (duplicate != null)
                {
                    duplicateEnv = duplicate.environment();
                }
                else if (duplicateEnum != null)
                {
                    duplicateEnv = duplicateEnum.environment();
                }
                else
                {
                    // Relies on a same-named literal type having been recorded earlier when no
                    // declared type or enum matches.
                    duplicateEnv = StreamSupport.stream(literalTypes.values())
                            .flatMap(StreamSupport::stream)
                            .filter(lt -> lt.type.getOwnName().hasValueIgnoreCase(ownName.en()) || lt.type.getOwnName().hasValueIgnoreCase(ownName.ru()))
                            .findFirst().get().environmentKind;
                }
                // A literal inside a method whose parent is not the module itself is skipped
                // without any check.
                ModuleItem container = AstUtil.getContainerOfType(typeInfo.node, ModuleItem.class);

                if (container instanceof Method && !(container.eContainer() instanceof com.e1c.g5rt.xbsl.language.model.Module))
                {
                    continue;
                }
                EnvironmentKind containerEnv = BslModuleHelper.computeInnerTypeEnv(container, owner.getEnvironmentKind(), owner.getDefaultEnvironmentKind());
                // A duplicate in EVERYWHERE never conflicts. Otherwise the literal's container
                // must have the same environment: with the duplicate in environment X and the
                // container computed as Y ≠ X, an error is reported. The error highlights the name
                // using nameStartIndex and nameLength and carries the English name in its message.
                if (duplicateEnv != EnvironmentKind.EVERYWHERE && containerEnv != duplicateEnv)
                {
                    Diagnostic diagnostic = Diagnostic.fromPositionsInAstNode(t.nameStartIndex, t.nameLength, IMessageList.Messages.type_with_name__0__already_defined(ownName.en()),
                            typeInfo.node, DiagnosticCode.DEFINED_NAME_NOT_UNIQUE, Diagnostic.DiagnosticKind.ERROR);
                    ModuleCompileDiagnostic error = new ModuleCompileDiagnostic(path, diagnostic, EnvironmentTypes.ANY, langAlias);
                    if (diagnosticsWatcher != null)
                    {
                        diagnosticsWatcher.addDiagn(path, error);
                    }
                    if (collector != null)
                    {
                        collector.addError(error);
                    }
                }
            }
        }

        // Empty metadata becomes null, while literalTypes, typesByEnv and nodeData are always
        // passed on.
        return new IProjectReader.ModuleTypesInfo(moduleName, typesMd.isEmpty() ? null : typesMd, literalTypes, typesByEnv, nodeData);
    }

    /**
     * Returns false after reporting a diagnostic when the type's qualified names match any banned
     * entry. Returns true otherwise.
     */
    private static boolean checkBannedTypeName(ModuleName moduleName,
            SourcePath modulePath, @Nullable IDiagnosticCollector reporter, @Nullable IDiagnosticsWatcher diagnosticsWatcher,
            AstNode node, IG5InnerTypeSpec type, Collection<? extends IQNamed> banned, LangAlias alias)
    {
        if (BslModuleHelper.isBanned(banned, type.getSpec().getQNames()))
        {
            errorConflictingTypeName(moduleName, modulePath, reporter, diagnosticsWatcher, node, type.getSpec().getQNames().getName(), alias);
            return false;
        }
        return true;
    }

    /**
     * The message shows the type's own name and its full name relative to the module, both in the
     * alias language. The error uses diagnostic code OTHER and environment ANY.
     */
    private static void errorConflictingTypeName(ModuleName moduleName,
            SourcePath modulePath, @Nullable IDiagnosticCollector reporter, @Nullable IDiagnosticsWatcher diagnosticsWatcher,
            AstNode node, Term ownName, LangAlias alias)
    {
        QNames names = BslObjectTypesProducer.produceTypeFullName(ownName, moduleName);
        Diagnostic diagnostic = Diagnostic.fromAstNode(IMessageList.Messages.inner_type__0__conflicts_system_type__1(ownName.inLang(alias), names.getName(alias)), node, DiagnosticCode.OTHER, Diagnostic.DiagnosticKind.ERROR);
        ModuleCompileDiagnostic error = new ModuleCompileDiagnostic(modulePath, diagnostic, EnvironmentTypes.ANY, alias);
        if (diagnosticsWatcher != null)
        {
            diagnosticsWatcher.addDiagn(modulePath, error);
        }
        if (reporter != null)
        {
            reporter.addError(error);
        }
    }

    /**
     * Only structures and exceptions map to a type class; any other BslObject throws.
     */
    private static BslModuleTypesMd.BslTypeClass getBslObjectTypeClass(BslObject obj)
    {
        if (obj instanceof BslStructure)
        {
            return BslModuleTypesMd.BslTypeClass.STRUCTURE;
        }
        else if (obj instanceof BslException)
        {
            return BslModuleTypesMd.BslTypeClass.EXCEPTION;
        }

        throw new IllegalStateException();
    }

    /**
     * Immutable holder of declared project types keyed by qualified name, with type packs grouped
     * under string keys.
     */
    public static final class DeclaredTypesInfo
    {
        public final Map<QName, DeclaredG5ProjectType> types;
        public final Multimap<String, DeclaredG5ProjectType> typePacks;

        public DeclaredTypesInfo(Map<QName, DeclaredG5ProjectType> types, Multimap<String, DeclaredG5ProjectType> typePacks)
        {
            this.types = types;
            this.typePacks = typePacks;
        }
    }

    /**
     * Exposes a declared project type as an IG5ProjectType. Names, visibility, abstractness and
     * environment kind are forwarded. The unique id is the full name in the default language.
     * getBaseTypes and getTypeClass throw UnsupportedOperationException.
     */
    private static class DeclaredToG5TypeProxy extends G5SimpleType implements IG5ProjectType
    {
        final DeclaredG5ProjectType declared;

        private DeclaredToG5TypeProxy(DeclaredG5ProjectType declared)
        {
            this.declared = declared;
        }

        @Override
        public String getUniqueId()
        {
            return declared.getQNames().getFullNameInDefault();
        }

        @Override
        public QNames getQNames()
        {
            return declared.getQNames();
        }

        @Override
        public VisibilityScope getVisibilityScope()
        {
            return declared.getVisibilityScope();
        }

        @Override
        public Set<? extends IG5Type> getBaseTypes()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean isAbstract()
        {
            return declared.isAbstract();
        }

        @Override
        public EnvironmentKind getEnvironmentKind()
        {
            return declared.getEnvironmentKind();
        }

        @Override
        public TypeClass<? extends IG5ProjectType> getTypeClass()
        {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Adds the owner's default environment kind to the plain proxy. Both owner lookups throw
     * UnsupportedOperationException.
     */
    private static final class DeclaredToG5ExtendableTypeProxy extends DeclaredToG5TypeProxy implements IG5ExtendableType
    {
        private DeclaredToG5ExtendableTypeProxy(DeclaredG5ProjectType declared)
        {
            super(declared);
        }


        /**
         * Reports the declared default environment kind.
         */
        @Override
        public EnvironmentKind getDefaultEnvironmentKind()
        {
            return declared.getDefaultEnvironmentKind();
        }


        @Override
        public IG5ExtendableType getInitialOwner()
        {
            throw new UnsupportedOperationException();
        }


        @Override
        public IG5PartialExtendableType getEffectiveOwner(IEnvironmentType env)
        {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Cached per source path. module is null when no tree was produced; checksum is empty in IDE
     * mode; error is null when parsing reported no errors. The stored error is replayed to the
     * sinks on each cache hit.
     */
    private static final class ParsedModule
    {
        final com.e1c.g5rt.xbsl.language.model.Module module;
        final byte[] checksum;
        final @Nullable ModuleParseDiagnostic error;

        private ParsedModule(com.e1c.g5rt.xbsl.language.model.Module module, byte[] checksum, ModuleParseDiagnostic error)
        {
            this.module = module;
            this.checksum = checksum;
            this.error = error;
        }
    }
}
