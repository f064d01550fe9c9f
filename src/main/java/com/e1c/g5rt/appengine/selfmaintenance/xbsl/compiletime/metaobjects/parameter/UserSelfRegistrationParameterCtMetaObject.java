/*
 * Describes, for the compiler, a self-registration parameter type built from its runtime metadata.
 * The type gets a constructor whose parameters are the metadata fields, one property per field,
 * and an override of the base object's toString. The instance constructor registers these three
 * kinds of member in turn, using the public static factories that follow. Each field's name and
 * type set feed both the constructor parameter and the property of the same name, so the two
 * always agree on names and types.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.parameter;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata.IUserSelfRegistrationParameterFieldRtMetadata;
import com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata.IUserSelfRegistrationParameterRtMetadata;
import com.e1c.g5rt.appengine.selfmaintenance.common.types.parameter.UserSelfRegistrationParameterG5ProjectType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.engine.corelib.ObjectCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.ArrayList;
import java.util.List;

public final class UserSelfRegistrationParameterCtMetaObject
    extends BslCtMetaObject
{
    public UserSelfRegistrationParameterCtMetaObject(
        UserSelfRegistrationParameterG5ProjectType owner,
        IUserSelfRegistrationParameterRtMetadata md)
    {
        super(owner);

        addConstructor(constructor(owner, md));

        // There is one property per field, in the order getFields returns them. An empty field
        // list yields a type with no field properties and a constructor taking no parameters.
        for (IUserSelfRegistrationParameterFieldRtMetadata field : md.getFields())
        {
            addProperty(fieldProperty(owner, field));
        }
        addMethod(toStringMethod(owner));
    }

    public static BslCtMetaConstructor constructor(UserSelfRegistrationParameterG5ProjectType owner,
        IUserSelfRegistrationParameterRtMetadata metadata)
    {
        // The list is presized to the field count, and parameter order follows getFields, the same
        // order used for the properties.
        List<BslMetaParameter> constructorParameters = new ArrayList<>(metadata.getFields().size());
        for (IUserSelfRegistrationParameterFieldRtMetadata field : metadata.getFields())
        {
            G5TypeSet types = field.getTypes();
            constructorParameters.add(
                BslMetaParameter.param(Term.term(field.getName()), getDefaultValueGetter(field), types));
        }

        return new BslCtMetaConstructor(owner, constructorParameters,
            NamedParamsG5Annotation.NAMED_PARAMS_ANN);
    }

    @Nullable
    private static BslMetaParameter.IDefaultValueGetter getDefaultValueGetter(IUserSelfRegistrationParameterFieldRtMetadata field)
    {
        // An explicit default wins. Otherwise a type set containing Undefined defaults to the
        // Undefined value, and anything else gets null, meaning no default getter. Example: a
        // field typed String or Undefined with no default yields a getter returning
        // UndefinedG5Type.VALUE_INSTANCE, while a field typed only String yields null.
        BslMetaParameter.IDefaultValueGetter defaultValueGetter;
        if (field.defaultValue() != null)
        {
            // This is a method reference, so defaultValue is called again each time the getter
            // runs instead of being captured now.
            defaultValueGetter = field::defaultValue;
        }
        else
        {
            if (field.getTypes().contains(UndefinedG5Type.INSTANCE))
            {
                defaultValueGetter = () -> UndefinedG5Type.VALUE_INSTANCE;
            }
            else
            {
                defaultValueGetter = null;
            }
        }
        return defaultValueGetter;
    }

    public static BslCtMetaProperty fieldProperty(UserSelfRegistrationParameterG5ProjectType owner,
        IUserSelfRegistrationParameterFieldRtMetadata field)
    {
        return new BslCtMetaProperty(owner, Term.term(field.getName()), field.getTypes(), true);
    }

    public static ITypeCtMetaMethod toStringMethod(UserSelfRegistrationParameterG5ProjectType owner)
    {
        return BslMetaHelpers.override(owner, ObjectCtMetaObject.TOSTRING_METH);
    }
}
