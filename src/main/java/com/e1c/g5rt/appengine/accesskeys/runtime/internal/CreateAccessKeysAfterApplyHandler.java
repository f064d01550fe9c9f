/*
 * After a project is applied, this handler writes the three predefined access keys (for everyone,
 * for authenticated users and for admins) in one batch. It runs only for a new application or for
 * one whose previous format is older than VERSION_04_00_023. Its order among after-apply handlers
 * is SECOND. The map of old project info it receives is not read.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime.internal;

import com.e1c.g5rt.appengine.accesskeys.common.types.predefined.AccessKeyForAdminObjectG5ProjectType;
import com.e1c.g5rt.appengine.accesskeys.common.types.predefined.AccessKeyForAuthenticatedObjectG5ProjectType;
import com.e1c.g5rt.appengine.accesskeys.common.types.predefined.AccessKeyForEveryoneObjectG5ProjectType;
import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKey;
import com.e1c.g5rt.appengine.accesskeys.runtime.IAccessKeyManager;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.prjapplier.api.spi.IAfterApplyHandler;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.ApplicationFormat;
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.IApplicationFormat;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import java8.util.Maps;

import javax.inject.Inject;

@RequestScope
public final class CreateAccessKeysAfterApplyHandler implements IAfterApplyHandler {

    private final IAccessKeyManager accessKeyManager;

    @Inject
    public CreateAccessKeysAfterApplyHandler(IAccessKeyManager accessKeyManager) {
        this.accessKeyManager = accessKeyManager;
    }

    @Override
    public void executeAfterApply(Map<UUID, IProjectInfoRtMetadata> oldProjectsInfo) {
        // Capacity 3 matches the three predefined keys added below.
        ArrayList<AccessKey> keys = new ArrayList<>(3);
        // None of the predefined key types take parameters, hence the empty map. The keys are
        // collected first and then persisted together by the single write call.
        keys.add(accessKeyManager.createByParamIdsNoSaveItem(AccessKeyForEveryoneObjectG5ProjectType.INSTANCE, Maps.of()));
        keys.add(accessKeyManager.createByParamIdsNoSaveItem(AccessKeyForAuthenticatedObjectG5ProjectType.INSTANCE, Maps.of()));
        keys.add(accessKeyManager.createByParamIdsNoSaveItem(AccessKeyForAdminObjectG5ProjectType.INSTANCE, Maps.of()));
        accessKeyManager.write(keys);
    }

    @Override
    public boolean canExecute(IApplicationFormat oldFormat, boolean isNewApp) {
        // Because of the short-circuit, oldFormat is not read for a new app. Otherwise, the two
        // formats are compared as long values.
        return isNewApp || oldFormat.toLong() < ApplicationFormat.VERSION_04_00_023.toLong();
    }

    @Override
    public HandlerOrder getOrder() {
        return IAfterApplyHandler.HandlerOrder.SECOND;
    }

}
