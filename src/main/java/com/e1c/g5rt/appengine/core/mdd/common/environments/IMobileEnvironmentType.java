package com.e1c.g5rt.appengine.core.mdd.common.environments;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

/**
 * Тип окружения - мобильное
 */
public interface IMobileEnvironmentType extends IEnvironmentType {

}
