// Stand-in replacement for AndroidEventBus's EventBus (org.simple:androideventbus is not served).
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Delivers posted events to the registered objects' {@link Subscriber} methods whose single parameter type
 * accepts the event, on the Android main thread (directly when posted from it, else through its looper).
 */
public class EventBus {
    private static final String TAG = "EventBus";
    private static final EventBus DEFAULT = new EventBus();

    private final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber == null || subscribers.containsKey(subscriber)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1
                        && seen.add(method.getName() + "(" + method.getParameterTypes()[0].getName() + ")")) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    private synchronized boolean isRegistered(Object subscriber) {
        return subscribers.containsKey(subscriber);
    }

    public void post(Object event) {
        if (event == null) {
            return;
        }
        List<Object[]> targets = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet()) {
                for (Method method : entry.getValue()) {
                    if (method.getParameterTypes()[0].isInstance(event)) {
                        targets.add(new Object[]{entry.getKey(), method});
                    }
                }
            }
        }
        for (Object[] target : targets) {
            Runnable delivery = () -> deliver(target[0], (Method) target[1], event);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                delivery.run();
            } else {
                new Handler(Looper.getMainLooper()).post(delivery);
            }
        }
    }

    private void deliver(Object subscriber, Method method, Object event) {
        if (!isRegistered(subscriber)) {
            return;
        }
        try {
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "subscriber " + method + " failed", e.getCause());
        } catch (IllegalAccessException e) {
            Log.e(TAG, "cannot call " + method, e);
        }
    }
}
