/*
 * Lists, for one namespace, the objects an interrupted commit attached, modified and removed, plus
 * its FQN updates and blobs. IBmUnfinishedCommitProcessor.process receives it.
 */
package com._1c.g5.v8.bm.core;

import java.util.List;

/**
 * What a commit that did not finish before a restart had changed.
 */
public interface IBmUnfinishedCommitInfo
{
    IBmNamespace getNamespace();

    List<IBmObjectInfo> getAttachedObjectInfos();

    List<IBmObjectInfo> getModifiedObjectInfos();

    List<IBmObjectInfo> getRemovedObjectInfos();

    List<IBmUpdatedFqnInfo> getUpdatedFqnInfos();

    List<IBmBlobInfo> getAffectedBlobInfos();
}
