/*
 * Dagger module that assembles the desktop metadata services by including the shared metadata
 * module plus the HTTP, HTTP service, scheduled job, ESB, access key, SOAP service and
 * self-maintenance metadata modules. Its only binding of its own is the set of not-cached first
 * segments.
 */
package com.e1c.g5rt.feature.metadata.desktop;

import com.e1c.g5rt.appengine.accesskeys.common.component.MetadataAccessKeysCommonServices;
import com.e1c.g5rt.appengine.core.rtmetadata.api.NotCachedFirstSegments;
import com.e1c.g5rt.appengine.esb.common.component.MetadataEsbCommonServices;
import com.e1c.g5rt.appengine.http.common.component.MetadataHttpCommonServices;
import com.e1c.g5rt.appengine.httpservice.common.component.MetadataHttpServiceCommonServices;
import com.e1c.g5rt.appengine.scheduledjob.common.component.MetadataScheduledJobCommonServices;
import com.e1c.g5rt.appengine.selfmaintenance.common.component.MetadataSelfmaintenanceCommonServices;
import com.e1c.g5rt.appengine.soap.service.common.component.MetadataSoapServiceCommonServices;
import com.e1c.g5rt.feature.metadata.any.MetadataAnyServices;

import dagger.multibindings.Multibinds;

import java.util.Set;

/**
 * Configuration of desktop metadata services.
 */
@dagger.Module(includes = {
		MetadataAnyServices.class,
		MetadataHttpCommonServices.class,
		MetadataHttpServiceCommonServices.class,
		MetadataScheduledJobCommonServices.class,
		MetadataEsbCommonServices.class,
		MetadataAccessKeysCommonServices.class,
		MetadataSoapServiceCommonServices.class,
		MetadataSelfmaintenanceCommonServices.class
})
public abstract class MetadataDesktopServices {
	// @Multibinds declares the @NotCachedFirstSegments string set, so it can be injected even when
	// no included module adds elements to it; in that case it is empty.
	@Multibinds
	@NotCachedFirstSegments
	abstract Set<String> getNotCachedFirstSegments();
}
