package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime;

/**
 * Pairs a message with the assembly it concerns. Assembly is prop.idx 0 and Message is prop.idx 1,
 * matching number-based property dispatch.
 */
public interface IDependenciesResolvingErrorBslInterface<TDependenciesCollectError, TAssembly>
{

    /** Представление выполняет преобразование представления в строку для типа ТипОшибкаРазрешенияЗависимостей. */
    String toString(/*thisRef*/TDependenciesCollectError self);

    /** Сборка (prop.idx.0) в классе ТипОшибкаРазрешенияЗависимостей. */
    TAssembly getAssembly(/*thisRef*/TDependenciesCollectError self);

    /** Сообщение (prop.idx.1) в классе ТипОшибкаРазрешенияЗависимостей. */
    String getMessage(/*thisRef*/TDependenciesCollectError self);

}
