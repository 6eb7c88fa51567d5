/*
 * Binds LssueTransferActivity's layout views to the activity's fields and sends clicks on the
 * selectable views to target.onClick, following Butter Knife's Unbinder contract. The constructor
 * looks up each id in source and throws IllegalStateException, naming the field or method, if a
 * required view is missing or has the wrong type. For each clickable view it keeps the view in a
 * private field and attaches a DebouncingOnClickListener. Views that are only read (the EditTexts,
 * RecyclerView, GridView and ConstraintLayout) get no listener and no private field. unbind()
 * later clears both, and it may run only once.
 */
package com.talredor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvator.circle.R;

public class LssueTransferActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; it is set to null there to mark the bindings
   * as cleared.
   */
  private LssueTransferActivity target;

  /**
   * Each clickable view is also stored here so unbind can detach its listener after the activity's
   * field has already been set to null.
   */
  private View tvAddressView;

  private View tvDetailAddressView;

  private View tvSPLXView;

  private View tvYFFSView;

  private View tvLinjieView;

  private View tvFengeView;

  private View tvMCJView;

  private View tvLCView;

  private View tvJYZTView;

  private View tvJYHYView;

  private View tvBanzhaoView;

  /**
   * tvKL1–tvKL5, tvZZ1–tvZZ10 and tvPT1–tvPT16 each keep their own reference so that every
   * listener can be removed individually.
   */
  private View tvKL1View;

  private View tvKL2View;

  private View tvKL3View;

  private View tvKL4View;

  private View tvKL5View;

  private View tvZZ1View;

  private View tvZZ2View;

  private View tvZZ3View;

  private View tvZZ4View;

  private View tvZZ5View;

  private View tvZZ6View;

  private View tvZZ7View;

  private View tvZZ8View;

  private View tvZZ9View;

  private View tvZZ10View;

  private View tvPT1View;

  private View tvPT2View;

  private View tvPT3View;

  private View tvPT4View;

  private View tvPT5View;

  private View tvPT6View;

  private View tvPT7View;

  private View tvPT8View;

  private View tvPT9View;

  private View tvPT10View;

  private View tvPT11View;

  private View tvPT12View;

  private View tvPT13View;

  private View tvPT14View;

  private View tvPT15View;

  private View tvPT16View;

  /**
   * The three money views are bound from snake_case ids (tv_money_1 to tv_money_3) but stored
   * under camel-case names.
   */
  private View tvMoney1View;

  private View tvMoney2View;

  private View tvMoney3View;

  /**
   * btnUpdate and ivBack have no field on the activity; these two private references are the only
   * handles to their views.
   */
  private View btnUpdateView;

  private View ivBackView;

  /**
   * For an Activity the whole decor view is searched, so this must run after setContentView has
   * inflated the layout.
   */
  public LssueTransferActivity_ViewBinding(LssueTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must already contain every id referenced below; one missing view aborts the rest of the
   * binding with an exception.
   */
  public LssueTransferActivity_ViewBinding(final LssueTransferActivity target, View source) {
    this.target = target;

    // The local is reused for each clickable view in turn; its value is copied into the matching
    // private field before being overwritten.
    View view;
    // findRequiredViewAsType does the lookup and the type check in one step. It is used for views
    // that only need a field, not a listener.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    // The description string appears in the exception message if lookup fails, which is why it
    // names both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onClick'");
    // Lookup and cast are split here because the untyped view is needed again to store it and
    // attach the listener.
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    // Butter Knife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After one accepted click, further clicks on any of these views are dropped until a posted
    // re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into the same target.onClick, passing the clicked view, so
        // the activity must branch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDetailAddress, "field 'tvDetailAddress' and method 'onClick'");
    target.tvDetailAddress = Utils.castView(view, R.id.tvDetailAddress, "field 'tvDetailAddress'", TextView.class);
    tvDetailAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSPLX, "field 'tvSPLX' and method 'onClick'");
    target.tvSPLX = Utils.castView(view, R.id.tvSPLX, "field 'tvSPLX'", TextView.class);
    tvSPLXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The area and rent inputs are only read by the activity, so they get a typed lookup and no
    // listener.
    target.etMianji = Utils.findRequiredViewAsType(source, R.id.etMianji, "field 'etMianji'", EditText.class);
    target.etZujin = Utils.findRequiredViewAsType(source, R.id.etZujin, "field 'etZujin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvYFFS, "field 'tvYFFS' and method 'onClick'");
    target.tvYFFS = Utils.castView(view, R.id.tvYFFS, "field 'tvYFFS'", TextView.class);
    tvYFFSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lease-term and price inputs follow the same read-only binding as the inputs above.
    target.etZuqi = Utils.findRequiredViewAsType(source, R.id.etZuqi, "field 'etZuqi'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvLinjie, "field 'tvLinjie' and method 'onClick'");
    target.tvLinjie = Utils.castView(view, R.id.tvLinjie, "field 'tvLinjie'", TextView.class);
    tvLinjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFenge, "field 'tvFenge' and method 'onClick'");
    target.tvFenge = Utils.castView(view, R.id.tvFenge, "field 'tvFenge'", TextView.class);
    tvFengeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMCJ, "field 'tvMCJ' and method 'onClick'");
    target.tvMCJ = Utils.castView(view, R.id.tvMCJ, "field 'tvMCJ'", TextView.class);
    tvMCJView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLC, "field 'tvLC' and method 'onClick'");
    target.tvLC = Utils.castView(view, R.id.tvLC, "field 'tvLC'", TextView.class);
    tvLCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJYZT, "field 'tvJYZT' and method 'onClick'");
    target.tvJYZT = Utils.castView(view, R.id.tvJYZT, "field 'tvJYZT'", TextView.class);
    tvJYZTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJYHY, "field 'tvJYHY' and method 'onClick'");
    target.tvJYHY = Utils.castView(view, R.id.tvJYHY, "field 'tvJYHY'", TextView.class);
    tvJYHYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBanzhao, "field 'tvBanzhao' and method 'onClick'");
    target.tvBanzhao = Utils.castView(view, R.id.tvBanzhao, "field 'tvBanzhao'", TextView.class);
    tvBanzhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id rv_image maps to the field rvImage. Renaming either one breaks the lookup at
    // runtime, not at build time.
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.etShopDesc = Utils.findRequiredViewAsType(source, R.id.etShopDesc, "field 'etShopDesc'", EditText.class);
    // The lowercase id gridview maps to the camel-case field gridView.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
    target.etPerson = Utils.findRequiredViewAsType(source, R.id.etPerson, "field 'etPerson'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    // To add a sixth KL option, add a private field, a binding block here, a field reset and
    // listener removal in unbind, and a case in target.onClick.
    view = Utils.findRequiredView(source, R.id.tvKL1, "field 'tvKL1' and method 'onClick'");
    target.tvKL1 = Utils.castView(view, R.id.tvKL1, "field 'tvKL1'", TextView.class);
    tvKL1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvKL2, "field 'tvKL2' and method 'onClick'");
    target.tvKL2 = Utils.castView(view, R.id.tvKL2, "field 'tvKL2'", TextView.class);
    tvKL2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvKL3, "field 'tvKL3' and method 'onClick'");
    target.tvKL3 = Utils.castView(view, R.id.tvKL3, "field 'tvKL3'", TextView.class);
    tvKL3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvKL4, "field 'tvKL4' and method 'onClick'");
    target.tvKL4 = Utils.castView(view, R.id.tvKL4, "field 'tvKL4'", TextView.class);
    tvKL4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvKL5, "field 'tvKL5' and method 'onClick'");
    target.tvKL5 = Utils.castView(view, R.id.tvKL5, "field 'tvKL5'", TextView.class);
    tvKL5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ten ZZ views repeat the KL pattern exactly; all of them route to the same onClick.
    view = Utils.findRequiredView(source, R.id.tvZZ1, "field 'tvZZ1' and method 'onClick'");
    target.tvZZ1 = Utils.castView(view, R.id.tvZZ1, "field 'tvZZ1'", TextView.class);
    tvZZ1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZZ2, "field 'tvZZ2' and method 'onClick'");
    target.tvZZ2 = Utils.castView(view, R.id.tvZZ2, "field 'tvZZ2'", TextView.class);
    tvZZ2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZZ3, "field 'tvZZ3' and method 'onClick'");
    target.tvZZ3 = Utils.castView(view, R.id.tvZZ3, "field 'tvZZ3'", TextView.class);
    tvZZ3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZZ4, "field 'tvZZ4' and method 'onClick'");
    target.tvZZ4 = Utils.castView(view, R.id.tvZZ4, "field 'tvZZ4'", TextView.class);
    tvZZ4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZZ5, "field 'tvZZ5' and method 'onClick'");
    target.tvZZ5 = Utils.castView(view, R.id.tvZZ5, "field 'tvZZ5'", TextView.class);
    tvZZ5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZZ6, "field 'tvZZ6' and method 'onClick'");
    target.tvZZ6 = Utils.castView(view, R.id.tvZZ6, "field 'tvZZ6'", TextView.class);
    tvZZ6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZZ7, "field 'tvZZ7' and method 'onClick'");
    target.tvZZ7 = Utils.castView(view, R.id.tvZZ7, "field 'tvZZ7'", TextView.class);
    tvZZ7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZZ8, "field 'tvZZ8' and method 'onClick'");
    target.tvZZ8 = Utils.castView(view, R.id.tvZZ8, "field 'tvZZ8'", TextView.class);
    tvZZ8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZZ9, "field 'tvZZ9' and method 'onClick'");
    target.tvZZ9 = Utils.castView(view, R.id.tvZZ9, "field 'tvZZ9'", TextView.class);
    tvZZ9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZZ10, "field 'tvZZ10' and method 'onClick'");
    target.tvZZ10 = Utils.castView(view, R.id.tvZZ10, "field 'tvZZ10'", TextView.class);
    tvZZ10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sixteen PT views use the same pattern; their order here has no effect on behavior.
    view = Utils.findRequiredView(source, R.id.tvPT1, "field 'tvPT1' and method 'onClick'");
    target.tvPT1 = Utils.castView(view, R.id.tvPT1, "field 'tvPT1'", TextView.class);
    tvPT1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPT2, "field 'tvPT2' and method 'onClick'");
    target.tvPT2 = Utils.castView(view, R.id.tvPT2, "field 'tvPT2'", TextView.class);
    tvPT2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPT3, "field 'tvPT3' and method 'onClick'");
    target.tvPT3 = Utils.castView(view, R.id.tvPT3, "field 'tvPT3'", TextView.class);
    tvPT3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPT4, "field 'tvPT4' and method 'onClick'");
    target.tvPT4 = Utils.castView(view, R.id.tvPT4, "field 'tvPT4'", TextView.class);
    tvPT4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPT5, "field 'tvPT5' and method 'onClick'");
    target.tvPT5 = Utils.castView(view, R.id.tvPT5, "field 'tvPT5'", TextView.class);
    tvPT5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPT6, "field 'tvPT6' and method 'onClick'");
    target.tvPT6 = Utils.castView(view, R.id.tvPT6, "field 'tvPT6'", TextView.class);
    tvPT6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPT7, "field 'tvPT7' and method 'onClick'");
    target.tvPT7 = Utils.castView(view, R.id.tvPT7, "field 'tvPT7'", TextView.class);
    tvPT7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPT8, "field 'tvPT8' and method 'onClick'");
    target.tvPT8 = Utils.castView(view, R.id.tvPT8, "field 'tvPT8'", TextView.class);
    tvPT8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPT9, "field 'tvPT9' and method 'onClick'");
    target.tvPT9 = Utils.castView(view, R.id.tvPT9, "field 'tvPT9'", TextView.class);
    tvPT9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPT10, "field 'tvPT10' and method 'onClick'");
    target.tvPT10 = Utils.castView(view, R.id.tvPT10, "field 'tvPT10'", TextView.class);
    tvPT10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPT11, "field 'tvPT11' and method 'onClick'");
    target.tvPT11 = Utils.castView(view, R.id.tvPT11, "field 'tvPT11'", TextView.class);
    tvPT11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPT12, "field 'tvPT12' and method 'onClick'");
    target.tvPT12 = Utils.castView(view, R.id.tvPT12, "field 'tvPT12'", TextView.class);
    tvPT12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPT13, "field 'tvPT13' and method 'onClick'");
    target.tvPT13 = Utils.castView(view, R.id.tvPT13, "field 'tvPT13'", TextView.class);
    tvPT13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPT14, "field 'tvPT14' and method 'onClick'");
    target.tvPT14 = Utils.castView(view, R.id.tvPT14, "field 'tvPT14'", TextView.class);
    tvPT14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPT15, "field 'tvPT15' and method 'onClick'");
    target.tvPT15 = Utils.castView(view, R.id.tvPT15, "field 'tvPT15'", TextView.class);
    tvPT15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPT16, "field 'tvPT16' and method 'onClick'");
    target.tvPT16 = Utils.castView(view, R.id.tvPT16, "field 'tvPT16'", TextView.class);
    tvPT16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three money options are clickable like the KL, ZZ and PT groups, and their clicks reach
    // onClick with their own ids.
    view = Utils.findRequiredView(source, R.id.tv_money_1, "field 'tvMoney1' and method 'onClick'");
    target.tvMoney1 = Utils.castView(view, R.id.tv_money_1, "field 'tvMoney1'", TextView.class);
    tvMoney1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_2, "field 'tvMoney2' and method 'onClick'");
    target.tvMoney2 = Utils.castView(view, R.id.tv_money_2, "field 'tvMoney2'", TextView.class);
    tvMoney2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_3, "field 'tvMoney3' and method 'onClick'");
    target.tvMoney3 = Utils.castView(view, R.id.tv_money_3, "field 'tvMoney3'", TextView.class);
    tvMoney3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The red-packet ConstraintLayout is only assigned to a field and gets no listener.
    target.clShareRedPacket = Utils.findRequiredViewAsType(source, R.id.cl_share_red_packet, "field 'clShareRedPacket'", ConstraintLayout.class);
    // This binding is method-only: the description names just onClick and no activity field is
    // assigned, so the button cannot be reached through the activity.
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onClick'");
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivBack is bound the same way. Back navigation depends on target.onClick handling this id.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared before any other work. A second call
    // therefore throws without touching any views.
    LssueTransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code that reads any of these fields gets null, so nothing may
    // touch them after unbind.
    target.etTitle = null;
    target.tvAddress = null;
    target.tvDetailAddress = null;
    target.tvSPLX = null;
    target.etMianji = null;
    target.etZujin = null;
    target.tvYFFS = null;
    target.etZuqi = null;
    target.etPrice = null;
    target.tvLinjie = null;
    target.tvFenge = null;
    target.tvMCJ = null;
    target.tvLC = null;
    target.tvJYZT = null;
    target.tvJYHY = null;
    target.tvBanzhao = null;
    target.rvImage = null;
    target.etShopDesc = null;
    target.gridView = null;
    target.etPerson = null;
    target.etPhone = null;
    target.tvKL1 = null;
    target.tvKL2 = null;
    target.tvKL3 = null;
    target.tvKL4 = null;
    target.tvKL5 = null;
    target.tvZZ1 = null;
    target.tvZZ2 = null;
    target.tvZZ3 = null;
    target.tvZZ4 = null;
    target.tvZZ5 = null;
    target.tvZZ6 = null;
    target.tvZZ7 = null;
    target.tvZZ8 = null;
    target.tvZZ9 = null;
    target.tvZZ10 = null;
    target.tvPT1 = null;
    target.tvPT2 = null;
    target.tvPT3 = null;
    target.tvPT4 = null;
    target.tvPT5 = null;
    target.tvPT6 = null;
    target.tvPT7 = null;
    target.tvPT8 = null;
    target.tvPT9 = null;
    target.tvPT10 = null;
    target.tvPT11 = null;
    target.tvPT12 = null;
    target.tvPT13 = null;
    target.tvPT14 = null;
    target.tvPT15 = null;
    target.tvPT16 = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.tvMoney3 = null;
    target.clShareRedPacket = null;

    // Removing the listeners releases the anonymous instances that capture target. This is why
    // each clickable view was kept in its own private field.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvDetailAddressView.setOnClickListener(null);
    tvDetailAddressView = null;
    tvSPLXView.setOnClickListener(null);
    tvSPLXView = null;
    tvYFFSView.setOnClickListener(null);
    tvYFFSView = null;
    tvLinjieView.setOnClickListener(null);
    tvLinjieView = null;
    tvFengeView.setOnClickListener(null);
    tvFengeView = null;
    tvMCJView.setOnClickListener(null);
    tvMCJView = null;
    tvLCView.setOnClickListener(null);
    tvLCView = null;
    tvJYZTView.setOnClickListener(null);
    tvJYZTView = null;
    tvJYHYView.setOnClickListener(null);
    tvJYHYView = null;
    tvBanzhaoView.setOnClickListener(null);
    tvBanzhaoView = null;
    tvKL1View.setOnClickListener(null);
    tvKL1View = null;
    tvKL2View.setOnClickListener(null);
    tvKL2View = null;
    tvKL3View.setOnClickListener(null);
    tvKL3View = null;
    tvKL4View.setOnClickListener(null);
    tvKL4View = null;
    tvKL5View.setOnClickListener(null);
    tvKL5View = null;
    tvZZ1View.setOnClickListener(null);
    tvZZ1View = null;
    tvZZ2View.setOnClickListener(null);
    tvZZ2View = null;
    tvZZ3View.setOnClickListener(null);
    tvZZ3View = null;
    tvZZ4View.setOnClickListener(null);
    tvZZ4View = null;
    tvZZ5View.setOnClickListener(null);
    tvZZ5View = null;
    tvZZ6View.setOnClickListener(null);
    tvZZ6View = null;
    tvZZ7View.setOnClickListener(null);
    tvZZ7View = null;
    tvZZ8View.setOnClickListener(null);
    tvZZ8View = null;
    tvZZ9View.setOnClickListener(null);
    tvZZ9View = null;
    tvZZ10View.setOnClickListener(null);
    tvZZ10View = null;
    tvPT1View.setOnClickListener(null);
    tvPT1View = null;
    tvPT2View.setOnClickListener(null);
    tvPT2View = null;
    tvPT3View.setOnClickListener(null);
    tvPT3View = null;
    tvPT4View.setOnClickListener(null);
    tvPT4View = null;
    tvPT5View.setOnClickListener(null);
    tvPT5View = null;
    tvPT6View.setOnClickListener(null);
    tvPT6View = null;
    tvPT7View.setOnClickListener(null);
    tvPT7View = null;
    tvPT8View.setOnClickListener(null);
    tvPT8View = null;
    tvPT9View.setOnClickListener(null);
    tvPT9View = null;
    tvPT10View.setOnClickListener(null);
    tvPT10View = null;
    tvPT11View.setOnClickListener(null);
    tvPT11View = null;
    tvPT12View.setOnClickListener(null);
    tvPT12View = null;
    tvPT13View.setOnClickListener(null);
    tvPT13View = null;
    tvPT14View.setOnClickListener(null);
    tvPT14View = null;
    tvPT15View.setOnClickListener(null);
    tvPT15View = null;
    tvPT16View.setOnClickListener(null);
    tvPT16View = null;
    tvMoney1View.setOnClickListener(null);
    tvMoney1View = null;
    tvMoney2View.setOnClickListener(null);
    tvMoney2View = null;
    tvMoney3View.setOnClickListener(null);
    tvMoney3View = null;
    // The method-only bindings are detached here too, even though the activity never had fields
    // for them.
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
