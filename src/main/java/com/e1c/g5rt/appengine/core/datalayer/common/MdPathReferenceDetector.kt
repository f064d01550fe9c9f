/*
 * Tracks metadata paths that are being produced and forward references that cannot yet be
 * resolved, so callers can detect production cycles and find where an unresolved reference was
 * made. Each add call returns a holder whose close removes only the paths that call registered, in
 * reverse order. accountMetadataProduced clears a path from both maps once its metadata exists.
 * Insertion-ordered maps keep paths in the order they were added, which the cycle report relies
 * on.
 */
package com.e1c.g5rt.appengine.core.datalayer.common

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.rtmetadata.api.IMdPathReferenceDetector
import com.e1c.g5rt.appengine.core.rtmetadata.api.IMdPathReferenceDetector.IPathHolder
import com.e1c.g5rt.appengine.core.rtmetadata.api.IMdPathReferenceDetector.ReferencePlace

class MdPathReferenceDetector: IMdPathReferenceDetector {
    private val producingPaths = LinkedHashMap<RtMetadataPath, String>()
    private val unresolvableForwardPaths = LinkedHashMap<RtMetadataPath, ReferencePlace>()

    override fun addProducingPaths(paths: Map<RtMetadataPath, String>): IPathHolder {
        val uniqueDescriptionPaths = LinkedHashMap<RtMetadataPath, String>()
        // Keeps only the first path for each description: {A→"x", B→"x", C→"y"} keeps A and C, so
        // B is neither registered nor removed by the holder.
        paths.entries.groupBy { it.value }.values.map {
            it.first()
        }.forEach { uniqueDescriptionPaths[it.key] = it.value }

        producingPaths.putAll(uniqueDescriptionPaths)

        val pathsOnly = uniqueDescriptionPaths.keys.toList()

        // A path now being produced no longer counts as an unresolved forward reference.
        pathsOnly.forEach {
            unresolvableForwardPaths.remove(it)
        }
        return ProducingPathHolder(pathsOnly)
    }

    override fun getProducingCycleOrNull(path: RtMetadataPath): List<String>? {
        return if (producingPaths.containsKey(path))
            // Lists each distinct description in insertion order, then repeats the queried path's
            // description; with x then y registered, querying y's path gives [x, y, y].
            producingPaths.values.distinct() + producingPaths[path]!!
        else null
    }

    private fun removeProducingPath(path: RtMetadataPath) {
        producingPaths.remove(path)
    }

    override fun addUnresolvableForwardPaths(paths: Map<RtMetadataPath, ReferencePlace>): IPathHolder {
        // A path already present gets its place overwritten but keeps its original position in the
        // map's order.
        unresolvableForwardPaths.putAll(paths)
        return UnresolvableForwardPathHolder(paths.keys.toList())
    }

    override fun getUnresolvableForwardPathPlace(path: RtMetadataPath): ReferencePlace? {
        return unresolvableForwardPaths[path]
    }

    override fun accountMetadataProduced(path: RtMetadataPath) {
        producingPaths.remove(path)
        unresolvableForwardPaths.remove(path)
    }

    private fun removeUnresolvableForwardPath(path: RtMetadataPath) {
        unresolvableForwardPaths.remove(path)
    }

    private inner class ProducingPathHolder(private val paths: List<RtMetadataPath>) : IPathHolder {
        override fun close() {
            paths.reversed().forEach { removeProducingPath(it) } // follow LIFO principle
        }
    }
    private inner class UnresolvableForwardPathHolder(private val paths: List<RtMetadataPath>) : IPathHolder {
        override fun close() {
            paths.reversed().forEach { removeUnresolvableForwardPath(it) } // follow LIFO principle
        }
    }
}
