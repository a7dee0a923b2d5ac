package testsupport;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.app.select.clip.LocalPhotoClipNewActivity;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.zenmenix.photo.magic.R;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

/** Drives the photo picker as a user does: opens it with the caller's intent, waits for the album, taps photos. */
public final class PhotoPicker {
    private PhotoPicker() {
    }

    /**
     * Clears app.util.Throttle's marks: they outlive a test in static fields while Robolectric's clock starts
     * again, so an earlier test's tap would swallow this one's.
     */
    public static void forgetTaps() {
        for (java.lang.reflect.Field field : app.util.Throttle.class.getDeclaredFields()) {
            if (field.getType() == long.class && java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                try {
                    field.setAccessible(true);
                    field.setLong(null, 0L);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    /** Opens the picker (taps forgotten) and waits until the album grid shows the camera tile and {@code photos} photos. */
    public static LocalPhotoNewSelectActivity open(Intent intent, int photos) {
        forgetTaps();
        LocalPhotoNewSelectActivity picker = Robolectric.buildActivity(LocalPhotoNewSelectActivity.class, intent).setup().visible().get();
        RecyclerView grid = picker.findViewById(R.id.album_photo_gv);
        AppTestSupport.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == photos + 1, 5000);
        return picker;
    }

    /** Taps the grid cell at the adapter position (0 is the camera tile, then the newest photo first). */
    public static void tap(LocalPhotoNewSelectActivity picker, int position) {
        RecyclerView grid = picker.findViewById(R.id.album_photo_gv);
        grid.scrollToPosition(position);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        (position == 0 ? holder.itemView : holder.itemView.findViewById(R.id.album_griditem_photo)).performClick();
    }

    /**
     * Picks the newest of one photo in the picker a dance screen opened and crops it as that screen asks: the crop
     * screen uploads it. Returns the picker's answer (the uploaded photo as clip_photo).
     */
    public static Intent pickAndCrop(Intent pickerIntent) {
        LocalPhotoNewSelectActivity picker = open(pickerIntent, 1);
        tap(picker, 1);
        picker.findViewById(R.id.tv_complete).performClick();
        Intent clipIntent = shadowOf(picker).getNextStartedActivityForResult().intent;
        LocalPhotoClipNewActivity clip = Robolectric.buildActivity(LocalPhotoClipNewActivity.class, clipIntent).setup().visible().get();
        clip.findViewById(R.id.tv_complete).performClick();
        AppTestSupport.waitFor(clip::isFinishing, 20000);
        shadowOf(picker).receiveResult(clipIntent, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
        return shadowOf(picker).getResultIntent();
    }

    /** Answers the photo picker that the screen opened for a result with the photo, as the picker does once it is chosen. */
    public static void answer(Activity screen, String photo) {
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        Assert.assertEquals(LocalPhotoNewSelectActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("widget_select_photo_list", new ArrayList<>(Collections.singletonList(photo))));
    }

    public static Intent intent(Application app, int abilityType, Object resourceInfo, int max) {
        return new Intent(app, LocalPhotoNewSelectActivity.class)
                .putExtra("data_from", abilityType)
                .putExtra("data", (java.io.Serializable) resourceInfo)
                .putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", max);
    }
}
