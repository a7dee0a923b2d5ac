package callback;

import androidx.fragment.app.Fragment;

import com.android.photo.magic.api.model.entity.ItabData;

/** Builds the page fragment for one tab of a tab strip. */
public interface FragmentProvider {
    Fragment provideFragment(int position, int id, String title, ItabData data);
}
