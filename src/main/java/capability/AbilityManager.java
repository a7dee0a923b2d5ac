package capability;

/** Ability switches from the app config, held for the running process. */
public class AbilityManager {
    private static final AbilityManager INSTANCE = new AbilityManager();

    private String onlyVipAbilityForImage;

    public static AbilityManager getInstance() {
        return INSTANCE;
    }

    /** The config's only_vip_ability_for_image value: the image abilities reserved for VIP users. */
    public void setOnlyVipAbilityForImage(String onlyVipAbilityForImage) {
        this.onlyVipAbilityForImage = onlyVipAbilityForImage;
    }
}
