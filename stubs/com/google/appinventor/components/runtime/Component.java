// Stand-in for the component library's Component: what a screen's parts, and the screen, are.
package com.google.appinventor.components.runtime;

public interface Component {
}
