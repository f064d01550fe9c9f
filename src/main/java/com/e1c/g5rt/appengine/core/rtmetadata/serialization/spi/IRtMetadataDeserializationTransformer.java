package com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi;

/**
 * Класс, поддерживающий преобразование MD-объекта, получившегося в результате работы {@link
 * IRtMetadataSerializationTransformer}, в изначальный объект.
 */
public interface IRtMetadataDeserializationTransformer<TIn, TOut> {

  String getInClassSerializationName();

  Class<TIn> getInClass();

  Class<TOut> getOutClass();

  /**
   * Rebuilds the source object from the MD form. The services supply type lookup by id or QName
   * and a deserializer for nested values.
   */
  TIn restore(TOut targetObject, IRtMetadataSerializationTransformer.IRestoreServices services);
}
