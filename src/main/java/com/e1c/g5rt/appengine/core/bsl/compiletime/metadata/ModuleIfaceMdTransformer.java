/*
 * Converts a ModuleFullInterface to a String and back for runtime-metadata serialization by
 * delegating to the injected ModuleToJsonSerializer. getInClassSerializationName, getInClass and
 * getOutClass describe the conversion as "ModuleIface", from ModuleFullInterface to String.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleFullInterface;

import javax.inject.Inject;

public final class ModuleIfaceMdTransformer implements IRtMetadataSerializationTransformer<ModuleFullInterface, String> {

  private final ModuleToJsonSerializer serializer;

  @Inject
  ModuleIfaceMdTransformer(ModuleToJsonSerializer serializer) {
    this.serializer = serializer;
  }

  @Override
  public String getInClassSerializationName() {
    return "ModuleIface";
  }

  @Override
  public Class<ModuleFullInterface> getInClass() {
    return ModuleFullInterface.class;
  }

  @Override
  public Class<String> getOutClass() {
    return String.class;
  }

  @Override
  public String transform(ModuleFullInterface sourceObject,
      IRtMetadataSerializationTransformer.ITransformServices services) {
    // Only the metadata serializer is needed for writing; nested value metadata is written through
    // it.
    return serializer.serialize(sourceObject, services.mdSerializer());
  }

  @Override
  public ModuleFullInterface restore(String targetObject,
      IRtMetadataSerializationTransformer.IRestoreServices services) {
    // Reading needs all three services, because the JSON refers to types by id and by qualified
    // name and embeds value metadata; they are installed only for the duration of this read.
    return this.serializer.deserializeModuleIface(targetObject, services.typeByIdProvider(), services.typeByQNameProvider(), services.mdDeserializer());
  }

}
