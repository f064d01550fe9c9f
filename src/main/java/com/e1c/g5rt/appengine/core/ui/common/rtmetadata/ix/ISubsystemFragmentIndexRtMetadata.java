/*
 * Extends fragment index metadata with one more RtMetadataField, the namespace returned by ns().
 */
package com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.types.utils.Namespace;

@RtMetadata("SubsystemFragment")
public interface ISubsystemFragmentIndexRtMetadata extends IFragmentIndexRtMetadata {

    @RtMetadataField
    Namespace ns();
}
