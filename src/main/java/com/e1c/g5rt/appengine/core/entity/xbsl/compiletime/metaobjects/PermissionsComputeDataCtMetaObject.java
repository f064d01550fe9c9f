/*
 * Compile-time meta-object for the data used to compute entity permissions, laid out as a
 * structure. Its single constructor takes the entity object as its one parameter.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityPermissionsComputeDataProjectType;
import com.e1c.g5rt.appengine.core.entity.common.IPermissionsComputeDataType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.compiler.StructureCompileMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

public class PermissionsComputeDataCtMetaObject
    extends StructureCompileMetaObject
{
    /**
     * Bilingual parameter name, given in English and Russian forms.
     */
    public static final Term OBJECT_PARAMETER_NAME = Term.term("Object", "Объект");

    public PermissionsComputeDataCtMetaObject(G5EntityPermissionsComputeDataProjectType projectType,
                                              IStructureLayoutSpec layout)
    {
        super(projectType, layout);
        // The project type must also implement IPermissionsComputeDataType, or the cast fails; the
        // parameter's type is the entity type from its type pack.
        addConstructor(new BslCtMetaConstructor(projectType,
            BslMetaParameter.param(OBJECT_PARAMETER_NAME,
                ((IPermissionsComputeDataType) projectType).getTypePack().getEntityType())));
    }
}
