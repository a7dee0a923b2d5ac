/*
 * Checks the generated view-binding classes against the resources linked into the build. The first
 * test lists the compiled binding classes in the build output and calls each one's static inflate
 * by reflection. It collects every failure before asserting, so one run reports all broken
 * layouts. The second test compares two R constants with the ids the resource table resolves by
 * name.
 */
package com.zenmenix.photo.magic.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.zenmenix.photo.magic.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every binding class in the build inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // An AppCompat activity provides a themed context, which layouts using AppCompat
        // attributes need in order to inflate.
        Context context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is relative to the working directory; dir.list() returns null if the folder is
        // missing, and the loop then throws.
        File dir = new File("target/classes/com/zenmenix/photo/magic/databinding");
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String file : dir.list()) {
            // Only class files whose names end in Binding.class are loaded; everything else in the
            // folder is skipped.
            if (!file.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.zenmenix.photo.magic.databinding." + file.replace(".class", ""));
            try {
                ViewBinding binding;
                try {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context));
                }
                assertNotNull(binding.getRoot());
                inflated++;
            } catch (InvocationTargetException e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertEquals("bindings that failed: " + failures, 0, failures.size());
        // Without this check, an empty folder would pass, because it yields no failures.
        assertTrue("no binding inflated", inflated > 0);
    }

    @Test
    public void committedIdsMatchTheLinkedResources() {
        Context context = RuntimeEnvironment.getApplication();
        // getIdentifier looks the name up in the resource table at run time; a mismatch means the
        // compiled R constants and the linked resources disagree.
        assertEquals(R.drawable.bg_ai_wait,
                context.getResources().getIdentifier("bg_ai_wait", "drawable", context.getPackageName()));
        assertEquals(R.layout.activity_main,
                context.getResources().getIdentifier("activity_main", "layout", context.getPackageName()));
    }
}
