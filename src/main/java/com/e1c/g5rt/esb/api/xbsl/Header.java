/*
 * Holds message header parameters under their raw keys. Well-known slot names are stored as is,
 * and every other user name is stored with the G5_ prefix. The non-direct mode of get, put and
 * remove translates user-facing names and aliases into those raw keys and rejects changes to
 * read-only slots. Direct mode uses the given key unchanged. Every put and remove is also logged
 * into the updated and removed sets, so callers can tell which keys changed.
 */
package com.e1c.g5rt.esb.api.xbsl;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.ArgumentChecker;
import com.e1c.g5rt.esb.api.header.WellknownSlots;
import com.e1c.g5rt.esb.api.xbsl.exception.HeaderNotFoundException;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class Header {

    /**
     * Marks user-defined keys in the raw map, keeping them apart from well-known slot names.
     */
    public static final String PREFIX = "G5_";

    /**
     * Strips the prefix only when it is present. For example, "G5_foo" becomes "foo", and "foo" is
     * returned unchanged.
     */
    public static String unmaskHeader(String in) {
        return isMaskedHeader(in) ? in.substring(PREFIX.length()) : in;
    }

    public static String maskHeader(String in) {
        return PREFIX + in;
    }

    public static boolean isMaskedHeader(String in) {
        return in.startsWith(PREFIX);
    }

    /**
     * Private copy of the constructor input, keyed by raw names. Later changes to the caller's map
     * do not reach it.
     */
    private final Map<String, Object> map;

    /**
     * A key appears in at most one of these two sets: put moves it into updated, and remove moves
     * it into removed.
     */
    private final Set<String> updatedParameters;
    private final Set<String> removedParameters;

    public Header(
            Map<String, Object> map
    ) {
        this.map = new HashMap<>(map);
        this.updatedParameters = new HashSet<>();
        this.removedParameters = new HashSet<>();
    }

    /**
     * Copies the map and both tracking sets into new collections, so changes to the copy leave the
     * source alone. The values themselves are shared.
     */
    public Header(Header header) {
        this.map = new HashMap<>(header.map);
        this.updatedParameters = new HashSet<>(header.updatedParameters);
        this.removedParameters = new HashSet<>(header.removedParameters);
    }

    public int size() {
        return map.size();
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    public boolean containsKey(String name) {
        return map.containsKey(wellknownOrMaskedHeader(name));
    }

    /**
     * In direct mode the raw key is looked up and null comes back when it is absent. In non-direct
     * mode an absent name throws HeaderNotFoundException, which separates a missing header from
     * one stored with a null value.
     */
    @Nullable
    public Object get(String name, boolean direct) {
        if (direct) {
            return map.get(name);
        }
        String headerName = wellknownOrMaskedHeader(name);
        if (!map.containsKey(headerName)) {
            throw new HeaderNotFoundException(name);
        }
        return map.get(headerName);
    }

    /**
     * The read-only check and the key translation happen only in non-direct mode. Either way the
     * key is taken out of the removed set and added to the updated set. The previous value is
     * returned.
     */
    public Object put(String name, @Nullable Object value, boolean direct) {
        ArgumentChecker.checkNotNull(name, "name");
        String key = name;
        if (!direct) {
            if (isParameterChangeNotSupported(name)) {
                throw new UnsupportedModificationException(name);
            }
            key = wellknownOrMaskedHeader(name);
        }
        Object result = map.put(key, value);
        removedParameters.remove(key);
        updatedParameters.add(key);
        return result;
    }

    /**
     * When params holds both a real slot name and its alias, the real-name entry is skipped, so
     * the alias value is the one that ends up stored.
     */
    public void putAll(Map<String, Object> params, boolean direct) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String alias = WellknownSlots.REAL_TO_ALIAS.get(entry.getKey());
            if (alias != null && params.containsKey(alias)) {
                // Если задан альяс, значение берётся из него
                continue;
            }
            put(entry.getKey(), entry.getValue(), direct);
        }
    }

    /**
     * Records the key as removed even if it was absent, in which case map.remove returns null.
     */
    public Object remove(String name, boolean direct) {
        ArgumentChecker.checkNotNull(name, "name");
        String key = name;
        if (!direct) {
            if (isParameterChangeNotSupported(name)) {
                throw new UnsupportedModificationException(name);
            }
            key = wellknownOrMaskedHeader(name);
        }
        Object result = map.remove(key);
        updatedParameters.remove(key);
        removedParameters.add(key);
        return result;
    }

    public Set<String> keySet() {
        return map.keySet();
    }

    /**
     * Hidden raw keys (neither well-known nor prefixed) are dropped, and the rest are unprefixed.
     * For example, "G5_a" becomes "a", and a well-known slot keeps its name.
     */
    public Set<String> getUnmaskedKeys() {
        return map.keySet()
                .stream()
                .filter(key -> WellknownSlots.SET.contains(key) || isMaskedHeader(key))
                .map(Header::unmaskHeader)
                .collect(Collectors.toSet());
    }

    private static boolean isHeaderVisible(String header) {
        return WellknownSlots.SET.contains(header) || isMaskedHeader(header);
    }

    /**
     * Read-only view backed by the live map, so later puts show through it.
     */
    public Map<String, Object> asMap() {
        return Collections.unmodifiableMap(map);
    }

    /**
     * Builds a new map of visible entries keyed by user-facing names.
     */
    public Map<String, Object> asUnmaskedVisibleMap() {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (isHeaderVisible(entry.getKey())) {
                result.put(unmaskHeader(entry.getKey()), entry.getValue());
            }
        }
        return result;
    }

    /**
     * Builds a new map of the same visible entries, with the raw keys kept.
     */
    public Map<String, Object> asMaskedVisibleMap() {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (isHeaderVisible(entry.getKey())) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    public Set<String> getUpdatedParameters() {
        return Collections.unmodifiableSet(updatedParameters);
    }

    public Set<String> getRemovedParameters() {
        return Collections.unmodifiableSet(removedParameters);
    }

    /**
     * Resolution order: a well-known slot name is returned as is, then an alias is replaced by its
     * real slot name, and otherwise the prefix is added. For example, "foo" becomes "G5_foo".
     */
    private static String wellknownOrMaskedHeader(String unmaskedKey) {
        if (WellknownSlots.SET.contains(unmaskedKey)) {
            return unmaskedKey;
        }
        String real = WellknownSlots.ALIAS_TO_REAL.get(unmaskedKey);
        if (real != null && WellknownSlots.SET.contains(real)) {
            return real;
        }
        return maskHeader(unmaskedKey);
    }

    /**
     * Resolves an alias to its real slot name before checking the read-only set, so an alias
     * cannot bypass the protection.
     */
    private static boolean isParameterChangeNotSupported(String name) {
        String real = WellknownSlots.ALIAS_TO_REAL.get(name);
        return WellknownSlots.READONLY.contains(real != null ? real : name);
    }
}
