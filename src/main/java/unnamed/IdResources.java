/*
 * Holds named int ids as public static final fields and has no behaviour. The first group is
 * initialised inline, which makes each field a compile-time constant that Java copies into every
 * class using it, so a changed value reaches those classes only after they are recompiled. The
 * second group is assigned in the static block, so those fields are not constant expressions: they
 * are read at each use and cannot serve as switch case labels.
 */
package unnamed;

public final class IdResources {
   /**
    * The inline values rise strictly from here to wrap_content, in the order the names are listed.
    * The gaps between neighbours vary, so no value can be worked out from another by counting.
    */
   public static final int action_bar = 2131296319;
   public static final int action_bar_activity_content = 2131296320;
   public static final int action_bar_container = 2131296321;
   public static final int action_bar_root = 2131296322;
   public static final int action_bar_spinner = 2131296323;
   public static final int action_bar_subtitle = 2131296324;
   public static final int action_bar_title = 2131296325;
   public static final int action_container = 2131296331;
   public static final int action_context_bar = 2131296332;
   public static final int action_divider = 2131296341;
   public static final int action_image = 2131296370;
   public static final int action_menu_divider = 2131296387;
   public static final int action_menu_presenter = 2131296388;
   public static final int action_mode_bar = 2131296389;
   public static final int action_mode_bar_stub = 2131296390;
   public static final int action_mode_close_button = 2131296391;
   public static final int action_text = 2131296405;
   public static final int actions = 2131296407;
   public static final int activity_chooser_view_content = 2131296416;
   public static final int add = 2131296417;
   public static final int alertTitle = 2131296422;
   public static final int async = 2131296438;
   public static final int blocking = 2131296482;
   public static final int bottom = 2131296549;
   public static final int buttonPanel = 2131296596;
   public static final int center = 2131296618;
   public static final int centerCrop = 2131296619;
   public static final int centerInside = 2131296620;
   public static final int checkbox = 2131296630;
   public static final int chronometer = 2131296645;
   public static final int content = 2131296667;
   public static final int contentPanel = 2131296668;
   public static final int custom = 2131296692;
   public static final int customPanel = 2131296693;
   public static final int decor_content_parent = 2131296713;
   public static final int default_activity_button = 2131296717;
   public static final int edit_query = 2131296816;
   public static final int end = 2131296822;
   public static final int expand_activities_button = 2131296854;
   public static final int expanded_menu = 2131296855;
   public static final int fitCenter = 2131296880;
   public static final int forever = 2131296890;
   public static final int group_divider = 2131296914;
   public static final int home = 2131296957;
   public static final int icon = 2131296966;
   public static final int icon_group = 2131296971;
   public static final int image = 2131296976;
   public static final int info = 2131296984;
   public static final int italic = 2131296994;
   public static final int left = 2131297041;
   /**
    * line1 and line3 hold consecutive values even though their names skip a number; go by the
    * values, not the names.
    */
   public static final int line1 = 2131297100;
   public static final int line3 = 2131297101;
   public static final int listMode = 2131297108;
   public static final int list_item = 2131297113;
   public static final int message = 2131297217;
   public static final int multiply = 2131297281;
   public static final int none = 2131297305;
   public static final int normal = 2131297306;
   public static final int notification_background = 2131297310;
   public static final int notification_main_column = 2131297311;
   public static final int notification_main_column_container = 2131297312;
   public static final int off = 2131297314;
   public static final int on = 2131297317;
   public static final int onTouch = 2131297321;
   public static final int oval = 2131297330;
   public static final int parentPanel = 2131297340;
   public static final int progress_circular = 2131297386;
   public static final int progress_horizontal = 2131297387;
   public static final int radio = 2131297404;
   public static final int rectangle = 2131297409;
   public static final int right = 2131297456;
   public static final int right_icon = 2131297474;
   public static final int right_side = 2131297479;
   public static final int screen = 2131297492;
   public static final int scrollIndicatorDown = 2131297494;
   public static final int scrollIndicatorUp = 2131297495;
   public static final int scrollView = 2131297496;
   public static final int search_badge = 2131297499;
   public static final int search_bar = 2131297500;
   public static final int search_button = 2131297501;
   public static final int search_close_btn = 2131297502;
   public static final int search_edit_frame = 2131297504;
   public static final int search_go_btn = 2131297505;
   public static final int search_mag_icon = 2131297507;
   public static final int search_plate = 2131297508;
   public static final int search_src_text = 2131297509;
   public static final int search_voice_btn = 2131297510;
   public static final int select_dialog_listview = 2131297516;
   public static final int shortcut = 2131297532;
   public static final int spacer = 2131297569;
   public static final int split_action_bar = 2131297574;
   public static final int src_atop = 2131297589;
   public static final int src_in = 2131297590;
   public static final int src_over = 2131297591;
   public static final int start = 2131297593;
   public static final int submenuarrow = 2131297620;
   public static final int submit_area = 2131297621;
   public static final int tabMode = 2131297645;
   public static final int tag_transition_group = 2131297662;
   public static final int tag_unhandled_key_event_manager = 2131297663;
   public static final int tag_unhandled_key_listeners = 2131297664;
   public static final int text = 2131297692;
   public static final int text2 = 2131297693;
   public static final int textSpacerNoButtons = 2131297695;
   public static final int textSpacerNoTitle = 2131297696;
   public static final int time = 2131297709;
   public static final int title = 2131297714;
   public static final int titleDividerNoCustom = 2131297715;
   public static final int title_template = 2131297716;
   public static final int top = 2131297721;
   public static final int topPanel = 2131297722;
   public static final int uniform = 2131297771;
   public static final int up = 2131297775;
   /**
    * No inline value is repeated in the static group below, so every id in the class is distinct.
    */
   public static final int wrap_content = 2131297849;

   /**
    * These are blank finals, so Java requires the static block to assign each of them exactly
    * once, or the class will not compile.
    */
   public static final int CropOverlayView;
   public static final int CropProgressBar;
   public static final int ImageView_image;
   public static final int cropImageView;
   public static final int crop_image_menu_crop;
   public static final int crop_image_menu_flip;
   public static final int crop_image_menu_flip_horizontally;
   public static final int crop_image_menu_flip_vertically;
   public static final int crop_image_menu_rotate_left;
   public static final int crop_image_menu_rotate_right;

   static {
      // The first three values are close but not consecutive: ImageView_image skips one value
      // after CropProgressBar.
      CropOverlayView = 2131296260;
      CropProgressBar = 2131296261;
      ImageView_image = 2131296263;
      // The seven ids from here on are consecutive, one apart in the order listed.
      cropImageView = 2131296683;
      crop_image_menu_crop = 2131296684;
      crop_image_menu_flip = 2131296685;
      crop_image_menu_flip_horizontally = 2131296686;
      crop_image_menu_flip_vertically = 2131296687;
      crop_image_menu_rotate_left = 2131296688;
      crop_image_menu_rotate_right = 2131296689;
   }

}
