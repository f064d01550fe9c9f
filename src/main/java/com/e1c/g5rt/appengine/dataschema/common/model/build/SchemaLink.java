/*
 * Records how schema elements, each identified by a namespace and a name, map from a source to a
 * destination, along with renames of their child elements. Callers add links through
 * SchemaLinkBuilder, which holds mutable NameLinkBuilder entries and merges child renames into an
 * existing entry with the same source. Its build() freezes each entry into an immutable NameLink
 * and indexes that link twice, by source name and by destination name. Lookups read those indexes
 * and then filter by namespace. combine() chains two finished SchemaLink objects by rebuilding
 * them through the same builder.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Ссылки на составные элементы схемы
 */
public class SchemaLink {
    /**
     * Indexed by source name only, because the same name may occur in several namespaces;
     * findNameLinkBySource narrows the result by namespace. build() puts each link here exactly
     * once, so getLinks returns every link.
     */
    private final Multimap<String, NameLink> sourceToNameLink;
    /**
     * Holds the same link instances, indexed by destination name; findNameLinkByDestination
     * narrows the result by destination namespace.
     */
    private final Multimap<String, NameLink> destinationToNameLink;

    /**
     * Immutable link from one source element to one destination element, with child renames keyed
     * by child source name.
     */
    public static class NameLink {
        private final String sourceNamespace;
        private final String sourceName;
        private final String destinationNamespace;
        private final String destinationName;
        /**
         * A child that was never recorded has no key here, so findChildDestinationNameBySourceName
         * returns null for it.
         */
        private final ImmutableMap<String, String> childSourceNameToDestinationName;

        public static NameLinkBuilder builder(String sourceNamespace, String sourceName,
                String destinationNamespace, String destinationName) {
            return NameLinkBuilder.create(sourceNamespace, sourceName, destinationNamespace, destinationName);
        }

        private NameLink(String sourceNamespace, String sourceName, String destinationNamespace,
                String destinationName, ImmutableMap<String, String> childSourceNameToDestinationName) {
            this.sourceNamespace = sourceNamespace;
            this.sourceName = sourceName;
            this.destinationNamespace = destinationNamespace;
            this.destinationName = destinationName;
            this.childSourceNameToDestinationName = childSourceNameToDestinationName;
        }

        public String getSourceNamespace() {
            return sourceNamespace;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getDestinationNamespace() {
            return destinationNamespace;
        }

        public String getDestinationName() {
            return destinationName;
        }

        public String findChildDestinationNameBySourceName(String sourceName) {
            return childSourceNameToDestinationName.get(sourceName);
        }

        /**
         * Reverse lookup by linear scan over the child map. If several children share this
         * destination name, the first one in the map's iteration order wins; null means no child
         * maps there.
         */
        public String findChildSourceNameByDestinationName(String destinationName) {
            for (Map.Entry<String, String> entry : childSourceNameToDestinationName.entrySet()) {
                if (Objects.equals(destinationName, entry.getValue())) {
                    return entry.getKey();
                }
            }

            return null;
        }

        public ImmutableMap<String, String> getChildSourceNameToDestinationName() {
            return childSourceNameToDestinationName;
        }

        /**
         * Compares with Objects.equals, so two null names count as unchanged.
         */
        public boolean isNameChanged() {
            return !Objects.equals(this.sourceName, this.destinationName);
        }

        public boolean isNamespaceChanged() {
            return !Objects.equals(this.sourceNamespace, this.destinationNamespace);
        }
    }

    /**
     * Keeps entries in insertion order. Among links that share a name and namespace, the earliest
     * added is the one a lookup on the built SchemaLink finds.
     */
    public static class SchemaLinkBuilder {
        private final ArrayList<NameLinkBuilder> nameLinks;

        public SchemaLinkBuilder() {
            this.nameLinks = new ArrayList<NameLinkBuilder>();
        }

        /**
         * Only grows the list's capacity; no entries are added.
         */
        public void prepareForAdditionalLinks(int additionalLinksSize) {
            nameLinks.ensureCapacity(nameLinks.size() + additionalLinksSize);
        }

        /**
         * Always appends a new entry, even when one with the same source exists. The returned
         * builder stays in the list, so later setter calls on it change what build() produces.
         */
        public NameLinkBuilder addNameLink(String sourceNamespace, String sourceName, String destinationNamespace, String destinationName) {
            NameLinkBuilder builder = NameLinkBuilder.create(sourceNamespace, sourceName, destinationNamespace, destinationName);
            nameLinks.add(builder);
            return builder;
        }

        public NameLinkBuilder addNameLink(NameLink nameLink) {
            NameLinkBuilder builder = NameLinkBuilder.createForNameLink(nameLink);
            nameLinks.add(builder);
            return builder;
        }

        /**
         * Merges a child rename into the existing entry with the same source namespace and name.
         * If there is none, it creates an entry whose destination equals its source, so only the
         * child is renamed. For example, adding (ns, Doc, a, b) and then (ns, Doc, c, d) gives one
         * entry ns.Doc -> ns.Doc with children {a->b, c->d}. A repeated child source name
         * overwrites the earlier destination.
         */
        public NameLinkBuilder addChildNameLink(String sourceNamespace, String sourceName, String childSourceName, String childDestinationName) {
            NameLinkBuilder builder = findNameLinkBySource(sourceNamespace, sourceName);
            if (builder == null) {
                builder = NameLinkBuilder.createForChild(sourceNamespace, sourceName, childSourceName, childDestinationName);
                nameLinks.add(builder);
            } else {
                builder.addChild(childSourceName, childDestinationName);
            }

            return builder;
        }

        /**
         * Linear search that returns the first match, so when addNameLink has added duplicates,
         * only the earliest one receives child merges.
         */
        private NameLinkBuilder findNameLinkBySource(String sourceNamespace, String sourceName) {
            for (NameLinkBuilder nameLink : nameLinks) {
                if (Objects.equals(sourceNamespace, nameLink.sourceNamespace) && Objects.equals(sourceName, nameLink.sourceName)) {
                    return nameLink;
                }
            }

            return null;
        }

        /**
         * Builds each entry once and registers the same NameLink instance in both indexes, so a
         * lookup by source and a lookup by destination return the identical object. Entries are
         * snapshotted here: changing a NameLinkBuilder afterwards does not affect the built
         * SchemaLink.
         */
        public SchemaLink build() {
            ImmutableMultimap.Builder<String, NameLink> sourceToNameLink = ImmutableMultimap.builder();
            ImmutableMultimap.Builder<String, NameLink> destinationToNameLink = ImmutableMultimap.builder();

            for (NameLinkBuilder builder : nameLinks) {
                NameLink nameLink = builder.build();
                sourceToNameLink.put(builder.sourceName, nameLink);
                destinationToNameLink.put(builder.destinationName, nameLink);
            }

            return new SchemaLink(sourceToNameLink.build(), destinationToNameLink.build());
        }
    }

    /**
     * Mutable counterpart of NameLink. The source coordinates are fixed, while the destination and
     * the child renames can change until build().
     */
    public static class NameLinkBuilder {
        private final String sourceNamespace;
        private final String sourceName;
        private String destinationNamespace;
        private String destinationName;
        private final Map<String, String> childSourceNameToDestinationName;

        /**
         * Copies all fields and children of an existing link into an editable builder, which
         * combine() then redirects.
         */
        public static NameLinkBuilder createForNameLink(NameLink nameLink) {
            NameLinkBuilder builder = new NameLinkBuilder(nameLink.sourceNamespace, nameLink.sourceName, nameLink.destinationNamespace, nameLink.destinationName);

            for (Map.Entry<String, String> entry : nameLink.childSourceNameToDestinationName.entrySet()) {
                builder.addChild(entry.getKey(), entry.getValue());
            }

            return builder;
        }

        public static NameLinkBuilder create(String sourceNamespace, String sourceName, String destinationNamespace, String destinationName) {
            return new NameLinkBuilder(sourceNamespace, sourceName, destinationNamespace, destinationName);
        }

        /**
         * Uses the two-argument constructor, so the destination namespace and name start out equal
         * to the source ones.
         */
        public static NameLinkBuilder createForChild(String sourceNamespace, String sourceName, String childSourceName, String childDestinationName) {
            NameLinkBuilder builder = new NameLinkBuilder(sourceNamespace, sourceName);
            builder.addChild(childSourceName, childDestinationName);

            return builder;
        }

        private NameLinkBuilder(String sourceNamespace, String sourceName) {
            this(sourceNamespace, sourceName, sourceNamespace, sourceName);
        }

        private NameLinkBuilder(String sourceNamespace, String sourceName, String destinationNamespace,
                String destinationName) {
            this.sourceNamespace = sourceNamespace;
            this.sourceName = sourceName;
            this.destinationNamespace = destinationNamespace;
            this.destinationName = destinationName;
            this.childSourceNameToDestinationName = new HashMap<String, String>();
        }

        public String getSourceNamespace() {
            return sourceNamespace;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getDestinationNamespace() {
            return destinationNamespace;
        }

        public void setDestinationNamespace(String destinationNamespace) {
            this.destinationNamespace = destinationNamespace;
        }

        public String getDestinationName() {
            return destinationName;
        }

        public void setDestinationName(String destinationName) {
            this.destinationName = destinationName;
        }

        /**
         * A later call with the same child source name replaces the earlier destination.
         */
        public void addChild(String sourceName, String destinationName) {
            childSourceNameToDestinationName.put(sourceName, destinationName);
        }

        public void addChilds(Map<String, String> sourceNameToDestinationName) {
            childSourceNameToDestinationName.putAll(sourceNameToDestinationName);
        }

        /**
         * ImmutableMap.copyOf snapshots the children and throws NullPointerException if any child
         * key or value is null.
         */
        public NameLink build() {
            return new NameLink(sourceNamespace, sourceName, destinationNamespace, destinationName, ImmutableMap.copyOf(childSourceNameToDestinationName));
        }
    }

    /**
     * Chains two mappings: if first maps A to B and second maps B to C, the result maps A to C.
     * Child renames are chained the same way; other child entries of the second link are merged
     * in, replacing entries with the same key.
     * Links in second that do not start at a destination of first are appended after all of first.
     */
    public static SchemaLink combine(SchemaLink first, SchemaLink second) {

        SchemaLinkBuilder schemaLinkBuilder = builder();
        // Pre-sizes the still empty list by the number of links in second.
        schemaLinkBuilder.prepareForAdditionalLinks(second.sourceToNameLink.size());

        // Example: first maps ns.A to ns.B with child x->y, and second maps ns.B to ns2.C with
        // children y->z and w->v. The copy of ns.A is redirected to ns2.C. Child y is translated
        // back to x, which overwrites x->y with x->z, and w->v is added unchanged, giving {x->z,
        // w->v}.
        for (Map.Entry<String, NameLink> firstEntry : first.sourceToNameLink.entries()) {
            NameLink firstNameLink = firstEntry.getValue();
            // When several links of second start at this destination, only the first one found is
            // chained.
            NameLink secondNameLink = second.findNameLinkBySource(firstNameLink.destinationNamespace, firstNameLink.destinationName);
            NameLinkBuilder builder = schemaLinkBuilder.addNameLink(firstNameLink);
            if (secondNameLink != null) {
                builder.setDestinationNamespace(secondNameLink.destinationNamespace);
                builder.setDestinationName(secondNameLink.destinationName);

                for (Map.Entry<String, String> childEntry : secondNameLink.childSourceNameToDestinationName.entrySet()) {
                    // Null means first renamed no child to this key, so the key serves as its own
                    // source and the rename is added as a new child; otherwise it overwrites the
                    // child copied from first.
                    String childSourceName = firstNameLink.findChildSourceNameByDestinationName(childEntry.getKey());
                    builder.addChild(childSourceName != null ? childSourceName : childEntry.getKey(), childEntry.getValue());
                }
            }

        }

        // Second pass: a link of second whose source is no destination of first was not chained
        // above, so it is copied unchanged. In the example, ns.B -> ns2.C is skipped because first
        // ends at ns.B.
        for (Map.Entry<String, NameLink> secondEntry : second.sourceToNameLink.entries()) {
            NameLink secondNameLink = secondEntry.getValue();
            NameLink firstNameLink = first.findNameLinkByDestination(secondNameLink.sourceNamespace, secondNameLink.sourceName);
            if (firstNameLink == null) {
                schemaLinkBuilder.addNameLink(secondNameLink);
            }
        }

        return schemaLinkBuilder.build();
    }

    public static SchemaLinkBuilder builder() {
        return new SchemaLinkBuilder();
    }

    private SchemaLink(Multimap<String, NameLink> sourceToNameLink, Multimap<String, NameLink> destinationToNameLink) {
        this.sourceToNameLink = sourceToNameLink;
        this.destinationToNameLink = destinationToNameLink;
    }

    /**
     * Gets the candidates by name, then returns the first one whose source namespace matches, or
     * null if none does.
     */
    public NameLink findNameLinkBySource(String namespace, String name) {
        Collection<NameLink> nameLinks = sourceToNameLink.get(name);
        if (nameLinks != null) {
            for (NameLink nameLink : nameLinks) {
                if (Objects.equals(namespace, nameLink.sourceNamespace)) {
                    return nameLink;
                }
            }
        }

        return null;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException when no link matches.
     */
    public NameLink getNameLinkBySource(String namespace, String name) {
        return Preconditions.checkNotNull(findNameLinkBySource(namespace, name));
    }

    public NameLink findNameLinkByDestination(String namespace, String name) {
        Collection<NameLink> nameLinks = destinationToNameLink.get(name);
        if (nameLinks != null) {
            for (NameLink nameLink : nameLinks) {
                if (Objects.equals(namespace, nameLink.destinationNamespace)) {
                    return nameLink;
                }
            }
        }

        return null;
    }

    public NameLink getNameLinkByDestination(String namespace, String name) {
        return Preconditions.checkNotNull(findNameLinkByDestination(namespace, name));
    }

    /**
     * Each link appears once, grouped by source name.
     */
    public Collection<NameLink> getLinks() {
        return sourceToNameLink.values();
    }
}
