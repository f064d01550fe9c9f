/*
 * Declares the handler methods that a project self-registration parameter type may implement, as
 * compile-time meta methods bound to the generic parameter type. getHandlers picks which of the
 * three static method descriptions apply, based on the type and the compatibility mode.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.users.common.types.UserContactKindG5Type;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.parameter.UserSelfRegistrationParameterG5ProjectType;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.parameter.UserSelfRegistrationParameterG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Компилируемые обработчики типа {@link UserSelfRegistrationParameterG5Type} для типов {@link UserSelfRegistrationParameterG5ProjectType}.
 */
@ProcessScope
public final class UserSelfRegistrationParameterTypeHandlersProvider implements ITypeHandlersProviderPart
{
    @Inject
    UserSelfRegistrationParameterTypeHandlersProvider()
    {
    }

    @Override
    public Collection<TypeHandlerInfo> getHandlers(IG5ExtendableType type, IRtMetadataProvider mdProvider, G5CompatibilityMode cmptMode)
    {
        // Only project parameter types get handlers; any other type yields null, not an empty
        // collection.
        if (type instanceof UserSelfRegistrationParameterG5ProjectType)
        {
            List<TypeHandlerInfo> handlers = new ArrayList<>();
            // The after-connection procedure is marked required, while both validation handlers
            // stay optional.
            handlers.add(TypeHandlerInfo.builder(afterConnectionMethod()).required().build());
            handlers.add(TypeHandlerInfo.builder(parameterValidationWithParameters()).build());
            // Older modes also accept the validation function without parameters. With CMODE_6_0
            // the list holds three handlers. A mode for which le(CMODE_6_0) is false gets two: the
            // after-connection procedure and the two-parameter validation.
            if (cmptMode.le(G5CompatibilityMode.CMODE_6_0))
                handlers.add(TypeHandlerInfo.builder(parameterValidationWithoutParameters()).build());
            return handlers;
        }
        return null;
    }

    /**
     * Validation function returning Boolean, with two parameters that each carry an English and a
     * Russian name. Login is a String or Undefined, and Contacts is a ReadableMap from user
     * contact kind to String. Each call builds a new description.
     */
    public static BslCtMetaMethod parameterValidationWithParameters()
    {
        return new BslCtMetaFunction(UserSelfRegistrationParameterG5Type.INSTANCE,
            UserSelfRegistrationParameterG5Type.PARAMETER_VALIDATION_HANDLER_TERM,
            Collections.singletonList(BooleanG5Type.INSTANCE),
            Arrays.asList(BslMetaParameter.param("Login", "Логин", G5TypeSet.typeSet(StringG5Type.INSTANCE, UndefinedG5Type.INSTANCE)),
                BslMetaParameter.param("Contacts", "Контакты", ReadableMapG5Type.of(UserContactKindG5Type.INSTANCE, StringG5Type.INSTANCE)))
            );
    }

    /**
     * Uses the same handler name and Boolean result as the two-parameter variant but takes no
     * parameters. getHandlers offers it only in the older compatibility modes.
     */
    public static BslCtMetaMethod parameterValidationWithoutParameters()
    {
        return new BslCtMetaFunction(UserSelfRegistrationParameterG5Type.INSTANCE,
            UserSelfRegistrationParameterG5Type.PARAMETER_VALIDATION_HANDLER_TERM,
            Collections.singletonList(BooleanG5Type.INSTANCE), Collections.emptyList());
    }

    /**
     * Procedure with no parameters and no result, declared under the after-connection handler
     * name.
     */
    public static BslCtMetaProcedure afterConnectionMethod()
    {
        return new BslCtMetaProcedure(UserSelfRegistrationParameterG5Type.INSTANCE,
            UserSelfRegistrationParameterG5Type.AFTER_CONNECTION_HANDLER_TERM, Collections.emptyList());
    }
}
