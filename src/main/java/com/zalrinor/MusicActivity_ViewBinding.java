/*
 * Fills a MusicActivity's view fields through ButterKnife and clears them again. The one-argument
 * constructor searches the window's decor view. The two-argument constructor looks up each id
 * under the given source view, casts the view to the declared class and stores it in the matching
 * field of the target. unbind nulls every field and the held target, so a binding can be unbound
 * only once.
 */
package com.zalrinor;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MusicActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private MusicActivity target;

  public MusicActivity_ViewBinding(MusicActivity target) {
    // Uses the whole window as the search root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MusicActivity_ViewBinding(MusicActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing or the view has another class, ButterKnife
    // fails with an error that quotes the field description given here.
    target.tvDaName = Utils.findRequiredViewAsType(source, R.id.tvDaName, "field 'tvDaName'", AppCompatTextView.class);
    target.tvTanName = Utils.findRequiredViewAsType(source, R.id.tvTanName, "field 'tvTanName'", AppCompatTextView.class);
    target.rl_row1 = Utils.findRequiredViewAsType(source, R.id.rl_row1, "field 'rl_row1'", RelativeLayout.class);
    target.rl_row2 = Utils.findRequiredViewAsType(source, R.id.rl_row2, "field 'rl_row2'", RelativeLayout.class);
    target.rl_row3 = Utils.findRequiredViewAsType(source, R.id.rl_row3, "field 'rl_row3'", RelativeLayout.class);
    target.rl_row4 = Utils.findRequiredViewAsType(source, R.id.rl_row4, "field 'rl_row4'", RelativeLayout.class);
    target.tvRow1 = Utils.findRequiredViewAsType(source, R.id.tvRow1, "field 'tvRow1'", AppCompatTextView.class);
    target.tvRow2 = Utils.findRequiredViewAsType(source, R.id.tvRow2, "field 'tvRow2'", AppCompatTextView.class);
    target.tvRow3 = Utils.findRequiredViewAsType(source, R.id.tvRow3, "field 'tvRow3'", AppCompatTextView.class);
    target.tvRow4 = Utils.findRequiredViewAsType(source, R.id.tvRow4, "field 'tvRow4'", AppCompatTextView.class);
    target.rl_tabla = Utils.findRequiredViewAsType(source, R.id.rl_tabla, "field 'rl_tabla'", RelativeLayout.class);
    target.rl_tanpura = Utils.findRequiredViewAsType(source, R.id.rl_tanpura, "field 'rl_tanpura'", RelativeLayout.class);
    // Despite their tv prefix, these volume and tune controls are bound as image views, so the
    // layout must declare them with a compatible class.
    target.tvDecTabVol = Utils.findRequiredViewAsType(source, R.id.tvDecTabVol, "field 'tvDecTabVol'", AppCompatImageView.class);
    target.tvIncTabVol = Utils.findRequiredViewAsType(source, R.id.tvIncTabVol, "field 'tvIncTabVol'", AppCompatImageView.class);
    target.tvdecTabTune = Utils.findRequiredViewAsType(source, R.id.tvdecTabTune, "field 'tvdecTabTune'", AppCompatImageView.class);
    target.tvIncTabTune = Utils.findRequiredViewAsType(source, R.id.tvIncTabTune, "field 'tvIncTabTune'", AppCompatImageView.class);
    target.tvDecTanVol = Utils.findRequiredViewAsType(source, R.id.tvDecTanVol, "field 'tvDecTanVol'", AppCompatImageView.class);
    target.tvtanpura = Utils.findRequiredViewAsType(source, R.id.tvtanpura, "field 'tvtanpura'", AppCompatTextView.class);
    target.tvIncTanVol = Utils.findRequiredViewAsType(source, R.id.tvIncTanVol, "field 'tvIncTanVol'", AppCompatImageView.class);
    target.tvDecTanTune = Utils.findRequiredViewAsType(source, R.id.tvDecTanTune, "field 'tvDecTanTune'", AppCompatImageView.class);
    target.tvIncTanTune = Utils.findRequiredViewAsType(source, R.id.tvIncTanTune, "field 'tvIncTanTune'", AppCompatImageView.class);
    // The field tvHelp is bound from the id tv_help, so renaming either one means updating this
    // line.
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelp'", AppCompatTextView.class);
    target.tvtanpuVolume = Utils.findRequiredViewAsType(source, R.id.tvtanpuVolume, "field 'tvtanpuVolume'", AppCompatTextView.class);
    target.tvtablaVolume = Utils.findRequiredViewAsType(source, R.id.tvtablaVolume, "field 'tvtablaVolume'", AppCompatTextView.class);
    target.tvTabTuneno = Utils.findRequiredViewAsType(source, R.id.tvTabTuneno, "field 'tvTabTuneno'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so that the field can be cleared before the views are nulled through the
    // local.
    MusicActivity target = this.target;
    // A second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view hierarchy, so those views can
    // be collected even if the activity object is still held.
    target.tvDaName = null;
    target.tvTanName = null;
    target.rl_row1 = null;
    target.rl_row2 = null;
    target.rl_row3 = null;
    target.rl_row4 = null;
    target.tvRow1 = null;
    target.tvRow2 = null;
    target.tvRow3 = null;
    target.tvRow4 = null;
    target.rl_tabla = null;
    target.rl_tanpura = null;
    target.tvDecTabVol = null;
    target.tvIncTabVol = null;
    target.tvdecTabTune = null;
    target.tvIncTabTune = null;
    target.tvDecTanVol = null;
    target.tvtanpura = null;
    target.tvIncTanVol = null;
    target.tvDecTanTune = null;
    target.tvIncTanTune = null;
    target.tvHelp = null;
    target.tvtanpuVolume = null;
    target.tvtablaVolume = null;
    target.tvTabTuneno = null;
  }
}
