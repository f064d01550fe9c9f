/*
 * Singleton annotation type for application setup methods. It declares two parameters, an
 * identifier string and a numeric order, and allows the annotation on static and instance methods.
 * The annotation is kept at runtime, and its ApplicationSetupAnnotation values are built from
 * positional arguments. The parameter constants come from ProjectUpdateG5Type, which the
 * annotation value also uses to resolve parameter names.
 */
package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

@TSTypeMap(tsValueClass = "ApplicationSetupG5Annotation",
    tsTypeValue = "applicationSetupG5Type",
    tsValueClassPackage = "Types/Annotations/ApplicationSetupG5Annotation",
    tsTypeValuePackage = "Types/Annotations/ApplicationSetupG5Annotation")
public final class ApplicationSetupG5Type extends G5AnnotationType
{

    public static final ApplicationSetupG5Type INSTANCE = new ApplicationSetupG5Type();

    public static final QNames TYPE_NAME = QNames.create(NamespaceProjectAnnotations.ANNOTATION_PROJECT_NS,
        "ApplicationSetup", "НастройкаПриложения");

    private ApplicationSetupG5Type()
    {
    }

    @Override
    public ApplicationSetupAnnotation createValue(Object... values)
    {
        // Arguments are positional in the order params() lists them, id then order. A count other
        // than two fails the precondition with IllegalArgumentException, and wrong element types
        // fail the casts with ClassCastException.
        Preconditions.checkArgument(values.length == 2);
        return new ApplicationSetupAnnotation(((String) values[0]), (BigDecimal) values[1]);
    }

    @Override
    public List<G5AnnotationParam> params()
    {
        // A new immutable list is built on each call.
        return ImmutableList.of(new G5AnnotationParam(ProjectUpdateG5Type.ID_PARAM, StringG5Type.INSTANCE.asTypeSet())
            , new G5AnnotationParam(ProjectUpdateG5Type.ORDER_PARAM, NumberG5Type.INSTANCE.asTypeSet()));
    }

    @Override
    public Set<G5AnnotationTarget> getTargets()
    {
        return ImmutableSet.of(G5AnnotationTarget.STATIC_METHOD, G5AnnotationTarget.METHOD);
    }

    @Override
    public G5RetentionPolicy retentionPolicy()
    {
        return G5RetentionPolicy.RUNTIME;
    }

    @Override
    public String getUniqueId()
    {
        return "#ApplicationSetup";
    }

    @Override
    public QNames getQNames()
    {
        return TYPE_NAME;
    }
}
