/*
 * Builds the compile-time description of a scheduled job's parameters type by adding one property
 * per parameter declared in the runtime metadata, in list order. The property name is the
 * parameter's name and the allowed types are the parameter's declared types, so a job with no
 * parameters yields an object with no properties.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.metaobjects;

import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobParameterRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobTypes;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

public final class ScheduledJobParamsCtMetaObject extends BslCtMetaObject {

    public ScheduledJobParamsCtMetaObject(JobTypes.ScheduledJobParametersG5Type type, IScheduledJobRtMetadata jobParameters) {
        super(type);

        jobParameters.parameters()
            .forEach(param -> addProperty(propertyFromMetadata(type, param)));
    }

    /**
     * The term is built from the single metadata name, unlike the bilingual terms used for
     * built-in members.
     */
    public static BslCtMetaProperty propertyFromMetadata(JobTypes.ScheduledJobParametersG5Type jobParameters,
        IScheduledJobParameterRtMetadata metadata) {
        return new BslCtMetaProperty(jobParameters, term(metadata.name()), metadata.types(), true);
    }
}
