/*
 * Couples a structural type with its serializable description. The constructor packs fields,
 * ctors, base contracts and create-on-basis targets into one StructuralTypeDescription, written
 * under the key type. The IG5StructuralType itself is kept only for Java callers, while name and
 * modules are passed up to TypeModel.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.types;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class StructuralTypeModel
        extends TypeModel
{

    @JsonIgnore
    private IG5StructuralType type;

    @JsonProperty("type")
    private StructuralTypeDescription typeDescription;
    @JsonProperty("constructable")
    private boolean constructable;

    public StructuralTypeModel(IG5StructuralType type, QNames name, boolean constructable, List<StructuralTypeDescription.FieldModel> fields, List<StructuralTypeDescription.CtorModel> ctors,
            List<String> baseContracts, List<String> createOnBasisTargets, ITypeModulesModel moduleInfo)
    {
        super(name, moduleInfo);
        this.constructable = constructable;
        // A null fields, ctors, baseContracts or createOnBasisTargets list makes this throw
        // NullPointerException inside StructuralTypeDescription.
        this.typeDescription = new StructuralTypeDescription(fields, ctors, baseContracts, createOnBasisTargets);

        this.type = type;
    }

    public StructuralTypeDescription getTypeDescription()
    {
        return typeDescription;
    }

    public boolean getConstructable()
    {
        return constructable;
    }

    public IG5StructuralType getType()
    {
        return type;
    }

}
