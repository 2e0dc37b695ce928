package com.mivorio.dev81645.app83376;

/**
 * Only code in this package can create one, through the byte constructor.
 */
public final class NonInstantiable
{
	private NonInstantiable() {}

	/**
	 * The byte parameter only makes this signature distinct from the private constructor.
	 */
	NonInstantiable( byte unused )
	{
		this();
	}
}
