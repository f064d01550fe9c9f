/*
 * Declares runtime metadata for a UI facade: an optional component name, an optional path and an
 * optional authentication mode, plus an enabled flag. createKey builds the typed lookup key for a
 * facade. It places the key under ROOT when isSystemApp accepts the name and under
 * ROOT_FOR_USER_DEFINED otherwise.
 */
package com.e1c.g5rt.appengine.core.ui.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.appengine.core.ui.common.AuthenticationModeG5Enum;
import com.e1c.g5rt.appengine.core.ui.common.AutoSubsystem;
import com.e1c.g5rt.appengine.core.ui.common.DataDiscoveryApplication;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;

@RtMetadata("IMdUiFacadeInfo")
public interface IMdUiFacadeInfo extends IReferenceableRtMetadata {
    static final RtMetadataPath ROOT = new RtMetadataPath("UiFacadeInfo");
    /**
     * This path is a child of ROOT, so user-defined facade keys sit one segment deeper than system
     * ones.
     */
    static final RtMetadataPath ROOT_FOR_USER_DEFINED = ROOT.createChildPath("UserDefined");
    
    @Nullable
    @RtMetadataField
    QName componentName();
    
    @Nullable
    @RtMetadataField
    String getPath();
    
    @Nullable
    @RtMetadataField
    AuthenticationModeG5Enum getAuthenticationMode();
    
    @RtMetadataField
    boolean isEnabled();
    
    public static RtMetadataPathWithType<IMdUiFacadeInfo> createKey(Namespace appProjectNs, QName qName) {
        // Both branches add the qualified name's full name as the last segment; only the parent
        // path differs.
        if(isSystemApp(appProjectNs, qName)) {
            return new RtMetadataPathWithType<>(IMdUiFacadeInfo.class, ROOT.createChildPath(qName.getFullName()));
        } else {
            return new RtMetadataPathWithType<>(IMdUiFacadeInfo.class, ROOT_FOR_USER_DEFINED.createChildPath(qName.getFullName()));
        }
    }
    
    public static boolean isSystemApp(Namespace appProjectNs, QName qName) {
        // True when either the AutoSubsystem root check or the DataDiscoveryApplication check
        // accepts the name; the second check ignores appProjectNs.
        return AutoSubsystem.isAutoApplicationRoot(appProjectNs, qName)
                || DataDiscoveryApplication.isDataDiscoveryApplication(qName);
    }
}
