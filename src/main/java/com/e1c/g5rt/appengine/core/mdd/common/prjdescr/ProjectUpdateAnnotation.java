/*
 * Carries an identifier and a BigDecimal order as final fields. It reports
 * ProjectUpdateG5Type.INSTANCE as its annotation type and answers parameter lookups by matching
 * ID_PARAM or ORDER_PARAM.
 */
package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.vals.G5Annotation;

import java.math.BigDecimal;

public class ProjectUpdateAnnotation extends G5Annotation implements
                                                          IUpdateHandlerAnnotation {
    private final BigDecimal order;
    private final String id;

    /**
     * The name argument becomes the id. Neither argument is checked for null.
     */
    public ProjectUpdateAnnotation( String name, BigDecimal order ) {
        this.order = order;
        this.id = name;
    }

    @Override
    public G5AnnotationType getG5Type() {
        return ProjectUpdateG5Type.INSTANCE;
    }

    @Override
    public Object getParamValue( String paramName ) {
        // ID_PARAM is tested before ORDER_PARAM. Any name matched by neither throws
        // IllegalArgumentException with no message.
        if( ProjectUpdateG5Type.ID_PARAM.hasValue( paramName ) ) {
            return id;
        } else if( ProjectUpdateG5Type.ORDER_PARAM.hasValue( paramName ) ) {
            return order;
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public BigDecimal getOrder() {
        return order;
    }

    @Override
    public String getId() {
        return id;
    }
}
