package guide;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.zenmenix.photo.magic.databinding.LayoutHighlightEditBinding;

/**
 * The tip of the mine tab's one-time guide: the highlight arrow, shown under the "edit info"
 * target and lined up with its end.
 */
public class GuideTipComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        return LayoutHighlightEditBinding.inflate(inflater).getRoot();
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_END;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
