/*
 * Classifies a project source path by kind (descriptor, module, resource, localization strings or
 * other) and derives its subsystem folder, namespace and, where one can be built, a ResourceId or
 * LocalizedId. Every static of factory ends in of(SourcePath), which tests in a fixed order: the
 * project descriptor or module file name first, then the first Localization folder, then the first
 * Resources folder, and otherwise classification by extension alone. Instances are immutable, the
 * resource and localization accessors throw IllegalStateException unless the kind matches, and
 * equality ignores the raw path, the namespace and the kind.
 */
package com.e1c.g5rt.appengine.core.designtime.source;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LocalizedId;
import com.e1c.g5rt.appengine.core.mdd.common.resources.ResourceId;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.Sets;

import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public final class SourceFileInfo {
    public static final String OBJECT_FILE_EXTENSION = ".yaml";
    public static final String MODULE_FILE_EXTENSION = ".xbsl";

    /**
     * Chosen once in of(): DESCRIPTOR and MODULE come from the .yaml and .xbsl extensions,
     * RESOURCE from a Resources folder, STRINGS_LOCALIZATION from a .yaml under a Localization
     * folder, and OTHER from anything else.
     */
    public enum SourceFileKind {
        DESCRIPTOR,
        MODULE,
        RESOURCE,
        STRINGS_LOCALIZATION,
        LOCALIZED_RESOURCE,
        OTHER,
    }

    /**
     * Matched against single path segments by getDirIndex and defineResourceKind.
     */
    public static final Term RESOURCES_DIR_TERM = Term.term("Resources", "Ресурсы");
    public static final Term LOCALIZATION_DIR_TERM = Term.term("Localization", "Локализация");
    public static final Set<String> G5_MAIN_EXTENSIONS = Sets.newHashSet(".yaml", ".xbsl");

    private final SourcePath path;
    private final String fileName;
    private final @Nullable Namespace namespace;
    private final SourcePath subsystemFolder;

    /**
     * Set only by the Resources branch when the subsystem is not the root; for resources at the
     * root it stays null and isBroken reports true.
     */
    private final @Nullable ResourceId resourceId;
    /**
     * Null unless the file lies under a Localization folder that is not the first segment.
     */
    private final @Nullable LocalizedId localizedId;
    /**
     * Holds the path up to and including the Resources folder, or up to the language folder under
     * Localization; it is null for other kinds.
     */
    private final @Nullable SourcePath resourcesPath;
    private final SourceFileKind kind;

    public static SourceFileInfo of(SourcePath path)  {
        G5Preconditions.checkArgumentNotNull(path);
        var fileName = path.getName();

        // Project files are recognised by name before any folder check, so they are never treated
        // as resources or localization entries, even inside such folders.
        if (isProjectDescriptor(fileName) || isProjectModule(fileName)) {
            return new SourceFileInfo(
                    path,
                    namespaceFromFolderPath(path.getParent()),
                    path.getParent(),
                    fileName,
                    null,
                    null,
                    null,
                    defineSourceKind(path)
            );
        }

        // Localization is checked before Resources, so a path that contains both folders takes
        // this branch.
        var localizationIndex = getDirIndex(path, LOCALIZATION_DIR_TERM);
        if (localizationIndex >= 0) {
            var kind = path.getName().endsWith(OBJECT_FILE_EXTENSION)
                ? SourceFileKind.STRINGS_LOCALIZATION
                : SourceFileKind.OTHER;

            SourcePath subsystemPath = path.take(localizationIndex);
            // Two segments past the Localization folder include the language folder: for
            // App/Localization/EN/Strings.yaml the index is 1, the subsystem is take(1) and this
            // is take(3), ending in EN.
            SourcePath localizationPath = path.take(localizationIndex + 2);

            // The language code is the last segment of that prefix, lowercased with Locale.ROOT so
            // it does not depend on the default locale; EN becomes en.
            String languageCode = path.take(localizationIndex + 2).getName().toLowerCase(Locale.ROOT);
            Namespace namespace;
            LocalizedId id;
            // A Localization folder at the project root has no owning subsystem, so neither a
            // namespace nor an id is built.
            if (localizationIndex == 0) {
                namespace = null;
                id = null;
            } else {
                namespace = namespaceFromFolderPath(subsystemPath);
                // Strings.yaml gives the key Strings; replace removes every occurrence of the
                // extension, not only the suffix.
                id = new LocalizedId(namespace, languageCode, fileName.replace(OBJECT_FILE_EXTENSION, ""));
            }
            return new SourceFileInfo(
                    path,
                    namespace,
                    subsystemPath,
                    fileName,
                    null,
                    id,
                    localizationPath,
                    kind);
        }

        // A file under neither folder is classified by its extension and takes its namespace from
        // its parent directory.
        var resourceIndex = getDirIndex(path, RESOURCES_DIR_TERM);
        if (resourceIndex == -1) {
            var subsystemPath = path.getParent();
            var kind = defineSourceKind(path);
            return new SourceFileInfo(
                path,
                namespaceFromFolderPath(subsystemPath),
                subsystemPath,
                fileName,
                null,
                null,
                null,
                kind);
        }

        // For App/Resources/img/logo.png the index is 1, which gives subsystem App, resources root
        // App/Resources and relative path img/logo.png; the normalized form of that relative path
        // keys the ResourceId.
        SourcePath subsystemPath = path.take(resourceIndex);
        SourcePath resourcePath = path.take(resourceIndex + 1);
        SourcePath resPath = path.relativeTo(resourcePath);
        ResourceId resourceId;
        Namespace namespace;
        // A Resources folder at the root yields a RESOURCE with no id, and isBroken reports that
        // case.
        if (subsystemPath.isRoot()) {
            resourceId = null;
            namespace = null;
        } else {
            namespace = namespaceFromFolderPath(subsystemPath);
            resourceId = new ResourceId(namespace, resPath.normalizedPath());
        }
        return new SourceFileInfo(
                path,
                namespace,
                subsystemPath,
                fileName,
                resourceId,
                null,
                resourcePath,
                defineResourceKind(resPath));
    }

    public static SourceFileInfo of(SourceFile sourceFile) {
        G5Preconditions.checkArgumentNotNull(sourceFile);
        return of(sourceFile.getPath());
    }

    public static SourceFileInfo of(String pathStr) {
        return of(SourcePath.of(pathStr));
    }

    private SourceFileInfo(
            SourcePath path,
            @Nullable Namespace namespace,
            SourcePath subsystemFolder,
            String fileName,
            @Nullable ResourceId resourceId,
            @Nullable LocalizedId localizedId,
            @Nullable SourcePath resourcePath,
            @Nonnull SourceFileKind kind
    ) {
        this.path = path;
        this.namespace = namespace;
        this.subsystemFolder = subsystemFolder;
        this.fileName = fileName;
        this.resourceId = resourceId;
        this.localizedId = localizedId;
        this.resourcesPath = resourcePath;
        this.kind = kind;
    }

    public SourcePath getPath() {
        return this.path;
    }

    public String getFileName() {
        return this.fileName;
    }

    /**
     * @return Имя файла без расширения
     */
    public String getFileRawName() {
        // Cuts at the last dot, so a.b.yaml gives a.b; a name without a dot is returned whole.
        int lastDot = this.fileName.lastIndexOf('.');
        if (lastDot == -1) {
            return this.fileName;
        }
        return this.fileName.substring(0, lastDot);
    }

    public boolean isSubsystemDescriptor() {
        return ProjectSourcesBuilder.SUBSYSTEM_FILE_TERM.hasValue(this.fileName);
    }

    public boolean isProjectDescriptor() {
        // Requires a namespace marked as project as well as the project file name; of() gives such
        // files the namespace of their parent folder.
        return this.namespace != null && this.namespace.isProject() && isProjectDescriptor(this.fileName);
    }

    public boolean isProjectModule() {
        return isProjectModule(this.fileName);
    }

    /**
     * True for a resource whose subsystem is the project root, where of() could not build a
     * ResourceId.
     */
    public boolean isBroken() {
        return isResource() && this.resourceId == null;
    }

    public SourcePath getSubsystemPath() {
        return this.subsystemFolder;
    }

    public @Nullable Namespace getNamespace() {
        return this.namespace;
    }

    public SourceFileKind getKind() {
        return this.kind;
    }

    public boolean isExternalDescriptor() {
        return this.getKind() == SourceFileKind.OTHER;
    }

    public boolean isResource() {
        return this.getKind() == SourceFileKind.RESOURCE;
    }

    public boolean isLocalized() {
        return this.kind == SourceFileKind.STRINGS_LOCALIZATION ||
               this.kind == SourceFileKind.LOCALIZED_RESOURCE;
    }

    public boolean belongsToAssembly() {
        // True when the last segment of the subsystem folder is exactly .asm; an empty root folder
        // never qualifies.
        return !subsystemFolder.getSegments().isEmpty()
                && (subsystemFolder.getSegments().get(subsystemFolder.getSegments().size() - 1)).equals(".asm");
    }

    /**
     * Throws unless the kind is RESOURCE, and may still return null when isBroken is true.
     */
    public ResourceId getResourceId() {
        if (!isResource()) {
            throw new IllegalStateException();
        }
        return this.resourceId;
    }

    /**
     * Throws unless the file is localized, and returns null for a Localization folder at the
     * project root.
     */
    public LocalizedId getLocalizedId() {
        if (!isLocalized()) {
            throw new IllegalStateException("SourceFile is not localized, but getLocalizedId() called.");
        }
        return this.localizedId;
    }

    /**
     * Only RESOURCE kinds pass, even though the localization branch also stores a path in this
     * field.
     */
    public SourcePath getResourcesPath() {
        if (!isResource()) {
            throw new IllegalStateException();
        }
        return this.resourcesPath;
    }

    @Override
    public String toString() {
        // Prefers the typed id when one exists and otherwise falls back to the subsystem folder
        // and file name, for example App/Main.xbsl.
        if (isResource() && this.resourceId != null) {
            return this.resourceId.toString();
        }
        if (isLocalized() && this.localizedId != null) {
            return this.localizedId.toString();
        }
        return subsystemFolder + "/" + fileName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        var that = (SourceFileInfo) o;
        // Compares five derived fields and leaves out path, namespace and kind; hashCode hashes
        // the same five fields, so equal objects hash alike.
        return this.fileName.equals(that.fileName) &&
               Objects.equals(this.subsystemFolder, that.subsystemFolder) &&
               Objects.equals(this.resourcesPath, that.resourcesPath) &&
               Objects.equals(this.resourceId, that.resourceId) &&
               Objects.equals(this.localizedId, that.localizedId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.fileName, this.subsystemFolder, this.resourcesPath, this.resourceId, this.localizedId);
    }

    private static Namespace namespaceFromFolderPath(SourcePath path) {
        // A root folder maps to Namespace.EMPTY rather than to a namespace built from no segments.
        if (path.getSegments().isEmpty()) {
            return Namespace.EMPTY;
        }
        return Namespace.create(path.getSegments());
    }

    public static Namespace namespaceFromSrcFilePath(SourcePath path) {
        // The extension check runs only when assertions are enabled; otherwise the parent folder
        // of any file is used.
        assert path.getName().endsWith(OBJECT_FILE_EXTENSION) || path.getName().endsWith(MODULE_FILE_EXTENSION);
        return namespaceFromFolderPath(path.getParent());
    }

    public static boolean isProjectDescriptor(String fileName) {
        return ProjectSourcesBuilder.PROJECT_FILE_TERM.hasValue(fileName);
    }

    public static boolean isProjectModule(String fileName) {
        return ProjectSourcesBuilder.PROJECT_MODULE_FILE_TERM.hasValue(fileName);
    }

    private static SourceFileKind defineSourceKind(SourcePath sourcePath) {
        if (sourcePath.getName().endsWith(OBJECT_FILE_EXTENSION)) {
            return SourceFileKind.DESCRIPTOR;
        }
        if (sourcePath.getName().endsWith(MODULE_FILE_EXTENSION)) {
            return SourceFileKind.MODULE;
        }
        return SourceFileKind.OTHER;
    }

    private static SourceFileKind defineResourceKind(SourcePath sourcePath) {
        // Looks only at the first segment below the Resources folder.
        if (LOCALIZATION_DIR_TERM.hasValue(sourcePath.getSegments().get(0))) {
            return SourceFileKind.LOCALIZED_RESOURCE;
        }
        return SourceFileKind.RESOURCE;
    }

    /**
     * Scans from left to right and returns the first matching index, or -1 when no segment
     * matches; for A/Resources/B/Resources/x it returns 1.
     */
    private static int getDirIndex(SourcePath path, Term dirTerm) {
        int index = 0;
        while (index < path.size() && !dirTerm.hasValue(path.getSegments().get(index))) {
            ++index;
        }

        return (index == path.size()) ? -1 : index;
    }
}
