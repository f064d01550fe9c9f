package com.e1c.g5.datalayer.misc.metadata

/**
 * Starts the first element of saved metadata that records its version, e.g. "MetadataVersion:2".
 */
internal const val VERSION_PREFIX = "MetadataVersion:"
