// Stand-in for an ad service: Pangle's player state (com.pangle.global:ads-sdk is not served; the SDK ships these obfuscated names itself).
package com.bykv.vk.openvk.zmn.zmn.zmn.zn;

/** The state an ad's video player reports with a state change. */
public class b_2 {
}
