/*
 * Models the exception type generated for one SOAP service client project element. It runs on the
 * server and derives from SoapServiceCallExceptionG5Type. Each instance takes its namespace, scope
 * and id from type-generation info plus a name. It shares the client's type pack, and the owning
 * client type can be reached through that pack.
 */
package com.e1c.g5rt.appengine.soap.client.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

public final class SoapServiceClientExceptionG5ProjectType extends G5ProjectType {

    public static final EnvironmentKind ENVIRONMENT_KIND = EnvironmentKind.SERVER;
    public static final TypeClass<SoapServiceClientExceptionG5ProjectType> TYPE_CLASS =
        new TypeClass<>("SoapServiceClient.Exception", SoapServiceClientExceptionG5ProjectType.class);

    public static final Term PROPERTY_DETAILS = Term.term("Detail", "Детали");

    private final SoapServiceClientG5ProjectType.ISoapServiceClientTypePack typePack;

    public SoapServiceClientExceptionG5ProjectType(
        ITypeGenInfoForProjectElement typeGenInfo, Term typeName,
        SoapServiceClientG5ProjectType.ISoapServiceClientTypePack typePack
    ) {
        // The unique id joins the element UUID and the English type name with a dot. For example,
        // uuid u and name Fault give createUniqueId of "u.Fault", so two types of one element are
        // told apart only by their English names.
        super(
            typeGenInfo.namespace(),
            typeName,
            typeGenInfo.scope(),
            G5TypeSpec.createUniqueId(typeGenInfo.uuid() + "." + typeName.en())
        );

        // Kept so that getTypePack returns the pack shared with the client type; that pack's
        // client() method yields the owning client.
        this.typePack = typePack;
    }

    @Override
    public TypeClass<? extends IG5ProjectType> getTypeClass() {
        return TYPE_CLASS;
    }

    @Override
    public EnvironmentKind getEnvironmentKind() {
        return ENVIRONMENT_KIND;
    }

    /**
     * The only base is the SOAP call exception type, wrapped as a set by asTypeSet.
     */
    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return SoapServiceCallExceptionG5Type.INSTANCE.asTypeSet();
    }

    @Override
    public SoapServiceClientG5ProjectType.ISoapServiceClientTypePack getTypePack() {
        return typePack;
    }
}
