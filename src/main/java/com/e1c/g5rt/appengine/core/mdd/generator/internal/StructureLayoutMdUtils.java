/*
 * Converts a structure layout into runtime metadata by mapping its fields, constructors,
 * constructor arguments and value facets one by one into builder-made metadata objects. layoutToMd
 * is the entry point: it maps the field list and the constructor collection, and each mapped list
 * is wrapped with MdCollectionsBuilder.wrapList before it goes into the layout builder. At every
 * level (layout, field, constructor, argument), annotations pass through
 * ProjectModelUtils.sortAnnotations before they are added. A constructor argument refers to its
 * field only by the field's order value, not by a nested field object. Only RestrictValueFacet
 * facets can be converted, and any other facet kind makes the whole conversion throw.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IRestrictValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.ConstructorArgRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.ConstructorRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.FieldExRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IConstructorArgRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IConstructorRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IFieldExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.StructureLayoutExRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.types.facets.IValueFacet;
import com.e1c.g5rt.types.facets.RestrictValueFacet;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

import java.util.Collection;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

final class StructureLayoutMdUtils {

  /**
   * Builds the layout metadata from the layout's type, its mapped fields and constructors, and its
   * sorted annotations; any failure while mapping a field facet propagates out of this call.
   */
  static IStructureLayoutExRtMetadata layoutToMd(IStructureLayoutEx layout) {
    List<IFieldExRtMetadata> fields = fieldsToMd(layout.fields());
    List<IConstructorRtMetadata> constructors = constructorsToMd(layout.constructors());
    return StructureLayoutExRtMetadataBuilder.create() //
          .setType(layout.type()) //
          .setFieldsMd(MdCollectionsBuilder.wrapList(fields)) //
          .setCtorsMd(MdCollectionsBuilder.wrapList(constructors)) //
          .addAllAnnotations(ProjectModelUtils.sortAnnotations(layout.getAnnotations())) //
          .build();
  }

  /**
   * Keeps the order of the layout's field list, so the metadata field at position i comes from
   * layout field i; an empty list gives an empty result.
   */
  private static List<IFieldExRtMetadata> fieldsToMd(List<? extends IStructureLayoutEx.Field> fields) {
    return StreamSupport.stream(fields) //
          .map(StructureLayoutMdUtils::fieldToMd) //
          .collect(Collectors.toList());
  }

  private static IFieldExRtMetadata fieldToMd(IStructureLayoutEx.Field field) {
    // The initial value is computed only when hasInitialValue is true, otherwise null is stored;
    // wrapNullable is used because computeInitValue may itself return null even when the field
    // declares an initial value.
    return FieldExRtMetadataBuilder.create() //
          .setNames(field.names()) //
          .setTypes(field.types()) //
          .setPrimaryFacets(MdCollectionsBuilder.wrapList(facetsToMd(field.primaryFacets()))) //
          .setSecondaryFacets(MdCollectionsBuilder.wrapList(facetsToMd(field.secondaryFacets()))) //
          .setReadOnly(field.isReadOnly()) //
          .setOverride(field.isOverride()) //
          .setHasInitialValue(field.hasInitialValue()) //
          .addAllAnnotations(ProjectModelUtils.sortAnnotations(field.getAnnotations())) //
          .setInitValue(field.hasInitialValue() ? IValueRtMetadata.wrapNullable(field.computeInitValue()) : null) //
          .build();
  }

  /**
   * Package-visible so constructors can be converted without a whole layout; the result order
   * follows the iteration order of the given collection.
   */
  static List<IConstructorRtMetadata> constructorsToMd(Collection<? extends IStructureLayoutEx.Constructor> ctors) {
    return StreamSupport.stream(ctors) //
          .map(StructureLayoutMdUtils::constructorToMd) //
          .collect(Collectors.toList());
  }

  private static IConstructorRtMetadata constructorToMd(IStructureLayoutEx.Constructor ctor) {
    return ConstructorRtMetadataBuilder.create() //
          .setArgs(MdCollectionsBuilder.wrapList(argsToMd(ctor.args()))) //
          .addAllAnnotations(ProjectModelUtils.sortAnnotations(ctor.getAnnotations())) //
          .build();
  }

  private static List<IConstructorArgRtMetadata> argsToMd(List<? extends IStructureLayoutEx.ConstructorArg> args) {
    return StreamSupport.stream(args) //
          .map(StructureLayoutMdUtils::argToMd) //
          .collect(Collectors.toList());
  }

  private static IConstructorArgRtMetadata argToMd(IStructureLayoutEx.ConstructorArg arg) {
    // Stores field().order() as the field index, so the argument is linked to its field by that
    // number rather than by a copy of the field.
    return ConstructorArgRtMetadataBuilder.create() //
          .setFieldIndex(arg.field().order()) //
          .setUseFieldInitAsDefaultValue(arg.useFieldInitAsDefaultValue()) //
          .addAllAnnotations(ProjectModelUtils.sortAnnotations(arg.getAnnotations())) //
          .build();
  }

  /**
   * Used for both primary and secondary facets; a single unsupported facet in either collection
   * aborts conversion of the field and therefore of the layout.
   */
  private static List<IValueFacetRtMetadata> facetsToMd(Collection<IValueFacet<?>> facets) {
    return StreamSupport.stream(facets) //
          .map(StructureLayoutMdUtils::facetToMd) //
          .collect(Collectors.toList());
  }

  private static IValueFacetRtMetadata facetToMd(IValueFacet<?> from) {
    // RestrictValueFacet is the only facet kind with a metadata form here; its restricted value is
    // wrapped as value metadata.
    if (from instanceof RestrictValueFacet) {
      Object restrictedValue = ((RestrictValueFacet) from).restrictedValue;
      IValueRtMetadata restrictedValueMd = IValueRtMetadata.wrap(restrictedValue);
      return IRestrictValueFacetRtMetadata.of(restrictedValueMd);
    } else {
      // Every other facet type is rejected without a message.
      throw new IllegalArgumentException();
    }
  }
}
