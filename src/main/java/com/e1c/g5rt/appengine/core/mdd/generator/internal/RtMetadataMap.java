/*
 * Stores values under RtMetadataPath keys in a tree where each level maps one path segment to a
 * node, so a key with segments A, B, C sits at root[A].childNodes[B].childNodes[C]. put, get,
 * containsKey and remove each walk that tree recursively from root with a segment index starting
 * at 0, with put creating nodes and remove pruning empty ones. Each node keeps its full key beside
 * its value, so keySet, entrySet and getChildren can return keys without joining segments. Lookups
 * with anything other than an RtMetadataPath throw UnsupportedOperationException instead of
 * returning false or null.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import java8.util.Maps;

/**
 * Специализированная карта для хранения
 * соответствий {@link RtMetadataPath} к произвольным данным.
 * Общая модель поиска и размещения данных соответствует
 * {@link RtMetadataPathSet}.
 */
final class RtMetadataMap<VALUE> implements Map<RtMetadataPath, VALUE> {

    /**
     * Top level of the tree, keyed by a key's first segment; nodes created as ancestors of longer
     * keys stay here with a null value until remove prunes them.
     */
    final Map<String, Node<VALUE>> root = new CompactLinkedHashMap<>();
    /**
     * Kept by hand in doPut and doRemove rather than counted from nodes: it grows when put fills a
     * slot whose value was null and shrinks when remove clears a non-null value.
     */
    private int size = 0;

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public boolean containsKey(Object key) {
        // Any other argument, null included, throws instead of returning false, because the tree
        // can only be searched segment by segment.
        if (key instanceof RtMetadataPath) {
            RtMetadataPath path = (RtMetadataPath) key;
            return doContainsKey(root, path, 0);
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsValue(Object value) {
        /* Не поддержано. */
        throw new UnsupportedOperationException();
    }

    @Override
    public VALUE get(Object key) {
        if (key instanceof RtMetadataPath) {
            RtMetadataPath path = (RtMetadataPath) key;
            return doGet(root, path, 0);
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Descends one segment per call; a null map means the node above had no children, so the key
     * is absent. The key counts as present only if the node for its last segment holds a value,
     * because ancestor nodes of longer keys have a null value.
     */
    private boolean doContainsKey(@Nullable Map<String, Node<VALUE>> mapSegments, RtMetadataPath path,
            int segmentIndex) {
        if (mapSegments == null) {
            return false;
        }
        String pathSegment = path.getSegment(segmentIndex);
        Node<VALUE> node = mapSegments.get(pathSegment);
        if (node == null) {
            return false;
        }
        int nextSegment = segmentIndex + 1;
        // True when segmentIndex is the last index: for a 3-segment key this happens at index 2,
        // where nextSegment is 3 and 3 > 2.
        if (nextSegment > path.getSegmentsCount() - 1) {
            /* Конечный сегмент пути */
            return node.value != null;
        }
        return doContainsKey(node.childNodes, path, nextSegment);
    }

    @Override
    public VALUE put(RtMetadataPath key, VALUE value) {
        // A null key has no segments to walk, so it is refused with an exception.
        if (key == null) {
            throw new UnsupportedOperationException();
        }
        return doPut(root, key, 0, value);
    }

    /**
     * Same descent as doContainsKey; a key that only names an ancestor node yields that node's
     * null value.
     */
    private @Nullable VALUE doGet(@Nullable Map<String, Node<VALUE>> mapSegments,
            RtMetadataPath path, int segmentIndex) {
        if (mapSegments == null) {
            return null;
        }
        String pathSegment = path.getSegment(segmentIndex);
        Node<VALUE> node = mapSegments.get(pathSegment);
        if (node == null) {
            return null;
        }
        int nextSegmentIndex = segmentIndex + 1;
        if (nextSegmentIndex > path.getSegmentsCount() - 1) {
            /* Конечный сегмент пути */
            return node.value;
        }
        return doGet(node.childNodes, path, nextSegmentIndex);
    }

    @Override
    public VALUE remove(Object key) {
        if (key instanceof RtMetadataPath) {
            RtMetadataPath path = (RtMetadataPath) key;
            return doRemove(root, path, 0);
        }
        throw new UnsupportedOperationException();
    }

    private VALUE doPut(Map<String, Node<VALUE>> mapSegments,
                        RtMetadataPath path, int segmentIndex, VALUE value) {
        String pathSegment = path.getSegment(segmentIndex);
        // Missing nodes are created on the way down, so putting A/B/C into an empty map also
        // creates value-less nodes for A and A/B.
        Node<VALUE> node = Maps.computeIfAbsent(mapSegments, pathSegment, ignored -> new Node<>());
        int nextSegmentIndex = segmentIndex + 1;
        if (nextSegmentIndex > path.getSegmentsCount() - 1) {
            /* Конечный сегмент пути */
            VALUE old = node.value;
            // The key object is kept in the node so keySet and entrySet can hand it back as it was
            // given.
            node.path = path;
            node.value = value;
            // Only filling an empty slot changes the count; overwriting an existing value leaves
            // size as is and returns the replaced value.
            if (old == null) {
                size++;
            }
            return old;
        }
        if (node.childNodes == null) {
            // Child maps are created lazily with capacity 8, only when a longer key passes through
            // this node, so leaf nodes keep childNodes null.
            node.childNodes = new CompactLinkedHashMap<>(8);
        }
        return doPut(node.childNodes, path, nextSegmentIndex, value);
    }

    /**
     * Clears the value at the key's last segment, then prunes on the way back up: each node left
     * with no value and no children is removed from its parent map, so removing A/B/C when nothing
     * else lives under A leaves the tree empty.
     */
    private @Nullable VALUE doRemove(@Nullable Map<String, Node<VALUE>> mapSegments,
            RtMetadataPath path, int segmentIndex) {
        if (mapSegments == null) {
            /* Поиск не успешен. */
            return null;
        }
        String pathSegment = path.getSegment(segmentIndex);
        Node<VALUE> node = mapSegments.get(pathSegment);
        if (node == null) {
            return null;
        }
        int nextSegmentIndex = segmentIndex + 1;
        if (nextSegmentIndex > path.getSegmentsCount() - 1) {
            /* Конечный сегмент пути */
            VALUE old = node.value;
            // The path is cleared together with the value so keySet and entrySet skip this node if
            // it must stay for its children.
            node.value = null;
            node.path = null;
            if (old != null) {
                size--;
            }
            /* Чистка */
            if (node.hasNoChildren()) {
                // A node with children stays as the route to longer keys; only its value was
                // dropped above.
                mapSegments.remove(pathSegment);
            }
            return old;
        }
        VALUE result = doRemove(node.childNodes, path, nextSegmentIndex);
        // Runs whether or not anything was removed below; it removes this node when the recursive
        // call emptied its child map and it holds no value.
        if (node.value == null && node.hasNoChildren()) {
            /* Чистка. Если пустой узел, то удаляем его из списка.  */
            mapSegments.remove(pathSegment);
        }
        return result;
    }

    @Override
    public void putAll(Map<? extends RtMetadataPath, ? extends VALUE> map) {
        for (Entry<? extends RtMetadataPath, ? extends VALUE> entry : map.entrySet()) {
            // Each entry goes through put, so size accounting and node creation match single
            // insertions.
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void clear() {
        // Dropping the top map detaches the whole tree at once; size is reset by hand because it
        // is not derived from the nodes.
        root.clear();
        size = 0;
    }

    @Override
    public Set<RtMetadataPath> keySet() {
        // Builds a new RtMetadataPathSet from the stored keys, so the result is a copy: changing
        // it does not change this map, and later puts do not show in it.
        RtMetadataPathSet result = new RtMetadataPathSet();
        doKeySet(root, result);
        return result;
    }

    /**
     * Depth-first walk that handles a node before its children; value-less ancestor nodes add
     * nothing but are still descended.
     */
    private void doKeySet(@Nullable Map<String, Node<VALUE>> mapSegments, RtMetadataPathSet result) {
        if (mapSegments == null) {
            return;
        }
        for (Node<VALUE> node : mapSegments.values()) {
            if (node.value != null) {
                result.add(node.path);
            }
            doKeySet(node.childNodes, result);
        }
    }

    @Override
    public Collection<VALUE> values() {
        /* Не поддержано. */
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<Map.Entry<RtMetadataPath, VALUE>> entrySet() {
        // Sized to size up front; the copy is wrapped unmodifiable and its entries refuse
        // setValue, so the map changes only through put, remove and clear.
        Set<Entry<RtMetadataPath, VALUE>> builder = new CompactLinkedHashSet<>(size);
        doEntrySet(root, builder);
        return Collections.unmodifiableSet(builder);
    }

    private void doEntrySet(@Nullable Map<String, Node<VALUE>> mapSegments,
                            Set<Entry<RtMetadataPath, VALUE>> builder) {
        if (mapSegments == null) {
            return;
        }
        for (Node<VALUE> node : mapSegments.values()) {
            if (node.value != null) {
                // Each entry is a new object holding the key and value as they are now, not a view
                // of the node.
                builder.add(new RtMetadataMapEntry<>(node.path, node.value));
            }
            doEntrySet(node.childNodes, builder);
        }
    }

    /**
     * Returns the entries stored below path: direct children only when withSubChilds is false, the
     * whole subtree when true, never the entry at path itself. The path only has to name a node,
     * so a value-less ancestor still lists its descendants; an unknown path gives an empty list.
     */
    List<RtMetadataMapEntry<VALUE>> getChildren(RtMetadataPath path, boolean withSubChilds) {
        Node<VALUE> node = obtainNode(root, path, 0);
        if (node == null) {
            return Collections.emptyList();
        }
        ImmutableList.Builder<RtMetadataMapEntry<VALUE>> builder = ImmutableList.builder();
        doGetChildren(node, withSubChilds, builder);
        return builder.build();
    }

    /**
     * Same walk as doGet but returns the node itself, which may have a null value.
     */
    private Node<VALUE> obtainNode(Map<String, Node<VALUE>> mapSegments, RtMetadataPath path,
                                   int segmentIndex) {
        if (mapSegments == null) {
            return null;
        }
        String pathSegment = path.getSegment(segmentIndex);
        Node<VALUE> node = mapSegments.get(pathSegment);
        if (node == null) {
            return null;
        }
        int nextSegmentIndex = segmentIndex + 1;
        if (nextSegmentIndex > path.getSegmentsCount() - 1) {
            /* Конечный сегмент пути */
            return node;
        }
        return obtainNode(node.childNodes, path, nextSegmentIndex);
    }

    private void doGetChildren(Node<VALUE> node, boolean withSubChilds,
                               ImmutableList.Builder<RtMetadataMapEntry<VALUE>> builder) {
        // Guards the loop below, which reads childNodes and would fail on a null map.
        if (node.hasNoChildren()) {
            return;
        }
        for (Node<VALUE> childNode : node.childNodes.values()) {
            if (childNode.value != null) {
                builder.add(new RtMetadataMapEntry<>(childNode.path, childNode.value));
            }
            // With withSubChilds, a child's descendants are added right after it, giving
            // depth-first order.
            if (withSubChilds) {
                doGetChildren(childNode, withSubChilds, builder);
            }
        }
    }

    /**
     * One tree position: value and path are both null for a node that only leads to longer keys,
     * and childNodes stays null until a longer key is put through it.
     */
    private static final class Node<VALUE> {
        private RtMetadataPath path;
        private VALUE value;
        private @Nullable Map<String, Node<VALUE>> childNodes = null;

        private boolean hasNoChildren() {
            return childNodes == null || childNodes.isEmpty();
        }
    }

    /**
     * Read-only pair of a key and value; setValue throws.
     */
    final static class RtMetadataMapEntry<VALUE> implements Map.Entry<RtMetadataPath, VALUE> {

        private final RtMetadataPath key;
        private final VALUE value;

        RtMetadataMapEntry(RtMetadataPath key, VALUE value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public RtMetadataPath getKey() {
            return key;
        }

        @Override
        public VALUE getValue() {
            return value;
        }

        @Override
        public VALUE setValue(VALUE value) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null) {
                return false;
            }
            // Equality looks only at keys, against any Map.Entry, so two entries with the same key
            // are equal whatever their values; hashCode uses the key alone to stay consistent with
            // that.
            if (o instanceof Entry) {
                return Objects.equals(key, ((Entry<?, ?>) o).getKey());
            }
            return false;
        }

        @Override
        public int hashCode() {
            return key.hashCode();
        }
    }
}
