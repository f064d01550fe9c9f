package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

/**
 * Зависимости относительно путей метаданных.
 */
@RtMetadata("RtMdPathDep")
public interface RtMetadataPathDependency extends IRtMetadata {

    /**
     * Interface fields are implicitly public static final. This is the branch below which
     * pathForPathDependency places the record key for each path.
     */
    static RtMetadataPath PATHS_DEPENDENCIES_BRANCH =
            DependencyConstants.DEPENDENCIES_BRANCH.createChildPath("Paths");

    /**
     * Builds the record key for path as a child of PATHS_DEPENDENCIES_BRANCH.
     */
    static RtMetadataPath pathForPathDependency(RtMetadataPath path) {
        return RtMetadataPathDependency.PATHS_DEPENDENCIES_BRANCH.createChildPath(path);
    }

    @Nullable
    @RtMetadataField
    RtMetadataOwner mainCfgObject();

    /**
     * Пути, которые зависят от текущего.
     */
    @RtMetadataField MdSet<RtMetadataPath> pathDependants();

    /**
     * Пути, которые зависят от текущего по иерархии.
     */
    @RtMetadataField MdSet<RtMetadataPath> hierarchyDependants();

    /**
     * Объекты, от которых зависит данный путь.
     */
    @RtMetadataField MdSet<RtMetadataOwner> cfgObjDependencies();

    /**
     * Пути, от которых зависит текущий.
     */
    @RtMetadataField MdSet<RtMetadataPath> pathDependencies();

    /**
     * Пути, от которых текущий зависит по иерархии.
     */
    @RtMetadataField MdSet<RtMetadataPath> hierarchyDependencies();

    /**
     * @return true - если для текущего пути не определены зависимости.
     */
    default boolean isEmpty() {
        // mainCfgObject is not checked, so a record holding only that object still counts as
        // empty. All five sets must be empty for true.
        if (!cfgObjDependencies().isEmpty()) {
            return false;
        }
        if (!pathDependants().isEmpty()) {
            return false;
        }
        if (!pathDependencies().isEmpty()) {
            return false;
        }
        if (!hierarchyDependants().isEmpty()) {
            return false;
        }
        if (!hierarchyDependencies().isEmpty()) {
            return false;
        }
        return true;
    }
}
