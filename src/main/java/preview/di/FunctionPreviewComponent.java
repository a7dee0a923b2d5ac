/*
 * Declares the method that injects FunctionPreviewActivity's dependencies.
 */
package preview.di;

import com.android.photo.magic.app.preview.FunctionPreviewActivity;

public interface FunctionPreviewComponent {
    void inject(FunctionPreviewActivity activity);
}
