/*
 * Holds RtMetadataPath values in the same segment tree RtMetadataMap uses, where a node marks
 * membership by holding a non-null path and nodes with a null path only lead to longer paths. add,
 * contains and remove walk the tree from root one segment per recursive call, add creating nodes
 * and remove pruning empty ones. The size field is kept by hand in doAdd and doRemove rather than
 * counted. Iteration goes through RtMetadataSetIterator, which prepares one iterator per child map
 * up front and drains them in turn, and getChildren lists the paths stored below a given path.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashMap;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import java8.util.Maps;
import java8.util.Optional;
import java8.util.stream.StreamSupport;

import org.jetbrains.annotations.NotNull;

final class RtMetadataPathSet implements Set<RtMetadataPath> {

    /**
     * First-segment level of the tree; a node here with a null path means only longer paths start
     * with that segment.
     */
    final Map<String, Node> root = new CompactLinkedHashMap<>();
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
    public boolean contains(Object o) {
        // Any other argument, null included, throws instead of returning false.
        if (o instanceof RtMetadataPath) {
            RtMetadataPath path = (RtMetadataPath) o;
            return doContains(root, path, 0);
        }
        throw new UnsupportedOperationException();
    }

    /**
     * A path is a member only if the node for its last segment holds a path; for A/B/C that is
     * root[A].childNodes[B].childNodes[C], reached at index 2, where nextSegmentIndex 3 is past
     * the last index 2.
     */
    private static boolean doContains(Map<String, Node> setSegments, RtMetadataPath path,
                                      int segmentIndex) {
        if (setSegments == null) {
            return false;
        }
        String pathSegment = path.getSegment(segmentIndex);
        Node node = setSegments.get(pathSegment);
        if (node == null) {
            return false;
        }
        int nextSegmentIndex = segmentIndex + 1;
        if (nextSegmentIndex > path.getSegmentsCount() - 1) {
            /* Конечный сегмент пути. */
            return node.path != null;
        }
        return RtMetadataPathSet.doContains(node.childNodes, path, nextSegmentIndex);
    }

    @NotNull
    @Override
    public Iterator<RtMetadataPath> iterator() {
        // Iterators for the child maps are taken when the iterator is built, so a branch whose
        // child map is created afterwards is not reached.
        return new RtMetadataSetIterator(this.root);
    }

    @NotNull
    @Override
    public Object[] toArray() {
        // Sized by size() and filled in iterator order.
        Object[] arr = new Object[size()];
        int i = 0;
        for (RtMetadataPath rtMetadataPath : this) {
            arr[i++] = rtMetadataPath;
        }
        return arr;
    }

    @NotNull
    @Override
    public <T> T[] toArray(@NotNull T[] array) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean add(RtMetadataPath path) {
        // A null path has no segments to walk, so it is refused with an exception.
        if (path == null) {
            throw new UnsupportedOperationException();
        }
        return doAdd(root, path, 0);
    }

    /**
     * Returns the node at the path's last segment whether or not it is a member, so getChildren
     * can start from a value-less ancestor.
     */
    private static @Nullable Node obtainNode(@Nullable Map<String, Node> setSegments,
            RtMetadataPath path, int segmentIndex) {
        if (setSegments == null) {
            /* Поиск не успешен. */
            return null;
        }
        String pathSegment = path.getSegment(segmentIndex);
        Node node = setSegments.get(pathSegment);
        if (node == null) {
            return null;
        }
        int nextSegmentIndex = segmentIndex + 1;
        if (nextSegmentIndex > path.getSegmentsCount() - 1) {
            /* Конечный сегмент пути. */
            return node;
        }
        return obtainNode(node.childNodes, path, nextSegmentIndex);
    }

    @Override
    public boolean remove(Object o) {
        if (o instanceof RtMetadataPath) {
            RtMetadataPath path = (RtMetadataPath) o;
            return doRemove(root, path, 0);
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Adds the member paths among the node's children, recursing into each child right after it
     * when withSubChilds is set; the starting node's own path is never added.
     */
    private static void doGetChildren(Node node, boolean withSubChilds,
                                      ImmutableSet.Builder<RtMetadataPath> builder) {
        if (node.hasNoChildren()) {
            return;
        }
        for (Map.Entry<String, Node> entry : node.childNodes.entrySet()) {
            Node childNode = entry.getValue();
            if (childNode.path != null) {
                builder.add(childNode.path);
            }
            if (withSubChilds) {
                doGetChildren(childNode, withSubChilds, builder);
            }
        }
    }

    @Override
    public boolean containsAll(@NotNull Collection<?> objects) {
        // Calls contains for each element, so a non-path element throws
        // UnsupportedOperationException, and allMatch stops at the first missing path.
        return StreamSupport.stream(objects)
                .allMatch(this::contains);
    }

    @Override
    public boolean addAll(@NotNull Collection<? extends RtMetadataPath> objects) {
        boolean result = true;
        for (RtMetadataPath path : objects) {
            // add is called before the && so every element is still added after a false; the
            // result stays true only while each add returned true, and an empty collection gives
            // true.
            result = add(path) && result;
        }
        return result;
    }

    @Override
    public boolean retainAll(@NotNull Collection<?> objects) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(@NotNull Collection<?> objects) {
        boolean result = true;
        for (Object object : objects) {
            // remove is likewise called first so every element is tried; the result stays true
            // only while each one was present.
            result = remove(object) && result;
        }
        return result;
    }

    @Override
    public void clear() {
        // Dropping the top map discards the whole tree; size is reset by hand because it is not
        // derived from the nodes.
        root.clear();
        size = 0;
    }

    /**
     * Returns an immutable snapshot of the paths below path, direct children only or the whole
     * subtree with withSubChilds; an unknown path gives an empty set.
     */
    Set<RtMetadataPath> getChildren(RtMetadataPath path, boolean withSubChilds) {
        Node node = RtMetadataPathSet.obtainNode(root, path, 0);
        if (node == null) {
            return Collections.emptySet();
        }
        ImmutableSet.Builder<RtMetadataPath> builder = ImmutableSet.builder();
        RtMetadataPathSet.doGetChildren(node, withSubChilds, builder);
        return builder.build();
    }

    /**
     * @return {@code true} если элемент был добавлен, в противном случае {@code false}.
     */
    private boolean doAdd(Map<String, Node> setSegments, RtMetadataPath path, int segmentIndex) {
        String pathSegment = path.getSegment(segmentIndex);
        // Intermediate nodes are created as needed; adding A/B/C to an empty set also adds nodes
        // for A and A/B with a null path.
        Node node = Maps.computeIfAbsent(setSegments, pathSegment, ignore -> new Node());
        int nextSegmentIndex = segmentIndex + 1;
        if (nextSegmentIndex > path.getSegmentsCount() - 1) {
            /* Конечный сегмент пути */
            RtMetadataPath oldPath = node.path;
            // The new path object replaces the stored one even when the two are equal.
            node.path = path;
            // Re-adding an equal path leaves size unchanged and returns false, because oldPath was
            // already set.
            if (!path.equals(oldPath)) {
                size++;
            }
            return oldPath == null;
        }
        if (node.childNodes == null) {
            // Created lazily with capacity 8, only when a longer path passes through this node.
            node.childNodes = new CompactLinkedHashMap<>(8);
        }
        return doAdd(node.childNodes, path, nextSegmentIndex);
    }

    /**
     * @return {@code true} если элемент был удален, в противном случае {@code false}.
     */
    private boolean doRemove(@Nullable Map<String, Node> setSegments, RtMetadataPath path,
                             int segmentIndex) {
        if (setSegments == null) {
            /* Поиск не успешен. */
            return false;
        }
        String pathSegment = path.getSegment(segmentIndex);
        Node node = setSegments.get(pathSegment);
        if (node == null) {
            return false;
        }
        int nextSegmentIndex = segmentIndex + 1;
        if (nextSegmentIndex > path.getSegmentsCount() - 1) {
            /* Конечный сегмент пути */
            RtMetadataPath oldValue = node.path;
            // Clearing path ends membership; the node itself is dropped below only if no longer
            // paths pass through it.
            node.path = null;
            if (oldValue != null) {
                size--;
            }
            /* Чистка */
            if (node.hasNoChildren()) {
                setSegments.remove(pathSegment);
            }
            return oldValue != null;
        }
        // After the recursive call this node is pruned if it is neither a member nor on the way to
        // one, so removing the last path under a branch removes the whole branch.
        boolean result = doRemove(node.childNodes, path, nextSegmentIndex);
        if (node.path == null && node.hasNoChildren()) {
            /* Чистка. Если пустой узел, то удаляем его из списка.  */
            setSegments.remove(pathSegment);
        }
        return result;
    }

    /**
     * The constructor lists an iterator for the root map and then, depth-first, one per node's
     * child map, and resolveNext drains them front to back, so all root-level members come before
     * any child. For members A, A/B, A/B/C and D/E the list is root, A's children, B's children,
     * D's children, giving A, A/B, A/B/C, D/E; D itself is skipped because its path is null.
     * remove is not overridden, so the Iterator default throws UnsupportedOperationException.
     */
    private static final class RtMetadataSetIterator implements Iterator<RtMetadataPath> {

        private final List<Iterator<Map.Entry<String, Node>>> segmentIterators;
        /**
         * Holds a path found by hasNext until next returns it; null means nothing is buffered.
         */
        private RtMetadataPath next;

        private RtMetadataSetIterator(Map<String, Node> segments) {
            this.segmentIterators = RtMetadataSetIterator.prepareNodeIterators(segments);
        }

        @Override
        public boolean hasNext() {
            // Repeated hasNext calls return the buffered path instead of advancing again.
            if (next != null) {
                return true;
            }
            Optional<RtMetadataPath> nextElement = resolveNext();
            if (nextElement.isPresent()) {
                next = nextElement.get();
                return true;
            }
            return false;
        }

        @Override
        public RtMetadataPath next() {
            // Without a prior hasNext, the next path is resolved directly.
            if (next == null) {
                Optional<RtMetadataPath> nextElement = resolveNext();
                if (nextElement.isPresent()) {
                    return nextElement.get();
                }
                throw new NoSuchElementException();
            }
            RtMetadataPath result = next;
            next = null;
            return result;
        }

        private Optional<RtMetadataPath> resolveNext() {
            // The front iterator is dropped once exhausted, so each map is read once and the loop
            // ends when the list is empty.
            while (!segmentIterators.isEmpty()) {
                Iterator<Map.Entry<String, Node>> iterator = segmentIterators.get(0);
                while (iterator.hasNext()) {
                    Map.Entry<String, Node> entry = iterator.next();
                    Node node = entry.getValue();
                    // Nodes with a null path only lead to longer paths and are skipped.
                    if (node.path != null) {
                        return Optional.of(node.path);
                    }
                }
                segmentIterators.remove(0);
            }
            return Optional.empty();
        }

        private static List<Iterator<Map.Entry<String, Node>>> prepareNodeIterators(
                Map<String, Node> segments) {
            List<Iterator<Map.Entry<String, Node>>> result = new ArrayList<>();
            result.add(segments.entrySet().iterator());
            doPrepareNodeIterators(segments, result);
            return result;
        }

        private static void doPrepareNodeIterators(Map<String, Node> segments,
                                                   List<Iterator<Map.Entry<String, Node>>> result) {
            for (Node node : segments.values()) {
                // Leaf nodes have no child map and add no iterator.
                if (node.childNodes == null) {
                    continue;
                }
                result.add(node.childNodes.entrySet().iterator());
                // An empty but non-null map, left when remove cleared a member's last child, adds
                // an empty iterator but is not descended.
                if (!node.childNodes.isEmpty()) {
                    RtMetadataSetIterator.doPrepareNodeIterators(node.childNodes, result);
                }
            }
        }
    }

    /**
     * Membership is a non-null path; childNodes stays null until a longer path is added through
     * this node.
     */
    private static final class Node {
        private RtMetadataPath path;
        private @Nullable Map<String, Node> childNodes = null;

        private boolean hasNoChildren() {
            return childNodes == null || childNodes.isEmpty();
        }
    }
}
