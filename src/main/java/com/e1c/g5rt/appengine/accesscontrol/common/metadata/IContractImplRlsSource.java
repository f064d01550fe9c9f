package com.e1c.g5rt.appengine.accesscontrol.common.metadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

/**
 * Разновидности источников данных для получения значений, по которым контроль авторизаций
 * дополнительно разрешит или запретит доступ к данным.
 */
public interface IContractImplRlsSource
   extends IRtMetadata
{
}
