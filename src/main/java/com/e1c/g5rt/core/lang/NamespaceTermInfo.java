/*
 * Holds a non-empty list of TermInfo entries, each with an en and a ru value, and projects it to a
 * NamespaceInfo per language. The two-list factory zips equal-length lists by index, and toString
 * uses the en projection.
 */
package com.e1c.g5rt.core.lang;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NamespaceTermInfo {
    private final List<TermInfo> namespaces;

    public static NamespaceTermInfo of(String enName, String ruName) {
        return new NamespaceTermInfo(Collections.singletonList(TermInfo.of(enName, ruName)));
    }

    /**
     * Mismatched sizes throw before any TermInfo is built; for example, en [a, b] and ru [x, y]
     * give the pairs (a, x) and (b, y).
     */
    public static NamespaceTermInfo of(List<String> namespaceEn, List<String> namespaceRu) {
        if (namespaceEn.size() != namespaceRu.size()) {
            throw new IllegalArgumentException();
        }
        List<TermInfo> termInfos = new ArrayList<>(namespaceEn.size());
        for (int i = 0; i < namespaceEn.size(); i++) {
            termInfos.add(TermInfo.of(namespaceEn.get(i), namespaceRu.get(i)));
        }
        return new NamespaceTermInfo(termInfos);
    }

    public NamespaceTermInfo(List<TermInfo> ns) {
        if (ns.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.namespaces = ns;
    }

    public List<TermInfo> asList() {
        return namespaces;
    }

    /**
     * Collects each term's en value in order; the list is never empty because the constructor
     * rejects empty input, so NamespaceInfo.of cannot throw here.
     */
    public NamespaceInfo en() {
        ArrayList<String> stringTerms = new ArrayList<>(namespaces.size());
        for (int i = 0; i < namespaces.size(); i++) {
            stringTerms.add(namespaces.get(i).en());
        }
        return NamespaceInfo.of(stringTerms);
    }

    public NamespaceInfo ru() {
        ArrayList<String> stringTerms = new ArrayList<>(namespaces.size());
        for (int i = 0; i < namespaces.size(); i++) {
            stringTerms.add(namespaces.get(i).ru());
        }
        return NamespaceInfo.of(stringTerms);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NamespaceTermInfo other = (NamespaceTermInfo) o;

        return namespaces.equals(other.namespaces);
    }

    @Override
    public int hashCode() {
        return namespaces.hashCode();
    }

    @Override
    public String toString() {
        // Only the en side is shown, so two instances that differ only in ru terms print the same
        // text yet are unequal.
        return en().toString();
    }
}
