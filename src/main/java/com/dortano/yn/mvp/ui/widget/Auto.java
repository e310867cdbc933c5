package com.dortano.yn.mvp.ui.widget;

/**
 * Three direction modes: around, up and down, or left and right.
 */
public enum Auto {
    AROUND,
    UP_AND_DOWN,
    LEFT_AND_RIGHT,
}
