package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * The getters are prop.idx 0 and 1 and must keep that order, because runtime dispatch selects
 * properties by number.
 */
public interface IAssemblyBslInterface<TAssembly, TCoord, TData>
{

    /** Представление выполняет преобразование представления в строку для типа ТипСборка. */
    String toString(/*thisRef*/TAssembly self);

    /** Метод-конструктор. Создаёт экземпляр класса ТипСборка. */
    TAssembly constructor(/*Координаты*/TCoord coordinates, /*Данные*/TData data, IBslProcess bslProcess);

    /** Координаты (prop.idx.0) в классе ТипСборка. */
    TCoord getCoordinates(/*thisRef*/TAssembly self);

    /** Данные (prop.idx.1) в классе ТипСборка. */
    TData getData(/*thisRef*/TAssembly self);

}
