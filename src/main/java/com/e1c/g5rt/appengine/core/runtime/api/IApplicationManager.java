/*
 * Application-scoped control of one application's identity, format, compatibility mark, metadata
 * snapshots and data scheme update. The update methods cover setting a new snapshot, executing the
 * update, optionally for indexes only, and starting and finishing its commit or cancelling it.
 * getUpdateState reports progress as an UpdateState value.
 */
package com.e1c.g5rt.appengine.core.runtime.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.ApplicationFormat;
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.IApplicationFormat;
import com.e1c.g5rt.appengine.core.variant.shared.compatibility.CompatibilityUpdateMark;

import java.util.List;
import java.util.UUID;

/**
 * Управление приложением и обновлением его схемы данных.
 *
 */
@ApplicationScope
public interface IApplicationManager {

	G5ApplicationId getApplicationId();

	UUID getDbUUID();

	String getDescription();

	IApplicationFormat getApplicationFormat();

	void setApplicationFormat(ApplicationFormat format);

	@Nullable
	CompatibilityUpdateMark getCompatibilityUpdateMark();

	void setCompatibilityUpdateMark(CompatibilityUpdateMark mark);

	CmptSnapshot getApplicationSnapshot();

	RtMetadataSnapshot getApplicationMdSnapshot();

	@Nullable
	RtMetadataSnapshot getMappingSnapshot();

	boolean metadataExists();

	UpdateState getUpdateState();

	boolean isOnlineUpdatePossible();

	boolean isIndexOnlyChanges();

	/**
	 * The next snapshots and the mapping snapshot are nullable, so check them before use.
	 */
	@Nullable
	CmptSnapshot getNextApplicationSnapshot();

	@Nullable
	RtMetadataSnapshot getNextMappingSnapshot();

	void createNewDataScheme(CmptSnapshot snapshot);

	void setUpdate(CmptSnapshot snapshot);

	/**
	 * Returns the update log records of the run; the overload takes an index-only flag.
	 */
	List<UpdateLogRecord> executeUpdate();

	List<UpdateLogRecord> executeUpdate(boolean indexOnly);

	void startCommitUpdate();

	void finishCommitUpdate();

	void cancelUpdate();

}
