/*
 * Maps each drawable resource name to the fixed int identifier that Android resource APIs take,
 * such as setImageResource or ContextCompat.getDrawable, so callers can write R$drawable.icon_home
 * instead of a raw number. The class holds 400 public static final int constants and a private
 * constructor. Nothing is created, stored or shared at run time, and no call order matters. Each
 * initializer is a constant expression, so javac copies the number into every class that reads it.
 * A value here, the compiled resource table it indexes, and all code that uses it must therefore
 * change together.
 */
package com.github.tvbox.osc;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated and serves only as a namespace for the constants. The $ is a legal Java identifier
 * character, so R$drawable is an ordinary top-level class name in package com.github.tvbox.osc.
 * References elsewhere must spell it exactly that way.
 */
public final class R$drawable {
    /**
     * Android resource ids have the layout 0xPPTTEEEE: a package byte, a type byte and a 16-bit
     * entry index. Here that gives package 0x7f, type 0x08 and entry 0x0006. In decimal the value
     * is 127 × 16777216 + 8 × 65536 + 6 = 2131230726. The name starts with an underscore, which is
     * 0x5F in ASCII and sorts before every lowercase letter (0x61 and up), so it comes first in
     * the list.
     */
    public static final int _xpopup_shadow                                   = 0x7f080006;
    public static final int abc_ab_share_pack_mtrl_alpha                     = 0x7f080007;
    public static final int abc_action_bar_item_background_material          = 0x7f080008;
    public static final int abc_btn_borderless_material                      = 0x7f080009;
    public static final int abc_btn_check_material                           = 0x7f08000a;
    public static final int abc_btn_check_material_anim                      = 0x7f08000b;
    /**
     * Names that differ only in trailing digits are compared as strings. "000" sorts before "015",
     * which gives the pair entries 0x0c and 0x0d. Each line's low word is one more than the line
     * before, so an entry's index equals its position in this list counted from 6. This line is
     * the seventh constant, so it holds index 6 + 6 = 12, which is 0x0c.
     */
    public static final int abc_btn_check_to_on_mtrl_000                     = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015                     = 0x7f08000d;
    public static final int abc_btn_colored_material                         = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape                       = 0x7f08000f;
    public static final int abc_btn_radio_material                           = 0x7f080010;
    public static final int abc_btn_radio_material_anim                      = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000                     = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015                     = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001                  = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012                  = 0x7f080015;
    public static final int abc_cab_background_internal_bg                   = 0x7f080016;
    public static final int abc_cab_background_top_material                  = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha                = 0x7f080018;
    public static final int abc_control_background_material                  = 0x7f080019;
    public static final int abc_dialog_material_background                   = 0x7f08001a;
    public static final int abc_edit_text_material                           = 0x7f08001b;
    public static final int abc_ic_ab_back_material                          = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp               = 0x7f08001d;
    public static final int abc_ic_clear_material                            = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha              = 0x7f08001f;
    public static final int abc_ic_go_search_api_material                    = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha                   = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha                       = 0x7f080022;
    public static final int abc_ic_menu_overflow_material                    = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha                  = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha                 = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha                     = 0x7f080026;
    public static final int abc_ic_search_api_material                       = 0x7f080027;
    public static final int abc_ic_voice_search_api_material                 = 0x7f080028;
    public static final int abc_item_background_holo_dark                    = 0x7f080029;
    public static final int abc_item_background_holo_light                   = 0x7f08002a;
    public static final int abc_list_divider_material                        = 0x7f08002b;
    public static final int abc_list_divider_mtrl_alpha                      = 0x7f08002c;
    public static final int abc_list_focused_holo                            = 0x7f08002d;
    public static final int abc_list_longpressed_holo                        = 0x7f08002e;
    public static final int abc_list_pressed_holo_dark                       = 0x7f08002f;
    public static final int abc_list_pressed_holo_light                      = 0x7f080030;
    /**
     * The longest names push their values out of the column, but every constant still follows the
     * same rule. Entry 0x31 is decimal 49, which is 6 plus the 43 lines above it in the list. The
     * value therefore comes from position, not from any meaning in the name.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
    public static final int abc_list_selector_disabled_holo_dark             = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_light            = 0x7f080034;
    public static final int abc_list_selector_holo_dark                      = 0x7f080035;
    public static final int abc_list_selector_holo_light                     = 0x7f080036;
    public static final int abc_menu_hardkey_panel_mtrl_mult                 = 0x7f080037;
    public static final int abc_popup_background_mtrl_mult                   = 0x7f080038;
    public static final int abc_ratingbar_indicator_material                 = 0x7f080039;
    public static final int abc_ratingbar_material                           = 0x7f08003a;
    public static final int abc_ratingbar_small_material                     = 0x7f08003b;
    public static final int abc_scrubber_control_off_mtrl_alpha              = 0x7f08003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000         = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005         = 0x7f08003e;
    public static final int abc_scrubber_primary_mtrl_alpha                  = 0x7f08003f;
    public static final int abc_scrubber_track_mtrl_alpha                    = 0x7f080040;
    public static final int abc_seekbar_thumb_material                       = 0x7f080041;
    public static final int abc_seekbar_tick_mark_material                   = 0x7f080042;
    public static final int abc_seekbar_track_material                       = 0x7f080043;
    public static final int abc_spinner_mtrl_am_alpha                        = 0x7f080044;
    public static final int abc_spinner_textfield_background_material        = 0x7f080045;
    public static final int abc_star_black_48dp                              = 0x7f080046;
    public static final int abc_star_half_black_48dp                         = 0x7f080047;
    public static final int abc_switch_thumb_material                        = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha                      = 0x7f080049;
    public static final int abc_tab_indicator_material                       = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha                     = 0x7f08004b;
    public static final int abc_text_cursor_material                         = 0x7f08004c;
    public static final int abc_text_select_handle_left_mtrl                 = 0x7f08004d;
    public static final int abc_text_select_handle_middle_mtrl               = 0x7f08004e;
    public static final int abc_text_select_handle_right_mtrl                = 0x7f08004f;
    /**
     * This entry comes after abc_text_select_handle_right_mtrl because "text_" and "textf" first
     * differ at the fifth character. An underscore (0x5F) sorts below 'f' (0x66), so every "text_"
     * name precedes every "textfield" name. The result is the increase from 0x4f to 0x50 with no
     * gap.
     */
    public static final int abc_textfield_activated_mtrl_alpha                = 0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha                 = 0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha        = 0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha          = 0x7f080053;
    public static final int abc_textfield_search_material                    = 0x7f080054;
    public static final int abc_vector_test                                  = 0x7f080055;
    /**
     * The move from abc_ names to anim_ names leaves no gap: 0x55 is followed by 0x56. Group
     * boundaries in the names never reserve numbers; only position counts. Because every constant
     * here is a compile-time constant and no two values are equal, they can appear together as
     * case labels in one switch, for example a switch on a clicked view's background id.
     */
    public static final int anim_loading                                     = 0x7f080056;
    public static final int app_banner                                       = 0x7f080057;
    public static final int app_bg                                           = 0x7f080058;
    public static final int app_icon                                         = 0x7f080059;
    public static final int app_update_bg_button                             = 0x7f08005a;
    public static final int app_update_bg_white_radius_6                     = 0x7f08005b;
    public static final int app_update_dialog_close                          = 0x7f08005c;
    public static final int app_update_dialog_default                        = 0x7f08005d;
    public static final int autofill_chip_inset                              = 0x7f08005e;
    public static final int avd_hide_password                                = 0x7f08005f;
    public static final int avd_show_password                                = 0x7f080060;
    public static final int baseline_arrow_circle_down_24                    = 0x7f080061;
    public static final int baseline_cast_24                                 = 0x7f080062;
    public static final int baseline_detail_auto_change_source_24            = 0x7f080063;
    public static final int baseline_live_tv_24                              = 0x7f080064;
    public static final int baseline_multiple_stop_24                        = 0x7f080065;
    public static final int baseline_power_settings_new_24                   = 0x7f080066;
    public static final int baseline_short_text_24                           = 0x7f080067;
    public static final int baseline_sort_24                                 = 0x7f080068;
    public static final int baseline_sort_by_alpha_24                        = 0x7f080069;
    public static final int baseline_youtube_searched_for_24                 = 0x7f08006a;
    /**
     * Entry 0x6b is decimal 107, the full value being 2131230720 + 107 = 2131230827. Splitting a
     * stored or logged id works the same way in reverse. Subtract 0x7f080000 to get the entry
     * index, or mask with 0xFFFF, and shift right by 16 and mask with 0xFF to get the type byte,
     * which is 0x08 for every line here.
     */
    public static final int bg_channel_list                                  = 0x7f08006b;
    public static final int bg_progress_bar_out                              = 0x7f08006c;
    public static final int box_controller_top_bg                            = 0x7f08006d;
    public static final int brvah_sample_footer_loading                      = 0x7f08006e;
    public static final int brvah_sample_footer_loading_progress             = 0x7f08006f;
    public static final int btn_checkbox_checked_mtrl                        = 0x7f080070;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080071;
    public static final int btn_checkbox_unchecked_mtrl                      = 0x7f080072;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080073;
    public static final int btn_radio_off_mtrl                               = 0x7f080074;
    public static final int btn_radio_off_to_on_mtrl_animation               = 0x7f080075;
    public static final int btn_radio_on_mtrl                                = 0x7f080076;
    public static final int btn_radio_on_to_off_mtrl_animation                = 0x7f080077;
    /**
     * bubble sorts before bubble_arrow_up because a string that is a strict prefix of another
     * sorts first. The two take consecutive entries 0x78 and 0x79. The same rule puts
     * abc_btn_check_material just before abc_btn_check_material_anim earlier in the list.
     */
    public static final int bubble                                           = 0x7f080078;
    public static final int bubble_arrow_up                                  = 0x7f080079;
    public static final int button_borderless_compat                         = 0x7f08007a;
    public static final int button_compat                                    = 0x7f08007b;
    public static final int button_compat_shape                              = 0x7f08007c;
    public static final int button_detail_collect                            = 0x7f08007d;
    public static final int button_detail_detail                             = 0x7f08007e;
    public static final int button_detail_play                               = 0x7f08007f;
    public static final int button_detail_quick_search                       = 0x7f080080;
    public static final int button_detail_sort                               = 0x7f080081;
    public static final int button_dialog_main                               = 0x7f080082;
    public static final int button_home_sort_focus                           = 0x7f080083;
    public static final int color_button_background                          = 0x7f080084;
    public static final int color_picker_advanced_select_handle              = 0x7f080085;
    public static final int color_picker_border                              = 0x7f080086;
    public static final int design_fab_background                            = 0x7f080087;
    public static final int design_ic_visibility                             = 0x7f080088;
    public static final int design_ic_visibility_off                         = 0x7f080089;
    public static final int design_password_eye                              = 0x7f08008a;
    public static final int design_snackbar_background                       = 0x7f08008b;
    public static final int dialog_home_close                                = 0x7f08008c;
    /**
     * The battery names from _10 to _90 sit at entries 0x91 to 0x99, nine consecutive values, and
     * the unsuffixed dkplayer_ic_action_battery sits just before them at 0x90. String order
     * matches numeric order here only because every suffix has two digits. A three-digit suffix
     * such as "100" would compare below "20", because '1' is less than '2'.
     */
    public static final int dkplayer_battery_level                           = 0x7f08008d;
    public static final int dkplayer_ic_action_arrow_back                    = 0x7f08008e;
    public static final int dkplayer_ic_action_autorenew                     = 0x7f08008f;
    public static final int dkplayer_ic_action_battery                       = 0x7f080090;
    public static final int dkplayer_ic_action_battery_10                    = 0x7f080091;
    public static final int dkplayer_ic_action_battery_20                    = 0x7f080092;
    public static final int dkplayer_ic_action_battery_30                    = 0x7f080093;
    public static final int dkplayer_ic_action_battery_40                    = 0x7f080094;
    public static final int dkplayer_ic_action_battery_50                    = 0x7f080095;
    public static final int dkplayer_ic_action_battery_60                    = 0x7f080096;
    public static final int dkplayer_ic_action_battery_70                    = 0x7f080097;
    public static final int dkplayer_ic_action_battery_80                    = 0x7f080098;
    public static final int dkplayer_ic_action_battery_90                    = 0x7f080099;
    public static final int dkplayer_ic_action_brightness                    = 0x7f08009a;
    public static final int dkplayer_ic_action_close                         = 0x7f08009b;
    public static final int dkplayer_ic_action_fast_forward                  = 0x7f08009c;
    public static final int dkplayer_ic_action_fast_rewind                   = 0x7f08009d;
    public static final int dkplayer_ic_action_fullscreen                    = 0x7f08009e;
    public static final int dkplayer_ic_action_fullscreen_exit               = 0x7f08009f;
    public static final int dkplayer_ic_action_lock_close                    = 0x7f0800a0;
    public static final int dkplayer_ic_action_lock_open                     = 0x7f0800a1;
    public static final int dkplayer_ic_action_pause                         = 0x7f0800a2;
    public static final int dkplayer_ic_action_play_arrow                    = 0x7f0800a3;
    public static final int dkplayer_ic_action_replay                        = 0x7f0800a4;
    public static final int dkplayer_ic_action_volume_off                    = 0x7f0800a5;
    public static final int dkplayer_ic_action_volume_up                     = 0x7f0800a6;
    public static final int dkplayer_layer_progress_bar                      = 0x7f0800a7;
    public static final int dkplayer_progress_loading                        = 0x7f0800a8;
    public static final int dkplayer_seekbar_thumb                           = 0x7f0800a9;
    public static final int dkplayer_seekbar_thumb_normal                    = 0x7f0800aa;
    public static final int dkplayer_seekbar_thumb_pressed                   = 0x7f0800ab;
    public static final int dkplayer_selector_full_screen_button             = 0x7f0800ac;
    public static final int dkplayer_selector_lock_button                    = 0x7f0800ad;
    public static final int dkplayer_selector_play_button                    = 0x7f0800ae;
    public static final int dkplayer_shape_back_bg                           = 0x7f0800af;
    public static final int dkplayer_shape_play_bg                           = 0x7f0800b0;
    public static final int dkplayer_shape_standard_controller_top_bg        = 0x7f0800b1;
    /**
     * The names are taken exactly as spelled. "stardard" follows "standard" on the previous line
     * because "stan" and "star" differ at 'n' (0x6E) against 'r' (0x72). The entries are 0xb1 and
     * 0xb2, one apart like every other neighbouring pair.
     */
    public static final int dkplayer_shape_stardard_controller_bottom_bg     = 0x7f0800b2;
    public static final int dkplayer_shape_status_view_btn                   = 0x7f0800b3;
    public static final int dropdown_label_color                             = 0x7f0800b4;
    public static final int dropdown_popup_background                        = 0x7f0800b5;
    public static final int dropdown_popup_background_down                   = 0x7f0800b6;
    public static final int dropdown_popup_background_up                     = 0x7f0800b7;
    /**
     * The gdt_ names cover 25 consecutive entries, 0xb8 through 0xd0, or decimal 184 through 208.
     * That count follows from 0xd0 − 0xb8 + 1 = 25, and it matches the 25 lines in the block.
     * Within the block, express, native and plain names are ordered by the character after
     * "gdt_ic_", not grouped by kind.
     */
    public static final int gdt_ic_back                                      = 0x7f0800b8;
    public static final int gdt_ic_browse                                    = 0x7f0800b9;
    public static final int gdt_ic_download                                  = 0x7f0800ba;
    public static final int gdt_ic_enter_fullscreen                          = 0x7f0800bb;
    public static final int gdt_ic_exit_fullscreen                           = 0x7f0800bc;
    public static final int gdt_ic_express_back_to_port                      = 0x7f0800bd;
    public static final int gdt_ic_express_close                             = 0x7f0800be;
    public static final int gdt_ic_express_enter_fullscreen                  = 0x7f0800bf;
    public static final int gdt_ic_express_pause                             = 0x7f0800c0;
    public static final int gdt_ic_express_play                              = 0x7f0800c1;
    public static final int gdt_ic_express_volume_off                        = 0x7f0800c2;
    public static final int gdt_ic_express_volume_on                         = 0x7f0800c3;
    public static final int gdt_ic_native_back                               = 0x7f0800c4;
    public static final int gdt_ic_native_download                           = 0x7f0800c5;
    public static final int gdt_ic_native_volume_off                         = 0x7f0800c6;
    public static final int gdt_ic_native_volume_on                          = 0x7f0800c7;
    public static final int gdt_ic_pause                                     = 0x7f0800c8;
    public static final int gdt_ic_play                                      = 0x7f0800c9;
    public static final int gdt_ic_progress_thumb_normal                     = 0x7f0800ca;
    public static final int gdt_ic_replay                                    = 0x7f0800cb;
    public static final int gdt_ic_seekbar_background                        = 0x7f0800cc;
    public static final int gdt_ic_seekbar_progress                          = 0x7f0800cd;
    public static final int gdt_ic_video_detail_close                        = 0x7f0800ce;
    public static final int gdt_ic_volume_off                                = 0x7f0800cf;
    public static final int gdt_ic_volume_on                                 = 0x7f0800d0;
    /**
     * Entry 0xd1 is decimal 209, and the full value is 2131230929. ic_add_24dp precedes all the
     * ic_baseline_ names because 'a' sorts before 'b' at the fourth character. ic_chooser, further
     * down, follows every ic_baseline_ name for the same reason, with 'c' after 'b'.
     */
    public static final int ic_add_24dp                                      = 0x7f0800d1;
    public static final int ic_baseline_add_24                               = 0x7f0800d2;
    public static final int ic_baseline_arrow_back_ios_24                    = 0x7f0800d3;
    public static final int ic_baseline_arrow_drop_down_24                   = 0x7f0800d4;
    public static final int ic_baseline_auto_delete_24                       = 0x7f0800d5;
    public static final int ic_baseline_bug_report_24                        = 0x7f0800d6;
    public static final int ic_baseline_cast_connected_24                    = 0x7f0800d7;
    public static final int ic_baseline_chevron_left_24                      = 0x7f0800d8;
    public static final int ic_baseline_chevron_right_24                     = 0x7f0800d9;
    public static final int ic_baseline_close_24                             = 0x7f0800da;
    public static final int ic_baseline_close_black_24                       = 0x7f0800db;
    public static final int ic_baseline_cloud_download_24                    = 0x7f0800dc;
    public static final int ic_baseline_cloud_video_download_24              = 0x7f0800dd;
    public static final int ic_baseline_error_24                             = 0x7f0800de;
    public static final int ic_baseline_favorite_24                          = 0x7f0800df;
    public static final int ic_baseline_favorite_border_24                   = 0x7f0800e0;
    public static final int ic_baseline_filter_list_24                       = 0x7f0800e1;
    public static final int ic_baseline_fullscreen_24                        = 0x7f0800e2;
    public static final int ic_baseline_fullscreen_exit_24                   = 0x7f0800e3;
    public static final int ic_baseline_history_24                           = 0x7f0800e4;
    public static final int ic_baseline_home_right_24                        = 0x7f0800e5;
    public static final int ic_baseline_insert_drive_file_24                 = 0x7f0800e6;
    public static final int ic_baseline_keyboard_arrow_right_24              = 0x7f0800e7;
    public static final int ic_baseline_live_tv_24                           = 0x7f0800e8;
    public static final int ic_baseline_lock_24                              = 0x7f0800e9;
    public static final int ic_baseline_lock_open_24                         = 0x7f0800ea;
    public static final int ic_baseline_menu_live_tv_24                      = 0x7f0800eb;
    public static final int ic_baseline_menu_open_24                         = 0x7f0800ec;
    public static final int ic_baseline_monetization_on_24                   = 0x7f0800ed;
    public static final int ic_baseline_more_vert_24                         = 0x7f0800ee;
    public static final int ic_baseline_play_circle_outline_24               = 0x7f0800ef;
    public static final int ic_baseline_push_pin_24                          = 0x7f0800f0;
    public static final int ic_baseline_refresh_24                           = 0x7f0800f1;
    public static final int ic_baseline_refresh_black_24                     = 0x7f0800f2;
    public static final int ic_baseline_screen_rotation_24                   = 0x7f0800f3;
    public static final int ic_baseline_search_24                            = 0x7f0800f4;
    public static final int ic_baseline_search_filter_list_24                = 0x7f0800f5;
    public static final int ic_baseline_settings_24                          = 0x7f0800f6;
    public static final int ic_baseline_stars_24                             = 0x7f0800f7;
    public static final int ic_baseline_sync_24                              = 0x7f0800f8;
    public static final int ic_baseline_video_settings_24                    = 0x7f0800f9;
    public static final int ic_baseline_view_headline_24                     = 0x7f0800fa;
    public static final int ic_baseline_white_settings_24                    = 0x7f0800fb;
    /**
     * Entry 0xfc is decimal 252. The next ten entries carry this part of the list up to ic_folder
     * at 0x100. Crossing 0xff into 0x100 only changes the low word; the package byte 0x7f and the
     * type byte 0x08 stay fixed, because 16 bits hold entries up to 0xFFFF.
     */
    public static final int ic_chooser                                       = 0x7f0800fc;
    public static final int ic_clock_black_24dp                              = 0x7f0800fd;
    public static final int ic_delete_24dp                                   = 0x7f0800fe;
    public static final int ic_file                                          = 0x7f0800ff;
    public static final int ic_folder                                        = 0x7f080100;
    public static final int ic_keyboard_black_24dp                           = 0x7f080101;
    public static final int ic_menu_24dp                                     = 0x7f080102;
    public static final int ic_menu_share_holo_light                         = 0x7f080103;
    public static final int ic_mtrl_checked_circle                           = 0x7f080104;
    public static final int ic_mtrl_chip_checked_black                       = 0x7f080105;
    public static final int ic_mtrl_chip_checked_circle                      = 0x7f080106;
    public static final int ic_mtrl_chip_close_circle                        = 0x7f080107;
    public static final int ic_pause_circle_white_24                         = 0x7f080108;
    public static final int ic_play_circle_white_24                          = 0x7f080109;
    public static final int ic_power_white_24                                = 0x7f08010a;
    public static final int ic_provider                                      = 0x7f08010b;
    public static final int ic_search                                        = 0x7f08010c;
    public static final int ic_warning                                       = 0x7f08010d;
    /**
     * icon_alist comes after ic_warning even though both begin with "ic". At the third character,
     * the underscore (0x5F) of "ic_" sorts below the 'o' (0x6F) of "ico". So every ic_ name
     * precedes every icon_ name, and this entry continues the count at 0x10e.
     */
    public static final int icon_alist                                       = 0x7f08010e;
    public static final int icon_back                                        = 0x7f08010f;
    public static final int icon_circle_node                                 = 0x7f080110;
    public static final int icon_circle_plus                                 = 0x7f080111;
    public static final int icon_collect                                     = 0x7f080112;
    public static final int icon_delete                                      = 0x7f080113;
    public static final int icon_drive                                       = 0x7f080114;
    public static final int icon_empty                                       = 0x7f080115;
    public static final int icon_error                                       = 0x7f080116;
    public static final int icon_file                                        = 0x7f080117;
    public static final int icon_film                                        = 0x7f080118;
    public static final int icon_filter                                      = 0x7f080119;
    public static final int icon_filter_color                                = 0x7f08011a;
    public static final int icon_folder                                      = 0x7f08011b;
    public static final int icon_history                                     = 0x7f08011c;
    public static final int icon_home                                        = 0x7f08011d;
    public static final int icon_img_placeholder                             = 0x7f08011e;
    public static final int icon_live                                        = 0x7f08011f;
    public static final int icon_loading                                     = 0x7f080120;
    public static final int icon_play                                        = 0x7f080121;
    public static final int icon_pre                                         = 0x7f080122;
    public static final int icon_push                                        = 0x7f080123;
    public static final int icon_sdcard                                      = 0x7f080124;
    public static final int icon_search                                      = 0x7f080125;
    public static final int icon_setting                                     = 0x7f080126;
    public static final int icon_sort                                        = 0x7f080127;
    public static final int icon_trash_solid                                 = 0x7f080128;
    public static final int icon_video                                       = 0x7f080129;
    /**
     * img_loading_placeholder comes after icon_video because "ic" sorts below "im".
     * input_dialog_api_input then follows it because "im" sorts below "in". The entries 0x12a and
     * 0x12b show that these three-way splits on the second letter still yield strictly increasing,
     * duplicate-free values.
     */
    public static final int img_loading_placeholder                          = 0x7f08012a;
    public static final int input_dialog_api_input                           = 0x7f08012b;
    public static final int input_search                                     = 0x7f08012c;
    public static final int item_bg_selector_left                            = 0x7f08012d;
    public static final int item_bg_selector_right                           = 0x7f08012e;
    public static final int item_right_bg                                    = 0x7f08012f;
    public static final int listview_item_selector                           = 0x7f080130;
    /**
     * material_ names precede mtrl_ names because 'a' (0x61) sorts below 't' (0x74) at the second
     * character. The material_ block occupies entries 0x131 through 0x13a, ten values, and the
     * mtrl_ block continues from 0x13b with no gap.
     */
    public static final int material_cursor_drawable                         = 0x7f080131;
    public static final int material_ic_calendar_black_24dp                  = 0x7f080132;
    public static final int material_ic_clear_black_24dp                     = 0x7f080133;
    public static final int material_ic_edit_black_24dp                      = 0x7f080134;
    public static final int material_ic_keyboard_arrow_left_black_24dp       = 0x7f080135;
    public static final int material_ic_keyboard_arrow_next_black_24dp       = 0x7f080136;
    public static final int material_ic_keyboard_arrow_previous_black_24dp   = 0x7f080137;
    public static final int material_ic_keyboard_arrow_right_black_24dp      = 0x7f080138;
    public static final int material_ic_menu_arrow_down_black_24dp           = 0x7f080139;
    public static final int material_ic_menu_arrow_up_black_24dp             = 0x7f08013a;
    public static final int mtrl_dialog_background                           = 0x7f08013b;
    public static final int mtrl_dropdown_arrow                              = 0x7f08013c;
    public static final int mtrl_ic_arrow_drop_down                          = 0x7f08013d;
    public static final int mtrl_ic_arrow_drop_up                            = 0x7f08013e;
    public static final int mtrl_ic_cancel                                   = 0x7f08013f;
    public static final int mtrl_ic_error                                    = 0x7f080140;
    public static final int mtrl_navigation_bar_item_background              = 0x7f080141;
    public static final int mtrl_popupmenu_background                        = 0x7f080142;
    public static final int mtrl_popupmenu_background_dark                   = 0x7f080143;
    public static final int mtrl_tabs_default_indicator                      = 0x7f080144;
    public static final int navigation_empty_icon                            = 0x7f080145;
    /**
     * notification_bg at 0x147 precedes notification_bg_low at 0x148 and
     * notification_bg_low_normal at 0x149, each a strict prefix of the next.
     * notification_bg_normal at 0x14b then follows notification_bg_low_pressed at 0x14a, because
     * 'l' sorts below 'n' after "notification_bg_".
     */
    public static final int notification_action_background                   = 0x7f080146;
    public static final int notification_bg                                  = 0x7f080147;
    public static final int notification_bg_low                              = 0x7f080148;
    public static final int notification_bg_low_normal                       = 0x7f080149;
    public static final int notification_bg_low_pressed                      = 0x7f08014a;
    public static final int notification_bg_normal                           = 0x7f08014b;
    public static final int notification_bg_normal_pressed                   = 0x7f08014c;
    public static final int notification_icon_background                     = 0x7f08014d;
    public static final int notification_template_icon_bg                    = 0x7f08014e;
    public static final int notification_template_icon_low_bg                = 0x7f08014f;
    public static final int notification_tile_bg                             = 0x7f080150;
    public static final int notify_panel_notification_icon_bg                = 0x7f080151;
    public static final int ondemand_overlay                                 = 0x7f080152;
    public static final int play_aspect                                      = 0x7f080153;
    public static final int play_ffwd                                        = 0x7f080154;
    public static final int play_next                                        = 0x7f080155;
    public static final int play_pause                                       = 0x7f080156;
    public static final int play_prev                                        = 0x7f080157;
    public static final int play_replay                                      = 0x7f080158;
    public static final int play_rewind                                      = 0x7f080159;
    public static final int play_speed                                       = 0x7f08015a;
    public static final int play_type                                        = 0x7f08015b;
    public static final int preview_player_block                             = 0x7f08015c;
    public static final int progress_line                                    = 0x7f08015d;
    public static final int progress_loading                                 = 0x7f08015e;
    /**
     * scrollview at 0x15f is a strict prefix of scrollviewleft at 0x160, so it sorts first. The
     * same prefix rule decides shape_thumb_bottom_name against shape_thumb_bottom_name_style
     * further down, at 0x180 and 0x181.
     */
    public static final int scrollview                                       = 0x7f08015f;
    public static final int scrollviewleft                                   = 0x7f080160;
    public static final int search_history_flow                              = 0x7f080161;
    public static final int seekbar_style                                    = 0x7f080162;
    public static final int seekbar_thumb_normal                             = 0x7f080163;
    public static final int seekbar_thumb_pressed                            = 0x7f080164;
    /**
     * shap_button_home_sort is spelled without the trailing 'e' and sorts before every shape_
     * name. At the fifth character, an underscore (0x5F) sorts below 'e' (0x65). So it takes entry
     * 0x165, and shape_bottom_circle follows at 0x166.
     */
    public static final int shap_button_home_sort                            = 0x7f080165;
    public static final int shape_bottom_circle                              = 0x7f080166;
    public static final int shape_dialog_bg_main                             = 0x7f080167;
    public static final int shape_dialog_filter_bg                           = 0x7f080168;
    public static final int shape_dialog_pg_search_checkbox                  = 0x7f080169;
    public static final int shape_home_filter_bg                             = 0x7f08016a;
    public static final int shape_home_flag_line                             = 0x7f08016b;
    public static final int shape_item_placeholder                           = 0x7f08016c;
    public static final int shape_live_channel_num                           = 0x7f08016d;
    public static final int shape_live_focus                                 = 0x7f08016e;
    public static final int shape_live_select                                = 0x7f08016f;
    public static final int shape_play_bottom                                = 0x7f080170;
    public static final int shape_play_long_pressing                         = 0x7f080171;
    public static final int shape_play_mobile_center                         = 0x7f080172;
    public static final int shape_player_control_vod_seek                    = 0x7f080173;
    public static final int shape_player_control_vod_seek_thumb              = 0x7f080174;
    public static final int shape_player_control_vod_seek_thumb_normal       = 0x7f080175;
    public static final int shape_player_control_vod_seek_thumb_press        = 0x7f080176;
    public static final int shape_player_tap                                 = 0x7f080177;
    public static final int shape_search_words_selected                      = 0x7f080178;
    public static final int shape_setting_model_focus                        = 0x7f080179;
    public static final int shape_setting_sort_focus                         = 0x7f08017a;
    public static final int shape_source_edit_line                           = 0x7f08017b;
    public static final int shape_source_flag_focus                          = 0x7f08017c;
    public static final int shape_source_flag_line                           = 0x7f08017d;
    public static final int shape_source_focus                               = 0x7f08017e;
    public static final int shape_source_series_focus                        = 0x7f08017f;
    public static final int shape_thumb_bottom_name                          = 0x7f080180;
    public static final int shape_thumb_bottom_name_style                    = 0x7f080181;
    public static final int shape_thumb_lang                                 = 0x7f080182;
    public static final int shape_thumb_note                                 = 0x7f080183;
    public static final int shape_thumb_year                                 = 0x7f080184;
    public static final int shape_top_bg                                     = 0x7f080185;
    public static final int shape_user_focus                                 = 0x7f080186;
    public static final int shape_user_home                                  = 0x7f080187;
    public static final int shape_user_pause                                 = 0x7f080188;
    public static final int shape_user_search                                = 0x7f080189;
    /**
     * Entry 0x18a is decimal 394, and the full value is 2131230720 + 394 = 2131231114. splash is a
     * strict prefix of splash_background, so the two are adjacent at 0x18a and 0x18b.
     */
    public static final int splash                                           = 0x7f08018a;
    public static final int splash_background                                = 0x7f08018b;
    public static final int test_custom_background                           = 0x7f08018c;
    public static final int test_level_drawable                              = 0x7f08018d;
    public static final int tooltip_frame_dark                               = 0x7f08018e;
    public static final int tooltip_frame_light                              = 0x7f08018f;
    public static final int transparent                                      = 0x7f080190;
    public static final int update_text_bg                                   = 0x7f080191;
    public static final int upgrade_bg                                       = 0x7f080192;
    public static final int verify_checkmark                                 = 0x7f080193;
    /**
     * No constant here equals 0, and Android uses 0 as the no-resource value (Resources.ID_NULL).
     * A field or argument holding 0 therefore never matches any of these drawables. Code that
     * tests for 0 before loading a drawable cannot confuse that test with a real entry.
     */
    public static final int vod_pause                                        = 0x7f080194;
    /**
     * This is the largest value in the class: 0x7f080195 is 2131230720 + 405 = 2131231125. That is
     * below Integer.MAX_VALUE (2147483647), so the int is positive and comparisons or sorting by
     * value cannot overflow into negatives. The entries run from 6 to 405 inclusive, which is 400
     * constants.
     */
    public static final int vod_play                                         = 0x7f080195;

    /**
     * A private no-argument constructor stops code outside the class from calling new
     * R$drawable(). Together with the final class declaration, this means the fields are reached
     * only statically, as R$drawable.name.
     */
    private R$drawable() {}
}
