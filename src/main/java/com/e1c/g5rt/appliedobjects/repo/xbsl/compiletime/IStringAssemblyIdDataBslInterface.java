package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Built from one string through the constructor, and read through getId as property 0.
 */
public interface IStringAssemblyIdDataBslInterface<TData>
{

    /** Представление выполняет преобразование представления в строку для типа ТипСтрокаИдДанныеСборки. */
    String toString(/*thisRef*/TData self);

    /** Метод-конструктор. Создаёт экземпляр класса ТипСтрокаИдДанныеСборки. */
    TData constructor(/*Data*/String data, IBslProcess bslProcess);

    /** Id (prop.idx.0) в классе ТипСтрокаИдДанныеСборки. */
    String getId(/*thisRef*/TData self);

}
