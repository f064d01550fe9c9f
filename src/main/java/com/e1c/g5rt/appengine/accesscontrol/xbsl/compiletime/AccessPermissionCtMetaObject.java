/*
 * Describes the access-permission type AccessPermissionG5Type to the compiler. It declares one
 * constructor that takes a permissions collection and a privileges collection, and two read-only
 * properties that expose them as sets. The single shared INSTANCE builds both lists once, through
 * its field initializers. AccessPermissionRtMetaObject reads this instance, so property numbers 0
 * and 1 and constructor number 0 must match its switch branches.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder.ctor;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder.prop;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKeyObjectG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessPermissionG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeOnActionObjectG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.PrivilegeOnElementG5Type;
import com.e1c.g5rt.appengine.core.accesscontrol.common.SystemPrivilegeG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Мета-объект наборов разрешений.
 */
public final class AccessPermissionCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = AccessPermissionG5Type.INSTANCE;

    /**
     * Must stay after OWNER: creating INSTANCE runs the list builders, which read OWNER. If this
     * line came first, OWNER would still be null at that point.
     */
    public static final AccessPermissionCtMetaObject INSTANCE = new AccessPermissionCtMetaObject();

    private final List<ITypeCtMetaProperty> properties = createPropertiesList();
    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    private AccessPermissionCtMetaObject() {
    }

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1);
        // Constructor number 0 takes two parameters in this order.
        // AccessPermissionRtMetaObject.create reads params[0] as the permissions and params[1] as
        // the privileges, so swapping the p calls would swap the arguments. Each parameter accepts
        // any readable collection, while the matching properties are typed as readable sets.
        constructors.add(ctor(OWNER, 0)
                .params(2)
                .p("Permissions", "Разрешения",
                        typeSet(ReadableCollectionG5Type.of(
                                typeSet(AccessKeyObjectG5Type.INSTANCE,
                                        PrivilegeOnActionObjectG5Type.INSTANCE))))
                .p("Privileges", "Права",
                        typeSet(ReadableCollectionG5Type.of(
                                typeSet(PrivilegeOnElementG5Type.INSTANCE,
                                        SystemPrivilegeG5Type.INSTANCE))))
                .build());

        return constructors.build();
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(2);

        // Property number 0, served by getPropertyN case 0 through impl.getPermissions. Being
        // read-only, it makes the run-time setter throw.
        properties.add(prop(OWNER, "Permissions", "Разрешения", 0)
                .types(typeSet(ReadableSetG5Type.of(
                        typeSet(AccessKeyObjectG5Type.INSTANCE, PrivilegeOnActionObjectG5Type.INSTANCE))))
                .readonly()
                .build());
        // Property number 1, served by impl.getPrivileges. The number must stay in step with the
        // run-time switch.
        properties.add(prop(OWNER, "Privileges", "Права",1)
                .types(typeSet(ReadableSetG5Type.of(
                        typeSet(PrivilegeOnElementG5Type.INSTANCE, SystemPrivilegeG5Type.INSTANCE))))
                .readonly()
                .build());

        return properties.build();
    }
}
