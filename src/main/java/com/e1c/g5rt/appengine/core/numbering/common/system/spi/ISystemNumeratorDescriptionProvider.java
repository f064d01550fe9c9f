package com.e1c.g5rt.appengine.core.numbering.common.system.spi;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;

import java.util.Collection;

/**
 * Предоставляет описание нумераторов, используемых системой.
 */
@ProcessScope
public interface ISystemNumeratorDescriptionProvider {
  /**
   * Возвращает описания нумераторов
   *
   * @return Коллекция описаний нумераторов
   */
  Collection<SystemNumeratorDescription> getNumeratorDescriptions();
}
