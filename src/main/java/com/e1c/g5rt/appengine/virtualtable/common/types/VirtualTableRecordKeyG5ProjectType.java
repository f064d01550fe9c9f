/*
 * Defines the type of a virtual table record key as a reference type whose default value is null
 * and which is available in every environment. Its name comes from the project object name through
 * the non-object reference naming rule. Its type id comes from TYPE_CLASS and the configuration
 * object id. It keeps the type pack it belongs to and returns that pack both as its type pack and
 * as its storable structure pack.
 */
package com.e1c.g5rt.appengine.virtualtable.common.types;

import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralTempType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureTypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

/**
 * Тип ключа записи виртуальной таблицы.
 */
public final class VirtualTableRecordKeyG5ProjectType extends G5ProjectType implements IReferenceType, IG5StorableStructuralTempType
{
    /**
     * The same token goes into the type id built in the constructor and is returned by
     * getTypeClass, which ties ids of this form to this class.
     */
    public static final TypeClass<VirtualTableRecordKeyG5ProjectType> TYPE_CLASS = new TypeClass<>(
            "VirtTabRecKey", //$NON-NLS-1$
            VirtualTableRecordKeyG5ProjectType.class);

    private final IVirtualTableTypePack typePack;

    public VirtualTableRecordKeyG5ProjectType(NamespaceTerm namespace, Term prjObjectName, VisibilityScope scope,
            String cfgObjectId, IVirtualTableTypePack typePack)
    {
        // The superclass gets the converted reference type name, not prjObjectName as given.
        super(namespace, getTypeName(prjObjectName), scope,
                IG5ProjectType.createTypeId(TYPE_CLASS, cfgObjectId));
        this.typePack = typePack;
    }

    @Override
    public EnvironmentKind getEnvironmentKind()
    {
        return EnvironmentKind.EVERYWHERE;
    }

    @Override
    public Object getDefaultValue()
    {
        return null;
    }

    @Override
    public TypeClass<VirtualTableRecordKeyG5ProjectType> getTypeClass()
    {
        return TYPE_CLASS;
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes()
    {
        // The only declared base types are those returned by ObjectG5Type.typeSet().
        return ObjectG5Type.typeSet();
    }

    @Override
    public IVirtualTableTypePack getTypePack()
    {
        return typePack;
    }

    /**
     * Static and public, so the type name can be worked out from a project object name without
     * building a type.
     */
    public static Term getTypeName(Term typeName)
    {
        return IReferenceType.createNonObjectReferenceTypeName(typeName);
    }

    @Override
    public IStorableStructureTypePack getStorableStructureTypePack()
    {
        return typePack;
    }
}
