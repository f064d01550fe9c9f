package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

/**
 * Иерархия интефейсов для ссылочных рантайм моделей метаданных.
 *
 */
public interface IReferenceableRtMetadata extends IRtMetadata {
}
