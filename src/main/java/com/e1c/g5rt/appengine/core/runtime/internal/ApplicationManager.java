/*
 * Keeps one application's metadata and compatibility state and drives its data-scheme updates,
 * storing each value as a string under a fixed key in IApplicationInfoRepository and leaving
 * schema work to IG5AppengineMigrationService. An update normally goes setUpdate
 * (READY_TO_EXECUTE), executeUpdate (IN_PROCESS, then READY_TO_COMMIT), startCommitUpdate
 * (COMMIT_IN_PROCESS, next snapshots, mapping and mode promoted to current) and finishCommitUpdate
 * (COMPLETED); createNewDataScheme runs that chain itself, and cancelUpdate ends an unfinished
 * update outside a commit as CANCELED. isOnlineUpdatePossible decides whether migration steps run,
 * and two helpers map storage and migration failures to update exceptions.
 */
package com.e1c.g5rt.appengine.core.runtime.internal;

import com._1c.dmf.migrator.IMigrationObservable;
import com._1c.dmf.migrator.MigratorException;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.MigrationDatabaseException;
import com.e1c.g5rt.appengine.core.commons.AppUpdateConstants;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.datalayer.runtime.IG5AppengineMigrationService;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshotImpl;
import com.e1c.g5rt.appengine.core.runtime.api.IApplicationInfoRepository;
import com.e1c.g5rt.appengine.core.runtime.api.IApplicationManager;
import com.e1c.g5rt.appengine.core.runtime.api.UpdateLogRecord;
import com.e1c.g5rt.appengine.core.runtime.api.UpdateState;
import com.e1c.g5rt.appengine.core.runtime.rapi.ApplicationDataControlException;
import com.e1c.g5rt.appengine.core.runtime.rapi.ApplicationInternalMigrationException;
import com.e1c.g5rt.appengine.core.runtime.rapi.ApplicationOnlineUpdateException;
import com.e1c.g5rt.appengine.core.runtime.rapi.ApplicationUpdateCannotBeCanceled;
import com.e1c.g5rt.appengine.core.runtime.rapi.ApplicationUpdateDatabaseException;
import com.e1c.g5rt.appengine.core.runtime.rapi.ApplicationUpdateException;
import com.e1c.g5rt.appengine.core.runtime.rapi.ApplicationUpdateIllegalStateException;
import com.e1c.g5rt.appengine.core.runtime.rapi.ApplicationUpdateInfoException;
import com.e1c.g5rt.appengine.core.runtime.rapi.DumpedMigrationException;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.ApplicationFormat;
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.IApplicationFormat;
import com.e1c.g5rt.appengine.core.variant.shared.compatibility.CompatibilityUpdateMark;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.datalayer.database.DatabaseConnectionException;
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@ApplicationScope
public final class ApplicationManager implements IApplicationManager {
    /**
     * Storage id attached to legacy-format mapping snapshots by deserializeSnapshot.
     */
    private static final String MAPPINGS_STORAGE_ID = "Mappings";
    /**
     * Storage id attached to legacy-format application metadata snapshots, current or next.
     */
    private static final String PROJECT_MD_STORAGE = "DEFAULT";

    /**
     * Used in log messages and passed on to prepareMigration.
     */
    private final G5ApplicationId applicationId;
    private final IApplicationInfoRepository applicationInfoRepository;
    private final IG5AppengineMigrationService migrationService;

    @Inject
    ApplicationManager(
        G5ApplicationId applicationId,
        IApplicationInfoRepository applicationInfoRepository,
        IG5AppengineMigrationService migrationService) {

        this.applicationId = applicationId;
        this.applicationInfoRepository = applicationInfoRepository;
        this.migrationService = migrationService;
    }

    @Override
    public G5ApplicationId getApplicationId() {
        return applicationId;
    }

    @Override
    public UUID getDbUUID() {
        // The stored id must be a well-formed UUID string, otherwise UUID.fromString throws
        // IllegalArgumentException.
        return UUID.fromString(applicationInfoRepository.getValue("infobaseId"));
    }

    @Override
    public String getDescription() {
        return applicationInfoRepository.getValue("infobaseName");
    }

    @Override
    public IApplicationFormat getApplicationFormat() {
        // Stored as a decimal long; a missing or non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        return IApplicationFormat.fromLong(Long.parseLong(applicationInfoRepository.getValue("appFormat")));
    }

    @Override
    public void setApplicationFormat(ApplicationFormat newFormat) {
        // Written in the decimal form that getApplicationFormat parses back.
        applicationInfoRepository.updateValue("appFormat", Long.toString(newFormat.toLong()));
    }

    @Override
    public CompatibilityUpdateMark getCompatibilityUpdateMark() {
        String markValueStr = applicationInfoRepository.getValue("cmptUpdateMark");
        // No stored value means no mark has been set, reported as null instead of being parsed.
        if (markValueStr == null) {
            return null;
        }
        return CompatibilityUpdateMark.fromValue(Integer.valueOf(markValueStr));
    }

    @Override
    public void setCompatibilityUpdateMark(CompatibilityUpdateMark mark) {
        // Stored as the decimal of mark.value, the form getCompatibilityUpdateMark reads back
        // through fromValue.
        applicationInfoRepository.updateValue("cmptUpdateMark", Integer.toString(mark.value));
    }

    @Override
    public CmptSnapshot getApplicationSnapshot() {
        String cmptModeStr = applicationInfoRepository.getValue("applicationCmptMode");
        // Without a stored mode, an application that already has metadata is treated as CMODE_6_0,
        // and one with no metadata and an unfinished update uses its pending next mode.
        if (cmptModeStr == null) {
            if (metadataExists()) {
                cmptModeStr = G5CompatibilityMode.CMODE_6_0.getSerializationName();
            } else if (!getUpdateState().isFinished()) {
                cmptModeStr = applicationInfoRepository.getValue("applicationNextCmptMode");
            }
        }

        if (cmptModeStr == null) {
            // Reached when no mode is stored and neither fallback applies, for example no metadata
            // and a finished update.
            throw new IllegalStateException("Cmpt mode not set");
        }
        G5CompatibilityMode cmptMode = G5CompatibilityMode.fromPresentation(cmptModeStr);
        // The mode is paired with the current metadata snapshot, not the next one.
        return getApplicationMdSnapshot().withCmptMode(cmptMode);
    }

    @Override
    public RtMetadataSnapshot getApplicationMdSnapshot() {
        String snapshot = applicationInfoRepository.getValue("applicationMetadataSnapshot");
        return deserializeSnapshot(snapshot, PROJECT_MD_STORAGE);
    }

    @Override
    public RtMetadataSnapshot getMappingSnapshot() {
        String str = applicationInfoRepository.getValue("applicationMappingSnapshot");
        // An empty stored value means no mapping snapshot exists yet.
        if (str.isEmpty()) {
            return null;
        }
        return deserializeSnapshot(str, MAPPINGS_STORAGE_ID);
    }

    @Override
    public boolean metadataExists() {
        String snapshotId = applicationInfoRepository.getValue("applicationMetadataSnapshot");
        // Metadata counts as present whenever the stored string differs from the serialized empty
        // snapshot.
        return !RtMetadataSnapshot.EMPTY_SNAPSHOT.serializeToString().equals(snapshotId);
    }

    @Override
    public void createNewDataScheme(CmptSnapshot snapshot) {
        UpdateState state = getUpdateState();
        // Creation is refused while an update is in progress; any state UpdateState does not
        // report as in progress passes.
        if (state.isInProgress()) {
            throw new ApplicationUpdateIllegalStateException(IMessageList.Messages.data_scheme_creation_possible_on_only_empty_db());
        }

        // The mapping snapshot is prepared before anything is written, so a failure here leaves
        // the repository values untouched.
        RtMetadataSnapshot mappingSnapshot = doUpdateActionWithExceptionHandling(
            () -> migrationService.prepareNewDataScheme(snapshot, getApplicationFormat()));

        //set next metadata snapshot, mapping snapshot, cmpt mode and in_process status

        setUpdateInfoProperties(ImmutableMap.of(
            "applicationNextMetadataSnapshot", snapshot.mdSnapshot.serializeToString(),
            "applicationNextMappingSnapshot", mappingSnapshot.serializeToString(),
            "applicationNextCmptMode", snapshot.cmptMode.getSerializationName(),
            "applicationUpdateState", UpdateState.IN_PROCESS.toString()));

        // The four next values and IN_PROCESS were stored in one updateValues call before execute
        // runs against the current snapshots read through the getters.
        AppUpdateConstants.APP_UPDATE_LOGGER.info("Data scheme creation started");

        //create the empty data scheme

        doUpdateActionWithExceptionHandling(() ->
            migrationService.execute(
                getApplicationSnapshot(),
                getMappingSnapshot()));

        //update status to ready_to_commit

        setUpdateInfoProperties(ImmutableMap.of(
            "applicationUpdateState", UpdateState.READY_TO_COMMIT.toString()));

        //start and finish commit automatically

        startCommitUpdate();

        // By now startCommitUpdate has promoted the next values to current and stored
        // COMMIT_IN_PROCESS; finishCommitUpdate then records COMPLETED.
        AppUpdateConstants.APP_UPDATE_LOGGER.info("Data scheme creation was successful and set to ready to commit");

        finishCommitUpdate();
    }

    @Override
    public void setUpdate(CmptSnapshot nextSnapshot) {
        UpdateState state = getUpdateState();
        if (state.isInProgress()) {
            // A pending update is replaced: any in-progress state other than COMMIT_IN_PROCESS is
            // cancelled first, which reverts migrated data when a data migration is pending.
            AppUpdateConstants.APP_UPDATE_LOGGER.warn("Application {} has update in progress", applicationId);
            // A commit in process cannot be cancelled or replaced, so it has to be completed
            // first.
            if (!state.equals(UpdateState.COMMIT_IN_PROCESS)) {
                //cancel started update automatically
                cancelUpdate();
            } else {
                throw new ApplicationUpdateCannotBeCanceled(IMessageList.Messages.update_can_be_only_commit());
            }
        }

        //set next metadata snapshot, cmpt mode and ready_to_execute status

        setUpdateInfoProperties(ImmutableMap.of(
            "applicationNextMetadataSnapshot", nextSnapshot.mdSnapshot.serializeToString(),
            "applicationNextCmptMode", nextSnapshot.cmptMode.getSerializationName(),
            "applicationUpdateState", UpdateState.READY_TO_EXECUTE.toString()));

        //prepare migration (returns next mapping snapshot)

        RtMetadataSnapshot nextMappingSnapshot = doUpdateActionWithExceptionHandling(() -> migrationService.prepareMigration(
            getDbmsSpecificConversionsProviderVersion(), getApplicationSnapshot(), getMappingSnapshot(), nextSnapshot,
            getApplicationFormat(), applicationId));

        //set next mapping snapshot

        setUpdateInfoProperties(ImmutableMap.of(
            "applicationNextMappingSnapshot", nextMappingSnapshot.serializeToString()));

        // The state stays READY_TO_EXECUTE with the next mapping snapshot stored, so executeUpdate
        // can run next.
        AppUpdateConstants.APP_UPDATE_LOGGER.info("Update is ready to execute");
    }

    private IDBMSSpecificConversionsProvider.Version getDbmsSpecificConversionsProviderVersion() {
        IApplicationFormat applicationFormat = getApplicationFormat();

        // Formats below VERSION_01_01_002, and those from VERSION_02_00_001 up to but excluding
        // VERSION_02_00_019, keep the int-type numeric conversions; e.g. VERSION_02_00_001 itself
        // takes this branch, while VERSION_01_01_002 and VERSION_02_00_019 fall through to ACTUAL.
        if (applicationFormat.compareTo(ApplicationFormat.VERSION_01_01_002) < 0
            || ((applicationFormat.compareTo(ApplicationFormat.VERSION_02_00_019) < 0)
                && applicationFormat.compareTo(ApplicationFormat.VERSION_02_00_001) >= 0)) {

            return IDBMSSpecificConversionsProvider.Version.USE_DB_INT_TYPE_FOR_NUMERIC_VALUES;
        }

        return IDBMSSpecificConversionsProvider.Version.ACTUAL;
    }

    @Override
    public List<UpdateLogRecord> executeUpdate() {
        // Defaults to allowing an offline migration when the update cannot be applied online.
        return executeUpdate(false);
    }

    @Override
    public List<UpdateLogRecord> executeUpdate(boolean requireOnlineUpdate) {
        //check statuses
        if (!getUpdateState().equals(UpdateState.READY_TO_EXECUTE)) {
            // Only READY_TO_EXECUTE is accepted, so setUpdate must have prepared the update first.
            throw new ApplicationUpdateIllegalStateException(IMessageList.Messages.update_not_ready());
        }

        //check migrations and update status if no migrations exist
        if (isOnlineUpdatePossible()) {
            //fix the preparation and set ready_to_commit status
            setUpdateInfoProperties(ImmutableMap.of(
                "applicationUpdateState", UpdateState.READY_TO_COMMIT.toString()));

            // With no data migration stored there is nothing to migrate: the state goes straight
            // to READY_TO_COMMIT and no log records are returned.
            AppUpdateConstants.APP_UPDATE_LOGGER.info("Update does not require database migration and set to ready to commit");

            return ImmutableList.of();
        } else if (requireOnlineUpdate) {
            // A caller demanding an online update gets an exception, and the state remains
            // READY_TO_EXECUTE.
            AppUpdateConstants.APP_UPDATE_LOGGER.warn("Update cannot be carried out online");

            throw new ApplicationOnlineUpdateException(IMessageList.Messages.online_update_does_not_possible());
        } else {
            //set in_process status

            setUpdateInfoProperties(ImmutableMap.of("applicationUpdateState", UpdateState.IN_PROCESS.toString()));

            // IN_PROCESS is stored before execute, so a failed migration leaves IN_PROCESS in
            // place for cancelUpdate to revert.
            AppUpdateConstants.APP_UPDATE_LOGGER.info("Update for application is in process");

            //migrate data

            IG5AppengineMigrationService.ExecutionResult executionResult = doUpdateActionWithExceptionHandling(() ->
                migrationService.execute(
                    getApplicationSnapshot(),
                    getMappingSnapshot()));

            // A critical control result aborts the update with the state left at IN_PROCESS: the
            // messages are joined with newline-tab into one text, and each record becomes a row
            // flagged as error or warning from its level.
            if (!executionResult.isNoCriticalControl()) {
                String message = IMessageList.Messages.project_update_error(
                    StreamSupport.stream(executionResult.getControlResults()).map(UpdateLogRecord::getMessage).collect(Collectors.joining("\n\t"))
                );

                AppUpdateConstants.APP_UPDATE_LOGGER.info("Update failed: \n {}", message);

                throw new ApplicationDataControlException(
                    message,
                    StreamSupport.stream(executionResult.getControlResults())
                        .map(rec -> new ApplicationDataControlException.ControlResultRow(
                            rec.getMessage(),
                            UpdateLogRecord.Level.ERROR.equals(rec.getLevel()),
                            UpdateLogRecord.Level.WARN.equals(rec.getLevel())))
                        .collect(Collectors.toUnmodifiableList()));
            }

            //update status to ready_to_commit

            setUpdateInfoProperties(ImmutableMap.of(
                "applicationUpdateState", UpdateState.READY_TO_COMMIT.toString()));

            AppUpdateConstants.APP_UPDATE_LOGGER.info("Update for was successful and set to ready to commit");

            // On success the control results are still returned, so non-critical messages reach
            // the caller.
            return executionResult.getControlResults();
        }
    }

    @Override
    public UpdateState getUpdateState() {
        // DatabaseConnectionException passes through; any other failure, including a missing value
        // (valueOf on null) or an unknown state name, becomes ApplicationUpdateInfoException.
        try {
            return UpdateState.valueOf(applicationInfoRepository.getValue("applicationUpdateState"));
        } catch (DatabaseConnectionException e) {
            throw e;
        } catch (Exception e) {
            throw new ApplicationUpdateInfoException(IMessageList.Messages.application_info_storage_error(), e);
        }
    }

    @Override
    public boolean isOnlineUpdatePossible() {
        // Online means the update is unfinished and no serialized data migration is stored; a
        // finished update always yields false.
        return !getUpdateState().isFinished()
            && applicationInfoRepository.getValue("applicationDataMigration").isEmpty();
    }

    @Override
    public boolean isIndexOnlyChanges() {
        // The stored migration is base64 of a Java-serialized IMigrationObservable, decoded and
        // deserialized on every call.
        ByteString serialized = ByteString.copyFromBase64String(applicationInfoRepository.getValue("applicationDataMigration"));

        IMigrationObservable migration;
        try (ByteArrayInputStream bais = new ByteArrayInputStream(serialized.asUnsafeByteArray());
                ObjectInputStream input = new ObjectInputStream(bais)) {
            migration = (IMigrationObservable) input.readObject();
        } catch(IOException | ClassNotFoundException e) {
            // Read and class-loading failures surface as MigratorException.
            throw new MigratorException(IMessageList.Messages.internal_error(), e);
        }

        return migration.isIndexOnlyChanges();
    }

    @Nullable
    @Override
    public CmptSnapshot getNextApplicationSnapshot() {
        // No pending update, so there is no next snapshot.
        if (getUpdateState().isFinished()) {
            return null;
        }
        G5CompatibilityMode cmptMode = G5CompatibilityMode.fromPresentation(
            applicationInfoRepository.getValue("applicationNextCmptMode"));
        String snapshot = applicationInfoRepository.getValue("applicationNextMetadataSnapshot");
        // The next metadata snapshot is paired with the next mode.
        return deserializeSnapshot(snapshot, PROJECT_MD_STORAGE).withCmptMode(cmptMode);
    }

    @Override
    public RtMetadataSnapshot getNextMappingSnapshot() {
        if (getUpdateState().isFinished()) {
            return null;
        }
        return deserializeSnapshot(applicationInfoRepository.getValue("applicationNextMappingSnapshot"),
            MAPPINGS_STORAGE_ID);
    }

    @Override
    public void startCommitUpdate() {
        UpdateState state = getUpdateState();
        // COMMIT_IN_PROCESS is accepted as well, so a commit that failed can be retried by calling
        // this again, which repeats the switch, the promotion and the commit.
        if (!state.equals(UpdateState.READY_TO_COMMIT) && !state.equals(UpdateState.COMMIT_IN_PROCESS)) {
            throw new ApplicationUpdateIllegalStateException(IMessageList.Messages.application_update_is_not_ready_for_commit());
        }

        if (!isOnlineUpdatePossible()) {
            // Switching the scheme is needed only when a data migration is pending.
            AppUpdateConstants.APP_UPDATE_LOGGER.info("Switch to new scheme started for update application {}", applicationId);

            doUpdateActionWithExceptionHandling(migrationService::switchToNewScheme);
        }

        //set new metadata snapshot and update status to commit_in_process

        setUpdateInfoProperties(ImmutableMap.of(
            "applicationMetadataSnapshot", applicationInfoRepository.getValue(
                "applicationNextMetadataSnapshot"),
            "applicationMappingSnapshot", applicationInfoRepository.getValue(
                "applicationNextMappingSnapshot"),
            "applicationCmptMode", applicationInfoRepository.getValue(
                "applicationNextCmptMode"),
            "applicationUpdateState", UpdateState.COMMIT_IN_PROCESS.toString()));

        // If commit fails, the state stays COMMIT_IN_PROCESS with the new values already current;
        // cancelUpdate then refuses, and startCommitUpdate can be called again.
        if (!isOnlineUpdatePossible()) {
            AppUpdateConstants.APP_UPDATE_LOGGER.info("Commit process started for update application {}", applicationId);

            doUpdateActionWithExceptionHandling(migrationService::commit);
        }
    }

    /**
     * Records COMPLETED without checking the current state, so it belongs after a successful
     * startCommitUpdate.
     */
    @Override
    public void finishCommitUpdate() {
        //change status to completed

        setUpdateInfoProperties(ImmutableMap.of(
            "applicationUpdateState", UpdateState.COMPLETED.toString()));
    }

    @Override
    public void cancelUpdate() {
        UpdateState state = getUpdateState();
        // A finished update needs no cancelling and is left as it is.
        if (state.isFinished()) {
            return;
        } else if (state.equals(UpdateState.COMMIT_IN_PROCESS)) {
            throw new ApplicationUpdateCannotBeCanceled(IMessageList.Messages.update_can_be_only_commit());
        }

        AppUpdateConstants.APP_UPDATE_LOGGER.info("Update will be reverted after execution");

        // Without a pending data migration no revert call is made and the state goes straight to
        // CANCELED.
        if (isOnlineUpdatePossible()) {
            //no revert needed

            AppUpdateConstants.APP_UPDATE_LOGGER.info("Update is canceled");
        } else {
            //set the revert_in_process status

            setUpdateInfoProperties(ImmutableMap.of("applicationUpdateState", UpdateState.REVERT_IN_PROCESS.toString()));

            // REVERT_IN_PROCESS is stored before cancel runs, so a failed revert leaves that state
            // rather than CANCELED.
            AppUpdateConstants.APP_UPDATE_LOGGER.info("Revert process started for update application {}", applicationId);

            //revert data changes

            doUpdateActionWithExceptionHandling(migrationService::cancel);
        }

        //set canceled status

        setUpdateInfoProperties(ImmutableMap.of("applicationUpdateState", UpdateState.CANCELED.toString()));
    }

    private void setUpdateInfoProperties(Map<String, String> props) {
        // All keys are written in one updateValues call; connection failures pass through
        // unchanged and any other storage error becomes ApplicationUpdateInfoException.
        try {
            applicationInfoRepository.updateValues(props);
        } catch (DatabaseConnectionException e) {
            throw e;
        } catch (Exception e) {
            throw new ApplicationUpdateInfoException(IMessageList.Messages.application_info_storage_error(), e);
        }
    }

    /**
     * Накладывает дополнительную обработку возникающих исключений.
     *
     * @param action действие, которое надо выполнить
     */
    private void doUpdateActionWithExceptionHandling(Runnable action) {
        // Wraps the Runnable in a Callable returning null so both overloads share one exception
        // mapping.
        doUpdateActionWithExceptionHandling(() -> {
            action.run();

            return null;
        });
    }

    private <T> T doUpdateActionWithExceptionHandling(Callable<T> action) {
        try {
            return action.call();
        } catch (ApplicationUpdateException | DatabaseConnectionException | DumpedMigrationException e) {
            // Эти исключения пробрасываются без изменений
            throw e;
        } catch (MigrationDatabaseException e) {
            // Database errors from the migration become ApplicationUpdateDatabaseException;
            // anything else not rethrown above, including checked exceptions from call(), becomes
            // ApplicationInternalMigrationException.
            throw new ApplicationUpdateDatabaseException(IMessageList.Messages.database_migration_error(), e);
        } catch (Exception e) {
            throw new ApplicationInternalMigrationException(IMessageList.Messages.migration_internal_error(), e);
        }
    }

    private RtMetadataSnapshot deserializeSnapshot(String snapshot, String legacyStorageId) {
        // A colon marks the legacy form; any other string is treated as a new-format snapshot and
        // given whole to RtMetadataSnapshotImpl.
        if (snapshot.contains(":")) {
            // Старый формат снапшота: [<id>;]<tag>:<rev>
            String[] tagAndRev = (snapshot.contains(";") ? snapshot.split(";")[1] : snapshot).split(":");
            String tag = tagAndRev[0];
            // A non-numeric revision makes Long.parseLong throw NumberFormatException.
            long revision = Long.parseLong(tagAndRev[1]);

            return RtMetadataSnapshotImpl.fromLegacy(legacyStorageId, tag, revision);
        } else {
            return new RtMetadataSnapshotImpl(snapshot);
        }
    }
}
