/*
 * Holds integer resource identifiers as static fields, grouped by resource kind in nested classes.
 * It also holds styleable arrays of attribute identifiers, with index constants that locate each
 * attribute inside those arrays. No method computes anything: code reads the fields directly, and
 * the styleable arrays are built from attr fields when the styleable class is initialized. Every
 * nested class and the outer class have only a private constructor, so the groups act purely as
 * namespaces.
 */
package net.pubnative.lite.sdk.viewability;

/**
 * The fields throughout are public static but not final, so they are not compile-time constants.
 * Other classes read the current field value instead of inlining a copy.
 */
public final class R_2 {
    /**
     * Private, so no other class can create an instance.
     */
    private R_2() {
    }

    /**
     * Attribute identifiers; several of these fields are also copied into the styleable arrays
     * further down.
     */
    public static final class attr {
        /**
         * Copied into styleable.ColorStateListItem at slot 3, the slot that
         * ColorStateListItem_alpha names.
         */
        public static int alpha = 2130968673;
        public static int font = 2130969255;
        /**
         * The fields from fontProviderAuthority to fontProviderQuery fill FontFamily slots 0, 1,
         * 3, 4, 5 and 6. Slots 2 and 7 hold literal values instead.
         */
        public static int fontProviderAuthority = 2130969257;
        public static int fontProviderCerts = 2130969258;
        public static int fontProviderFetchStrategy = 2130969260;
        public static int fontProviderFetchTimeout = 2130969261;
        public static int fontProviderPackage = 2130969262;
        public static int fontProviderQuery = 2130969263;
        public static int fontStyle = 2130969265;
        public static int fontVariationSettings = 2130969266;
        public static int fontWeight = 2130969267;
        /**
         * This is the last of the five attr fields that fill FontFamilyFont slots 5 to 9, in the
         * order font, fontStyle, fontVariationSettings, fontWeight, ttcIndex.
         */
        public static int ttcIndex = 2130970156;

        private attr() {
        }
    }

    /**
     * Color identifiers; nothing in this class refers to them.
     */
    public static final class color {
        public static int notification_action_color_filter = 2131100625;
        public static int notification_icon_bg_color = 2131100626;
        public static int ripple_material_light = 2131100646;
        public static int secondary_text_default_material_light = 2131100648;

        private color() {
        }
    }

    /**
     * Values rise as the names go alphabetically, for example
     * compat_button_inset_horizontal_material 2131166093 then
     * compat_button_inset_vertical_material 2131166094. The compat group is followed by a jump to
     * 2131167112 at notification_action_icon_size.
     */
    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131166093;
        public static int compat_button_inset_vertical_material = 2131166094;
        public static int compat_button_padding_horizontal_material = 2131166095;
        public static int compat_button_padding_vertical_material = 2131166096;
        public static int compat_control_corner_material = 2131166097;
        public static int compat_notification_large_icon_max_height = 2131166098;
        public static int compat_notification_large_icon_max_width = 2131166099;
        public static int notification_action_icon_size = 2131167112;
        public static int notification_action_text_size = 2131167113;
        public static int notification_big_circle_margin = 2131167114;
        public static int notification_content_margin_start = 2131167115;
        public static int notification_large_icon_height = 2131167116;
        public static int notification_large_icon_width = 2131167117;
        public static int notification_main_column_padding_top = 2131167118;
        public static int notification_media_narrow_margin = 2131167119;
        public static int notification_right_icon_size = 2131167120;
        public static int notification_right_side_padding_top = 2131167121;
        public static int notification_small_icon_background_padding = 2131167122;
        public static int notification_small_icon_size_as_large = 2131167123;
        public static int notification_subtext_size = 2131167124;
        public static int notification_top_pad = 2131167125;
        public static int notification_top_pad_large_text = 2131167126;

        private dimen() {
        }
    }

    /**
     * The values are not fully contiguous: notification_icon_background is 2131231905 and the next
     * field is 2131231907.
     */
    public static final class drawable {
        public static int notification_action_background = 2131231898;
        public static int notification_bg = 2131231899;
        public static int notification_bg_low = 2131231900;
        public static int notification_bg_low_normal = 2131231901;
        public static int notification_bg_low_pressed = 2131231902;
        public static int notification_bg_normal = 2131231903;
        public static int notification_bg_normal_pressed = 2131231904;
        public static int notification_icon_background = 2131231905;
        public static int notification_template_icon_bg = 2131231907;
        public static int notification_template_icon_low_bg = 2131231908;
        public static int notification_tile_bg = 2131231909;
        public static int notify_panel_notification_icon_bg = 2131231910;

        private drawable() {
        }
    }

    /**
     * Values follow the names in plain string order, not numeric order. So
     * accessibility_custom_action_10 (2131361817) comes right after _1 (2131361816), and _2
     * (2131361827) comes after _19.
     */
    public static final class id_2 {
        public static int accessibility_action_clickable_span = 2131361814;
        public static int accessibility_custom_action_0 = 2131361815;
        public static int accessibility_custom_action_1 = 2131361816;
        public static int accessibility_custom_action_10 = 2131361817;
        public static int accessibility_custom_action_11 = 2131361818;
        public static int accessibility_custom_action_12 = 2131361819;
        public static int accessibility_custom_action_13 = 2131361820;
        public static int accessibility_custom_action_14 = 2131361821;
        public static int accessibility_custom_action_15 = 2131361822;
        public static int accessibility_custom_action_16 = 2131361823;
        public static int accessibility_custom_action_17 = 2131361824;
        public static int accessibility_custom_action_18 = 2131361825;
        public static int accessibility_custom_action_19 = 2131361826;
        public static int accessibility_custom_action_2 = 2131361827;
        public static int accessibility_custom_action_20 = 2131361828;
        public static int accessibility_custom_action_21 = 2131361829;
        public static int accessibility_custom_action_22 = 2131361830;
        public static int accessibility_custom_action_23 = 2131361831;
        public static int accessibility_custom_action_24 = 2131361832;
        public static int accessibility_custom_action_25 = 2131361833;
        public static int accessibility_custom_action_26 = 2131361834;
        public static int accessibility_custom_action_27 = 2131361835;
        public static int accessibility_custom_action_28 = 2131361836;
        public static int accessibility_custom_action_29 = 2131361837;
        public static int accessibility_custom_action_3 = 2131361838;
        public static int accessibility_custom_action_30 = 2131361839;
        public static int accessibility_custom_action_31 = 2131361840;
        public static int accessibility_custom_action_4 = 2131361841;
        public static int accessibility_custom_action_5 = 2131361842;
        public static int accessibility_custom_action_6 = 2131361843;
        public static int accessibility_custom_action_7 = 2131361844;
        public static int accessibility_custom_action_8 = 2131361845;
        public static int accessibility_custom_action_9 = 2131361846;
        public static int action_container = 2131361858;
        public static int action_divider = 2131361860;
        public static int action_image = 2131361861;
        public static int action_text = 2131361868;
        public static int actions = 2131361869;
        public static int async = 2131361980;
        public static int blocking = 2131362062;
        public static int chronometer = 2131362130;
        public static int dialog_button = 2131362228;
        public static int forever = 2131362376;
        public static int icon = 2131362458;
        public static int icon_group = 2131362461;
        public static int info = 2131362496;
        public static int italic = 2131362717;
        public static int line1 = 2131362851;
        public static int line3 = 2131362852;
        public static int normal = 2131363179;
        public static int notification_background = 2131363181;
        public static int notification_main_column = 2131363182;
        public static int notification_main_column_container = 2131363183;
        public static int right_icon = 2131363285;
        public static int right_side = 2131363287;
        public static int tag_accessibility_actions = 2131363440;
        public static int tag_accessibility_clickable_spans = 2131363441;
        public static int tag_accessibility_heading = 2131363442;
        public static int tag_accessibility_pane_title = 2131363443;
        public static int tag_screen_reader_focusable = 2131363447;
        public static int tag_transition_group = 2131363449;
        public static int tag_unhandled_key_event_manager = 2131363450;
        public static int tag_unhandled_key_listeners = 2131363451;
        public static int text = 2131363454;
        public static int text2 = 2131363455;
        public static int time = 2131363480;
        public static int title = 2131363483;

        private id_2() {
        }
    }

    /**
     * Single integer resource identifier, read like the other groups.
     */
    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427419;

        private integer() {
        }
    }

    /**
     * Layout identifiers; like the other groups, nothing here reads them.
     */
    public static final class layout {
        public static int custom_dialog = 2131558662;
        public static int notification_action = 2131558913;
        public static int notification_action_tombstone = 2131558914;
        public static int notification_template_custom_big = 2131558921;
        public static int notification_template_icon_group = 2131558922;
        public static int notification_template_part_chronometer = 2131558926;
        public static int notification_template_part_time = 2131558927;

        private layout() {
        }
    }

    /**
     * Single string identifier in its own namespace class.
     */
    public static final class string {
        public static int status_bar_notification_info_overflow = 2131952430;

        private string() {
        }
    }

    /**
     * Style identifiers, ordered by name with gaps between some values.
     */
    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132017769;
        public static int TextAppearance_Compat_Notification_Info = 2132017770;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017772;
        public static int TextAppearance_Compat_Notification_Time = 2132017775;
        public static int TextAppearance_Compat_Notification_Title = 2132017777;
        public static int Widget_Compat_NotificationActionContainer = 2132018156;
        public static int Widget_Compat_NotificationActionText = 2132018157;

        private style() {
        }
    }

    /**
     * Each int[] lists attribute identifiers, and each plain int names a slot in one of those
     * arrays. An index field is only valid for its own array: FontFamilyFont_font is 5 and points
     * at attr.font in FontFamilyFont.
     */
    public static final class styleable {
        /**
         * Built when styleable is initialized, so attr.alpha is copied by value. Reassigning
         * attr.alpha later leaves slot 3 of this array unchanged.
         */
        public static int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, attr.alpha, 2130969385};
        /**
         * The five index constants cover slots 0 to 4: android_color 0, android_alpha 1,
         * android_lStar 2, alpha 3 (attr.alpha) and lStar 4.
         */
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_lStar = 4;
        /**
         * Slots 2 and 7 hold literal values, indexed by FontFamily_fontProviderFallbackQuery and
         * FontFamily_fontProviderSystemFontFamily. The other six slots come from attr fields.
         */
        public static int[] FontFamily = new int[]{attr.fontProviderAuthority, attr.fontProviderCerts, 2130969259, attr.fontProviderFetchStrategy, attr.fontProviderFetchTimeout, attr.fontProviderPackage, attr.fontProviderQuery, 2130969264};
        /**
         * Declared between FontFamily and FontFamilyFont, yet it indexes slot 0 of FontFamilyFont.
         */
        public static int FontFamilyFont_android_font = 0;
        /**
         * Slots 0 to 4 are literals and slots 5 to 9 are attr fields, matching the index constants
         * 5 to 9 below.
         */
        public static int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, attr.font, attr.fontStyle, attr.fontVariationSettings, attr.fontWeight, attr.ttcIndex};
        /**
         * The android_ indices are not in declaration order: fontWeight is 1, fontStyle 2,
         * ttcIndex 3 and fontVariationSettings 4. Always use the index field rather than the
         * position of a name in this list.
         */
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        /**
         * Indices 0 to 7 match the eight FontFamily slots built above, one each.
         */
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        /**
         * Twelve literal entries with no attr fields, so this array does not change when attr
         * fields do. Its index constants run from 0 to 11.
         */
        public static int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int GradientColorItem_android_color = 0;
        /**
         * Two slots: GradientColorItem_android_color is 0 and GradientColorItem_android_offset is
         * 1.
         */
        public static int[] GradientColorItem = new int[]{16843173, 16844052};
        public static int GradientColorItem_android_offset = 1;
        /**
         * Listed by name, so the indices jump around: centerColor is 7 though it appears first,
         * and startColor is 0.
         */
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;

        private styleable() {
        }
    }
}
