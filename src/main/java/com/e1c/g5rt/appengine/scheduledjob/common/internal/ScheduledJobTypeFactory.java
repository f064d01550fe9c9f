/*
 * Builds the project types for a scheduled-job project element. createTypes casts the generic info
 * to per-element info and creates the job type and its parameters type from the same namespace,
 * name, scope and uuid. Both types share one Pack. The Pack's backing TypePack is assigned only
 * after both types exist, so the types can hold the pack while they are constructed but must not
 * query it until createTypes has set it.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.scheduledjob.common.IJobCommonConstants;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobTypes;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.util.function.Function;

import javax.inject.Inject;

public final class ScheduledJobTypeFactory implements IProjectTypeFactoryPart {

    @Inject
    ScheduledJobTypeFactory() {}

    @Override
    public Set<Term> getProjectElementTypes() {
        // Only the scheduled-job element kind is claimed by this part.
        return Collections.singleton(IJobCommonConstants.PROJECT_ELEMENT_KIND_TERM);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Collection<? extends IG5ProjectType> createTypes(
            ITypeGenInfo typeGenInfo,
            Function<String, G5TypeSpec> typeById,
            Function<QName, G5TypeSpec> typeByName,
            G5CompatibilityMode cmptMode) {
        // Throws ClassCastException if the info passed in does not describe a project element.
        ITypeGenInfoForProjectElement typeGenInfoForScheduledJob = (ITypeGenInfoForProjectElement) typeGenInfo;

        Pack pack = new Pack();

        List<IG5ProjectType> types = new ArrayList<>();
        // The job type must be added first, because the return statement takes index 0.
        types.add(new JobTypes.ScheduledJobG5ProjectType(
                typeGenInfoForScheduledJob.namespace(),
                typeGenInfoForScheduledJob.cfgObjName(),
                typeGenInfoForScheduledJob.scope(),
                typeGenInfoForScheduledJob.uuid(),
                pack));
        types.add(new JobTypes.ScheduledJobParametersG5Type(
                typeGenInfoForScheduledJob.namespace(),
                typeGenInfoForScheduledJob.cfgObjName(),
                typeGenInfoForScheduledJob.scope(),
                typeGenInfoForScheduledJob.uuid(),
                pack));

        // Must run after both types are created; until then typePack is null and any call on the
        // Pack throws NullPointerException.
        pack.typePack = new ITypePack.TypePack(types);

        // The returned type is the job type registered in the pack, so lookups through it find
        // the two types created above. The parameters type is reached through the pack only: the
        // element declares no type of its own name for it.
        return Collections.singletonList(types.get(0));
    }

    /**
     * Late-bound view over a TypePack, so types built before the pack exists can still keep a
     * reference to it.
     */
    public static class Pack implements JobTypes.IPack {
        /**
         * Null until createTypes assigns it.
         */
        private ITypePack.TypePack typePack;

        @Override
        public <T extends IG5ProjectType> List<T> findTypes(TypeClass<T> typeClass) {
            return typePack.findTypes(typeClass);
        }

        @Override
        public Collection<IG5ProjectType> getAllTypes() {
            return typePack.getAllTypes();
        }
    }
}
