package com.zenmenix.photo.magic;

public final class R {
  public static final class drawable {
    public static int background_frosted_glass = 2131230818;

    public static int bg_ai_wait = 2131230819;

    public static int bg_black_50_circle = 2131230820;

    public static int bg_black_circle = 2131230821;

    public static int bg_btn_feedback = 2131230822;

    public static int bg_btn_mc_clear = 2131230823;

    public static int bg_btn_mc_reset = 2131230824;

    public static int bg_btn_refresh = 2131230825;

    public static int bg_btn_vrbt = 2131230826;

    public static int bg_button_area = 2131230827;

    public static int bg_camera_header_mask = 2131230828;

    public static int bg_comparison = 2131230829;

    public static int bg_continue_button = 2131230830;

    public static int bg_continue_button_new = 2131230831;

    public static int bg_corner_white = 2131230832;

    public static int bg_create_show = 2131230833;

    public static int bg_cursor = 2131230834;

    public static int bg_cursor_input = 2131230835;

    public static int bg_cursor_name = 2131230836;

    public static int bg_dance_brower = 2131230837;

    public static int bg_describe = 2131230838;

    public static int bg_disney = 2131230839;

    public static int bg_dress_top_bg = 2131230840;

    public static int bg_edit_name = 2131230841;

    public static int bg_empty_res = 2131230842;

    public static int bg_get_point = 2131230843;

    public static int bg_glow_up_btn = 2131230844;

    public static int bg_go_fast = 2131230845;

    public static int bg_guide_gradient = 2131230846;

    public static int bg_hair_check_top = 2131230847;

    public static int bg_item_tab_selector = 2131230848;

    public static int bg_launcher = 2131230849;

    public static int bg_login = 2131230850;

    public static int bg_login_gradient = 2131230851;

    public static int bg_logout = 2131230852;

    public static int bg_mine_point = 2131230853;

    public static int bg_minesetting = 2131230854;

    public static int bg_open_vip = 2131230855;

    public static int bg_open_vip_b = 2131230856;

    public static int bg_order_normal = 2131230857;

    public static int bg_order_svip = 2131230858;

    public static int bg_order_vip = 2131230859;

    public static int bg_order_vip_pink = 2131230860;

    public static int bg_portrait_continue = 2131230861;

    public static int bg_recommend_foot = 2131230862;

    public static int bg_result_order = 2131230863;

    public static int bg_save_name = 2131230864;

    public static int bg_share_vip = 2131230865;

    public static int bg_svip_continue = 2131230866;

    public static int bg_tab = 2131230867;

    public static int bg_text_to_image = 2131230868;

    public static int bg_textview_button = 2131230869;

    public static int bg_textview_button_gradient = 2131230870;

    public static int bg_top_create = 2131230871;

    public static int bg_top_reward = 2131230872;

    public static int bg_vip_button_green = 2131230873;

    public static int bg_vip_continue = 2131230874;

    public static int bg_vip_continue_normal = 2131230875;

    public static int bg_went_fast = 2131230876;

    public static int bg_yellow_button = 2131230877;

    public static int btn_bg_open_vip = 2131230881;

    public static int btn_old_purple = 2131230886;

    public static int btn_set_gray = 2131230891;

    public static int btn_submit_state = 2131230892;

    public static int btn_white_rounded = 2131230893;

    public static int checkbox_login = 2131231087;

    public static int checkbox_logout = 2131231088;

    public static int checkbox_normal = 2131231089;

    public static int checkbox_select = 2131231090;

    public static int et_input = 2131231186;

    public static int ic_launcher = 2131231303;

    public static int ic_network_erro = 2131231312;

    public static int ic_switch_camera = 2131231319;

    public static int icon_16_9_normal = 2131231331;

    public static int icon_16_9_select = 2131231332;

    public static int icon_1_1_normal = 2131231333;

    public static int icon_1_1_select = 2131231334;

    public static int icon_2_16_9_1_normal = 2131231335;

    public static int icon_2_16_9_1_select = 2131231336;

    public static int icon_2_1_1_1_normal = 2131231337;

    public static int icon_2_1_1_1_select = 2131231338;

    public static int icon_2_1_1_2_normal = 2131231339;

    public static int icon_2_1_1_2_select = 2131231340;

    public static int icon_2_2_3_1_normal = 2131231341;

    public static int icon_2_2_3_1_select = 2131231342;

    public static int icon_2_2_3_2_normal = 2131231343;

    public static int icon_2_2_3_2_select = 2131231344;

    public static int icon_2_3_4_1_normal = 2131231345;

    public static int icon_2_3_4_1_select = 2131231346;

    public static int icon_2_3_4_2_normal = 2131231347;

    public static int icon_2_3_4_2_select = 2131231348;

    public static int icon_2_3_normal = 2131231349;

    public static int icon_2_3_select = 2131231350;

    public static int icon_3_16_9_1_normal = 2131231351;

    public static int icon_3_16_9_1_select = 2131231352;

    public static int icon_3_16_9_2_normal = 2131231353;

    public static int icon_3_16_9_2_select = 2131231354;

    public static int icon_3_1_1_1_normal = 2131231355;

    public static int icon_3_1_1_1_select = 2131231356;

    public static int icon_3_1_1_2_normal = 2131231357;

    public static int icon_3_1_1_2_select = 2131231358;

    public static int icon_3_1_1_3_normal = 2131231359;

    public static int icon_3_1_1_3_select = 2131231360;

    public static int icon_3_1_1_4_normal = 2131231361;

    public static int icon_3_1_1_4_select = 2131231362;

    public static int icon_3_1_1_5_normal = 2131231363;

    public static int icon_3_1_1_5_select = 2131231364;

    public static int icon_3_2_3_1_normal = 2131231365;

    public static int icon_3_2_3_1_select = 2131231366;

    public static int icon_3_2_3_2_normal = 2131231367;

    public static int icon_3_2_3_2_select = 2131231368;

    public static int icon_3_2_3_3_normal = 2131231369;

    public static int icon_3_2_3_3_select = 2131231370;

    public static int icon_3_3_4_1_normal = 2131231371;

    public static int icon_3_3_4_1_select = 2131231372;

    public static int icon_3_3_4_2_normal = 2131231373;

    public static int icon_3_3_4_2_select = 2131231374;

    public static int icon_3_3_4_3_normal = 2131231375;

    public static int icon_3_3_4_3_select = 2131231376;

    public static int icon_3_3_4_4_normal = 2131231377;

    public static int icon_3_3_4_4_select = 2131231378;

    public static int icon_3_3_4_5_normal = 2131231379;

    public static int icon_3_3_4_5_select = 2131231380;

    public static int icon_3_4_normal = 2131231381;

    public static int icon_3_4_select = 2131231382;

    public static int icon_3d_go = 2131231383;

    public static int icon_4_16_9_1_normal = 2131231384;

    public static int icon_4_16_9_1_select = 2131231385;

    public static int icon_4_16_9_2_normal = 2131231386;

    public static int icon_4_16_9_2_select = 2131231387;

    public static int icon_4_16_9_3_normal = 2131231388;

    public static int icon_4_16_9_3_select = 2131231389;

    public static int icon_4_16_9_4_normal = 2131231390;

    public static int icon_4_16_9_4_select = 2131231391;

    public static int icon_4_16_9_5_normal = 2131231392;

    public static int icon_4_16_9_5_select = 2131231393;

    public static int icon_4_16_9_6_normal = 2131231394;

    public static int icon_4_16_9_6_select = 2131231395;

    public static int icon_4_16_9_7_normal = 2131231396;

    public static int icon_4_16_9_7_select = 2131231397;

    public static int icon_4_1_1_10_normal = 2131231398;

    public static int icon_4_1_1_10_select = 2131231399;

    public static int icon_4_1_1_1_normal = 2131231400;

    public static int icon_4_1_1_1_select = 2131231401;

    public static int icon_4_1_1_2_normal = 2131231402;

    public static int icon_4_1_1_2_select = 2131231403;

    public static int icon_4_1_1_3_normal = 2131231404;

    public static int icon_4_1_1_3_select = 2131231405;

    public static int icon_4_1_1_4_normal = 2131231406;

    public static int icon_4_1_1_4_select = 2131231407;

    public static int icon_4_1_1_5_normal = 2131231408;

    public static int icon_4_1_1_5_select = 2131231409;

    public static int icon_4_1_1_6_normal = 2131231410;

    public static int icon_4_1_1_6_select = 2131231411;

    public static int icon_4_1_1_7_normal = 2131231412;

    public static int icon_4_1_1_7_select = 2131231413;

    public static int icon_4_1_1_8_normal = 2131231414;

    public static int icon_4_1_1_8_select = 2131231415;

    public static int icon_4_1_1_9_normal = 2131231416;

    public static int icon_4_1_1_9_select = 2131231417;

    public static int icon_4_2_3_1_normal = 2131231418;

    public static int icon_4_2_3_1_select = 2131231419;

    public static int icon_4_2_3_2_normal = 2131231420;

    public static int icon_4_2_3_2_select = 2131231421;

    public static int icon_4_2_3_3_normal = 2131231422;

    public static int icon_4_2_3_3_select = 2131231423;

    public static int icon_4_2_3_4_normal = 2131231424;

    public static int icon_4_2_3_4_select = 2131231425;

    public static int icon_4_2_3_5_normal = 2131231426;

    public static int icon_4_2_3_5_select = 2131231427;

    public static int icon_4_2_3_6_normal = 2131231428;

    public static int icon_4_2_3_6_select = 2131231429;

    public static int icon_4_2_3_7_normal = 2131231430;

    public static int icon_4_2_3_7_select = 2131231431;

    public static int icon_4_3_4_1_normal = 2131231432;

    public static int icon_4_3_4_1_select = 2131231433;

    public static int icon_4_3_4_2_normal = 2131231434;

    public static int icon_4_3_4_2_select = 2131231435;

    public static int icon_4_3_4_3_normal = 2131231436;

    public static int icon_4_3_4_3_select = 2131231437;

    public static int icon_4_3_4_4_normal = 2131231438;

    public static int icon_4_3_4_4_select = 2131231439;

    public static int icon_4_3_4_5_normal = 2131231440;

    public static int icon_4_3_4_5_select = 2131231441;

    public static int icon_4_3_4_6_normal = 2131231442;

    public static int icon_4_3_4_6_select = 2131231443;

    public static int icon_4_3_4_7_normal = 2131231444;

    public static int icon_4_3_4_7_select = 2131231445;

    public static int icon_4_3_4_8_normal = 2131231446;

    public static int icon_4_3_4_8_select = 2131231447;

    public static int icon_4_3_4_9_normal = 2131231448;

    public static int icon_4_3_4_9_select = 2131231449;

    public static int icon_5_16_9_1_normal = 2131231450;

    public static int icon_5_16_9_1_select = 2131231451;

    public static int icon_5_16_9_2_normal = 2131231452;

    public static int icon_5_16_9_2_select = 2131231453;

    public static int icon_5_16_9_3_normal = 2131231454;

    public static int icon_5_16_9_3_select = 2131231455;

    public static int icon_5_16_9_4_normal = 2131231456;

    public static int icon_5_16_9_4_select = 2131231457;

    public static int icon_5_16_9_5_normal = 2131231458;

    public static int icon_5_16_9_5_select = 2131231459;

    public static int icon_5_16_9_6_normal = 2131231460;

    public static int icon_5_16_9_6_select = 2131231461;

    public static int icon_5_16_9_7_normal = 2131231462;

    public static int icon_5_16_9_7_select = 2131231463;

    public static int icon_5_1_1_1_normal = 2131231464;

    public static int icon_5_1_1_1_select = 2131231465;

    public static int icon_5_1_1_2_normal = 2131231466;

    public static int icon_5_1_1_2_select = 2131231467;

    public static int icon_5_1_1_3_normal = 2131231468;

    public static int icon_5_1_1_3_select = 2131231469;

    public static int icon_5_1_1_4_normal = 2131231470;

    public static int icon_5_1_1_4_select = 2131231471;

    public static int icon_5_1_1_5_normal = 2131231472;

    public static int icon_5_1_1_5_select = 2131231473;

    public static int icon_5_1_1_6_normal = 2131231474;

    public static int icon_5_1_1_6_select = 2131231475;

    public static int icon_5_1_1_7_normal = 2131231476;

    public static int icon_5_1_1_7_select = 2131231477;

    public static int icon_5_1_1_8_normal = 2131231478;

    public static int icon_5_1_1_8_select = 2131231479;

    public static int icon_5_2_3_1_normal = 2131231480;

    public static int icon_5_2_3_1_select = 2131231481;

    public static int icon_5_2_3_2_normal = 2131231482;

    public static int icon_5_2_3_2_select = 2131231483;

    public static int icon_5_2_3_3_normal = 2131231484;

    public static int icon_5_2_3_3_select = 2131231485;

    public static int icon_5_2_3_4_normal = 2131231486;

    public static int icon_5_2_3_4_select = 2131231487;

    public static int icon_5_2_3_5_normal = 2131231488;

    public static int icon_5_2_3_5_select = 2131231489;

    public static int icon_5_2_3_6_normal = 2131231490;

    public static int icon_5_2_3_6_select = 2131231491;

    public static int icon_5_2_3_7_normal = 2131231492;

    public static int icon_5_2_3_7_select = 2131231493;

    public static int icon_5_3_4_1_normal = 2131231494;

    public static int icon_5_3_4_1_select = 2131231495;

    public static int icon_5_3_4_2_normal = 2131231496;

    public static int icon_5_3_4_2_select = 2131231497;

    public static int icon_5_3_4_3_normal = 2131231498;

    public static int icon_5_3_4_3_select = 2131231499;

    public static int icon_5_3_4_4_normal = 2131231500;

    public static int icon_5_3_4_4_select = 2131231501;

    public static int icon_5_3_4_5_normal = 2131231502;

    public static int icon_5_3_4_5_select = 2131231503;

    public static int icon_5_3_4_6_normal = 2131231504;

    public static int icon_5_3_4_6_select = 2131231505;

    public static int icon_5_3_4_7_normal = 2131231506;

    public static int icon_5_3_4_7_select = 2131231507;

    public static int icon_5_3_4_8_normal = 2131231508;

    public static int icon_5_3_4_8_select = 2131231509;

    public static int icon_6_16_9_1_normal = 2131231510;

    public static int icon_6_16_9_1_select = 2131231511;

    public static int icon_6_16_9_2_normal = 2131231512;

    public static int icon_6_16_9_2_select = 2131231513;

    public static int icon_6_16_9_3_normal = 2131231514;

    public static int icon_6_16_9_3_select = 2131231515;

    public static int icon_6_16_9_4_normal = 2131231516;

    public static int icon_6_16_9_4_select = 2131231517;

    public static int icon_6_16_9_5_normal = 2131231518;

    public static int icon_6_16_9_5_select = 2131231519;

    public static int icon_6_16_9_6_normal = 2131231520;

    public static int icon_6_16_9_6_select = 2131231521;

    public static int icon_6_16_9_7_normal = 2131231522;

    public static int icon_6_16_9_7_select = 2131231523;

    public static int icon_6_1_1_1_normal = 2131231524;

    public static int icon_6_1_1_1_select = 2131231525;

    public static int icon_6_1_1_2_normal = 2131231526;

    public static int icon_6_1_1_2_select = 2131231527;

    public static int icon_6_1_1_3_normal = 2131231528;

    public static int icon_6_1_1_3_select = 2131231529;

    public static int icon_6_1_1_4_normal = 2131231530;

    public static int icon_6_1_1_4_select = 2131231531;

    public static int icon_6_1_1_5_normal = 2131231532;

    public static int icon_6_1_1_5_select = 2131231533;

    public static int icon_6_1_1_6_normal = 2131231534;

    public static int icon_6_1_1_6_select = 2131231535;

    public static int icon_6_1_1_7_normal = 2131231536;

    public static int icon_6_1_1_7_select = 2131231537;

    public static int icon_6_2_3_1_normal = 2131231538;

    public static int icon_6_2_3_1_select = 2131231539;

    public static int icon_6_2_3_2_normal = 2131231540;

    public static int icon_6_2_3_2_select = 2131231541;

    public static int icon_6_2_3_3_normal = 2131231542;

    public static int icon_6_2_3_3_select = 2131231543;

    public static int icon_6_2_3_4_normal = 2131231544;

    public static int icon_6_2_3_4_select = 2131231545;

    public static int icon_6_2_3_5_normal = 2131231546;

    public static int icon_6_2_3_5_select = 2131231547;

    public static int icon_6_2_3_6_normal = 2131231548;

    public static int icon_6_2_3_6_select = 2131231549;

    public static int icon_6_2_3_7_normal = 2131231550;

    public static int icon_6_2_3_7_select = 2131231551;

    public static int icon_6_3_4_1_normal = 2131231552;

    public static int icon_6_3_4_1_select = 2131231553;

    public static int icon_6_3_4_2_normal = 2131231554;

    public static int icon_6_3_4_2_select = 2131231555;

    public static int icon_6_3_4_3_normal = 2131231556;

    public static int icon_6_3_4_3_select = 2131231557;

    public static int icon_6_3_4_4_normal = 2131231558;

    public static int icon_6_3_4_4_select = 2131231559;

    public static int icon_6_3_4_5_normal = 2131231560;

    public static int icon_6_3_4_5_select = 2131231561;

    public static int icon_6_3_4_6_normal = 2131231562;

    public static int icon_6_3_4_6_select = 2131231563;

    public static int icon_6_3_4_7_normal = 2131231564;

    public static int icon_6_3_4_7_select = 2131231565;

    public static int icon_6_3_4_8_normal = 2131231566;

    public static int icon_6_3_4_8_select = 2131231567;

    public static int icon_7_16_9_1_normal = 2131231568;

    public static int icon_7_16_9_1_select = 2131231569;

    public static int icon_7_16_9_2_normal = 2131231570;

    public static int icon_7_16_9_2_select = 2131231571;

    public static int icon_7_16_9_3_normal = 2131231572;

    public static int icon_7_16_9_3_select = 2131231573;

    public static int icon_7_16_9_4_normal = 2131231574;

    public static int icon_7_16_9_4_select = 2131231575;

    public static int icon_7_16_9_5_normal = 2131231576;

    public static int icon_7_16_9_5_select = 2131231577;

    public static int icon_7_16_9_6_normal = 2131231578;

    public static int icon_7_16_9_6_select = 2131231579;

    public static int icon_7_16_9_7_normal = 2131231580;

    public static int icon_7_16_9_7_select = 2131231581;

    public static int icon_7_1_1_1_normal = 2131231582;

    public static int icon_7_1_1_1_select = 2131231583;

    public static int icon_7_1_1_2_normal = 2131231584;

    public static int icon_7_1_1_2_select = 2131231585;

    public static int icon_7_1_1_3_normal = 2131231586;

    public static int icon_7_1_1_3_select = 2131231587;

    public static int icon_7_1_1_4_normal = 2131231588;

    public static int icon_7_1_1_4_select = 2131231589;

    public static int icon_7_1_1_5_normal = 2131231590;

    public static int icon_7_1_1_5_select = 2131231591;

    public static int icon_7_1_1_6_normal = 2131231592;

    public static int icon_7_1_1_6_select = 2131231593;

    public static int icon_7_1_1_7_normal = 2131231594;

    public static int icon_7_1_1_7_select = 2131231595;

    public static int icon_7_2_3_1_normal = 2131231596;

    public static int icon_7_2_3_1_select = 2131231597;

    public static int icon_7_2_3_2_normal = 2131231598;

    public static int icon_7_2_3_2_select = 2131231599;

    public static int icon_7_2_3_3_normal = 2131231600;

    public static int icon_7_2_3_3_select = 2131231601;

    public static int icon_7_2_3_4_normal = 2131231602;

    public static int icon_7_2_3_4_select = 2131231603;

    public static int icon_7_2_3_5_normal = 2131231604;

    public static int icon_7_2_3_5_select = 2131231605;

    public static int icon_7_2_3_6_normal = 2131231606;

    public static int icon_7_2_3_6_select = 2131231607;

    public static int icon_7_2_3_7_normal = 2131231608;

    public static int icon_7_2_3_7_select = 2131231609;

    public static int icon_7_3_4_1_normal = 2131231610;

    public static int icon_7_3_4_1_select = 2131231611;

    public static int icon_7_3_4_2_normal = 2131231612;

    public static int icon_7_3_4_2_select = 2131231613;

    public static int icon_7_3_4_3_normal = 2131231614;

    public static int icon_7_3_4_3_select = 2131231615;

    public static int icon_7_3_4_4_normal = 2131231616;

    public static int icon_7_3_4_4_select = 2131231617;

    public static int icon_7_3_4_5_normal = 2131231618;

    public static int icon_7_3_4_5_select = 2131231619;

    public static int icon_7_3_4_6_normal = 2131231620;

    public static int icon_7_3_4_6_select = 2131231621;

    public static int icon_7_3_4_7_normal = 2131231622;

    public static int icon_7_3_4_7_select = 2131231623;

    public static int icon_8_16_9_1_normal = 2131231624;

    public static int icon_8_16_9_1_select = 2131231625;

    public static int icon_8_16_9_2_normal = 2131231626;

    public static int icon_8_16_9_2_select = 2131231627;

    public static int icon_8_16_9_3_normal = 2131231628;

    public static int icon_8_16_9_3_select = 2131231629;

    public static int icon_8_16_9_4_normal = 2131231630;

    public static int icon_8_16_9_4_select = 2131231631;

    public static int icon_8_16_9_5_normal = 2131231632;

    public static int icon_8_16_9_5_select = 2131231633;

    public static int icon_8_16_9_6_normal = 2131231634;

    public static int icon_8_16_9_6_select = 2131231635;

    public static int icon_8_16_9_7_normal = 2131231636;

    public static int icon_8_16_9_7_select = 2131231637;

    public static int icon_8_1_1_1_normal = 2131231638;

    public static int icon_8_1_1_1_select = 2131231639;

    public static int icon_8_1_1_2_normal = 2131231640;

    public static int icon_8_1_1_2_select = 2131231641;

    public static int icon_8_1_1_3_normal = 2131231642;

    public static int icon_8_1_1_3_select = 2131231643;

    public static int icon_8_1_1_4_normal = 2131231644;

    public static int icon_8_1_1_4_select = 2131231645;

    public static int icon_8_1_1_5_normal = 2131231646;

    public static int icon_8_1_1_5_select = 2131231647;

    public static int icon_8_1_1_6_normal = 2131231648;

    public static int icon_8_1_1_6_select = 2131231649;

    public static int icon_8_1_1_7_normal = 2131231650;

    public static int icon_8_1_1_7_select = 2131231651;

    public static int icon_8_2_3_1_normal = 2131231652;

    public static int icon_8_2_3_1_select = 2131231653;

    public static int icon_8_2_3_2_normal = 2131231654;

    public static int icon_8_2_3_2_select = 2131231655;

    public static int icon_8_2_3_3_normal = 2131231656;

    public static int icon_8_2_3_3_select = 2131231657;

    public static int icon_8_2_3_4_normal = 2131231658;

    public static int icon_8_2_3_4_select = 2131231659;

    public static int icon_8_2_3_5_normal = 2131231660;

    public static int icon_8_2_3_5_select = 2131231661;

    public static int icon_8_2_3_6_normal = 2131231662;

    public static int icon_8_2_3_6_select = 2131231663;

    public static int icon_8_2_3_7_normal = 2131231664;

    public static int icon_8_2_3_7_select = 2131231665;

    public static int icon_8_3_4_1_normal = 2131231666;

    public static int icon_8_3_4_1_select = 2131231667;

    public static int icon_8_3_4_2_normal = 2131231668;

    public static int icon_8_3_4_2_select = 2131231669;

    public static int icon_8_3_4_3_normal = 2131231670;

    public static int icon_8_3_4_3_select = 2131231671;

    public static int icon_8_3_4_4_normal = 2131231672;

    public static int icon_8_3_4_4_select = 2131231673;

    public static int icon_8_3_4_5_normal = 2131231674;

    public static int icon_8_3_4_5_select = 2131231675;

    public static int icon_8_3_4_6_normal = 2131231676;

    public static int icon_8_3_4_6_select = 2131231677;

    public static int icon_8_3_4_7_normal = 2131231678;

    public static int icon_8_3_4_7_select = 2131231679;

    public static int icon_9_16_9_1_normal = 2131231680;

    public static int icon_9_16_9_1_select = 2131231681;

    public static int icon_9_16_9_2_normal = 2131231682;

    public static int icon_9_16_9_2_select = 2131231683;

    public static int icon_9_16_9_3_normal = 2131231684;

    public static int icon_9_16_9_3_select = 2131231685;

    public static int icon_9_16_9_4_normal = 2131231686;

    public static int icon_9_16_9_4_select = 2131231687;

    public static int icon_9_16_9_5_normal = 2131231688;

    public static int icon_9_16_9_5_select = 2131231689;

    public static int icon_9_16_9_6_normal = 2131231690;

    public static int icon_9_16_9_6_select = 2131231691;

    public static int icon_9_1_1_1_normal = 2131231692;

    public static int icon_9_1_1_1_select = 2131231693;

    public static int icon_9_1_1_2_normal = 2131231694;

    public static int icon_9_1_1_2_select = 2131231695;

    public static int icon_9_1_1_3_normal = 2131231696;

    public static int icon_9_1_1_3_select = 2131231697;

    public static int icon_9_1_1_4_normal = 2131231698;

    public static int icon_9_1_1_4_select = 2131231699;

    public static int icon_9_1_1_5_normal = 2131231700;

    public static int icon_9_1_1_5_select = 2131231701;

    public static int icon_9_1_1_6_normal = 2131231702;

    public static int icon_9_1_1_6_select = 2131231703;

    public static int icon_9_1_1_7_normal = 2131231704;

    public static int icon_9_1_1_7_select = 2131231705;

    public static int icon_9_2_3_1_normal = 2131231706;

    public static int icon_9_2_3_1_select = 2131231707;

    public static int icon_9_2_3_2_normal = 2131231708;

    public static int icon_9_2_3_2_select = 2131231709;

    public static int icon_9_2_3_3_normal = 2131231710;

    public static int icon_9_2_3_3_select = 2131231711;

    public static int icon_9_2_3_4_normal = 2131231712;

    public static int icon_9_2_3_4_select = 2131231713;

    public static int icon_9_2_3_5_normal = 2131231714;

    public static int icon_9_2_3_5_select = 2131231715;

    public static int icon_9_2_3_6_normal = 2131231716;

    public static int icon_9_2_3_6_select = 2131231717;

    public static int icon_9_3_4_1_normal = 2131231718;

    public static int icon_9_3_4_1_select = 2131231719;

    public static int icon_9_3_4_2_normal = 2131231720;

    public static int icon_9_3_4_2_select = 2131231721;

    public static int icon_9_3_4_3_normal = 2131231722;

    public static int icon_9_3_4_3_select = 2131231723;

    public static int icon_9_3_4_4_normal = 2131231724;

    public static int icon_9_3_4_4_select = 2131231725;

    public static int icon_9_3_4_5_normal = 2131231726;

    public static int icon_9_3_4_5_select = 2131231727;

    public static int icon_9_3_4_6_normal = 2131231728;

    public static int icon_9_3_4_6_select = 2131231729;

    public static int icon_9_3_4_7_normal = 2131231730;

    public static int icon_9_3_4_7_select = 2131231731;

    public static int icon_about_us = 2131231732;

    public static int icon_account = 2131231733;

    public static int icon_ad_image = 2131231734;

    public static int icon_ad_int = 2131231735;

    public static int icon_add = 2131231736;

    public static int icon_add_image = 2131231737;

    public static int icon_add_photo = 2131231738;

    public static int icon_add_photo_new = 2131231739;

    public static int icon_agent_content_producing = 2131231740;

    public static int icon_agent_producing = 2131231741;

    public static int icon_agent_share = 2131231742;

    public static int icon_agent_status_done = 2131231743;

    public static int icon_agent_status_fail = 2131231744;

    public static int icon_agent_step1 = 2131231745;

    public static int icon_agent_step2 = 2131231746;

    public static int icon_agent_step3 = 2131231747;

    public static int icon_agent_step4 = 2131231748;

    public static int icon_agent_step5 = 2131231749;

    public static int icon_agent_step6 = 2131231750;

    public static int icon_agent_upload = 2131231751;

    public static int icon_agent_user_default_avatar = 2131231752;

    public static int icon_ai_help = 2131231753;

    public static int icon_ai_kiss = 2131231754;

    public static int icon_ai_photo_normal = 2131231755;

    public static int icon_ai_photo_select = 2131231756;

    public static int icon_ai_video_normal = 2131231757;

    public static int icon_ai_video_select = 2131231758;

    public static int icon_ai_wait = 2131231759;

    public static int icon_audio_normal = 2131231760;

    public static int icon_audio_select = 2131231761;

    public static int icon_avatar_bg = 2131231762;

    public static int icon_back = 2131231763;

    public static int icon_back_circle = 2131231764;

    public static int icon_back_circle_blank = 2131231765;

    public static int icon_back_white = 2131231766;

    public static int icon_back_white_bg = 2131231767;

    public static int icon_black_star = 2131231768;

    public static int icon_btn_close = 2131231769;

    public static int icon_btn_open = 2131231770;

    public static int icon_camera_select = 2131231771;

    public static int icon_capture = 2131231772;

    public static int icon_change = 2131231773;

    public static int icon_change_another = 2131231774;

    public static int icon_change_free = 2131231775;

    public static int icon_change_h_list = 2131231776;

    public static int icon_change_image = 2131231777;

    public static int icon_change_list = 2131231778;

    public static int icon_change_photo = 2131231779;

    public static int icon_change_photo_bg = 2131231780;

    public static int icon_change_picture = 2131231781;

    public static int icon_chat_gpt = 2131231782;

    public static int icon_clear_redo_enable = 2131231783;

    public static int icon_clear_redo_unable = 2131231784;

    public static int icon_clear_undo_enable = 2131231785;

    public static int icon_clear_undo_unable = 2131231786;

    public static int icon_close = 2131231787;

    public static int icon_close_24 = 2131231788;

    public static int icon_close_ad = 2131231789;

    public static int icon_close_camera = 2131231790;

    public static int icon_close_create = 2131231791;

    public static int icon_close_dance_face = 2131231792;

    public static int icon_close_dialog = 2131231793;

    public static int icon_close_down = 2131231794;

    public static int icon_close_edittext = 2131231795;

    public static int icon_close_face = 2131231796;

    public static int icon_close_free = 2131231797;

    public static int icon_close_gray = 2131231798;

    public static int icon_close_guide = 2131231799;

    public static int icon_close_page = 2131231800;

    public static int icon_close_photo_new = 2131231801;

    public static int icon_close_production = 2131231802;

    public static int icon_close_radius = 2131231803;

    public static int icon_close_recommend = 2131231804;

    public static int icon_close_select = 2131231805;

    public static int icon_close_white = 2131231806;

    public static int icon_clothes_notice = 2131231807;

    public static int icon_collapse = 2131231808;

    public static int icon_collect_normal = 2131231809;

    public static int icon_collect_normal_new = 2131231810;

    public static int icon_collect_success = 2131231811;

    public static int icon_collect_success_new = 2131231812;

    public static int icon_collection = 2131231813;

    public static int icon_commend_expend = 2131231814;

    public static int icon_comment = 2131231815;

    public static int icon_comment_collapse = 2131231816;

    public static int icon_compare = 2131231817;

    public static int icon_complete_white = 2131231818;

    public static int icon_contain = 2131231819;

    public static int icon_cover_dance = 2131231820;

    public static int icon_cover_photo = 2131231821;

    public static int icon_cover_text = 2131231822;

    public static int icon_cover_video = 2131231823;

    public static int icon_create_add = 2131231824;

    public static int icon_create_animator = 2131231825;

    public static int icon_create_back = 2131231826;

    public static int icon_create_change = 2131231827;

    public static int icon_create_normal = 2131231828;

    public static int icon_create_select = 2131231829;

    public static int icon_custom_background_selected = 2131231830;

    public static int icon_custom_img_background = 2131231831;

    public static int icon_customer = 2131231832;

    public static int icon_customer_bg = 2131231833;

    public static int icon_customer_feedback = 2131231834;

    public static int icon_customer_mobile = 2131231835;

    public static int icon_customer_qq = 2131231836;

    public static int icon_customer_wechat = 2131231837;

    public static int icon_cut_line = 2131231838;

    public static int icon_dance_correct_1 = 2131231839;

    public static int icon_dance_correct_2 = 2131231840;

    public static int icon_dance_correct_3 = 2131231841;

    public static int icon_dance_correct_4 = 2131231842;

    public static int icon_dance_free = 2131231843;

    public static int icon_dance_make_video = 2131231844;

    public static int icon_dance_make_video_star = 2131231845;

    public static int icon_dance_model_0 = 2131231846;

    public static int icon_dance_model_1 = 2131231847;

    public static int icon_dance_model_change = 2131231848;

    public static int icon_dance_right_g = 2131231849;

    public static int icon_dance_select = 2131231850;

    public static int icon_dance_select_error_1 = 2131231851;

    public static int icon_dance_select_error_2 = 2131231852;

    public static int icon_dance_select_error_3 = 2131231853;

    public static int icon_dance_select_error_4 = 2131231854;

    public static int icon_dance_tab_normal = 2131231855;

    public static int icon_dance_tab_select = 2131231856;

    public static int icon_dance_top_bg = 2131231857;

    public static int icon_dance_upload = 2131231858;

    public static int icon_default_avatar = 2131231859;

    public static int icon_default_image = 2131231860;

    public static int icon_delete_image = 2131231861;

    public static int icon_detail_reward_close = 2131231862;

    public static int icon_detail_upload_clothes = 2131231863;

    public static int icon_dialog_point = 2131231864;

    public static int icon_dialog_remind_normal = 2131231865;

    public static int icon_dialog_remind_select = 2131231866;

    public static int icon_dialog_share_close = 2131231867;

    public static int icon_discovery_tab_normal = 2131231868;

    public static int icon_discovery_tab_select = 2131231869;

    public static int icon_disney = 2131231870;

    public static int icon_dissatisfaction_checked = 2131231871;

    public static int icon_dissatisfaction_normal = 2131231872;

    public static int icon_diy_photo = 2131231873;

    public static int icon_double_create = 2131231874;

    public static int icon_douyin = 2131231875;

    public static int icon_download = 2131231876;

    public static int icon_download_gray = 2131231877;

    public static int icon_download_vip = 2131231878;

    public static int icon_edit = 2131231879;

    public static int icon_email = 2131231880;

    public static int icon_emote_notice = 2131231881;

    public static int icon_empty = 2131231882;

    public static int icon_empty_comment = 2131231883;

    public static int icon_enter = 2131231884;

    public static int icon_enter_white = 2131231885;

    public static int icon_expand = 2131231886;

    public static int icon_face_select = 2131231887;

    public static int icon_facebook = 2131231888;

    public static int icon_fb_logo = 2131231889;

    public static int icon_feedback_arrow = 2131231890;

    public static int icon_female_change = 2131231891;

    public static int icon_frame_cut_left = 2131231892;

    public static int icon_frame_cut_right = 2131231893;

    public static int icon_free = 2131231894;

    public static int icon_free_clothes = 2131231895;

    public static int icon_free_dance = 2131231896;

    public static int icon_free_grey = 2131231897;

    public static int icon_free_make_pictrue = 2131231898;

    public static int icon_free_make_video = 2131231899;

    public static int icon_free_order_point = 2131231900;

    public static int icon_free_order_point_1 = 2131231901;

    public static int icon_free_photo_to_photo = 2131231902;

    public static int icon_future_bg = 2131231903;

    public static int icon_gantan = 2131231904;

    public static int icon_get_point_reward = 2131231905;

    public static int icon_glow_up_home_male = 2131231906;

    public static int icon_glow_up_star = 2131231907;

    public static int icon_glow_up_try = 2131231908;

    public static int icon_lorvivia_home = 2131231909;

    public static int icon_go_fast = 2131231910;

    public static int icon_google = 2131231911;

    public static int icon_gray_star = 2131231912;

    public static int icon_green_tittle = 2131231913;

    public static int icon_grow_tab_normal = 2131231914;

    public static int icon_grow_tab_select = 2131231915;

    public static int icon_grow_up_wait = 2131231916;

    public static int icon_guide_3d = 2131231917;

    public static int icon_guide_dance = 2131231918;

    public static int icon_guide_hair = 2131231919;

    public static int icon_guide_video = 2131231920;

    public static int icon_hair_auto_produce = 2131231921;

    public static int icon_hair_female_normal = 2131231922;

    public static int icon_hair_female_select = 2131231923;

    public static int icon_hair_male_normal = 2131231924;

    public static int icon_hair_male_select = 2131231925;

    public static int icon_half_female_sample = 2131231926;

    public static int icon_half_male_sample = 2131231927;

    public static int icon_heng_picture_normal = 2131231928;

    public static int icon_heng_picture_select = 2131231929;

    public static int icon_hide_keyboard = 2131231930;

    public static int icon_high_bg = 2131231931;

    public static int icon_highlight_arrow = 2131231932;

    public static int icon_highlight_arrow_down = 2131231933;

    public static int icon_highlight_arrow_left = 2131231934;

    public static int icon_highlight_arrow_right_down = 2131231935;

    public static int icon_home_collect = 2131231936;

    public static int icon_home_create = 2131231937;

    public static int icon_home_hot_bg = 2131231938;

    public static int icon_home_more = 2131231939;

    public static int icon_home_normal = 2131231940;

    public static int icon_home_point = 2131231941;

    public static int icon_home_point_gray = 2131231942;

    public static int icon_home_point_s = 2131231943;

    public static int icon_home_sale = 2131231944;

    public static int icon_home_search = 2131231945;

    public static int icon_home_select = 2131231946;

    public static int icon_home_tittle = 2131231947;

    public static int icon_home_top_bg = 2131231948;

    public static int icon_home_uncollect = 2131231949;

    public static int icon_home_watch_ad = 2131231950;

    public static int icon_home_watch_ad_normal = 2131231951;

    public static int icon_home_watch_san = 2131231952;

    public static int icon_horizon_go = 2131231953;

    public static int icon_hot = 2131231954;

    public static int icon_hot_dance_bg = 2131231955;

    public static int icon_id = 2131231956;

    public static int icon_img_background_selected = 2131231957;

    public static int icon_import_notice = 2131231958;

    public static int icon_instagram = 2131231959;

    public static int icon_iv_tip_1 = 2131231960;

    public static int icon_iv_tip_2 = 2131231961;

    public static int icon_iv_tip_3 = 2131231962;

    public static int icon_iv_tip_4 = 2131231963;

    public static int icon_judge = 2131231964;

    public static int icon_judge_success = 2131231965;

    public static int icon_judgment = 2131231966;

    public static int icon_judgmented = 2131231967;

    public static int icon_kuaishou = 2131231968;

    public static int icon_language = 2131231969;

    public static int icon_left = 2131231970;

    public static int icon_life_correct_1 = 2131231971;

    public static int icon_life_correct_2 = 2131231972;

    public static int icon_life_correct_3 = 2131231973;

    public static int icon_life_correct_4 = 2131231974;

    public static int icon_life_error_1 = 2131231975;

    public static int icon_life_error_2 = 2131231976;

    public static int icon_life_error_3 = 2131231977;

    public static int icon_life_error_4 = 2131231978;

    public static int icon_light1 = 2131231979;

    public static int icon_light2 = 2131231980;

    public static int icon_list_text_bg = 2131231981;

    public static int icon_load_bg = 2131231982;

    public static int icon_loading_bg = 2131231983;

    public static int icon_login_button_bg = 2131231984;

    public static int icon_login_point = 2131231985;

    public static int icon_magic_clear_pin = 2131231986;

    public static int icon_magic_guide = 2131231987;

    public static int icon_magic_model = 2131231988;

    public static int icon_magic_model_0 = 2131231989;

    public static int icon_magic_model_1 = 2131231990;

    public static int icon_make_same = 2131231991;

    public static int icon_male_change = 2131231992;

    public static int icon_many_sample_1 = 2131231993;

    public static int icon_many_sample_2 = 2131231994;

    public static int icon_many_sample_3 = 2131231995;

    public static int icon_mask = 2131231996;

    public static int icon_mc_clear_check = 2131231997;

    public static int icon_mc_clear_normal = 2131231998;

    public static int icon_mc_reset_normal = 2131231999;

    public static int icon_mealinfo_point_normal = 2131232000;

    public static int icon_mealinfo_point_select = 2131232001;

    public static int icon_member = 2131232002;

    public static int icon_mine_custom = 2131232003;

    public static int icon_mine_normal = 2131232004;

    public static int icon_mine_point = 2131232005;

    public static int icon_mine_problem_feedback = 2131232006;

    public static int icon_mine_question_bg = 2131232007;

    public static int icon_mine_reward = 2131232008;

    public static int icon_mine_select = 2131232009;

    public static int icon_mine_small_arrow = 2131232010;

    public static int icon_mine_vip = 2131232011;

    public static int icon_mine_vip_bg = 2131232012;

    public static int icon_mine_vip_normal = 2131232013;

    public static int icon_mine_vip_small = 2131232014;

    public static int icon_model_banane = 2131232015;

    public static int icon_more = 2131232016;

    public static int icon_more_black = 2131232017;

    public static int icon_more_cffe19 = 2131232018;

    public static int icon_more_gray = 2131232019;

    public static int icon_more_setting_white = 2131232020;

    public static int icon_more_white = 2131232021;

    public static int icon_music = 2131232022;

    public static int icon_music_select = 2131232023;

    public static int icon_network_error = 2131232024;

    public static int icon_new = 2131232025;

    public static int icon_new_production = 2131232026;

    public static int icon_new_user_vip = 2131232027;

    public static int icon_no_background = 2131232028;

    public static int icon_no_music = 2131232029;

    public static int icon_no_sticker = 2131232030;

    public static int icon_normal_bg = 2131232031;

    public static int icon_normal_line = 2131232032;

    public static int icon_normal_user = 2131232033;

    public static int icon_not_contain = 2131232034;

    public static int icon_obejct_replace = 2131232035;

    public static int icon_only_vip = 2131232036;

    public static int icon_order_function_1_normal = 2131232037;

    public static int icon_order_function_1_select = 2131232038;

    public static int icon_order_function_2_normal = 2131232039;

    public static int icon_order_function_2_select = 2131232040;

    public static int icon_order_function_3_normal = 2131232041;

    public static int icon_order_function_3_select = 2131232042;

    public static int icon_order_label = 2131232043;

    public static int icon_order_point = 2131232044;

    public static int icon_order_point_pink = 2131232045;

    public static int icon_order_point_top = 2131232046;

    public static int icon_order_suggest_bg = 2131232047;

    public static int icon_order_text_right = 2131232048;

    public static int icon_other_setting = 2131232049;

    public static int icon_paste = 2131232050;

    public static int icon_pause = 2131232051;

    public static int icon_photo_add = 2131232052;

    public static int icon_photo_album = 2131232053;

    public static int icon_photo_arrow = 2131232054;

    public static int icon_photo_close = 2131232055;

    public static int icon_photo_error_sample_cover = 2131232056;

    public static int icon_photo_error_sample_glasses = 2131232057;

    public static int icon_photo_error_sample_many = 2131232058;

    public static int icon_photo_error_sample_no_people = 2131232059;

    public static int icon_photo_error_sample_selfie = 2131232060;

    public static int icon_photo_error_sample_small = 2131232061;

    public static int icon_photo_right_sample = 2131232062;

    public static int icon_photo_scale = 2131232063;

    public static int icon_photo_select = 2131232064;

    public static int icon_photo_select_right_model = 2131232065;

    public static int icon_photography_normal = 2131232066;

    public static int icon_pic_place_holder = 2131232067;

    public static int icon_picture = 2131232068;

    public static int icon_picture_change = 2131232069;

    public static int icon_picture_close = 2131232070;

    public static int icon_picture_scale = 2131232071;

    public static int icon_picture_select = 2131232072;

    public static int icon_play_normal = 2131232073;

    public static int icon_play_tab_normal = 2131232074;

    public static int icon_play_tab_select = 2131232075;

    public static int icon_play_video = 2131232076;

    public static int icon_point_16 = 2131232077;

    public static int icon_point_ad_image = 2131232078;

    public static int icon_point_normal = 2131232079;

    public static int icon_point_select = 2131232080;

    public static int icon_point_select_bg = 2131232081;

    public static int icon_point_select_bg_big = 2131232082;

    public static int icon_point_select_bg_grey_new = 2131232083;

    public static int icon_point_select_bg_new = 2131232084;

    public static int icon_point_select_bg_pink = 2131232085;

    public static int icon_point_select_bg_pink_big = 2131232086;

    public static int icon_point_select_bg_pink_new = 2131232087;

    public static int icon_point_tip1 = 2131232088;

    public static int icon_point_tip2 = 2131232089;

    public static int icon_point_tip3 = 2131232090;

    public static int icon_polish = 2131232091;

    public static int icon_portrait_classical_bg = 2131232092;

    public static int icon_portrait_title_background = 2131232093;

    public static int icon_position_bg = 2131232094;

    public static int icon_pro = 2131232095;

    public static int icon_produce_failed = 2131232096;

    public static int icon_produce_point = 2131232097;

    public static int icon_production_arrow = 2131232098;

    public static int icon_production_check_failed = 2131232099;

    public static int icon_production_checking = 2131232100;

    public static int icon_production_delete = 2131232101;

    public static int icon_production_delete_1 = 2131232102;

    public static int icon_production_diy_fail = 2131232103;

    public static int icon_production_download = 2131232104;

    public static int icon_production_download_1 = 2131232105;

    public static int icon_production_edit = 2131232106;

    public static int icon_production_empty = 2131232107;

    public static int icon_production_evaluation = 2131232108;

    public static int icon_production_hd = 2131232109;

    public static int icon_production_make_video = 2131232110;

    public static int icon_production_more = 2131232111;

    public static int icon_production_reproduce = 2131232112;

    public static int icon_production_share = 2131232113;

    public static int icon_production_start = 2131232114;

    public static int icon_publish = 2131232115;

    public static int icon_published = 2131232116;

    public static int icon_quick_dance_correct_1 = 2131232117;

    public static int icon_quick_dance_correct_2 = 2131232118;

    public static int icon_quick_dance_correct_3 = 2131232119;

    public static int icon_quick_dance_correct_4 = 2131232120;

    public static int icon_quick_dance_error_2 = 2131232121;

    public static int icon_quick_dance_error_3 = 2131232122;

    public static int icon_quick_dance_error_4 = 2131232123;

    public static int icon_rap_correct_1 = 2131232124;

    public static int icon_rap_correct_2 = 2131232125;

    public static int icon_rap_correct_3 = 2131232126;

    public static int icon_rap_correct_4 = 2131232127;

    public static int icon_rap_error_1 = 2131232128;

    public static int icon_rap_error_2 = 2131232129;

    public static int icon_rap_error_3 = 2131232130;

    public static int icon_rap_error_4 = 2131232131;

    public static int icon_redio = 2131232132;

    public static int icon_renew_bg = 2131232133;

    public static int icon_replace_background = 2131232134;

    public static int icon_report = 2131232135;

    public static int icon_reset_enable = 2131232136;

    public static int icon_reset_unable = 2131232137;

    public static int icon_resolution = 2131232138;

    public static int icon_resource_back = 2131232139;

    public static int icon_resource_download = 2131232140;

    public static int icon_resource_hd = 2131232141;

    public static int icon_resource_hot = 2131232142;

    public static int icon_resource_more = 2131232143;

    public static int icon_resource_share = 2131232144;

    public static int icon_resource_share_fb = 2131232145;

    public static int icon_resource_share_tt = 2131232146;

    public static int icon_resource_video = 2131232147;

    public static int icon_restore_vip = 2131232148;

    public static int icon_retain_bg = 2131232149;

    public static int icon_retain_open_bg = 2131232150;

    public static int icon_retain_xin = 2131232151;

    public static int icon_revert_camera = 2131232152;

    public static int icon_review = 2131232153;

    public static int icon_reward_ad = 2131232154;

    public static int icon_reward_aded = 2131232155;

    public static int icon_reward_center = 2131232156;

    public static int icon_reward_edit = 2131232157;

    public static int icon_reward_edited = 2131232158;

    public static int icon_reward_feedback = 2131232159;

    public static int icon_reward_feedbacked = 2131232160;

    public static int icon_reward_free = 2131232161;

    public static int icon_reward_login = 2131232162;

    public static int icon_reward_logined = 2131232163;

    public static int icon_reward_produce = 2131232164;

    public static int icon_reward_produced = 2131232165;

    public static int icon_reward_question = 2131232166;

    public static int icon_reward_questioned = 2131232167;

    public static int icon_reward_share = 2131232168;

    public static int icon_reward_shared = 2131232169;

    public static int icon_reward_use = 2131232170;

    public static int icon_reward_used = 2131232171;

    public static int icon_right = 2131232172;

    public static int icon_sanjiao = 2131232173;

    public static int icon_satisfaction_checked = 2131232174;

    public static int icon_satisfaction_normal = 2131232175;

    public static int icon_save_point = 2131232176;

    public static int icon_save_point_high = 2131232177;

    public static int icon_scroll_compare = 2131232178;

    public static int icon_search = 2131232179;

    public static int icon_search_black_bg = 2131232180;

    public static int icon_search_close = 2131232181;

    public static int icon_search_refresh = 2131232182;

    public static int icon_select_complete = 2131232183;

    public static int icon_select_none = 2131232184;

    public static int icon_select_notice = 2131232185;

    public static int icon_select_photo = 2131232186;

    public static int icon_select_right = 2131232187;

    public static int icon_select_tip = 2131232188;

    public static int icon_selected = 2131232189;

    public static int icon_set_wallpaper = 2131232190;

    public static int icon_sex_female = 2131232191;

    public static int icon_sex_male = 2131232192;

    public static int icon_sex_other = 2131232193;

    public static int icon_share_download = 2131232194;

    public static int icon_share_fb = 2131232195;

    public static int icon_share_feedback = 2131232196;

    public static int icon_share_report = 2131232197;

    public static int icon_share_tiktok = 2131232198;

    public static int icon_share_vip = 2131232199;

    public static int icon_shu_picture_normal = 2131232200;

    public static int icon_shu_picture_select = 2131232201;

    public static int icon_size_16_9 = 2131232202;

    public static int icon_size_16_9_normal = 2131232203;

    public static int icon_size_1_1 = 2131232204;

    public static int icon_size_1_1_normal = 2131232205;

    public static int icon_size_3_4 = 2131232206;

    public static int icon_size_3_4_normal = 2131232207;

    public static int icon_size_4_3 = 2131232208;

    public static int icon_size_4_3_normal = 2131232209;

    public static int icon_size_9_16 = 2131232210;

    public static int icon_size_9_16_normal = 2131232211;

    public static int icon_small_collect = 2131232212;

    public static int icon_small_collected = 2131232213;

    public static int icon_sound_normal = 2131232214;

    public static int icon_sound_select = 2131232215;

    public static int icon_star_1_normal = 2131232216;

    public static int icon_star_2_normal = 2131232217;

    public static int icon_star_3_normal = 2131232218;

    public static int icon_start_dark = 2131232219;

    public static int icon_start_light = 2131232220;

    public static int icon_start_retain = 2131232221;

    public static int icon_step_1 = 2131232222;

    public static int icon_step_2 = 2131232223;

    public static int icon_sticker_select = 2131232224;

    public static int icon_submit_success = 2131232225;

    public static int icon_success = 2131232226;

    public static int icon_sunshine = 2131232227;

    public static int icon_svip_bg = 2131232228;

    public static int icon_svip_contain = 2131232229;

    public static int icon_svip_line = 2131232230;

    public static int icon_svip_log = 2131232231;

    public static int icon_svip_order_bg = 2131232232;

    public static int icon_swipe_select = 2131232233;

    public static int icon_switch_horizon_list = 2131232234;

    public static int icon_switch_vertical_list = 2131232235;

    public static int icon_tab_more = 2131232236;

    public static int icon_tab_up = 2131232237;

    public static int icon_take_photo = 2131232238;

    public static int icon_take_photo_btn = 2131232239;

    public static int icon_text_bg = 2131232240;

    public static int icon_text_close = 2131232241;

    public static int icon_text_to_image_template_title = 2131232242;

    public static int icon_time_bg = 2131232243;

    public static int icon_top_gradient = 2131232244;

    public static int icon_tt_logo = 2131232245;

    public static int icon_unselect = 2131232246;

    public static int icon_upgrade_vip = 2131232247;

    public static int icon_upload_clothes = 2131232248;

    public static int icon_upload_people = 2131232249;

    public static int icon_upload_photo = 2131232250;

    public static int icon_upload_photo_small = 2131232251;

    public static int icon_upload_tips = 2131232252;

    public static int icon_user_more = 2131232253;

    public static int icon_usual = 2131232254;

    public static int icon_version_more = 2131232255;

    public static int icon_version_update = 2131232256;

    public static int icon_video_duration = 2131232257;

    public static int icon_video_error1 = 2131232258;

    public static int icon_video_error2 = 2131232259;

    public static int icon_video_error3 = 2131232260;

    public static int icon_video_go = 2131232261;

    public static int icon_video_production = 2131232262;

    public static int icon_video_replace_loading = 2131232263;

    public static int icon_video_resource = 2131232264;

    public static int icon_video_right = 2131232265;

    public static int icon_video_size = 2131232266;

    public static int icon_video_tab_normal = 2131232267;

    public static int icon_video_tab_select = 2131232268;

    public static int icon_video_template_mask = 2131232269;

    public static int icon_video_template_select = 2131232270;

    public static int icon_vip_ad = 2131232271;

    public static int icon_vip_bg = 2131232272;

    public static int icon_vip_diamond = 2131232273;

    public static int icon_vip_line = 2131232274;

    public static int icon_vip_pro = 2131232275;

    public static int icon_watermark = 2131232276;

    public static int icon_watermark_step1 = 2131232277;

    public static int icon_watermark_step2 = 2131232278;

    public static int icon_watermark_step3 = 2131232279;

    public static int icon_whatsapp = 2131232280;

    public static int icon_white_arrow = 2131232281;

    public static int icon_white_close = 2131232282;

    public static int icon_whole_female_sample = 2131232283;

    public static int icon_whole_male_sample = 2131232284;

    public static int icon_yellow_star = 2131232285;

    public static int img = 2131232286;

    public static int layer_splash = 2131232292;

    public static int login_logo = 2131232297;

    public static int module_progress_style = 2131232319;

    public static int open_vip_button = 2131232350;

    public static int photo_checkbox = 2131232351;

    public static int progressbar_making = 2131232368;

    public static int progressbar_splash = 2131232369;

    public static int rotate_arrow = 2131232376;

    public static int seek_bar_bg = 2131232377;

    public static int seek_bar_preview_bg = 2131232378;

    public static int seek_bar_preview_thumb = 2131232379;

    public static int seek_bar_thumb = 2131232380;

    public static int selector_before = 2131232382;

    public static int selector_dissatisfaction = 2131232383;

    public static int selector_next = 2131232385;

    public static int selector_satisfaction = 2131232386;

    public static int setting_vip = 2131232393;

    public static int sex_bg = 2131232394;

    public static int sex_female_icon = 2131232395;

    public static int sex_male_icon = 2131232396;

    public static int sex_other_icon = 2131232397;

    public static int shape_00000000_70000000_gradient = 2131232398;

    public static int shape_000000_80000000_gradient = 2131232399;

    public static int shape_000000_801a1a1a_gradient = 2131232400;

    public static int shape_00111111_111111_gradient = 2131232401;

    public static int shape_00111111_70111111_gradient = 2131232402;

    public static int shape_00111111_90111111_gradient = 2131232403;

    public static int shape_001a1a1a_ff1a1a1a_gradient = 2131232404;

    public static int shape_00222222_222222_gradient = 2131232405;

    public static int shape_111111_70_radius_16 = 2131232406;

    public static int shape_111111_radius_22 = 2131232407;

    public static int shape_111111_radius_6 = 2131232408;

    public static int shape_111111_radius_6_stroke_cffe19_1 = 2131232409;

    public static int shape_111111_radius_8 = 2131232410;

    public static int shape_1e2023_radius_26 = 2131232411;

    public static int shape_20white_radius_16_stroke_1 = 2131232412;

    public static int shape_222222_90_radius_26 = 2131232413;

    public static int shape_222222_radius_12 = 2131232414;

    public static int shape_222222_radius_14 = 2131232415;

    public static int shape_222222_radius_16 = 2131232416;

    public static int shape_222222_radius_16_stroke_1 = 2131232417;

    public static int shape_222222_radius_22 = 2131232418;

    public static int shape_222222_radius_26 = 2131232419;

    public static int shape_222222_radius_6 = 2131232420;

    public static int shape_222222_radius_8 = 2131232421;

    public static int shape_222222_radius_8_stroke_333333_2 = 2131232422;

    public static int shape_222222_radius_9 = 2131232423;

    public static int shape_222222_top_radius_22 = 2131232424;

    public static int shape_222_radius_8_solid_333 = 2131232425;

    public static int shape_28e8ff_radius_14_stroke_2 = 2131232426;

    public static int shape_28e8ff_radius_16_stroke_2 = 2131232427;

    public static int shape_2c2f36_circle = 2131232428;

    public static int shape_2c2f36_radius_16 = 2131232429;

    public static int shape_2c2f36_radius_26 = 2131232430;

    public static int shape_2c2f36_top_radius_16 = 2131232431;

    public static int shape_30111111_111111_gradient = 2131232432;

    public static int shape_332d26_radius_16_ffcaa3_2 = 2131232433;

    public static int shape_333333_ffcffe19_radius_8 = 2131232434;

    public static int shape_333333_radius_12 = 2131232435;

    public static int shape_333333_radius_14 = 2131232436;

    public static int shape_333333_radius_16 = 2131232437;

    public static int shape_333333_radius_16_stroke1 = 2131232438;

    public static int shape_333333_radius_17 = 2131232439;

    public static int shape_333333_radius_18 = 2131232440;

    public static int shape_333333_radius_2 = 2131232441;

    public static int shape_333333_radius_22 = 2131232442;

    public static int shape_333333_radius_26 = 2131232443;

    public static int shape_333333_radius_8 = 2131232444;

    public static int shape_35028b_radius_16 = 2131232445;

    public static int shape_4d000000_radius_16 = 2131232446;

    public static int shape_50222222_radius_16 = 2131232447;

    public static int shape_50222222_radius_9 = 2131232448;

    public static int shape_50_white_radius_26 = 2131232449;

    public static int shape_53ff6d_cffe19_53ff6d_gradient = 2131232450;

    public static int shape_53ff6d_cffe19_53ff6d_gradient_22 = 2131232451;

    public static int shape_53ff6d_cffe19_53ff6d_gradient_6 = 2131232452;

    public static int shape_53ff6d_cffe19_radius_26 = 2131232453;

    public static int shape_53ff6d_cursor = 2131232454;

    public static int shape_53ff6d_radius_14 = 2131232455;

    public static int shape_53ff6d_radius_22 = 2131232456;

    public static int shape_53ff6d_radius_26 = 2131232457;

    public static int shape_53ff6d_radius_26_solid_1 = 2131232458;

    public static int shape_53ff6d_radius_26_solid_2 = 2131232459;

    public static int shape_53ff6d_radius_4 = 2131232460;

    public static int shape_53ff6d_radius_top_12 = 2131232461;

    public static int shape_53ff6d_radius_top_left_12 = 2131232462;

    public static int shape_53ff6d_transparent_15_radius_8 = 2131232463;

    public static int shape_60_66eded_radius_2_solid_black_60 = 2131232464;

    public static int shape_666666_radius_10 = 2131232465;

    public static int shape_666666_radius_12_stroke_2 = 2131232466;

    public static int shape_666666_radius_14 = 2131232467;

    public static int shape_666666_radius_22 = 2131232468;

    public static int shape_666666_radius_26_solid_1 = 2131232469;

    public static int shape_666666_radius_26_solid_2 = 2131232470;

    public static int shape_666666_radius_26_stroke_2 = 2131232471;

    public static int shape_666666_radius_6_stroke_1 = 2131232472;

    public static int shape_666666_radius_8 = 2131232473;

    public static int shape_66eded_9ff7f7_radius_6 = 2131232474;

    public static int shape_66eded_cbc0ff_ff93fa_gradient = 2131232475;

    public static int shape_66eded_radius_16 = 2131232476;

    public static int shape_66eded_radius_2 = 2131232477;

    public static int shape_66eded_radius_2_solid_black_60 = 2131232478;

    public static int shape_66eded_radius_8_stroke_1 = 2131232479;

    public static int shape_80222222_radius_4 = 2131232480;

    public static int shape_83eefb_28e8ff_gradient = 2131232481;

    public static int shape_8bffa6_0053ff6d_gradient_8 = 2131232482;

    public static int shape_999999_radius_10_stroke_1 = 2131232483;

    public static int shape_999999_radius_12_stroke_2 = 2131232484;

    public static int shape_999999_radius_top_12 = 2131232485;

    public static int shape_9eb2bf_a5c3c7_gradient = 2131232486;

    public static int shape_a762ff_radius_22 = 2131232487;

    public static int shape_ba6ffe_f69cfe_30_radius = 2131232488;

    public static int shape_ba6ffe_f69cfe_ba6ffe_gradient_26 = 2131232489;

    public static int shape_ba6ffe_f69cfe_ba6ffe_gradient_6 = 2131232490;

    public static int shape_ba6ffe_left_30_radius = 2131232491;

    public static int shape_ba6ffe_left_right_radius_22 = 2131232492;

    public static int shape_ba6ffe_radius_22 = 2131232493;

    public static int shape_ba6ffe_radius_26 = 2131232494;

    public static int shape_ba6ffe_radius_top_left_12 = 2131232495;

    public static int shape_black_30_radius_15 = 2131232496;

    public static int shape_black_50_radius_16 = 2131232497;

    public static int shape_black_60_radius_2 = 2131232498;

    public static int shape_black_70_radius_2 = 2131232499;

    public static int shape_black_70_radius_4 = 2131232500;

    public static int shape_black_radius_11 = 2131232501;

    public static int shape_black_radius_16 = 2131232502;

    public static int shape_black_radius_2 = 2131232503;

    public static int shape_black_radius_20 = 2131232504;

    public static int shape_black_radius_24 = 2131232505;

    public static int shape_black_radius_2_stroke_1 = 2131232506;

    public static int shape_black_radius_4 = 2131232507;

    public static int shape_black_radius_8 = 2131232508;

    public static int shape_black_radius_8_stroke_1 = 2131232509;

    public static int shape_black_stroke_4 = 2131232510;

    public static int shape_black_top_radius_22 = 2131232511;

    public static int shape_black_trans_3_radius_8 = 2131232512;

    public static int shape_cfcfcf_f7f9fc_cfcfcf_gradient_6 = 2131232513;

    public static int shape_cfcfcf_gradient_22 = 2131232514;

    public static int shape_cfcfcf_radius_26 = 2131232515;

    public static int shape_cffe19_53ff6d_gradient = 2131232516;

    public static int shape_cffe19_53ff6d_gradient_14 = 2131232517;

    public static int shape_cffe19_53ff6d_gradient_16 = 2131232518;

    public static int shape_cffe19_53ff6d_gradient_22 = 2131232519;

    public static int shape_cffe19_53ff6d_gradient_26 = 2131232520;

    public static int shape_cffe19_53ff6d_gradient_50alpha = 2131232521;

    public static int shape_cffe19_53ff6d_gradient_8_2 = 2131232522;

    public static int shape_cffe19_left_right_radius_22 = 2131232523;

    public static int shape_cffe19_radius_10_stroke_1 = 2131232524;

    public static int shape_cffe19_radius_11 = 2131232525;

    public static int shape_cffe19_radius_14 = 2131232526;

    public static int shape_cffe19_radius_14_stroke_2 = 2131232527;

    public static int shape_cffe19_radius_16 = 2131232528;

    public static int shape_cffe19_radius_18_stroke_1 = 2131232529;

    public static int shape_cffe19_radius_22 = 2131232530;

    public static int shape_cffe19_radius_22_stroke_2 = 2131232531;

    public static int shape_cffe19_radius_23 = 2131232532;

    public static int shape_cffe19_radius_26 = 2131232533;

    public static int shape_cffe19_radius_26_stroke_1 = 2131232534;

    public static int shape_cffe19_radius_26_stroke_2 = 2131232535;

    public static int shape_cffe19_radius_6 = 2131232536;

    public static int shape_cffe19_radius_8 = 2131232537;

    public static int shape_color666_radius_26 = 2131232539;

    public static int shape_d9dde4_radius_8_stroke_1 = 2131232540;

    public static int shape_dash_line = 2131232541;

    public static int shape_dddddd_radius_4_stroke_1 = 2131232542;

    public static int shape_e2fee6_ffffff_radius_22_gradient = 2131232544;

    public static int shape_eac179_radius_12 = 2131232545;

    public static int shape_eac179_radius_12_stroke_2_5 = 2131232546;

    public static int shape_eac179_radius_26 = 2131232547;

    public static int shape_ead9ff_ffffff_radius_22_gradient = 2131232548;

    public static int shape_ececec_stroke_8 = 2131232549;

    public static int shape_ececef_radius_24 = 2131232550;

    public static int shape_eeeeee_radius_2 = 2131232551;

    public static int shape_f0f1f5_radius_13 = 2131232552;

    public static int shape_f0ffb5_ffffff_radius_22_gradient = 2131232553;

    public static int shape_f2f2f2_radius_22 = 2131232554;

    public static int shape_f2f2f2_radius_4 = 2131232555;

    public static int shape_f5ffe2_ffffff_gradient_22 = 2131232556;

    public static int shape_f5ffe2_ffffff_radius_22_gradient = 2131232557;

    public static int shape_f7f8fc_radius_10 = 2131232558;

    public static int shape_f7f8fc_radius_16 = 2131232559;

    public static int shape_f7f8fc_radius_18 = 2131232560;

    public static int shape_f7f8fc_radius_24 = 2131232561;

    public static int shape_f7f8fc_radius_8_stroke_1 = 2131232562;

    public static int shape_f8f8f8_radius_10 = 2131232563;

    public static int shape_f8f8f8_radius_16 = 2131232564;

    public static int shape_f8f8f8_radius_18 = 2131232565;

    public static int shape_f916ff_ba6ffe_gradient = 2131232566;

    public static int shape_f916ff_ba6ffe_gradient_22 = 2131232567;

    public static int shape_fcead0_fca67d_gradient = 2131232568;

    public static int shape_feed_option = 2131232569;

    public static int shape_feed_option_white = 2131232570;

    public static int shape_feed_rectangle = 2131232571;

    public static int shape_fef2ff_ffffff_radius_22_gradient = 2131232572;

    public static int shape_ff0010_ff7a11_gradient = 2131232573;

    public static int shape_ff53ff6d_ffcffe19_17 = 2131232574;

    public static int shape_ffe2fee6_ffffffff_radius = 2131232575;

    public static int shape_setting_goon = 2131232576;

    public static int shape_white_30_radius_14 = 2131232577;

    public static int shape_white_50_radius_23 = 2131232578;

    public static int shape_white_50_radius_26 = 2131232579;

    public static int shape_white_90_radius_16 = 2131232580;

    public static int shape_white_circle = 2131232581;

    public static int shape_white_radius_10 = 2131232582;

    public static int shape_white_radius_10_stroke_2 = 2131232583;

    public static int shape_white_radius_12 = 2131232584;

    public static int shape_white_radius_12_d9dde4_1 = 2131232585;

    public static int shape_white_radius_13 = 2131232586;

    public static int shape_white_radius_14 = 2131232587;

    public static int shape_white_radius_14_stroke_2 = 2131232588;

    public static int shape_white_radius_16 = 2131232589;

    public static int shape_white_radius_16_stroke_1 = 2131232590;

    public static int shape_white_radius_2 = 2131232591;

    public static int shape_white_radius_20_dddddd_1 = 2131232592;

    public static int shape_white_radius_21_solid_black_30 = 2131232593;

    public static int shape_white_radius_22 = 2131232594;

    public static int shape_white_radius_22_222222 = 2131232595;

    public static int shape_white_radius_22_999999_1 = 2131232596;

    public static int shape_white_radius_26 = 2131232597;

    public static int shape_white_radius_26_stroke_1 = 2131232598;

    public static int shape_white_radius_28 = 2131232599;

    public static int shape_white_radius_2_black_1 = 2131232600;

    public static int shape_white_radius_2_f5f5f5_1 = 2131232601;

    public static int shape_white_radius_31_f5f5f5_1 = 2131232602;

    public static int shape_white_radius_4 = 2131232603;

    public static int shape_white_radius_8 = 2131232604;

    public static int shape_white_radius_8_black_1 = 2131232605;

    public static int shape_white_radius_8_ebedf0_1 = 2131232606;

    public static int shape_white_radius_8_stroke_1 = 2131232607;

    public static int shape_white_radius_8_stroke_2 = 2131232608;

    public static int shape_white_radius_9 = 2131232609;

    public static int shape_white_top_radius_12 = 2131232610;

    public static int shape_white_top_radius_16 = 2131232611;

    public static int shape_white_top_radius_22 = 2131232612;

    public static int shape_white_top_radius_8 = 2131232613;

    public static int splash_ad = 2131232614;

    public static int textview_border_gray = 2131232628;

    public static int textview_border_green = 2131232629;

    public static int textview_border_red = 2131232630;

    public static int wall_paper_thumbnail = 2131232751;

    public static int yangjiaoluo_bg = 2131232754;

    private drawable() {
    }
  }

  public static final class anim {
    public static int fade_in = 2130771968;
    public static int fade_out = 2130771969;
  }

  public static final class color {
    public static int background = 2131099648;
    public static int black = 2131099649;
    public static int black_translate_30 = 2131099650;
    public static int black_translate_50 = 2131099651;
    public static int color_111 = 2131099652;
    public static int color_333 = 2131099653;
    public static int color_666 = 2131099654;
    public static int color_66eded = 2131099655;
    public static int color_66eded_60 = 2131099656;
    public static int color_83eefb = 2131099657;
    public static int color_999 = 2131099658;
    public static int color_ba6ffe = 2131099659;
    public static int color_cfcfcf = 2131099660;
    public static int color_cffe19 = 2131099661;
    public static int color_cffe19_50 = 2131099662;
    public static int color_dbff50 = 2131099663;
    public static int color_f2f2f2 = 2131099664;
    public static int refresh_color = 2131099665;
    public static int transparent = 2131099666;
    public static int white = 2131099667;
  }

  public static final class dimen {
    public static int margin_3 = 2131165184;
  }

  public static final class id {
    public static int ad_app_icon = 2131361792;
    public static int ad_call_to_action = 2131361793;
    public static int ad_headline = 2131361794;
    public static int ad_media = 2131361795;
    public static int ad_store = 2131361796;
    public static int ad_view_container = 2131361797;
    public static int add_photo = 2131361798;
    public static int add_photo1 = 2131361799;
    public static int add_photo2 = 2131361800;
    public static int add_video = 2131361801;
    public static int album_griditem_checkbox = 2131361802;
    public static int album_griditem_photo = 2131361803;
    public static int album_list_view = 2131361804;
    public static int album_photo_gv = 2131361805;
    public static int appBarLayout = 2131361806;
    public static int avatarImageView = 2131361807;
    public static int banner = 2131361808;
    public static int bannerView = 2131361809;
    public static int banner_dance = 2131361810;
    public static int banner_photo = 2131361811;
    public static int banner_top = 2131361812;
    public static int black_bottom = 2131361813;
    public static int btn_agree = 2131361814;
    public static int btn_cancel = 2131361815;
    public static int btn_goto_open = 2131361816;
    public static int btn_quit = 2131361817;
    public static int btn_refresh = 2131361818;
    public static int btn_reject = 2131361819;
    public static int btn_set_vrbt = 2131361820;
    public static int btn_submit = 2131361821;
    public static int btn_sure = 2131361822;
    public static int btn_update = 2131361823;
    public static int card = 2131361824;
    public static int card1 = 2131361825;
    public static int card2 = 2131361826;
    public static int card3 = 2131361827;
    public static int card4 = 2131361828;
    public static int card5 = 2131361829;
    public static int card6 = 2131361830;
    public static int card7 = 2131361831;
    public static int cardview = 2131361832;
    public static int cd_widget = 2131361833;
    public static int checkbox = 2131361834;
    public static int civ = 2131361835;
    public static int cl_double = 2131361836;
    public static int cl_item = 2131361837;
    public static int cl_point = 2131361838;
    public static int clip_image_layout = 2131361839;
    public static int combineView = 2131361840;
    public static int comment_loading_lottie = 2131361841;
    public static int container = 2131361842;
    public static int container1 = 2131361843;
    public static int cv_content = 2131361844;
    public static int cv_image = 2131361845;
    public static int cv_original = 2131361846;
    public static int cv_photo = 2131361847;
    public static int cv_preview = 2131361848;
    public static int cv_right = 2131361849;
    public static int cv_try = 2131361850;
    public static int cv_video = 2131361851;
    public static int cv_view = 2131361852;
    public static int day = 2131361853;
    public static int day1 = 2131361854;
    public static int day2 = 2131361855;
    public static int day3 = 2131361856;
    public static int day4 = 2131361857;
    public static int day5 = 2131361858;
    public static int day6 = 2131361859;
    public static int day7 = 2131361860;
    public static int divider1 = 2131361861;
    public static int et_contact = 2131361862;
    public static int et_description = 2131361863;
    public static int et_feedback = 2131361864;
    public static int et_feedback_content = 2131361865;
    public static int et_nick_name = 2131361866;
    public static int et_production_desc = 2131361867;
    public static int et_search = 2131361868;
    public static int face_preview = 2131361869;
    public static int first_line = 2131361870;
    public static int fl_ad_container = 2131361871;
    public static int fl_ad_container_d = 2131361872;
    public static int fl_adplaceholder = 2131361873;
    public static int fl_bottom_container = 2131361874;
    public static int fl_container = 2131361875;
    public static int fl_content = 2131361876;
    public static int fl_player_container = 2131361877;
    public static int fragment_container = 2131361878;
    public static int go_fast = 2131361879;
    public static int gp_ad = 2131361880;
    public static int gp_custom_center = 2131361881;
    public static int gp_guide = 2131361882;
    public static int gp_mine_ad = 2131361883;
    public static int gp_vip = 2131361884;
    public static int group1 = 2131361885;
    public static int group2 = 2131361886;
    public static int group3 = 2131361887;
    public static int group4 = 2131361888;
    public static int group5 = 2131361889;
    public static int group6 = 2131361890;
    public static int group7 = 2131361891;
    public static int guide_lottie = 2131361892;
    public static int guideline = 2131361893;
    public static int gv_video = 2131361894;
    public static int highlightView = 2131361895;
    public static int hour = 2131361896;
    public static int icon_hide_all_tabs = 2131361897;
    public static int imageView2 = 2131361898;
    public static int indicator = 2131361899;
    public static int indicator2 = 2131361900;
    public static int iv_about_us = 2131361901;
    public static int iv_account = 2131361902;
    public static int iv_ad = 2131361903;
    public static int iv_add = 2131361904;
    public static int iv_album_image = 2131361905;
    public static int iv_app_image = 2131361906;
    public static int iv_avatar = 2131361907;
    public static int iv_back = 2131361908;
    public static int iv_become_member = 2131361909;
    public static int iv_bg = 2131361910;
    public static int iv_bottom = 2131361911;
    public static int iv_button = 2131361912;
    public static int iv_cancel = 2131361913;
    public static int iv_change = 2131361914;
    public static int iv_change_female = 2131361915;
    public static int iv_change_male = 2131361916;
    public static int iv_change_photo = 2131361917;
    public static int iv_change_photo1 = 2131361918;
    public static int iv_change_photo2 = 2131361919;
    public static int iv_change_video = 2131361920;
    public static int iv_clear = 2131361921;
    public static int iv_clear_preview = 2131361922;
    public static int iv_close = 2131361923;
    public static int iv_close_ad = 2131361924;
    public static int iv_close_clear = 2131361925;
    public static int iv_close_comment = 2131361926;
    public static int iv_close_photo = 2131361927;
    public static int iv_close_reward_ad = 2131361928;
    public static int iv_close_template = 2131361929;
    public static int iv_clothes_cover = 2131361930;
    public static int iv_collect = 2131361931;
    public static int iv_compare = 2131361932;
    public static int iv_complete_clear = 2131361933;
    public static int iv_complete_template = 2131361934;
    public static int iv_contact_clear = 2131361935;
    public static int iv_cover = 2131361936;
    public static int iv_cover_preview = 2131361937;
    public static int iv_custom_center = 2131361938;
    public static int iv_customer_feedback = 2131361939;
    public static int iv_customer_mobile = 2131361940;
    public static int iv_dance_cover = 2131361941;
    public static int iv_dislike = 2131361942;
    public static int iv_download_watermar = 2131361943;
    public static int iv_duration_1 = 2131361944;
    public static int iv_duration_2 = 2131361945;
    public static int iv_edit = 2131361946;
    public static int iv_expand = 2131361947;
    public static int iv_failed = 2131361948;
    public static int iv_feedback = 2131361949;
    public static int iv_female = 2131361950;
    public static int iv_foot = 2131361951;
    public static int iv_free = 2131361952;
    public static int iv_function1 = 2131361953;
    public static int iv_function2 = 2131361954;
    public static int iv_function3 = 2131361955;
    public static int iv_function_icon = 2131361956;
    public static int iv_go = 2131361957;
    public static int iv_go_ad_close = 2131361958;
    public static int iv_go_close = 2131361959;
    public static int iv_guide = 2131361960;
    public static int iv_hair_cover = 2131361961;
    public static int iv_hide_keyboard = 2131361962;
    public static int iv_highlight_arrow = 2131361963;
    public static int iv_hint1 = 2131361964;
    public static int iv_hint2 = 2131361965;
    public static int iv_icon = 2131361966;
    public static int iv_image = 2131361967;
    public static int iv_image_preview = 2131361968;
    public static int iv_img_background_cover = 2131361969;
    public static int iv_judgment = 2131361970;
    public static int iv_language_switch = 2131361971;
    public static int iv_left = 2131361972;
    public static int iv_line = 2131361973;
    public static int iv_list_bg = 2131361974;
    public static int iv_loading = 2131361975;
    public static int iv_logo = 2131361976;
    public static int iv_male = 2131361977;
    public static int iv_mask = 2131361978;
    public static int iv_mode_change = 2131361979;
    public static int iv_model = 2131361980;
    public static int iv_model_0 = 2131361981;
    public static int iv_model_1 = 2131361982;
    public static int iv_more = 2131361983;
    public static int iv_mould_image = 2131361984;
    public static int iv_music = 2131361985;
    public static int iv_no_background = 2131361986;
    public static int iv_no_music = 2131361987;
    public static int iv_notice = 2131361988;
    public static int iv_notice_close = 2131361989;
    public static int iv_object_loading = 2131361990;
    public static int iv_origin_cover = 2131361991;
    public static int iv_original = 2131361992;
    public static int iv_original_photo = 2131361993;
    public static int iv_pause = 2131361994;
    public static int iv_photo = 2131361995;
    public static int iv_photo1 = 2131361996;
    public static int iv_photo2 = 2131361997;
    public static int iv_photo_preview = 2131361998;
    public static int iv_pin = 2131361999;
    public static int iv_place_holder = 2131362000;
    public static int iv_play = 2131362001;
    public static int iv_point_icon = 2131362002;
    public static int iv_preview = 2131362003;
    public static int iv_produce_status = 2131362004;
    public static int iv_production_cover = 2131362005;
    public static int iv_production_preview = 2131362006;
    public static int iv_publish = 2131362007;
    public static int iv_question = 2131362008;
    public static int iv_redo = 2131362009;
    public static int iv_remove_left = 2131362010;
    public static int iv_remove_right = 2131362011;
    public static int iv_replace = 2131362012;
    public static int iv_reset = 2131362013;
    public static int iv_resolution_1 = 2131362014;
    public static int iv_resolution_2 = 2131362015;
    public static int iv_resolution_3 = 2131362016;
    public static int iv_resource_cover = 2131362017;
    public static int iv_resource_type = 2131362018;
    public static int iv_result = 2131362019;
    public static int iv_result_cover = 2131362020;
    public static int iv_result_play = 2131362021;
    public static int iv_right = 2131362022;
    public static int iv_sale = 2131362023;
    public static int iv_sample_cover = 2131362024;
    public static int iv_sanjiao = 2131362025;
    public static int iv_scale = 2131362026;
    public static int iv_search = 2131362027;
    public static int iv_search_cancel = 2131362028;
    public static int iv_select = 2131362029;
    public static int iv_select_ar = 2131362030;
    public static int iv_select_complete = 2131362031;
    public static int iv_select_en = 2131362032;
    public static int iv_select_es = 2131362033;
    public static int iv_select_fil = 2131362034;
    public static int iv_select_hk = 2131362035;
    public static int iv_select_in = 2131362036;
    public static int iv_select_ja = 2131362037;
    public static int iv_select_ko = 2131362038;
    public static int iv_select_photo = 2131362039;
    public static int iv_select_pt = 2131362040;
    public static int iv_select_th = 2131362041;
    public static int iv_select_vi = 2131362042;
    public static int iv_select_zh = 2131362043;
    public static int iv_setting = 2131362044;
    public static int iv_share = 2131362045;
    public static int iv_share_fb = 2131362046;
    public static int iv_share_tt = 2131362047;
    public static int iv_show_all_tabs = 2131362048;
    public static int iv_size_1 = 2131362049;
    public static int iv_size_2 = 2131362050;
    public static int iv_size_3 = 2131362051;
    public static int iv_size_4 = 2131362052;
    public static int iv_size_5 = 2131362053;
    public static int iv_small_avatar = 2131362054;
    public static int iv_star_five = 2131362055;
    public static int iv_star_four = 2131362056;
    public static int iv_star_one = 2131362057;
    public static int iv_star_three = 2131362058;
    public static int iv_star_two = 2131362059;
    public static int iv_start1 = 2131362060;
    public static int iv_start2 = 2131362061;
    public static int iv_start3 = 2131362062;
    public static int iv_start4 = 2131362063;
    public static int iv_start5 = 2131362064;
    public static int iv_start6 = 2131362065;
    public static int iv_start7 = 2131362066;
    public static int iv_status = 2131362067;
    public static int iv_status_done = 2131362068;
    public static int iv_step = 2131362069;
    public static int iv_sticker_cover = 2131362070;
    public static int iv_switch = 2131362071;
    public static int iv_tip = 2131362072;
    public static int iv_tips = 2131362073;
    public static int iv_title = 2131362074;
    public static int iv_title_back = 2131362075;
    public static int iv_tittle = 2131362076;
    public static int iv_top = 2131362077;
    public static int iv_try = 2131362078;
    public static int iv_type = 2131362079;
    public static int iv_undo = 2131362080;
    public static int iv_unknow = 2131362081;
    public static int iv_update_icon = 2131362082;
    public static int iv_upload = 2131362083;
    public static int iv_use = 2131362084;
    public static int iv_userid = 2131362085;
    public static int iv_video_cover = 2131362086;
    public static int iv_watch_ad = 2131362087;
    public static int iv_watermark = 2131362088;
    public static int iv_wechat_img = 2131362089;
    public static int layout_all_tabs = 2131362090;
    public static int layout_no_background = 2131362091;
    public static int layout_photo = 2131362092;
    public static int layout_produce = 2131362093;
    public static int ll_1 = 2131362094;
    public static int ll_2 = 2131362095;
    public static int ll_3 = 2131362096;
    public static int ll_about_us = 2131362097;
    public static int ll_ai_help = 2131362098;
    public static int ll_birthday = 2131362099;
    public static int ll_bottom = 2131362100;
    public static int ll_category = 2131362101;
    public static int ll_config = 2131362102;
    public static int ll_contact = 2131362103;
    public static int ll_contact_button = 2131362104;
    public static int ll_contact_qq_wechat = 2131362105;
    public static int ll_default = 2131362106;
    public static int ll_download = 2131362107;
    public static int ll_duration = 2131362108;
    public static int ll_empty = 2131362109;
    public static int ll_expand = 2131362110;
    public static int ll_feedback = 2131362111;
    public static int ll_female = 2131362112;
    public static int ll_function = 2131362113;
    public static int ll_function1 = 2131362114;
    public static int ll_function2 = 2131362115;
    public static int ll_function3 = 2131362116;
    public static int ll_function_name = 2131362117;
    public static int ll_go_fast = 2131362118;
    public static int ll_head_search = 2131362119;
    public static int ll_import_douyin = 2131362120;
    public static int ll_import_kuaishou = 2131362121;
    public static int ll_language_switch = 2131362122;
    public static int ll_loading = 2131362123;
    public static int ll_login = 2131362124;
    public static int ll_make = 2131362125;
    public static int ll_male = 2131362126;
    public static int ll_message = 2131362127;
    public static int ll_model_select = 2131362128;
    public static int ll_modify_image = 2131362129;
    public static int ll_modify_text = 2131362130;
    public static int ll_more = 2131362131;
    public static int ll_nick_name = 2131362132;
    public static int ll_operation = 2131362133;
    public static int ll_order_desc = 2131362134;
    public static int ll_paint_width = 2131362135;
    public static int ll_picture_size = 2131362136;
    public static int ll_point = 2131362137;
    public static int ll_price = 2131362138;
    public static int ll_privacy_policy = 2131362139;
    public static int ll_produce = 2131362140;
    public static int ll_producing = 2131362141;
    public static int ll_production = 2131362142;
    public static int ll_recent = 2131362143;
    public static int ll_resolution = 2131362144;
    public static int ll_right_image = 2131362145;
    public static int ll_root = 2131362146;
    public static int ll_select = 2131362147;
    public static int ll_sex = 2131362148;
    public static int ll_share = 2131362149;
    public static int ll_sure = 2131362150;
    public static int ll_tab = 2131362151;
    public static int ll_title = 2131362152;
    public static int ll_upload = 2131362153;
    public static int ll_use_count = 2131362154;
    public static int ll_video = 2131362155;
    public static int ll_video_size = 2131362156;
    public static int ll_week_price = 2131362157;
    public static int loading_lottie = 2131362158;
    public static int lt_title = 2131362159;
    public static int minute = 2131362160;
    public static int month = 2131362161;
    public static int order_viewpager = 2131362162;
    public static int pb_loading = 2131362163;
    public static int pb_progress = 2131362164;
    public static int player_video = 2131362165;
    public static int rb_dissatisfaction = 2131362166;
    public static int rb_female = 2131362167;
    public static int rb_male = 2131362168;
    public static int rb_other = 2131362169;
    public static int rb_satisfaction = 2131362170;
    public static int rectangle = 2131362171;
    public static int refreshLayout = 2131362172;
    public static int rg_evaluation = 2131362173;
    public static int rg_select_sex = 2131362174;
    public static int rl_account = 2131362175;
    public static int rl_action_container = 2131362176;
    public static int rl_ad = 2131362177;
    public static int rl_ai_audio = 2131362178;
    public static int rl_animator = 2131362179;
    public static int rl_avatar = 2131362180;
    public static int rl_back = 2131362181;
    public static int rl_banner = 2131362182;
    public static int rl_bottom = 2131362183;
    public static int rl_call_customer_phone = 2131362184;
    public static int rl_change_image = 2131362185;
    public static int rl_clear_watermark = 2131362186;
    public static int rl_comment = 2131362187;
    public static int rl_container = 2131362188;
    public static int rl_content = 2131362189;
    public static int rl_customer_feedback = 2131362190;
    public static int rl_daily = 2131362191;
    public static int rl_description = 2131362192;
    public static int rl_download = 2131362193;
    public static int rl_download_hd = 2131362194;
    public static int rl_download_watermark = 2131362195;
    public static int rl_duration = 2131362196;
    public static int rl_duration_1 = 2131362197;
    public static int rl_duration_2 = 2131362198;
    public static int rl_edit = 2131362199;
    public static int rl_edit_info = 2131362200;
    public static int rl_empty = 2131362201;
    public static int rl_error_notice_image = 2131362202;
    public static int rl_error_text = 2131362203;
    public static int rl_faq = 2131362204;
    public static int rl_feedback = 2131362205;
    public static int rl_female = 2131362206;
    public static int rl_final_result = 2131362207;
    public static int rl_free = 2131362208;
    public static int rl_function = 2131362209;
    public static int rl_function_1 = 2131362210;
    public static int rl_function_2 = 2131362211;
    public static int rl_go_ad = 2131362212;
    public static int rl_google = 2131362213;
    public static int rl_group = 2131362214;
    public static int rl_head = 2131362215;
    public static int rl_help = 2131362216;
    public static int rl_hot = 2131362217;
    public static int rl_indicator = 2131362218;
    public static int rl_judgment = 2131362219;
    public static int rl_language_ar = 2131362220;
    public static int rl_language_en = 2131362221;
    public static int rl_language_es = 2131362222;
    public static int rl_language_fil = 2131362223;
    public static int rl_language_hk = 2131362224;
    public static int rl_language_in = 2131362225;
    public static int rl_language_ja = 2131362226;
    public static int rl_language_ko = 2131362227;
    public static int rl_language_pt = 2131362228;
    public static int rl_language_th = 2131362229;
    public static int rl_language_vi = 2131362230;
    public static int rl_language_zh = 2131362231;
    public static int rl_left = 2131362232;
    public static int rl_long_picture = 2131362233;
    public static int rl_magic_clear = 2131362234;
    public static int rl_magic_guide = 2131362235;
    public static int rl_male = 2131362236;
    public static int rl_mask = 2131362237;
    public static int rl_mode_0 = 2131362238;
    public static int rl_mode_1 = 2131362239;
    public static int rl_music = 2131362240;
    public static int rl_notice = 2131362241;
    public static int rl_open_single = 2131362242;
    public static int rl_open_vip = 2131362243;
    public static int rl_original = 2131362244;
    public static int rl_photo = 2131362245;
    public static int rl_photo1 = 2131362246;
    public static int rl_photo2 = 2131362247;
    public static int rl_player_container = 2131362248;
    public static int rl_points = 2131362249;
    public static int rl_produce = 2131362250;
    public static int rl_publish = 2131362251;
    public static int rl_qq_contact = 2131362252;
    public static int rl_question = 2131362253;
    public static int rl_resolution = 2131362254;
    public static int rl_resolution_1 = 2131362255;
    public static int rl_resolution_2 = 2131362256;
    public static int rl_resolution_3 = 2131362257;
    public static int rl_resource = 2131362258;
    public static int rl_reward_ad = 2131362259;
    public static int rl_right = 2131362260;
    public static int rl_search = 2131362261;
    public static int rl_select = 2131362262;
    public static int rl_select_more = 2131362263;
    public static int rl_select_notice = 2131362264;
    public static int rl_select_picture = 2131362265;
    public static int rl_share = 2131362266;
    public static int rl_single_commit = 2131362267;
    public static int rl_size = 2131362268;
    public static int rl_size_1 = 2131362269;
    public static int rl_size_2 = 2131362270;
    public static int rl_size_3 = 2131362271;
    public static int rl_size_4 = 2131362272;
    public static int rl_size_5 = 2131362273;
    public static int rl_smart_sound = 2131362274;
    public static int rl_tab = 2131362275;
    public static int rl_take = 2131362276;
    public static int rl_template = 2131362277;
    public static int rl_timer = 2131362278;
    public static int rl_title = 2131362279;
    public static int rl_tittle = 2131362280;
    public static int rl_top = 2131362281;
    public static int rl_try = 2131362282;
    public static int rl_unknow = 2131362283;
    public static int rl_update = 2131362284;
    public static int rl_update_after = 2131362285;
    public static int rl_update_before = 2131362286;
    public static int rl_upload = 2131362287;
    public static int rl_upload_photo = 2131362288;
    public static int rl_use = 2131362289;
    public static int rl_version = 2131362290;
    public static int rl_video = 2131362291;
    public static int rl_video_config = 2131362292;
    public static int rl_wechat_contact = 2131362293;
    public static int rv_ai_description = 2131362294;
    public static int rv_all_tabs = 2131362295;
    public static int rv_background_list = 2131362296;
    public static int rv_banner = 2131362297;
    public static int rv_category = 2131362298;
    public static int rv_category_list = 2131362299;
    public static int rv_chat = 2131362300;
    public static int rv_clothes_list = 2131362301;
    public static int rv_comment = 2131362302;
    public static int rv_create = 2131362303;
    public static int rv_create_function = 2131362304;
    public static int rv_create_function_2 = 2131362305;
    public static int rv_empty_template = 2131362306;
    public static int rv_face = 2131362307;
    public static int rv_faq = 2131362308;
    public static int rv_function = 2131362309;
    public static int rv_hot_recommend = 2131362310;
    public static int rv_hot_template = 2131362311;
    public static int rv_hot_words = 2131362312;
    public static int rv_image = 2131362313;
    public static int rv_meals = 2131362314;
    public static int rv_modify_text = 2131362315;
    public static int rv_music = 2131362316;
    public static int rv_object = 2131362317;
    public static int rv_photo = 2131362318;
    public static int rv_photo_list = 2131362319;
    public static int rv_picture_proportion = 2131362320;
    public static int rv_picture_style = 2131362321;
    public static int rv_point = 2131362322;
    public static int rv_production = 2131362323;
    public static int rv_production_horizon = 2131362324;
    public static int rv_productions = 2131362325;
    public static int rv_recent_photo = 2131362326;
    public static int rv_recommend_function = 2131362327;
    public static int rv_result = 2131362328;
    public static int rv_sample = 2131362329;
    public static int rv_select = 2131362330;
    public static int rv_select_image = 2131362331;
    public static int rv_select_photo = 2131362332;
    public static int rv_sticker = 2131362333;
    public static int rv_style = 2131362334;
    public static int rv_sub_clothes_list = 2131362335;
    public static int rv_template = 2131362336;
    public static int rv_video_frame = 2131362337;
    public static int rv_videos = 2131362338;
    public static int save_good = 2131362339;
    public static int sb_paint_width = 2131362340;
    public static int scroll_area = 2131362341;
    public static int sdv_course = 2131362342;
    public static int sdv_cover = 2131362343;
    public static int sdv_error_1 = 2131362344;
    public static int sdv_error_2 = 2131362345;
    public static int sdv_error_3 = 2131362346;
    public static int sdv_go = 2131362347;
    public static int sdv_horizon = 2131362348;
    public static int sdv_hot = 2131362349;
    public static int sdv_icon = 2131362350;
    public static int sdv_image = 2131362351;
    public static int sdv_preview = 2131362352;
    public static int sdv_preview_small = 2131362353;
    public static int sdv_uri = 2131362354;
    public static int second_line = 2131362355;
    public static int stickerView = 2131362356;
    public static int stickerView_cover_preview = 2131362357;
    public static int switch_push = 2131362358;
    public static int switch_teen_mode = 2131362359;
    public static int tab_container = 2131362360;
    public static int tab_faq = 2131362361;
    public static int tab_list = 2131362362;
    public static int tab_listView = 2131362363;
    public static int tab_work = 2131362364;
    public static int tabs = 2131362365;
    public static int template_view = 2131362366;
    public static int textView5 = 2131362367;
    public static int textView6 = 2131362368;
    public static int three_line = 2131362369;
    public static int trackView = 2131362370;
    public static int trp_0 = 2131362371;
    public static int tv_accept_push = 2131362372;
    public static int tv_ad_content = 2131362373;
    public static int tv_ad_set = 2131362374;
    public static int tv_ad_watch_tip = 2131362375;
    public static int tv_add_desc = 2131362376;
    public static int tv_add_photo = 2131362377;
    public static int tv_add_photo1 = 2131362378;
    public static int tv_add_photo2 = 2131362379;
    public static int tv_add_points = 2131362380;
    public static int tv_add_points_sec = 2131362381;
    public static int tv_add_video = 2131362382;
    public static int tv_agreement = 2131362383;
    public static int tv_ai_description = 2131362384;
    public static int tv_ai_help = 2131362385;
    public static int tv_ai_text = 2131362386;
    public static int tv_album_name = 2131362387;
    public static int tv_album_size = 2131362388;
    public static int tv_album_title = 2131362389;
    public static int tv_all = 2131362390;
    public static int tv_all_category_hint = 2131362391;
    public static int tv_answer = 2131362392;
    public static int tv_app_name = 2131362393;
    public static int tv_audio = 2131362394;
    public static int tv_background_template = 2131362395;
    public static int tv_become_member = 2131362396;
    public static int tv_before = 2131362397;
    public static int tv_begin = 2131362398;
    public static int tv_birthday = 2131362399;
    public static int tv_block = 2131362400;
    public static int tv_button = 2131362401;
    public static int tv_buy_tip = 2131362402;
    public static int tv_cancel = 2131362403;
    public static int tv_change = 2131362404;
    public static int tv_change_title = 2131362405;
    public static int tv_check_line = 2131362406;
    public static int tv_check_status = 2131362407;
    public static int tv_clear = 2131362408;
    public static int tv_close = 2131362409;
    public static int tv_collect = 2131362410;
    public static int tv_comment = 2131362411;
    public static int tv_comment_title = 2131362412;
    public static int tv_complete = 2131362413;
    public static int tv_complete_clip = 2131362414;
    public static int tv_confirm = 2131362415;
    public static int tv_consume = 2131362416;
    public static int tv_contact_button = 2131362417;
    public static int tv_content = 2131362418;
    public static int tv_continue = 2131362419;
    public static int tv_corner = 2131362420;
    public static int tv_corner_desc = 2131362421;
    public static int tv_create = 2131362422;
    public static int tv_current_level = 2131362423;
    public static int tv_current_point = 2131362424;
    public static int tv_current_version = 2131362425;
    public static int tv_custom = 2131362426;
    public static int tv_customer_feedback = 2131362427;
    public static int tv_customer_mobile = 2131362428;
    public static int tv_customer_mobile_title = 2131362429;
    public static int tv_date = 2131362430;
    public static int tv_delete = 2131362431;
    public static int tv_desc = 2131362432;
    public static int tv_desc_1 = 2131362433;
    public static int tv_desc_2 = 2131362434;
    public static int tv_desc_3 = 2131362435;
    public static int tv_description = 2131362436;
    public static int tv_description_count = 2131362437;
    public static int tv_discovery = 2131362438;
    public static int tv_dislike = 2131362439;
    public static int tv_dollar = 2131362440;
    public static int tv_download = 2131362441;
    public static int tv_download_hd = 2131362442;
    public static int tv_download_watermar = 2131362443;
    public static int tv_duration = 2131362444;
    public static int tv_duration_1 = 2131362445;
    public static int tv_duration_2 = 2131362446;
    public static int tv_edit = 2131362447;
    public static int tv_edit_comment = 2131362448;
    public static int tv_edit_get = 2131362449;
    public static int tv_edit_info = 2131362450;
    public static int tv_edit_mail = 2131362451;
    public static int tv_edit_points = 2131362452;
    public static int tv_empty = 2131362453;
    public static int tv_empty_comment = 2131362454;
    public static int tv_empty_template = 2131362455;
    public static int tv_error_sample_2 = 2131362456;
    public static int tv_error_title = 2131362457;
    public static int tv_exclusive = 2131362458;
    public static int tv_expand = 2131362459;
    public static int tv_expend = 2131362460;
    public static int tv_facebook = 2131362461;
    public static int tv_fail_point = 2131362462;
    public static int tv_faq = 2131362463;
    public static int tv_fee = 2131362464;
    public static int tv_feedback = 2131362465;
    public static int tv_feedback_get = 2131362466;
    public static int tv_feedback_points = 2131362467;
    public static int tv_female = 2131362468;
    public static int tv_free = 2131362469;
    public static int tv_function1 = 2131362470;
    public static int tv_function2 = 2131362471;
    public static int tv_function3 = 2131362472;
    public static int tv_function_desc = 2131362473;
    public static int tv_function_name = 2131362474;
    public static int tv_function_tips = 2131362475;
    public static int tv_get = 2131362476;
    public static int tv_get_it = 2131362477;
    public static int tv_get_more = 2131362478;
    public static int tv_get_point = 2131362479;
    public static int tv_glow_name = 2131362480;
    public static int tv_go_ad_title = 2131362481;
    public static int tv_go_fast = 2131362482;
    public static int tv_go_wechat = 2131362483;
    public static int tv_google = 2131362484;
    public static int tv_grade1 = 2131362485;
    public static int tv_grade2 = 2131362486;
    public static int tv_grade3 = 2131362487;
    public static int tv_grade4 = 2131362488;
    public static int tv_grade5 = 2131362489;
    public static int tv_grade6 = 2131362490;
    public static int tv_grade7 = 2131362491;
    public static int tv_guide = 2131362492;
    public static int tv_help = 2131362493;
    public static int tv_heng = 2131362494;
    public static int tv_home = 2131362495;
    public static int tv_home_point = 2131362496;
    public static int tv_hot_template = 2131362497;
    public static int tv_id = 2131362498;
    public static int tv_instruction = 2131362499;
    public static int tv_judgment = 2131362500;
    public static int tv_judgment_get = 2131362501;
    public static int tv_judgment_points = 2131362502;
    public static int tv_label = 2131362503;
    public static int tv_left = 2131362504;
    public static int tv_like = 2131362505;
    public static int tv_limb = 2131362506;
    public static int tv_limit = 2131362507;
    public static int tv_loading = 2131362508;
    public static int tv_loading_template = 2131362509;
    public static int tv_loading_text = 2131362510;
    public static int tv_login = 2131362511;
    public static int tv_look_more = 2131362512;
    public static int tv_make = 2131362513;
    public static int tv_make_again = 2131362514;
    public static int tv_make_same = 2131362515;
    public static int tv_make_video = 2131362516;
    public static int tv_male = 2131362517;
    public static int tv_message = 2131362518;
    public static int tv_mine = 2131362519;
    public static int tv_mine_faq = 2131362520;
    public static int tv_mode = 2131362521;
    public static int tv_model_0 = 2131362522;
    public static int tv_model_1 = 2131362523;
    public static int tv_model_desc = 2131362524;
    public static int tv_more = 2131362525;
    public static int tv_move = 2131362526;
    public static int tv_music_choose = 2131362527;
    public static int tv_name = 2131362528;
    public static int tv_network_error = 2131362529;
    public static int tv_next = 2131362530;
    public static int tv_nick_name = 2131362531;
    public static int tv_no_background = 2131362532;
    public static int tv_notice_title = 2131362533;
    public static int tv_num = 2131362534;
    public static int tv_number = 2131362535;
    public static int tv_open_vip = 2131362536;
    public static int tv_origin = 2131362537;
    public static int tv_other = 2131362538;
    public static int tv_outside = 2131362539;
    public static int tv_owner = 2131362540;
    public static int tv_paint_size = 2131362541;
    public static int tv_permission_content = 2131362542;
    public static int tv_permission_title = 2131362543;
    public static int tv_photo_name = 2131362544;
    public static int tv_photo_title = 2131362545;
    public static int tv_picture = 2131362546;
    public static int tv_picture_size = 2131362547;
    public static int tv_point = 2131362548;
    public static int tv_point_desc = 2131362549;
    public static int tv_point_detail = 2131362550;
    public static int tv_point_price = 2131362551;
    public static int tv_point_sec = 2131362552;
    public static int tv_policy = 2131362553;
    public static int tv_position = 2131362554;
    public static int tv_price = 2131362555;
    public static int tv_price_sec = 2131362556;
    public static int tv_price_third = 2131362557;
    public static int tv_privacy = 2131362558;
    public static int tv_privacy_policy = 2131362559;
    public static int tv_produce = 2131362560;
    public static int tv_progress = 2131362561;
    public static int tv_promt = 2131362562;
    public static int tv_publish = 2131362563;
    public static int tv_publish_bottom = 2131362564;
    public static int tv_publish_get = 2131362565;
    public static int tv_publish_points = 2131362566;
    public static int tv_qq_contact = 2131362567;
    public static int tv_question = 2131362568;
    public static int tv_question_get = 2131362569;
    public static int tv_question_points = 2131362570;
    public static int tv_quick_answer = 2131362571;
    public static int tv_re_edit = 2131362572;
    public static int tv_re_produce = 2131362573;
    public static int tv_reason = 2131362574;
    public static int tv_recent_title = 2131362575;
    public static int tv_recommend_title = 2131362576;
    public static int tv_refresh = 2131362577;
    public static int tv_remind = 2131362578;
    public static int tv_replace_area = 2131362579;
    public static int tv_report = 2131362580;
    public static int tv_report1 = 2131362581;
    public static int tv_report2 = 2131362582;
    public static int tv_report3 = 2131362583;
    public static int tv_report4 = 2131362584;
    public static int tv_report5 = 2131362585;
    public static int tv_report6 = 2131362586;
    public static int tv_report_work = 2131362587;
    public static int tv_reproduce = 2131362588;
    public static int tv_reset = 2131362589;
    public static int tv_resolution = 2131362590;
    public static int tv_resolution_1 = 2131362591;
    public static int tv_resolution_2 = 2131362592;
    public static int tv_resolution_3 = 2131362593;
    public static int tv_resource_desc = 2131362594;
    public static int tv_resource_name = 2131362595;
    public static int tv_resource_use = 2131362596;
    public static int tv_retry = 2131362597;
    public static int tv_return = 2131362598;
    public static int tv_reward_center = 2131362599;
    public static int tv_reward_tip = 2131362600;
    public static int tv_right = 2131362601;
    public static int tv_right_1 = 2131362602;
    public static int tv_right_2 = 2131362603;
    public static int tv_right_3 = 2131362604;
    public static int tv_right_4 = 2131362605;
    public static int tv_right_5 = 2131362606;
    public static int tv_right_tip = 2131362607;
    public static int tv_right_tip_1 = 2131362608;
    public static int tv_right_tip_2 = 2131362609;
    public static int tv_right_title = 2131362610;
    public static int tv_sample = 2131362611;
    public static int tv_satisfy = 2131362612;
    public static int tv_save = 2131362613;
    public static int tv_search = 2131362614;
    public static int tv_search_wechat = 2131362615;
    public static int tv_seek_value = 2131362616;
    public static int tv_select_image_tip = 2131362617;
    public static int tv_select_size = 2131362618;
    public static int tv_select_tip = 2131362619;
    public static int tv_select_title = 2131362620;
    public static int tv_send = 2131362621;
    public static int tv_server_email = 2131362622;
    public static int tv_server_email_tip = 2131362623;
    public static int tv_set = 2131362624;
    public static int tv_set_wallpaper = 2131362625;
    public static int tv_sex = 2131362626;
    public static int tv_share = 2131362627;
    public static int tv_share_download = 2131362628;
    public static int tv_share_fb = 2131362629;
    public static int tv_share_feedback = 2131362630;
    public static int tv_share_get = 2131362631;
    public static int tv_share_instagram = 2131362632;
    public static int tv_share_points = 2131362633;
    public static int tv_share_report = 2131362634;
    public static int tv_share_tt = 2131362635;
    public static int tv_share_whats = 2131362636;
    public static int tv_shu = 2131362637;
    public static int tv_sign_in = 2131362638;
    public static int tv_single = 2131362639;
    public static int tv_size = 2131362640;
    public static int tv_size_1 = 2131362641;
    public static int tv_size_2 = 2131362642;
    public static int tv_size_3 = 2131362643;
    public static int tv_size_4 = 2131362644;
    public static int tv_size_5 = 2131362645;
    public static int tv_skip = 2131362646;
    public static int tv_sound = 2131362647;
    public static int tv_ss_title = 2131362648;
    public static int tv_start = 2131362649;
    public static int tv_status = 2131362650;
    public static int tv_step_desc = 2131362651;
    public static int tv_sub_content = 2131362652;
    public static int tv_sub_title = 2131362653;
    public static int tv_submit = 2131362654;
    public static int tv_subscribe = 2131362655;
    public static int tv_sure = 2131362656;
    public static int tv_svip = 2131362657;
    public static int tv_switch_des = 2131362658;
    public static int tv_teen_mode = 2131362659;
    public static int tv_template = 2131362660;
    public static int tv_tile = 2131362661;
    public static int tv_time = 2131362662;
    public static int tv_time_cancel = 2131362663;
    public static int tv_time_ok = 2131362664;
    public static int tv_timer = 2131362665;
    public static int tv_tip = 2131362666;
    public static int tv_tip1 = 2131362667;
    public static int tv_tip2 = 2131362668;
    public static int tv_tip3 = 2131362669;
    public static int tv_tip4 = 2131362670;
    public static int tv_tip5 = 2131362671;
    public static int tv_tips = 2131362672;
    public static int tv_title = 2131362673;
    public static int tv_title_detail = 2131362674;
    public static int tv_translate = 2131362675;
    public static int tv_try = 2131362676;
    public static int tv_type = 2131362677;
    public static int tv_unface = 2131362678;
    public static int tv_unfollow = 2131362679;
    public static int tv_unit = 2131362680;
    public static int tv_unknow = 2131362681;
    public static int tv_update_after = 2131362682;
    public static int tv_update_before = 2131362683;
    public static int tv_upload_tip = 2131362684;
    public static int tv_upload_video = 2131362685;
    public static int tv_use = 2131362686;
    public static int tv_use_get = 2131362687;
    public static int tv_use_points = 2131362688;
    public static int tv_use_policy = 2131362689;
    public static int tv_use_std = 2131362690;
    public static int tv_user = 2131362691;
    public static int tv_version_statement = 2131362692;
    public static int tv_video_hd = 2131362693;
    public static int tv_video_size = 2131362694;
    public static int tv_video_title = 2131362695;
    public static int tv_vip = 2131362696;
    public static int tv_vip_name = 2131362697;
    public static int tv_vip_title = 2131362698;
    public static int tv_visible = 2131362699;
    public static int tv_wait = 2131362700;
    public static int tv_want = 2131362701;
    public static int tv_watermark = 2131362702;
    public static int tv_wechat_contact = 2131362703;
    public static int tv_wechat_name = 2131362704;
    public static int tv_week_price = 2131362705;
    public static int tv_word_name = 2131362706;
    public static int underline = 2131362707;
    public static int v_guide_bg = 2131362708;
    public static int v_line1 = 2131362709;
    public static int v_line2 = 2131362710;
    public static int v_line3 = 2131362711;
    public static int v_line4 = 2131362712;
    public static int videoView = 2131362713;
    public static int view_1 = 2131362714;
    public static int view_2 = 2131362715;
    public static int view_line = 2131362716;
    public static int view_line1 = 2131362717;
    public static int view_line_collect = 2131362718;
    public static int view_line_publish = 2131362719;
    public static int view_pager = 2131362720;
    public static int view_pager2 = 2131362721;
    public static int view_top = 2131362722;
    public static int vp_pager = 2131362723;
    public static int vv_player = 2131362724;
    public static int web_view = 2131362725;
    public static int wv_web = 2131362726;
    public static int year = 2131362727;
    public static int tv_email = 2131362728;
    public static int tv_logout = 2131362729;
    public static int tv_user_id = 2131362730;
    public static int card_photo_album = 2131362731;
    public static int iv_revert_camera = 2131362732;
    public static int iv_take_photo = 2131362733;
    public static int tv_photo_album = 2131362734;
    public static int iv_top_bg = 2131362735;
    public static int sdv_animator = 2131362736;
    public static int trp_progress = 2131362737;
    public static int rv_top_function = 2131362738;
    public static int tv_get_point_des = 2131362739;
    public static int iv_user_image = 2131362740;
  }

  public static final class layout {
    public static int activity_ability_list = 2131558400;
    public static int activity_about_us = 2131558401;
    public static int activity_account_logout = 2131558402;
    public static int activity_common_detail = 2131558403;
    public static int activity_common_result = 2131558404;
    public static int activity_create_home = 2131558405;
    public static int activity_customer = 2131558406;
    public static int activity_dance_browser = 2131558407;
    public static int activity_dance_produce = 2131558408;
    public static int activity_dance_produce_free = 2131558409;
    public static int activity_dance_produce_multy = 2131558410;
    public static int activity_edit_name = 2131558411;
    public static int activity_faq = 2131558412;
    public static int activity_faq_content = 2131558413;
    public static int activity_feedback = 2131558414;
    public static int activity_function_preview = 2131558415;
    public static int activity_glow_free = 2131558416;
    public static int activity_glow_result = 2131558417;
    public static int activity_glow_retry = 2131558418;
    public static int activity_hug_make = 2131558419;
    public static int activity_hug_produce = 2131558420;
    public static int activity_import_video = 2131558421;
    public static int activity_join_picture = 2131558422;
    public static int activity_language_setting = 2131558423;
    public static int activity_life_produce = 2131558424;
    public static int activity_login = 2131558425;
    public static int activity_magic_clear = 2131558426;
    public static int activity_main = 2131558427;
    public static int activity_make_photo_result = 2131558428;
    public static int activity_mine_setting = 2131558429;
    public static int activity_order_all = 2131558430;
    public static int activity_order_detail_new = 2131558431;
    public static int activity_order_detail_svip = 2131558432;
    public static int activity_order_start = 2131558433;
    public static int activity_order_transparent = 2131558434;
    public static int activity_photo_clip = 2131558435;
    public static int activity_photo_clip_new = 2131558436;
    public static int activity_photo_make = 2131558437;
    public static int activity_photo_select = 2131558438;
    public static int activity_photo_select_new = 2131558439;
    public static int activity_photomake_result = 2131558440;
    public static int activity_player_video = 2131558441;
    public static int activity_point_detail = 2131558442;
    public static int activity_produce_agent = 2131558443;
    public static int activity_production_detail = 2131558444;
    public static int activity_publish = 2131558445;
    public static int activity_publish_detail = 2131558446;
    public static int activity_puzzle_make = 2131558447;
    public static int activity_recommend_function = 2131558448;
    public static int activity_replace_background = 2131558449;
    public static int activity_replace_clothes = 2131558450;
    public static int activity_report_work = 2131558451;
    public static int activity_resource_list = 2131558452;
    public static int activity_reward_center = 2131558453;
    public static int activity_search = 2131558454;
    public static int activity_setting = 2131558455;
    public static int activity_splash = 2131558456;
    public static int activity_sticker_make = 2131558457;
    public static int activity_template_operation = 2131558458;
    public static int activity_template_operation_new = 2131558459;
    public static int activity_template_produce = 2131558460;
    public static int activity_template_save_success = 2131558461;
    public static int activity_user_avatar = 2131558462;
    public static int activity_user_cut = 2131558463;
    public static int activity_user_info = 2131558464;
    public static int activity_user_info_edit = 2131558465;
    public static int activity_user_production = 2131558466;
    public static int activity_video_crop = 2131558467;
    public static int activity_video_replace = 2131558468;
    public static int activity_video_result = 2131558469;
    public static int activity_video_select = 2131558470;
    public static int activity_web_view = 2131558471;
    public static int activity_wechat_contack = 2131558472;
    public static int ad_long = 2131558473;
    public static int ad_search = 2131558474;
    public static int ad_short = 2131558475;
    public static int camera_item_new = 2131558476;
    public static int dialog_ad_get_point = 2131558477;
    public static int dialog_ad_get_point_detail = 2131558478;
    public static int dialog_ad_get_point_success = 2131558479;
    public static int dialog_ad_point = 2131558480;
    public static int dialog_ad_unlock = 2131558481;
    public static int dialog_ad_vip = 2131558482;
    public static int dialog_ai_use_notice = 2131558483;
    public static int dialog_back_confirm = 2131558484;
    public static int dialog_change_face = 2131558485;
    public static int dialog_comment_operation = 2131558486;
    public static int dialog_common = 2131558487;
    public static int dialog_common_image = 2131558488;
    public static int dialog_common_point = 2131558489;
    public static int dialog_create_again = 2131558490;
    public static int dialog_duration_choose = 2131558491;
    public static int dialog_effect_feedback = 2131558492;
    public static int dialog_emote_select = 2131558493;
    public static int dialog_face_select = 2131558494;
    public static int dialog_failed_reason = 2131558495;
    public static int dialog_feed_question = 2131558496;
    public static int dialog_function_introduce = 2131558497;
    public static int dialog_function_retain = 2131558498;
    public static int dialog_get_point = 2131558499;
    public static int dialog_get_point_tip = 2131558500;
    public static int dialog_input_comment = 2131558501;
    public static int dialog_judge = 2131558502;
    public static int dialog_judge_feedback = 2131558503;
    public static int dialog_judge_success = 2131558504;
    public static int dialog_loading = 2131558505;
    public static int dialog_loading_center = 2131558506;
    public static int dialog_loading_video = 2131558507;
    public static int dialog_logout_confirm = 2131558508;
    public static int dialog_more_produce_select = 2131558509;
    public static int dialog_music_choose = 2131558510;
    public static int dialog_new_user_vip = 2131558511;
    public static int dialog_only_vip = 2131558512;
    public static int dialog_other_report = 2131558513;
    public static int dialog_photo_purchase = 2131558514;
    public static int dialog_photo_select = 2131558515;
    public static int dialog_photo_select_dance = 2131558516;
    public static int dialog_photo_select_dance_quick = 2131558517;
    public static int dialog_photo_select_new = 2131558518;
    public static int dialog_policy_reject = 2131558519;
    public static int dialog_privacy_policy = 2131558520;
    public static int dialog_privacy_quit = 2131558521;
    public static int dialog_produce_select = 2131558522;
    public static int dialog_production_evaluation = 2131558523;
    public static int dialog_production_more = 2131558524;
    public static int dialog_progress_loading = 2131558525;
    public static int dialog_purchase_point = 2131558526;
    public static int dialog_quit_confirm = 2131558527;
    public static int dialog_resolution_choose = 2131558528;
    public static int dialog_resource_dislike = 2131558529;
    public static int dialog_resource_download = 2131558530;
    public static int dialog_resource_report = 2131558531;
    public static int dialog_resource_share = 2131558532;
    public static int dialog_restore_tip = 2131558533;
    public static int dialog_search_feed = 2131558534;
    public static int dialog_select_dance_free = 2131558535;
    public static int dialog_select_life = 2131558536;
    public static int dialog_select_rap = 2131558537;
    public static int dialog_share_select = 2131558538;
    public static int dialog_size_choose = 2131558539;
    public static int dialog_start_retain = 2131558540;
    public static int dialog_submit_success = 2131558541;
    public static int dialog_time = 2131558542;
    public static int dialog_top_permission = 2131558543;
    public static int dialog_user_production_more = 2131558544;
    public static int dialog_user_sex = 2131558545;
    public static int dialog_video_produce = 2131558546;
    public static int dialog_vip_renew = 2131558547;
    public static int dialog_vip_upgrade = 2131558548;
    public static int dialog_vip_upgrade_fail = 2131558549;
    public static int footer_layout_create = 2131558550;
    public static int fragment_ability_home_list = 2131558551;
    public static int fragment_ai_photo = 2131558552;
    public static int fragment_collect_list = 2131558553;
    public static int fragment_create = 2131558554;
    public static int fragment_dance_detail = 2131558555;
    public static int fragment_dance_home_free = 2131558556;
    public static int fragment_dance_list = 2131558557;
    public static int fragment_dance_tab = 2131558558;
    public static int fragment_faq = 2131558559;
    public static int fragment_funny_a = 2131558560;
    public static int fragment_funny_b = 2131558561;
    public static int fragment_funny_home = 2131558562;
    public static int fragment_glow_home = 2131558563;
    public static int fragment_glow_list = 2131558564;
    public static int fragment_guide_a = 2131558565;
    public static int fragment_guide_b = 2131558566;
    public static int fragment_make_photo_free = 2131558567;
    public static int fragment_make_video_frame = 2131558568;
    public static int fragment_make_video_free = 2131558569;
    public static int fragment_make_video_text = 2131558570;
    public static int fragment_mine = 2131558571;
    public static int fragment_order_point = 2131558572;
    public static int fragment_order_sub = 2131558573;
    public static int fragment_order_svip = 2131558574;
    public static int fragment_photo_to_photo_free = 2131558575;
    public static int fragment_play_list = 2131558576;
    public static int fragment_production_list = 2131558577;
    public static int fragment_publish_list = 2131558578;
    public static int fragment_template = 2131558579;
    public static int fragment_video_select = 2131558580;
    public static int item_advice_adapter = 2131558581;
    public static int item_agent_image = 2131558582;
    public static int item_agent_message = 2131558583;
    public static int item_agent_video = 2131558584;
    public static int item_ai_description = 2131558585;
    public static int item_album_list = 2131558586;
    public static int item_camera_category = 2131558587;
    public static int item_camera_result = 2131558588;
    public static int item_camera_sticker = 2131558589;
    public static int item_clothes = 2131558590;
    public static int item_collect_long = 2131558591;
    public static int item_collect_short = 2131558592;
    public static int item_comment = 2131558593;
    public static int item_create_function = 2131558594;
    public static int item_create_function_horizon = 2131558595;
    public static int item_create_function_show = 2131558596;
    public static int item_create_template = 2131558597;
    public static int item_dance = 2131558598;
    public static int item_dance_browser = 2131558599;
    public static int item_dance_preview = 2131558600;
    public static int item_dance_sample = 2131558601;
    public static int item_dance_tab = 2131558602;
    public static int item_diy_production = 2131558603;
    public static int item_face_template = 2131558604;
    public static int item_future_function = 2131558605;
    public static int item_glow_select = 2131558606;
    public static int item_glow_up = 2131558607;
    public static int item_hair = 2131558608;
    public static int item_home_ability = 2131558609;
    public static int item_home_banner = 2131558610;
    public static int item_home_function = 2131558611;
    public static int item_home_function_b = 2131558612;
    public static int item_home_hot_dance = 2131558613;
    public static int item_home_recommend_banner = 2131558614;
    public static int item_home_recommend_collection = 2131558615;
    public static int item_home_recommend_long = 2131558616;
    public static int item_home_recommend_short = 2131558617;
    public static int item_home_top = 2131558618;
    public static int item_hot_recommend = 2131558619;
    public static int item_hot_template = 2131558620;
    public static int item_hot_word = 2131558621;
    public static int item_image_to_video = 2131558622;
    public static int item_img_background = 2131558623;
    public static int item_life = 2131558624;
    public static int item_list_cartoon = 2131558625;
    public static int item_list_category = 2131558626;
    public static int item_list_collect = 2131558627;
    public static int item_list_dance = 2131558628;
    public static int item_list_dress = 2131558629;
    public static int item_list_emote = 2131558630;
    public static int item_list_large_picture = 2131558631;
    public static int item_list_production = 2131558632;
    public static int item_list_publish = 2131558633;
    public static int item_local_video = 2131558634;
    public static int item_mask = 2131558635;
    public static int item_music_choose = 2131558636;
    public static int item_new_dance_weekly = 2131558637;
    public static int item_new_template = 2131558638;
    public static int item_order_banner = 2131558639;
    public static int item_order_detail_list = 2131558640;
    public static int item_order_detail_list_b = 2131558641;
    public static int item_order_detail_list_c = 2131558642;
    public static int item_order_point_list = 2131558643;
    public static int item_photo_banner = 2131558644;
    public static int item_photo_select = 2131558645;
    public static int item_photo_select_create = 2131558646;
    public static int item_picture_style = 2131558647;
    public static int item_play_banner_b = 2131558648;
    public static int item_play_enter = 2131558649;
    public static int item_point_record = 2131558650;
    public static int item_production_detail = 2131558651;
    public static int item_recommend_function = 2131558652;
    public static int item_recommend_play = 2131558653;
    public static int item_resource_long = 2131558654;
    public static int item_resource_short = 2131558655;
    public static int item_sample = 2131558656;
    public static int item_sticker = 2131558657;
    public static int item_sub_big_horizon = 2131558658;
    public static int item_sub_big_rectangle = 2131558659;
    public static int item_sub_big_square = 2131558660;
    public static int item_sub_clothes = 2131558661;
    public static int item_sub_hair = 2131558662;
    public static int item_sub_make_rectangle = 2131558663;
    public static int item_sub_middle_rectangle = 2131558664;
    public static int item_sub_middle_square = 2131558665;
    public static int item_sub_photo = 2131558666;
    public static int item_sub_rectangle_1 = 2131558667;
    public static int item_sub_rectangle_2 = 2131558668;
    public static int item_sub_rectangle_3 = 2131558669;
    public static int item_sub_rectangle_4 = 2131558670;
    public static int item_user_production_long = 2131558671;
    public static int item_user_production_short = 2131558672;
    public static int item_user_production_square = 2131558673;
    public static int item_video_top = 2131558674;
    public static int item_vrbt_list = 2131558675;
    public static int item_vrbt_play = 2131558676;
    public static int layout_banner = 2131558677;
    public static int layout_head_search = 2131558678;
    public static int layout_highlight_double_create = 2131558679;
    public static int layout_highlight_edit = 2131558680;
    public static int layout_highlight_function = 2131558681;
    public static int layout_highlight_glow_retry = 2131558682;
    public static int layout_highlight_list = 2131558683;
    public static int layout_highlight_production = 2131558684;
    public static int native_list_ad_item = 2131558685;
    public static int photo_item = 2131558686;
    public static int photo_item_new = 2131558687;
    public static int pop_user_cancel_save = 2131558688;
    public static int tab_horizontalview1 = 2131558689;
    public static int view_toast_production_done = 2131558690;
    public static int view_toast_production_start = 2131558691;
    public static int view_toast_success = 2131558692;
    public static int activity_account_manager = 2131558693;
    public static int activity_ai_wait_normal = 2131558694;
    public static int activity_ai_wait_vip = 2131558695;
    public static int activity_camera = 2131558696;
    public static int activity_colleciton_list = 2131558697;
    public static int activity_glow_wait = 2131558698;
    public static int activity_guide = 2131558699;
    public static int fragment_home = 2131558700;
    public static int fragment_home_list = 2131558701;
    public static int item_user_message = 2131558702;
  }

  public static final class string {
    public static int Duo_photo = 2131820544;
    public static int Online_Cus_Ser = 2131820545;
    public static int Sign_in_success = 2131820546;
    public static int a_photo_animal = 2131820547;
    public static int aes_key = 2131820548;
    public static int ai_requesting = 2131820549;
    public static int ai_text_help_tips = 2131820550;
    public static int all_next = 2131820551;
    public static int all_photo = 2131820552;
    public static int all_saving = 2131820553;
    public static int app_name = 2131820554;
    public static int beauty = 2131820555;
    public static int block_tip = 2131820556;
    public static int bug_point_tips = 2131820557;
    public static int camera_permission = 2131820558;
    public static int cancel = 2131820559;
    public static int canceled = 2131820560;
    public static int check_more_low = 2131820561;
    public static int check_production_fail = 2131820562;
    public static int clip_photo_title = 2131820563;
    public static int clip_success = 2131820564;
    public static int collapse = 2131820565;
    public static int common_dialog_notice = 2131820566;
    public static int complete = 2131820567;
    public static int create_picture_hint = 2131820568;
    public static int create_video_hint = 2131820569;
    public static int crop_video_back_confirm = 2131820570;
    public static int dance_make_video = 2131820571;
    public static int delete_production_tip = 2131820572;
    public static int diy_dance = 2131820573;
    public static int diy_video = 2131820574;
    public static int download = 2131820575;
    public static int effect_feedback_success = 2131820576;
    public static int effect_generating = 2131820577;
    public static int empty_content = 2131820578;
    public static int exit_app = 2131820579;
    public static int expand = 2131820580;
    public static int fail_to_work = 2131820581;
    public static int feed_back_empty = 2131820582;
    public static int feed_back_success = 2131820583;
    public static int female = 2131820584;
    public static int free_select_image_tip = 2131820585;
    public static int future_want_tip = 2131820586;
    public static int get_category_list_fail = 2131820587;
    public static int get_it = 2131820588;
    public static int glow_up_wait_1 = 2131820589;
    public static int glow_up_wait_10 = 2131820590;
    public static int glow_up_wait_11 = 2131820591;
    public static int glow_up_wait_12 = 2131820592;
    public static int glow_up_wait_2 = 2131820593;
    public static int glow_up_wait_3 = 2131820594;
    public static int glow_up_wait_4 = 2131820595;
    public static int glow_up_wait_5 = 2131820596;
    public static int glow_up_wait_6 = 2131820597;
    public static int glow_up_wait_7 = 2131820598;
    public static int glow_up_wait_8 = 2131820599;
    public static int glow_up_wait_9 = 2131820600;
    public static int go_look_up = 2131820601;
    public static int google_pay_not_config_product = 2131820602;
    public static int google_pay_not_match_price = 2131820603;
    public static int google_pay_not_match_product = 2131820604;
    public static int i_know = 2131820605;
    public static int import_unsuccess = 2131820606;
    public static int importing = 2131820607;
    public static int input_keyword = 2131820608;
    public static int input_nickname = 2131820609;
    public static int input_text_notice = 2131820610;
    public static int just_support = 2131820611;
    public static int just_support_video = 2131820612;
    public static int life_select_image_tip = 2131820613;
    public static int loading = 2131820614;
    public static int login_description1 = 2131820615;
    public static int login_description2 = 2131820616;
    public static int login_description3 = 2131820617;
    public static int logout_agreement = 2131820618;
    public static int look_orginal = 2131820619;
    public static int magic_clear = 2131820620;
    public static int magic_clear_tip = 2131820621;
    public static int male = 2131820622;
    public static int max_input_200 = 2131820623;
    public static int max_input_word = 2131820624;
    public static int mine = 2131820625;
    public static int more_people_pending = 2131820626;
    public static int net_wrok_erro = 2131820627;
    public static int next = 2131820628;
    public static int no_reward_ad_tip = 2131820629;
    public static int no_video = 2131820630;
    public static int not_find_link = 2131820631;
    public static int not_save_notice = 2131820632;
    public static int not_support_create = 2131820633;
    public static int not_support_video_style = 2131820634;
    public static int order_detail_svip_right = 2131820635;
    public static int order_detail_svip_right2 = 2131820636;
    public static int order_detail_svip_right3 = 2131820637;
    public static int order_normal_name = 2131820638;
    public static int order_svip_level = 2131820639;
    public static int order_use_policy = 2131820640;
    public static int order_vip_level = 2131820641;
    public static int owner = 2131820642;
    public static int photo_max_toast = 2131820643;
    public static int photo_to_photo = 2131820644;
    public static int photo_uploading = 2131820645;
    public static int picture_uploading = 2131820646;
    public static int point_add = 2131820647;
    public static int privacy_policy = 2131820648;
    public static int produce_no_limit = 2131820649;
    public static int produce_right_now = 2131820650;
    public static int product_generate = 2131820651;
    public static int production_check = 2131820652;
    public static int production_check_fail = 2131820653;
    public static int production_checking = 2131820654;
    public static int production_fail = 2131820655;
    public static int production_fail_desc = 2131820656;
    public static int production_look = 2131820657;
    public static int production_start_tips = 2131820658;
    public static int production_submit_success = 2131820659;
    public static int production_wait_tip = 2131820660;
    public static int puzzle_select_image_tip = 2131820661;
    public static int report = 2131820662;
    public static int report_content = 2131820663;
    public static int report_desc = 2131820664;
    public static int report_user = 2131820665;
    public static int report_user_success = 2131820666;
    public static int request_error = 2131820667;
    public static int request_error_ex = 2131820668;
    public static int reward_have_get_tips = 2131820669;
    public static int reward_have_top = 2131820670;
    public static int reward_status_1 = 2131820671;
    public static int reward_status_3 = 2131820672;
    public static int save_album = 2131820673;
    public static int save_album_progress = 2131820674;
    public static int save_album_success = 2131820675;
    public static int save_failed = 2131820676;
    public static int save_to_phone_des = 2131820677;
    public static int select_image_tip = 2131820678;
    public static int select_tip_1 = 2131820679;
    public static int select_tip_2 = 2131820680;
    public static int select_tip_3 = 2131820681;
    public static int select_tip_4 = 2131820682;
    public static int select_tip_5 = 2131820683;
    public static int set_wallpaper_success = 2131820684;
    public static int sex_unknown = 2131820685;
    public static int sign_in_result = 2131820686;
    public static int splash_production_tips = 2131820687;
    public static int storage_permission_des = 2131820688;
    public static int sure = 2131820689;
    public static int text_policy = 2131820690;
    public static int translate = 2131820691;
    public static int txt_normal_quit = 2131820692;
    public static int txt_vip_quit = 2131820693;
    public static int upload = 2131820694;
    public static int upload_photo = 2131820695;
    public static int uploading = 2131820696;
    public static int user_agreement = 2131820697;
    public static int user_question = 2131820698;
    public static int video_has_hd = 2131820699;
    public static int video_import_no_douyin = 2131820700;
    public static int video_import_no_kuaishou = 2131820701;
    public static int video_loading = 2131820702;
    public static int video_more_than_15 = 2131820703;
    public static int video_more_than_60 = 2131820704;
    public static int video_uploading = 2131820705;
    public static int viewholder = 2131820706;
    public static int vip_water_down = 2131820707;
    public static int waiting = 2131820708;
    public static int watch_tips = 2131820709;
  }

  public static final class style {
    public static int ActionSheet = 2131886080;
    public static int ActionSheetAnimation = 2131886081;
    public static int AlertDialog = 2131886082;
  }
}
