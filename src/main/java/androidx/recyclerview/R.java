package androidx.recyclerview;

public final class R {
  private R() {}

  public static final class attr {
    public static int fastScrollEnabled = 2130969091;

    public static int fastScrollHorizontalThumbDrawable = 2130969092;

    public static int fastScrollHorizontalTrackDrawable = 2130969093;

    public static int fastScrollVerticalThumbDrawable = 2130969094;

    public static int fastScrollVerticalTrackDrawable = 2130969095;

    public static int layoutManager = 2130969322;

    public static int recyclerViewStyle = 2130969668;

    public static int reverseLayout = 2130969682;

    public static int spanCount = 2130969774;

    public static int stackFromEnd = 2130969786;

    private attr() {}
  }

  public static final class dimen {
    public static int fastscroll_default_thickness = 2131166127;

    public static int fastscroll_margin = 2131166128;

    public static int fastscroll_minimum_range = 2131166129;

    public static int item_touch_helper_max_drag_scroll_per_frame = 2131166139;

    public static int item_touch_helper_swipe_escape_max_velocity = 2131166140;

    public static int item_touch_helper_swipe_escape_velocity = 2131166141;

    private dimen() {}
  }

  public static final class id {
    public static int item_touch_helper_previous_elevation = 2131427803;

    private id() {}
  }

  public static final class styleable {
    public static int RecyclerView_android_orientation;

    public static int RecyclerView_android_descendantFocusability = 2;

    public static int RecyclerView_android_clipToPadding = 1;

    public static int RecyclerView_fastScrollEnabled = 3;

    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    public static int RecyclerView_layoutManager = 8;

    public static int RecyclerView_reverseLayout = 9;

    public static int RecyclerView_spanCount = 10;

    public static int RecyclerView_stackFromEnd = 11;

    public static int[] RecyclerView = {
            16842948, 16842987, 16842993, 2130969091,
            2130969092, 2130969093, 2130969094, 2130969095,
            2130969322, 2130969682, 2130969774, 2130969786
    };

    private styleable() {}
  }
}
