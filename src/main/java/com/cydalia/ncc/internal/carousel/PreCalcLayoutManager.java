package com.cydalia.ncc.internal.carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A layout manager that lays out a very large extra area beyond the end of the visible area.
 */
public final class PreCalcLayoutManager extends LinearLayoutManager {

  public static final Companion Companion = new Companion(null);

  public static final int PRE_CALC_COUNT = 8;

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  /**
   * The context must not be null; the orientation and reverse flag go straight to
   * LinearLayoutManager.
   */
  public PreCalcLayoutManager(Context context, int i, boolean b) {
    super(context, i, b);
    Intrinsics.checkNotNullParameter(context, "");
  }

  /**
   * Fills the end slot with 1073741823, half of Integer.MAX_VALUE, so laying out that far past the
   * end cannot overflow an int offset.
   */
  @Override
  public void calculateExtraLayoutSpace(RecyclerView.State state, int[] array) {
    Intrinsics.checkNotNullParameter(state, "");
    Intrinsics.checkNotNullParameter(array, "");
    // Extra space after the end of the visible area; the start stays untouched.
    array[1] = 1073741823;
  }
}
