package com.mg.yurao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.BaseBinding;

/**
 * Exposes the views of fragment_task_v4 (all four layout folders) as final fields, named after
 * their ids; each is set once, in the constructor.
 */
public abstract class FragmentTaskV4Binding extends BaseBinding {
  public final TextView checkInButton;

  public final LinearLayout checkInProgressContainer;

  public final TextView checkInRewardDescTextview;

  public final TextView checkInStreakTextview;

  public final RecyclerView dayRecyclerview;

  public final TextView jifenNumTextview;

  public final TextView jifenTipsTextview;

  public final ImageView tipsTv;

  public final CardView vipStatusCard;

  /**
   * Argument order is the ids' alphabetical order, as the folder variants pass them; 0 means no
   * observable local fields are tracked.
   */
  public FragmentTaskV4Binding(DataBindingComponent _bindingComponent, View _root,
      TextView checkInButton, LinearLayout checkInProgressContainer,
      TextView checkInRewardDescTextview, TextView checkInStreakTextview,
      RecyclerView dayRecyclerview, TextView jifenNumTextview, TextView jifenTipsTextview,
      ImageView tipsTv, CardView vipStatusCard) {
    super(_root, 0, _bindingComponent);
    this.checkInButton = checkInButton;
    this.checkInProgressContainer = checkInProgressContainer;
    this.checkInRewardDescTextview = checkInRewardDescTextview;
    this.checkInStreakTextview = checkInStreakTextview;
    this.dayRecyclerview = dayRecyclerview;
    this.jifenNumTextview = jifenNumTextview;
    this.jifenTipsTextview = jifenTipsTextview;
    this.tipsTv = tipsTv;
    this.vipStatusCard = vipStatusCard;
  }
}
