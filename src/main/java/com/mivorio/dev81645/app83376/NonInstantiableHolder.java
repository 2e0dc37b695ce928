/*
 * Creates one NonInstantiable when this holder loads and shares it through a static field.
 */
package com.mivorio.dev81645.app83376;

final class NonInstantiableHolder {
    public static final NonInstantiable instance = new NonInstantiable();
}
