/*
 * Resolves project types for one compatibility snapshot by consulting the types storage and then
 * the predefined type provider. Lookups by id or qualified name return the stored match when it
 * passes the checks and otherwise fall back to the predefined provider. Name, class, element-name,
 * element-id and all-types queries combine results from both sources. The static createTypeBundle
 * writes indexed properties under the same keys that the index queries here search, so the two
 * must stay in step. A TypeFilter decides whether results are narrowed to an environment, using
 * the application's server environment when the filter names none.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentKindUtils;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.ITypesStorage;
import com.e1c.g5rt.appengine.core.rtmetadata.types.spi.TypeBundle;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NameLookup;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.collections.G5Lists;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public final class ProjectTypeResolver implements IProjectTypeResolver {

    /**
     * Index key for a type's class id, written by createIndexedProperties and searched by
     * getProjectTypesByClass; renaming it on one side only would make class lookups miss stored
     * types.
     */
    static final String BY_TYPE_CLASS_ID_INDEX = "PROJECT_TYPE_CLASS_ID";
    public static final String BY_PROJECT_ELEMENT_ID_INDEX = "PROJECT_ELEMENT_ID";

    private final ITypesStorage typesStorage;
    private final PredefinedProjectTypeProvider predefinedTypesProvider;
    private final IServerEnvironmentType serverEnvironmentType;

    /**
     * The cast to G5SimpleType makes a project type that is not one fail with ClassCastException.
     * The environment class is derived from the type's environment kind.
     */
    public static TypeBundle createTypeBundle(IG5ProjectType type, @Nullable QNames cfgObjName, @Nullable String projectElementId) {
        Class<? extends IEnvironmentType> envTypeClass = EnvironmentKindUtils.getEnvTypeClass(type.getEnvironmentKind());
        Map<String, Set<Object>> indexedProperties = createIndexedProperties(type, cfgObjName, projectElementId);
        return new TypeBundle((G5SimpleType) type, envTypeClass, indexedProperties);
    }

    private static Map<String, Set<Object>> createIndexedProperties(IG5ProjectType type,
            QNames cfgObjName, String projectElementId) {
        // The class id entry is always present; the configuration-object name and element id
        // entries are added only when their arguments are non-null.
        var builder = ImmutableMap.<String, Set<Object>>builder();
        builder.put(BY_TYPE_CLASS_ID_INDEX, ImmutableSet.of(type.getTypeClass().getTypeClassId()));
        if (cfgObjName != null) {
            // Both language forms are indexed, so getByProjectElementQName finds the type by
            // either one; when the two forms are equal, ImmutableSet.of keeps a single element.
            // This key string is repeated literally in getByProjectElementQName and must match it.
            builder.put("PROJECT_TYPE_CFG_OBJ_NAME",
                    ImmutableSet.of(cfgObjName.inLang(LangAlias.English), cfgObjName.inLang(LangAlias.Russian)));
        }
        if (projectElementId != null) {
            builder.put(BY_PROJECT_ELEMENT_ID_INDEX, ImmutableSet.of(projectElementId));
        }
        return builder.build();
    }

    @Inject
    public ProjectTypeResolver(ITypesStorage typesStorage, PredefinedProjectTypeProvider predefinedTypesProvider,
            ApplicationInfo applicationInfo) {
        this.typesStorage = typesStorage;
        this.predefinedTypesProvider = predefinedTypesProvider;
        // Read once at construction and used by getEnvironmentType when a filter asks for
        // environment filtering but supplies no environment.
        this.serverEnvironmentType = applicationInfo.getAppEnvironment();
    }

    @Override
    public IG5ProjectType getByIdentifier(String typeId, CmptSnapshot snapshot) {
        // Turns a miss from both sources into an IllegalArgumentException carrying the requested
        // id.
        var type = findByIdentifier(typeId, snapshot);
        if (type == null) {
            throw new IllegalArgumentException(typeId);
        }
        return type;
    }

    @Override
    public @Nullable IG5ProjectType findByIdentifier(String typeId, CmptSnapshot snapshot) {

        G5Preconditions.checkIsNotNullOrEmpty(typeId);
        G5Preconditions.checkArgumentNotNull(snapshot);

        var type = typesStorage.findTypeById(snapshot.mdSnapshot, typeId);
        // A stored type that is not a project type is treated as absent, so the predefined
        // provider is asked in that case too.
        var configurationType = type instanceof IG5ProjectType ? (IG5ProjectType) type : null;
        if (configurationType == null) {
            configurationType = predefinedTypesProvider.findByIdentifier(typeId, snapshot.cmptMode);
        }

        return configurationType;
    }

    @Override
    public List<IG5ProjectType> findProjectType(Name typeName, TypeFilter filter, CmptSnapshot snapshot) {

        G5Preconditions.checkArgumentNotNull(typeName);

        var env = getEnvironmentType(filter);
        List<G5TypeSpec> types = typesStorage.findTypesByName(snapshot.mdSnapshot, typeName, env);
        // Only stored matches go through namespace-availability and subsystem filtering here;
        // predefined matches are appended after them as returned by the provider. Lists.transform
        // yields a view, so each cast runs when an element is read.
        var filtered = NameLookup.filter(types, typeName.getNsAvailability(), filter.getSubsystemContext());
        var predefined = predefinedTypesProvider.findByName(typeName, snapshot.cmptMode, env);
        return G5Lists.concat(Lists.transform(filtered, t -> (IG5ProjectType)t), predefined);
    }

    @Override
    public IG5ProjectType findProjectType(QName typeName, TypeFilter filter, CmptSnapshot snapshot) {

        G5Preconditions.checkArgumentNotNull(typeName);

        var env = getEnvironmentType(filter);
        G5TypeSpec type = typesStorage.findTypeByQName(snapshot.mdSnapshot, typeName, env);
        // A stored type wins only if it survives the namespace and subsystem filter. Otherwise, or
        // when nothing is stored under the name, the predefined lookup's result is returned as it
        // comes.
        if (type != null) {
            List<G5TypeSpec> filtered = NameLookup.filter(Collections.singleton(type), typeName.getNsAvailability(),
                filter.getSubsystemContext());
            if (!filtered.isEmpty()) {
                return (IG5ProjectType) filtered.get(0);
            }
        }
        return predefinedTypesProvider.findByQName(typeName, snapshot.cmptMode, env);
    }

    @Override
    public <T extends IG5ProjectType> Set<T> getProjectTypesByClass(TypeClass<T> typeClass, CmptSnapshot snapshot) {
        G5Preconditions.checkArgumentNotNull(typeClass);
        Set<T> configurationTypesByClass = typesStorage.findTypesByIndex(snapshot.mdSnapshot, BY_TYPE_CLASS_ID_INDEX,
                typeClass.getTypeClassId());
        Set<T> predefinedTypesByClass = predefinedTypesProvider.getProjectTypesByClass(typeClass, snapshot.cmptMode);
        // Sets.union returns a view over both sets. Stored types are iterated first, and a type
        // equal to one in the first set is not repeated.
        return Sets.union(configurationTypesByClass, predefinedTypesByClass);
    }

    @Override
    public Set<IG5ProjectType> getAllTypes(TypeFilter filter, CmptSnapshot snapshot) {

        var env = getEnvironmentType(filter);
        var subContext = filter.getSubsystemContext();

        // Storage results are narrowed to project types whose English namespace the subsystem
        // context uses. The predefined provider receives the same environment and context to do
        // its own narrowing.
        Set<IG5ProjectType> types = StreamSupport.stream(typesStorage.getAllTypes(snapshot.mdSnapshot, env))
            .filter(type -> type instanceof IG5ProjectType)
            .map(type -> (IG5ProjectType) type)
            .filter(type -> subContext.isNamespaceUsing(type.getQNames().enNamespace()))
            .collect(Collectors.toSet());

        Set<IG5ProjectType> predefinedTypes = predefinedTypesProvider.getAllTypes(env, subContext, snapshot.cmptMode);
        return Sets.union(types, predefinedTypes);
    }

    @Override
    public Set<IG5ProjectType> getByProjectElementQName(QName name, CmptSnapshot snapshot) {
        // Queries the index with the QName itself, matching the values createIndexedProperties
        // stored from cfgObjName.inLang for each language.
        Set<IG5ProjectType> projectTypes = StreamSupport.stream(typesStorage.findTypesByIndex(snapshot.mdSnapshot,
            "PROJECT_TYPE_CFG_OBJ_NAME", name))
            .filter(t -> t instanceof IG5ProjectType)
            .map(t -> (IG5ProjectType) t)
            .collect(Collectors.toSet());
        return Sets.union(projectTypes, predefinedTypesProvider.getByProjectElementQName(name, snapshot.cmptMode));
    }

    /**
     * Stored types come first, then the predefined ones. The index holds strings, so the UUID's
     * toString form must equal the projectElementId given to createTypeBundle.
     */
    @Override
    public Set<IG5ProjectType> getByProjectElementId(UUID projectElementId, CmptSnapshot snapshot) {
        Set<IG5ProjectType> projectTypes = StreamSupport.stream(typesStorage.findTypesByIndex(snapshot.mdSnapshot,
            BY_PROJECT_ELEMENT_ID_INDEX, projectElementId.toString()))
            .filter(t -> t instanceof IG5ProjectType)
            .map(t -> (IG5ProjectType) t)
            .collect(Collectors.toSet());
        return Sets.union(projectTypes, predefinedTypesProvider.getByProjectElementId(projectElementId, snapshot.cmptMode));
    }

    /**
     * Three cases: filtering disabled gives null, which means no environment restriction;
     * filtering enabled uses the filter's environment; if the filter's environment is null, the
     * server environment is used.
     */
    private @Nullable IEnvironmentType getEnvironmentType(TypeFilter filter) {
        if (filter.filterEnvironment()) {
            var env = filter.getEnvironmentType();
            if (env != null) {
                return env;
            } else {
                return serverEnvironmentType;
            }
        } else {
            return null;
        }
    }
}
