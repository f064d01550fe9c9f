/*
 * Declares fragment index metadata: a fragment's qualified name, its visibility scope and whether
 * it is included in the command interface, each marked as an RtMetadataField.
 */
package com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

@RtMetadata("FragmentIndex")
public interface IFragmentIndexRtMetadata extends IReferenceableRtMetadata {

    @RtMetadataField
    QNames fragmentQName();

    @RtMetadataField
    VisibilityScope visibilityScope();

    @RtMetadataField
    boolean includedInCommandInterface();
}
