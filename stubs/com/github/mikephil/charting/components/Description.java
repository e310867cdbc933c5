// Plain stand-in for MPAndroidChart (a renderer, not served): keeps what the code hands it, draws nothing.
package com.github.mikephil.charting.components;

/**
 * No text here, unlike the library.
 */
public class Description extends ComponentBase {
}
