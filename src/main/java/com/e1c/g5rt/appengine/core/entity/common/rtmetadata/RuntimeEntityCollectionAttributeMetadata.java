package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataMethod;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;
import java.util.UUID;

/**
 * Contains metadata of an entity's collection property.
 *
 */
@RtMetadata(value = RuntimeEntityCollectionAttributeMetadata.MD_CLASS_KEY, methodsClass = EntityPropertiesMethods.class)
public interface RuntimeEntityCollectionAttributeMetadata extends
    IRtMetadata, IEntityProperties, IAttributeMetadata {
  String MD_CLASS_KEY = "RtEntityColAttrMd";

  RtMetadataPathWithType<RuntimeEntityCollectionAttributeMetadata> MD_KEY =
      new RtMetadataPathWithType<>(RuntimeEntityCollectionAttributeMetadata.class, MD_CLASS_KEY);

  /**
   * Returns the ID of the collection property.
   *
   */
  @Override
  @RtMetadataField
  UUID getId();

  /**
   * This is the stored name field; getNameTerm() below returns it.
   */
  @RtMetadataField
  Term getOwnName();

  /**
   * A collection attribute carries no value facets, so both facet lists are fixed as empty.
   */
  @Override
  default MdList<IValueFacetRtMetadata> primaryFacets() {
    return MdList.empty();
  }

  @Override
  default MdList<IValueFacetRtMetadata> secondaryFacets() {
    return MdList.empty();
  }

  @Override
  default Term getNameTerm() {
    return getOwnName();
  }

  @Override
  default boolean isCollection() {
    return true;
  }

  @Override
  default boolean isReadonly() {
    return true;
  }

  @Override
  @RtMetadataField
  boolean isOverride();

  @Override
  @RtMetadataField
  boolean isFillOnCopy();

  @Override
  @RtMetadataField
  G5TypeSet getTypeSet();

  /**
   * Returns a list of simple (non-collection) properties of the entity.
   *
   * @see #allProperties()
   * @see #getProperty(String)
   * @see #getProperty(UUID)
   */
  @Override
  @RtMetadataField
  MdList<? extends IAttributeMetadata> properties();

  /**
   * Returns a list of collection properties of the entity; always empty here.
   *
   * @see #allProperties()
   * @see #getCollectionProperty(String)
   * @see #getCollectionProperty(UUID)
   */
  @Override
  default MdList<RuntimeEntityCollectionAttributeMetadata> collectionProperties() {
    // Because this list is always empty, getCollectionProperty on this type has no entries to find
    // through it.
    return MdList.empty();
  }

  /**
   * Returns a list of all simple properties of the entity.
   *
   * @see #properties()
   * @see #getProperty(String)
   * @see #getProperty(UUID)
   */
  @Override
  @RtMetadataMethod
  List<? extends IAttributeMetadata> allProperties();

  /**
   * Returns {@code true} if the table property is included into fulltext search index,
   * otherwise returns {@code false}.
   */
  @RtMetadataField
  boolean useInFullTextSearch();

  //
  // Accessor methods
  //

  @Override
  @Nullable
  @RtMetadataMethod
  IAttributeMetadata getProperty(UUID id);

  @Override
  @Nullable
  @RtMetadataMethod
  IAttributeMetadata getProperty(String name);

  @Override
  @Nullable
  @RtMetadataMethod
  RuntimeEntityCollectionAttributeMetadata getCollectionProperty(UUID id);

  @Override
  @Nullable
  @RtMetadataMethod
  RuntimeEntityCollectionAttributeMetadata getCollectionProperty(String name);

  @Override
  @Nullable
  @RtMetadataMethod
  IAttributeMetadata getAnyProperty(UUID id);

  @Override
  @Nullable
  @RtMetadataMethod
  IAttributeMetadata getAnyProperty(String name);

}
