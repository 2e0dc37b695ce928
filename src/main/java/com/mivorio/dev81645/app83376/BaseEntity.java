/*
 * Abstract base with a public no-argument constructor and no fields.
 */
package com.mivorio.dev81645.app83376;

public abstract class BaseEntity
{
    public BaseEntity() {}
}
