package com.e1c.g5rt.appengine.core.rtmetadata.api;

/**
 * Записывает рантайм метаданные поверх снапшота.
 */
public interface IRtMetadataWriter {

    /**
     * Записывает метаданные (объект null означает удаление по пути) поверх исходного снапшота.
     *
     * @return снапшот, содержащий записанные метаданные
     */
    RtMetadataSnapshot writeMetadata(RtMetadataSnapshot sourceMetadataSnapshot, RtMetadataToWrite metadata);
}
