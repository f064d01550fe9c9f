/*
 * Resolves compile-time meta-objects for scheduled-job types in a server environment. A project
 * job type or a job parameters type gets a new meta-object built around the runtime metadata of
 * its job, which is fetched from the provider captured at construction. Any other type is looked
 * up in the factory's shared server map, and a type absent from that map yields null.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobTypes;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.metaobjects.ScheduledJobParamsCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public final class ScheduledJobCtEnvironment implements ICtEnvironmentPart {
	private final IRtMetadataProvider metadataProvider;

	ScheduledJobCtEnvironment(IBslCtServices ctServices) {
		// Checked here because the provider is read from the services on the next line.
		G5Preconditions.checkArgumentNotNull(ctServices);
		this.metadataProvider = ctServices.mdProvider();
	}

	@Override
	public @Nullable ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type,
			ICompileEnvironment env) {
		if (type instanceof JobTypes.ScheduledJobG5ProjectType) {
			JobTypes.ScheduledJobG5ProjectType scheduledJobType = (JobTypes.ScheduledJobG5ProjectType) type;
			// The fully qualified name selects the meta-object class from the metaobjects
			// subpackage, not the same-package ScheduledJobCtMetaObject singleton that is
			// registered in the factory maps.
			return new com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.metaobjects.ScheduledJobCtMetaObject(
					scheduledJobType, getScheduledJobMetadata(scheduledJobType));
		} else if (type instanceof JobTypes.ScheduledJobParametersG5Type) {
			JobTypes.ScheduledJobParametersG5Type paramsType = (JobTypes.ScheduledJobParametersG5Type) type;
			// A parameters meta-object describes the job that owns it, so metadata is fetched for
			// the job type held in the type pack rather than for the parameters type.
			return new ScheduledJobParamsCtMetaObject(paramsType,
					getScheduledJobMetadata(paramsType.getTypePack().job()));
		}
		// ImmutableMap.get returns null for a type that is not a key, so unknown types fall
		// through to null.
		return ScheduledJobCtEnvironmentFactory.SERVER_METAOBJECTS.get().get(type);
	}

	private IScheduledJobRtMetadata getScheduledJobMetadata(JobTypes.ScheduledJobG5ProjectType type) {
		RtMetadataPath path = IScheduledJobRtMetadata.path(type);
		return metadataProvider.getRtMetadata(path, IScheduledJobRtMetadata.class);
	}
}
