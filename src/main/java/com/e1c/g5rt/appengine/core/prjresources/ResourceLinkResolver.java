package com.e1c.g5rt.appengine.core.prjresources;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IResourceFolderInfo;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IResourceInfo;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProviderWithDeps;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.PNamespace;
import com.e1c.g5rt.utils.common.G5Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Resolves resource and resource-folder links, written with or without a namespace prefix, to full
 * links using the metadata provider and the caller's namespace context.
 */
public final class ResourceLinkResolver {

    /**
     * Accepts optional "name::" prefixes, optional "folder/" segments, then a name with an
     * optional extension, for example "Ns::img/logo.png" or "logo.png". Backslashes never match.
     */
    private static final Pattern RES_LINK_PATTERN =
            Pattern.compile("([^.:/\\\\]+::)*([^:/\\\\]+/)*([^:/\\\\])+(\\.[^.:/\\\\]+)?");

    private final IRtMetadataProviderWithDeps mdProvider;

    /**
     * Constructs new resolver instance
     * @param mdProvider metadata provider
     */
    public ResourceLinkResolver(IRtMetadataProviderWithDeps mdProvider) {
        this.mdProvider = mdProvider;
    }


    /**
     * Resolves resource link to full resource link.
     * @param namespaceRegistry namespaces registry
     * @param currentNs current subsystem namespace
     * @param context context
     * @param link link
     * @return resolved link or error message
     */
    public ResourceLinkResolveResult resolveResourceLink(
            INamespaceRegistry namespaceRegistry,
            Namespace currentNs,
            INamespaceContext context,
            String link)
    {
        // Candidate namespaces are the child names under the link's local root; a prefixed link
        // exists only if its metadata is found.
        return resolveResourceLink(
                namespaceRegistry,
                currentNs,
                context,
                link,
                (localLink) ->
                            mdProvider.getChildNames(IResourceInfo.getPathForLocalRoot(localLink)),
                IResourceInfo::getPath,
                (resourceFullLink) ->
                    mdProvider.findRtMetadata(
                            IResourceInfo.getPath(resourceFullLink),
                            IResourceInfo.class) != null
        );
    }

    /**
     * Resolves resource folder link to full resource link.
     * @param namespaceRegistry namespaces registry
     * @param currentNs current subsystem namespace
     * @param context context
     * @param link link
     * @return resolved link or error message
     */
    public ResourceLinkResolveResult resolveResourceFolderLink(
            INamespaceRegistry namespaceRegistry,
            Namespace currentNs,
            INamespaceContext context,
            String link)
    {
        // For folders, both the candidate namespaces and the existence check come from the folder
        // tree of the local link.
        return resolveResourceLink(
                namespaceRegistry,
                currentNs,
                context,
                link,
                this::calcPossibleFolderNamespaces,
                IResourceFolderInfo::getPath,
                (resourceFullLink) ->
                    calcPossibleFolderNamespaces(resourceFullLink.getLocalLink()).contains(
                        resourceFullLink.getNamespace().asString()));
    }

    /**
     * Resolves resource link to full resource link.
     * @param namespaceRegistry namespaces registry
     * @param currentNs current subsystem namespace
     * @param context context
     * @param link link
     * @param findPossibleNsByLocalLink find resources tree by local link
     * @param getMetadataPath get path to metadata by full link
     * @param checkExistence check resource existence by full link
     * @return resolve result
     */
    private ResourceLinkResolveResult resolveResourceLink(
            INamespaceRegistry namespaceRegistry,
            Namespace currentNs,
            INamespaceContext context,
            String link,
            Function<String, Set<String>> findPossibleNsByLocalLink,
            Function<ResourceFullLink, RtMetadataPath> getMetadataPath,
            Function<ResourceFullLink, Boolean> checkExistence)
    {
        // Blank or non-matching links return before any metadata lookup or dependency
        // registration.
        if (G5Strings.isNullOrBlank(link) || !RES_LINK_PATTERN.matcher(link).matches()) {
            // Note: it's not an error in some cases
            return new ResourceLinkResolveResult(link, true);
        }

        // A null namespace means the link has no prefix, so the namespace is picked from the
        // imported ones.
        PNamespace subsystemOfId = ResourceFullLink.getNamespace(link);
        if (subsystemOfId == null) {
            ResourceFullLink fullLink;

            Set<String> namespaces = findPossibleNsByLocalLink.apply(link);
            if (namespaces.isEmpty()) {
                return new ResourceLinkResolveResult(link, false);
            }

            // Find best variant
            List<Namespace> possibleSubsystems = new ArrayList<>(2);
            // Starting at 20 means a namespace with priority 20 or higher is never chosen.
            int minPriority = 20;
            // Keeps every imported namespace tied at the lowest priority; with priorities 5, 3 and
            // 3, two candidates remain.
            for (String namespace : namespaces) {
                Namespace ns = Namespace.create(namespace);
                if (context.isNamespaceImported(ns)) {
                    int priority = context.getPriority(ns);
                    if (priority < minPriority) {
                        minPriority = priority;
                        possibleSubsystems.clear();
                        possibleSubsystems.add(ns);
                    } else if (priority == minPriority) {
                        possibleSubsystems.add(ns);
                    }
                }
            }

            // An empty list, when no namespace qualifies, also takes the branch below.
            if (possibleSubsystems.size() == 1) {
                Namespace ns = possibleSubsystems.get(0);
                fullLink = new ResourceFullLink(ns, link);
                if (!fullLink.isVisibleFrom(currentNs)) {
                    return new ResourceLinkResolveResult(link, false);
                } else {
                    // Records the metadata dependency on the resolved resource before returning
                    // it.
                    mdProvider.setRtMetadataDependency(getMetadataPath.apply(fullLink));
                    return new ResourceLinkResolveResult(link, fullLink);
                }
            } else {
                // Don't return error message
                return new ResourceLinkResolveResult(link, possibleSubsystems);
            }
        } else {
            // A prefixed link must name a namespace the context is using.
            Namespace namespace = context.resolve(namespaceRegistry, subsystemOfId);
            if (!context.isNamespaceUsing(namespace)) {
                return new ResourceLinkResolveResult(link, false);
            }

            String localId = ResourceFullLink.getLocalLink(link);
            if (G5Strings.isNullOrEmpty(localId)) {
                return new ResourceLinkResolveResult(link, false);
            }
            ResourceFullLink fullLink = new ResourceFullLink(namespace, localId);
            // Unlike the unprefixed branch, this branch does no visibility check and records no
            // dependency.
            if (!checkExistence.apply(fullLink)) {
                return new ResourceLinkResolveResult(link, false);
            }

            return new ResourceLinkResolveResult(link, fullLink);
        }
    }


    /**
     * Calculates possible folders for local link.
     * @param localLink local link
     * @return possible folders for local link
     */
    private Set<String> calcPossibleFolderNamespaces(String localLink) {
        // Entries with a single path segment are skipped; each other entry yields its last
        // segment, and duplicates collapse in the set.
        return StreamSupport.stream(
                mdProvider.getObjectsTree(IResourceFolderInfo.getPath(localLink), IResourceFolderInfo.class))
            // Filter itself
            .filter(s -> s.getPath().getSegmentsCount() > 1)
            .map(s -> s.getPath().getLastSegment())
            .collect(Collectors.toSet());
    }
}
