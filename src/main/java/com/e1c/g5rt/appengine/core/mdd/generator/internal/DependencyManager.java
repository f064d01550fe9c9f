/*
 * Tracks dependency records between runtime metadata during one generation run and turns them into
 * metadata to write or delete. Element, path and name records are each cached in an
 * insertion-ordered map. A getter returns the cached builder if there is one; otherwise it loads
 * the stored record through the provider, or starts an empty builder flagged as new.
 * processNewPathDependencies rewrites one path's forward sets and keeps the reverse dependant sets
 * of the records it references in step. buildDependencyMetadata is called afterwards to emit every
 * cached builder.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;

import java.util.Map;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

final class DependencyManager {
    /**
     * Pairs a cached builder with whether it started empty because no stored record existed;
     * buildDependencyMetadata uses this flag to choose between deleting and skipping an empty
     * record.
     */
    private static final class DepInfo<T> {
        T       dep;
        boolean isNew;
    }

    private final IRtMetadataProvider                    rtMetadataProvider;
    /**
     * When true, each lookup goes to the provider; when false, the whole dependency branch is read
     * once into the dependencies snapshot.
     */
    private final boolean                                isIDE;

    /**
     * Keyed by owner; the stored record for an owner lives at pathForDependencyOwner(owner).
     */
    private final Map<RtMetadataOwner, DepInfo<RtMetadataProjectElementDependencyBuilder>> objDependencies         =
                          new CompactLinkedHashMap<>();
    private final Map<RtMetadataPath, DepInfo<RtMetadataPathDependencyBuilder>> pathDependencies            =
                          new CompactLinkedHashMap<>();
    private final Map<IName, DepInfo<RtMetadataProjectElementNameDependencyBuilder>> projElemNameDependencies =
                          new CompactLinkedHashMap<>();

    /**
     * Snapshot of every record under the dependency branch, used only when isIDE is false; it
     * stays null until the first lookup.
     */
    private Map<RtMetadataPath, IRtMetadata>             dependencies                   = null;

    /* package */ DependencyManager(IRtMetadataProvider rtMetadataProvider, boolean isIDE) {
        this.rtMetadataProvider = rtMetadataProvider;
        this.isIDE = isIDE;
    }

    /* package */ RtMetadataProjectElementDependencyBuilder getElementDependency(RtMetadataOwner owner) {
        // A cache hit returns the same builder, so all callers in this run, including
        // processNewPathDependencies, edit one shared instance.
        DepInfo<RtMetadataProjectElementDependencyBuilder> result = objDependencies.get(owner);
        if (result != null) {
            return result.dep;
        }

        result = new DepInfo<>();

        RtMetadataPath pathForElementDependency = RtMetadataProjectElementDependency.pathForDependencyOwner(owner);
        RtMetadataProjectElementDependency dependency = findRtMetadata(pathForElementDependency,
                                                                       RtMetadataProjectElementDependency.class);

        if (dependency != null) {
            result.dep = RtMetadataProjectElementDependencyBuilder.create(dependency);
            // A loaded record is passed through rewrapCollections before the builder is cached and
            // handed out, the same as in the other two getters.
            result.dep.rewrapCollections();
        } else {
            result.dep = RtMetadataProjectElementDependencyBuilder.create();
            // isNew records that nothing is stored at this path, so if the builder ends up empty
            // there is nothing to delete.
            result.isNew = true;
        }

        objDependencies.put(owner, result);
        return result.dep;
    }

    /* package */ RtMetadataProjectElementNameDependencyBuilder getElementNameDependency(IName name) {
        DepInfo<RtMetadataProjectElementNameDependencyBuilder> result = projElemNameDependencies.get(name);

        if (result != null) {
            return result.dep;
        }

        result = new DepInfo<>();

        // Same load-or-create pattern as getElementDependency, with the record path derived by
        // pathForNameDependency.
        RtMetadataPath pathForElementDependency = pathForNameDependency(name);
        RtMetadataProjectElementNameDependency dependency = findRtMetadata(pathForElementDependency,
                                                                               RtMetadataProjectElementNameDependency.class);

        if (dependency != null) {
            result.dep = RtMetadataProjectElementNameDependencyBuilder.create(dependency);
            result.dep.rewrapCollections();
        } else {
            result.dep = RtMetadataProjectElementNameDependencyBuilder.create();
            result.isNew = true;
        }

        projElemNameDependencies.put(name, result);
        return result.dep;
    }

    /* package */ boolean isNewPath(RtMetadataPath path) {
        // The path must already be cached through getOrCreatePathDependency, because an absent
        // entry is not handled here.
        return pathDependencies.get(path).isNew;
    }

    /* package */ RtMetadataPathDependencyBuilder getOrCreatePathDependency(RtMetadataPath path) {
        DepInfo<RtMetadataPathDependencyBuilder> result = pathDependencies.get(path);
        if (result != null) {
            return result.dep;
        }

        result = new DepInfo<>();

        // The stored record for a path lives at a path derived from it, not at the path itself.
        RtMetadataPath pathForPathDependency = RtMetadataPathDependency.pathForPathDependency(path);
        RtMetadataPathDependency dependency = findRtMetadata(pathForPathDependency,
                                                                 RtMetadataPathDependency.class);

        if (dependency != null) {
            result.dep = RtMetadataPathDependencyBuilder.create(dependency);
            result.dep.rewrapCollections();
        } else {
            result.dep = RtMetadataPathDependencyBuilder.create();
            result.isNew = true;
        }

        pathDependencies.put(path, result);
        return result.dep;
    }

    /* package */ @Nullable RtMetadataPathDependencyBuilder getPathDependency(RtMetadataPath path) {
        // Unlike getOrCreatePathDependency, this never loads or creates anything and returns null
        // for paths not yet touched in this run.
        DepInfo<RtMetadataPathDependencyBuilder> info = pathDependencies.get(path);
        return info == null ? null : info.dep;
    }

    /* package */ RtMetadataPathDependency getPathDependencyFromDB(RtMetadataPath path) {
        // Reads the stored record directly and skips the cache, so changes made in this run are
        // not included; returns null when nothing is stored.
        return findRtMetadata(RtMetadataPathDependency.pathForPathDependency(path),
                RtMetadataPathDependency.class);
    }

    /* package */ void processNewPathDependencies(RtMetadataPath path) {
        // Passing three empty sets clears all of the path's dependencies and removes the path from
        // the dependants of everything it referenced.
        processNewPathDependencies(path,
                                   CompactLinkedHashSet.<RtMetadataOwner> emptyCompactLinkedHashSet(),
                                   CompactLinkedHashSet.<RtMetadataPath> emptyCompactLinkedHashSet(),
                                   CompactLinkedHashSet.<RtMetadataPath> emptyCompactLinkedHashSet());
    }

    /* package */ void processNewPathDependencies(RtMetadataPath path,
                                                  CompactLinkedHashSet<RtMetadataOwner> elementNames,
                                                  CompactLinkedHashSet<RtMetadataPath> pathDependencies,
                                                  CompactLinkedHashSet<RtMetadataPath> hierarchyDependencies) {

        // In this method the parameter pathDependencies hides the field with the same name, but
        // getOrCreatePathDependency still works on the cached field map.
        RtMetadataPathDependencyBuilder pathDependency = getOrCreatePathDependency(path);

        // This diff must run before setCfgObjDependencies replaces the old set: owners no longer
        // referenced lose this path as a dependant. Example: old {A, B} and new {B, C} remove the
        // path from A, add it to C, and leave B unchanged.
        pathDependency.cfgObjDependencies().stream8()
                .filter(v -> !elementNames.contains(v))
                .forEach(v -> getElementDependency(v).removeDependants(path));

        // New owners that were not in the old set gain this path as a dependant.
        StreamSupport.stream(elementNames)
                .filter(v -> !pathDependency.cfgObjDependencies().contains(v))
                .forEach(v -> getElementDependency(v).addDependants(path));

        pathDependency.setCfgObjDependencies(MdCollectionsBuilder.wrapSet(elementNames));

        // The same remove, add and replace steps for path dependencies, updating the path
        // dependants of each referenced path record.
        pathDependency.pathDependencies().stream8()
                .filter(v -> !pathDependencies.contains(v))
                .forEach(v -> getOrCreatePathDependency(v).removePathDependants(path));

        StreamSupport.stream(pathDependencies)
                .filter(v -> !pathDependency.pathDependencies().contains(v))
                .forEach(v -> getOrCreatePathDependency(v).addPathDependants(path));

        pathDependency.setPathDependencies(MdCollectionsBuilder.wrapSet(pathDependencies));

        // The same steps again for hierarchy dependencies, updating hierarchy dependants.
        pathDependency.hierarchyDependencies().stream8()
                .filter(v -> !hierarchyDependencies.contains(v))
                .forEach(v -> getOrCreatePathDependency(v).removeHierarchyDependants(path));

        StreamSupport.stream(hierarchyDependencies)
                .filter(v -> !pathDependency.hierarchyDependencies().contains(v))
                .forEach(v -> getOrCreatePathDependency(v).addHierarchyDependants(path));

        pathDependency.setHierarchyDependencies(MdCollectionsBuilder.wrapSet(hierarchyDependencies));
    }

    /* package */ void buildDependencyMetadata(Map<RtMetadataPath, IRtMetadata> newMetadata,
                                               Set<RtMetadataPath> deletedMetadata) {

        // Non-empty builders are written. An empty builder is marked deleted only if it was loaded
        // from storage; an empty new builder is skipped because nothing exists to delete. Example:
        // a stored record whose last dependant was removed becomes empty and is deleted.
        for (Map.Entry<RtMetadataOwner, DepInfo<RtMetadataProjectElementDependencyBuilder>> entry : objDependencies
                .entrySet()) {
            RtMetadataPath path = RtMetadataProjectElementDependency.pathForDependencyOwner(entry.getKey());
            RtMetadataProjectElementDependencyBuilder dependency = entry.getValue().dep;

            if (!dependency.isEmpty()) {
                newMetadata.put(path, dependency.build());
            } else if (!entry.getValue().isNew) {
                deletedMetadata.add(path);
            }
        }

        // Keys here are the tracked paths; pathForPathDependency maps each one to its record
        // location.
        for (Map.Entry<RtMetadataPath, DepInfo<RtMetadataPathDependencyBuilder>> entry : pathDependencies.entrySet()) {
            RtMetadataPath path = RtMetadataPathDependency.pathForPathDependency(entry.getKey());
            RtMetadataPathDependencyBuilder dependency = entry.getValue().dep;

            if (!dependency.isEmpty()) {
                newMetadata.put(path, dependency.build());
            } else if (!entry.getValue().isNew) {
                deletedMetadata.add(path);
            }
        }

        // Name records use pathForNameDependency, the same mapping used when they were loaded.
        for (Map.Entry<IName, DepInfo<RtMetadataProjectElementNameDependencyBuilder>> entry : projElemNameDependencies
                .entrySet()) {
            RtMetadataPath path = pathForNameDependency(entry.getKey());
            RtMetadataProjectElementNameDependencyBuilder dependency = entry.getValue().dep;

            if (!dependency.isEmpty()) {
                newMetadata.put(path, dependency.build());
            } else if (!entry.getValue().isNew) {
                deletedMetadata.add(path);
            }
        }
    }

    private <TRtMetadata extends IRtMetadata> TRtMetadata findRtMetadata(RtMetadataPath path, Class<TRtMetadata> cls) {
        if (!isIDE) {
            // This check runs only with assertions enabled; a record path must lie under the
            // dependency branch, or the snapshot can never contain it.
            assert path.isChildOf(DependencyConstants.DEPENDENCIES_BRANCH) : "Not dependency path: " + path;

            if (dependencies == null) {
                // A single tree read replaces per-path lookups; the snapshot is taken once and
                // never refreshed during this manager's life.
                dependencies = StreamSupport.stream(rtMetadataProvider
                        .getObjectsTree(DependencyConstants.DEPENDENCIES_BRANCH, IRtMetadata.class))
                        .collect(Collectors.toMap(RtMetadataObject::getPath, RtMetadataObject::getMetadata));
            }

            IRtMetadata rawMdObject = dependencies.get(path);
            if (rawMdObject == null) {
                return null;
            } else {
                // cast throws ClassCastException if the stored record has another type.
                return cls.cast(rawMdObject);
            }
        } else {
            // In IDE mode the provider is queried on every call, with no caching.
            return rtMetadataProvider.findRtMetadata(path, cls);
        }
    }

    /* package */ static RtMetadataPath pathForNameDependency(IName name) {
        // A qualified name maps to branch/name/namespace, so equal local names in different
        // namespaces get separate records.
        if (name instanceof QName) {
            QName qname = (QName)name;
            return RtMetadataProjectElementNameDependency.PROJECT_ELEMENT_NAMES_DEPENDENCIES_BRANCH
                    .createChildPath(qname.getName())
                    .createChildPath(qname.getNamespace().asString());
        } else {
            // Any other IName must be a Name, because it is cast without a check.
            return RtMetadataProjectElementNameDependency.PROJECT_ELEMENT_NAMES_DEPENDENCIES_BRANCH
                    .createChildPath(((Name)name).getName());
        }
    }
}
