/*
 * Gives each way of earning points a fixed integer code through getValue. There is no lookup from
 * a code back to its constant.
 */
package com.android.photo.magic.enums;

// 积分获取方式
public enum EnumGetPointType {

    功能使用流程_看广告(1),
    积分订购页_看广告(2),
    每日签到(3),
    奖励中心_签到(4),
    奖励中心_看广告(5),
    奖励中心_分享(6),
    奖励中心_发布作品(7),
    奖励中心_完善信息(8),
    奖励中心_五星好评(9),
    奖励中心_问卷调查(10),
    奖励中心_反馈建议(11),
    奖励中心_使用产品(12),
    奖励中心_生成视频(13),

    ;

    private final int value;

    public int getValue() {
        return this.value;
    }

    EnumGetPointType(int a_iValue) {
        this.value = a_iValue;
    }

}
