/*
 * Converts a ModuleImage to a String and back for runtime-metadata serialization by delegating to
 * the injected ModuleToJsonSerializer. getInClassSerializationName, getInClass and getOutClass
 * describe the conversion as "ModuleImage", from ModuleImage to String.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;

import javax.inject.Inject;

public final class ModuleImageMdTransformer implements IRtMetadataSerializationTransformer<ModuleImage, String> {

  private final ModuleToJsonSerializer serializer;

  @Inject
  ModuleImageMdTransformer(ModuleToJsonSerializer serializer) {
    this.serializer = serializer;
  }

  @Override
  public String getInClassSerializationName() {
    return "ModuleImage";
  }

  @Override
  public Class<ModuleImage> getInClass() {
    return ModuleImage.class;
  }

  @Override
  public Class<String> getOutClass() {
    return String.class;
  }

  @Override
  public String transform(ModuleImage sourceObject,
      IRtMetadataSerializationTransformer.ITransformServices services) {
    // Writing needs only the metadata serializer, which encodes any value metadata inside the
    // image.
    return serializer.serialize(sourceObject, services.mdSerializer());
  }

  @Override
  public ModuleImage restore(String targetObject,
      IRtMetadataSerializationTransformer.IRestoreServices services) {
    // The two type providers and the metadata deserializer are passed on so the serializer can
    // resolve types and value metadata while parsing.
    return this.serializer.deserializeModuleImage(targetObject, services.typeByIdProvider(), services.typeByQNameProvider(), services.mdDeserializer());
  }

}
