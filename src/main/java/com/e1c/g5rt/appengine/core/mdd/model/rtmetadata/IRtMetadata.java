package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

/**
 * Корневой интерфейс рантайм метаданных. Конкретные метаданные описываются наследниками,
 * помеченными {@link com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata}.
 */
public interface IRtMetadata {
}
