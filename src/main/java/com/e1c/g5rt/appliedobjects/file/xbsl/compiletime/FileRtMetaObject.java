/*
 * Runtime side of the file type. It turns the compile-time lists of FileCtMetaObject.INSTANCE into
 * runtime lists with inherited helpers. It then routes each numbered method call, property read
 * and construction to the matching method of the IFileBslInterface it was given. An unknown number
 * raises IllegalStateException carrying that number, and every property write throws because all
 * properties are declared read-only.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class FileRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaMethod> methods;

    private final List<ITypeRtMetaProperty> properties;
    
    private final List<IMetaConstructor> ctors;
    
    /**
     * Receives every call; apart from the lists built from the compile-time metadata, this class
     * keeps no state of its own.
     */
    private final IFileBslInterface impl;

    public FileRtMetaObject(final IFileBslInterface impl)
    {
        // Runs only when assertions are enabled, checking the implementation against
        // IFileBslInterface through MetaUtilsRt.
        assert MetaUtilsRt.checkBslImplName(IFileBslInterface.class, impl);
        this.impl = impl;
        // Methods are built from the compile-time method list, while properties and constructors
        // are built from the whole meta object.
        this.methods = createMethodsList(FileCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(FileCtMetaObject.INSTANCE);
        this.ctors =  createConstructorList(FileCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner()
    {
        return FileCtMetaObject.OWNER;
    }
    
    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return this.methods;
    }

    @Override
    public Object callMethodN(final int number, final Object receiver, final Object[] params, final IBslProcess bslProcess)
    {
        // The script-level File value; it is passed unchanged as the first argument to every
        // implementation method.
        final Object thisRef = receiver;
        switch (number)
        {
        case 0:
            return this.impl.exists(thisRef);
        case 1:
            return this.impl.isFile(thisRef);
        case 2:
            return this.impl.isDirectory(thisRef);
        case 3:
            return this.impl.isLink(thisRef);
        case 4:
            // Opening a stream is one of two method calls that also get the process, along with
            // the writable variant below.
            return this.impl.openReadableStream(thisRef, bslProcess);
        case 5:
            // params[0] is the Append parameter, the only one declared for method 5.
            return this.impl.openWritableStream(thisRef, (Boolean)params[0], bslProcess);
        case 6:
            return this.impl.toString(thisRef);
        default:
            // Reached only by a number outside 0 to 6, which would mean the runtime and
            // compile-time numbering have drifted apart.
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
        // Cases follow the property numbers from FileCtMetaObject, for example 7 reaches
        // getChildren for the Children array.
        switch (number)
        {
        case 0:
            return this.impl.getName(thisRef);
        case 1:
            return this.impl.getNameWithoutExtension(thisRef);
        case 2:
            return this.impl.getExtension(thisRef);
        case 3:
            return this.impl.getPath(thisRef);
        case 4:
            return this.impl.getDirectory(thisRef);
        case 5:
            return this.impl.getSize(thisRef);
        case 6:
            return this.impl.getHidden(thisRef);
        case 7:
            return this.impl.getChildren(thisRef);
        case 8:
            return this.impl.getModified(thisRef);
        case 9:
            return this.impl.getCreated(thisRef);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess)
    {
        // Every property in FileCtMetaObject is read-only, so no number is valid here and every
        // call throws.
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public Object create(final IG5Type type, final int number, final Object[] params, final IBslProcess bslProcess) {
        switch (number)
        {
        case 0:
            // AdditionalPathParts is an array, so it is passed as an Object rather than cast.
            return this.impl.constructor((String)params[0], params[1], bslProcess);
        case 1:
            // Parent may be a String or a File, so it stays an Object for the implementation to
            // tell apart.
            return this.impl.constructorWithParent((String)params[0], params[1], bslProcess);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors()
    {
        return this.ctors;
    }
}
