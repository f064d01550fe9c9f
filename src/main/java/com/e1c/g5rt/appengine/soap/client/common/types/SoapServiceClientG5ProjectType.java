/*
 * Models the project-level SOAP service client type, which runs on the server and is extendable.
 * It is built from a namespace, name, scope, raw type id and type pack. The pack groups it with
 * related generated types such as the client exception type, and client() finds this type in the
 * pack again by TYPE_CLASS.
 */
package com.e1c.g5rt.appengine.soap.client.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

public final class SoapServiceClientG5ProjectType extends G5ProjectType
    implements IG5ExtendableType {

    private final ISoapServiceClientTypePack typePack;

    public static final TypeClass<SoapServiceClientG5ProjectType> TYPE_CLASS =
        new TypeClass<>("SoapServiceClient", SoapServiceClientG5ProjectType.class);

    /**
     * Joins the container and type names with a dot, separately for each language. For example,
     * container Svc/Сервис and type Fault/Ошибка give Svc.Fault and Сервис.Ошибка.
     */
    public static Term innerName(Term containerName, Term typeName) {
        return Term.term(containerName.en() + "." + typeName.en(), containerName.ru() + "." + typeName.ru());
    }

    public SoapServiceClientG5ProjectType(
        NamespaceTerm namespace, Term name, VisibilityScope scope, String typeId,
        ISoapServiceClientTypePack typePack
    ) {
        // The given typeId is not used as it is; it goes to IG5ProjectType.createTypeId together
        // with TYPE_CLASS, and the result becomes the id passed to the superclass.
        super(
            namespace, name, scope, IG5ProjectType.createTypeId(TYPE_CLASS, typeId)
        );

        this.typePack = typePack;
    }

    @Override
    public TypeClass<SoapServiceClientG5ProjectType> getTypeClass() {
        return TYPE_CLASS;
    }

    @Override
    public EnvironmentKind getEnvironmentKind() {
        return EnvironmentKind.SERVER;
    }

    /**
     * Both the current and the default environment kind are SERVER.
     */
    @Override
    public EnvironmentKind getDefaultEnvironmentKind() {
        return EnvironmentKind.SERVER;
    }

    @Override
    public ISoapServiceClientTypePack getTypePack() {
        return typePack;
    }

    /**
     * Type pack shared by a client and its related types; client() looks up the client through
     * ITypePack.getType using TYPE_CLASS.
     */
    public interface ISoapServiceClientTypePack extends ITypePack {

        default SoapServiceClientG5ProjectType client() {
            return getType(SoapServiceClientG5ProjectType.TYPE_CLASS);
        }
    }
}
