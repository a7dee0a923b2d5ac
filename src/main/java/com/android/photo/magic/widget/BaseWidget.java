package com.android.photo.magic.widget;

/**
 * Empty abstract type; it declares no fields or methods.
 */
public abstract class BaseWidget {
}
