package callback;

/** Reports which step to take next (an EnumSetCallBackType value). */
public interface CallBack {
    void onCallBack(int type);
}
