/*
 * A single shared annotation type that can be placed on static and instance methods and is kept at
 * runtime. It takes two parameters, a string Id and a number Order, and each has an English and a
 * Russian name. params() lists the parameters in the same order in which createValue reads its raw
 * arguments. createValue then builds a ProjectUpdateAnnotation from them. The type is identified
 * by the unique id "#ProjectUpdate" and by a qualified name in the project-annotations namespace.
 */
package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

@TSTypeMap(
    tsValueClass = "ProjectUpdateG5Annotation",
    tsTypeValue = "projectUpdateG5Type",
    tsValueClassPackage = "Types/Annotations/ProjectUpdateG5Annotation",
    tsTypeValuePackage = "Types/Annotations/ProjectUpdateG5Annotation"
)
public final class ProjectUpdateG5Type extends G5AnnotationType {

    public static final ProjectUpdateG5Type INSTANCE = new ProjectUpdateG5Type();

    public static final Term ID_PARAM = Term.term("Id", "Ид");
    public static final Term ORDER_PARAM = Term.term("Order", "Номер");

    public static final QNames TYPE_NAME =
        QNames.create(NamespaceProjectAnnotations.ANNOTATION_PROJECT_NS, "ProjectUpdate", "ОбновлениеПроекта");

    /**
     * The constructor is private, so INSTANCE is the only object of this type.
     */
    private ProjectUpdateG5Type() {
        // empty
    }

    @Override
    public ProjectUpdateAnnotation createValue(Object ... values) {
        // Exactly two values are required, in the order given by params(): the first is cast to
        // String as Id and the second to BigDecimal as Order, so a value of another type throws
        // ClassCastException.
        Preconditions.checkArgument(values.length == 2);
        return new ProjectUpdateAnnotation((String) values[0], (BigDecimal)values[1]);
    }

    @Override
    public List<G5AnnotationParam> params() {
        return ImmutableList.of(
            new G5AnnotationParam(ID_PARAM, StringG5Type.INSTANCE.asTypeSet()),
            new G5AnnotationParam(ORDER_PARAM, NumberG5Type.INSTANCE.asTypeSet())
        );
    }

    @Override
    public Set<G5AnnotationTarget> getTargets() {
        return ImmutableSet.of(G5AnnotationTarget.STATIC_METHOD, G5AnnotationTarget.METHOD);
    }

    @Override
    public G5RetentionPolicy retentionPolicy() {
        return G5RetentionPolicy.RUNTIME;
    }

    @Override
    public String getUniqueId() {
        return "#ProjectUpdate";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }
}
