/*
 * Builds the two project types for a storable structure element: the structure type and its data
 * type, linked through one type pack. createTypes turns any contract type names into base types
 * and puts ConstructableG5Type first. It then builds both types with the same namespace, name,
 * uuid and scope. The pack is filled only after that, because each type needs the pack when it is
 * built while the pack needs both types. The result is the pack's full type list.
 */
package com.e1c.g5rt.appengine.structure.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureTypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.ContractTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.structure.common.StructureConstants;
import com.e1c.g5rt.appengine.structure.common.rtmetadata.ITypeGenInfoForUserStorableStructure;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ConstructableG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.util.function.Function;

import javax.inject.Inject;

public final class UserStorableStructureTypesFactory implements IProjectTypeFactoryPart {

    @Inject
    /* package */UserStorableStructureTypesFactory() {
    }

    @Override
    public Set<Term> getProjectElementTypes() {
        // This part is chosen only for project elements of the storable structure kind.
        return Collections.singleton(StructureConstants.STORABLE_STRUCTURE_PROJECT_ELEMENT_KIND_TERM);
    }

    @Override
    public Collection<? extends IG5ProjectType> createTypes(ITypeGenInfo typeGenInfo,
            Function<String, G5TypeSpec> typeById, Function<QName, G5TypeSpec> typeByName,
            G5CompatibilityMode cmptMode) {

        // Every typeGenInfo for this element kind must implement ITypeGenInfoForProjectElement, or
        // the cast throws ClassCastException.
        ITypeGenInfoForProjectElement typeGenInfoForStructure = (ITypeGenInfoForProjectElement)typeGenInfo;

        // The pack starts with no delegate, so its lookup methods must not be called until the
        // delegate is set below.
        StorableStructureTypePack typePack = new StorableStructureTypePack();

        List<IG5Type> baseTypes;
        // Without contract type names, the structure's only base type is ConstructableG5Type.
        if (typeGenInfo instanceof ITypeGenInfoForUserStorableStructure) {
            baseTypes = ContractTypesHelper.getTypes(
                ((ITypeGenInfoForUserStorableStructure)typeGenInfoForStructure).contractTypeNames(), typeByName);
        } else {
            baseTypes = Collections.emptyList();
        }

        // ImmutableSet keeps insertion order and drops repeats, so ConstructableG5Type stays
        // first; for example, contracts [A, Constructable] give {Constructable, A}.
        ImmutableSet.Builder<IG5Type> baseTypesBuilder = ImmutableSet.builder();
        baseTypesBuilder.add(ConstructableG5Type.INSTANCE);
        baseTypesBuilder.addAll(baseTypes);

        StorableStructureG5ProjectType structureType = new StorableStructureG5ProjectType(
            typeGenInfo.namespace(),
            typeGenInfoForStructure.cfgObjName(), typeGenInfoForStructure.uuid(), typeGenInfoForStructure.scope(),
            baseTypesBuilder.build(), typePack);

        StorableStructureDataG5ProjectType dataType = new StorableStructureDataG5ProjectType(
            typeGenInfo.namespace(),
            typeGenInfoForStructure.cfgObjName(), typeGenInfoForStructure.uuid(), typeGenInfoForStructure.scope(),
            typePack);

        // This must come after both constructors, because the delegate holds both types and both
        // types already hold this pack.
        typePack.typePack = new ITypePack.TypePack(structureType, dataType);
        return typePack.getAllTypes();
    }

    /**
     * The delegate field is assigned by the enclosing factory after both types exist; every method
     * forwards to it or looks a type up by its type class.
     */
    private static final class StorableStructureTypePack implements IStorableStructureTypePack {
        private ITypePack.TypePack typePack;

        @Override
        public <T extends IG5ProjectType> List<T> findTypes(TypeClass<T> typeClass) {
            return typePack.findTypes(typeClass);
        }

        @Override
        public Collection<IG5ProjectType> getAllTypes() {
            return typePack.getAllTypes();
        }

        @Override
        public StorableStructureG5ProjectType structureType() {
            // Finds the structure type in the delegate by its TYPE_CLASS key.
            return getType(StorableStructureG5ProjectType.TYPE_CLASS);
        }

        @Override
        public StorableStructureDataG5ProjectType dataType() {
            return getType(StorableStructureDataG5ProjectType.TYPE_CLASS);
        }
    }
}
