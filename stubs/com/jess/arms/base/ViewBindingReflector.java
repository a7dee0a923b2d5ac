// Stand-in replacement for the MVP framework (modified MVPArms, not served by any registry): finds and builds a screen's view binding.
package com.jess.arms.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Builds the binding named by the first ViewBinding type argument in a screen's class chain. */
final class ViewBindingReflector {
    private ViewBindingReflector() {
    }

    static Class<?> bindingClass(Class<?> screen) {
        for (Class<?> c = screen; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        throw new IllegalStateException(screen.getName() + " names no ViewBinding type argument");
    }

    @SuppressWarnings("unchecked")
    static <VB> VB inflate(Class<?> screen, LayoutInflater inflater, ViewGroup parent) {
        try {
            Class<?> type = bindingClass(screen);
            if (parent == null) {
                return (VB) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            }
            return (VB) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate the binding of " + screen.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    static <VB> VB bind(Class<?> screen, View root) {
        try {
            return (VB) bindingClass(screen).getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind the view of " + screen.getName(), e);
        }
    }

    static boolean hasSubscriberMethods(Class<?> screen) {
        for (Class<?> c = screen; c != null && c != Object.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(org.simple.eventbus.Subscriber.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
