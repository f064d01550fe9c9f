/*
 * Holds a non-empty list of namespace segments, either parsed from a string joined by "::" or
 * taken from a list, and prints them back joined by that delimiter. Equality and hash come from
 * the segment list, so a parsed instance and a list-built one with the same segments compare
 * equal.
 */
package com.e1c.g5rt.core.lang;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class NamespaceInfo {
    public static final String NAMESPACE_DELIMETER = "::";

    private final List<String> namespaces;

    public static NamespaceInfo of(String ns) {
        return new NamespaceInfo(ns);
    }

    public static NamespaceInfo of(List<String> ns) {
        return new NamespaceInfo(ns);
    }

    private NamespaceInfo(String ns) {
        if (ns == null || ns.isEmpty()) {
            throw new IllegalArgumentException();
        }
        // String.split takes a regex and drops trailing empty strings, so "a::b" gives [a, b]
        // while "a::" gives [a]; the resulting list is fixed-size.
        String[] parts = ns.split(NAMESPACE_DELIMETER);
        namespaces = Arrays.asList(parts);
    }

    public NamespaceInfo(List<String> ns) {
        if (ns.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.namespaces = ns;
    }

    public List<String> asList() {
        return namespaces;
    }

    public boolean isEmpty() {
        return namespaces.isEmpty();
    }

    @Override
    public int hashCode() {
        return namespaces.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        NamespaceInfo other = (NamespaceInfo) obj;
        return namespaces.equals(other.namespaces);
    }

    @Override
    public String toString() {
        return namespaces.stream().collect(Collectors.joining(NAMESPACE_DELIMETER));
    }
}
