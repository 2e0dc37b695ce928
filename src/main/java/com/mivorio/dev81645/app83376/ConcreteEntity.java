/*
 * Final subclass of BaseEntity that adds no fields or behaviour.
 */
package com.mivorio.dev81645.app83376;

public final class ConcreteEntity extends BaseEntity
{
    public ConcreteEntity() {
        super();
    }
}
