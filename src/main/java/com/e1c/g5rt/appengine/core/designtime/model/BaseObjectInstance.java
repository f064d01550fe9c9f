package com.e1c.g5rt.appengine.core.designtime.model;

import com._1c.g5.v8.bm.core.IBmObject;

/**
 * Базовый экземпляр объекта модели.
 */
public interface BaseObjectInstance extends IBmObject {
}
