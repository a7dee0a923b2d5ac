package com.android.photo.magic.widget;

/**
 * Has no members, so subclasses inherit nothing from it.
 */
public abstract class BaseDialogFrame {

}
