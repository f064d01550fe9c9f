/*
 * Describes one property of a type contract: its name, its allowed type set, and whether it is
 * read-only or an override.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

@RtMetadata("TypeContractPropertyRtMetadata")
public interface ITypeContractPropertyRtMetadata extends IRtMetadata {
    @RtMetadataField
    Term name();

    @RtMetadataField
    G5TypeSet types();

    @RtMetadataField
    boolean readOnly();

    /**
     * Flags the property as an override. The shown code gives no rule for how this flag is
     * interpreted.
     */
    @RtMetadataField
    boolean override();
}
