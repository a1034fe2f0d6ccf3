/*
 * Pairs int arrays with index constants so that the slots of a styled-attribute lookup can be read
 * by name. Each array is filled once, in the static block when the class initializes. Each index
 * constant is a position inside the array whose name prefixes it. A typed array that Android
 * builds from one of these arrays has one slot per entry, in the same order, so the entry order
 * and the index values must change together.
 */
package com.sq580.lib.dropdownmenu;

public abstract class R$styleable {
  /**
   * This is the only valid index into the one-entry FixedHeightRecyclerview.
   * SlideDropDownMenu_sdddividerColor also holds 0 without a clash, because each index is read
   * only against its own array.
   */
  public static final int FixedHeightRecyclerview_maxHeight = 0;

  /**
   * Indexes count from 0, so this reads the first slot, SlideDropDownMenu[0] = 2130969998.
   */
  public static final int SlideDropDownMenu_sdddividerColor = 0;

  /**
   * Worked example: reading slot 1 of a typed array built from SlideDropDownMenu returns the value
   * resolved for SlideDropDownMenu[1], which is 2130969999.
   */
  public static final int SlideDropDownMenu_sddmaskColor = 1;

  public static final int SlideDropDownMenu_sddmenuBackgroundColor = 2;

  public static final int SlideDropDownMenu_sddmenuMenuHeightPercent = 3;

  public static final int SlideDropDownMenu_sddmenuSelectedIcon = 4;

  public static final int SlideDropDownMenu_sddmenuTextMaxEms = 5;

  /**
   * Value 9 selects SlideDropDownMenu[9] = 2130970007, which matches the pattern that index n
   * pairs with 2130969998 + n.
   */
  public static final int SlideDropDownMenu_sddmenuTextPaddingTop = 9;

  public static final int SlideDropDownMenu_sddmenuTextSize = 10;

  public static final int SlideDropDownMenu_sddmenuUnselectedIcon = 11;

  public static final int SlideDropDownMenu_sddtextSelectedColor = 12;

  public static final int SlideDropDownMenu_sddtextUnselectedColor = 13;

  public static final int SlideDropDownMenu_sddunderlineColor = 14;

  /**
   * This is the highest valid index, because SlideDropDownMenu has 16 entries;
   * SlideDropDownMenu[15] = 2130970013, and any larger index falls outside the array.
   */
  public static final int SlideDropDownMenu_sddunderlinetSize = 15;

  /**
   * These array fields are final only as references, so their elements can still be overwritten at
   * run time. They have no initializer because the static block assigns each one exactly once.
   */
  public static final int[] ActionBar;

  public static final int[] ActionBarLayout;

  public static final int[] ActionMenuItemView;

  public static final int[] ActionMenuView;

  public static final int[] ActionMode;

  public static final int[] ActivityChooserView;

  public static final int[] AlertDialog;

  public static final int[] AnimatedStateListDrawableCompat;

  public static final int[] AnimatedStateListDrawableItem;

  public static final int[] AnimatedStateListDrawableTransition;

  public static final int[] AppCompatEmojiHelper;

  public static final int[] AppCompatImageView;

  public static final int[] AppCompatSeekBar;

  public static final int[] AppCompatTextHelper;

  public static final int[] AppCompatTextView;

  public static final int[] AppCompatTheme;

  public static final int[] ButtonBarLayout;

  public static final int[] Capability;

  public static final int[] CheckedTextView;

  public static final int[] ColorStateListItem;

  public static final int[] CompoundButton;

  public static final int[] DrawerArrowToggle;

  public static final int[] DropdownMenu;

  public static final int[] FixedHeightRecyclerview;

  public static final int[] FontFamily;

  public static final int[] FontFamilyFont;

  public static final int[] Fragment;

  public static final int[] FragmentContainerView;

  public static final int[] GradientColor;

  public static final int[] GradientColorItem;

  public static final int[] LinearLayoutCompat;

  public static final int[] LinearLayoutCompat_Layout;

  public static final int[] ListPopupWindow;

  public static final int[] MenuGroup;

  public static final int[] MenuItem;

  public static final int[] MenuView;

  public static final int[] PopupWindow;

  public static final int[] PopupWindowBackgroundState;

  public static final int[] RecycleListView;

  public static final int[] RecyclerView;

  public static final int[] SearchView;

  /**
   * This is the array that every SlideDropDownMenu_ index constant above reads from; its length of
   * 16 bounds them.
   */
  public static final int[] SlideDropDownMenu;

  public static final int[] Spinner;

  public static final int[] StateListDrawable;

  public static final int[] StateListDrawableItem;

  public static final int[] SwitchCompat;

  public static final int[] TextAppearance;

  public static final int[] Toolbar;

  public static final int[] View;

  public static final int[] ViewBackgroundHelper;

  public static final int[] ViewStubCompat;

  static {
    // Runs once, when the class is first initialized. Java requires every blank static final field
    // to be definitely assigned exactly once before this block ends.
    ActionBar = new int[] { 2130968683, 2130968690, 2130968691, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969059, 2130969079, 2130969080, 2130969116, 2130969306, 2130969314, 2130969320, 2130969321, 2130969325, 2130969382, 2130969410, 2130969602, 2130969852, 2130969904, 2130969911, 2130969912, 2130970136, 2130970140, 2130970300, 2130970320 };
    ActionBarLayout = new int[] { 16842931 };
    ActionMenuItemView = new int[] { 16843071 };
    // A zero-length array; a lookup made with it yields a typed array with no slots, so no index
    // can be read from it.
    ActionMenuView = new int[0];
    ActionMode = new int[] { 2130968683, 2130968690, 2130968910, 2130969306, 2130970140, 2130970320 };
    ActivityChooserView = new int[] { 2130969145, 2130969390 };
    AlertDialog = new int[] { 16842994, 2130968820, 2130968823, 2130969590, 2130969591, 2130969842, 2130970068, 2130970078 };
    // Holds the same six values in the same order as StateListDrawable, but the two are separate
    // array objects, so writing to one leaves the other unchanged.
    AnimatedStateListDrawableCompat = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    // The value 16843161 sits at index 1 here but at index 0 in
    // AnimatedStateListDrawableTransition and StateListDrawableItem. A shared value does not share
    // its position across arrays.
    AnimatedStateListDrawableItem = new int[] { 16842960, 16843161 };
    AnimatedStateListDrawableTransition = new int[] { 16843161, 16843849, 16843850, 16843851 };
    AppCompatEmojiHelper = new int[0];
    AppCompatImageView = new int[] { 16843033, 2130970101, 2130970297, 2130970298 };
    AppCompatSeekBar = new int[] { 16843074, 2130970290, 2130970291, 2130970292 };
    AppCompatTextHelper = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    AppCompatTextView = new int[] { 16842804, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130969096, 2130969097, 2130969098, 2130969099, 2130969101, 2130969102, 2130969103, 2130969104, 2130969120, 2130969209, 2130969247, 2130969256, 2130969461, 2130969580, 2130970191, 2130970246 };
    // Entries run in ascending order, which the Android styled-attribute lookup expects of its
    // attribute list. An inserted value must go where it keeps that order, and every later index
    // then shifts up by one.
    AppCompatTheme = new int[] { 16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968619, 2130968621, 2130968622, 2130968623, 2130968624, 2130968674, 2130968756, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968824, 2130968825, 2130968853, 2130968864, 2130968923, 2130968924, 2130968925, 2130968927, 2130968928, 2130968929, 2130968930, 2130968955, 2130968957, 2130968978, 2130969009, 2130969076, 2130969077, 2130969078, 2130969085, 2130969090, 2130969109, 2130969110, 2130969113, 2130969114, 2130969115, 2130969320, 2130969376, 2130969586, 2130969587, 2130969588, 2130969589, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969881, 2130969882, 2130969883, 2130969903, 2130969905, 2130969934, 2130969937, 2130969938, 2130969939, 2130970017, 2130970018, 2130970019, 2130970020, 2130970092, 2130970093, 2130970147, 2130970214, 2130970216, 2130970217, 2130970218, 2130970220, 2130970221, 2130970222, 2130970223, 2130970234, 2130970235, 2130970361, 2130970362, 2130970364, 2130970365, 2130970453, 2130970473, 2130970474, 2130970475, 2130970476, 2130970477, 2130970478, 2130970479, 2130970480, 2130970481, 2130970482 };
    ButtonBarLayout = new int[] { 2130968628 };
    Capability = new int[] { 2130969932, 2130970054 };
    CheckedTextView = new int[] { 16843016, 2130968850, 2130968851, 2130968852 };
    ColorStateListItem = new int[] { 16843173, 16843551, 16844359, 2130968630, 2130969456 };
    CompoundButton = new int[] { 16843015, 2130968817, 2130968826, 2130968827 };
    DrawerArrowToggle = new int[] { 2130968642, 2130968643, 2130968718, 2130968922, 2130969100, 2130969268, 2130970091, 2130970263 };
    DropdownMenu = new int[] { 2130969326, 2130969327, 2130969329, 2130969585, 2130970301, 2130970304, 2130970306, 2130970315, 2130970319 };
    FixedHeightRecyclerview = new int[] { 2130969682 };
    FontFamily = new int[] { 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254 };
    FontFamilyFont = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969246, 2130969255, 2130969256, 2130969257, 2130970408 };
    Fragment = new int[] { 16842755, 16842960, 16842961 };
    // Shares 16842755 and 16842961 with Fragment, but 16842961 is at index 1 here and at index 2
    // in Fragment, so an index for one array cannot be reused on the other.
    FragmentContainerView = new int[] { 16842755, 16842961 };
    GradientColor = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    GradientColorItem = new int[] { 16843173, 16844052 };
    LinearLayoutCompat = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130969080, 2130969088, 2130969719, 2130970062 };
    LinearLayoutCompat_Layout = new int[] { 16842931, 16842996, 16842997, 16843137 };
    ListPopupWindow = new int[] { 16843436, 16843437 };
    MenuGroup = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    MenuItem = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968593, 2130968613, 2130968615, 2130968631, 2130968993, 2130969334, 2130969335, 2130969859, 2130970057, 2130970367 };
    MenuView = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969909, 2130970128 };
    PopupWindow = new int[] { 16843126, 16843465, 2130969868 };
    PopupWindowBackgroundState = new int[] { 2130970112 };
    RecycleListView = new int[] { 2130969870, 2130969877 };
    RecyclerView = new int[] { 16842948, 16842987, 16842993, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969466, 2130969950, 2130970090, 2130970102 };
    SearchView = new int[] { 16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968635, 2130968636, 2130968675, 2130968682, 2130968692, 2130968903, 2130968983, 2130969070, 2130969271, 2130969305, 2130969313, 2130969373, 2130969463, 2130969930, 2130969931, 2130970014, 2130970015, 2130970016, 2130970135, 2130970144, 2130970446, 2130970459 };
    // Sixteen consecutive values from 2130969998 to 2130970013, addressed by the
    // SlideDropDownMenu_ index constants.
    SlideDropDownMenu = new int[] { 2130969998, 2130969999, 2130970000, 2130970001, 2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970009, 2130970010, 2130970011, 2130970012, 2130970013 };
    Spinner = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969904 };
    StateListDrawable = new int[] { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    StateListDrawableItem = new int[] { 16843161 };
    SwitchCompat = new int[] { 16843044, 16843045, 16843074, 2130970067, 2130970094, 2130970145, 2130970146, 2130970148, 2130970282, 2130970283, 2130970284, 2130970374, 2130970386, 2130970387 };
    TextAppearance = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969247, 2130969256, 2130970191, 2130970246 };
    Toolbar = new int[] { 16842927, 16843072, 2130968818, 2130968911, 2130968912, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969602, 2130969604, 2130969680, 2130969720, 2130969849, 2130969850, 2130969904, 2130970136, 2130970138, 2130970139, 2130970300, 2130970307, 2130970308, 2130970309, 2130970310, 2130970311, 2130970312, 2130970316, 2130970317 };
    // Five entries, so the valid indexes run from 0 to 4. The array is built once, and every
    // caller that reads the field gets this same object.
    View = new int[] { 16842752, 16842970, 2130969872, 2130969875, 2130970262 };
    ViewBackgroundHelper = new int[] { 16842964, 2130968692, 2130968693 };
    // This last assignment completes the blank finals; deleting any assignment in this block stops
    // the class from compiling.
    ViewStubCompat = new int[] { 16842960, 16842994, 16842995 };
  }
}
