package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Vendor, name and version are prop.idx 0, 1 and 2. Number-based dispatch relies on this order.
 * The version representation is left to the implementation through TVersion.
 */
public interface IAssemblyCoordinatesBslInterface<TCoord, TVersion>
{

    /** Представление выполняет преобразование представления в строку для типа ТипКоординатыСборки. */
    String toString(/*thisRef*/TCoord self);

    /** Метод-конструктор. Создаёт экземпляр класса ТипКоординатыСборки. */
    TCoord constructor(/*Поставщик*/String vendor, /*Имя*/String name, /*Версия*/TVersion version, IBslProcess bslProcess);

    /** Поставщик (prop.idx.0) в классе ТипКоординатыСборки. */
    String getVendor(/*thisRef*/TCoord self);

    /** Имя (prop.idx.1) в классе ТипКоординатыСборки. */
    String getName(/*thisRef*/TCoord self);

    /** Версия (prop.idx.2) в классе ТипКоординатыСборки. */
    TVersion getVersion(/*thisRef*/TCoord self);

}
