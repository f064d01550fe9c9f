/*
 * Contract entity type whose getTypePack is narrowed to the base entity pack.
 */
package com.e1c.g5rt.appengine.core.entity.common;

public interface IEntityContractType extends IEntityType {

    @Override
    IEntityTypePackBase getTypePack();
}
