package com.mivorio.dev81645.app83376;

/**
 * Only code in this package can create one.
 */
public final class NonInstantiable
{
	NonInstantiable() {}
}
