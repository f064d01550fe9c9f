package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime;

/**
 * Exposes only a string presentation, with no properties or constructor.
 */
public interface IAssemblyDataBslInterface<TData>
{

    /** Представление выполняет преобразование представления в строку для типа ТипДанныеСборки. */
    String toString(/*thisRef*/TData self);

}
