/*
 * Compile-time description of a service contract that exposes one static, parameterless lookup
 * function whose name and return type follow the contract's multiplicity and requiredness.
 */
package com.e1c.g5rt.appengine.core.contracts.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.contracts.common.types.ServiceContractG5ProjectType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;

import java.util.Collection;

/**
 * Мета-сущность контракта сервиса.
 *
 */
public final class ServiceContractCtMetaObject
    extends BslCtMetaObject
{
    /**
     * Each name carries paired English and Russian spellings; the plural form is used only for
     * contracts that allow multiple services.
     */
    private static final Term GET_SERVICES_METHOD_NAME = Term.term("GetServices", "ПолучитьСервисы");
    private static final Term GET_SERVICE_METHOD_NAME = Term.term("GetService", "ПолучитьСервис");

    /**
     * Конструктор мета-сущности контракта сервиса.
     *
     * @param serviceContractType тип контракта сервиса
     */
    public ServiceContractCtMetaObject(ServiceContractG5ProjectType serviceContractType)
    {
        super(serviceContractType, 0, 0, 1, 0);

        addStaticMethod(createGetServicesMethod(serviceContractType));
    }

    /**
     * Создать мета-метод для получения сервисов по типу контракта.
     *
     * @param serviceContractType тип контракта сервиса
     * @return мета-метод для получения сервисов
     */
    public static BslCtMetaMethod createGetServicesMethod(ServiceContractG5ProjectType serviceContractType)
    {
        // The function is owned by the contract's spec, takes no parameters, and is named
        // GetService or GetServices depending on isMultiple.
        return new BslCtMetaFunction(
            serviceContractType.getSpec(),
            serviceContractType.isMultiple()
                ? GET_SERVICES_METHOD_NAME
                : GET_SERVICE_METHOD_NAME,
            getReturnTypes(serviceContractType),
            emptyList());
    }

    private static Collection<? extends IG5TypeRef> getReturnTypes(ServiceContractG5ProjectType serviceContractType)
    {
        // Multiplicity is checked before requiredness, so a contract that is both multiple and
        // required still returns a set.
        if (serviceContractType.isMultiple())
        {
            // Multiple contract: the result is a readable set whose element type is the contract.
            return ReadableSetG5Type.of(serviceContractType).asTypeSet();
        }
        else if (serviceContractType.isRequired())
        {
            return serviceContractType.asTypeSet();
        }
        else
        {
            // Optional single contract: the result may be either the contract type or Undefined.
            return G5TypeSet.typeSet(serviceContractType, UndefinedG5Type.INSTANCE);
        }
    }
}
