/*
 * Stores an application status in IApplicationInfoRepository under "appStatus", together with the
 * container version that wrote it under "appStatusContainerVersion". setApplicationStatus writes
 * the status first and then stamps the current version from IContainerInfoProvider.
 * getApplicationStatus returns a status only while the stored version equals the current container
 * version. After the container version changes, the stored status reads as null until it is set
 * again.
 */
package com.e1c.g5rt.appengine.core.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.runtime.api.IApplicationInfoRepository;
import com.e1c.g5rt.appengine.core.runtime.api.IApplicationStatusService;
import com.e1c.g5rt.appengine.core.runtime.espi.IContainerInfoProvider;
import com.e1c.g5rt.appengine.core.variant.shared.application.ApplicationStatus;
import com.e1c.g5rt.utils.common.G5Preconditions;

import javax.inject.Inject;

/**
 * Service for storing and retrieving application state on containers of the same version.
 */
public final class ApplicationStatusService implements IApplicationStatusService {

	private final IApplicationInfoRepository applicationInfoRepository;
	private final IContainerInfoProvider containerInfoProvider;

	@Inject
	public ApplicationStatusService(IApplicationInfoRepository applicationInfoRepository,
									IContainerInfoProvider containerInfoProvider) {
		this.applicationInfoRepository = applicationInfoRepository;
		this.containerInfoProvider = containerInfoProvider;
	}

	@Nullable
	@Override
	public ApplicationStatus getApplicationStatus() {
		// A missing or different stored version makes any stored status stale. For example, stored
		// "1.2" with the container reporting "1.3" gives null, and "appStatus" is never read.
		if (!isActualApplicationStatusContainerVersion())
			return null;
		String status = applicationInfoRepository.getValue("appStatus");
		if (status == null)
			return null;
		return ApplicationStatus.getValueById(status);
	}

	@Override
	public void setApplicationStatus(ApplicationStatus applicationStatus) {
		// Null is rejected before any write, so neither key changes on bad input.
		G5Preconditions.checkArgumentNotNull(applicationStatus, "`ApplicationStatus` doesn't be `null`");

		applicationInfoRepository.updateValue("appStatus", applicationStatus.getId());
		setCurrentApplicationStatusContainerVersion();
	}

	@Override
	public boolean isActualApplicationStatusContainerVersion() {
		String statusVersion = getApplicationStatusContainerVersion();
		if (statusVersion == null)
			return false;

		// equals is called on the stored string, so a null container version compares false
		// instead of throwing.
		return statusVersion.equals(containerInfoProvider.getVersion());
	}

	private String getApplicationStatusContainerVersion() {
		return applicationInfoRepository.getValue("appStatusContainerVersion");
	}

	private void setCurrentApplicationStatusContainerVersion() {
		String containerVersion = containerInfoProvider.getVersion();
		applicationInfoRepository.updateValue("appStatusContainerVersion", containerVersion);
	}
}
