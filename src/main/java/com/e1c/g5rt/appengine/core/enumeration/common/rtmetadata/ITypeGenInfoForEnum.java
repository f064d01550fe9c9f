/*
 * Declares the runtime metadata read for an enumeration type. It adds an ordered list of items,
 * each with a name and a UUID, and the index of the default item to the fields inherited from the
 * project element interface. TypeGenInfoForEnumBuilder implements it.
 */
package com.e1c.g5rt.appengine.core.enumeration.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

import java.util.UUID;

@RtMetadata("ITypeGenInfoForEnum")
@SuppressWarnings("unused")
public interface ITypeGenInfoForEnum extends ITypeGenInfoForProjectElement {
    @RtMetadata("ITypeGenInfoForEnum.IEnumItemInfo")
    interface IEnumItemInfo extends IRtMetadata {
        @RtMetadataField
        String name();

        @RtMetadataField
        UUID uuid();
    }

    @RtMetadataField
    MdList<IEnumItemInfo> itemInfos();

    @RtMetadataField
    int defaultItemIndex();
}
