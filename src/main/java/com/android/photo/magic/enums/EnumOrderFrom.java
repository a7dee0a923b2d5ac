/*
 * Gives each place an order page can be opened from a fixed integer code, 1 to 51 with one per
 * constant and no gaps. fromValue turns a received code back into its constant by a linear scan.
 */
package com.android.photo.magic.enums;

// 订购页来源 (order page "from" codes)
public enum EnumOrderFrom {

    启动页订购(1),
    启动页挽留弹窗(2),
    引导页开会员(3),
    首页右上角充值套餐(4),
    首页右上角_积分(5),
    首页推荐Banner位(6),
    我的页面_订购(7),
    我的页面_积分(8),
    设置页面订购(9),
    恢复订阅(10),
    取消精华版订购(11),
    生成次数达上限开会员(12),
    生成失败开会员(13),
    生成等待页_加速(14),
    生成结果页_去水印(15),
    生成结果页_分享(16),
    生成结果页_保存(17),
    资源详情页_保存(18),
    资源详情页_有水印保存(19),
    作品详情页_保存(20),
    我的作品列表_加速(21),
    功能页挽留弹窗(22),
    魔法消除(23),
    自定义舞蹈视频(24),
    自定义图文生图(25),
    自定义图生视频(26),
    自定义GLOW_UP(27),
    二创(28),
    人生短片(29),
    设壁纸(30),
    GLOW_UP(31),
    卡通滤镜(32),
    智能美颜(33),
    AI写真(34),
    真人跳舞(35),
    照片说唱(36),
    AI发型(37),
    图生视频(38),
    魔法换装(39),
    换脸舞蹈(40),
    文生图(41),
    双人舞蹈(42),
    Q版手办(43),
    特效模版(44),
    超清画质(45),
    图文生图(46),
    视频滤镜(47),
    转场视频(48),
    图文生图生视频(49),
    一键生成视频(50),
    Agent(51),

    ;

    private final int value;

    public int getValue() {
        return this.value;
    }

    EnumOrderFrom(int a_iValue) {
        this.value = a_iValue;
    }

    public static EnumOrderFrom fromValue(int value) {
        for (EnumOrderFrom type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Any code outside 1 to 51, 0 included, reaches here, so callers must handle null before
        // using the result.
        return null;
    }

}
