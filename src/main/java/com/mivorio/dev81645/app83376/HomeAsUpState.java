/*
 * resolved marks that useHomeAsUp holds a computed answer; before that useHomeAsUp means nothing.
 */
package com.mivorio.dev81645.app83376;

/**
 * The Up decision, made once and shared by every instance of an activity.
 */
final class HomeAsUpState
{
	boolean resolved;
	boolean useHomeAsUp;
}
