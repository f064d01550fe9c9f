/*
 * Creates the project types for the virtual table element kind. createTypes reads the
 * configuration object name, unique id, namespace and visibility scope from the type generation
 * info. It builds a single record key type tied to a new type pack and returns it in a one-element
 * list. The pack and the type refer to each other, so the pack is created empty, passed to the
 * type's constructor, and only then filled with the type list, the record key type and the parsed
 * UUID.
 */
package com.e1c.g5rt.appengine.virtualtable.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.virtualtable.common.VirtualTableConstants;
import com.e1c.g5rt.appengine.virtualtable.common.rtmetadata.ITypeGenInfoForVirtualTable;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import java8.util.function.Function;

import javax.inject.Inject;

public final class VirtualTableTypeFactory implements IProjectTypeFactoryPart
{
    /**
     * Every field stays null until createTypes assigns it. findTypes and getAllTypes delegate to
     * the wrapped TypePack, while structureType and dataType both return the record key type.
     */
    private static final class VirtualTableTypePack implements IVirtualTableTypePack
    {
        private ITypePack.TypePack typePack;

        private VirtualTableRecordKeyG5ProjectType recordKeyType;

        private UUID cfgObjectUUID;

        @Override
        public <T extends IG5ProjectType> List<T> findTypes(TypeClass<T> typeClass)
        {
            return typePack.findTypes(typeClass);
        }

        @Override
        public Collection<IG5ProjectType> getAllTypes()
        {
            return typePack.getAllTypes();
        }

        @Override
        public IG5StorableStructuralType structureType()
        {
            return recordKeyType;
        }

        @Override
        public IG5StructuralType dataType()
        {
            return recordKeyType;
        }

        @Override
        public UUID getCfgObjectUUID()
        {
            return cfgObjectUUID;
        }

    }


    @Inject
    public VirtualTableTypeFactory()
    {
    }

    @Override
    public Set<Term> getProjectElementTypes()
    {
        // This factory part handles only this one element kind.
        return Collections.singleton(VirtualTableConstants.PROJECT_ELEMENT_KIND_TERM);
    }

    @Override
    public Collection<IG5ProjectType> createTypes(ITypeGenInfo typeGenInfo, Function<String, G5TypeSpec> typeById,
            Function<QName, G5TypeSpec> typeByName, G5CompatibilityMode compatibilityMode)
    {
        // typeGenInfo must be an ITypeGenInfoForVirtualTable, otherwise the cast throws
        // ClassCastException.
        ITypeGenInfoForVirtualTable typeGenInfoForTable = (ITypeGenInfoForVirtualTable)typeGenInfo;
        Term cfgObjectName = typeGenInfoForTable.cfgObjName();
        // The same string serves both as the configuration object id in the type id and as the
        // source of the pack's UUID.
        String uniqueId = typeGenInfoForTable.uuid();
        NamespaceTerm namespace = typeGenInfoForTable.namespace();
        VisibilityScope scope = typeGenInfoForTable.scope();

        // Created before the record key type because the type's constructor needs the pack.
        VirtualTableTypePack typePack = new VirtualTableTypePack();

        List<IG5ProjectType> resultTypes = new ArrayList<>();

        VirtualTableRecordKeyG5ProjectType recordKeyType = new VirtualTableRecordKeyG5ProjectType(namespace,
                cfgObjectName, scope, uniqueId, typePack);
        resultTypes.add(recordKeyType);

        typePack.typePack = new ITypePack.TypePack(resultTypes);
        typePack.recordKeyType = recordKeyType;
        // UUID.fromString throws IllegalArgumentException when uniqueId is not in standard UUID
        // text form; by then the type has already been built.
        typePack.cfgObjectUUID = UUID.fromString(uniqueId);

        return resultTypes;
    }
}
