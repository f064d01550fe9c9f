package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5GenTypeSpec;

/**
 * Поставщик типов форм из пространства имен std
 */
public interface IStdFormTypeProvider
{
  /**
   * Тип стандартной формы объекта
   *
   * @return тип стандартной формы объекта
   */
  G5GenTypeSpec stdObjectFormType();

  /**
   * Тип стандартной формы записи регистра
   *
   * @return тип стандартной формы записи регистра
   */
  G5GenTypeSpec stdRecordFormType();

  /**
   * Тип стандартной формы динамического списка
   *
   * @return тип стандартной формы динамического списка
   */
  G5GenTypeSpec stdListFormType();
}
