/*
 * Jackson default-typing builder that writes and reads type ids as a named property. The ids come
 * from a fixed list of NamedType entries instead of Java class names. It also keeps the id
 * resolver it last built, so other code can read it through typeIdResolver().
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.jsontype.NamedType;
import com.fasterxml.jackson.databind.jsontype.PolymorphicTypeValidator;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.impl.LaissezFaireSubTypeValidator;
import com.fasterxml.jackson.databind.jsontype.impl.TypeNameIdResolver;

import java.util.Collection;
import java.util.List;

public final class JacksonG5TypeResolver extends ObjectMapper.DefaultTypeResolverBuilder {

   private final List<NamedType> namedTypes;

   private TypeIdResolver typeIdResolver;

   JacksonG5TypeResolver(String typePropertyName, List<NamedType> namedTypes) {
      // OBJECT_AND_NON_CONCRETE adds type info for values declared as Object or as an abstract
      // type. The LaissezFaire validator accepts any subtype.
      super(ObjectMapper.DefaultTyping.OBJECT_AND_NON_CONCRETE, new LaissezFaireSubTypeValidator());

      this.namedTypes = namedTypes;

      // CLASS is set as the id kind, but the idResolver override below replaces class names with
      // the names from namedTypes.
      init(JsonTypeInfo.Id.CLASS, null);
      inclusion(JsonTypeInfo.As.PROPERTY);
      typeProperty(typePropertyName);
   }

   /**
    * Returns the resolver from the most recent idResolver call, or null if Jackson has not
    * requested one yet.
    */
   public TypeIdResolver typeIdResolver() {
      return typeIdResolver;
   }

   @Override
   protected TypeIdResolver idResolver(MapperConfig<?> config, JavaType baseType, PolymorphicTypeValidator subtypeValidator,
      Collection<NamedType> subtypes, boolean forSer, boolean forDeser) {

      // Ignores the subtypes and validator arguments and always uses namedTypes. The result is
      // stored before being returned, so typeIdResolver() can hand it out later.
      return typeIdResolver = TypeNameIdResolver.construct(config, baseType, namedTypes, forSer, forDeser);
   }

}
