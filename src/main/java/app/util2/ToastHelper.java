package app.util2;

import android.widget.Toast;

import com.android.photo.magic.app.GlobalApp;

/** Short system toasts on the application context; setGravity moves the current toast and the later ones. */
public final class ToastHelper {
    private static Toast toast;
    private static int gravity = -1;

    private ToastHelper() {
    }

    public static void show(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(GlobalApp.getAppContext(), msg, Toast.LENGTH_SHORT);
        if (gravity != -1) {
            toast.setGravity(gravity, 0, 0);
        }
        toast.show();
    }

    public static void setGravity(int newGravity) {
        gravity = newGravity;
        if (toast != null) {
            toast.setGravity(newGravity, 0, 0);
        }
    }
}
