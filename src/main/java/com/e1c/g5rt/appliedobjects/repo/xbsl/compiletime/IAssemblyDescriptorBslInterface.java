package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Libraries come in as an untyped Object but are read back as a readable array of coordinates.
 * Producing that array from the argument falls to the implementation.
 */
public interface IAssemblyDescriptorBslInterface<TDescriptor, TAssembly, TCoord>
{

    /** Метод-конструктор. Создаёт экземпляр класса ТипОписаниеСборки. */
    TDescriptor constructor(/*ЭтаСборка*/TAssembly assembly, /*Библиотеки*/Object libraries, IBslProcess bslProcess);

    /** ЭтаСборка (prop.idx.0) в классе ТипОписаниеСборки. */
    TAssembly getAssembly(/*thisRef*/TDescriptor self);

    /** Библиотеки (prop.idx.1) в классе ТипОписаниеСборки. */
    IG5ReadableArray<TCoord> getLibraries(/*thisRef*/TDescriptor self);

}
