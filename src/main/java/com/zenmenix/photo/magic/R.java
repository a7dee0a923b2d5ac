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
}
