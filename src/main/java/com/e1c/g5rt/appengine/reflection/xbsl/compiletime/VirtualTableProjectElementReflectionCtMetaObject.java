/*
 * Compile-time description of the virtual table project element reflection type, held as one
 * shared instance. Its constructor builds a single read-only property, MainTable, numbered 0 and
 * typed as a virtual table reflection. That property is declared as an override for the project
 * element with tables type. The runtime counterpart answers property 0 using the same numbering.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.reflection.common.ProjectElementWithTablesReflectionG5Type;
import com.e1c.g5rt.appengine.reflection.common.VirtualTableProjectElementReflectionG5Type;
import com.e1c.g5rt.appengine.reflection.common.VirtualTableReflectionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class VirtualTableProjectElementReflectionCtMetaObject
extends CompileMetaObjectBase
{
    
    public static final G5TypeSpec OWNER = VirtualTableProjectElementReflectionG5Type.INSTANCE;
    /**
     * Must stay below OWNER. Static fields initialise in text order, and this constructor reads
     * OWNER through createPropertiesList, so swapping the two lines would build the property with
     * a null owner.
     */
    public static final VirtualTableProjectElementReflectionCtMetaObject INSTANCE = new VirtualTableProjectElementReflectionCtMetaObject();
    
    private final List<ITypeCtMetaProperty> properties;
    
    private VirtualTableProjectElementReflectionCtMetaObject() {
        this.properties = createPropertiesList();
    }
    
    private static List<ITypeCtMetaProperty> createPropertiesList() {
        var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(1);
        
        // 0. Main Table
        {
            // The trailing 0 is the number that the runtime object's getPropertyN switches on, so
            // changing it means changing that switch too.
            properties.add(CtMetaPropBuilder
                .prop(OWNER, "MainTable", "ОсновнаяТаблица", 0)
                .override(ProjectElementWithTablesReflectionG5Type.INSTANCE)
                .types(G5TypeSet.typeSet(VirtualTableReflectionG5Type.INSTANCE))
                .readonly()
                .build());
        }
        return properties.build();
    }
    
    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }
    
    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
    
}
