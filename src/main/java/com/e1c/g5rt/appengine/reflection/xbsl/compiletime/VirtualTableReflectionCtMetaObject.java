/*
 * Compile-time description of the virtual table reflection type, held as one shared instance. It
 * declares one read-only property, Parameters, numbered 0. Its type is a readable array whose
 * elements are table parameter reflections, built as a type set nested inside a type set. The
 * runtime object reads property 0 through the same numbering.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.appengine.reflection.common.TableParameterReflectionG5Type;
import com.e1c.g5rt.appengine.reflection.common.VirtualTableReflectionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class VirtualTableReflectionCtMetaObject
extends CompileMetaObjectBase
{
    
    public static final G5TypeSpec OWNER = VirtualTableReflectionG5Type.INSTANCE;
    /**
     * Declared after OWNER because the constructor reads OWNER while building the property, and
     * static initialisers run in text order.
     */
    public static final VirtualTableReflectionCtMetaObject INSTANCE = new VirtualTableReflectionCtMetaObject();
    
    private final List<ITypeCtMetaProperty> properties;
    
    private VirtualTableReflectionCtMetaObject() {
        this.properties = createPropertiesList();
    }
    
    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // The expected size of 1 only presizes the builder. The built list is immutable, so
        // callers of getPermanentMetaProperties cannot add to it.
        var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(1);
        
        // 0. Virtual Table ← Parameters
        {
            properties.add(CtMetaPropBuilder
                .prop(OWNER, "Parameters", "Параметры", 0)
                .types(
                        G5TypeSet.typeSet(ReadableArrayG5Type.of(
                                G5TypeSet.typeSet(TableParameterReflectionG5Type.INSTANCE)
                            )))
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
