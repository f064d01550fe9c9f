package com._1c.dmf.model.migration;

import java.io.Serializable;

/**
 * Описание того, как строки результата контроля превращаются в значения предметной области.
 * Конкретное описание задаёт слой данных; оно хранится вместе с подготовленной миграцией.
 */
public interface ResultMapping extends Serializable
{
}
