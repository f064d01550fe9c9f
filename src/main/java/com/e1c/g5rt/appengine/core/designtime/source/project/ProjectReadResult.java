/*
 * Carries the outcome of reading a project as a single value object that bundles the YAML model,
 * elements, resources, paths, model extensions, module infos, type generation data, diagnostics
 * and main application settings. The constructor stores each reference as passed, and the getters
 * return those same references, so collections stay shared between whoever built the object and
 * whoever reads it. clear empties the elements holder in place and drops the module info map,
 * after which getModuleInfos returns null.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.ProjectElementsAndSubsystems;
import com.e1c.g5rt.appengine.core.designtime.model.LocalizedStringsLocalizationDescriptor;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementsPartialDescriptorsProcessorPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.model.id.IRtMetadataOwner;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ProjectReadResult {
    private final IXYamlModel yamlModel;
    private final ProjectElementsAndSubsystems projectElementsAndSubsystems;
    private final Set<SourceFile> resources;
    private final Map<SourcePath, LocalizedStringsLocalizationDescriptor> localizedStringsResources;
    private final LangAlias mainAppAlias;
    private final G5CompatibilityMode mainAppCompatibilityMode;

    private final Set<SourcePath> ignoredFiles;
    private final Collection<IProjectElementsPartialDescriptorsProcessorPart.ModelExtension> modelExtensions;
    /**
     * Not final because clear sets it to null. Every other field stays fixed for the life of the
     * object.
     */
    private Map<IG5ExtendableType, Map<Namespace, IModuleInfo>> moduleInfos;
    private final TypeInfo typeGenerationResult;
    private final Map<UUID, SourcePath> idInfos;
    private final Set<SourcePath> allPaths;

    private final List<IDiagnostic> errors;
    private final List<IDiagnostic> warnings;

    /**
     * Parameter order differs from field order: localizedStringsResources comes fourth, and the
     * alias and compatibility mode come last. Swapping the two Set<SourcePath> arguments, or the
     * adjacent errors and warnings lists, still compiles without complaint.
     */
    public ProjectReadResult(
            IXYamlModel yamlModel,
            ProjectElementsAndSubsystems projectElementsAndSubsystems,
            Set<SourceFile> resources,
            Map<SourcePath, LocalizedStringsLocalizationDescriptor> localizedStringsResources,
            Set<SourcePath> ignoredFiles,
            Collection<IProjectElementsPartialDescriptorsProcessorPart.ModelExtension> modelExtensions,
            Map<IG5ExtendableType, Map<Namespace, IModuleInfo>> moduleInfos,
            TypeInfo typeGenerationResult,
            Map<UUID, SourcePath> idInfos,
            Set<SourcePath> allPaths,
            List<IDiagnostic> errors,
            List<IDiagnostic> warnings,
            LangAlias mainAppAlias,
            G5CompatibilityMode mainAppCompatibilityMode)
    {
        this.yamlModel = yamlModel;
        this.projectElementsAndSubsystems = projectElementsAndSubsystems;
        this.resources = resources;
        this.ignoredFiles = ignoredFiles;
        this.modelExtensions = modelExtensions;
        this.moduleInfos = moduleInfos;
        this.typeGenerationResult = typeGenerationResult;
        this.idInfos = idInfos;
        this.allPaths = allPaths;
        this.errors = errors;
        this.warnings = warnings;
        this.localizedStringsResources = localizedStringsResources;
        this.mainAppAlias = mainAppAlias;
        this.mainAppCompatibilityMode = mainAppCompatibilityMode;
    }

    public IXYamlModel getYamlModel() {
        return yamlModel;
    }

    public ProjectElementsAndSubsystems getProjectElementsAndSubsystems() {
        return projectElementsAndSubsystems;
    }

    public Set<SourceFile> getResourceFiles() {
        return resources;
    }

    public Map<SourcePath, LocalizedStringsLocalizationDescriptor> getLocalizedStringsResources() {
        return localizedStringsResources;
    }

    /**
     * Returns null once clear has run, so code that reads after clear must check for it.
     */
    public Map<IG5ExtendableType, Map<Namespace, IModuleInfo>> getModuleInfos() {
        return moduleInfos;
    }

    public Set<SourcePath> getIgnoredFiles() {
        return ignoredFiles;
    }

    public Collection<IProjectElementsPartialDescriptorsProcessorPart.ModelExtension> getModelExtensions() {
        return modelExtensions;
    }

    public TypeInfo getTypeGenerationResult() {
        return typeGenerationResult;
    }

    public Map<UUID, SourcePath> getIdInfos() {
        return idInfos;
    }

    public Set<SourcePath> getAllPaths() {
        return allPaths;
    }

    /**
     * Returns the list given to the constructor, not a copy, so adding to it changes what later
     * readers see.
     */
    public List<IDiagnostic> getErrors() {
        return errors;
    }

    public List<IDiagnostic> getWarnings() {
        return warnings;
    }

    public LangAlias getMainApplicationAlias() {
        return mainAppAlias;
    }

    public G5CompatibilityMode getMainAppCompatibilityMode() {
        return mainAppCompatibilityMode;
    }

    /**
     * Empties the elements holder in place, which also affects anyone already holding it from
     * getProjectElementsAndSubsystems, and drops the module info map. Every other field, including
     * errors and warnings, stays readable.
     */
    public void clear() {
        projectElementsAndSubsystems.clear();
        moduleInfos = null;
    }

    /**
     * Groups the type generation output: the declared project types, project types per
     * ITypeGenInfo, the notGenerated set of metadata owners, and a map from qualified names to
     * sets of names.
     */
    public static final class TypeInfo {
        /**
         * A shared instance built from Collections.emptySet and emptyMap, which are immutable, so
         * writing through its getters throws UnsupportedOperationException.
         */
        public static final TypeInfo EMPTY = new TypeInfo(Collections.emptySet(), Collections.emptyMap(), Collections.emptySet(),
                Collections.emptyMap());
        private final Collection<DeclaredG5ProjectType> declaredTypes;
        private final Map<ITypeGenInfo, Collection<IG5ProjectType>> typeGenInfo; // todo Simplify
        private final Set<IRtMetadataOwner> notGenerated;
        private final Map<QName, Set<IName>> depsMap;

        /**
         * Stores the four references without copying them. Nothing here checks them for null.
         */
        public TypeInfo(Collection<DeclaredG5ProjectType> declaredTypes, Map<ITypeGenInfo, Collection<IG5ProjectType>> typeGenInfo,
                        Set<IRtMetadataOwner> notGenerated, Map<QName, Set<IName>> depsMap)
        {
            this.declaredTypes = declaredTypes;
            this.typeGenInfo = typeGenInfo;
            this.notGenerated = notGenerated;
            this.depsMap = depsMap;
        }

        public Collection<DeclaredG5ProjectType> getDeclaredTypes() {
            return declaredTypes;
        }

        public Map<ITypeGenInfo, Collection<IG5ProjectType>> getTypeGenInfo() {
            return typeGenInfo;
        }

        public Set<IRtMetadataOwner> getNotGenerated() {
            return notGenerated;
        }

        public Map<QName, Set<IName>> getDepsMap() {
            return depsMap;
        }
    }
}
