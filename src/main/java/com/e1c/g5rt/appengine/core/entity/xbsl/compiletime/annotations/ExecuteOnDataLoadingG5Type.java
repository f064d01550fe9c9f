/*
 * Type descriptor for the parameterless ExecuteOnDataLoading annotation, usable only on methods.
 * createValue hands back the one shared annotation value, and getG5Type on that value returns this
 * singleton. The qualified names and the unique id identify the type to the registry, and the
 * TSTypeMap mapping ties it to its script-side counterpart.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.annotations;

import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.google.common.base.Preconditions;

import java.util.Set;

import java8.util.Sets;

@TSTypeMap(
        tsValueClass = "ExecuteOnDataLoadingG5Annotation",
        tsTypeValue = "executeOnDataLoadingG5Type",
        tsValueClassPackage = "Types/Annotations/ExecuteOnDataLoadingG5Annotation",
        tsTypeValuePackage = "Types/Annotations/ExecuteOnDataLoadingG5Annotation"
)
public class ExecuteOnDataLoadingG5Type extends G5AnnotationType {

    public static final ExecuteOnDataLoadingG5Type INSTANCE = new ExecuteOnDataLoadingG5Type();

    /**
     * The English and Russian spellings of the same name, in the standard entities namespace.
     */
    private static final QNames TYPE_NAME = QNames.create(EntityConstants.STD_ENTITIES, "ExecuteOnDataLoading",
            "ВыполнятьПриЗагрузкеДанных");

    private ExecuteOnDataLoadingG5Type() {
        // Empty
    }

    @Override
    public G5Annotation createValue(Object... values) {
        // Any argument is rejected with IllegalArgumentException, because the annotation takes no
        // parameters.
        Preconditions.checkArgument(values.length == 0);
        return ExecuteOnDataLoadingG5Annotation.INSTANCE;
    }

    @Override
    public Set<G5AnnotationTarget> getTargets() {
        // Method is the only allowed target, so the annotation is valid only on methods.
        return Sets.of(G5AnnotationTarget.METHOD);
    }

    @Override
    public String getUniqueId() {
        return "#ExecuteOnDataLoading";
    }

    @Override
    public QNames getQNames() {
        return TYPE_NAME;
    }
}
