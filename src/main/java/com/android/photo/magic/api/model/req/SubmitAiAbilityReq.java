/*
 * Builds the body for submitting an AI ability run, with one constructor per combination of
 * inputs. Five overloads delegate to the seven-argument constructor, which sets media_id,
 * resource_id, ability_type, prompt, prompt_list, url and mode. The other overloads set only their
 * own fields. Anything not set stays null, 0 or false, and generate_from and re_edit change only
 * through their setters.
 */
package com.android.photo.magic.api.model.req;

import java.util.List;

public class SubmitAiAbilityReq {

    private int ability_type;
    private String media_id;
    private String prompt;
    private int resource_id;
    private String url;
    private String mask_media_id;
    private int resolution;
    /**
     * Raw List, so element types are not checked at compile time and callers decide what each
     * entry holds.
     */
    private List prompt_list;
    private String second_media_id;
    private int mode;
    private int duration;
    private int duration_type;
    private int pro_type;
    private boolean auto_generate;
    private int generate_from;
    private boolean re_edit;

    public SubmitAiAbilityReq(int ability_type) {
        this.ability_type = ability_type;
    }

    /**
     * Media-based prompt submit with resource_id 0, no url and mode 0. Only the String-versus-int
     * first argument separates it from the next overload.
     */
    public SubmitAiAbilityReq(String media_id, int ability_type, String prompt) {
        this(media_id, 0, ability_type, prompt, null, null, 0);
    }

    public SubmitAiAbilityReq(int resource_id, int ability_type, String prompt) {
        this(null, resource_id, ability_type, prompt, null, null, 0);
    }

    /**
     * Sets only ability_type, media_id and url. Its (int, String, String) signature differs from
     * the (String, int, String) prompt overload only in order, so the argument types pick the
     * overload.
     */
    public SubmitAiAbilityReq(int ability_type, String media_id, String url) {
        this.ability_type = ability_type;
        this.media_id = media_id;
        this.url = url;
    }

    /**
     * Here resource_id comes before ability_type; the five-argument person-swap overload reverses
     * them. Both are ints, so a swapped call still compiles.
     */
    public SubmitAiAbilityReq(String media_id, String mask_media_id, int resource_id, int ability_type) {
        this.media_id = media_id;
        this.mask_media_id = mask_media_id;
        this.resource_id = resource_id;
        this.ability_type = ability_type;
    }

    /** The person swap (二创): the photo, the chosen person's mask, the ability, the template and the resolution (1 480P, 2 720P, 3 1080P). */
    public SubmitAiAbilityReq(String media_id, String mask_media_id, int ability_type, int resource_id, int resolution) {
        this.media_id = media_id;
        this.mask_media_id = mask_media_id;
        this.ability_type = ability_type;
        this.resource_id = resource_id;
        this.resolution = resolution;
    }

    /**
     * Takes two media ids and a prompt list, while prompt and resource_id stay unset.
     */
    public SubmitAiAbilityReq(String media_id, int ability_type, List prompt_list, String second_media_id) {
        this.media_id = media_id;
        this.ability_type = ability_type;
        this.prompt_list = prompt_list;
        this.second_media_id = second_media_id;
    }

    public SubmitAiAbilityReq(int ability_type, String prompt, int resource_id, List prompt_list) {
        this(null, resource_id, ability_type, prompt, prompt_list, null, 0);
    }

    public SubmitAiAbilityReq(String media_id, int resource_id, int ability_type, String prompt, List prompt_list) {
        this(media_id, resource_id, ability_type, prompt, prompt_list, null, 0);
    }

    public SubmitAiAbilityReq(String media_id, int resource_id, int ability_type, String prompt, List prompt_list, String url) {
        this(media_id, resource_id, ability_type, prompt, prompt_list, url, 0);
    }

    /**
     * Target of the five delegating overloads. It does not touch mask_media_id, second_media_id,
     * resolution, duration, duration_type, pro_type or auto_generate.
     */
    public SubmitAiAbilityReq(String media_id, int resource_id, int ability_type, String prompt, List prompt_list, String url, int mode) {
        this.media_id = media_id;
        this.resource_id = resource_id;
        this.ability_type = ability_type;
        this.prompt = prompt;
        this.prompt_list = prompt_list;
        this.url = url;
        this.mode = mode;
    }

    /** The custom dance: the studio's mode (0 from the produce screen), the video, the photo, the ability and the video's duration. */
    public SubmitAiAbilityReq(int mode, String media_id, String second_media_id, int ability_type, int duration) {
        this.mode = mode;
        this.media_id = media_id;
        this.second_media_id = second_media_id;
        this.ability_type = ability_type;
        this.duration = duration;
    }

    /**
     * Sets duration, duration_type, pro_type and auto_generate along with the prompt fields, while
     * media_id and mode stay at their defaults.
     */
    public SubmitAiAbilityReq(int resource_id, int ability_type, String prompt, String url, List prompt_list, int duration, int duration_type, int pro_type, boolean auto_generate) {
        this.resource_id = resource_id;
        this.ability_type = ability_type;
        this.prompt = prompt;
        this.url = url;
        this.prompt_list = prompt_list;
        this.duration = duration;
        this.duration_type = duration_type;
        this.pro_type = pro_type;
        this.auto_generate = auto_generate;
    }

    /**
     * No constructor sets generate_from, so call this after construction when a value is needed.
     */
    public void setGenerate_from(int generate_from) {
        this.generate_from = generate_from;
    }

    public void setRe_edit(boolean re_edit) {
        this.re_edit = re_edit;
    }
}
