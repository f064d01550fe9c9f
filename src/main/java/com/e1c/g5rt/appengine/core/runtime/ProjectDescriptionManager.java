/*
 * Exposes project description values (title, version, vendor, languages, compatibility mode, hash
 * and subsystems) as a typed value that also acts as an access-control manager. Project info is
 * either given up front or fetched from a provider on first use and then cached in a field. Every
 * info getter goes through that lazy lookup. The hash comes from a hash provider that may be
 * absent, and subsystems are collected and filtered down to the manager type's namespace.
 */
package com.e1c.g5rt.appengine.core.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.SystemPrivilegeFakeG5ProjectType;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManager;
import com.e1c.g5rt.appengine.core.entity.common.IPermissionsComputeDataType;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.CompatibilityModeG5Enum;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoProvider;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.reflection.common.IProjectPackage;
import com.e1c.g5rt.types.vals.G5Version;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.List;

import java8.util.stream.StreamSupport;

public final class ProjectDescriptionManager implements IAccessControlManager, IG5TypeHolder {

	private final IG5ProjectType managerType;
	private final IProjectInfoProvider projectInfoProvider;
	private final IProjectHashProvider projectHashProvider;
	private final SubsystemsCollector subsystemsCollector;

	/**
	 * Null until the first info read when the provider constructor is used; after that it holds
	 * the cached result.
	 */
	private IProjectInfoRtMetadata projectInfo; 
	
	public ProjectDescriptionManager(IG5ProjectType managerType, IProjectInfoProvider projectInfoProvider
			, IProjectHashProvider projectHashProvider, SubsystemsCollector subsystemsCollector) {
		this.managerType = managerType;
		this.projectInfoProvider = projectInfoProvider;
		this.projectInfo = null;
		this.projectHashProvider = projectHashProvider;
		this.subsystemsCollector = subsystemsCollector;
	}

	/**
	 * projectInfo must be non-null here: the provider is left null, so the lazy lookup has nothing
	 * to fall back on.
	 */
	public ProjectDescriptionManager(IG5ProjectType managerType, IProjectInfoRtMetadata projectInfo
			, IProjectHashProvider projectHashProvider, SubsystemsCollector subsystemsCollector) {
		this.managerType = managerType;
		this.projectInfoProvider = null;
		this.projectInfo = projectInfo;
		this.projectHashProvider = projectHashProvider;
		this.subsystemsCollector = subsystemsCollector;
	}

	@Override
	public IG5ProjectType getG5Type() {
		return managerType;
	}
	public String getTitle() {
		return getProjectInfoInternal().title();
	}

	public G5Version getVersion() {
		return getProjectInfoInternal().version();
	}

	public String getVendorPresentation() {
		return getProjectInfoInternal().vendorPresentation();
	}

	public String getHash() {
		// Returns the empty string when no hash provider was supplied.
		return projectHashProvider != null ? projectHashProvider.getHash() : "";
	}

	public List<LanguageG5Enum> getLocalizationLanguages() {
		return getProjectInfoInternal().localizationLanguages();
	}

	public LanguageG5Enum getDefaultLanguage() {
		return getProjectInfoInternal().defaultLanguage();
	}

	public IProjectInfoRtMetadata getProjectInfo() {
		return getProjectInfoInternal();
	}
	/**
	 * Keeps only packages whose namespace equals the manager type's English namespace or is nested
	 * inside it. The collector is called again on every invocation, and each call returns a new
	 * list.
	 */
	public List<IProjectPackage> getSubsystems() {
		return StreamSupport.stream(subsystemsCollector.collectSubsystems())
		.filter(p -> p.getNamespace().isNestedOrEquals(managerType.getQNames().enNamespace()))
		.toList();
	}

	private IProjectInfoRtMetadata getProjectInfoInternal() {
		// The provider is asked only while the field is null. Its result is cached, so a null
		// result would be requested again on the next call.
		if(projectInfo == null)
			projectInfo = projectInfoProvider.getAppInfo();
		return projectInfo;
	}
	@Override
	public IG5ProjectType getTargetType() {
		// Targets the fake system-privilege type.
		return SystemPrivilegeFakeG5ProjectType.INSTANCE;
	}

	@Override
	public @Nullable IPermissionsComputeDataType getComputePermissionsObjectTypeByPrivilege(IPrivilege privilege) {
		return null;
	}

	public CompatibilityModeG5Enum getCompatibilityMode() {
		// Converts the raw compatibility mode held in the project info into the enum.
		return CompatibilityModeG5Enum.fromCmptMode(getProjectInfoInternal().compatibilityMode());
	}

}
