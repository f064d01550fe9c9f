package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime;

import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * resolve receives the object from getInstance as self. Constraints are untyped, so checking them
 * falls to the implementation.
 */
public interface IDependenciesBslInterface<TManager, TCoord, TResult>
{

    /** Метод для получения единственного экземпляра класса ТипЗависимости */
    TManager getInstance();

    /** Разрешить (meth.idx.0) в классе ТипЗависимости. */
    TResult resolve(/*thisRef*/TManager self, /*Нужны*/TCoord needed, /*Ограничения*/Object constraints, /*ПередОбработкой*/IG5FuncVal beforeProcessCallback, IBslProcess bslProcess);

}
