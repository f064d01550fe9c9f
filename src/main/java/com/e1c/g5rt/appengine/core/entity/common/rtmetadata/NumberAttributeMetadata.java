/*
 * Describes the runtime metadata of a number attribute through annotated accessors: its type,
 * length, facets, flags, uniqueness, periodicity and an optional auto-numbering setting. The
 * default methods supply the rest of IAttributeMetadata: the type set comes from type(), while the
 * name, id, collection and fill-on-copy answers are fixed.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.numbering.common.rtmetadata.IProjectNumberingSpaceInfo;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.UUID;

@RtMetadata("NumberAttrMd")
public interface NumberAttributeMetadata extends IAttributeMetadata {
   
   /**
    * Returned by getNameTerm(), so every implementation that keeps the default carries this one
    * bilingual name.
    */
   Term NUMBER_ATTR_NAME = Term.term("Number", "Номер");
   /**
    * Fixed id returned by the default getId(), so all such attributes report the same UUID.
    */
   UUID NUMBER_ATTR_UUID = FastUUID.parseUUID("4AEF7D84-13D6-429F-9F4F-E7F1F1DF6980");
   
   
   
   /**
    * Enabled types.
    *
    */
   @RtMetadataField
   IG5Type type();
   
   /**
    * Is readonly.
    *
    */
   @Override
   @RtMetadataField
   boolean isReadonly();
   
   /**
    * Is override.
    *
    */
   @Override
   @RtMetadataField
   boolean isOverride();
   
   /**
    * Primary facets.
    *
    */
   @Override
   @RtMetadataField
   MdList<IValueFacetRtMetadata> primaryFacets();
   
   /**
    * Secondary facets.
    *
    */
   @Override
   @RtMetadataField
   MdList<IValueFacetRtMetadata> secondaryFacets();
   
   /**
    * Number length.
    *
    */
   @RtMetadataField
   int getLength();
   
   /**
    * Auto numbering metadata.
    *
    */
   @Nullable
   @RtMetadataField
   AutoNumberingMetadata getAutoNumberingMetadata();
   
   
   /**
    * Is unique.
    *
    */
   @RtMetadataField
   boolean isUnique();
   
   /**
    * Periodicity.
    *
    */
   @RtMetadataField
   IProjectNumberingSpaceInfo.NumberingPeriodicity periodicity();
   
   @Override
   default G5TypeSet getTypeSet() {
      // Wraps the single declared type as a type set; type() must not return null here.
      return type().asTypeSet();
   }
   
   @Override
   default Term getNameTerm() {
      return NUMBER_ATTR_NAME;
   }
   
   @Override
   default UUID getId() {
      return NUMBER_ATTR_UUID;
   }
   
   @Override
   default boolean isCollection() {
      return false;
   }
   
   @Override
   default boolean isFillOnCopy() {
      return false;
   }
}
