/* Stand-in: replaces the app builder's component runtime, with only what the services screen calls. */
package com.google.appinventor.components.runtime;

/** A part of a screen: the screen itself, a button, a clock. */
public interface Component {
}
