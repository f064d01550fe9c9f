/*
 * Runtime side of the file-system event type. It builds runtime method and property lists from
 * FileSystemEventCtMetaObject.INSTANCE and builds no constructor list. Each numbered call or
 * property read is forwarded to the supplied IFileSystemEventBslInterface with the receiver as its
 * first argument. Any other number, and every property write, throws IllegalStateException.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class FileSystemEventRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaMethod> methods;

    private final List<ITypeRtMetaProperty> properties;
    
    /**
     * All behaviour comes from this implementation; the class only maps numbers to its methods.
     */
    private final IFileSystemEventBslInterface impl;

    public FileSystemEventRtMetaObject(final IFileSystemEventBslInterface impl)
    {
        // Checked only when assertions are enabled, comparing the implementation with
        // IFileSystemEventBslInterface through MetaUtilsRt.
        assert MetaUtilsRt.checkBslImplName(IFileSystemEventBslInterface.class, impl);
        this.impl = impl;
        // Method entries come from the compile-time method list, and property entries come from
        // the whole compile-time meta object.
        this.methods = createMethodsList(FileSystemEventCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(FileSystemEventCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner()
    {
        return FileSystemEventCtMetaObject.OWNER;
    }
    
    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return this.methods;
    }

    @Override
    public Object callMethodN(final int number, final Object receiver, final Object[] params, final IBslProcess bslProcess)
    {
        final Object thisRef = receiver;
        // Only number 0, ToString, is declared, so any other number throws.
        switch (number)
        {
        case 0:
            return this.impl.toString(thisRef);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }
    
    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
    {
        return this.properties;
    }
    
    @Override
    public Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess)
    {
        final Object thisRef = receiver;
        // Cases match the numbers in FileSystemEventCtMetaObject: 0 is File and 1 is EventKind.
        switch (number)
        {
        case 0:
            return this.impl.getFile(thisRef);
        case 1:
            return this.impl.getEventKind(thisRef);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess)
    {
        // Both properties are declared read-only, so every write attempt throws with the requested
        // number.
        throw new IllegalStateException(Integer.toString(number));
    }
}
