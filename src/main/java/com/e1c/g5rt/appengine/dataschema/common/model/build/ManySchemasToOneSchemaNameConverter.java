/*
 * Maps (namespace, name) pairs from many namespaces onto unique names in one destination
 * namespace. Pairs added as fixed keep their name and reserve it before anything else. Non-fixed
 * pairs are grouped by name with their namespaces sorted. The first namespace whose name is still
 * free keeps it, and later ones get the name plus a numeric suffix. Example: "Item" added from
 * namespaces "a" and "b" gives a→Item and b→Item1, or b→Item2 if "Item1" is already taken or is
 * itself an added name. All add calls must come before convert, which reads the accumulated state.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

public final class ManySchemasToOneSchemaNameConverter {

    private final String destinationNamespace;
    /**
     * Name to the sorted set of namespaces that use it; TreeSet ordering decides which namespace
     * keeps the plain name.
     */
    private final Map<String, SortedSet<String>> names = new HashMap<String, SortedSet<String>>();
    /**
     * Fixed name to the single namespace that owns it.
     */
    private final Map<String, String> fixedNames = new HashMap<String, String>();

    public ManySchemasToOneSchemaNameConverter(String destinationNamespace) {
        this.destinationNamespace = destinationNamespace;
    }

    public void add(String namespace, String name, boolean fixed) {
        if (fixed) {
            // A fixed name may be registered only once; a second fixed add of the same name throws
            // IllegalStateException.
            Preconditions.checkState(!fixedNames.containsKey(name));
            fixedNames.put(name, namespace);
        } else {
            SortedSet<String> namespaces = names.get(name);
            if (namespaces == null) {
                namespaces = new TreeSet<String>();
                names.put(name, namespaces);
            }
            namespaces.add(namespace);
        }
    }

    public void add(String namespace, String name) {
        add(namespace, name, false);
    }

    public SchemaLink convert() {
        SchemaLink.SchemaLinkBuilder schemaLink = SchemaLink.builder();
        Set<String> usedName = new HashSet<String>();
        // Fixed names go first, so they are in usedName before any plain or suffixed name is
        // handed out.
        for (Map.Entry<String, String> name : fixedNames.entrySet()) {
            String sourceName = name.getKey();
            String sourceNamespace = name.getValue();
            usedName.add(sourceName);
            schemaLink.addNameLink(sourceNamespace, sourceName, destinationNamespace, sourceName);
        }
        for (Map.Entry<String, SortedSet<String>> name : names.entrySet()) {
            String sourceName = name.getKey();
            SortedSet<String> namespaces = name.getValue();
            // One counter per source name, shared by all its namespaces, so suffixes keep rising:
            // a third clashing namespace continues from the previous suffix.
            Integer nameCounter = 0;
            for (String sourceNamespace : namespaces) {
                boolean contains = usedName.contains(sourceName);
                if (!contains) {
                    usedName.add(sourceName);
                    schemaLink.addNameLink(sourceNamespace, sourceName, destinationNamespace, sourceName);
                } else {
                    String destinationName;
                    do {
                        nameCounter++;
                        destinationName = sourceName + nameCounter;
                    } while (usedName.contains(destinationName) || names.containsKey(destinationName));
                    usedName.add(destinationName);
                    schemaLink.addNameLink(sourceNamespace, sourceName, destinationNamespace, destinationName);
                }
            }
        }
        return schemaLink.build();
    }
}
