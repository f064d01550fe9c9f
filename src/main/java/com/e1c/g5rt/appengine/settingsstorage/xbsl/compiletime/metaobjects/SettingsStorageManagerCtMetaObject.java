/*
 * Declares the compile-time methods of a settings storage manager. Every manager gets GetReference
 * and FindByKeys, both built around the item reference type taken from the manager type. The three
 * access-control recompute methods are added only when the manager type reports a permissions
 * compute data type. The nullable layout is passed on to the filter variant without a check here.
 */
package com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.metaobjects;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.accesscontrol.api.xbsl.compiletime.AccessControlBslConstants;
import com.e1c.g5rt.appengine.core.bsl.compiletime.TypeListHelper;
import com.e1c.g5rt.appengine.core.entity.common.scripting.CommonEntityManagerNames;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStoragePermissionsComputeDataG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageReferenceG5ProjectType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingsStorageManagerCtMetaObject extends BslCtMetaObject
{
    public SettingsStorageManagerCtMetaObject(SettingsStorageG5ProjectType managerType,
            @Nullable IStructureLayout permissionsComputeDataLayout, G5CompatibilityMode cmptMode)
    {
        super(managerType);

        SettingsStorageReferenceG5ProjectType objectRefType = managerType.getSettingsStorageItemRefType();
        addMethod(getReferenceMethod(objectRefType));
        addMethod(findByKeysMethod(objectRefType));

        SettingsStoragePermissionsComputeDataG5ProjectType permissionsComputeDataType;
        permissionsComputeDataType = managerType.getSettingsStoragePermissionsComputeDataType();
        // A null permissions compute data type means no recompute methods are declared for this
        // manager.
        if (permissionsComputeDataType != null)
        {
            addMethod(AccessControlBslConstants.recomputeForObjectsMethod(managerType, managerType.getTypePack(),
                    cmptMode));
            addMethod(AccessControlBslConstants.recomputeForObjectsByPermissionsComputeDataMethod(managerType,
                    permissionsComputeDataType));
            addMethod(AccessControlBslConstants.recomputeForObjectsWithFilterMethod(managerType,
                    permissionsComputeDataLayout));
        }
    }
    
    /**
     * FindByKeys takes two strings, ObjectKey and SettingKey, and its result type list holds the
     * reference type alongside Undefined.
     */
    public static BslCtMetaFunction findByKeysMethod(SettingsStorageReferenceG5ProjectType referenceType)
    {
        List<BslMetaParameter> params = new ArrayList<>(3);
        params.add(BslMetaParameter.param("ObjectKey", "КлючОбъекта", StringG5Type.INSTANCE));
        params.add(BslMetaParameter.param("SettingKey", "КлючНастройки", StringG5Type.INSTANCE));
        // The owner is the manager type from the reference's type pack, not a manager instance
        // passed in by a caller.
        return new BslCtMetaFunction(referenceType.getTypePack().getManagerType(),
                                     Term.term("FindByKeys", "НайтиПоКлючам"),
                                     list(new G5SimpleType[]{referenceType, UndefinedG5Type.INSTANCE}),
                                     Collections.unmodifiableList(params));
    }

    /**
     * Declares GetReference, which takes one UUID identifier and returns the item reference type;
     * its method and parameter names are shared through CommonEntityManagerNames.
     */
    public static BslCtMetaFunction getReferenceMethod(SettingsStorageReferenceG5ProjectType referenceType)
    {
        return new BslCtMetaFunction(
            referenceType.getTypePack().getManagerType(),
            CommonEntityManagerNames.Methods.GET_REFERENCE,
            referenceType.asTypeSet(),
            list(BslMetaParameter.param(CommonEntityManagerNames.Parameters.ID, TypeListHelper.UUID)));
    }

}
