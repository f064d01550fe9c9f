/*
 * Turns a textual object reference stored in a model property into one runtime metadata object, or
 * reports a diagnostic against the property's container and feature. The public entry points run
 * one shared pipeline. It checks for an empty value and parses it, resolves namespace prefixes
 * through the namespace context and registry, and rejects restricted characters. It then asks
 * subclass hooks for candidates, filters them by namespace usage and visibility, and accepts
 * exactly one survivor. On success the metadata path is recorded as a dependency on the data
 * provider. Subclasses supply the lookup, qualified-name and visibility-scope hooks, and may
 * override the message texts.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.resolvers;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.IPName;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NameFormatException;
import com.e1c.g5rt.types.utils.NameLookup;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.PNamespace;
import com.e1c.g5rt.types.utils.PQName;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Common base class for name resolution during produce time.
 *
 * @param <MD> Metadata type
 */
public abstract class ProduceTimeResolver<MD extends IRtMetadata> {
    /**
     * Namespace context of the code being produced; it answers which namespaces are used, visible
     * or available, and it resolves prefixed names.
     */
    protected final INamespaceContext nsContext;
    protected final IProduceTimeServices services;

    public ProduceTimeResolver(INamespaceContext nsContext, IProduceTimeServices services) {
        this.nsContext = nsContext;
        this.services = services;
    }

    /**
     * Returns the qualified names of the single match, or null once a diagnostic has been
     * reported. The dependency on the metadata path is recorded only on success, so an unresolved
     * reference adds no dependency.
     */
    @Nullable
    public final QNames resolve(String name, EObject container, EStructuralFeature feature) {
        ResolveResult<MD> result = doResolve(name, container, feature);
        if (result != null) {
            services.dataProvider().setRtMetadataDependency(result.path);
            return result.qName;
        }
        return null;
    }

    /**
     * Same pipeline as resolve but returns the metadata itself; calling both for one name runs the
     * lookup, and any diagnostics, twice.
     */
    @Nullable
    public final MD resolveMd(String name, EObject container, EStructuralFeature feature) {
        ResolveResult<MD> result = doResolve(name, container, feature);
        if (result != null) {
            services.dataProvider().setRtMetadataDependency(result.path);
            return result.md;
        }
        return null;
    }


    /**
     * Maps a parsed namespace to a registered one through the current namespace context.
     */
    protected final Namespace resolveNamespace(PNamespace ns) {
        return nsContext.resolve(services.getNsRegistry(), ns);
    }

    /**
     * Only prefixed qualified names need the context and registry to expand their prefix; any
     * other parsed name is taken to be a plain Name as it stands.
     */
    protected final IName resolveName(IPName name) {
        return name instanceof PQName
                ? nsContext.resolve(services.getNsRegistry(), ((PQName)name))
                : (Name)(name);
    }

    @Nullable
    private ResolveResult<MD> doResolve(String name, EObject container, EStructuralFeature feature) {
        // A null or empty value is reported as a missing required property, using the feature's
        // presentation in the current language alias.
        if (Strings.isNullOrEmpty(name)) {
            String propPres = ProjectModelUtils.getPropertyPresentation(feature, services.yamlModel(), services.langAlias());
            services.diagnosticsReporter().addDiagnostics(container, feature, IMessageList.Messages.no_required_properties_values(propPres));
            return null;
        }

        IPName iPName;
        try {
            // Syntax errors are reported with the parser's own message and stop resolution.
            iPName = NamespaceUtils.parsePName(name);
        } catch (NameFormatException ex) {
            services.diagnosticsReporter().addDiagnostics(container, feature, ex.getMessage());
            return null;
        }

        IName iName = resolveName(iPName);
        Collection<RtMetadataObject<MD>> candidates;
        // Qualified names are checked segment by segment plus the local name, so the separators
        // between namespace parts are not themselves rejected. Checking stops at the first
        // offending segment.
        if (iName instanceof QName) {
            QName parsedQName = (QName) iName;
            for (String ns : parsedQName.getNamespace().asStrings()) {
                if (!validateRestrictedChars(ns, container, feature)) {
                    return null;
                }
            }
            if (!validateRestrictedChars(parsedQName.getName(), container, feature)) {
                return null;
            }

            // A qualified name yields at most one candidate, which filterMetadataByQName and
            // errorNotFoundByQName depend on.
            candidates = resolveMetadata(parsedQName);
        } else {
            Name parsedName = (Name) iName;
            // For a plain name the whole original string is checked.
            if (!validateRestrictedChars(name, container, feature)) {
                return null;
            }

            candidates = resolveMetadata(parsedName);
        }

        Set<ResolveResult<MD>> filtered = filterMetadata(iName, candidates);

        // The unfiltered candidates are passed on so that error reporting can tell "no such
        // object" apart from "exists but is hidden".
        return checkResolvedMetadata(filtered, candidates, iName, container, feature);
    }

    /**
     * All three checks run without short-circuiting, so a string with several restricted
     * characters gets one diagnostic per character found.
     */
    private boolean validateRestrictedChars(String it, EObject container, EStructuralFeature feature) {
        boolean result = true;
        if (!validateRestrictedChar(it, String.valueOf('\u07c0'), container, feature))
            result = false;
        if (!validateRestrictedChar(it, String.valueOf('\u07c1'), container, feature))
            result = false;
        if (!validateRestrictedChar(it, "/", container, feature))
            result = false;
        return result;
    }

    private boolean validateRestrictedChar(String it, String character, EObject container, EStructuralFeature feature) {
        if (it.contains(character)) {
            services.diagnosticsReporter().addDiagnostics(container, feature, IMessageList.Messages.char_is_restricted_in_name(character));
            return false;
        }
        return true;
    }

    /**
     * Wraps the nullable hook result as a zero- or one-element collection.
     */
    private Collection<RtMetadataObject<MD>> resolveMetadata(QName name) {
        RtMetadataObject<MD> metadataObject = loadMetadataByQName(name);
        if (metadataObject != null) {
            return Collections.singletonList(metadataObject);
        } else {
            return Collections.emptyList();
        }
    }

    private Collection<RtMetadataObject<MD>> resolveMetadata(Name name) {
        return findMetadataByName(name);
    }

    /**
     * No candidates gives an empty set, which checkResolvedMetadata reports as an unknown object.
     */
    private Set<ResolveResult<MD>> filterMetadata(IName name, Collection<RtMetadataObject<MD>> candidates) {
        if (candidates.isEmpty()) return Collections.emptySet();

        if (name instanceof QName) {
            return filterMetadataByQName(candidates);
        } else {
            return filterMetadataByName((Name) name, candidates);
        }
    }

    /**
     * The single candidate is kept only when its namespace is used by the current context and is
     * visible under the object's own scope.
     */
    private Set<ResolveResult<MD>> filterMetadataByQName(Collection<RtMetadataObject<MD>> candidates) {
        RtMetadataObject<MD> metadataObject = Iterables.getOnlyElement(candidates);
        NamespaceTerm ns = resolveQNames(metadataObject).getNamespace();
        boolean namespaceVisibility =
                nsContext.isNamespaceUsing(ns.en())
                && nsContext.isVisible(ns, getVisibilityScope(metadataObject));
        if (namespaceVisibility) {
            return Collections.singleton(wrapToResolveResult(metadataObject));
        } else {
            return Collections.emptySet();
        }
    }

    private Set<ResolveResult<MD>> filterMetadataByName(Name name, Collection<RtMetadataObject<MD>> candidates) {
        // NameLookup ranks candidates by namespace priority in the context. It keeps those visible
        // and available at the level the name allows, so several may remain and be reported as
        // ambiguous.
        List<RtMetadataObject<MD>> filteredMetadata =
                NameLookup.filter(candidates,
                        NameLookup.priorityByNs(this::resolveNs, nsContext),
                        NameLookup.filterByVisibilityInNsAndAvailability(this::getVisibilityScope, this::resolveNs, nsContext, name.getNsAvailability()));

        // Collecting to a set merges results with equal qualified names, because ResolveResult
        // compares by qName only.
        return StreamSupport.stream(filteredMetadata)
                .map(this::wrapToResolveResult)
                .collect(Collectors.toSet());
    }

    private ResolveResult<MD> wrapToResolveResult(RtMetadataObject<MD> md) {
        ResolveResult<MD> result = new ResolveResult<MD>();
        result.path = md.getPath();
        result.md = md.getMetadata();
        result.qName = resolveQNames(md);
        return result;
    }

    /**
     * Returns null when no object has this qualified name.
     */
    @Nullable
    protected abstract RtMetadataObject<MD> loadMetadataByQName(QName name);

    /**
     * Returns every object carrying this simple name, unfiltered; an empty collection means the
     * name is unknown.
     */
    protected abstract Collection<RtMetadataObject<MD>> findMetadataByName(Name name);

    /**
     * The namespace part of these names drives visibility checks, ambiguity messages and error
     * texts.
     */
    protected abstract QNames resolveQNames(RtMetadataObject<MD> md);

    protected abstract VisibilityScope getVisibilityScope(RtMetadataObject<MD> md);

    /**
     * Used as a function argument for NameLookup and for error reporting.
     */
    private NamespaceTerm resolveNs(RtMetadataObject<MD> md) {
        return resolveQNames(md).getNamespace();
    }

    /**
     * Zero results are routed to errorNotFound. More than one produces an ambiguity diagnostic
     * listing each result's namespace in the current language, quoted, sorted and comma-joined,
     * for example "A", "B". Exactly one is returned.
     */
    @Nullable
    protected ResolveResult<MD> checkResolvedMetadata(Set<ResolveResult<MD>> resolveResult, Collection<RtMetadataObject<MD>> candidates,
            IName name, EObject container, EStructuralFeature feature) {
        if (resolveResult.isEmpty()) {
            errorNotFound(name, container, feature, candidates);
            return null;
        } else if (resolveResult.size() > 1) {
            String possibleSubsystems = StreamSupport.stream(resolveResult)
                    .map(result -> result.qName.getNamespace(services.langAlias()))
                    .map(Namespace::asString)
                    .map(s -> '"' + s + '"')
                    .sorted()
                    .collect(Collectors.joining(", "));

            services.diagnosticsReporter().addDiagnostics(container, feature, getAmbiguousObjectNameMessage(name.toString(), possibleSubsystems));
            return null;
        } else {
            return resolveResult.iterator().next();
        }
    }

    /**
     * With no candidates at all the object is unknown; otherwise it exists but was filtered out,
     * and the reason is reported by name kind.
     */
    private void errorNotFound(IName name, EObject container, EStructuralFeature feature, Collection<RtMetadataObject<MD>> candidates) {
        if (candidates.isEmpty()) {
            services.diagnosticsReporter().addDiagnostics(container, feature, getUnknownObjectMessage(name.toString()));
        } else {
            if (name instanceof QName) {
                errorNotFoundByQName((QName)name, container, feature, candidates);
            } else {
                errorNotFoundByName((Name)name, container, feature, candidates);
            }
        }
    }

    private void errorNotFoundByQName(QName name, EObject container, EStructuralFeature feature, Collection<RtMetadataObject<MD>> candidates) {
        // Relies on resolveMetadata(QName) having returned exactly one candidate.
        RtMetadataObject<MD> candidate = Iterables.getOnlyElement(candidates);

        NamespaceTerm ns = resolveNs(candidate);
        // An unused namespace is reported with code TRS-003, naming both subsystems. Without a
        // current namespace every namespace is expected to count as used, so reaching this branch
        // then throws.
        if (!nsContext.isNamespaceUsing(ns.en())) {
             NamespaceTerm currentNs = nsContext.getCurrentNamespace();
             if (currentNs == null) {
                throw new IllegalStateException("Subsystem " + ns.en().asString() + " should be considered as used in namespace context without current namespace");
            }
            services.diagnosticsReporter().addDiagnostics(container, feature,
                    IMessageList.Messages.subsystem__0__is_not_using(
                            ns.inLang(services.langAlias()).getSubsystemNamespace().asString(),
                            currentNs.inLang(services.langAlias()).getSubsystemNamespace().asString()),
                    "TRS-003");
        } else {
            // The namespace is used, so the filter must have failed on visibility; the object's
            // scope is reported.
            services.diagnosticsReporter().addDiagnostics(container, feature,
                    getInvisibleObjectMessage(name.toString(),
                            getVisibilityScope(candidate).inLang(services.langAlias())));
        }

    }

    private void errorNotFoundByName(Name name, EObject container, EStructuralFeature feature, Collection<RtMetadataObject<MD>> candidates) {
        // Candidates reachable by unqualified name were dropped only for visibility, so the first
        // one's scope explains the failure.
        List<RtMetadataObject<MD>> available =
                NameLookup.filter(candidates,
                        NameLookup.priorityNo(),
                        NameLookup.filterByAvailability(this::resolveNs, nsContext, INamespaceContext.NsAvailability.Unqualified));

        if (!available.isEmpty()) {
            RtMetadataObject<MD> candidate = available.get(0);
            services.diagnosticsReporter().addDiagnostics(container, feature,
                    getInvisibleObjectMessage(name.toString(), getVisibilityScope(candidate).inLang(services.langAlias())));
        } else {
            // Otherwise no candidate is reachable unqualified, and the first candidate's namespace
            // availability is reported.
            RtMetadataObject<MD> candidate = candidates.iterator().next();
            NamespaceTerm ns = resolveNs(candidate);
            INamespaceContext.NsAvailability availability = nsContext.getAvailability(ns);

            errorAvailabilityInNs(container, feature, ns, availability);
        }
    }

    private void errorAvailabilityInNs(EObject container, EStructuralFeature feature, NamespaceTerm nsTerm, INamespaceContext.NsAvailability availability) {
        Namespace ns = nsTerm.inLang(services.langAlias());

        // None means the namespace is not used at all; a missing current namespace is treated as
        // an inconsistent state and throws.
        if (availability == INamespaceContext.NsAvailability.None) {
            NamespaceTerm currentNs = nsContext.getCurrentNamespace();
            if (currentNs == null) {
               throw new IllegalStateException("Subsystem " + ns.asString() + " should be considered as used in namespace context without current namespace");
           }

            services.diagnosticsReporter().addDiagnostics(container, feature,
                    IMessageList.Messages.subsystem__0__is_not_using(
                            ns.getSubsystemNamespace().asString(),
                            currentNs.inLang(services.langAlias()).getSubsystemNamespace().asString()));
        } else if (availability == INamespaceContext.NsAvailability.Qualified) {
            // Qualified means the namespace is reachable only with a prefix, so it is reported as
            // not imported.
            services.diagnosticsReporter().addDiagnostics(container, feature, IMessageList.Messages.namespace__0__is_not_imported(ns.asString()));
        } else {
            // Any other availability is treated as impossible here and throws.
            throw new IllegalStateException(availability.toString());
        }

    }

    /**
     * Outcome of a successful lookup: the metadata path recorded as a dependency, the metadata,
     * and its qualified names. Equality and hash use qName alone, so sets deduplicate results by
     * qualified names regardless of path or metadata.
     */
    public static final class ResolveResult<MD extends IRtMetadata> {
        public RtMetadataPath path;
        public MD md;
        public QNames qName;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ResolveResult<?> that = (ResolveResult<?>)o;
            return Objects.equals(qName, that.qName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(qName);
        }
    }

    /**
     * Overridable message hooks let subclasses word diagnostics for their own kind of object.
     */
    protected String getUnknownObjectMessage(String name) {
        return IMessageList.Messages.unknown_project_object_name(name);
    }

    protected String getInvisibleObjectMessage(String name, String scope) {
        return IMessageList.Messages.invisible_project_object__0__by_scope__1(name, scope);
    }

    protected String getAmbiguousObjectNameMessage(String name, String subsystems) {
        return IMessageList.Messages.ambiguous_project_object_name(name, subsystems);
    }

}
