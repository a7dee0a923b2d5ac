package app.event;

import com.android.photo.magic.api.model.entity.ResourceInfo;

public class ResourceEvent {
    String label;
    ResourceInfo resourceInfo;

    /**
     * Argument order is resource first, then label.
     */
    public ResourceEvent(ResourceInfo resourceInfo, String label) {
        this.resourceInfo = resourceInfo;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
