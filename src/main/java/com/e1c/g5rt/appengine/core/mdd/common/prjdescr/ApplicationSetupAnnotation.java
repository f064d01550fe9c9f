/*
 * Value of the application-setup annotation, carrying a method identifier and a numeric execution
 * order. Its type is always the ApplicationSetupG5Type singleton, and getParamValue exposes the
 * two fields to callers that look parameters up by name.
 */
package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.vals.G5Annotation;

import java.math.BigDecimal;

/**
 * Аннотация, указывающая на методы настройки приложения, выполняемые при обновлении.
 */
public class ApplicationSetupAnnotation extends G5Annotation implements IUpdateHandlerAnnotation
{

    private final BigDecimal order;

    private final String id;

    public ApplicationSetupAnnotation(String id, BigDecimal order)
    {
        // Neither argument is checked, so both fields may be null.
        this.order = order;
        this.id = id;
    }


    @Override
    public G5AnnotationType getG5Type()
    {
        return ApplicationSetupG5Type.INSTANCE;
    }

    @Override
    public Object getParamValue(String paramName)
    {
        // The identifier parameter is checked first. A name that matches neither parameter raises
        // IllegalArgumentException with no message.
        if (ProjectUpdateG5Type.ID_PARAM.hasValue(paramName))
        {
            return id;
        }
        else if (ProjectUpdateG5Type.ORDER_PARAM.hasValue(paramName))
        {
            return order;
        }
        else
        {
            throw new IllegalArgumentException();
        }
    }

    /**
     * @return номер по порядку, в котором нужно выполнить методы.
     */
    @Override
    public BigDecimal getOrder()
    {
        return order;
    }

    /**
     * @return идентификатор метода.
     */
    @Override
    public String getId()
    {
        return id;
    }

}
