package com.mivorio.dev81645.app83376;

/**
 * An optional module of AppConfig.
 */
final class DisplayModule
{
}
