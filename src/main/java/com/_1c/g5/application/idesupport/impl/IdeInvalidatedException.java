package com._1c.g5.application.idesupport.impl;

import java.util.concurrent.CancellationException;

/**
 * Исключение означающее, что IDE, которой принадлежит поддержка, уничтожена и повторное использовать её невозможно
 */
class IdeInvalidatedException
    extends CancellationException
{

}
