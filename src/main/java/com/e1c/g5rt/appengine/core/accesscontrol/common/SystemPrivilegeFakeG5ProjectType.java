/*
 * Project type for system privileges, exposed as one global, server-side instance. The name comes
 * from the 'SystemPrivilege'/'СистемноеПраво' term, and TYPE_ID serves both as the TypeClass id
 * and as the type id passed to the superclass.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

public final class SystemPrivilegeFakeG5ProjectType extends G5ProjectType {

    public static final Term PRJ_ELEM_NAME = Term.term("SystemPrivilege", "СистемноеПраво");
    /**
     * Static fields are initialized in textual order, so TYPE_NAME must be declared above
     * INSTANCE; otherwise the constructor would receive null.
     */
    private static final QNames TYPE_NAME = QNames.create(AccessControlCommonConstants.STD_ACCESSCONTROL, PRJ_ELEM_NAME);

    private static final String TYPE_ID = "SysPrivFakePrjType";
    /**
     * getTypeClass returns this TypeClass for the INSTANCE below.
     */
    public static final TypeClass<SystemPrivilegeFakeG5ProjectType> TYPE_CLASS = new TypeClass<>(TYPE_ID, SystemPrivilegeFakeG5ProjectType.class);

    /**
     * The only instance, since the constructor is private.
     */
    public static final SystemPrivilegeFakeG5ProjectType INSTANCE = new SystemPrivilegeFakeG5ProjectType();

    @Override
    public TypeClass<? extends IG5ProjectType> getTypeClass() {
        return TYPE_CLASS;
    }

    private SystemPrivilegeFakeG5ProjectType() {
        super(
                TYPE_NAME,
                VisibilityScope.GLOBAL,
                TYPE_ID);
    }

    @Override
    public EnvironmentKind getEnvironmentKind() {
        // This project type belongs only to the server environment.
        return EnvironmentKind.SERVER;
    }
}
