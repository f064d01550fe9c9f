package com.e1c.g5rt.appengine.core.designtime.model;

/**
 * Интерфейс для моделей массивов, которые допускают измнение состава
 */
public interface IArrayModel extends IReadableArrayModel {

}
