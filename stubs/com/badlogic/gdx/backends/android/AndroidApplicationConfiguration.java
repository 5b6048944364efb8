/*
 * Stand-in for libGDX's Android backend configuration: the LWJGL3 window of AndroidApplication
 * (this folder's stand-in) takes no settings from it.
 */
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
}
