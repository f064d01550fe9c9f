/*
 * Declares at compile time what script code may use on the file-system event type: one ToString
 * method and two read-only properties, File and EventKind. The private constructor of the single
 * INSTANCE builds both immutable lists once. FileSystemEventRtMetaObject reads these lists and
 * switches on the same member numbers, so any renumbering has to be made in both places together.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.file.common.FileG5Type;
import com.e1c.g5rt.appliedobjects.file.common.FileSystemEventG5Type;
import com.e1c.g5rt.appliedobjects.file.common.FileSystemEventKindG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Метаданные времени компиляции для типа «СобытиеФайловойСистемы»: методы и свойства.
 */
public final class FileSystemEventCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = FileSystemEventG5Type.INSTANCE;

    /**
     * Must stay below OWNER, because the list builders read it while this constructor runs, and
     * static fields are initialized in text order.
     */
    public static final FileSystemEventCtMetaObject INSTANCE = new FileSystemEventCtMetaObject();
    
    private final List<ITypeCtMetaMethod> methods;

    private final List<ITypeCtMetaProperty> properties;
    
    private FileSystemEventCtMetaObject()
    {
        this.methods = createMethodsList();
        this.properties = createPropertiesList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // Holds only ToString, numbered 0, which callMethodN maps to impl.toString.
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        
        // Overrides the ObjectG5Type member, so ToString on an event resolves to this entry.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 0)
                .override(ObjectG5Type.INSTANCE)
                .returns(StringG5Type.typeSet())
                .build());
        
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        return this.methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(2);
        
        // Number 0 maps to getFile at runtime; the type set holds only File.
        properties.add(
            CtMetaPropBuilder.prop(OWNER, "File", "Файл", 0)
                .types(G5TypeSet.typeSet(FileG5Type.INSTANCE))
                .readonly()
                .build());

        // Number 1 maps to getEventKind; the value belongs to the event-kind type.
        properties.add(
            CtMetaPropBuilder.prop(OWNER, "EventKind", "ВидСобытия", 1)
                .types(G5TypeSet.typeSet(FileSystemEventKindG5Type.INSTANCE))
                .readonly()
                .build());
                
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
    {
        return this.properties;
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }
}
