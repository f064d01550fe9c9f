/*
 * Builds the compile-time description of a scheduled job type for the script language, giving it a
 * Parameters property and static functions that scripts can call on the type. The constructor
 * reads the job's runtime metadata: the predefined flag decides whether GetPredefined is
 * registered, and the declared parameter list becomes the named parameters of Create.
 * GetCreatedByTemplate is always registered. The public static builders take the type as an
 * argument, so they can also be used without constructing this object.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.metaobjects;

import static com.e1c.g5rt.utils.common.Term.term;
import static java.util.Collections.emptyList;

import com.e1c.g5rt.appengine.core.bsl.compiletime.util.AllNamedArgumentsBslCtMetaFunction;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobParameterRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.rtmetadata.IScheduledJobRtMetadata;
import com.e1c.g5rt.appengine.scheduledjob.common.types.CreatingScheduledJobG5Type;
import com.e1c.g5rt.appengine.scheduledjob.common.types.JobTypes;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.List;
import java.util.stream.Collectors;

public final class ScheduledJobCtMetaObject extends BslCtMetaObject {

    /**
     * The properties and methods are registered on the object set up by super(type), so the super
     * call must come first.
     */
    public ScheduledJobCtMetaObject(
        JobTypes.ScheduledJobG5ProjectType type,
        IScheduledJobRtMetadata jobParameters

    ) {
        super(type);

        addProperty(getParametersProperty(type));

        // Non-predefined jobs get no GetPredefined method, so scripts that call it on such a job
        // fail to resolve at compile time.
        if (jobParameters.predefined()) {
            addStaticMethod(getPredefinedMethod(type));
        }

        addStaticMethod(getJobsCreatedByTemplateMethod(type));

        addStaticMethod(createMethod(type, jobParameters.parameters()));
    }

    /**
     * The property's type set comes from the parameters type in the job type's type pack, which
     * ScheduledJobParamsCtMetaObject fills with one property per job parameter.
     */
    public static BslCtMetaProperty getParametersProperty(JobTypes.ScheduledJobG5ProjectType jobType) {
        return new BslCtMetaProperty(
            jobType,
            term("Parameters", "Параметры"),
            jobType.getTypePack().parameters().asTypeSet(),
            true
        );
    }

    /**
     * Produces one parameter per metadata entry, in list order. The parameter list is
     * unmodifiable, and the call returns the creating-job type rather than the job type itself.
     */
    public static BslCtMetaMethod createMethod(G5SimpleType type, List<IScheduledJobParameterRtMetadata> parameters) {
        var resultTypeSet = CreatingScheduledJobG5Type.INSTANCE.asTypeSet();
        var methodParameters = parameters.stream()
            .map(param -> {
                    var term = term(param.name());
                    // A parameter with no metadata value gets DEF_SKIPPED. Otherwise the method
                    // reference reads param.value() again each time the default is requested,
                    // instead of capturing it once here.
                    BslMetaParameter.IDefaultValueGetter defaultValueGen = param.value() == null
                        ? BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED
                        : param::value;
                    var types = param.types();
                    return BslMetaParameter.param(term, defaultValueGen, types);
                }
            ).collect(Collectors.toUnmodifiableList());

        return new AllNamedArgumentsBslCtMetaFunction(
            type,
            term("Create", "Создать"),
            resultTypeSet,
            methodParameters
        );
    }

    /**
     * Returns a readable map from strings to the job type itself, and takes no parameters.
     */
    public static BslCtMetaMethod getJobsCreatedByTemplateMethod(G5SimpleType type) {
        return new BslCtMetaFunction(
            type,
            "GetCreatedByTemplate",
            "ПолучитьСозданныеПоШаблону",
            ReadableMapG5Type.of(StringG5Type.INSTANCE, type).asTypeSet(),
            emptyList()
        );
    }

    /**
     * The result type set is either the job type or Undefined.
     */
    public static BslCtMetaMethod getPredefinedMethod(G5SimpleType type) {
        return new BslCtMetaFunction(
            type,
            "GetPredefined",
            "ПолучитьПредопределенное",
            list(type, UndefinedG5Type.INSTANCE),
            emptyList()
        );
    }
}
